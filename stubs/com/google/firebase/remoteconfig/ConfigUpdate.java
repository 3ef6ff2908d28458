// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (Firebase Remote Config): a config update whose new
// values can be activated.
package com.google.firebase.remoteconfig;

/**
 * Holds nothing and has no getUpdatedKeys(), which Remote Config's ConfigUpdate provides.
 */
public class ConfigUpdate {
}
