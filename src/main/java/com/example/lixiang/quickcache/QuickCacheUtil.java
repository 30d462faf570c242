package com.example.lixiang.quickcache;

import android.content.Context;
import android.util.LruCache;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.lixiang.quickcache.okhttp.utils.Exceptions;
import com.example.lixiang.quickcache.utils.md5Util;
import com.icarzu.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * Cache of reply texts, kept in memory and in files under the app's cache folder, one folder per
 * user ({@link #setCacheDirUserName}) and in it one folder per url. An entry is keyed by request
 * method + url + parameters; an alias names one entry so it can be dropped by that name.
 */
public class QuickCacheUtil {

    public enum RequestType {
        get, post
    }

    public interface OnResultCallback {
        void onSuccess(String data);

        void onFailure(String msg);
    }

    /** The user whose cache folder is in use; null uses a shared folder. */
    public static String UserName;

    private static QuickCacheUtil instance;

    private final LruCache<String, String> memoryCache = new LruCache<>(200);

    private QuickCacheUtil() {
    }

    public static synchronized QuickCacheUtil getInstance() {
        if (instance == null) {
            instance = new QuickCacheUtil();
        }
        return instance;
    }

    /**
     * Switches to the cache folder of this user, so users never see each other's cached data.
     */
    public static void setCacheDirUserName(String userName) {
        UserName = userName;
        getInstance().cleanMemoryCache();
    }

    // ---------------------------------------------------------------- entries

    public String getCache(String type, String url, Map<String, ?> params) {
        return read(entryPath(type, url, params));
    }

    public void putCache(String type, String url, Map<String, ?> params, String data) {
        String path = entryPath(type, url, params);
        memoryCache.put(path, data);
        File file = toFile(path);
        if (file != null) {
            write(file, data);
        }
    }

    public void deleteKeyCache(RequestType type, String url, Map<String, ?> params) {
        delete(entryPath(type.name(), url, params));
    }

    /**
     * Drops every cached reply of this url, whatever its parameters.
     */
    public void deleteCacheDir(String url) {
        String dir = md5Util.md5(url) + File.separator;
        for (String key : new ArrayList<>(memoryCache.snapshot().keySet())) {
            if (key.startsWith(dir)) {
                memoryCache.remove(key);
            }
        }
        File file = toFile(md5Util.md5(url));
        if (file != null) {
            deleteFile(file);
        }
    }

    /**
     * Names the entry of this request, so deleteAliasCache(alias) can drop it later.
     */
    public void setAlias(RequestType type, String url, Map<String, ?> params, String alias) {
        File file = toFile(aliasPath(alias));
        if (file != null) {
            memoryCache.remove(aliasPath(alias));
            write(file, entryPath(type.name(), url, params));
        } else {
            memoryCache.put(aliasPath(alias), entryPath(type.name(), url, params));
        }
    }

    public void deleteAliasCache(String alias) {
        String path = read(aliasPath(alias));
        if (path != null) {
            delete(path);
        }
    }

    public void cleanMemoryCache() {
        memoryCache.evictAll();
    }

    public void cancelTag(Object tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }

    public CacheManager getCacheManager() {
        return new CacheManager();
    }

    public LoadingCacheString LoadingCacheString() {
        return new LoadingCacheString();
    }

    /** Clears all cached data of every user (cleanAll), or keeps one reply (save). */
    public static class CacheManager {
        /** Keeps a GET reply of this url (no parameters) and the time it was got. */
        public static void save(java.util.Date date, String url, String data) {
            getInstance().putCache(RequestType.get.name(), url, null, data);
            getInstance().putCache("time", url, null, String.valueOf(date.getTime()));
        }

        public void cleanAll() {
            getInstance().cleanMemoryCache();
            File root = root();
            if (root != null) {
                deleteFile(root);
            }
        }
    }

    /**
     * Loads a reply text through the cache: with isRefreshCache false a cached copy is answered
     * without asking the network; otherwise (or when nothing is cached) the request is sent when
     * isOpenNetWork allows it, and its reply is cached.
     */
    public class LoadingCacheString {
        private Object tag;
        private String alias;
        private RequestType requestType = RequestType.post;
        private String url;
        private Map<String, ?> params;
        private boolean isOpenNetWork = true;
        private boolean isRefreshCache;
        private OnResultCallback orc;

        public LoadingCacheString setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public LoadingCacheString setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public LoadingCacheString setRequestType(RequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        public LoadingCacheString setUrl(String url) {
            this.url = url;
            return this;
        }

        public LoadingCacheString setParams(Map<String, ?> params) {
            this.params = params;
            return this;
        }

        public LoadingCacheString setIsOpenNetWork(boolean isOpenNetWork) {
            this.isOpenNetWork = isOpenNetWork;
            return this;
        }

        public LoadingCacheString setIsRefreshCache(boolean isRefreshCache) {
            this.isRefreshCache = isRefreshCache;
            return this;
        }

        public LoadingCacheString setOrc(OnResultCallback orc) {
            this.orc = orc;
            return this;
        }

        public void commit() {
            if (url == null) {
                Exceptions.illegalArgument("url can not be null !");
            }
            if (alias != null) {
                QuickCacheUtil.this.setAlias(requestType, url, params, alias);
            }
            if (!isRefreshCache) {
                String cached = getCache(requestType.name(), url, params);
                if (cached != null) {
                    if (orc != null) {
                        orc.onSuccess(cached);
                    }
                    return;
                }
            }
            if (!isOpenNetWork) {
                if (orc != null) {
                    orc.onFailure("no cached data");
                }
                return;
            }
            (requestType == RequestType.get ? OkHttpUtils.get() : OkHttpUtils.post())
                    .tag(tag).url(url).params(params).build()
                    .isOpenCache(true).isRefreshCache(true)
                    .execute(new Callback<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (orc != null) {
                                orc.onSuccess(response);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            if (orc != null) {
                                orc.onFailure(String.valueOf(e.getMessage()));
                            }
                        }
                    });
        }
    }

    // ---------------------------------------------------------------- paths and files

    /** "md5(url)/md5(type url sorted-params)", relative to the user's folder. */
    private static String entryPath(String type, String url, Map<String, ?> params) {
        StringBuilder key = new StringBuilder(type).append(' ').append(url);
        if (params != null) {
            for (Map.Entry<String, ?> e : new TreeMap<String, Object>(params).entrySet()) {
                key.append('&').append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
            }
        }
        return md5Util.md5(url) + File.separator + md5Util.md5(key.toString());
    }

    private static String aliasPath(String alias) {
        return "alias" + File.separator + md5Util.md5(alias);
    }

    /** The cache folder of the running app, or null outside an app (then memory only). */
    private static File root() {
        Context context = MyApplication.getInstance();
        return context == null ? null : new File(context.getCacheDir(), "QuickCache");
    }

    private File toFile(String path) {
        File root = root();
        if (root == null) {
            return null;
        }
        return new File(new File(root, UserName == null ? "public" : md5Util.md5(UserName)), path);
    }

    private String read(String path) {
        String data = memoryCache.get(path);
        if (data != null) {
            return data;
        }
        File file = toFile(path);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                off += n;
            }
            data = new String(bytes, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
        memoryCache.put(path, data);
        return data;
    }

    private void delete(String path) {
        memoryCache.remove(path);
        File file = toFile(path);
        if (file != null) {
            file.delete();
        }
    }

    private static void write(File file, String data) {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // a cache that can't be written is just not cached
        }
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
