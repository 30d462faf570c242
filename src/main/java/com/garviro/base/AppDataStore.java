package com.garviro.base;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory hand-off between the older order-taking screens: one screen puts a bean under a name
 * (the plate result, the customer info, the car licence), the next screen reads it.
 */
public class AppDataStore {

    private static final AppDataStore INSTANCE = new AppDataStore();

    private final Map<String, Object> values = new HashMap<>();

    public static AppDataStore getInstance() {
        return INSTANCE;
    }

    public static AppDataStore instance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized Object remove(String key) {
        return values.remove(key);
    }
}
