package com.garviro.fragment;

/** Told which repair-info fragment is on screen (null when none). */
public interface OnRepairInfoSetListener {
    void setRepairInfoFragment(OverhaulInputRepairInfoFragment fragment);
}
