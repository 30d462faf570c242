package com.garviro.project_base_config.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands objects from one page to another by key, in memory, for the app's life.
 */
public class DataCache {

    private static final DataCache INSTANCE = new DataCache();

    private final Map<String, Object> values = new HashMap<>();

    public static DataCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }
}
