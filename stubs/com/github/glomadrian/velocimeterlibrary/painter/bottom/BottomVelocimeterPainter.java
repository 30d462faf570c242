/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the bar that closes the gauge at the bottom.
 */
package com.github.glomadrian.velocimeterlibrary.painter.bottom;

import com.github.glomadrian.velocimeterlibrary.painter.Painter;

public interface BottomVelocimeterPainter extends Painter {
}
