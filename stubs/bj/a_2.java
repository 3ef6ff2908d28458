// Plain stand-in for a library internal, used only by the renamed library fragment webview/provider/WebViewProviderLoader and camera/FlashCompatQuirk;
// it holds just the members that fragment touches and does nothing of its own.
package bj;

import android.app.UiModeManager;

import java.lang.reflect.InvocationHandler;

public class a_2 {
    public static UiModeManager a;

    public static Object j(Class type, InvocationHandler handler) {
        return null;
    }

    public static void c(Object value, String message) {
    }
}
