/*
 * Serializable record of an int id and six string fields, each with a plain getter and setter. The
 * fields are also public, so callers can bypass the accessors.
 */
package com.garviro.bean;

import java.io.Serializable;

public class CarBodyInfoClassificationBean implements Serializable{
    public int id;
    /**
     * All six start null. CarBodyInfoClassificationImageBean repeats these same field names and
     * adds direction and remarks.
     */
    public String AX, DQ, GH, LW, PS, XS;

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
