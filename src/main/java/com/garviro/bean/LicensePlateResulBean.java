/*
 * Mutable result record of a plate string, a path and a manual flag. isManual defaults to false
 * and is read through getIsManual rather than an is-prefixed getter.
 */
package com.garviro.bean;

public class LicensePlateResulBean {
    private String carNumber;
    private String path;
    private boolean isManual;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean getIsManual() {
        return isManual;
    }

    public void setIsManual(boolean isManual) {
        this.isManual = isManual;
    }
}
