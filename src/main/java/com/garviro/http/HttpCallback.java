package com.garviro.http;

import com.google.gson.Gson;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;

/**
 * Reply of an HttpRequest call of the older screens. onStart runs as the request is sent; the
 * reply text comes to onSuccess(status, text), which (unless overridden) parses it into T for
 * success(T) (the text itself when T is String or not given); a failure comes to
 * onFailure(status, error, text). StringCallback hands the text to onSuccess(String).
 */
public abstract class HttpCallback<T> implements Callback.CommonCallback<String> {

    /** Whether a failed request is reported to the user (kept for the callers that pass it). */
    protected final boolean showError;

    public HttpCallback() {
        this(false);
    }

    public HttpCallback(boolean showError) {
        this.showError = showError;
    }

    public void onStart() {
    }

    public void onSuccess(int statusCode, String responseString) {
        success(parse(responseString));
    }

    public void success(T result) {
    }

    public void onFailure(int statusCode, Throwable error, String errorResponse) {
        onFailure(statusCode, errorResponse != null ? errorResponse : (error == null ? "" : String.valueOf(error.getMessage())));
    }

    public void onFailure(int errorNo, String strMsg) {
    }

    @SuppressWarnings("unchecked")
    private T parse(String text) {
        Type type = String.class;
        Type sup = getClass().getGenericSuperclass();
        if (sup instanceof ParameterizedType) type = ((ParameterizedType) sup).getActualTypeArguments()[0];
        if (type == String.class || !(type instanceof Class || type instanceof ParameterizedType)) return (T) text;
        return new Gson().fromJson(text, type);
    }

    @Override
    public void onSuccess(String result) {
        onSuccess(HttpURLConnection.HTTP_OK, result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        if (ex instanceof HttpException) {
            HttpException he = (HttpException) ex;
            onFailure(he.getCode(), ex, he.getResult());
        } else {
            onFailure(0, ex, null);
        }
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
        onFinish();
    }

    /** Runs after the reply or the failure, whichever came. */
    public void onFinish() {
    }

    /** The reply text as is. */
    public abstract static class StringCallback extends HttpCallback<String> {
        @Override
        public abstract void onSuccess(String response);
    }
}
