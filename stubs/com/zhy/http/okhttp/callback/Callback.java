/*
 * Stand-in for okhttputils' Callback (com.zhy:okhttputils, not served). The app's callbacks override
 * the error and response methods of several library versions (2.0: onError(Request, Exception),
 * onResponse(T); 2.3: onError(Call, Exception); 2.6: onError(Call, Exception, int id), onResponse(T, int id); and forms with a second
 * int), so none of them is abstract: each form hands on to the next, and the one a callback overrides
 * receives the event.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    /** Turns the response into the result; runs on OkHttp's thread. */
    public T parseNetworkResponse(Response response, int id) throws Exception {
        return parseNetworkResponse(response);
    }

    public T parseNetworkResponse(Response response) throws Exception {
        return null;
    }

    public void onError(Call call, Exception e, int id) {
        onError(call, e, id, 0);
    }

    public void onError(Call call, Exception e, int id, int code) {
        onError(call, e);
    }

    /** The 2.3-2.5 form. */
    public void onError(Call call, Exception e) {
        onError(call.request(), e);
    }

    public void onError(Request request, Exception e) {
    }

    public void onResponse(T response, int id) {
        onResponse(response, id, 0);
    }

    public void onResponse(T response, int id, int code) {
        onResponse(response);
    }

    public void onResponse(T response) {
    }
}
