package com.github.glomadrian.velocimeterlibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.garviro.R;

/**
 * Gauge view that draws a value as layered arcs, a needle, digits and an optional bottom bar, each
 * handled by its own painter object. The constructors read XML attributes, then build every
 * painter from those colors, the maximum and the stroke width, and set up two animators.
 * Measurement forces a square, every size change is forwarded to all painters, and onDraw paints
 * the layers in a fixed order and then invalidates, so drawing repeats continuously. setValue
 * either animates from the last animated values or, when told not to animate, pushes the value
 * straight to the painters.
 */
public class VelocimeterView extends View {
    private com.github.glomadrian.velocimeterlibrary.painter.velocimeter.InternalVelocimeterPainter insideProgressDrawer;

    private com.github.glomadrian.velocimeterlibrary.painter.progress.ProgressVelocimeterPainter externalProgressDrawer;
    private com.github.glomadrian.velocimeterlibrary.painter.inside.InsideVelocimeterPainterImp internalDrawer;
    private com.github.glomadrian.velocimeterlibrary.painter.inside.InsideVelocimeterMarkerPainter internalBlurDrawer;
    private com.github.glomadrian.velocimeterlibrary.painter.progress.ProgressVelocimeterPainter progressBlurDrawer;
    private com.github.glomadrian.velocimeterlibrary.painter.digital.Digital digitalNumberDrawer;
    private com.github.glomadrian.velocimeterlibrary.painter.digital.Digital digitalNumberBlurDrawer;
    private com.github.glomadrian.velocimeterlibrary.painter.needle.NeedlePainter needleDrawer;
    private com.github.glomadrian.velocimeterlibrary.painter.needle.NeedlePainter needleBlurDrawer;
    private com.github.glomadrian.velocimeterlibrary.painter.bottom.BottomVelocimeterPainter bottomBarDrawer;


    private ValueAnimator progressAnimator;
    private ValueAnimator blurAnimator;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();

    private float value;
    private int minValue = 0;
    /**
     * Start points for the next animation; this class assigns them only here, and they are
     * package-private.
     */
    float animatedValue = minValue;
    float animatedBlurValue = minValue;
    private int maxValue = 100;
    /**
     * Blur animation length in milliseconds; the progress animation adds animationDelay to it.
     */
    private int animationDuration = 1000;
    private long animationDelay = 350;    //设置动画的执行时间


    //自定义属性
    private int strokeWidth = 15;
    private int insideProgressColor = Color.parseColor("#094e35");
    private int externalProgressColor = Color.parseColor("#9cfa1d");
    private int progressBlurColor = Color.parseColor("#44ff2b");

    private int bottomVelocimeterColor = Color.parseColor("#1E1E1E");
    private boolean showBottomBar = true;

    private int internalVelocimeterColor = Color.WHITE;
    private int needleColor = Color.RED;
    private int needleBlurColor = Color.RED;
    private int digitalNumberColor = Color.GREEN;
    private int digitalNumberBlurColor = Color.GREEN;

    private String units = "%油量"; //表示数字的单位


