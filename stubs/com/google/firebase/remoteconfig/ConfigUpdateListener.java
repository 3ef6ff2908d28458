// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListener (Firebase Remote Config): the listener of
// real-time config updates; the stand-in never sends one.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
