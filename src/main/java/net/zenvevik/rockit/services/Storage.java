/*
 * Wraps one private shared-preferences file named "rockit" as the app's single key-value store.
 * Its getters return the given default for an absent key.
 */
package net.zenvevik.rockit.services;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's settings and session, kept in shared preferences.
 */
@Singleton
public class Storage {

    private final SharedPreferences preferences;

    @Inject
    public Storage(Context context) {
        preferences = context.getSharedPreferences("rockit", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value without waiting.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
