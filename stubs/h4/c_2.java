// Plain stand-in for a library internal, used only by the renamed library fragment webview/provider/WebViewProviderLoader;
// it holds just the members that fragment touches and does nothing of its own (the fallback factory's null answers).
package h4;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import webview.provider.FallbackWebViewProviderFactory;

public class c_2 extends FallbackWebViewProviderFactory {
    public c_2(WebViewProviderFactoryBoundaryInterface factory, int kind) {
    }
}
