package com.garviro.project_base_config.app;

import android.app.Application;

/**
 * The application class (named in the manifest). Keeps the running instance for code that needs a
 * Context outside an activity, and the brand switch: is_xiu selects the "XIU" edition's art and
 * texts.
 */
public class MyApplication extends Application {

    public static boolean is_xiu = false;

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        org.xutils.x.Ext.init(this); // the older screens' requests (com.garviro.http.HttpRequest) run on xUtils
    }
}
