/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the scale marks inside the progress ring.
 */
package com.github.glomadrian.velocimeterlibrary.painter.inside;

import com.github.glomadrian.velocimeterlibrary.painter.Painter;

public interface InsideVelocimeterMarkerPainter extends Painter {
}
