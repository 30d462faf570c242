package com.example.lixiang.okhttputil;

import android.os.Handler;
import android.os.Looper;

import com.example.lixiang.okhttputil.builder.OkHttpRequestBuilder;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.lixiang.okhttputil.cookie.PersistentCookieJar;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * The app's HTTP client: one OkHttpClient with a cookie jar that keeps the login session, request
 * builders (post / get / delete) and delivery of results on the main thread.
 */
public class OkHttpUtils {

    /**
     * Looks at every reply before onResponse. Returning false drops the reply (the session is gone
     * and the listener has dealt with it).
     */
    public interface checkCookieListener {
        boolean chekCookie(Object response);
    }

    private static OkHttpUtils mInstance;

    /** Set by the app to catch replies that say the session is gone; null checks nothing. */
    public checkCookieListener chekCookie;

    private final PersistentCookieJar cookieJar;
    private final OkHttpClient mOkHttpClient;
    private final Handler mDelivery;

    private OkHttpUtils() {
        cookieJar = new PersistentCookieJar();
        mOkHttpClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        mDelivery = new Handler(Looper.getMainLooper());
    }

    public static synchronized OkHttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpUtils();
        }
        return mInstance;
    }

    public static OkHttpRequestBuilder post() {
        return new OkHttpRequestBuilder("POST");
    }

    public static OkHttpRequestBuilder get() {
        return new OkHttpRequestBuilder("GET");
    }

    public static OkHttpRequestBuilder delete() {
        return new OkHttpRequestBuilder("DELETE");
    }

    /**
     * The session cookie(s) the server set, as "name=value; ...", or null when not logged in.
     */
    public static String getCookie() {
        return getInstance().cookieJar.getCookie();
    }

    public static void removeCookie() {
        getInstance().cookieJar.removeAll();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * Cancels every waiting or running request made with this tag.
     */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public <T> void sendSuccessResultCallback(final T result, final Callback<T> callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                if (chekCookie != null && !chekCookie.chekCookie(result)) {
                    return;
                }
                callback.onResponse(result);
            }
        });
    }

    public void sendFailResultCallback(final Call call, final Exception e, final Callback<?> callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e);
            }
        });
    }

    public void sendProgress(final float progress, final Callback<?> callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.inProgress(progress);
            }
        });
    }
}