    public VelocimeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables(context, attrs);
    }

    public VelocimeterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawables(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Takes the smaller side so the view is square: a 400 by 300 measurement becomes 300 by
        // 300.
        int size = width > height ? height : width;
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Each painter receives height first, then width.
        insideProgressDrawer.onSizeChanged(h, w);
        externalProgressDrawer.onSizeChanged(h, w);
        internalDrawer.onSizeChanged(h, w);
        internalBlurDrawer.onSizeChanged(h, w);
        progressBlurDrawer.onSizeChanged(h, w);
        digitalNumberDrawer.onSizeChanged(h, w);
        digitalNumberBlurDrawer.onSizeChanged(h, w);
        needleDrawer.onSizeChanged(h, w);
        needleBlurDrawer.onSizeChanged(h, w);
        bottomBarDrawer.onSizeChanged(h, w);
    }

    private void initDrawables(Context context, AttributeSet attrs) {
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.VelocimeterView);

        // Attributes are read before any painter is built because each painter takes its color,
        // maximum or stroke width at construction; later changes to these fields do not reach the
        // painters.
        readAttributes(typedArray);
        // The TypedArray must be recycled once read and not used afterwards.
        typedArray.recycle();
        // strokeWidth is not read from attributes, so the default of 15 is what gets converted.
        int finalStrokeWidth = com.github.glomadrian.velocimeterlibrary.utils.DimensionUtils.getSizeInPixels(strokeWidth, getContext());
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        needleDrawer = new com.github.glomadrian.velocimeterlibrary.painter.needle.NeedlePainterImp(needleColor, maxValue, getContext());
        needleBlurDrawer = new com.github.glomadrian.velocimeterlibrary.painter.needle.LineBlurPainter(needleBlurColor, maxValue, getContext());
        insideProgressDrawer = new com.github.glomadrian.velocimeterlibrary.painter.velocimeter.InternalVelocimeterPainterImp(insideProgressColor, finalStrokeWidth, getContext());
        externalProgressDrawer = new com.github.glomadrian.velocimeterlibrary.painter.progress.ProgressVelocimeterPainterImp(externalProgressColor, maxValue, finalStrokeWidth, getContext());
        internalDrawer = new com.github.glomadrian.velocimeterlibrary.painter.inside.InsideVelocimeterPainterImp(internalVelocimeterColor, getContext());
        internalBlurDrawer = new com.github.glomadrian.velocimeterlibrary.painter.inside.InsideVelocimeterMarkerPainterImp(internalVelocimeterColor, getContext());
        progressBlurDrawer = new com.github.glomadrian.velocimeterlibrary.painter.progress.BlurProgressVelocimeterPainter(progressBlurColor, maxValue, finalStrokeWidth, getContext());
        // Created in the constructor path, so progressAnimator is non-null for any instance built
        // by these constructors.
        initAnimators();
        digitalNumberDrawer = new com.github.glomadrian.velocimeterlibrary.painter.digital.DigitalImp(digitalNumberColor, getContext(),
                                                      com.github.glomadrian.velocimeterlibrary.utils.DimensionUtils.getSizeInPixels(45.0F, context),
                                                      com.github.glomadrian.velocimeterlibrary.utils.DimensionUtils.getSizeInPixels(40.0F, context), units);
        digitalNumberBlurDrawer = new com.github.glomadrian.velocimeterlibrary.painter.digital.DigitalBlurImp(digitalNumberBlurColor, getContext(),
                                                              com.github.glomadrian.velocimeterlibrary.utils.DimensionUtils.getSizeInPixels(45.0F, context),
                                                              com.github.glomadrian.velocimeterlibrary.utils.DimensionUtils.getSizeInPixels(40.0F, context), units);
        bottomBarDrawer = new com.github.glomadrian.velocimeterlibrary.painter.bottom.BottomVelocimeterPainterImp(bottomVelocimeterColor, finalStrokeWidth, getContext() );
    }


    private void readAttributes(TypedArray attr) {
        insideProgressColor =
                attr.getColor(R.styleable.VelocimeterView_inside_progress_color, insideProgressColor);
        externalProgressColor =
                attr.getColor(R.styleable.VelocimeterView_external_progress_color,
                              externalProgressColor);
        progressBlurColor =
                attr.getColor(R.styleable.VelocimeterView_progress_blur_color, progressBlurColor);
        bottomVelocimeterColor =
                attr.getColor(R.styleable.VelocimeterView_bottom_velocimeter_color,
                              bottomVelocimeterColor);
        showBottomBar = attr.getBoolean(R.styleable.VelocimeterView_show_bottom_bar, showBottomBar);
        internalVelocimeterColor = attr
                .getColor(R.styleable.VelocimeterView_internal_velocimeter_color,
                          internalVelocimeterColor);
        needleColor = attr.getColor(R.styleable.VelocimeterView_needle_color, needleColor);
        needleBlurColor =
                attr.getColor(R.styleable.VelocimeterView_needle_blur_color, needleBlurColor);
        digitalNumberColor =
                attr.getColor(R.styleable.VelocimeterView_digital_number_color, digitalNumberColor);
        digitalNumberBlurColor = attr
                .getColor(R.styleable.VelocimeterView_digital_number_blur_color,
                          digitalNumberBlurColor);

        // Read before the painters are built, so the XML max sets the range the needle and
        // progress painters use.
        maxValue = attr.getInt(R.styleable.VelocimeterView_max, maxValue);
        units = attr.getString(R.styleable.VelocimeterView_units);
        // getString returns null for an unset attribute, so the default units string is restored.
        if (units == null) {
            units = "%油量";
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Call order sets stacking: the digits are painted first and lie beneath, the needle and
        // bottom bar last and on top.
        digitalNumberBlurDrawer.draw(canvas);
        digitalNumberDrawer.draw(canvas);


        progressBlurDrawer.draw(canvas);                  //Progressview
        insideProgressDrawer.draw(canvas);                //Progressview_inside
        externalProgressDrawer.draw(canvas);              //Progressview_external

        internalDrawer.draw(canvas);
        internalBlurDrawer.draw(canvas);

        needleDrawer.draw(canvas);
        needleBlurDrawer.draw(canvas);

        // The bottom bar is skipped entirely when show_bottom_bar is false.
        if (showBottomBar) {
            bottomBarDrawer.draw(canvas);
        }

        // Invalidating from onDraw schedules another draw, so the view redraws every frame even
        // when the value is steady.
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        // Out-of-range values are stored but start no animation: with max 100, setValue(120)
        // leaves the gauge where it was.
        if (value <= maxValue && value >= minValue) {
            startAnimation();
        }
    }

    public void setValue(float value, boolean animate) {
        this.value = value;
        if (value <= maxValue && value >= minValue) {
            // Without animation the painters get the value directly, and the animated start points
            // are left unchanged.
            if (!animate) {
                updateProgressDrawables(value);
                updateNeedleAndDigits(value);
            } else {
                startAnimation();
            }
        }
    }

    private void initAnimators() {
        progressAnimator = new ValueAnimator();
        progressAnimator.setInterpolator(interpolator);
        progressAnimator.addUpdateListener(new ProgressAnimatorListener(this));

        blurAnimator = new ValueAnimator();
        blurAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        blurAnimator.addUpdateListener(new BlurAnimatorListener(this));
    }

    private void startAnimation() {
        if (progressAnimator != null) {
            // Animates from the recorded start points to the new value; the progress run lasts
            // 1000+350 = 1350 ms and the blur run 1000 ms, so the blur settles first.
            progressAnimator.setFloatValues(animatedValue, this.value);
            progressAnimator.setDuration(animationDuration + animationDelay);
            progressAnimator.start();

            blurAnimator.setFloatValues(animatedBlurValue, this.value);
            blurAnimator.setDuration(animationDuration);
            blurAnimator.start();
        }
    }

    /**
     * Set the progress interpolator
     */
    public void setProgress(Interpolator interpolator) {
        // Only the progress animator uses this interpolator; the blur animator keeps its own.
        this.interpolator = interpolator;
        if (progressAnimator != null) {
            progressAnimator.setInterpolator(interpolator);
        }
    }

    public float getMax() {
        return maxValue;
    }

    public void setMax(int max) {
        // Changes only the range check in setValue and what getMax returns; the painters keep the
        // maximum they were built with.
        this.maxValue = max;
    }

    void updateProgressDrawables(float value) {
        // Only the outer progress painter and its blur get the value; the inside progress painter
        // is not updated here.
        externalProgressDrawer.setValue(value);
        progressBlurDrawer.setValue(value);
    }

    final void updateNeedleAndDigits(float value) {
        needleDrawer.setValue(value);
        needleBlurDrawer.setValue(value);
        digitalNumberDrawer.setValue(value);
        digitalNumberBlurDrawer.setValue(value);
    }
}
