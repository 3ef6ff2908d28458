package config;

/**
 * Result of a remote-config update: onSuccess once new values can be activated, onError otherwise.
 */
public interface AdLoadCallback {
    void onSuccess(AdLoadResult adLoadResult);

    void onError(AdError2 adError2);
}
