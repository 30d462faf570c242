package com.example.lixiang.okhttputil.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.icarzu.MyApplication;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies the server sets (the login session) and sends them with every later request.
 * While the app is running the cookies are also written to its SharedPreferences, so a login
 * outlives a restart of the app.
 */
public class PersistentCookieJar implements CookieJar {

    private static final String PREFS_NAME = "OkHttpUtils_cookies";
    private static final String KEY = "cookies";

    private final List<Cookie> cookies = new ArrayList<>();
    /** The url each cookie came with, needed to read a host-only cookie back. */
    private final List<HttpUrl> origins = new ArrayList<>();
    private boolean loaded;

    /** The running app's preferences, or null outside an app. */
    private static SharedPreferences prefs() {
        Context context = MyApplication.getInstance();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
        load();
        for (Cookie cookie : newCookies) {
            for (int i = cookies.size() - 1; i >= 0; i--) {
                Cookie old = cookies.get(i);
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    cookies.remove(i);
                    origins.remove(i);
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
                origins.add(url);
            }
        }
        save();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        load();
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        boolean removed = false;
        for (int i = cookies.size() - 1; i >= 0; i--) {
            Cookie cookie = cookies.get(i);
            if (cookie.expiresAt() <= now) {
                cookies.remove(i);
                origins.remove(i);
                removed = true;
            } else if (cookie.matches(url)) {
                result.add(0, cookie);
            }
        }
        if (removed) {
            save();
        }
        return result;
    }

    /**
     * The stored cookies as "name=value; name2=value2", or null when there is none.
     */
    public synchronized String getCookie() {
        load();
        long now = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : cookies) {
            if (cookie.expiresAt() <= now) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(cookie.name()).append('=').append(cookie.value());
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    public synchronized void removeAll() {
        cookies.clear();
        origins.clear();
        save();
    }

    private void save() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cookies.size(); i++) {
            sb.append(origins.get(i)).append('\t').append(cookies.get(i)).append('\n');
        }
        prefs.edit().putString(KEY, sb.toString()).apply();
    }

    /** Reads the stored cookies once, as soon as the app is there. */
    private void load() {
        if (loaded) {
            return;
        }
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        loaded = true;
        String stored = prefs.getString(KEY, null);
        if (stored == null) {
            return;
        }
        for (String line : stored.split("\n")) {
            int tab = line.indexOf('\t');
            if (tab <= 0) {
                continue;
            }
            HttpUrl url = HttpUrl.parse(line.substring(0, tab));
            if (url == null) {
                continue;
            }
            Cookie cookie = Cookie.parse(url, line.substring(tab + 1));
            if (cookie != null) {
                cookies.add(cookie);
                origins.add(url);
            }
        }
    }
}
