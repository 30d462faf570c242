/*
 * Plain stand-in for the Kernal (Wintone) plate-recognition SDK's camera screen (vendor SDK with a
 * native engine, not served). There is no camera or recognition engine here: the screen finishes at
 * once with RESULT_CANCELED, which the callers treat as "nothing recognised".
 */
package com.kernal.plateid;

import android.app.Activity;
import android.os.Bundle;

public class MemoryCameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
