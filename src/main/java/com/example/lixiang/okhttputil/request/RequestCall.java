/*
 * Holds one request's method, url, tag, parameters and files; execute turns them into an OkHttp
 * Request, enqueues it on the shared client and routes every outcome to the Callback through
 * OkHttpUtils, which posts it to the main thread. A successful reply's text is read once, cached
 * when caching is on, and rebuilt into a fresh Response so parseNetworkResponse can read the body.
 * Failures go through fail, which drops cancelled calls and may answer from the cache before
 * reporting the error. The cache flags are read on the network thread when the reply arrives, so
 * they must be set before execute.
 */
package com.example.lixiang.okhttputil.request;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.builder.OkHttpRequestBuilder.FileInput;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.lixiang.quickcache.QuickCacheUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One built request. execute runs it off the main thread and hands the result to the callback on
 * the main thread. With isOpenCache(true) the reply text is kept per method + url + parameters
 * and given back when the network fails; isRefreshCache(true) stores the reply but never answers
 * from the cache.
 */
public class RequestCall {

    private final String method;
    private final String url;
    private final Object tag;
    private final LinkedHashMap<String, String> params;
    private final List<FileInput> files;
    private boolean openCache;
    private boolean refreshCache;

    public RequestCall(String method, String url, Object tag, LinkedHashMap<String, String> params, List<FileInput> files) {
        this.method = method;
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.files = files;
    }

    public RequestCall isOpenCache(boolean openCache) {
        this.openCache = openCache;
        return this;
    }

    public RequestCall isRefreshCache(boolean refreshCache) {
        this.refreshCache = refreshCache;
        return this;
    }

    public <T> void execute(Callback<T> callback) {
        // A null callback is replaced by a plain Callback, so later steps need no null check; its
        // results are then only logged by the default onError.
        final Callback<T> cb = callback == null ? new Callback<T>() : callback;
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Request request;
        try {
            // Building can throw, e.g. for a GET url that HttpUrl.parse rejects; such errors reach
            // onError with a null Call and never consult the cache.
            request = buildRequest(utils, cb);
        } catch (Exception e) {
            utils.sendFailResultCallback(null, e, cb);
            return;
        }
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(utils, call, request, e, cb);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any status outside 200 to 299 counts as a failure and can be answered from
                    // the cache; e.g. a 500 becomes an IOException naming code 500.
                    if (!response.isSuccessful()) {
                        fail(utils, call, request, new IOException("request failed , response's code is : " + response.code()), cb);
                        return;
                    }
                    ResponseBody body = response.body();
                    // A body can be read only once, so its text is kept here and used both for the
                    // cache and for the copy given to parseNetworkResponse.
                    String text = body == null ? "" : body.string();
                    if (openCache) {
                        QuickCacheUtil.getInstance().putCache(cacheType(), url, params, text);
                    }
                    // copy keeps the reply's status and headers but gives it a new body holding
                    // the saved text, because the original body is already consumed.
                    T result = cb.parseNetworkResponse(copy(response.newBuilder(), body == null ? null : body.contentType(), text));
                    // A call cancelled while its reply was being read delivers nothing, though its
                    // text may already have been cached.
                    if (call.isCanceled()) {
                        return;
                    }
                    utils.sendSuccessResultCallback(result, cb);
                } catch (Exception e) {
                    fail(utils, call, request, e, cb);
                } finally {
                    // Releases the connection whether parsing worked, threw or the call was
                    // cancelled.
                    response.close();
                }
            }
        });
    }

    private <T> void fail(OkHttpUtils utils, Call call, Request request, Exception e, Callback<T> cb) {
        if (call != null && call.isCanceled()) {
            // cancelled by its tag: the screen that asked is gone
            return;
        }
        // The cache answers only when caching is on and refreshing is off; with
        // isRefreshCache(true), as LoadingCacheString sets it, a failure always reaches onError.
        if (openCache && !refreshCache) {
            String cached = QuickCacheUtil.getInstance().getCache(cacheType(), url, params);
            if (cached != null) {
                try {
                    // A made-up 200 OK reply tied to the original request lets
                    // parseNetworkResponse treat cached text like a live reply.
                    Response.Builder rb = new Response.Builder().request(request)
                            .protocol(Protocol.HTTP_1_1).code(HttpURLConnection.HTTP_OK).message("OK");
                    T result = cb.parseNetworkResponse(copy(rb, MediaType.parse("text/plain; charset=utf-8"), cached));
                    utils.sendSuccessResultCallback(result, cb);
                    return;
                } catch (Exception ignored) {
                    // fall through to the network error
                }
            }
        }
        utils.sendFailResultCallback(call, e, cb);
    }

    private static Response copy(Response.Builder builder, MediaType type, String text) {
        return builder.body(ResponseBody.create(type, text)).build();
    }

    /**
     * The lowercased method forms the type part of the cache key, so a POST here shares entries
     * with QuickCacheUtil's RequestType.post and a GET with RequestType.get.
     */
    private String cacheType() {
        return method.toLowerCase(Locale.US);
    }

    private Request buildRequest(final OkHttpUtils utils, final Callback<?> cb) {
        Request.Builder builder = new Request.Builder().tag(tag);
        if ("GET".equals(method)) {
            HttpUrl parsed = HttpUrl.parse(url);
            if (parsed == null) {
                throw new IllegalArgumentException("unexpected url: " + url);
            }
            HttpUrl.Builder ub = parsed.newBuilder();
            // Parameters are appended after any query the url already has, and addQueryParameter
            // percent-encodes them.
            for (Map.Entry<String, String> e : params.entrySet()) {
                ub.addQueryParameter(e.getKey(), e.getValue());
            }
            return builder.url(ub.build()).get().build();
        }
        RequestBody body;
        // Without files the parameters are sent form-encoded; an empty map still yields an empty
        // form body, since POST and DELETE here always carry one.
        if (files.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                fb.add(e.getKey(), e.getValue());
            }
            body = fb.build();
        } else {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue());
            }
            for (FileInput f : files) {
                // The part's media type is guessed from the file name, e.g. "a.png" gives
                // image/png; an unknown name falls back to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(f.filename);
                mb.addFormDataPart(f.key, f.filename,
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), f.file));
            }
            // Only multipart bodies are wrapped for progress, so inProgress never fires for a GET
            // or a plain form request.
            body = new CountingRequestBody(mb.build(), new CountingRequestBody.Listener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength) {
                    // A zero or unknown (-1) length would give no useful fraction, so nothing is
                    // sent then; e.g. 512 of 2048 bytes gives 0.25.
                    if (contentLength > 0) {
                        utils.sendProgress(bytesWritten * 1.0f / contentLength, cb);
                    }
                }
            });
        }
        // Set from the raw string here; an unparsable url makes Request.Builder throw, which
        // execute turns into onError.
        builder.url(url);
        // Any method other than GET and DELETE is sent as POST.
        if ("DELETE".equals(method)) {
            builder.delete(body);
        } else {
            builder.post(body);
        }
        return builder.build();
    }
}
