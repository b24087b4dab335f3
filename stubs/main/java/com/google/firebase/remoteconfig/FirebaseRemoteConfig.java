/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, FirebaseRemoteConfig): the
 * real SDK needs a google-services setup (a default FirebaseApp) and Google's servers, which this build
 * has not. Written for this project, it answers the calls the app makes: fetch() reads the values that
 * the server would hand out from the local file stubs/data/remote-config.properties (read from the
 * working directory, the project root), activate() makes the fetched values the active ones, and the
 * getters read the active values (false and "" for a key without one, as the real SDK's defaults).
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Path VALUES = Path.of("stubs", "data", "remote-config.properties");
    /** The values the real getBoolean reads as true. */
    private static final Pattern TRUE = Pattern.compile("1|true|t|yes|y|on", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private Properties fetched;
    private Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> fetch() {
        return fetch(0L);
    }

    /** The stand-in has no throttling: every fetch reads the file. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        try (Reader reader = Files.newBufferedReader(VALUES)) {
            Properties values = new Properties();
            values.load(reader);
            fetched = values;
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /** True when values were fetched since the last activation and they differ from the active ones. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        boolean changed = !fetched.equals(active);
        active = fetched;
        fetched = null;
        return Tasks.forResult(changed);
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.getProperty(key);
        return value != null && TRUE.matcher(value).matches();
    }

    public synchronized String getString(String key) {
        return active.getProperty(key, "");
    }
}
