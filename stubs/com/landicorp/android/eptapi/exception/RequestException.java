/*
 * Stand-in for Landi's POS terminal API exception RequestException (vendor jar, not served); see DeviceService.
 */
package com.landicorp.android.eptapi.exception;

public class RequestException extends Exception {

    public RequestException() {
    }

    public RequestException(String message) {
        super(message);
    }
}
