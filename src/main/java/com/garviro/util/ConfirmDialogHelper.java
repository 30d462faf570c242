package com.garviro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The question an order screen asks when it comes back to the front after photos or videos were
 * taken for the order: whether to show them now. The key names the order's media (prefix + order
 * code + screen); while a dialog for a key is open, another one for the same key is not stacked on
 * it. A null message asks the default question; 确定 runs the callback.
 */
public class ConfirmDialogHelper {

    public interface Callback {
        void onConfirm();
    }

    private static final Set<String> OPEN = new HashSet<>();
    private static final Map<String, WeakReference<Activity>> OWNERS = new HashMap<>();

    public static void show(Activity activity, final String key, String message, final Callback callback) {
        WeakReference<Activity> owner = OWNERS.get(key);
        Activity prev = owner != null ? owner.get() : null;
        if (owner != null && (prev == null || prev.isDestroyed())) {
            OPEN.remove(key);
            OWNERS.remove(key);
        }
        if (activity == null || activity.isFinishing() || !OPEN.add(key)) return;
        OWNERS.put(key, new WeakReference<>(activity));
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message != null ? message : "是否刷新本单已拍摄的图片和视频？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) callback.onConfirm();
                    }
                })
                .setNegativeButton("取消", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        OPEN.remove(key);
                        OWNERS.remove(key);
                    }
                })
                .show();
    }
}
