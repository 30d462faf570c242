package com.garviro.http;

import com.example.lixiang.quickcache.QuickCacheUtil;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.Map;

/**
 * The older screens' requests, on xUtils: form parameters go in the body (POST unless named
 * otherwise); the caller's callback gets the reply text. The tag is the screen that asked.
 */
public class HttpRequest {

    /** Reply text of post/put/load. */
    public interface ResponseListener {
        void onResponse(String response);

        /** A failed request: the HTTP status (0 when no reply came) and the error reply or the cause's message. */
        default void onFailure(HttpException error, String msg) {
        }
    }

    /** Reply of postCached: first a cached copy (isRefreshAll false), then the fresh reply (true). */
    public interface SuccessListener {
        void onResponse(String data, boolean isRefreshAll);

        /** A failed request (the cached copy, if any, was already given). */
        default void onFailure(HttpException error, String msg) {
        }
    }

    private static RequestParams params(String url, Map<String, String> params, boolean multipart) {
        RequestParams rp = new RequestParams(url);
        rp.setMultipart(multipart);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) rp.addBodyParameter(e.getKey(), e.getValue());
        }
        return rp;
    }

    public static Callback.Cancelable request(Object tag, String url, Map<String, String> params, Callback.CommonCallback<String> callback) {
        return x.http().post(params(url, params, false), callback);
    }

    public static Callback.Cancelable get(Object tag, String url, Map<String, String> params, Callback.CommonCallback<String> callback) {
        RequestParams rp = new RequestParams(url);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) rp.addQueryStringParameter(e.getKey(), e.getValue());
        }
        return x.http().get(rp, callback);
    }

    public static Callback.Cancelable upload(Object tag, String url, Map<String, String> params, Callback.CommonCallback<String> callback) {
        return x.http().post(params(url, params, true), callback);
    }

    public static Callback.Cancelable post(Object tag, String url, Map<String, String> params, ResponseListener listener) {
        return request(tag, url, params, new ListenerCallback(listener));
    }

    public static Callback.Cancelable load(Object tag, String url, Map<String, String> params, ResponseListener listener) {
        return request(tag, url, params, new ListenerCallback(listener));
    }

    public static Callback.Cancelable put(Object tag, String url, Map<String, String> params, ResponseListener listener) {
        return x.http().request(HttpMethod.PUT, params(url, params, false), new ListenerCallback(listener));
    }

    /**
     * Answers at once from the cache kept under the request's alias (if any), then asks the server
     * and answers again with the fresh reply, which replaces the cached one.
     */
    public static Callback.Cancelable postCached(Object tag, final String url, final Map<String, String> params, final SuccessListener listener) {
        final QuickCacheUtil cache = QuickCacheUtil.getInstance();
        String cached = cache.getCache(QuickCacheUtil.RequestType.post.name(), url, params);
        if (cached != null) listener.onResponse(cached, false);
        return request(tag, url, params, new ListenerCallback(new ResponseListener() {
            @Override
            public void onResponse(String response) {
                cache.putCache(QuickCacheUtil.RequestType.post.name(), url, params, response);
                listener.onResponse(response, true);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                listener.onFailure(error, msg);
            }
        }));
    }

    /** postCached for a caller that reads only the reply text (cached copy first, then fresh). */
    public static Callback.Cancelable postCached(Object tag, String url, Map<String, String> params, final ResponseListener listener) {
        return postCached(tag, url, params, new SuccessListener() {
            @Override
            public void onResponse(String data, boolean isRefreshAll) {
                listener.onResponse(data);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                listener.onFailure(error, msg);
            }
        });
    }

    /** The forms of the com.garviro.fragment screens: the callback is told as the request goes out. */
    public static Callback.Cancelable post(Object tag, String url, Map<String, String> params, Callback.CommonCallback<String> callback) {
        if (callback instanceof HttpCallback) ((HttpCallback<?>) callback).onStart();
        return request(tag, url, params, callback);
    }

    public static Callback.Cancelable send(Object tag, String url, Map<String, String> params, Callback.CommonCallback<String> callback) {
        return post(tag, url, params, callback);
    }

    public static Callback.Cancelable submit(Object tag, String url, Map<String, String> params, Callback.CommonCallback<String> callback) {
        return post(tag, url, params, callback);
    }

    public static Callback.Cancelable request(Object tag, String url, Map<String, String> params, CallBack<?> callback) {
        return request(tag, url, params, callback.asCommonCallback());
    }

    public static Callback.Cancelable submit(Object tag, String url, Map<String, String> params, CallBack<?> callback) {
        return post(tag, url, params, callback.asCommonCallback());
    }

    public static Callback.Cancelable requestWithParams(Object tag, String url, Map<String, String> params, final com.garviro.fragment.ResultCallBack callback) {
        return post(tag, url, params, new ResponseListener() {
            @Override
            public void onResponse(String response) {
                callback.onResult(response);
            }
        });
    }

    private static class ListenerCallback implements Callback.CommonCallback<String> {
        private final ResponseListener listener;

        ListenerCallback(ResponseListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(String result) {
            listener.onResponse(result);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            if (ex instanceof org.xutils.ex.HttpException) {
                org.xutils.ex.HttpException he = (org.xutils.ex.HttpException) ex;
                listener.onFailure(new HttpException(he.getCode(), he.getResult(), ex), he.getResult());
            } else {
                listener.onFailure(new HttpException(0, ex.getMessage(), ex), ex.getMessage());
            }
        }

        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }
}
