/*
 * Draws a chart with one column per value: a profit bar and an income bar side by side, and a
 * target line joined through one point per column by Bezier segments; a tap selects a column.
 * setValues stores the data and resets animProgress. The next onDraw lays out the axes, builds
 * every point list in order (data points and hit rectangles, midpoints, smoothing points, control
 * points) and starts an AnimThread. That thread raises animProgress by one every 50 ms and
 * requests a redraw, so each later frame draws one more column and curve segment. animThread and
 * animProgress are shared between the UI thread and the animation thread and guarded by the view's
 * monitor.
 */
package com.garviro.project_base_config.widget.shopData;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garviro.R;
import com.garviro.project.boss.bean.otherbean.ValueBean3;
import com.garviro.project.boss.fragment.shopdata.TargetValueListener;
import com.garviro.project_base_config.utill.EventReporter;

import java.util.ArrayList;
import java.util.List;

public class BarAndBezierGraphView extends View {
    /**
     * Set by onSizeChanged; drawAxes derives the whole plot layout from them on every frame.
     */
    private int viewWidth, viewHeight;
    /**
     * Plot area in pixels, recomputed by drawAxes at the start of every onDraw; the build methods
     * read them, so they must run after drawAxes in the same frame.
     */
    private int plotWidth, plotHeight, plotLeft, plotBottom;
    private int rowHeight, columnWidth;
    private int lineColor = Color.parseColor("#F5A623");
    private Paint linePaint, barPaint;
    private TextPaint textPaint;
    private Path curvePath;
    /**
     * Bounds of the wider of the maxValue text and unitLabel at the Y label text size, measured
     * once in initPaints; drawAxes uses its width as the left margin, so a later setmMaxValue does
     * not widen it.
     */
    private Rect yLabelBounds;

