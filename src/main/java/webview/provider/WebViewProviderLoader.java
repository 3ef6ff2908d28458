/*
 * Resolves a WebViewProviderFactory once, while the class initializes, and publishes it in the
 * static provider field. The InvocationHandler from com.bumptech.glide.c_2.t() is turned into the
 * boundary factory interface by bj.a_2.j and wrapped in h4.c_2; if a class is not found,
 * FallbackWebViewProviderFactory is used instead.
 */
package webview.provider;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/** Loads a WebView provider. */
public abstract class WebViewProviderLoader {
    public static final WebViewProviderFactory provider;

    // Wraps the provider factory found through reflection, or falls back when its class is missing.
    static {
        WebViewProviderFactory factoryProvider;
        load:
        {
            InvocationHandler invocationHandler;
            try {
                invocationHandler = com.bumptech.glide.c_2.t();
            } catch (IllegalAccessException e) {
                // Any other reflection failure aborts class initialization, which surfaces as
                // ExceptionInInitializerError and leaves the class unusable afterwards.
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                // The provider factory class couldn't be found.
                factoryProvider = new FallbackWebViewProviderFactory();
                // Leaving the labeled block skips the wrapping step below, so factoryProvider is
                // assigned exactly once before provider is set.
                break load;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            factoryProvider = new h4.c_2(
                    (WebViewProviderFactoryBoundaryInterface) bj.a_2.j(WebViewProviderFactoryBoundaryInterface.class,
                            invocationHandler), 17);
        }
        provider = factoryProvider;
    }
}
