package com.example.lixiang.okhttputil.callback;

import com.example.lixiang.okhttputil.utils.LogSwitchUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Result of one request made through OkHttpUtils. parseNetworkResponse runs on the network
 * thread; inProgress, onError and onResponse run on the main thread.
 * <p>
 * By default the reply body is handed over as a String. A Callback made with a
 * {@link ResponseListener} passes that String to the listener.
 */
public class Callback<T> {

    /** Receives the reply text of a Callback made with {@link #Callback(ResponseListener)}. */
    public interface ResponseListener {
        void onResponse(String response);
    }

    private ResponseListener listener;

    public Callback() {
    }

    public Callback(ResponseListener listener) {
        this.listener = listener;
    }

    /**
     * Upload progress of a request with files, from 0 to 1.
     */
    public void inProgress(float progress) {
    }

    /**
     * Turns the reply into the value given to onResponse; the body is the reply text.
     */
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response) throws Exception {
        return (T) response.body().string();
    }

    public void onError(Call call, Exception e) {
        LogSwitchUtils.Log("OkHttpUtils", "request failed: " + e);
    }

    public void onResponse(T response) {
        if (listener != null) {
            listener.onResponse(response == null ? null : response.toString());
        }
    }
}
