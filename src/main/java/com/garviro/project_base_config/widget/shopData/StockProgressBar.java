/*
 * Draws an animated half-ring gauge. It shows a grey track, a gradient arc whose length follows
 * value as a percentage, a short tick at the target percentage, percentage labels around the ring,
 * and the animated value in the middle. Styled attributes are read into fields and paints are
 * built from them at construction. onSizeChanged then derives the arc rectangle, radius and center
 * that every drawing step relies on. The first onDraw only starts a thread that counts
 * animProgress from 0 to 100 and requests a redraw at each step; later passes scale both the arc
 * and the printed value by animProgress.
 */
package com.garviro.project_base_config.widget.shopData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garviro.R;

import java.text.DecimalFormat;

/**
 * 自己定义的进度条自定义控件。
 *
 */
public class StockProgressBar extends View {

    private int trackColor = Color.parseColor("#E5E5E5");// 内部背景色
    private int progressStartColor = Color.parseColor("#FDC89A");// 进度条开始色
    private int progressEndColor = Color.parseColor("#E20A2B");// 进度条结束色
    private int pointerColor = Color.parseColor("#B4EC51");// 指针颜色
    private int valueTextColor = Color.parseColor("#F5A623");// 中心值颜色
    private int centerLabelColor = Color.parseColor("#8494A5");// 中心描述色
    private int labelColor = Color.parseColor("#9B9B9B");// 标签颜色

    /**
     * Field initializers run after View's constructor has stored the context, so getContext() is
     * usable here; initStyles then replaces these sizes.
     */
    private int valueTextSize = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(this.getContext(), 40.0F);// 中心值大小
    private int centerLabelTextSize = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(this.getContext(), 20.0F);// 中心描述文本大小
    private int labelTextSize = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(this.getContext(), 10.0F);// 标签字体大小

    /**
     * Divisor in the sweep formula: once animProgress reaches 100, the arc covers value/maxValue
     * of the half ring.
     */
    public int maxValue = 100;
    public int baseOffset = 0;

    private int labelX = 0;
    private int labelY = 0;
    private int labelGap = 20;
    private Point labelPoint = null;

    /**
     * Canvas angle 180 is the left (9 o'clock) point, so with a sweep of 180 the track runs
     * clockwise over the top to the right end.
     */
    private float startAngle = 180;// 弧形的起始角度
    private float sweepAngle = 180;// 弧形的角度

    private float ringWidth = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(this.getContext(), 13.0F);// 环形圆的大小
    protected float pointerWidth = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(this.getContext(), 20.0F);// 指针线宽
    private String[] labels = {"0%", "25%", "50%", "75%", "100%"};// 标签

    /**
     * Holds whole numbers only, because onSizeChanged computes it in int arithmetic.
     */
    protected float radius;// 圆半径
    private RectF arcRect;// 弧形矩形范围
    /**
     * Set in onSizeChanged, and the drawing code reads it without a null check, so a size change
     * must come before drawing.
     */
    public Point center = null;// 中心位置

    private int measuredWidth;// 宽
    private int measuredHeight;// 高
    private int size;// 大小

    private double value;
    /**
     * Step from 0 to 100, written by AnimateThread and read while drawing. Nothing resets it, so
     * only the first appearance animates and later setmValue calls show at full length at once.
     */
    private int animProgress = 0;
    private AnimateThread animThread;// 用来做动画而设
    private String centerLabel = "百分比";// 中心描述标签
    private double targetPercent = 90;// 目标数据 百分比

    private Paint trackPaint;// 画底部的笔
    private Paint progressPaint;// 画在线条上的笔
    private Paint labelPaint;// 画标签的笔
    private float arcLeft;// 弧形左边界
    private float arcRight;// 弧形右边界
    private float arcTop;// 弧形上边界
    private float arcBottom;// 弧形下边界

    private DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数

    public double getmValue() {
        return value;
    }

    /**
     * value is not clamped here. drawProgress caps it at 100 and draws no progress arc for zero or
     * negative values. targetValue is a percentage of the half ring: 90 puts the tick 162 degrees
     * past the start.
     */
    public void setmValue(double mValue, double targetValue) {
        this.value = mValue;
        this.targetPercent = targetValue;
        postInvalidate();
    }

    public StockProgressBar(Context context) {
        this(context, null);
    }

