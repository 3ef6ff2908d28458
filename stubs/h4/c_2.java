// Plain stand-in for a library internal, used only by the renamed library fragment webview/provider/WebViewProviderLoader;
// it holds just the members that fragment touches and does nothing of its own.
package h4;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import webview.provider.WebViewProviderFactory;

public class c_2 implements WebViewProviderFactory {
    public c_2(WebViewProviderFactoryBoundaryInterface factory, int kind) {
    }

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
