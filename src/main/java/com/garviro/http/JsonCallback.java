package com.garviro.http;

import com.google.gson.Gson;

import org.xutils.common.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reply of an HttpRequest call parsed from JSON into T for onResponse (onSuccess gets the text; a
 * callback of String overrides it to read the text itself).
 */
public abstract class JsonCallback<T> implements Callback.CommonCallback<String> {

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(String result) {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type == String.class) {
            onResponse((T) result);
        } else {
            onResponse((T) new Gson().fromJson(result, type));
        }
    }

    public void onResponse(T response) {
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
}
