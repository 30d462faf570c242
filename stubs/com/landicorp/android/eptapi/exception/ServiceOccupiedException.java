/*
 * Stand-in for Landi's POS terminal API exception ServiceOccupiedException (vendor jar, not served); see DeviceService.
 */
package com.landicorp.android.eptapi.exception;

public class ServiceOccupiedException extends Exception {

    public ServiceOccupiedException() {
    }

    public ServiceOccupiedException(String message) {
        super(message);
    }
}
