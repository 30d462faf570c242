package com.garviro.fragment;

import com.garviro.bean.NetWorkURLBean;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the server for the current app version (store_staff/staff_user/version: data.version,
 * data.url, data.message). A newer version than this one has the splash screen offer the update;
 * otherwise, or when the server cannot be asked, the app goes on to sign-in or home.
 */
class UpdateCheckThread extends Thread {
    private final SplashActivity activity;

    UpdateCheckThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        int what = SplashHandler.NO_UPDATE;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(NetWorkURLBean.VERSION).openConnection();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                InputStream in = conn.getInputStream();
                try {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                } finally {
                    in.close();
                }
            } finally {
                conn.disconnect();
            }
            JSONObject data = new JSONObject(out.toString("UTF-8")).getJSONObject("data");
            String version = data.optString("version");
            if (isNewer(version, activity.versionName)) {
                activity.updateVersion = version;
                activity.apkUrl = data.optString("url");
                activity.updateMessage = data.optString("message");
                what = SplashHandler.SHOW_UPDATE;
            }
        } catch (Exception e) {
            // no answer: no update offered
        }
        // the splash picture stays at least two seconds (its fade-in)
        long wait = 2000 - (System.currentTimeMillis() - start);
        activity.handler.sendEmptyMessageDelayed(what, Math.max(0, wait));
    }

    /** "2.40" is newer than "2.37": compared part by part as numbers. */
    static boolean isNewer(String remote, String local) {
        if (remote == null || remote.isEmpty() || local == null) return false;
        String[] r = remote.split("\\.");
        String[] l = local.split("\\.");
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int a = i < r.length ? parse(r[i]) : 0;
            int b = i < l.length ? parse(l[i]) : 0;
            if (a != b) return a > b;
        }
        return false;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
