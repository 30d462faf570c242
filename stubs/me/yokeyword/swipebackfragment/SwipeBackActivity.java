/*
 * Stand-in for YoKeyword's SwipeBackActivity (swipebackfragment, not served): an AppCompatActivity
 * that hosts SwipeBackFragments. swipeBackPriority() tells whether the activity (true) or its top
 * fragment (false) takes a swipe; the swipe gesture itself is not reproduced.
 */
package me.yokeyword.swipebackfragment;

import android.support.v7.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {

    public boolean swipeBackPriority() {
        return getSupportFragmentManager().getBackStackEntryCount() <= 1;
    }
}
