/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: a part of the gauge that is sized with the view and draws itself.
 */
package com.github.glomadrian.velocimeterlibrary.painter;

import android.graphics.Canvas;

public interface Painter {

    void draw(Canvas canvas);

    void onSizeChanged(int height, int width);
}
