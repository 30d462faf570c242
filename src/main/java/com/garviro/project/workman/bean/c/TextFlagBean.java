/*
 * Mutable pair of a label and an on/off flag; the values are null and false until the setters run.
 */
package com.garviro.project.workman.bean.c;

public class TextFlagBean {
    /**
     * Package-private fields, so code in the same package can read and write them without the
     * setters.
     */
    String label;
    boolean enabled;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
