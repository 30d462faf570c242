/*
 * putValue stores by the value's runtime type, and getValue reads by the runtime type of the
 * default. A key must therefore be read with a default of the type it was written with;
 * SharedPreferences throws ClassCastException when a key holds a different type. Every value
 * shares the one file named by FILE_NAME.
 */
package com.garviro.project_base_config.utill;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps small values (String, Integer, Boolean, Float, Long) in one SharedPreferences file; a read
 * returns the stored value in the type of the default given.
 */
public class PrefsUtil {

    public static final String FILE_NAME = "share_data";

    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its text, and null becomes the string "null"; reading it
            // back needs a String default.
            editor.putString(key, String.valueOf(value));
        }
        // apply saves to disk in the background, but a read right after already sees the new value
        // from the in-memory copy.
        editor.apply();
    }

    public static Object getValue(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A null default, or one of another type, falls back to a string read that returns null
        // when the key is absent.
        return sp.getString(key, null);
    }
}
