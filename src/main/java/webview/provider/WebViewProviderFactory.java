package webview.provider;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** A factory for wrappers around Chromium WebView glue-layer objects. */
public interface WebViewProviderFactory {
    /**
     * WebViewProviderLoader picks either the reflective wrapper or the fallback as this
     * interface's implementation.
     */
    public WebViewProviderBoundaryInterface createWebView(WebView webview);

    public StaticsBoundaryInterface getStatics();

    public String[] getSupportedFeatures();
}
