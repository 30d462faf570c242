package com.garviro.fragment;

import com.google.gson.Gson;

import org.xutils.common.Callback;

/**
 * Base of the com.garviro.fragment replies that arrive through HttpRequest (xUtils): the reply
 * text is parsed into T for onReply (null when it is not such a reply); failures are dropped, the
 * screen keeps what it shows.
 */
abstract class XReply<T> implements Callback.CommonCallback<String> {
    private final Class<T> type;

    XReply(Class<T> type) {
        this.type = type;
    }

    abstract void onReply(T reply);

    @Override
    public void onSuccess(String result) {
        T reply;
        try {
            reply = type == String.class ? type.cast(result) : new Gson().fromJson(result, type);
        } catch (Exception e) {
            reply = null;
        }
        onReply(reply);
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
