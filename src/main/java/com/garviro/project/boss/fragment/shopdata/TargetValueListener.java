/*
 * Declares a single callback that receives an integer value when it changes.
 */
package com.garviro.project.boss.fragment.shopdata;

public interface TargetValueListener {
    void onValueChanged(int value);
}
