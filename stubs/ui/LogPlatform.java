// Plain stand-in for a library internal, used only by the renamed library fragment app/helper/AdLoadResultHolder.kt;
// it holds just the members that fragment touches and does nothing of its own.
package ui;

public class LogPlatform {
    public static LogPlatform instance;

    public static void logWithDefaults(LogPlatform platform, String message, int level, int mask) {
    }
}
