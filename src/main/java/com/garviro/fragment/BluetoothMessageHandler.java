/*
 * Turns BluetoothPrinter messages about the connection into toasts on PrintQRCodeFragment's
 * activity. The handler holds the fragment only through a WeakReference, so a pending message
 * cannot keep a closed screen alive.
 */
package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;

import com.garviro.bluetooth.BluetoothPrinter;
import com.garviro.util.ToastUtil;

import java.lang.ref.WeakReference;

/** Tells the user how the printer connection goes (connecting, connected, lost). */
class BluetoothMessageHandler extends Handler {
    private final WeakReference<PrintQRCodeFragment> ref;

    BluetoothMessageHandler(PrintQRCodeFragment fragment) {
        this.ref = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        PrintQRCodeFragment fragment = ref.get();
        // Messages that arrive after the screen is gone or detached are dropped.
        if (fragment == null || fragment.getActivity() == null) return;
        if (msg.what == BluetoothPrinter.MESSAGE_STATE_CHANGE) {
            // Of the state changes, only connecting and connected show a toast; any other arg1
            // passes silently.
            if (msg.arg1 == BluetoothPrinter.STATE_CONNECTING) ToastUtil.show(fragment.getActivity(), "正在连接打印机");
            else if (msg.arg1 == BluetoothPrinter.STATE_CONNECTED) ToastUtil.show(fragment.getActivity(), "打印机已连接");
        } else if (msg.what == BluetoothPrinter.MESSAGE_CONNECTION_LOST) {
            ToastUtil.show(fragment.getActivity(), "打印机连接失败");
        }
    }
}
