package com.garviro.http;

import com.google.gson.Gson;

import org.xutils.common.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Reply of an HttpRequest call parsed from JSON into T for onSuccess(T). */
public abstract class CallBack<T> {

    public abstract void onSuccess(T data);

    /** The reply as the request layer delivers it. */
    Callback.CommonCallback<String> asCommonCallback() {
        final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Callback.CommonCallback<String>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(String result) {
                CallBack.this.onSuccess((T) new Gson().fromJson(result, type));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        };
    }
}
