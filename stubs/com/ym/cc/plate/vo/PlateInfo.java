/*
 * Stand-in for the YunMai plate SDK's plate record (a device SDK, not served): the plate characters as
 * GBK bytes, as LicensePlateStratActivity decodes them.
 */
package com.ym.cc.plate.vo;

import java.io.Serializable;

public class PlateInfo implements Serializable {
    private byte[] charInfo;

    public PlateInfo(byte[] charInfo) {
        this.charInfo = charInfo;
    }

    public byte[] getCharInfo() {
        return charInfo;
    }
}
