// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase instance id; the served one is
// AndroidX-based and asks Google's servers for tokens): this device makes its instance id and
// tokens itself (random, URL-safe) and keeps them in the app's SharedPreferences until
// deleteToken; nothing leaves the machine.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid.stand_in";
    private static final String KEY_ID = "id";
    private static final String KEY_CREATION_TIME = "creation_time";
    private static final String KEY_TOKEN = "token|";

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final SecureRandom random = new SecureRandom();
    /** Used when there is no Application to keep the values in (a plain JVM). */
    private final Map<String, Object> memory = new HashMap<>();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The running app's preferences, looked up on each use. */
    private static SharedPreferences prefs() {
        Application application = ActivityThread.currentApplication();
        return application != null ? application.getSharedPreferences(PREFS, Context.MODE_PRIVATE) : null;
    }

    /** The id of this app instance, made on first use. */
    public synchronized String getId() {
        String id = getString(KEY_ID);
        if (id == null) {
            id = randomText(8);
            putString(KEY_ID, id);
            putLong(KEY_CREATION_TIME, System.currentTimeMillis());
        }
        return id;
    }

    /** When the id was made, in milliseconds since the epoch. */
    public synchronized long getCreationTime() {
        getId();
        return getLong(KEY_CREATION_TIME);
    }

    /** The token for this sender and scope: the kept one, or a new one that is then kept. */
    public synchronized String getToken(String authorizedEntity, String scope) throws IOException {
        String key = KEY_TOKEN + authorizedEntity + "|" + scope;
        String token = getString(key);
        if (token == null) {
            token = getId() + ":" + randomText(105);
            putString(key, token);
        }
        return token;
    }

    /** Forgets the token for this sender and scope; the next getToken makes a new one. */
    public synchronized void deleteToken(String authorizedEntity, String scope) throws IOException {
        String key = KEY_TOKEN + authorizedEntity + "|" + scope;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().remove(key).commit();
        } else {
            memory.remove(key);
        }
    }

    private String randomText(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private String getString(String key) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(key, null) : (String) memory.get(key);
    }

    private void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).commit();
        } else {
            memory.put(key, value);
        }
    }

    private long getLong(String key) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            return prefs.getLong(key, 0);
        }
        Object value = memory.get(key);
        return value != null ? (Long) value : 0;
    }

    private void putLong(String key, long value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putLong(key, value).commit();
        } else {
            memory.put(key, value);
        }
    }
}
