// Stand-in for the library-internal helper that the renamed library fragment
// webview/provider/WebViewProviderLoader calls as c_2.t(): it does nothing of its own.
package com.bumptech.glide;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

public class c_2 {

    public static InvocationHandler t() throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        return null;
    }
}
