/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the ring behind the progress arc.
 */
package com.github.glomadrian.velocimeterlibrary.painter.velocimeter;

import com.github.glomadrian.velocimeterlibrary.painter.Painter;

public interface InternalVelocimeterPainter extends Painter {
}
