package com.garviro.util;

import android.content.Context;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Uploads a screen's photos (key "img": dir/<slot><name>, slots 1..8) or videos (key "video":
 * dir/<slot><name>MP4.mp4, slots 1..3) one after the other to url; each reply names the stored file
 * (data, or data.url). The listener gets all names once every file is sent, or the failure of the first that is not.
 */
public class FileUploader {

    public interface BatchUploadListener {
        void onResult(List<String> urls);

        /** A file could not be sent (network or server error); the files after it are not sent, and onResult is not called. */
        default void onFailure(Exception e) {
        }
    }

    /** The reply of the order's upload (all its files in one request), or "" when it failed. */
    public interface Callback {
        void onFinish(String response);
    }

    public static void upload(String url, String key, Context context, File dir, String name, final Callback callback) {
        boolean video = "video".equals(key);
        com.zhy.http.okhttp.builder.PostFormBuilder builder = OkHttpUtils.post().url(url).addParams("type", key);
        for (int i = 1; i <= (video ? 3 : 8); i++) {
            File f = new File(dir, i + name + (video ? "MP4.mp4" : ""));
            if (f.exists() && f.length() > 0) builder.addFile(key, f.getName(), f);
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                callback.onFinish("");
            }

            @Override
            public void onResponse(String response) {
                callback.onFinish(response);
            }
        });
    }

    public static void upload(String url, String key, Context context, File dir, String name, BatchUploadListener listener) {
        List<File> files = new ArrayList<File>();
        boolean video = "video".equals(key);
        for (int i = 1; i <= (video ? 3 : 8); i++) {
            File f = new File(dir, i + name + (video ? "MP4.mp4" : ""));
            if (f.exists() && f.length() > 0) files.add(f);
        }
        next(url, key, files, 0, new ArrayList<String>(), listener);
    }

    /** The same upload for the one-picture screens: the handler gets the reply and the stored name. */
    public static void upload(String url, String key, Context context, File dir, final String name, final imgBl handler) {
        upload(url, key, context, dir, name, new Callback() {
            @Override
            public void onFinish(String response) {
                JSONObject reply;
                try {
                    reply = new JSONObject(response);
                } catch (Exception e) {
                    reply = new JSONObject();
                }
                handler.onBusiness(reply, storedNames(response));
            }
        });
    }

    private static void next(final String url, final String key, final List<File> files, final int index,
                             final List<String> urls, final BatchUploadListener listener) {
        if (index >= files.size()) {
            listener.onResult(urls);
            return;
        }
        File f = files.get(index);
        OkHttpUtils.post().url(url).addParams("type", key).addFile(key, f.getName(), f).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                listener.onFailure(e);
            }

            @Override
            public void onResponse(String response) {
                String stored = storedName(response);
                if (stored != null) urls.add(stored);
                next(url, key, files, index + 1, urls, listener);
            }
        });
    }

    /** The stored names a multi-file upload reply gives ("data": a name, a list, or {url}), comma-joined. */
    public static String storedNames(String response) {
        try {
            Object data = new JSONObject(response).opt("data");
            if (data instanceof org.json.JSONArray) {
                org.json.JSONArray array = (org.json.JSONArray) data;
                List<String> names = new ArrayList<String>();
                for (int i = 0; i < array.length(); i++) names.add(array.optString(i));
                return android.text.TextUtils.join(",", names);
            }
        } catch (Exception e) {
            return "";
        }
        String one = storedName(response);
        return one == null ? "" : one;
    }

    static String storedName(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (!"200".equals(json.optString("code"))) return null;
            Object data = json.opt("data");
            if (data instanceof JSONObject) return ((JSONObject) data).optString("url", null);
            return data == null || data == JSONObject.NULL ? null : data.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
