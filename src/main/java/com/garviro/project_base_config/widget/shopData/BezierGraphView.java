/*
 * Draws a list of ValueBean2 values as a smooth curve over a labelled grid, with a vertical
 * gradient under the curve and a marker on the selected point. Each onDraw first lays out the axes
 * from the view size and padding. While visibleCount is 0 and values exist, it rebuilds the data
 * points, the two rounds of midpoints and the control points, in that order, and starts an
 * AnimThread. That thread raises visibleCount by one every 50 ms under a lock on the view, so each
 * later draw adds one curve segment until all are shown. setValues resets visibleCount to restart
 * the cycle, and a short downward tap inside the chart selects the column under the finger and
 * notifies the listener.
 */
package com.garviro.project_base_config.widget.shopData;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garviro.R;
import com.garviro.project.boss.bean.otherbean.ValueBean2;
import com.garviro.project.boss.fragment.shopdata.TargetValueListener;
import com.garviro.project_base_config.utill.EventReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * Axis geometry is recomputed on every draw, while the point lists persist between draws and are
 * shared with AnimThread under this view's monitor.
 */
public class BezierGraphView extends View {
    /**
     * One Paint serves the grid, curve, fill and marker, so each drawing step resets style,
     * colour, width and shader before it uses it.
     */
    private Paint paint;
    /**
     * Its size switches between textSize for X labels and two thirds of that for Y labels and the
     * title; measureText measures at whichever size is current.
     */
    private TextPaint textPaint;

    /* 选中的数据索引，默认为最后一个数据 */
    private int selectedIndex;

    /* 平滑曲线 */
    private Path curvePath,fillPath;

    /* 曲线经过的数据点 从左到右*/
    private List<Point> dataPoints = new ArrayList<>();
    /* 相邻数据点的中间点 从左到右*/
    private List<Point> firstMidPoints = new ArrayList<>();
    /* 相邻中间点的中间点 从左到右*/
    private List<Point> secondMidPoints = new ArrayList<>();
    /* 控制点 从左到右*/
    private List<Point> controlPoints = new ArrayList<>();


    /**
     * These initial values are replaced in the constructor by styled attributes that fall back to
     * the same defaults.
     */
    private int lineColor = Color.parseColor("#F5A623");
    private int gradientEndColor = Color.parseColor("#FFFFFF");
    private int gridColor = Color.parseColor("#D9D9D9");
    /**
     * Set once in initPaints and not remeasured when setmMaxValue later changes maxValue; drawAxes
     * uses its width to place originX.
     */
    private Rect yLabelBounds;
    private int maxValue = 900;
    /**
     * Difference between adjacent Y labels; it stays 0 until setmDValue is called.
     */
    private int valueStep;
    private int textColor = Color.parseColor("#4A4A4A");

