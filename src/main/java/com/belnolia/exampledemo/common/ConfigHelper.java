package com.belnolia.exampledemo.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small int settings kept in the app's SharedPreferences; a missing key reads as 0.
 */
public class ConfigHelper {
    private final SharedPreferences prefs;

    public ConfigHelper(Context context) {
        prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
