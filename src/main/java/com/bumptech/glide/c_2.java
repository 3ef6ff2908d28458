package com.bumptech.glide;

import android.content.Context;
import android.preference.PreferenceManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

/**
 * The app's boolean preference helper (not part of Glide): flags such as the caught ghosts
 * ("GHOST_n") and the camera's night mode, kept in the default shared preferences. t() is the
 * member of the same merged class that the renamed library fragment
 * webview/provider/WebViewProviderLoader calls: a plain stand-in that does nothing of its own.
 */
public class c_2 {

    public static boolean v(Context context, String key, Boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void N(Context context, String key, Boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static InvocationHandler t() throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        return null;
    }
}
