package config;

/**
 * A failed remote-config update.
 */
public final class AdError2 {
}
