/*
 * Stand-in for okhttputils' StringCallback (com.zhy:okhttputils, not served): the response body as a
 * String; see Callback for the error / response forms.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
