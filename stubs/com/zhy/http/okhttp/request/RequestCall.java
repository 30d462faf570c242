/*
 * Stand-in for okhttputils' RequestCall (com.zhy:okhttputils, not served): runs one built request on
 * the shared OkHttpClient and reports to the callback on the main thread; see OkHttpUtils.
 * The app's build of the library also keeps replies in its QuickCache (isOpenCache, setAlias,
 * setCacheTime); that part is written here on com.example.lixiang.quickcache.QuickCacheUtil.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import com.example.lixiang.quickcache.QuickCacheUtil;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Narrower than okhttputils' RequestCall: there are no per-call readTimeOut, writeTimeOut or
 * connTimeOut, and no blocking execute() that returns the Response, so every call is enqueued on
 * the shared client.
 */
public class RequestCall {

    private final Request request;
    private final int id;
    private Call call;
    private boolean openCache;
    private String alias;
    private int cacheSeconds;
    /** When each kept reply was stored (this run only). */
    private static final Map<String, Long> STORED = new ConcurrentHashMap<>();

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Request getRequest() {
        return request;
    }

    public Call getCall() {
        return call;
    }

    /**
     * Keeps the reply text in QuickCache (per method, url and form parameters): a kept reply is
     * answered first, then the request is sent and its reply answered and kept.
     */
    public RequestCall isOpenCache(boolean openCache) {
        this.openCache = openCache;
        return this;
    }

    /** Names the kept reply, so QuickCacheUtil.deleteAliasCache(alias) drops it. */
    public RequestCall setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    /** A kept reply stored less than this many seconds ago is answered alone, without the server. */
    public RequestCall setCacheTime(int seconds) {
        this.cacheSeconds = seconds;
        return this;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final QuickCacheUtil cache = QuickCacheUtil.getInstance();
        final String type = request.method().toLowerCase(java.util.Locale.US);
        final String url = request.url().toString();
        final Map<String, String> params = new LinkedHashMap<>();
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
        }
        final String key = type + " " + url + " " + params;
        if (openCache) {
            if (alias != null) {
                cache.setAlias("get".equals(type) ? QuickCacheUtil.RequestType.get : QuickCacheUtil.RequestType.post, url, params, alias);
            }
            String kept = cache.getCache(type, url, params);
            if (kept != null && callback != null) {
                try {
                    final T result = callback.parseNetworkResponse(new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(MediaType.parse("text/plain; charset=utf-8"), kept)).build(), id);
                    utils.deliver(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception ignored) {
                    // an unreadable kept reply: the server is asked below
                }
                // okhttputils' RequestCall keeps no replies. Here cacheSeconds starts at 0, so a
                // kept reply is never fresh unless setCacheTime is called, and the server is still
                // asked. STORED is held in memory only, so after a restart each kept reply is
                // answered and then fetched again. A fresh hit returns with neither onBefore nor
                // onAfter called.
                Long stored = STORED.get(key);
                if (stored != null && System.currentTimeMillis() - stored < cacheSeconds * 1000L) {
                    return;
                }
            }
        }
        call = utils.getOkHttpClient().newCall(request);
        if (callback != null) {
            callback.onBefore(request, id);
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call c, final IOException e) {
                fail(utils, c, e, callback);
            }

            @Override
            public void onResponse(final Call c, Response response) {
                try {
                    if (openCache && response.isSuccessful() && response.body() != null) {
                        MediaType contentType = response.body().contentType();
                        String text = response.body().string();
                        cache.putCache(type, url, params, text);
                        STORED.put(key, System.currentTimeMillis());
                        response = response.newBuilder().body(ResponseBody.create(contentType, text)).build();
                    }
                    if (c.isCanceled()) {
                        fail(utils, c, new IOException("Canceled!"), callback);
                        return;
                    }
                    // okhttputils asks callback.validateReponse at this point, while this stub
                    // checks only isSuccessful, so an override of that method is not consulted.
                    if (!response.isSuccessful()) {
                        fail(utils, c, new IOException("request failed , reponse's code is : " + response.code()), callback);
                        return;
                    }
                    final T result = callback == null ? null : callback.parseNetworkResponse(response, id);
                    utils.deliver(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onResponse(result, id);
                                callback.onAfter(id);
                            }
                        }
                    });
                } catch (Exception e) {
                    fail(utils, c, e, callback);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private <T> void fail(OkHttpUtils utils, final Call c, final Exception e, final Callback<T> callback) {
        if (callback == null) {
            return;
        }
        utils.deliver(new Runnable() {
            @Override
            public void run() {
                callback.onError(c, e, id);
                callback.onAfter(id);
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
