/*
 * Helpers for percentages, minute:second strings and system UI visibility flags.
 */
package app.utils;

import android.os.Build;
import android.view.ViewGroup;

public abstract class AppUtils {

    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static int percentOf(long value, long total) {
        // Clamps to 0–100 and returns 0 when total is zero or negative; example: 1 of 3 gives 33,
        // since the cast truncates.
        return Math.min(Math.max(0, total > 0 ? (int) ((((double) value) * 1.0d) / ((double) total) * 100.0d) : 0), 100);
    }

    public static String formatTime(long millis) {
        StringBuilder sb = new StringBuilder();
        // Minutes are not capped at an hour, so 3,725,000 ms gives "62:05".
        long minutes = millis / 60000;
        // The hour remainder has no effect after the minute remainder, so this is the seconds
        // within the current minute; example: 125,000 ms gives "02:05", and 0 gives "00:00".
        long seconds = (millis % 3600000) % 60000 / 1000;
        if (minutes >= 10) {
            sb.append(minutes);
        } else if (minutes > 0) {
            sb.append(0);
            sb.append(minutes);
        } else {
            sb.append("00");
        }
        sb.append(":");
        if (seconds >= 10) {
            sb.append(seconds);
        } else if (seconds > 0) {
            sb.append(0);
            sb.append(seconds);
        } else {
            sb.append("00");
        }
        return sb.toString();
    }

    public static void setImmersiveMode(ViewGroup viewGroup, boolean visible) {
        int intValue;
        // A null container is ignored.
        if (viewGroup == null) {
            return;
        }
        // Showing the system UI clears every flag; hiding it picks a flag set by API level.
        if (visible) {
            viewGroup.setSystemUiVisibility(0);
            return;
        }
        if (sdkInt >= 19) {
            intValue = 3846;
        } else if (sdkInt >= 16) {
            intValue = 5;
        } else {
            intValue = 1;
        }
        viewGroup.setSystemUiVisibility(intValue);
    }
}
