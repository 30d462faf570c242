package com.garviro.base;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Reply of a paged list request of the older screens: analyseJson picks the list out of the reply
 * (and may read the paging figures on the way), the list is parsed into T; onSuccess gets it
 * (null when the reply held no list), onNetworkError a failed request.
 */
public abstract class BasePageCallback<T> extends Callback<T> {

    public abstract String analyseJson(String json);

    public abstract void onNetworkError(Request request, Exception e);

    public abstract void onSuccess(T result);

    @Override
    public T parseNetworkResponse(Response response) throws Exception {
        String list = analyseJson(response.body().string());
        if (list == null || list.isEmpty()) return null;
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(list, type);
    }

    @Override
    public void onError(Request request, Exception e) {
        onNetworkError(request, e);
    }

    @Override
    public void onResponse(T response) {
        onSuccess(response);
    }
}
