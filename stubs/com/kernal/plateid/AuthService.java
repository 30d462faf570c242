/*
 * Plain stand-in for the Kernal (Wintone) PlateID SDK's licence service (vendor SDK, not served). The
 * demo screen binds it before opening the camera; here it only hands out a binder.
 */
package com.kernal.plateid;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class AuthService extends Service {
    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
