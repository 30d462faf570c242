/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the arc that shows the value.
 */
package com.github.glomadrian.velocimeterlibrary.painter.progress;

import com.github.glomadrian.velocimeterlibrary.painter.Painter;

public interface ProgressVelocimeterPainter extends Painter {

    void setValue(float value);
}
