/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the glow of the needle: the same line, blurred.
 */
package com.github.glomadrian.velocimeterlibrary.painter.needle;

import android.content.Context;
import android.graphics.BlurMaskFilter;

import com.github.glomadrian.velocimeterlibrary.utils.DimensionUtils;

public class LineBlurPainter extends NeedlePainterImp {

    public LineBlurPainter(int color, int max, Context context) {
        super(color, max, context);
        paint.setMaskFilter(new BlurMaskFilter(DimensionUtils.getSizeInPixels(6, context), BlurMaskFilter.Blur.NORMAL));
    }
}
