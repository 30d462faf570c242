/*
 * Stand-in for Landi's POS terminal API exception ReloginException (vendor jar, not served); see DeviceService.
 */
package com.landicorp.android.eptapi.exception;

public class ReloginException extends Exception {

    public ReloginException() {
    }

    public ReloginException(String message) {
        super(message);
    }
}