    private List<ValueBean3> values;
    private List<String> labels;
    /**
     * The running animation thread, or null; a thread keeps running only while this still refers
     * to it.
     */
    private AnimThread animThread;
    /* Point */
    private List<Point> incomePoints = new ArrayList<>(); // "柱状图"
    /**
     * Pixel points per value, rebuilt together in onDraw; midPoints has one fewer entry than
     * targetPoints, smoothPoints two fewer, and controlPoints two per interior target point.
     */
    private List<Point> profitPoints = new ArrayList<>(); // "柱状图"
    private List<Point> targetPoints = new ArrayList<>();
    private List<Point> midPoints = new ArrayList<>();
    private List<Point> smoothPoints = new ArrayList<>();
    private List<Point> controlPoints = new ArrayList<>();
    /* Default */
    private Context context;
    /**
     * Number of columns drawn so far, from 0 up to targetPoints.size(); 0 means the points are
     * rebuilt on the next draw.
     */
    private int animProgress;
    /* Color */
    private int backgroundColor = Color.parseColor("#FFFFFF");
    private int gridColor = Color.parseColor("#D9D9D9");
    private int textColor = Color.parseColor("#4A4A4A");
    private int incomeColor = Color.parseColor("#439CFC");
    private int profitColor = Color.parseColor("#B5D7FF");
    private int profitFadeColor = Color.parseColor("#33B5D7FF");
    private int incomeFadeColor = Color.parseColor("#33439CFC");
    /* Y coordinates */
    private int maxValue = 900;
    /**
     * Value difference between neighbouring Y labels; it also sets the vertical scale, since
     * buildDataPoints divides by eight times it, so it is expected to be set before data is drawn.
     */
    private int valueStep = 0;
    /* Paddings & Size */
    private int axisGap = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 13.0F);
    private int bottomMargin = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 15.0F);
    private float textSize = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 15.0F);
    private int barOffset = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 1.0F);
    private int barStrokeWidth = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 7.0F);
    /* Columns & Rows */
    private int columnCount = 7;
    private int rowCount = 9;
    /* Click */
    private int selectedIndex;
    float downX, downY;
    /**
     * Tap target per column, in the same order as the values.
     */
    private List<RectF> barBounds;
    TargetValueListener clickListener;
    /* Unit */
    private String unitLabel = "\u6570\u91cf(\u53f0)";
    /* Text height */
    private int textHeight;

    public BarAndBezierGraphView(Context context) {
        this(context, null);
    }

    public BarAndBezierGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarAndBezierGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by index in the styleable's order, and each fallback here replaces
        // the matching field initializer.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BarAndBezierGraphView, defStyleAttr, 0);
        lineColor = ta.getColor(0, Color.parseColor("#F5A623"));
        backgroundColor = ta.getColor(1, Color.parseColor("#FFFFFF"));
        textColor = ta.getColor(2, Color.parseColor("#4A4A4A"));
        gridColor = ta.getColor(3, Color.parseColor("#D9D9D9"));
        incomeFadeColor = ta.getColor(5, Color.parseColor("#77439CFC"));
        incomeColor = ta.getColor(4, Color.parseColor("#439CFC"));
        profitFadeColor = ta.getColor(7, Color.parseColor("#77B5D7FF"));
        profitColor = ta.getColor(6, Color.parseColor("#B5D7FF"));
        maxValue = ta.getColor(8, 900);
        columnCount = ta.getColor(9, 7);
        rowCount = ta.getColor(10, 9);
        // Keeps the built-in unit label when the attribute is absent.
        unitLabel = ta.getString(16) != null ? ta.getString(16) : unitLabel;
        axisGap = ta.getDimensionPixelSize(11, (int) TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        bottomMargin = ta.getDimensionPixelSize(12, (int) TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        textSize = ta.getDimensionPixelSize(13, (int) TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        barOffset = ta.getDimensionPixelSize(14, (int) TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics()));
        barStrokeWidth = ta.getDimensionPixelSize(15, (int) TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_SP, 7, getResources().getDisplayMetrics()));
        ta.recycle();
        // initPaints needs textSize, maxValue and unitLabel, so it runs only after every attribute
        // is read.
        initPaints(context);
    }

    private void initPaints(Context context) {
        /** 临时参数 */
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(10);

        /**目标曲线柱状图共用的画笔*/
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(incomeColor);
        barPaint.setStrokeWidth(barStrokeWidth);
        /**初始化文字画笔画笔*/
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(2 * textSize / 3);
        textPaint.setStrokeWidth(2);
        /**初始化左侧文字(最基准文字的大小)*/
        if (measureText(String.valueOf(maxValue)).width() > measureText(unitLabel).width()) {
            yLabelBounds = measureText(String.valueOf(maxValue));
        } else {
            yLabelBounds = measureText(unitLabel);
        }
    }

    private void buildDataPoints() {
        if (values != null && values.size() != 0) {
            labels = new ArrayList<>();
            // The bottom Y label sits eight steps below maxValue, so values map linearly from
            // bottomValue..maxValue onto plotBottom..plotBottom-(plotHeight-rowHeight); with
            // maxValue 900 and valueStep 100, bottomValue is 100 and yRange 800, so 100 lands on
            // the axis and 900 one row below the plot top.
            int yRange = valueStep * 8;
            int bottomValue = maxValue - valueStep * 8;
            for (int i = 0; i < values.size(); i++) {
                // Labels are filled in the same pass, before measureText reads labels.get(i).
                labels.add(values.get(i).getTime());
                // The first point sits on the Y axis; later ones are moved right by the column
                // offset plus half their label width, measured at the full X label size.
                if (i == 0) {
                    targetPoints.add(new Point(plotLeft, (int) (plotBottom - (values.get(i)
                            .getValueTarget() - bottomValue) / yRange * (plotHeight - rowHeight))));
                    incomePoints.add(new Point(plotLeft, (int) (plotBottom - (values.get(i)
                            .getValueIncome() - bottomValue) / yRange * (plotHeight - rowHeight))));
                    profitPoints.add(new Point(plotLeft, (int) (plotBottom - (values.get(i)
                            .getValueProfit() - bottomValue) / yRange * (plotHeight - rowHeight))));
                } else {
                    textPaint.setTextSize(textSize);
                    Rect rect = measureText(labels.get(i));
                    targetPoints.add(new Point(plotLeft + columnWidth * i + rect.width() / 2,
                            (int) (plotBottom - (values.get(i).getValueTarget() - bottomValue) / yRange * (plotHeight - rowHeight))));
                    incomePoints.add(new Point(plotLeft + columnWidth * i + rect.width() / 2,
                            (int) (plotBottom - (values.get(i).getValueIncome() - bottomValue) / yRange * (plotHeight - rowHeight))));
                    profitPoints.add(new Point(plotLeft + columnWidth * i + rect.width() / 2,
                            (int) (plotBottom - (values.get(i).getValueProfit() - bottomValue) / yRange * (plotHeight - rowHeight))));
                }
                Log.i("Y的真实值:", values.get(i).getValueTarget() + "");
                Log.i("Y的值:", (int) (plotBottom - values.get(i).getValueTarget().doubleValue() / maxValue * (plotHeight) * 0.9) + "");
            }
            // Hit rectangles need the finished target points and labels.
            buildBarRects();
        }
    }

    private void buildBarRects() {
        barBounds = new ArrayList<>();
        // Each rectangle is one column wide, centred on the target point, and runs from the plot
        // top to two label heights below the axis so taps on the X labels count; the first is
        // widened right by half a label width because its point sits on the axis.
        for (int i = 0; i < targetPoints.size(); i++) {
            Rect rect = measureText(labels.get(i));
            if (i == 0) {
                barBounds.add(new RectF(targetPoints.get(i).x - columnWidth / 2, plotBottom - plotHeight, targetPoints.get(i).x + columnWidth / 2 + rect.width() / 2, plotBottom + rect.height() * 2));
            } else {
                barBounds.add(new RectF(targetPoints.get(i).x - columnWidth / 2, plotBottom - plotHeight, targetPoints.get(i).x + columnWidth / 2, plotBottom + rect.height() * 2));
            }
        }
    }

    private void buildMidPoints() {
        // Needs at least two target points; with one or none it adds nothing.
        for (int i = 0; i < targetPoints.size() - 1; i++) {
            midPoints.add(new Point((targetPoints.get(i).x + targetPoints.get(i + 1).x) / 2,
                    (targetPoints.get(i).y + targetPoints.get(i + 1).y) / 2));
        }
    }

    private void buildSmoothPoints() {
        // Midpoints of neighbouring midpoints, one per interior target point, so
        // smoothPoints.get(i - 1) belongs to target point i.
        for (int i = 0; i < midPoints.size() - 1; i++) {
            smoothPoints.add(new Point((midPoints.get(i).x + midPoints.get(i + 1).x) / 2,
                    (midPoints.get(i).y + midPoints.get(i + 1).y) / 2));
        }
    }

    private void buildControlPoints() {
        for (int i = 0; i < targetPoints.size(); i++) {
            // The end points get no control points; drawBarsAndCurve draws their segments as
            // quadratic curves.
            if (i == 0 || i == targetPoints.size() - 1) {
                continue;
            }
            // Shifting both neighbouring midpoints by the gap between the target point and its
            // smoothing point makes the curve pass through the target point with its tangent
            // parallel to the line between the two midpoints. With four target points this adds c0
            // and c1 for point 1, then c2 and c3 for point 2.
            int offsetX = targetPoints.get(i).x - smoothPoints.get(i - 1).x;
            int offsetY = targetPoints.get(i).y - smoothPoints.get(i - 1).y;
            controlPoints.add(new Point(midPoints.get(i - 1).x + offsetX,
                    midPoints.get(i - 1).y + offsetY));
            controlPoints.add(new Point(midPoints.get(i).x + offsetX,
                    midPoints.get(i).y + offsetY));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With AT_MOST the view takes the whole size it is offered. With both modes EXACTLY, the
        // size from super.onMeasure stays.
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
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Axes come first because they set plotLeft, plotBottom, columnWidth and rowHeight, which
        // the build methods below read.
        drawAxes(canvas);
        //动画未开始时先计算所有点的坐标,再启动动画
        if (animProgress == 0 && values != null && values.size() > 0) {
            // Clearing first keeps points from earlier data from piling up, since the build
            // methods only append.
            targetPoints.clear();
            midPoints.clear();
            smoothPoints.clear();
            controlPoints.clear();
            profitPoints.clear();
            incomePoints.clear();
            // 获取屏幕上所有点的坐标 && 获取宽度
            buildDataPoints();
            buildMidPoints();
            buildSmoothPoints();
            buildControlPoints();
            // The frame that starts the animation draws only the axes; the lock keeps animThread
            // consistent with setValues and the running AnimThread.
            synchronized (this) {
                animThread = new AnimThread();
                animThread.start();
            }
        } else {
            drawBarsAndCurve(canvas);
        }
    }

    // Draw X & Y Axes 绘制Y和X轴线
    private void drawAxes(Canvas canvas) {
        /** 计算plotLeft,plotBottom pading */
        plotLeft = getPaddingLeft() + yLabelBounds.width() + axisGap;
        // The strip of bottomMargin below the axis is where drawXLabels puts its text.
        plotBottom = viewHeight - getPaddingBottom() - bottomMargin;

        /** 宽高度 */
        plotWidth = viewWidth - plotLeft - getPaddingRight();
        plotHeight = plotBottom - getPaddingTop();

        /** 获取每一列的宽和每一行的高 */
        columnWidth = plotWidth / columnCount;
        rowHeight = plotHeight / rowCount;

        /** 画线 */
        linePaint.setColor(gridColor);
        linePaint.setShader(null);
        linePaint.setStrokeWidth(2);
        // Only the X and Y axes are drawn, in the grid colour; linePaint is shared with the curve,
        // so colour, shader and width are set again each time.
        canvas.drawLine(plotLeft, plotBottom, plotLeft + plotWidth, plotBottom, linePaint);
        canvas.drawLine(plotLeft, plotBottom, plotLeft, plotBottom - plotHeight, linePaint);

        drawYLabels(canvas);
        drawXLabels(canvas);
    }

    //绘制X轴的文字
    private void drawXLabels(Canvas canvas) {
        textPaint.setTextSize(textSize);
        // Draws columnCount labels whatever the number of values; baselines sit at the bottom
        // padding, inside bottomMargin below the axis.
        for (int i = 0; i < columnCount; i++) {
            String name = String.valueOf(i + 1);
            // Columns beyond the available labels keep their number.
            if (labels != null && i < labels.size()) {
                name = labels.get(i);
            }
            // textHeight ends up holding the height of the last label drawn, which the touch area
            // uses.
            textHeight = measureText(name).height();
            canvas.drawText(name, plotLeft + columnWidth * i + barStrokeWidth, viewHeight - getPaddingBottom(), textPaint);
        }
    }

    //绘制Y轴的文字
    private void drawYLabels(Canvas canvas) {
        textPaint.setTextSize(textSize / 3 * 2);
        int valueWidth = measureText(String.valueOf(maxValue)).width();
        int unitWidth = measureText(String.valueOf(unitLabel)).width();
        // Rows 0 to rowCount-1 carry values and row rowCount the unit. With rowCount 9, maxValue
        // 900 and valueStep 100, row 0 on the axis reads 100 and row 8 reads 900, matching the
        // eight steps buildDataPoints uses.
        for (int i = 0; i < rowCount + 1; i++) {
            if (i == rowCount) {
                // The wider of the maxValue text and the unit is right-aligned against axisGap and
                // the narrower one is centred on it; smaller numbers start at the same x as
                // maxValue.
                if (valueWidth > unitWidth) {
                    canvas.drawText(unitLabel, plotLeft - axisGap - unitWidth / 2 - valueWidth / 2, plotBottom - rowHeight * i, textPaint);
                } else {
                    canvas.drawText(unitLabel, plotLeft - axisGap - unitWidth, plotBottom - rowHeight * i, textPaint);
                }
            } else {
                if (valueWidth > unitWidth) {
                    canvas.drawText(String.valueOf(maxValue - valueStep * (rowCount - 1 - i)), plotLeft - axisGap - valueWidth, plotBottom - rowHeight * i, textPaint);
                } else {
                    canvas.drawText(String.valueOf(maxValue - valueStep * (rowCount - 1 - i)), plotLeft - axisGap - unitWidth / 2 - valueWidth / 2, plotBottom - rowHeight * i, textPaint);
                }
            }
        }
    }

    private void drawBarsAndCurve(Canvas canvas) {
        if (targetPoints.size() > 0) {
            if (curvePath == null) {
                curvePath = new Path();
            }
            // The path is rebuilt every frame from segment 0, one segment per drawn column.
            curvePath.reset();
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(2);
            linePaint.setShader(null);
            // Only the first animProgress columns are drawn, and the animation grows that count by
            // one each step.
            for (int i = 0; i < animProgress; i++) {
                EventReporter.report("BarAndBezierGraphView", "点击:" + i);
                //绘制柱状图
                Rect rect = measureText(labels.get(i));
                // The profit bar sits left and the income bar right of the column centre; each is
                // a line of width barStrokeWidth, so their facing edges are 2 * barOffset apart.
                float leftLine = plotLeft + columnWidth * i + barStrokeWidth + rect.width() / 2 - barOffset - barStrokeWidth / 2;
                float rightLine = plotLeft + columnWidth * i + barStrokeWidth + rect.width() / 2 + barOffset + barStrokeWidth / 2;
                if (i == selectedIndex) {
                    barPaint.setColor(profitColor);
                    canvas.drawLine(leftLine, plotBottom, leftLine, profitPoints.get(i).y, barPaint);
                    barPaint.setColor(incomeColor);
                    canvas.drawLine(rightLine, plotBottom, rightLine, incomePoints.get(i).y, barPaint);
                } else {
                    barPaint.setColor(profitFadeColor);
                    canvas.drawLine(leftLine, plotBottom, leftLine, profitPoints.get(i).y, barPaint);
                    barPaint.setColor(incomeFadeColor);
                    canvas.drawLine(rightLine, plotBottom, rightLine, incomePoints.get(i).y, barPaint);
                }
                //绘制目标曲线
                curvePath.moveTo(targetPoints.get(i).x, targetPoints.get(i).y);
                if (controlPoints.isEmpty()) {
                    if (i < targetPoints.size() - 1) {
                        // The final end point is moved right by two bar widths, here and in the
                        // last quadratic segment.
                        curvePath.lineTo(targetPoints.get(i + 1).x + barStrokeWidth * 2, targetPoints.get(i + 1).y);
                    }
                } else if (i == 0) {
                    curvePath.quadTo(controlPoints.get(i).x, controlPoints.get(i).y,
                            targetPoints.get(i + 1).x, targetPoints.get(i + 1).y);
                } else if (i < targetPoints.size() - 2) {
                    curvePath.cubicTo(controlPoints.get(i * 2 - 1).x, controlPoints.get(i * 2 - 1).y,
                            controlPoints.get(i * 2).x, controlPoints.get(i * 2).y, targetPoints.get(i + 1).x, targetPoints.get(i + 1).y);
                } else if (i == targetPoints.size() - 2) {
                    curvePath.quadTo(controlPoints.get(controlPoints.size() - 1).x, controlPoints.get(controlPoints.size() - 1).y,
                            targetPoints.get(i + 1).x + barStrokeWidth * 2, targetPoints.get(i + 1).y);
                }
            }
            canvas.drawPath(curvePath, linePaint);
        }
    }

    /**
     * 文字长度
     */
    private Rect measureText(String text) {
        // Bounds depend on the text size textPaint has when this is called, so callers set the
        // size first.
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * 设置Points
     */
    public void setValues(List<ValueBean3> list) {
        // Dropping animThread stops a running thread at its next check, and animProgress 0 makes
        // the next onDraw rebuild all points.
        synchronized (this) {
            animThread = null;
            animProgress = 0;
        }
        values = list;
        if (values != null && values.size() > 0) {
            EventReporter.report("ProfitFragment", "日和月:" + values.get(0).getTime());
            // The last value starts selected. A null or empty list requests no redraw.
            selectedIndex = values.size() - 1;
            postInvalidate();
        }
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
                // Despite the names these are signed. A tap is kept only if it moved at least as
                // far down as sideways, between 0 and 20 px down, and started inside the plot
                // widened by half a column to the left and two label heights below. A still tap
                // passes, while 2 px right with 1 px down is rejected.
                float absMoveX = upX - downX;
                float absMoveY = upY - downY;
                RectF rectF = new RectF(plotLeft - columnWidth / 2, plotBottom - plotHeight, plotLeft + plotWidth, plotBottom + textHeight*2);
                if (Math.abs(absMoveY) - Math.abs(absMoveX) < 0 || absMoveY < 0 || absMoveY > 20 || !rectF.contains(downX, downY)) {
                    return false;
                }
                // 获得索引
                int index;
                // The first rectangle that holds the down point wins; it becomes the selection, is
                // redrawn and is reported to the listener.
                for (index = 0; barBounds != null && index < barBounds.size(); index++) {
                    if (barBounds.get(index).contains(downX, downY)) {
                        selectedIndex = index;
                        EventReporter.report("时间1:", System.currentTimeMillis()+"");
                        postInvalidate();
                        EventReporter.report("时间2:", System.currentTimeMillis()+"");
                        if (clickListener != null) {
                            EventReporter.report("时间3:", System.currentTimeMillis()+"");
                            clickListener.onValueChanged(index);
                        }
                        EventReporter.report("点击范围--", "日或月:" + values.get(index).getTime());
                        break;
                    }
                }
            default:
        }
        // Returning true, ACTION_DOWN included, is what makes the view receive the following
        // ACTION_UP.
        return true;
    }

    /**点的动画*/
    private class AnimThread extends Thread {
        @Override
        public void run() {
            // This runs off the UI thread, so it redraws through postInvalidate, once every 50 ms.
            // A thread stops once animThread no longer refers to it, so each rebuild runs a fresh thread.
            while (animProgress < targetPoints.size()) {
                // The lock makes the check and the update atomic against setValues, which may
                // replace animThread and reset animProgress.
                synchronized (BarAndBezierGraphView.this) {
                    if (animThread != this) {
                        return;
                    }
                    animProgress++;
                    postInvalidate();
                    // After the last column the thread clears animThread, so later frames only
                    // redraw. Interrupting itself makes the following sleep end at once, and then
                    // the loop condition ends the thread.
                    if (animProgress == targetPoints.size()) {
                        animThread.interrupt();
                        animThread = null;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setmMaxValue(int mMaxValue) {
        // No redraw is requested; the new value shows on the next frame, and the left margin stays
        // as measured in the constructor.
        this.maxValue = mMaxValue;
    }

    public void setmDValue(int mDValue) {
        // The labels use it on the next frame, but point positions use it only when they are
        // rebuilt after setValues.
        this.valueStep = mDValue;
    }

    public void setmClickIndex(int index) {
        this.selectedIndex = index;
        // values must already be set; the selection changes only the bar colours and does not
        // restart the animation.
        if (index < values.size()) {
            postInvalidate();
        }
    }

    public void setGraphViewClickListener(TargetValueListener clickListener) {
        // The listener receives the column index of each accepted tap.
        this.clickListener = clickListener;
    }
}
