package com.garriza.fsinventoryw.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Thin wrapper over the app's SharedPreferences, where the server settings are stored.
 */
public class Prefs {

    private final SharedPreferences prefs;

    /**
     * Opens the app's private preferences file.
     */
    public Prefs(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Stores a string value under the given key.
     */
    public void save(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Stores a boolean value under the given key.
     */
    public void save(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns the stored string, or null when nothing was saved under the key.
     */
    public String getValueString(String key) {
        return prefs.getString(key, null);
    }

    /**
     * Returns the stored boolean, or the given default when nothing was saved under the key.
     */
    public boolean getValueBoolien(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
