package com.garviro.fragment;

/**
 * Implemented by the activity that hosts OverhaulInputRepairInfoFragment: the fragment registers
 * itself while shown (and null when it goes), so that back is handed to it.
 */
public interface BackHandlerInterface {
    void setRepairInfoFragment(OverhaulInputRepairInfoFragment fragment);
}
