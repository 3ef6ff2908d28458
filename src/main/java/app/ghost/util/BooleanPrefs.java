/*
 * Reads and writes single boolean flags in the default shared preferences, so callers holding any
 * Context see the same values.
 */
package app.ghost.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's boolean preference helper: flags such as the caught ghosts ("GHOST_n") and the
 * camera's night mode, kept in the default shared preferences.
 */
public class BooleanPrefs {

    public static boolean get(Context context, String key, Boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void put(Context context, String key, Boolean value) {
        // apply commits in the background, but the in-memory value changes at once, so a get right
        // after sees it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
