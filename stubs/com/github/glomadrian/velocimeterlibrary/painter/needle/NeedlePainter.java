/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the needle.
 */
package com.github.glomadrian.velocimeterlibrary.painter.needle;

import com.github.glomadrian.velocimeterlibrary.painter.Painter;

public interface NeedlePainter extends Painter {

    void setValue(float value);
}
