/*
 * Process-wide singleton map from string keys to any objects, where put replaces an earlier value
 * for the key. Only remove is synchronized; put and get take no lock.
 */
package com.garviro.project_base_config.base;

import android.support.v4.util.ArrayMap;

public class ObjectCache {

    private static ArrayMap entries = new ArrayMap();
    private static ObjectCache instance = new ObjectCache();


    private ObjectCache() {
    }

    public static ObjectCache getInstance() {
        return instance;
    }


    public void put(String key, Object value) {
        if (entries.containsKey(key)) {
            entries.remove(key);
        }
        entries.put(key, value);
    }

    public Object get(String key) {
        return entries.get(key);
    }

    public synchronized Object remove(String key) {
        return entries.remove(key);
    }
}
