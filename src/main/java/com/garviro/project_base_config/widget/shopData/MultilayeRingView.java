/*
 * Draws a half-ring chart over the upper half of a circle. A wide outer ring has a grey base, a
 * solid first layer and a gradient second layer, and a thin inner ring has a gradient arc scaled
 * by the second layer's share. Callers pass three percentages to setPercent. The first onDraw
 * starts a background thread that raises progress from 10 to 100, recomputes the three sweep
 * fields and posts a redraw at each step. Geometry is fixed in onSizeChanged and read by every
 * drawing method, and setArcPoint returns positions through pointX/pointY, so each read must
 * follow its call.
 */
package com.garviro.project_base_config.widget.shopData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garviro.R;
import com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils;

public class MultilayeRingView extends View {

    private int
            measuredWidth ;

    private int
            measuredHeight;        //初始宽高
    private float top, left,right,bottom;           //定义四个坐标
    /**
     * Angles are in degrees as drawArc takes them: 180 is the left of the circle, and sweeping 180
     * clockwise passes the top to end on the right, so only the upper half is drawn.
     */
    private float
            startAngle = 180,                   //圆弧起始角度
            sweepAngle = 180,                   //圆弧扫过角度
            offsetAngle = 0;                    //指示器角度

    /**
     * These dp values are replaced in the constructor by the styled attributes or their sp
     * fallbacks.
     */
    private float
            innerStrokeWidth = DisplayUtils.dpToPx(getContext(), 13.0F),           //内圈宽度
            outerStrokeWidth = DisplayUtils.dpToPx(getContext(), 40.0F);           //外圈宽度

    private int

            textSize = 40;                           //文字大小

    private int
            baseColor = Color.parseColor("#E9EAEC"),              //基础圆环背景颜色
            firstColor = Color.parseColor("#B7D9FF"),             //第一层圆环颜色
            trackColor = Color.parseColor("#D9D9D9"),             //内圈环普通轨迹色
            textColor = Color.parseColor("#9B9B9B"),              //文字颜色
            ringColorA = Color.parseColor("#FFFEB7B1"), ringColorB = Color.parseColor("#FFFF7372"),                                                          //圆环颜色
            gradientColorA = Color.parseColor("#FFCEC0FB"), gradientColorB = Color.parseColor("#FFAAB4FC");      //内圈渐变色

    private Paint paint;         //画笔
    private TextPaint textPaint;

    /**
     * Created on the first onDraw and never replaced, so the 10-to-100 animation runs once per
     * view instance; progress and the three sweep fields are written by it and read by drawRings.
     */
    private ProgressThread progressThread;

    // 圆环转动进度情况
    private int progress = 10;
    // 各层百分比及按当前进度换算后的扫过比例
    private double firstPercent, secondPercent, thirdPercent,
            firstSweep, secondSweep,thirdSweep;

    /**
     * Set in onSizeChanged; radius is the distance from the center to the outer ring's stroke
     * center line.
     */
    private int diameter,                //绘制的那个圆的直径
            radius;                //绘制的那个圆的半径
    private Point center;
    private RectF outerRect, innerRect;
    private Point arcPoint;

    /**
     * 指示点坐标
     */
    private int pointX, pointY;

 public MultilayeRingView(Context context) {
        this(context, null);
    }

