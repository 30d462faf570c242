package com.icarzu;

import android.content.Context;

/**
 * The running application, under the package older code and the network/cache modules name it.
 * It is the app's Application class, com.garviro.project_base_config.app.MyApplication.
 */
public class MyApplication {

    /**
     * The running Application as a Context, or null before it has been created.
     */
    public static Context getInstance() {
        return com.garviro.project_base_config.app.MyApplication.getInstance();
    }
}