    public StockProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styles must be read first, because initPaints copies ringWidth, trackColor, labelColor
        // and labelTextSize into the paints.
        initStyles(attrs, defStyleAttr);
        // 初始化画笔
        initPaints(context);
    }


    /**
     * 获取自定义属性值
     *
     * @param attrs
     * @param defStyleAttr
     */
    private void initStyles(AttributeSet attrs, int defStyleAttr) {
        // Attributes are fetched by raw position in the StockProgressBar styleable array, so each
        // number below must match that attribute's position there; defaults are given in SP and
        // converted to pixels.
        TypedArray ta = this.getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.StockProgressBar,
                        defStyleAttr, 0);

        startAngle = ta.getColor(0, 180);
        sweepAngle = ta.getColor(1, 180);

        trackColor = ta.getColor(7, Color.parseColor("#E5E5E5"));
        progressStartColor = ta.getColor(8, Color.parseColor("#FDC89A"));
        progressEndColor = ta.getColor(9, Color.parseColor("#E20A2B"));
        pointerColor = ta.getColor(10, Color.parseColor("#B4EC51"));
        valueTextColor = ta.getColor(11, Color.parseColor("#F5A623"));
        centerLabelColor = ta.getColor(12, Color.parseColor("#8494A5"));
        labelColor = ta.getColor(13, Color.parseColor("#9B9B9B"));

        ringWidth = ta.getDimensionPixelSize(2, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 13f, getResources().getDisplayMetrics()));
        pointerWidth = ta.getDimensionPixelSize(3, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 20f, getResources().getDisplayMetrics()));
        valueTextSize = ta.getDimensionPixelSize(4, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 40, getResources().getDisplayMetrics()));
        centerLabelTextSize = ta.getDimensionPixelSize(5, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        labelTextSize = ta.getDimensionPixelSize(6, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));

        String label = ta.getString(14);
        if (label != null) {
            centerLabel = label;
        }

        // The TypedArray comes from a pool and must be recycled once all reads are done.
        ta.recycle();
        }

        private void initPaints(Context context) {

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(ringWidth);
        trackPaint.setColor(trackColor);
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);
        trackPaint.setMaskFilter(blurMaskFilter);

        // Shared by the progress arc and the target tick. drawProgress sets shader and stroke
        // width again on every use, since each drawing leaves its own settings behind.
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setFakeBoldText(true);
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The measure mode is ignored and the spec size is taken as is, so wrap_content fills
            // whatever space the parent offers.
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            int viewWidth = measuredWidth;
            int viewHeight = measuredHeight;
            setMeasuredDimension(viewWidth, viewHeight);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The radius comes from the larger side, computed in integer math. Example with w=400,
        // h=300 and no padding: size 400, radius (200-0)*8/10 = 160, rectangle 40..360 on both
        // axes, center (200,200). In this branch the vertical bounds are also taken from the
        // width.
        if (w > h) {
            this.size = w;
            radius = (this.size / 2 - (this.getPaddingTop() + this.getPaddingBottom())) * 8 / 10;
            arcLeft = this.getWidth() / 2 - radius + this.getPaddingLeft();
            arcRight = this.getWidth() / 2 + radius - this.getPaddingRight();
            arcTop = this.getWidth() / 2 - radius + this.getPaddingTop();
            arcBottom = this.getWidth() / 2 + radius - this.getPaddingBottom();
        } else {
            this.size = h;
            radius = (this.size / 2 - (this.getPaddingLeft() + this.getPaddingRight())) * 8 / 10;
            arcLeft = this.getWidth() / 2 - radius + this.getPaddingLeft();
            arcRight = this.getWidth() / 2 + radius - this.getPaddingRight();
            arcTop = this.getHeight() / 2 - radius + this.getPaddingTop();
            arcBottom = this.getHeight() / 2 + radius - this.getPaddingBottom();
        }
        arcRect = new RectF(arcLeft, arcTop, arcRight, arcBottom);
        // The gradient, the labels and the text positions are all measured from this point.
        center = new Point((int) (arcLeft + radius), (int) (arcTop + radius));

        }

        @SuppressLint("DrawAllocation")
        @Override
        protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first pass draws nothing and only starts the one-time animation. Each step of the
        // thread then triggers another onDraw through postInvalidate, and those passes draw
        // normally.
        if (animThread == null) {
            animThread = new AnimateThread();
            animThread.start();
        } else {
            drawProgress(canvas);
        }
        }

        private void drawProgress(Canvas canvas) {
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, trackPaint);
        if (value > 0) {
            // Writes the cap into the field, so it persists after this draw.
            if (value > 100) value = 100;
            //渐变
            int[] mColors = new int[]{progressStartColor, progressStartColor,
                    progressEndColor};
            // With no positions given, the colors are spread evenly clockwise from 3 o'clock:
            // start color at 0 and 180 degrees, end color at 360. The visible upper half therefore
            // blends from the start color at the left to the end color at the right.
            SweepGradient mSweepGradient = new SweepGradient(center.x, center.y,
                    mColors, null);
            progressPaint.setShader(mSweepGradient);
            progressPaint.setStrokeWidth(ringWidth);

            // Fraction of a fixed 180-degree half ring, scaled by the animation. Example: value
            // 50, maxValue 100 and animProgress 100 give 100*50/100/100*180 = 90 degrees; at
            // animProgress 40 the result is 36.
            float sweep = (float) (animProgress * value / maxValue / 100.0 * 180.0);
            canvas.drawArc(arcRect, startAngle, sweep, false, progressPaint);
        }

        // The tick is a 2-degree arc drawn with the wider pointer stroke and no shader. Example:
        // targetPercent 90 starts it at 90/100*180+180 = 342 degrees, near the right end.
        progressPaint.setColor(pointerColor);
        progressPaint.setStrokeWidth(pointerWidth);
        progressPaint.setShader(null);
        canvas.drawArc(arcRect, (float) targetPercent / 100 * 180 + startAngle, 2, false, progressPaint);
        drawLabels(canvas);

        }

        private void drawLabels(Canvas canvas) {
        // Every label setting is restored here, because the value text at the end of this method
        // leaves the paint at its own size, color and stroke.
        labelPaint.setStrokeWidth(1f);
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(labelTextSize);

        // Labels at the ring ends sit below the arc end point by half their height plus labelGap.
        setArcPoint(0, radius);
        Rect rect0 = measureTextRect(labels[0]);
        canvas.drawText(labels[0], labelX, labelY + rect0.height() / 2 + labelGap,
                labelPaint);

        // Side labels at 45 and 135 degrees are pushed outward by their width plus half the ring
        // width so they clear the stroke.
        setArcPoint(45, radius);
        Rect rect1 = measureTextRect(labels[1]);
        canvas.drawText(labels[1], labelX - rect1.width() - ringWidth / 2, labelY,
                labelPaint);

        setArcPoint(90, radius);
        measureTextRect(labels[2]);
        canvas.drawText(labels[2], labelX, labelY - ringWidth / 2 - labelGap,
                labelPaint);

        setArcPoint(135, radius);
        Rect rect3 = measureTextRect(labels[3]);
        canvas.drawText(labels[3], labelX + rect3.width() + ringWidth / 2, labelY,
                labelPaint);

        // The target label follows the tick but sits two ring widths inside the radius, printed as
        // a truncated whole percentage.
        setArcPoint(targetPercent / 100 * 180, radius - ringWidth * 2);
        canvas.drawText((int) targetPercent + "%", labelX, labelY, labelPaint);

        setArcPoint(180, radius);
        Rect rect4 = measureTextRect(labels[4]);
        canvas.drawText(labels[4], labelX, labelY + rect4.height() / 2 + labelGap,
                labelPaint);

        labelPaint.setStrokeWidth(2f);
        labelPaint.setColor(centerLabelColor);
        labelPaint.setTextSize(centerLabelTextSize);
        canvas.drawText(centerLabel, center.x, (float) (center.y - radius * 0.5), labelPaint);

        labelPaint.setStrokeWidth(20f);
        labelPaint.setColor(valueTextColor);
        labelPaint.setTextSize(valueTextSize);
        // The height of labels[4], measured at the value text size, lifts the number above the
        // center.
        Rect rect5 = measureTextRect(labels[4]);
        // Counts up with the animation: value 50 at animProgress 40 prints 50*40/100 = 20.00%.
        canvas.drawText(decimalFormat.format(value * animProgress / 100.0) + "%", center.x, center.y - rect5.height() / 2, labelPaint);
        }

        /**
         * Angles count from the left end of the ring, clockwise over the top, to match the arc
         * drawn from 180. Subtracting cos moves left at 0 degrees and right at 180; subtracting
         * sin moves up. Example: angle 90, radius 160 and center (200,200) give (200,40). The
         * caller reads labelX and labelY right after this call.
         */
        public void setArcPoint(double angle, double radius) {
        angle = Math.toRadians(angle);// 将角度转换为弧度
        double offsetX = Math.cos(angle) * radius;
        double offsetY = Math.sin(angle) * radius;

        labelX = (int) (center.x - offsetX);
        labelY = (int) (center.y - offsetY);

        labelPoint = new Point(labelX, labelY);
        }

        private Rect measureTextRect(String text) {
        Rect rt = new Rect();
        labelPaint.getTextBounds(text, 0, text.length(), rt);
        return rt;
        }

    /*===============================内部类=值动画====================*/
    private class AnimateThread extends Thread {

        @Override
        public void run() {
            // Runs once per view: 100 steps, each raising animProgress and posting a redraw, with
            // a 2 ms pause between them, so the fill takes at least about 0.2 s. An interrupt only
            // cuts that pause short and the loop carries on.
            while (animProgress < 100) {
                animProgress++;
                postInvalidate();
                try {
                    sleep(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
