/*
 * Holds one selectable option for the repair lists: its label, whether it is checked, and the
 * fragment that created it.
 */
package com.garviro.fragment;

import java.io.Serializable;

class RepairInfoBean implements Serializable {
    String text;
    boolean isChecked;
    final RepairInfoFragment owner;

    public RepairInfoBean(RepairInfoFragment owner) {
        this.owner = owner;
    }

    public RepairInfoBean(RepairInfoFragment owner, String text, boolean isChecked) {
        this.owner = owner;
        this.text = text;
        this.isChecked = isChecked;
    }
}
