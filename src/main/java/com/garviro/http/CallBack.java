package com.garviro.http;

import com.google.gson.Gson;

import org.xutils.common.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Reply of an HttpRequest call parsed from JSON into T for onSuccess(T). */
public abstract class CallBack<T> {

    public abstract void onSuccess(T data);

    /** As the request goes out. */
    public void onNetWorkBefore() {
    }

    /** A failed request. */
    public void onError(String errorMsg) {
    }

    /** After the reply (or the failure) was handled. */
    public void onNetWorkAfter() {
    }

    /** The reply as the request layer delivers it. */
    Callback.CommonCallback<String> asCommonCallback() {
        final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        onNetWorkBefore();
        return new Callback.CommonCallback<String>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(String result) {
                CallBack.this.onSuccess((T) new Gson().fromJson(result, type));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                CallBack.this.onError(String.valueOf(ex.getMessage()));
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                onNetWorkAfter();
            }
        };
    }
}
