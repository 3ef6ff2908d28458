// Plain stand-in for a library internal, used only by the renamed library fragment webview/provider/WebViewProviderLoader (member t only; the app's preference helpers v and N belong to the same merged class);
// it holds just the members that fragment touches and does nothing of its own.
package com.bumptech.glide;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

public class c_2 {
    public static InvocationHandler t() throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        return null;
    }
}
