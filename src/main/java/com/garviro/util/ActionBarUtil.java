package com.garviro.util;

/** The older screens draw their own title bars: the system and support action bars are hidden. */
public class ActionBarUtil {

    public static void setupActionBars(android.app.ActionBar actionBar, android.support.v7.app.ActionBar supportActionBar) {
        if (actionBar != null) actionBar.hide();
        if (supportActionBar != null) supportActionBar.hide();
    }

    public static void setup(android.app.ActionBar actionBar, android.support.v7.app.ActionBar supportActionBar) {
        setupActionBars(actionBar, supportActionBar);
    }
}
