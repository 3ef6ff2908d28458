// Plain stand-in for a library internal, used only by the renamed library fragment webview/provider/WebViewProviderFactory;
// it holds just the members that fragment touches and does nothing of its own.
package org.chromium.support_lib_boundary;

/**
 * Declares no methods, unlike the AndroidX WebKit boundary interface, which declares the
 * per-WebView calls.
 */
public interface WebViewProviderBoundaryInterface {
}
