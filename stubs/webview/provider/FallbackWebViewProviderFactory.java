// Plain stand-in for a library internal, used only by the renamed library fragment webview/provider/WebViewProviderLoader;
// it holds just the members that fragment touches and does nothing of its own.
package webview.provider;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class FallbackWebViewProviderFactory implements WebViewProviderFactory {
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        return null;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return null;
    }

    @Override
    public String[] getSupportedFeatures() {
        return null;
    }
}
