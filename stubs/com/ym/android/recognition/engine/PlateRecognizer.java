/*
 * Stand-in for the YunMai plate-OCR engine (a native device SDK, not served). Without the engine no
 * picture can be read: recognize() answers code -1 ("not recognised"), which the callers already show.
 */
package com.ym.android.recognition.engine;

import android.content.Context;

import com.ym.android.result.RecogResult;

public class PlateRecognizer {
    public static final int CODE_NOT_RECOGNISED = -1;

    public RecogResult recognize(Context context, byte[] image) {
        return new RecogResult(CODE_NOT_RECOGNISED, null);
    }
}
