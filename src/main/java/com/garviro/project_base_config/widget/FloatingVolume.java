/*
 * Shows microphone loudness as a translucent disc around a fixed solid core, with the disc's
 * radius growing with the latest volume. onVolume clamps each report to 0..1 and posts it to the
 * main thread, where it is stored and the view is redrawn; onDraw reads that one stored level.
 */
package com.garviro.project_base_config.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garviro.project_base_config.utill.VolumeRecorder;

/**
 * The recording indicator: a circle whose ring grows with the microphone volume that a
 * VolumeRecorder reports (0 quiet .. 1 loud; 1 also when recording stops).
 */
public class FloatingVolume extends View implements VolumeRecorder.VolumeListener {

    private final Paint corePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float volume = 0f;

    public FloatingVolume(Context context) {
        this(context, null);
    }

    public FloatingVolume(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingVolume(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        corePaint.setColor(Color.parseColor("#1E6FD9"));
        ringPaint.setColor(Color.parseColor("#551E6FD9"));
    }

    @Override
    public void onVolume(double volume) {
        // Example: a report of 1.7 is drawn as 1, and -0.2 is drawn as 0.
        final float v = (float) Math.max(0, Math.min(1, volume));
        // Reports come from the record thread as well as the main thread.
        post(new Runnable() {
            @Override
            public void run() {
                FloatingVolume.this.volume = v;
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        // The core is 60% of the largest radius that fits. Example: in a 200x100 view, max is 50
        // and core is 30, so a volume of 0.5 gives a ring radius of 40.
        float core = max * 0.6f;
        // The ring is drawn first so that the solid core paints over its centre.
        canvas.drawCircle(cx, cy, core + (max - core) * volume, ringPaint);
        canvas.drawCircle(cx, cy, core, corePaint);
    }
}
