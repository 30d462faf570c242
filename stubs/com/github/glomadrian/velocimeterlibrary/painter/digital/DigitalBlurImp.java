/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the glow of the number: the same text, blurred.
 */
package com.github.glomadrian.velocimeterlibrary.painter.digital;

import android.content.Context;
import android.graphics.BlurMaskFilter;

public class DigitalBlurImp extends DigitalImp {

    public DigitalBlurImp(int color, Context context, int textSize, int marginTop, String units) {
        super(color, context, textSize, marginTop, units);
        BlurMaskFilter blur = new BlurMaskFilter(Math.max(1, textSize / 8f), BlurMaskFilter.Blur.NORMAL);
        numberPaint.setMaskFilter(blur);
        unitsPaint.setMaskFilter(blur);
    }
}
