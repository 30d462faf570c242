/*
 * Stand-in for hongyang's AutoLayoutActivity (AutoLayout, not served). An AppCompatActivity (through
 * SwipeBackActivity, which the app's MainActivity relies on) that reads the design size for AutoUtils.
 * The library's inflation of Auto* layouts in place of the plain ones is not reproduced: views keep the
 * sizes of their layouts.
 */
package com.zhy.autolayout;

import android.os.Bundle;

import com.zhy.autolayout.utils.AutoUtils;

import me.yokeyword.swipebackfragment.SwipeBackActivity;

public class AutoLayoutActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AutoUtils.init(getApplicationContext());
        super.onCreate(savedInstanceState);
    }
}