    private float textSize = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 15.0F);
    /* Y轴刻度与坐标轴的间距 */
    private int yLabelGap = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 13.0F);
    /* X轴刻度与坐标轴的间距 */
    private int xLabelGap = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 15.0F);

    /**
     * Written by drawAxes on each draw; buildDataPoints and buildHitBoxes read the values left by
     * the latest draw.
     */
    private int chartWidth;
    private int graphHeight;
    private int columnCount = 7;
    private int rowCount = 9;
    private int columnWidth;
    private int rowHeight;
    private String yAxisTitle = "数量(台)";

    private int originX, originY;
    private Context context;
    private int viewHeight;
    private int viewWidth;
    private int labelHeight;
    private RectF chartBounds;

    /**
     * Number of curve segments revealed so far; 0 tells onDraw to rebuild the points and start the
     * animation.
     */
    private int visibleCount;
    /**
     * Recorded on ACTION_DOWN; the tap test and the hit boxes use this position, not the position
     * where the finger lifts.
     */
    float downX;
    float downY;
    /**
     * One box per data point, in the same index order as dataPoints and values.
     */
    private List<RectF> hitBoxes;
    private List<ValueBean2> values;
    /**
     * Filled from each value's time in buildDataPoints; while it is null, drawXLabels shows column
     * numbers.
     */
    private List<String> xLabels;
    private TargetValueListener clickListener;

    public BezierGraphView(Context context) {
        this(context, null);
    }

    public BezierGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by index: 0–3 are colours, 4–6 are the maximum value and the column and
     * row counts, 7–9 are pixel sizes defaulting to 13, 15 and 15 sp, and 10 is the title.
     */
    public BezierGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;


        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BezierGraphView, defStyleAttr, 0);
        lineColor = a.getColor(0, Color.parseColor("#F5A623"));
        gradientEndColor = a.getColor(1, Color.parseColor("#FFFFFF"));
        textColor = a.getColor(2, Color.parseColor("#4A4A4A"));
        gridColor = a.getColor(3, Color.parseColor("#D9D9D9"));
        maxValue = a.getColor(4, 900);
        columnCount = a.getColor(5, 7);
        rowCount = a.getColor(6, 9);
        String title = a.getString(10);
        //未设置标题时保留默认标题
        if (title != null) {
            yAxisTitle = title;
        }

        yLabelGap = a.getDimensionPixelSize(7,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,13,getResources().getDisplayMetrics()));
        xLabelGap = a.getDimensionPixelSize(8,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,15,getResources().getDisplayMetrics()));
        textSize = a.getDimensionPixelSize(9,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,15,getResources().getDisplayMetrics()));

        a.recycle();
        // Must run after the attributes are read, because it uses textColor, textSize, maxValue
        // and yAxisTitle.
        initPaints(context);



    }

    private void initPaints(Context context) {
        paint = new Paint();
        //消除锯齿
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setStrokeWidth(10);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize*2/3);
        textPaint.setStrokeWidth(2);

        // The Y label column is as wide as its widest text; for a max of "900" and a wider title,
        // the title's bounds are kept.
        if (measureText(String.valueOf(maxValue)).width() > measureText(yAxisTitle).width()) {
            yLabelBounds = measureText(String.valueOf(maxValue));
        } else {
            yLabelBounds = measureText(yAxisTitle);
        }

    }

    /**
     * Appends to dataPoints, which onDraw clears just before this call.
     */
    private void buildDataPoints() {
        if (values == null || values.size() == 0) {
            return;
        }
        xLabels = new ArrayList<>();
        // The curve spans eight steps below maxValue; with maxValue 900 and step 100, bottomValue
        // is 100 and a value of 500 sits halfway up (graphHeight − rowHeight). This matches the Y
        // labels when rowCount is 9.
        int yRange = valueStep * 8;
        int bottomValue = maxValue - valueStep * 8;
        for (int i = 0; i < values.size(); i++) {
            xLabels.add(values.get(i).getTime());

            // Later points are shifted right by half their label width so they sit over the middle
            // of the left-aligned label that drawXLabels draws.
            if(i==0){
                dataPoints.add(new Point(originX, (int) (originY - (values.get(i).getValue().doubleValue() - bottomValue) / yRange * (graphHeight-rowHeight))));
            }else{
                // This leaves textPaint at full textSize.
                textPaint.setTextSize(textSize);
                Rect bounds = measureText(xLabels.get(i));
                dataPoints.add(new Point((originX + columnWidth * i)+bounds.width()/2, (int) (originY - (values.get(i).getValue().doubleValue() - bottomValue) / yRange * (graphHeight-rowHeight))));
            }


            // These lines only log; the second formula is not used for drawing.
            Log.i("Y的真实值:", "" + values.get(i).getValue());
            Log.i("Y的值:", "" + (int) (originY - (values.get(i).getValue().doubleValue()) / maxValue * graphHeight * 0.9));

        }
        // Hit boxes are built from dataPoints, so they must come after the points.
        buildHitBoxes();
    }

    private void buildHitBoxes() {
        // Tap area: from half a column left of the origin to the chart's right edge, and from the
        // chart top to two label heights below the X axis.
        chartBounds = new RectF(
                originX - columnWidth/2,
                originY - graphHeight,
                originX + chartWidth,
                originY + labelHeight * 2
        );
        hitBoxes = new ArrayList<>();
        for (int i = 0; i < dataPoints.size(); i++) {
            RectF item = new RectF(dataPoints.get(i).x - columnWidth/2, originY - graphHeight,
                    dataPoints.get(i).x + columnWidth/2,
                    originY + labelHeight * 2);
            hitBoxes.add(item);
        }
    }

    /**
     * Builds n−1 points, each halfway between neighbouring data points.
     */
    private void buildFirstMidPoints() {
        List<Point> points = firstMidPoints;
        for (int i = 0; i < dataPoints.size() - 1; i++) {
            int x = (dataPoints.get(i).x +dataPoints.get(i+1).x)/2;
            int y = (dataPoints.get(i).y +dataPoints.get(i+1).y)/2;
            points.add(new Point(x,y));
        }
    }

    /**
     * Builds n−2 points, each halfway between neighbouring first midpoints.
     */
    private void buildSecondMidPoints() {
        List<Point> points = secondMidPoints;
        for (int i = 0; i < firstMidPoints.size()-1; i++) {
            int x = (firstMidPoints.get(i).x +firstMidPoints.get(i+1).x)/2;
            int y = (firstMidPoints.get(i).y +firstMidPoints.get(i+1).y)/2;
            points.add(new Point(x,y));
        }
    }

    /**
     * Each interior point gets two control points, left then right, giving 2(n−2) in total; end
     * points get none.
     */
    private void buildControlPoints() {
        for (int i = 0; i < dataPoints.size(); i++) {
            if(i!=0&&i!=dataPoints.size()-1){
                // The segment joining the two neighbouring midpoints is shifted by this offset so
                // that it passes through the data point. For example, points (0,0), (100,100),
                // (200,0) give midpoints (50,50) and (150,50), a second midpoint of (100,50), an
                // offset of (0,50) and controls (50,100) and (150,100).
                int errX = dataPoints.get(i).x-secondMidPoints.get(i-1).x;
                int errY = dataPoints.get(i).y-secondMidPoints.get(i-1).y;

                controlPoints.add(new Point(firstMidPoints.get(i-1).x+errX,firstMidPoints.get(i-1).y+errY));
                controlPoints.add(new Point(firstMidPoints.get(i).x+errX,firstMidPoints.get(i).y+errY));
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In any AT_MOST case the view takes the full offered size; when neither mode is AT_MOST,
        // the size from super stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // wrap_content
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, heightSize);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, heightSize);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The stored size is read only by the layout math in drawAxes and drawXLabels.
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Must run first, because it computes the origin, column and row sizes that the point
        // rebuild below depends on.
        drawAxes(canvas);

        // Locks against AnimThread, which changes visibleCount and reads dataPoints under the same
        // monitor.
        synchronized (this) {
        // The frame that rebuilds draws only axes and labels; the curve appears once the thread
        // raises visibleCount.
        if(visibleCount == 0&&values!=null&&values.size()>0){
            dataPoints.clear();
            firstMidPoints.clear();
            secondMidPoints.clear();
            controlPoints.clear();
            buildDataPoints();
            buildFirstMidPoints();
            buildSecondMidPoints();
            buildControlPoints();

            // The thread clears animThread when it finishes, so a later rebuild can start a new
            // one.
            if(animThread == null){
                animThread = new AnimThread();
                animThread.start();
            }
        }else{
            drawCurve(canvas);
        }
        }
    }

    private void drawAxes(Canvas canvas) {
        // The Y labels and their gap sit left of the origin, and the X labels and their gap sit
        // below it.
        originX = getPaddingLeft() + yLabelBounds.width() + yLabelGap;
        originY = viewHeight - getPaddingBottom() - xLabelGap;
        chartWidth = viewWidth - originX - getPaddingRight();
        graphHeight = originY - getPaddingTop();
        // Integer division, so any remainder is left blank at the right edge.
        columnWidth = chartWidth / columnCount;
        rowHeight = graphHeight / rowCount;

        paint.setColor(gridColor);
        paint.setShader(null);
        paint.setStrokeWidth(2);

        //画原点到X轴  Y轴的线
        canvas.drawLine(originX, originY, originX + chartWidth, originY, paint);
        canvas.drawLine(originX, originY, originX, originY - graphHeight, paint);

        drawYLabels(canvas);
        drawXLabels(canvas);

    }

    private void drawXLabels(Canvas canvas) {
        textPaint.setTextSize(textSize);
        // Columns beyond the available X labels keep their number. labelHeight is updated here as
        // a side effect.
        for (int i = 0; i < columnCount; i++) {
            String label = String.valueOf(i+1);
            if(xLabels!=null&&i<xLabels.size()){
                label = xLabels.get(i);
            }
            labelHeight = measureText(label).height();
            // Left-aligned at each column start, with the baseline on the bottom padding.
            canvas.drawText(label, originX + columnWidth * i, viewHeight - getPaddingBottom(), textPaint);
        }
    }

    private void drawYLabels(Canvas canvas) {
        textPaint.setTextSize(textSize/3*2);

        Rect bounds = measureText(String.valueOf(maxValue));
        int valueWidth = bounds.width();
        Rect titleBounds = measureText(String.valueOf(yAxisTitle));
        int titleWidth = titleBounds.width();

        // With rowCount 9, maxValue 900 and step 100, rows 0–8 are labelled 100 to 900 upward, and
        // row 9 holds the title.
        for (int i = 0; i < rowCount+1; i++) {
            if(i == rowCount){
                // The wider of value and title is right-aligned to the gap, and the narrower is
                // centred on it. Every value uses maxValue's width, so shorter values line up on
                // the left.
                if(valueWidth>titleWidth){
                    canvas.drawText(yAxisTitle, originX-yLabelGap-titleWidth/2-valueWidth/2, originY- rowHeight * i, textPaint);
                }else{
                    canvas.drawText(yAxisTitle, originX-yLabelGap-titleWidth, originY- rowHeight * i, textPaint);
                }
            }else{
                if(valueWidth>titleWidth){
                    canvas.drawText(String.valueOf(maxValue-(valueStep*((rowCount-1)-i))), originX-yLabelGap-valueWidth, originY- rowHeight * i, textPaint);
                }else{
                    canvas.drawText(String.valueOf(maxValue-(valueStep*((rowCount-1)-i))), originX-yLabelGap-titleWidth/2-valueWidth/2, originY- rowHeight * i, textPaint);
                }
            }
        }
    }

    /**
     * Segment i runs from point i to point i+1, so with visibleCount k the curve reaches point
     * min(k, n−1).
     */
    private void drawCurve(Canvas canvas){

        if(dataPoints.size()>0){
            if(curvePath==null){
                curvePath = new Path();
            }
            if(fillPath==null){
                fillPath = new Path();
            }
            curvePath.reset();
            fillPath.reset();

            fillPath.moveTo(dataPoints.get(0).x,dataPoints.get(0).y);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(lineColor);
            paint.setStrokeWidth(10);
            paint.setShader(null);
            for(int i=0;i<visibleCount;i++){
                // The stroke path restarts at each point, while the fill path stays continuous so
                // that it can be closed into an area.
                curvePath.moveTo(dataPoints.get(i).x,dataPoints.get(i).y);

                fillPath.lineTo(dataPoints.get(i).x,dataPoints.get(i).y);

                // With fewer than three points there are no control points, so two points give a
                // straight line.
                if(controlPoints.isEmpty()){
                    if(i<dataPoints.size()-1){
                        curvePath.lineTo(dataPoints.get(i+1).x, dataPoints.get(i+1).y);
                        fillPath.lineTo(dataPoints.get(i+1).x, dataPoints.get(i+1).y);
                    }
                }else if(i==0){
                    curvePath.quadTo(controlPoints.get(i).x, controlPoints.get(i).y, dataPoints.get(i+1).x, dataPoints.get(i+1).y);
                    fillPath.quadTo(controlPoints.get(i).x, controlPoints.get(i).y, dataPoints.get(i+1).x, dataPoints.get(i+1).y);
                }else if(i<dataPoints.size()-2){
                    curvePath.cubicTo(controlPoints.get(2*i-1).x,controlPoints.get(2*i-1).y,controlPoints.get(2*i).x,controlPoints.get(2*i).y,
                            dataPoints.get(i+1).x,dataPoints.get(i+1).y);
                    fillPath.cubicTo(controlPoints.get(2*i-1).x,controlPoints.get(2*i-1).y,controlPoints.get(2*i).x,controlPoints.get(2*i).y,
                            dataPoints.get(i+1).x,dataPoints.get(i+1).y);
                }else if(i== dataPoints.size()-2){
                    curvePath.quadTo(controlPoints.get(controlPoints.size()-1).x, controlPoints.get(controlPoints.size()-1).y, dataPoints.get(i+1).x, dataPoints.get(i+1).y);
                    fillPath.quadTo(controlPoints.get(controlPoints.size()-1).x, controlPoints.get(controlPoints.size()-1).y, dataPoints.get(i+1).x, dataPoints.get(i+1).y);
                }
            }

            canvas.drawPath(curvePath, paint);


            paint.setStyle(Paint.Style.FILL);
            //从图表顶部到X轴的竖直渐变
            Shader shader = new LinearGradient(originX, originY - graphHeight, originX, originY,
                    new int[]{lineColor, gradientEndColor}, null,
                    Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setStrokeWidth(10);

            // Drops from the end of the last drawn segment to the X axis, then to the origin, so
            // the gradient fills only beneath the revealed curve.
            if(visibleCount<dataPoints.size()){
                fillPath.lineTo(dataPoints.get(visibleCount).x,originY);
            }else{
                fillPath.lineTo(dataPoints.get(visibleCount-1).x,originY);
            }

            fillPath.lineTo(originX,originY);
            fillPath.close();
            canvas.drawPath(fillPath,paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(lineColor);
            paint.setStrokeWidth(10);
            paint.setShader(null);

            // The marker and its drop line appear only once the selected point has been revealed.
            for(int i=0;i<visibleCount;i++){
                if(i==selectedIndex){
                    canvas.drawCircle(dataPoints.get(i).x,dataPoints.get(i).y,20,paint);

                    paint.setStrokeWidth(2);

                    canvas.drawLine(dataPoints.get(selectedIndex).x, dataPoints.get(selectedIndex).y,
                                    dataPoints.get(selectedIndex).x, originY, paint);
                    break;
                }
            }
        }


    }

    /**
     * 测量文字尺寸
     */
    private Rect measureText(String text) {
        // Returns a new Rect measured at textPaint's current size.
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }


    /**
     * Null or empty input is stored without requesting a redraw.
     */
    public void setValues(List<ValueBean2> values) {
        synchronized (this) {
            this.visibleCount = 0;
            // Clearing the reference makes a running AnimThread stop on its next check, and the
            // next onDraw rebuilds and starts a new one.
            animThread = null;
        }
        this.values = values;
        if(values!=null&&values.size()>0){
            // The last item is selected by default.
            this.selectedIndex = values.size()-1;
            postInvalidate();
        }

    }

    /**
     * Takes effect on the next point rebuild and label draw.
     */
    public void setmMaxValue(int mMaxValue) {
        this.maxValue = mMaxValue;
    }

    /**
     * Takes effect on the next point rebuild and label draw.
     */
    public void setmDValue(int mDValue) {

        this.valueStep = mDValue;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                //获取X轴手指的移动距离
                float absX = upX - downX;
                //获取Y轴手指的移动距离
                float absY = upY - downY;
                //横向移动大于纵向移动或向上移动时不算点击
                if (Math.abs(absY) - Math.abs(absX) < 0 || absY < 0) {
                    return false;
                }
                //向下移动超过20像素时不算点击
                if (absY > 20) {
                    return false;
                }
                //按下的位置须在图表范围内
                if (chartBounds == null || !chartBounds.contains(downX, downY)) {
                    return false;
                }
                // Boxes can overlap where labels are wide; the first box that contains the point
                // wins.
                for (int i = 0; i < hitBoxes.size(); i++) {
                    if (hitBoxes.get(i).contains(downX, downY)) {
                        selectedIndex = i;
                        postInvalidate();
                        if(clickListener!=null){
                            clickListener.onValueChanged(i);
                        }
                        // Reports the time of the tapped item.
                        EventReporter.report("点击范围--", "日或月:" + values.get(i).getTime());
                        break;
                    }
                }
                break;

        }
        // Returning true for ACTION_DOWN is what lets the view receive the matching ACTION_UP.
        return true;
    }

    /**
     * Requires setValues to have been called first, since this reads values.size(); an
     * out-of-range index is stored but not redrawn.
     */
    public void setmClickIndex(int mClickIndex) {
        this.selectedIndex = mClickIndex;
        if(mClickIndex<values.size()){
            postInvalidate();
        }
    }

    public void setGraphViewClickListener(TargetValueListener targetValueListener){
        this.clickListener = targetValueListener;
    }
    /**
     * Holds the one current animation thread; each thread compares this field to itself to detect
     * that it has been replaced.
     */
    private AnimThread animThread;
    private class AnimThread extends Thread {
        @Override
        public void run() {
            while (true){
                synchronized (BezierGraphView.this) {
                    // Stops once it has been replaced or when every segment is shown.
                    if (animThread != this || visibleCount >= dataPoints.size()) {
                        break;
                    }
                    visibleCount++;

                    // postInvalidate is used because this runs off the UI thread.
                    postInvalidate();

                    if(visibleCount==dataPoints.size()){
                        // Interrupting itself makes the following sleep end at once; the next pass
                        // then sees a null reference and exits.
                        animThread.interrupt();
                        animThread = null;
                    }
                }

                try{
                    // One segment per 50 ms, so seven points take about 350 ms to reveal.
                    Thread.sleep(50);
                }catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
