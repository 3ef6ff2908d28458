/*
 * Keeps two integers in the default SharedPreferences under the keys "ghostType" and
 * "messageCount". Each call looks the preferences up afresh, so every caller reads and writes the
 * same store.
 */
package helper;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The chosen ghost type (1 no-harm, ids 1–10; 2 horror, ids 11–20) and the count of chat messages
 * sent, both kept in the default SharedPreferences.
 */
public abstract class ActivityHelper {

    public static int getGhostType(Context context) {
        // Reads 1 when nothing has been stored yet.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("ghostType", 1);
    }

    public static void setGhostType(int type, Context context) {
        // apply() updates memory at once and writes to disk in the background, so a getGhostType
        // right after this sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("ghostType", type).apply();
    }

    /**
     * The splash screen starts every launch on the given type.
     */
    public static void init(int type, Context context) {
        setGhostType(type, context);
    }

    public static int getMessageCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("messageCount", 0);
    }

    public static void setMessageCount(int count, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("messageCount", count).apply();
    }
}
