/*
 * Draws a ring chart of sale shares with a horizontal track across its middle, in which a
 * draggable thumb picks one of two sets of sale figures to show. setValue keeps the positive
 * values and turns them into start and sweep angles. onDraw then starts a background thread that
 * raises progress to 100, and each step redraws the slices up to that angle. At 100 it adds the
 * slice labels, track, arrows, thumb and sale text; with no values it draws only a grey ring, the
 * track, arrows and thumb. onTouchEvent moves cutX between bounds that onSizeChanged derives from
 * the ring, snaps it to the nearer end on release, and posts EventBus events "0" on grab and "1"
 * on release.
 */
package com.garviro.project_base_config.widget.shopData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garviro.R;
import com.garviro.project.boss.bean.eventbusbean.EventBusScrollBean;
import com.garviro.project.boss.bean.otherbean.PartsSaleBean;
import com.garviro.project.boss.bean.otherbean.ValueBean;
import com.garviro.project_base_config.utill.EventReporter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartsProgressBar extends View {
    protected float radius;
    protected float labelOffset = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 20.0F);
    /**
     * Half of radius. It is the radius of the track's rounded ends and, plus 30 px, half the side
     * of the thumb bitmap and its touch area.
     */
    protected float thumbRadius;
    private Paint arcPaint;
    private Paint fillPaint;
    private float arcLeft;
    private float arcTop;
    /**
     * True only while a gesture began on the thumb; it gates cutX updates and is the value
     * onTouchEvent returns.
     */
    private boolean dragging;
    /**
     * Set on any move and cleared on release. While set, onDraw will not start the animation
     * thread.
     */
    private boolean moving;
    private int trackColor = Color.parseColor("#E5E5E5");

    private int progressColor = Color.parseColor("#FFFFFF");

    private int textColor = Color.parseColor("#4A4A4A");
    private int textSize = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 13.0F);

    private int labelX = 0;
    private int labelY = 0;
    /**
     * Bounds and current value of the thumb centre's x coordinate; cutX is clamped to [minCutX,
     * maxCutX] while dragging.
     */
    private int minCutX = 0;
    private int maxCutX = 0;
    private int cutX = 0;
    private Point labelPoint = null;
    private Paint textPaint;
    private float startAngle = 0;
    private float strokeWidth = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 45.0F);
    public Point center = null;
    private int progress = 0;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Degrees each slice gets on top of its share, so even a tiny value keeps a visible slice.
     */
    private float gapAngle = 20;
    private RectF arcRect;
    private int size;
    /**
     * Parallel to valueList: sweepAngles[i] and startAngles[i] describe slice i, and both are
     * rebuilt by setValue.
     */
    private Float[] sweepAngles;
    private Float[] startAngles;
    //上下左右四个画弧形矩
    private float arcRight;
    private float arcBottom;
    private List<ValueBean> valueList = new ArrayList<>();
    private RectF thumbRect;
    /**
     * Last touch position. touchX is moved to each new x so each move adds only its own delta to
     * cutX.
     */
    float touchX = 0;
    float touchY = 0;
    private PartsSaleBean saleData;
    private boolean saleMode = true;//true销售值，false销售额

    public PartsProgressBar(Context context) {
        this(context, null);
    }

    public PartsProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartsProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indices 0 to 5 of the PartsProgressBar styleable fill the start angle, stroke width,
        // label offset and three colours, falling back to the field defaults.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PartsProgressBar, defStyleAttr, 0);
        startAngle = a.getColor(0, 0);
        trackColor = a.getColor(3, Color.parseColor("#E5E5E5"));
        progressColor = a.getColor(4, Color.parseColor("#FFFFFF"));
        textColor = a.getColor(5, Color.parseColor("#4A4A4A"));
        // The 45 and 20 sp defaults are converted to pixels with the display metrics, then
        // truncated to int.
        strokeWidth = a.getDimensionPixelSize(1,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 45,
                        getResources().getDisplayMetrics()));
        labelOffset = a.getDimensionPixelSize(2,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                        getResources().getDisplayMetrics()));
        a.recycle();
        initPaints(context);
    }


    private void initPaints(Context context) {

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        fillPaint.setStyle(Paint.Style.FILL);

        fillPaint.setStrokeWidth(1);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //需要调用，并设置宽高（要么精确描述要么wrap_content）
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes whatever the mode, so with wrap_content the view fills the size its
        // parent offers.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //直径
        if (w > h) {
            size = h;
            // Integer arithmetic: with an 800 px side and no padding, radius = (400 - 0) * 7 / 10
            // = 280.
            radius = (size / 2 - (getPaddingTop() + getPaddingBottom())) * 7 / 10;
            // The bounding square is laid out from the shorter side's half on both axes, so a wide
            // view puts the ring at (h/2, h/2) rather than in the horizontal middle.
            arcLeft = (getHeight() / 2 - radius + (getPaddingLeft()));
            arcRight = (getHeight() / 2 + radius - getPaddingRight());
            arcTop = (getHeight() / 2 - radius + getPaddingTop());
            arcBottom = (getHeight() / 2 + radius - getPaddingBottom());
        } else {
            size = w;
            radius = (size / 2 - (getPaddingLeft() + getPaddingRight())) * 7 / 10;
            arcLeft = (getWidth() / 2 - radius + (getPaddingLeft()));
            arcRight = (getWidth() / 2 + radius - getPaddingRight());
            arcTop = (getWidth() / 2 - radius + getPaddingTop());
            arcBottom = (getWidth() / 2 + radius - getPaddingBottom());
        }

        arcRect = new RectF(arcLeft, arcTop, arcRight, arcBottom);

        // center must be set before any draw or setArcPoint call, because every drawing helper
        // reads it.
        center = new Point((int) ((arcLeft) + (radius)), (int) ((arcTop) + (radius)));

        thumbRadius = radius / 2;

        // Keeps each thumb end inside the ring's inner edge by 10 px. With center.x 400, radius
        // 280 and stroke 100: minCutX = 400 - 280 + 50 + 10 + 140 = 320, and maxCutX = 480.
        minCutX = (int) (center.x - radius + strokeWidth / 2 + 10 + thumbRadius);
        maxCutX = (int) (center.x + radius - strokeWidth / 2 - 10 - thumbRadius);

        // Starting at the right end matches the initial saleMode of true.
        cutX = maxCutX;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With values, the first frame only starts the animation and draws nothing. Later frames
        // draw the progress arc. With no values the empty state is drawn.
        if (valueList.size() > 0) {
            // animator is never cleared, so the animation runs once per view. Later data is drawn
            // straight at the progress already reached.
            if (animator == null && !moving) {
                //开启动画
                animator = new AnimationThread();
                animator.start();
            } else {
                //绘制进度圆环
                drawProgressArc(canvas);
            }
        } else {
            drawContent(canvas);
        }
    }

    //绘制内容
    private void drawContent(Canvas canvas) {

        // The ring goes first so that the track, arrows and thumb paint over it.
        drawBaseRing(canvas); //基础圆环

        drawCutoutTrack(canvas);//裁剪轨道

        drawArrows(canvas); //绘制剪头

        drawThumb(canvas); //绘制标签

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        EventReporter.report("PartsProgressBar", "onTouchEvent" + ":" + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                // thumbRect is null until drawThumb has run, so touches before the first full draw
                // are ignored. A grab also stops the parent from intercepting later events.
                if (thumbRect != null && thumbRect.contains(touchX, touchY)) {
                    EventBus.getDefault().post(new EventBusScrollBean("0"));
                    dragging = true;
                    //请求父布局不拦截点击事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                Log.i("mCutX:x:", touchX + "");
                Log.i("mCutX:x1:", x + "");
                moving = true;

                if (dragging) {
                    // Moves the thumb by the finger's horizontal delta since the last event, then
                    // clamps it to the track.
                    cutX = (int) (cutX + x - touchX);

                    if (cutX <= minCutX) {
                        cutX = minCutX;
                    }
                    if (cutX >= maxCutX) {
                        cutX = maxCutX;
                    }

                    touchX = x;

                    // The mode follows the nearer end. With bounds 320..480 and cutX 390, 90 > 70,
                    // so saleMode becomes false.
                    if (maxCutX - cutX > (cutX - minCutX)) {
                        saleMode = false;
                    } else {
                        saleMode = true;
                    }

                    Log.i("mCutX:", cutX + "");
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On release or cancel the thumb snaps to whichever end is nearer, and the same
                // rule fixes saleMode.
                if (maxCutX - cutX > (cutX - minCutX)) {
                    cutX = minCutX;
                    saleMode = false;
                } else {
                    cutX = maxCutX;
                    saleMode = true;
                }
                dragging = false;
                moving = false;
                invalidate();
                EventBus.getDefault().post(new EventBusScrollBean("1"));
                break;
            default:
                break;
        }
        // Returning false on ACTION_DOWN outside the thumb means the view gets no further events
        // of that gesture.
        return dragging;
    }

    private void drawProgressArc(Canvas canvas) {
        int sliceCount = 0;

        if (valueList != null && valueList.size() >= 0) {
            // Integer arithmetic before the float conversion: progress 7 gives 2520 / 100 = 25
            // degrees.
            float tempDegree = progress * 360 / 100;

            // sliceCount ends up as the number of slices to draw: every slice up to and including
            // the first one whose end reaches tempDegree.
            if (progress < 100) {
                // With slice ends at 116 and 360 and tempDegree 180, the first end not below 180
                // is at index 1, so two slices are drawn.
                for (int i = 0; i < valueList.size(); i++) {
                    Log.i("tempDegree:", tempDegree + "");
                    Log.i("startAngles:", (startAngles[i] + sweepAngles[i]) + "");
                    if (tempDegree <= startAngles[i] + sweepAngles[i]) {
                        sliceCount = i + 1;
                        break;
                    }
                }
                Log.i("tempDegreemaxIndex:", sliceCount + "");
            } else {
                sliceCount = valueList.size();
            }

            arcPaint.setStyle(Paint.Style.STROKE);    //绘制空心圆

            arcPaint.setStrokeWidth(strokeWidth);

            // Slices past the fourth keep the fourth slice's colour, because the paint retains the
            // last colour set.
            for (int i = 0; i < sliceCount; i++) {
                switch (i) {
                    case 0:
                        arcPaint.setColor(Color.parseColor("#87B3E7"));
                        break;
                    case 1:
                        arcPaint.setColor(Color.parseColor("#64BCFF"));
                        break;
                    case 2:
                        arcPaint.setColor(Color.parseColor("#C1A3FF"));
                        break;
                    case 3:
                        arcPaint.setColor(Color.parseColor("#5BD99F"));
                        break;
                }
                // A passed slice is drawn whole; the current one only up to tempDegree. For
                // example, start 116 with tempDegree 180 gives a sweep of 64.
                if (tempDegree > (startAngles[i] + sweepAngles[i])) {
                    canvas.drawArc(arcRect, startAngles[i], sweepAngles[i], false, arcPaint);
                } else {
                    canvas.drawArc(arcRect, startAngles[i], tempDegree - startAngles[i], false, arcPaint);
                }
            }

            if (progress == 100) {
                //绘制空白圈
                if (valueList.size() > 1) {
                    // One-degree strokes in progressColor at each slice start act as separators,
                    // and only when there are at least two slices.
                    arcPaint.setColor(progressColor);
                    for (int i = 0; i < valueList.size(); i++) {
                        canvas.drawArc(arcRect, startAngles[i], 1, false, arcPaint);
                    }
                }

                //绘制标签
                drawValueLabels(canvas);

                //裁剪轨道
                drawCutoutTrack(canvas);

                //绘制剪头
                drawArrows(canvas);

                //绘制标签
                drawThumb(canvas);

                //提示内容
                drawSaleInfo(canvas);
            }
        } else {
            Log.i("onDrawSub", "mValueList为零");
        }
    }

    /**
     * Writes each slice's name and percentage on two lines, centred on the slice's middle angle at
     * the ring's radius.
     */
    private void drawValueLabels(Canvas canvas) {
        textPaint.setStrokeWidth(1);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        for (int i = 0; i < valueList.size(); i++) {
            // setArcPoint subtracts the offset, so adding 180 points back to the slice itself. For
            // start 0 and sweep 116, the label sits at 58 degrees, clockwise from 3 o'clock.
            setArcPoint(180 + startAngles[i] + sweepAngles[i] / 2);
            // A fixed sample text gives both lines the same height, whatever the label contains.
            Rect bounds = textBounds("汉字");

            canvas.drawText(valueList.get(i).getValueName(), labelX, labelY
                    - bounds.height() / 2 + 10, textPaint);

            canvas.drawText(valueList.get(i).getValue() + "%", labelX, labelY
                    + bounds.height() / 2 + 10, textPaint);
        }
    }

    /**
     * Each arrow is 2/3 of thumbRadius wide and 40 px tall, placed just outside the matching end
     * of the thumb's travel.
     */
    private void drawArrows(Canvas canvas) {
        //左
        Bitmap leftArrow = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_arrow_left_point);


        canvas.drawBitmap(leftArrow,
                null,
                new RectF(minCutX - 2 * (thumbRadius / 3), center.y - 20, minCutX, center.y + 20),
                textPaint);

        //右
        Bitmap rightArrow = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_arrow_right_point);

        canvas.drawBitmap(rightArrow,
                null,
                new RectF(maxCutX, center.y - 20, maxCutX + 2 * (thumbRadius / 3), center.y + 20),
                textPaint);
    }


    //裁剪轨道
    private void drawCutoutTrack(Canvas canvas) {

        // Outlines a capsule whose round ends are centred on minCutX and maxCutX with thumbRadius,
        // so the thumb fits either end.
        RectF leftRect = new RectF(minCutX - thumbRadius, center.y - thumbRadius, minCutX + thumbRadius, center.y + thumbRadius);

        RectF rightRect = new RectF(maxCutX - thumbRadius, center.y - thumbRadius, maxCutX + thumbRadius, center.y + thumbRadius);

        Path trackPath = new Path();
        trackPath.moveTo(minCutX, center.y - thumbRadius);
        trackPath.lineTo(maxCutX, center.y - thumbRadius);

        // From 270 degrees, sweeping 180, runs from the top through the right side to the bottom.
        // The left arc from 90 closes the outline the other way.
        trackPath.addArc(rightRect, 270, 180);

        trackPath.moveTo(maxCutX, center.y + thumbRadius);
        trackPath.lineTo(minCutX, center.y + thumbRadius);

        trackPath.addArc(leftRect, 90, 180);
        // Leaves arcPaint at width 2, so every later ring drawing must set the stroke width again.
        arcPaint.setStrokeWidth(2);
        arcPaint.setColor(Color.parseColor("#EFEFEF"));
        canvas.drawPath(trackPath, arcPaint);
    }

    //基础圆环
    private void drawBaseRing(Canvas canvas) {

        // Restores the wide stroke that drawCutoutTrack may have narrowed.
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(trackColor);
        canvas.drawArc(arcRect,
                startAngle,
                360,
                false,
                arcPaint);
    }

    //手势移动标签
    private void drawThumb(Canvas canvas) {

        // Rebuilt on each draw from cutX. It is both where the thumb bitmap goes and the area
        // onTouchEvent tests for a grab.
        thumbRect = new RectF(cutX - thumbRadius - 30, center.y - thumbRadius - 30, cutX + thumbRadius + 30, center.y + thumbRadius + 30);
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_thumb);
        canvas.drawBitmap(bitmap,
                null,
                thumbRect,
                fillPaint);
    }

    //销售详详细信息
    private void drawSaleInfo(Canvas canvas) {
        // Draws three text lines centred on cutX so they move with the thumb. The title sits half
        // a thumbRadius above the centre, the value at the centre, and the comparison half a
        // thumbRadius below.
        if (saleData != null) {
            String topTitle;
            String title;
            String value;
            boolean rise;

            // saleMode true, the right end, shows the sale fields. False, the left end, shows the
            // plain fields.
            if (saleMode) {
                topTitle = saleData.getTitleSale();
                title = "同比" + saleData.getpValueSale();
                value = saleData.getValueSale();

                rise = saleData.isRiseSale();

            } else {
                topTitle = saleData.getTitle();
                title = "同比" + saleData.getpValue();
                value = saleData.getValue();

                rise = saleData.isRise();
            }

            // Bold, size and colour remain set on textPaint. drawValueLabels sets colour and size
            // back before the next frame.
            textPaint.setFakeBoldText(true);
            textPaint.setColor(Color.parseColor("#8494A5"));
            textPaint.setTextSize(30);
            //top值
            canvas.drawText(topTitle, cutX,
                    center.y - (thumbRadius / 2), textPaint);

            //数值
            textPaint.setColor(Color.parseColor("#4A4A4A"));
            textPaint.setTextSize(48);
            canvas.drawText(value, cutX,
                    center.y, textPaint);

            //百分比
            textPaint.setTextSize(45);
            Rect bounds = textBounds(title);
            RectF valueIconRect;
            Bitmap bitmap;
            if (rise) {
                textPaint.setColor(Color.parseColor("#62AC0D"));
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_arrow_rise);
                // The comparison text is centred at cutX - 20, so its right edge is cutX - 20 +
                // width/2. The 40 px icon starts 20 px past that, its colour and image chosen by
                // the rise flag.
                valueIconRect = new RectF(cutX - 20 + bounds.width() / 2 + 20, (center.y + (thumbRadius / 2)) - bounds.height() - 5, cutX - 20 + bounds.width() / 2 + 60, (center.y + (thumbRadius / 2)) + bounds.height() / 2 - 10);
            } else {
                textPaint.setColor(Color.RED);
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_arrow_down);
                valueIconRect = new RectF(cutX - 20 + bounds.width() / 2 + 20, (center.y + (thumbRadius / 2)) - bounds.height(), cutX - 20 + bounds.width() / 2 + 60, (center.y + (thumbRadius / 2)) + bounds.height() / 2 - 5);
            }

            canvas.drawText(title, cutX - 20,
                    (center.y + (thumbRadius / 2)), textPaint);

            canvas.drawBitmap(
                    bitmap,
                    null,
                    valueIconRect,
                    textPaint);
        }
    }

    /**
     * Created on the first draw that has values.
     */
    private AnimationThread animator;

    /**
     * 动画进度
     */
    private class AnimationThread extends Thread {
        @Override
        public void run() {

            // Runs 100 steps, each at least 2 ms apart. postInvalidate is the invalidate call
            // usable from a non-UI thread.
            while (progress < 100) {
                progress++;
                postInvalidate();
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置值
     */
    public void setValue(PartsSaleBean saleData) {
        // A null argument clears the values, so the empty state is drawn, but saleData keeps the
        // previous object.
        valueList.clear();
        if (saleData == null) {
            postInvalidate();
            return;
        }
        this.saleData = saleData;
        List<ValueBean> list = saleData.getList();

        // Slices with values of zero or less are dropped before any angle is computed.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                //过滤零色块
                if (list.get(i).getValue() > 0) {
                    valueList.add(list.get(i));
                }
            }
            // If nothing is left, the empty state is drawn and the old angle arrays stay.
            if (valueList.size() == 0) {
                postInvalidate();
                return;
            }
            sweepAngles = new Float[valueList.size()];
            startAngles = new Float[valueList.size()];
            Log.i("startAngles:", startAngles[0] + "");
            Double sum = 0d;
            for (int i = 0; i < valueList.size(); i++) {
                double value = valueList.get(i).getValue();
                sum += value;

                // A total short of 100 is added to the last slice. For values 20 and 30, the last
                // counts as 80, so the ring still closes.
                if (i == valueList.size() - 1 && sum < 100) {

                    value = (value + 100 - sum);
                }

                // Each slice gets its share of 360 minus all the gaps, plus one gap. For values 30
                // and 70: 320 * 0.3 + 20 = 116 and 320 * 0.7 + 20 = 244, which add up to 360.
                sweepAngles[i] = (float) ((value / 100) * (360 - gapAngle * valueList.size()) + gapAngle);
                startAngles[i] = startAngle;
                // A slice's start is the base start angle plus the sweeps of all slices before it,
                // giving 0 and 116 in the example above.
                for (int j = 0; j < i; j++) {
                    startAngles[i] += sweepAngles[j];
                }
                Log.i("startAngles:", startAngles[i] + "");
            }
        }
        // postInvalidate lets setValue be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * Sets labelX and labelY at radius from center, opposite the direction of arcAngle in canvas
     * degrees (clockwise from 3 o'clock). center must already be set.
     */
    public void setArcPoint(double arcAngle) {
        double angel = Math.toRadians(arcAngle);
        double offsetX = Math.cos(angel) * radius;
        double offsetY = Math.sin(angel) * radius;
        labelX = (int) (center.x - offsetX);
        labelY = (int) (center.y - offsetY);
        labelPoint = new Point(labelX, labelY);
    }

    /**
     * The size comes from textPaint's current text size, so callers set the size before measuring.
     */
    private Rect textBounds(String text) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }
}
