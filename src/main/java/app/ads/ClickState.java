/*
 * Process-wide static flag; nothing here resets it, so once set it stays set.
 */
package app.ads;

/**
 * Set when a banner is clicked.
 */
public final class ClickState {
    public static boolean clicked = false;
}
