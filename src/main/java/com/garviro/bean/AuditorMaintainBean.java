/*
 * Holds a boolean result, which defaults to false, plus a repair status and an info message as
 * text, each readable and writable.
 */
package com.garviro.bean;

public class AuditorMaintainBean implements java.io.Serializable {
    private boolean result;
    /**
     * Repair status is kept as any string; nothing here limits its values.
     */
    private String repair_status;
    private String info;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getRepair_status() {
        return repair_status;
    }

    public void setRepair_status(String repair_status) {
        this.repair_status = repair_status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
