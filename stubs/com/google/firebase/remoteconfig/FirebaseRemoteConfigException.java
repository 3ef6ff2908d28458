// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (Firebase Remote Config): a failed
// config update.
package com.google.firebase.remoteconfig;

/**
 * Carries no message or code, unlike Remote Config's exception, which offers getCode().
 */
public class FirebaseRemoteConfigException extends Exception {
}
