/*
 * Holds one key and value pair, both set in the constructor and changeable by setters; both are
 * plain strings with no check, so either may be null or empty.
 */
package com.garviro.project.sa.bean.otherbean;

import java.io.Serializable;

/**
 * One key / value line of a read-only info list.
 */
public class SimpleInfoBean implements Serializable {
    private String key;
    private String value;

    public SimpleInfoBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
