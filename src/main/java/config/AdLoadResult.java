package config;

/**
 * A remote-config update whose new values can be activated.
 */
public final class AdLoadResult {
}
