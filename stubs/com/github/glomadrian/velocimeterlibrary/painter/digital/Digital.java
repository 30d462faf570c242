/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the number of the value with its units.
 */
package com.github.glomadrian.velocimeterlibrary.painter.digital;

import com.github.glomadrian.velocimeterlibrary.painter.Painter;

public interface Digital extends Painter {

    void setValue(float value);
}
