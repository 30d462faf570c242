/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: the gauge's shared geometry: a square centred in the view, an arc from 150 degrees sweeping 240 degrees.
 */
package com.github.glomadrian.velocimeterlibrary.painter;

import android.graphics.RectF;

public final class GaugeGeometry {

    public static final float START_ANGLE = 150f;
    public static final float SWEEP_ANGLE = 240f;

    private GaugeGeometry() {
    }

    /** The square of the gauge, inset by inset px on each side. */
    public static RectF bounds(int height, int width, float inset) {
        float size = Math.min(height, width);
        float left = (width - size) / 2f;
        float top = (height - size) / 2f;
        return new RectF(left + inset, top + inset, left + size - inset, top + size - inset);
    }

    /** The angle (degrees) of value on the arc of 0..max. */
    public static float angleOf(float value, int max) {
        float ratio = max <= 0 ? 0 : Math.max(0, Math.min(1, value / max));
        return START_ANGLE + SWEEP_ANGLE * ratio;
    }
}
