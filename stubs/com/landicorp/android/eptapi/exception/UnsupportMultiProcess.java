/*
 * Stand-in for Landi's POS terminal API exception UnsupportMultiProcess (vendor jar, not served); see DeviceService.
 */
package com.landicorp.android.eptapi.exception;

public class UnsupportMultiProcess extends Exception {

    public UnsupportMultiProcess() {
    }

    public UnsupportMultiProcess(String message) {
        super(message);
    }
}
