/*
 * Throws IllegalArgumentException carrying the given message, so a call never returns normally.
 */
package com.example.lixiang.quickcache.okhttp.utils;

public class Exceptions {
    public static void illegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }
}
