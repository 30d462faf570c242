/*
 * Stand-in for the Kernal OCR SDK's licence helper (vendor SDK, not served): the SD-card root the SDK
 * keeps its files under, or null when no external storage is mounted.
 */
package com.kernal.lisence;

import android.os.Environment;

public class Common {
    public String getSDPath() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return null;
        return Environment.getExternalStorageDirectory().toString();
    }
}
