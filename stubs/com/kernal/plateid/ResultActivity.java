/*
 * Plain stand-in for the Kernal (Wintone) PlateID SDK's recognise-a-picture screen (extra recogImagePath) (vendor SDK with a native engine, not
 * served). There is no engine here: the screen finishes at once with RESULT_CANCELED.
 */
package com.kernal.plateid;

import android.app.Activity;
import android.os.Bundle;

public class ResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
