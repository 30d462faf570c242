/*
 * Serializable record with the same six string fields and id as CarBodyInfoClassificationBean,
 * plus a direction and remarks. Every field is public and has a matching getter and setter.
 */
package com.garviro.bean;

import java.io.Serializable;

public class CarBodyInfoClassificationImageBean implements Serializable {
    /**
     * Direction is capitalised like the six codes. Its setter can assign it without a this prefix
     * because the lowercase parameter name differs.
     */
    public String AX, DQ, GH, LW, PS, XS, Direction;
    /**
     * Defaults to 0 until setId is called.
     */
    public int id;
    public String remarks;

    public String getDirection() {
        return Direction;
    }

    /**
     * Stores the argument as given, including null; there is no validation.
     */
    public void setDirection(String direction) {
        Direction = direction;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAX() {
        return AX;
    }

    public void setAX(String AX) {
        this.AX = AX;
    }

    public String getDQ() {
        return DQ;
    }

    public void setDQ(String DQ) {
        this.DQ = DQ;
    }

    public String getGH() {
        return GH;
    }

    public void setGH(String GH) {
        this.GH = GH;
    }

    public String getLW() {
        return LW;
    }

    public void setLW(String LW) {
        this.LW = LW;
    }

    public String getPS() {
        return PS;
    }

    public void setPS(String PS) {
        this.PS = PS;
    }

    public String getXS() {
        return XS;
    }

    public void setXS(String XS) {
        this.XS = XS;
    }


}
