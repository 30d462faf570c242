/*
 * Stand-in for Tinker's ShareTinkerInternals (a hot-patch SDK, not served): only killAllOtherProcess,
 * which ends the app's other processes (same uid, other pid) before the app ends its own.
 */
package com.tencent.tinker.loader.shareutil;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class ShareTinkerInternals {

    public static void killAllOtherProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcessList = am.getRunningAppProcesses();
        if (appProcessList == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo ai : appProcessList) {
            if (ai.uid == Process.myUid() && ai.pid != Process.myPid()) {
                Process.killProcess(ai.pid);
            }
        }
    }
}
