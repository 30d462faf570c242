package com.garviro.project_base_config.utill;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's speech-to-text wrapper (push-to-talk or with the engine's own dialog). Stand-in: the
 * speech engine SDK it wraps is not part of this build, so a recognition ends with an empty text,
 * which the callers treat as "nothing recognised". Results are delivered on the main thread.
 */
public class VoiceRecognizer {

    public interface RecognizerCallback {
        void onRecognized(String result);
    }

    public interface OnResultListener {
        void onResult(String result);
    }

    private final Context context;
    private RecognizerCallback callback;
    private OnResultListener resultListener;
    private boolean pushToTalk = true;
    private boolean showDialog = true;
    private boolean released = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VoiceRecognizer(Context context) {
        this.context = context;
    }

    public void setCallback(RecognizerCallback callback) {
        this.callback = callback;
    }

    public void setOnResultListener(OnResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setPushToTalk(boolean pushToTalk) {
        this.pushToTalk = pushToTalk;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    /** Recognises without a dialog. */
    public void startRecognizing() {
        released = false;
        deliver("");
    }

    /** Recognises with the engine's listening dialog. */
    public void showDialog() {
        released = false;
        deliver("");
    }

    public void cancel() {
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        cancel();
        callback = null;
        resultListener = null;
    }

    private void deliver(final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released) {
                    return;
                }
                if (callback != null) {
                    callback.onRecognized(text);
                }
                if (resultListener != null) {
                    resultListener.onResult(text);
                }
            }
        });
    }
}
