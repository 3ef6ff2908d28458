// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config): serves its values from
// one settings file, a Java properties file (UTF-8) named by the system property "remote.config.file", by default
// stubs/remote-config.properties under the working directory (the repository root under surefire and the start
// command), else the class-path resource /remote-config.properties. A key the file lacks reads as "" (0, false).
// The values of the first getInstance() count as activated on an earlier run; fetch() reads the file again and
// activate() applies what was fetched. The tasks returned are play-services-tasks' own, already complete.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String SETTINGS_FILE_PROPERTY = "remote.config.file";
    public static final String DEFAULT_SETTINGS_FILE = "stubs/remote-config.properties";

    private static FirebaseRemoteConfig instance;

    private Map<String, String> active;
    private Map<String, String> fetched;

    private FirebaseRemoteConfig() {
        active = readSettings();
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    public Task<Void> fetch() {
        synchronized (this) {
            fetched = readSettings();
        }
        return Tasks.forResult(null);
    }

    /**
     * Ignores the interval; Remote Config skips the network fetch while its cached values are
     * younger than it.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetch();
    }

    public Task<Boolean> activate() {
        boolean changed;
        synchronized (this) {
            changed = fetched != null && !fetched.equals(active);
            if (fetched != null) {
                active = fetched;
                fetched = null;
            }
        }
        return Tasks.forResult(changed);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Drops the settings, so no fetch interval or timeout ever applies, unlike Remote Config.
        return Tasks.forResult(null);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(getString(key));
    }

    private static Map<String, String> readSettings() {
        Properties properties = new Properties();
        File file = new File(System.getProperty(SETTINGS_FILE_PROPERTY, DEFAULT_SETTINGS_FILE));
        try (InputStream in = file.isFile() ? new FileInputStream(file)
                : FirebaseRemoteConfig.class.getResourceAsStream("/remote-config.properties")) {
            if (in != null) {
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // An unreadable file throws here, from getInstance() or fetch(), where Remote Config
            // reports a failed fetch through a failed Task.
            throw new IllegalStateException("remote config settings: " + file, e);
        }
        Map<String, String> values = new HashMap<>();
        for (String name : properties.stringPropertyNames()) {
            values.put(name, properties.getProperty(name));
        }
        return values;
    }
}
