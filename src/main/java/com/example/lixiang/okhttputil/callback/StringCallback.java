package com.example.lixiang.okhttputil.callback;

import okhttp3.Response;

/**
 * A Callback whose result is the reply text. Subclasses override either onResponse(String) or
 * onResponse(Object); the Object form hands over to the String form.
 */
public class StringCallback extends Callback<Object> {

    @Override
    public Object parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }

    @Override
    public void onResponse(Object response) {
        onResponse((String) response);
    }

    public void onResponse(String response) {
    }
}