    public MultilayeRingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultilayeRingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取自定义属性资源
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MultilayeRingView, defStyleAttr, 0);
        // Attributes are read by their position in the MultilayeRingView styleable, so reordering
        // that declaration changes which value lands in which field; the widths and text size fall
        // back to 13, 40 and 15 sp rather than the field defaults.
        baseColor = arr.getColor(0, Color.parseColor("#E9EAEC"));
        firstColor = arr.getColor(7, Color.parseColor("#B7D9FF"));
        trackColor = arr.getColor(4, Color.parseColor("#D9D9D9"));
        textColor = arr.getColor(9, Color.parseColor("#9B9B9B"));
        innerStrokeWidth = arr.getDimensionPixelSize(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        outerStrokeWidth = arr.getDimensionPixelSize(2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, getResources().getDisplayMetrics()));
        textSize = arr.getDimensionPixelSize(10, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));

        ringColorA = arr.getInteger(8, Color.parseColor("#FFFEB7B1"));
        ringColorB = arr.getInteger(3, Color.parseColor("#FFFF7372"));
        gradientColorA = arr.getInteger(6, Color.parseColor("#FFCEC0FB"));
        gradientColorB = arr.getInteger(5, Color.parseColor("#FFAAB4FC"));

        // Recycling returns the array to its pool, so no read may follow it.
        arr.recycle();
        // 初始化画笔
        initPaints(context);
    }

    private void initPaints(Context context) {

        // One stroke paint is reused for every arc; each draw sets its width, color and shader
        // before use.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);

        // Used both for label text and for the leader lines in drawPercentLabels.
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec sizes are used whatever the mode, so wrap_content takes all the space the
        // parent offers; setMeasuredDimension replaces what super set.
        measuredWidth=MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight=MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth,measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The smaller side is taken as the diameter, the sum of its own axis's paddings is
        // subtracted, then 70% is kept with integer division. The circle sits in the middle of the
        // area inside the padding. For w 600, h 400 and no padding: radius 140, left 160, right
        // 440, top 60, bottom 340.
        if(w>h){  //宽度超过了高度，直径取高度

            diameter =h;
            // 圆半径，取七成
            this.radius = diameter/2 - (getPaddingTop() + getPaddingBottom());
            this.radius = this.radius * 7 / 10;
            // 圆四个坐标
            this.left = getWidth() / 2 - radius + (getPaddingLeft() - getPaddingRight()) / 2;
            this.right = getWidth() / 2 + radius + (getPaddingLeft() - getPaddingRight()) / 2;
            this.top = getHeight() / 2 - radius + (getPaddingTop() - getPaddingBottom()) / 2;
            this.bottom = getHeight() / 2 + radius + (getPaddingTop() - getPaddingBottom()) / 2;

        }else{

            diameter =w;
            // 圆半径，取七成
            this.radius = diameter/2 - (getPaddingLeft() + getPaddingRight());
            this.radius = this.radius * 7 / 10;

            // 圆四个坐标
            this.left = getWidth() / 2 - radius + (getPaddingLeft() - getPaddingRight()) / 2;
            this.right = getWidth() / 2 + radius + (getPaddingLeft() - getPaddingRight()) / 2;
            this.top = getHeight() / 2 - radius + (getPaddingTop() - getPaddingBottom()) / 2;
            this.bottom = getHeight() / 2 + radius + (getPaddingTop() - getPaddingBottom()) / 2;
        }

        // Insetting the inner rect by half of each stroke puts the inner ring's outer edge against
        // the outer ring's inner edge; with 40 and 13 px strokes the inset is 26.5 px.
        float interval = outerStrokeWidth / 2 + innerStrokeWidth/2;
        outerRect = new RectF(left, top, right,bottom);
        innerRect = new RectF(left + interval, top + interval,right - interval, bottom - interval);
        // 圆中心
        center = new Point((int) (left + radius), (int)(top + radius));
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first draw only starts the animation thread and paints nothing; later draws,
        // triggered by the thread's postInvalidate calls, draw the rings.
        if (progressThread == null) {
            progressThread = new ProgressThread();
            progressThread.start();
        } else {
            drawRings(canvas);
        }
    }

    // 绘制圆环
    private void drawRings(Canvas canvas) {
        // 绘制内圈普通轨迹
        paint.setStrokeWidth(innerStrokeWidth);
        // When a second layer exists, the grey track ends where that layer ends, so the inner
        // gradient runs along a track of the same length; otherwise the whole half circle is
        // shown.
        paint.setColor(trackColor);
        if(secondPercent>0){
            canvas.drawArc(innerRect, startAngle, (float) (sweepAngle * secondSweep / 100), false, paint);
        }else{
            canvas.drawArc(innerRect, startAngle, sweepAngle, false, paint);
        }

        // 绘制内圈渐变

        if(thirdPercent>0){
            // With no positions, the five colors are spaced evenly around the full circle from
            // angle 0 on the right: 0, 90, 180, 270 and 360 degrees. The drawn arc spans 180 to
            // 360, so it starts at gradientColorA on the left, blends to gradientColorB at the top
            // and stays there to the right end.
            final int stops[] = {
                    gradientColorA,
                    gradientColorA,
                    gradientColorA,

                    gradientColorB,
                    gradientColorB,
            };
            SweepGradient sweepGradient=new SweepGradient(center.x, center.y, stops, null);

            paint.setStrokeWidth(innerStrokeWidth);
            paint.setShader(sweepGradient);
            // The sweep is the third share of the second: thirdSweep 40 and secondSweep 30 give
            // 180 × 0.4 × 0.3 = 21.6 degrees.
            canvas.drawArc(innerRect, startAngle, (float) (sweepAngle * thirdSweep * secondSweep/ 100/100), false, paint);
            // Later arcs set only a color, and a shader left on the paint would override it.
            paint.setShader(null);
        }

        // 绘制背景圆环
        paint.setStrokeWidth(outerStrokeWidth);
        paint.setColor(baseColor);
        // The base arc is drawn after the inner ring and under both outer layers, always spanning
        // the full half circle.
        canvas.drawArc(outerRect, startAngle, sweepAngle, false, paint);

        // 绘制第一层圆环
        if(firstPercent>0){
            paint.setColor(firstColor);
            canvas.drawArc(outerRect, startAngle, (float) (sweepAngle * firstSweep / 100), false, paint);
        }

        // 绘制第二层圆环
        if(secondPercent>0){
            // Three evenly spaced stops sit at 0, 180 and 360 degrees, so over the drawn
            // 180-to-360 arc the color runs from ringColorA on the left to ringColorB on the
            // right.
            final int stops[] = {
                    ringColorA,
                    ringColorA,
                    ringColorB,
            };
            SweepGradient sweepGradient=new SweepGradient(center.x, center.y, stops, null);
            paint.setStrokeWidth(outerStrokeWidth);
            paint.setShader(sweepGradient);
            // Drawn last of the outer layers, so it covers the first layer where they overlap;
            // during the animation secondSweep grows from 10% of secondPercent to all of it.
            canvas.drawArc(outerRect, startAngle, (float) (sweepAngle * secondSweep / 100), false, paint);
            paint.setShader(null);
        }
        // 绘制百分比标识
        drawLabels(canvas);

        // 进度走完后绘制各层百分比标识
        if(progress==100){
            // Labels wait for the animation's end, when each sweep equals its percentage and so
            // matches the angles drawPercentLabels computes from the percentages.
            drawPercentLabels(canvas);
        }

    }
    // 绘制特殊文字
    private void drawLabels(Canvas canvas) {

        // Angle 0 is the left end of the arc; the label goes below that point, centered on it and
        // shifted right by half the inner stroke. Angle 180 gives the right end.
        setArcPoint(0, radius);
        Rect rect = measureText("0%");
        float x = pointX - rect.width()/2 + innerStrokeWidth/2;
        int y = pointY;
        canvas.drawText("0%", x, y + rect.height() + 20, textPaint);

        setArcPoint(180, radius);
        Rect rectL = measureText("100%");
        float xl = pointX - rectL.width()/2;
        int yl = pointY;
        canvas.drawText("100%", xl, yl + rectL.height() + 20, textPaint);
    }

    // 绘制圆环百分比标识
    private void drawPercentLabels(Canvas canvas) {

        Rect rect = measureText("0%");

        if(secondPercent>0){
            // The angle is measured from the left, so 30% gives 54 degrees, left of the top. The
            // leader line runs from 5 to 30 px beyond the outer ring's stroke center line along
            // that angle.
            Double sweep = secondPercent * 180 / 100;
            int startX = 0, startY = 0;
            setArcPoint(sweep, radius + outerStrokeWidth/2 + 5);
            startX = pointX;
            startY = pointY;
            int endX = 0, endY = 0;
            setArcPoint(secondPercent * 180 / 100, radius + outerStrokeWidth/2 + 30);
            endX = pointX;
            endY = pointY;

            // Past the top, the text goes right of the line's end. Above 90% the point is within
            // 18 degrees of the right end, so only a half-size label is drawn at the line's start,
            // with no line.
            if(sweep>90){
                if(secondPercent>90){
                    Paint smallTextPaint = new Paint();
                    smallTextPaint.setAntiAlias(true);
                    // 设置颜色
                    smallTextPaint.setColor(textColor);
                    smallTextPaint.setTextSize(textSize/2);
                    smallTextPaint.setStrokeWidth(2);
                    canvas.drawText(((int) secondPercent) + "%", startX, startY, smallTextPaint);
                }else{
                    canvas.drawLine(startX, startY, endX, endY, textPaint);
                    canvas.drawText(((int) secondPercent) + "%", endX + 10, endY, textPaint);
                }
            }else if(sweep<90){
                // Left of the top, the text ends 10 px left of the line's end, offset by the width
                // of "0%".
                canvas.drawLine(startX, startY, endX, endY, textPaint);
                canvas.drawText(((int) secondPercent) + "%", endX - rect.width() - 10, endY, textPaint);
            }else{
                // Exactly 50% lands at the top, so the text is centered over the line's end using
                // the width of "0%" and raised 20 px.
                canvas.drawLine(startX, startY, endX, endY, textPaint);
                canvas.drawText(((int) secondPercent) + "%", endX - rect.width() / 2, endY - 20, textPaint);
            }
        }


        if(thirdPercent>0){
            int startX1 = 0, startY1 = 0;
            int endX1 = 0, endY1 = 0;
            // The label follows the inner gradient's end angle, the third share of the second: 40
            // and 30 give 21.6 degrees. The leader line runs from 5 to 30 px inward of the inner
            // ring's inner edge.
            Double sweep1= thirdPercent * 180 * secondPercent / 100/100;
            setArcPoint(sweep1, radius - outerStrokeWidth/2 - innerStrokeWidth - 5);
            startX1 = pointX;
            startY1 = pointY;
            setArcPoint(sweep1, radius - outerStrokeWidth/2 - innerStrokeWidth - 30);
            endX1 = pointX;
            endY1 = pointY;
            canvas.drawLine(startX1, startY1, endX1, endY1, textPaint);
            Rect rect1 = measureText(thirdPercent + "%");
            // The text sits below the line's end, on the side away from the arc: to the left past
            // the top, to the right before it, and centered at the top.
            if(sweep1>90){
                canvas.drawText(((int) thirdPercent) + "%", endX1 - rect1.width() - 10, endY1 + rect1.height() + 10, textPaint);
            }else if(sweep1<90){
                canvas.drawText(((int) thirdPercent) + "%", endX1 + 10, endY1 + rect1.height() + 10, textPaint);
            }else{
                canvas.drawText(((int) thirdPercent) + "%", endX1 - rect1.width() / 2, endY1 + rect1.height() + 20, textPaint);
            }
        }

    }

    /**
     * 获取点坐标
     * @param angle 角度
     * @param d 半径
     */
    public void setArcPoint(double angle, double d){
        // Angle 0 gives (center.x − d, center.y) on the left, 90 gives (center.x, center.y − d) at
        // the top, and 180 gives the right. The y term is subtracted because screen y grows
        // downward. Results are truncated to int and left in pointX, pointY and arcPoint for the
        // caller.
        angle = Math.toRadians(angle);
        double sina = Math.sin(angle);
        double cosa = Math.cos(angle);
        double h = cosa * d;
        double v = sina * d;
        pointX = (int) (center.x - h);
        pointY = (int) (center.y - v);
        //邦定指示器的坐标的信息
        arcPoint = new Point(pointX, pointY);
    }

    // 获取文字大小
    private Rect measureText(String text) {
        Rect rect = new Rect();
        // getTextBounds gives the tight ink bounds at textPaint's current size, used for centering
        // and offsets.
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    // 设置进度
    public void setPercent(double firstPercent, double secondPercent,double thirdPercent) {
        // Values above 100 are capped and negatives pass through; a zero or negative percent makes
        // drawRings skip that layer. A call during the animation gets sweeps scaled by the current
        // progress, which the thread keeps updating; after it ends, the sweeps equal the
        // percentages.
        this.firstPercent = firstPercent > 100 ? 100 : firstPercent;
        this.secondPercent = secondPercent > 100 ? 100 : secondPercent;
        this.thirdPercent = thirdPercent > 100 ? 100 : thirdPercent;
        this.firstSweep = progress * this.firstPercent / 100;
        this.secondSweep = progress * this.secondPercent / 100;
        this.thirdSweep = progress * this.thirdPercent / 100;
        postInvalidate();
    }

    // 进度条线程
    private class ProgressThread extends Thread {

        @Override
        public void run() {
            // Starting from 10, this takes 90 steps of about 2 ms each. The loop stops at exactly
            // 100, the value drawRings checks before drawing the percent labels.
            while (progress < 100) {
                progress += 1;
                firstSweep = progress * firstPercent / 100;
                secondSweep = progress * secondPercent / 100;
                thirdSweep = progress * thirdPercent / 100;
                postInvalidate();
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    // An interrupt only prints the trace; the loop goes on.
                    e.printStackTrace();
                }
            }
        }
    }


}
