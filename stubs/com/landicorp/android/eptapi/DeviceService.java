/*
 * Plain stand-in for Landi's POS terminal API (vendor jar for a device, not served). This machine has
 * no Landi terminal or its device service, so login always fails with RequestException ("no device")
 * and logout does nothing.
 */
package com.landicorp.android.eptapi;

import android.content.Context;

import com.landicorp.android.eptapi.exception.ReloginException;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.exception.ServiceOccupiedException;
import com.landicorp.android.eptapi.exception.UnsupportMultiProcess;

public class DeviceService {

    public static void login(Context context)
            throws RequestException, ServiceOccupiedException, ReloginException, UnsupportMultiProcess {
        throw new RequestException("no device");
    }

    public static void logout() {
    }
}
