/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the glow under the value arc: the same arc, blurred.
 */
package com.github.glomadrian.velocimeterlibrary.painter.progress;

import android.content.Context;
import android.graphics.BlurMaskFilter;

public class BlurProgressVelocimeterPainter extends ProgressVelocimeterPainterImp {

    public BlurProgressVelocimeterPainter(int color, int max, int strokeWidth, Context context) {
        super(color, max, strokeWidth, context);
        paint.setMaskFilter(new BlurMaskFilter(Math.max(1, strokeWidth), BlurMaskFilter.Blur.NORMAL));
    }
}
