/*
 * Stand-in for the YunMai plate-OCR SDK's result (a device SDK, not served): the code the engine gives
 * (1 = recognised) and the plate it read.
 */
package com.ym.android.result;

import java.io.Serializable;

public class RecogResult implements Serializable {
    private int code;
    private String plate;

    public RecogResult() {
    }

    public RecogResult(int code, String plate) {
        this.code = code;
        this.plate = plate;
    }

    public int getCode() {
        return code;
    }

    public String getPlate() {
        return plate;
    }
}
