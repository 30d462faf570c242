/*
 * Draws a chart with three tabs, and below it three tab buttons and a text summary of the selected
 * column. Tab 0 shows two bars per entry plus a smooth target curve; tab 1 shows the car value
 * curve and any other tab the car count curve, both filled with a gradient. setProfitValues or
 * setValues, setCarValues and setCarNumValues each reset their tab's progress to zero. The next
 * onDraw with zero progress computes that tab's screen points and Bezier control points from the
 * layout drawAxes set in the same frame. A background thread then raises progress by one every 15
 * ms, so the chart grows point by point. onDraw, the setters and the animator threads all
 * synchronize on the view.
 */
package com.garviro.project_base_config.widget.shopData;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.garviro.project.boss.bean.otherbean.ValueBean3;
import com.garviro.project_base_config.utill.EventReporter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BarAndBezierGraphViewAll extends View {


    /**
     * Entries for tab 0; each supplies a time label and the target, income and profit values.
     */
    private List<ValueBean3> dataList;
    /**
     * Entries for tab 1, and carNumValues below for the last tab; each supplies a time label and
     * one value. drawIncomeProfitText reads both lists at selectedIndex whichever tab is drawn.
     */
    private List<ValueBean2> carValues;
    private List<ValueBean2> carNumValues;

    private Context context;

    /**
     * Non-null only while the matching thread runs. onDraw starts a new thread only when the field
     * is null, and each thread sets its own field back to null under the view's lock when it
     * stops.
     */
    private BarAnimator barAnimator;
    private CarAnimator carAnimator;
    private CarNumAnimator carNumAnimator;

    /**
     * Number of points revealed so far on each tab. When data is present, zero means the tab's
     * points must be recomputed, which onDraw does instead of drawing the chart. The animator then
     * raises the value up to the point count.
     */
    private int barProgress;
    private int carProgress;
    private int carNumProgress;


    /**
     * Screen points for tab 0, one per entry: profit marks the top of the left bar, income the top
     * of the right bar, and target the vertices of the curve. All three share the same x for an
     * entry.
     */
    private List<Point> incomePoints = new ArrayList<>();
    private List<Point> profitPoints = new ArrayList<>();
    private List<Point> targetPoints = new ArrayList<>();
    private List<Point> reservedPointsA = new ArrayList<>();
    private List<Point> reservedPointsB = new ArrayList<>();
    /**
     * Two Bezier control points per curve segment, so segment i uses entries 2i and 2i + 1.
     * carControlPoints and carNumControlPoints below use the same layout.
     */
    private List<Point> curveControlPoints = new ArrayList<>();

    private List<Point> carPoints = new ArrayList<>();
    private List<Point> carControlPoints = new ArrayList<>();
    private List<Point> carNumPoints = new ArrayList<>();
    private List<Point> carNumControlPoints = new ArrayList<>();

    /**
     * Closed fill outlines under the tab 1 and tab 2 curves, created on first use and reset on
     * every draw.
     */
    private Path carAreaPath;
    private Path carNumAreaPath;

    /**
     * Time labels of whichever tab was computed last, because each compute method replaces the
     * list. drawXLabels and drawBars read it.
     */
    private List<String> xLabels;
    /**
     * Per-column touch rectangles, built only by computeBarRects from targetPoints. buttonRects
     * holds the three tab buttons, and its index matches tabIndex.
     */
    private List<RectF> clickRects;
    private List<RectF> buttonRects = new ArrayList<>();

    private Path curvePath;
    private Path carCurvePath;
    private Path carNumCurvePath;

    /**
     * viewWidth and viewHeight come from onSizeChanged. chartLeft, chartBottom, plotWidth,
     * plotHeight, columnStep and rowStep are recalculated by drawAxes at the start of every frame,
     * and every point computation reads them.
     */
    private int viewWidth, viewHeight;
    private int chartLeft, chartBottom;
    private int plotWidth;
    private int plotHeight;
    /**
     * Height reserved for the plot and its X labels, 13/18 of the view; the space below it holds
     * the tab buttons and the summary text.
     */
    private int chartAreaHeight;
    /**
     * Index of the highlighted column, shared by every tab. setValues and setProfitValues set it
     * to the last entry, and taps on a column change it.
     */
    private int selectedIndex;
    private int columnStep;
    private int rowStep;
    /**
     * Height of the last X label drawn; onTouchEvent uses it to extend the tap area below the
     * axis.
     */
    private int textHeight;
    private int carColorStart = Color.parseColor("#F5A623");
    ;//车辆
    private int carNumColor = Color.parseColor("#29CAF6");

    /**
     * Top Y label and label step for tab 1 and the last tab; the lowest label in each case is max
     * - 8 * step.
     */
    private int carMax;
    private int carStep;
    private int carNumMax;
    private int carNumStep;

    /**
     * linePaint is shared by the axes, the target curve and the area curves, so each user sets its
     * own style, colour, width and shader before drawing.
     */
    private Paint linePaint;
    /**
     * Bars are drawn as thick lines: initPaints sets this paint's stroke width to labelOffset, so
     * each bar is labelOffset pixels wide.
     */
    private Paint barPaint;
    private Paint bitmapPaint;

    private int lineColor = Color.parseColor("#F5A623");
    private int barColor = Color.parseColor("#439CFC");
    private int barAltColor = Color.parseColor("#33439CFC");
    private int barDimColor = Color.parseColor("#33B5D7FF");
    private int highlightColor = Color.parseColor("#B5D7FF");
    private int whiteColor = Color.parseColor("#FFFFFF");
    private int axisColor = Color.parseColor("#D9D9D9");

    /**
     * Top Y label for tab 0 and the gap between neighbouring Y labels; setProfitValues replaces
     * both.
     */
    private int maxValue = 900;
    private int valueStep = 0;


    private int textColor = Color.parseColor("#4A4A4A");
    private TextPaint textPaint;

    /**
     * Field initializers run after the super constructor returns, so getContext() already works
     * here. The constructor then replaces these sizes with attribute values.
     */
    private float baseTextSize = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 12);
    ;

    private int labelGap = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 13);
    ;
    // 柱形图间距
    private int barGap = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 1);
    ;
    //X轴下标底部margin
    private int bottomMargin = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 15);
    private int labelOffset = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 7);

    /**
     * Bounds of the widest Y label, recomputed each frame by measureYLabelBounds; its width sets
     * how far right of the left padding the plot starts.
     */
    private Rect yLabelBounds;


    /**
     * 0 selects the bar chart, 1 the car value curve, and any other value the car count curve. It
     * is also the index of the highlighted tab button.
     */
    private int tabIndex;//Tab对应的索引

    /**
     * Number of X label slots and of Y label rows; drawAxes divides the plot by these to get
     * columnStep and rowStep.
     */
    private int columnCount = 7;
    private int rowCount = 9;
    private TextPaint labelPaint;
    /**
     * Top Y label text; drawYLabels overwrites it every frame with the text for the current tab.
     */
    private String unitLabel = "数量(台)";
    /**
     * Gap from the axis down to the buttons, and the width of each button. computeButtonRects sets
     * both, and drawIncomeProfitText reuses buttonSpace to place the summary text.
     */
    private int buttonSpace, buttonWidth;


    public BarAndBezierGraphViewAll(Context context) {
        this(context, null);
    }

    public BarAndBezierGraphViewAll(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by index in R.styleable.BarAndBezierGraphView, and each falls
     * back to the default shown when unset. The array must be recycled. Paints are built only
     * after all values are read because they take these colours and sizes.
     */
    public BarAndBezierGraphViewAll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // The numbers passed to the getters below are positions within this styleable array.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BarAndBezierGraphView, defStyle, 0);
        lineColor = array.getColor(0, Color.parseColor("#F5A623"));
        whiteColor = array.getColor(1, Color.parseColor("#FFFFFF"));
        // 坐标文字颜色
        textColor = array.getColor(2, Color.parseColor("#4A4A4A"));
        // 坐标轴颜色
        axisColor = array.getColor(3, Color.parseColor("#D9D9D9"));
        // 柱形图颜色
        barAltColor = array.getColor(5, Color.parseColor("#77439CFC"));
        //主柱形图颜色
        barColor = array.getColor(4, Color.parseColor("#439CFC"));
        //第二第三根柱形图颜色
        barDimColor = array.getColor(7, Color.parseColor("#77B5D7FF"));
        // 被选中的颜色
        highlightColor = array.getColor(6, Color.parseColor("#B5D7FF"));

        maxValue = array.getColor(8, 900);

        //x轴长度
        columnCount = array.getColor(9, 7);

        rowCount = array.getColor(10, 9);
        String unitAttr = array.getString(16);
        if (unitAttr != null) {
            unitLabel = unitAttr;
        }
        //labelGap
        labelGap = array.getDimensionPixelSize(11, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        // Size defaults are given in sp and converted to pixels with the display metrics;
        // getDimensionPixelSize returns a whole pixel count.
        bottomMargin = array.getDimensionPixelSize(12, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        baseTextSize = array.getDimensionPixelSize(13, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        barGap = array.getDimensionPixelSize(14, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics()));
        labelOffset = array.getDimensionPixelSize(15, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 7, getResources().getDisplayMetrics()));
        array.recycle();

        initPaints(context);
    }


    /**
     * Builds the paints from the colours and sizes the constructor read, then takes a first
     * measurement of the Y label width. Later callers change textPaint's size, so every
     * measureText result depends on the size set last.
     */
    private void initPaints(Context context) {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(10);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(barColor);
        barPaint.setStrokeWidth(labelOffset);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        // Two thirds of the base size is the Y label size; drawYLabels and measureYLabelBounds set
        // it again each frame.
        textPaint.setTextSize(baseTextSize * 2 / 3);
        textPaint.setStrokeWidth(2);


        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setStrokeWidth(1);

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(textColor);
        labelPaint.setTextSize(baseTextSize * 5 / 6);
        labelPaint.setStrokeWidth(2);
        labelPaint.setTextAlign(Paint.Align.CENTER);


        // First Y label width, taken from the default top value against the unit text at the Y
        // label size. measureYLabelBounds replaces it at the start of every draw.
        if (measureText(String.valueOf(maxValue)).width() > measureText(unitLabel).width()) {
            yLabelBounds = measureText(String.valueOf(maxValue));
        } else {
            yLabelBounds = measureText(unitLabel);
        }

    }

    /**
     * 计算坐标位置
     */
    private void computeBarPoints() {
        // Runs only from onDraw after drawAxes, which has set the layout fields and left textPaint
        // at the base size. The point lists must be cleared first, because this method only
        // appends.
        if (dataList == null || dataList.size() == 0) return;
        xLabels = new ArrayList<>();
        int maxTemp = maxValue;
        // valueStep is the Y label step. The 8 steps match the Y labels only while rowCount
        // is 9, where the lowest label is maxValue - 8 * step.
        int minTemp = maxValue - valueStep * 8;

        for (int i = 0; i < dataList.size(); i++) {
            xLabels.add(dataList.get(i).getTime());

            if (i == 0) {
                // Value v maps to chartBottom - (v - min) / (max - min) * (plotHeight - rowStep),
                // so min lands on the axis and max on the eighth row. With max 900, step 100 (min
                // 100), plotHeight 450 and rowStep 50, a value of 500 gives 400 / 800 * 400 = 200
                // px above chartBottom. The first entry sits on the Y axis itself.
                targetPoints.add(new Point(chartLeft, (int) (chartBottom - (dataList.get(i).getValueTarget() - minTemp) / (maxTemp - minTemp) * (plotHeight - rowStep))));
                incomePoints.add(new Point(chartLeft, (int) (chartBottom - (dataList.get(i).getValueIncome() - minTemp) / (maxTemp - minTemp) * (plotHeight - rowStep))));
                profitPoints.add(new Point(chartLeft, (int) (chartBottom - (dataList.get(i).getValueProfit() - minTemp) / (maxTemp - minTemp) * (plotHeight - rowStep))));
            } else {
                // Later entries move right by half the width of their X label at base size.
                // Example: columnStep 140, a label 40 px wide and i = 2 give chartLeft + 300.
                textPaint.setTextSize(baseTextSize);
                Rect labelBounds = measureText(xLabels.get(i));
                targetPoints.add(new Point(chartLeft + columnStep * i + labelBounds.width() / 2, (int) (chartBottom - (dataList.get(i).getValueTarget() - minTemp) / (maxTemp - minTemp) * (plotHeight - rowStep))));
                incomePoints.add(new Point(chartLeft + columnStep * i + labelBounds.width() / 2, (int) (chartBottom - (dataList.get(i).getValueIncome() - minTemp) / (maxTemp - minTemp) * (plotHeight - rowStep))));
                profitPoints.add(new Point(chartLeft + columnStep * i + labelBounds.width() / 2, (int) (chartBottom - (dataList.get(i).getValueProfit() - minTemp) / (maxTemp - minTemp) * (plotHeight - rowStep))));
            }
            Log.i("Y的真实值:", "" + dataList.get(i).getValueTarget());
            Log.i("Y的值:", "" + (int) (chartBottom - dataList.get(i).getValueTarget().doubleValue() / maxValue * plotHeight * 0.9));
        }
        // The tap rectangles and tab buttons depend on these points and on chartBottom, so they
        // are rebuilt here; the car tabs never rebuild them.
        computeBarRects();
    }

    private void computeBarRects() {
        // One rectangle per target point, columnStep wide and centred on the point's x, reaching
        // from the plot top to two label heights below the axis. The first point sits on the Y
        // axis, so its rectangle is widened to the right by half its label width. Example: x 99
        // and columnStep 140 give 29 to 169, plus that extra width.
        clickRects = new ArrayList<>();
        // 计算每个柱的矩形区域，用于交互
        for (int i = 0; i < targetPoints.size(); i++) {
            Rect labelBounds = measureText(xLabels.get(i));
            RectF rectF;
            // 第一个点的矩形独特处理
            if (i == 0) {
                rectF = new RectF(targetPoints.get(i).x - columnStep / 2,
                        chartBottom - plotHeight,
                        targetPoints.get(i).x + columnStep / 2 + labelBounds.width() / 2,
                        chartBottom + labelBounds.height() * 2);
            } else {
                rectF = new RectF(targetPoints.get(i).x - columnStep / 2,
                        chartBottom - plotHeight,
                        targetPoints.get(i).x + columnStep / 2,
                        chartBottom + labelBounds.height() * 2);
            }
            clickRects.add(rectF);
        }
        computeButtonRects();
    }

    /**
     * 计算参考线控制点
     */
    private void computeBarCurve() {
        // 计算控制点
        for (int i = 0; i < targetPoints.size() - 1; i++) {
            // For each neighbouring pair A, B, both control points take the midpoint x. The first
            // keeps A's y and the second B's y, so the curve leaves and enters every point
            // horizontally. Example: A (100, 300) and B (200, 200) give controls (150, 300) and
            // (150, 200). targetPoints must be filled and curveControlPoints cleared first.
            Point pointA = targetPoints.get(i);
            Point pointB = targetPoints.get(i + 1);
            int multiplierX = (pointA.x + pointB.x) / 2;
            Point pointa = new Point();
            Point pointb = new Point();
            pointa.y = pointA.y;
            pointa.x = multiplierX;
            pointb.y = pointB.y;
            pointb.x = multiplierX;
            curveControlPoints.add(pointa);
            curveControlPoints.add(pointb);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // For wrap_content the view uses the last size from onSizeChanged, or the available size
        // before one is known. When neither side is AT_MOST, the size from super stands.
        int wrapWidth = viewWidth > 0 ? viewWidth : widthSize;
        int wrapHeight = viewHeight > 0 ? viewHeight : heightSize;
        // Example: a wrap_content width inside a 1080 px parent measures 1080 until the first
        // onSizeChanged, and the last laid-out width after that.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(wrapWidth, wrapHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(wrapWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, wrapHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored for drawAxes, computeButtonRects and the text placement; nothing is recomputed
        // here, so the next draw picks up the new size.
        viewWidth = w;
        viewHeight = h;
        // 柱形图占height的13/18
        chartAreaHeight = h * 13 / 18;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The axes come first because they set the layout fields that every later step reads. Zero
        // progress with data present clears the lists, recomputes the points and control points,
        // and starts an animator if none is running; that frame shows only the axes. Otherwise the
        // chart is drawn up to its progress.
        super.onDraw(canvas);
        // 0.画坐标轴
        drawAxes(canvas);
        //1. 画曲线图
        if (tabIndex == 0) {
            if (barProgress == 0 && dataList != null && dataList.size() > 0) {
                // Clearing is required because the compute methods append; without it the new
                // points would follow the old ones.
                targetPoints.clear();
                curveControlPoints.clear();
                profitPoints.clear();
                incomePoints.clear();
                computeBarPoints();
                computeBarCurve();
                if (barAnimator == null) {
                    barAnimator = new BarAnimator();
                    barAnimator.start();
                }
            } else drawBars(canvas);
        } else if (tabIndex == 1) {
            // Tab 1 runs the same sequence with the car value lists. It leaves clickRects and
            // buttonRects as they are.
            if (carProgress == 0 && carValues != null && carValues.size() > 0) {
                carPoints.clear();
                carControlPoints.clear();
                computeCarPoints();
                computeCarControls();
                if (carAnimator == null) {
                    carAnimator = new CarAnimator();
                    carAnimator.start();
                }
            } else
                drawCarCurve(canvas);

        } else {
            if (carNumProgress == 0 && carNumValues != null && carNumValues.size() > 0) {
                carNumPoints.clear();
                carNumControlPoints.clear();
                computeCarNumPoints();
                computeCarNumControls();
                if (carNumAnimator == null) {
                    carNumAnimator = new CarNumAnimator();
                    carNumAnimator.start();
                }
            } else
                drawCarNumCurve(canvas);
        }

    }

    /**
     * 画坐标轴的线
     */
    private void drawAxes(Canvas canvas) {
        // The Y label width is measured first because chartLeft depends on it. Example: padding 0,
        // a widest label of 60, labelGap 39 and width 1080 give chartLeft 99, plotWidth 981 and
        // columnStep 140 for 7 columns; integer division drops the remaining 1.
        measureYLabelBounds();
        chartLeft = (getPaddingLeft() + yLabelBounds.width()) + labelGap;
        // chartBottom leaves bottomMargin under the axis for the X labels, which drawXLabels puts
        // on the baseline chartAreaHeight - paddingBottom.
        chartBottom = (chartAreaHeight - getPaddingBottom()) - bottomMargin;
        plotWidth = viewWidth - chartLeft - getPaddingRight();
        plotHeight = chartBottom - getPaddingTop();
        columnStep = plotWidth / columnCount;//每一列的间距
        rowStep = plotHeight / rowCount;

        linePaint.setColor(axisColor);
        // The area curves leave a gradient shader on linePaint, so it is cleared before the axes
        // are stroked.
        linePaint.setShader(null);
        linePaint.setStrokeWidth(2);

        canvas.drawLine(chartLeft, chartBottom, chartLeft + plotWidth,
                chartBottom, linePaint);
        canvas.drawLine(chartLeft, chartBottom, chartLeft, chartBottom
                - plotHeight, linePaint);
        // 绘制坐标轴文字
        drawYLabels(canvas);
        drawXLabels(canvas);

    }

    /**
     * Picks the widest of the top label, the lowest label (max - 8 * step) and unitLabel, at the Y
     * label size. unitLabel still holds the text drawYLabels set on the previous frame, or the
     * attribute or default value before the first frame.
     */
    private void measureYLabelBounds() {
        int textMax, textMin;


        if (tabIndex == 0) {
            textMax = maxValue;
            textMin = maxValue - valueStep * 8;
        } else if (tabIndex == 1) {
            textMax = carMax;
            textMin = carMax - carStep * 8;
        } else {
            textMax = carNumMax;
            textMin = carNumMax - carNumStep * 8;
        }
        textPaint.setTextSize(baseTextSize * 2 / 3);
        if (measureText(String.valueOf(textMax)).width() > measureText(unitLabel).width()) {
            if (measureText(String.valueOf(textMax)).width() > measureText(String.valueOf(textMin)).width()) {
                yLabelBounds = measureText(String.valueOf(textMax));
            } else {
                yLabelBounds = measureText(String.valueOf(textMin));
            }
        } else {

            if (measureText(String.valueOf(textMin)).width() > measureText(unitLabel).width()) {
                yLabelBounds = measureText(String.valueOf(textMin));
            } else {
                yLabelBounds = measureText(unitLabel);
            }
        }
    }


    /**
     * 画X轴下标
     *
     * @param canvas
     */
    private void drawXLabels(Canvas canvas) {
        // Draws columnCount labels at the base size, left-aligned at each column start. Tab 0
        // shifts them right by labelOffset, the same shift drawBars applies to the bar centres.
        // textHeight ends as the height of the last label drawn.
        textPaint.setTextSize(baseTextSize);
        for (int i = 0; i < columnCount; i++) {
            String text = String.valueOf(i + 1);
            // 如果有设置X轴label，则使用
            if (xLabels != null && i < xLabels.size()) {
                // Without labels, and beyond the last label, columns are numbered from 1.
                text = xLabels.get(i);
            }
            textHeight = measureText(text).height();
            if (tabIndex == 0) {
                canvas.drawText(text, chartLeft + columnStep * i + labelOffset,
                        chartAreaHeight - getPaddingBottom(), textPaint);
            } else {
                canvas.drawText(text, chartLeft + columnStep * i,
                        chartAreaHeight - getPaddingBottom(), textPaint);
            }
        }
    }

    /**
     * 画Y轴label
     *
     * @param canvas
     */
    private void drawYLabels(Canvas canvas) {
        // Sets the unit text for the tab, then draws rowCount numeric labels from the bottom up
        // and the unit label one row above them. Row i shows max - (rowCount - 1 - i) * step at
        // chartBottom - i * rowStep. With rowCount 9, max 900 and step 100, row 0 shows 100 on the
        // axis and row 8 shows 900.
        textPaint.setTextSize(baseTextSize / 3 * 2);
        int textMax;
        int textStep;


        if (tabIndex == 0) {
            unitLabel = "金额(元)";
            textMax = maxValue;
            textStep = valueStep;
        } else if (tabIndex == 1) {
            unitLabel = "金额(元)";
            textMax = carMax;
            textStep = carStep;
        } else {
            unitLabel = "数量(台)";
            textMax = carNumMax;
            textStep = carNumStep;
        }
        int textMaxWidth = measureText(String.valueOf(textMax)).width();
        int unitLabelWidth = measureText(String.valueOf(unitLabel)).width();
        for (int i = 0; i < rowCount + 1; i++) {
            if (i == rowCount) {
                // When the numbers are wider than the unit text, they share one left edge at
                // chartLeft - labelGap - textMaxWidth and the unit text is centred over that
                // column. Otherwise the unit text takes that place and the numbers are centred
                // under it.
                if (textMaxWidth > unitLabelWidth) {
                    canvas.drawText(unitLabel, chartLeft - labelGap - unitLabelWidth / 2 - textMaxWidth / 2, chartBottom - rowStep * i, textPaint);
                } else {
                    canvas.drawText(unitLabel, chartLeft - labelGap - unitLabelWidth, chartBottom - rowStep * i, textPaint);
                }
            } else {
                if (textMaxWidth > unitLabelWidth) {
                    canvas.drawText(String.valueOf(textMax - (rowCount - 1 - i) * textStep), chartLeft - labelGap - textMaxWidth, chartBottom - rowStep * i, textPaint);
                } else {
                    canvas.drawText(String.valueOf(textMax - (rowCount - 1 - i) * textStep), chartLeft - labelGap - unitLabelWidth / 2 - textMaxWidth / 2, chartBottom - rowStep * i, textPaint);
                }
            }

        }
    }


    /**
     * Draws the first barProgress entries as a profit bar left and an income bar right of each
     * column centre. It then adds the target curve up to the last revealed entry, followed by the
     * buttons, the summary text and the legend.
     */
    private void drawBars(Canvas canvas) {
        if (targetPoints.size() > 0) {
            if (curvePath == null) {
                curvePath = new Path();
            }
            curvePath.reset();
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(2);
            linePaint.setShader(null);

            for (int i = 0; i < barProgress; i++) {
                EventReporter.report("BarAndBezierGraphView", "点击:" + i);
                Rect labelBounds = measureText(xLabels.get(i));

                // Column centre c is chartLeft + columnStep * i + labelOffset + half the label
                // width. The bar centres lie barGap + labelOffset / 2 on either side, so with
                // labelOffset 20 and barGap 3 the 20 px bars span c - 23 to c - 3 and c + 3 to c +
                // 23, leaving 2 * barGap between them.
                float left = chartLeft + columnStep * i + labelOffset + labelBounds.width() / 2 - barGap - labelOffset / 2;
                float right = chartLeft + columnStep * i + labelOffset + labelBounds.width() / 2 + barGap + labelOffset / 2;
                // The selected column uses the strong colours and every other column the dimmed
                // ones; profit always goes on the left bar.
                if (i == selectedIndex) {
                    barPaint.setColor(highlightColor);
                    canvas.drawLine(left, chartBottom,
                            left, profitPoints.get(i).y, barPaint);
                    barPaint.setColor(barColor);
                    canvas.drawLine(right, chartBottom,
                            right, incomePoints.get(i).y, barPaint);
                } else {

                    barPaint.setColor(barDimColor);
                    canvas.drawLine(left, chartBottom,
                            left, profitPoints.get(i).y, barPaint);
                    barPaint.setColor(barAltColor);

                    canvas.drawLine(right, chartBottom,
                            right, incomePoints.get(i).y, barPaint);
                }

                // A segment from entry i to i + 1 is added only once both are revealed, so the
                // curve grows with the bars.
                if (i < barProgress - 1) {
                    curvePath.moveTo(targetPoints.get(i).x,
                            targetPoints.get(i).y);
                    curvePath.cubicTo(
                            curveControlPoints.get(i * 2).x,
                            curveControlPoints.get(i * 2).y,
                            curveControlPoints.get(i * 2 + 1).x,
                            curveControlPoints.get(i * 2 + 1).y,
                            targetPoints.get(i + 1).x, targetPoints.get(i + 1).y);
                }
            }
            // Stroked once after the loop. Each segment starts with its own moveTo, so the path is
            // a chain of separate cubic pieces.
            canvas.drawPath(curvePath, linePaint);

            drawTabButtons(canvas);

            drawIncomeProfitText(canvas);
            drawProfitLegend(canvas);
        }
    }


    /**
     * Measures label with textPaint at its current size, so callers set that size first; each call
     * returns a new Rect.
     */
    private Rect measureText(String label) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(label, 0, label.length(), bounds);
        return bounds;
    }


    /**
     * Resets tab 0 for new data and selects the last entry. postInvalidate lets this be called off
     * the UI thread, and the next draw recomputes the points because barProgress is 0. Null or
     * empty data posts no redraw and leaves targetPoints empty.
     */
    public synchronized void setValues(List<ValueBean3> values) {
        barProgress = 0;
        targetPoints.clear();
        dataList = values;
        if (dataList != null && dataList.size() > 0) {
            EventReporter.report("ProfitFragment", "日和月:" + dataList.get(0).getTime());
            selectedIndex = dataList.size() - 1;
            postInvalidate();
        }
    }

    /**
     * Where the finger went down. The release handler tests this position, not the release point,
     * against the buttons and columns.
     */
    float downX, downY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap is judged at ACTION_UP from the ACTION_DOWN position. A tab button other than the
        // current tab switches tabs; otherwise a short, mostly vertical gesture inside the plot
        // selects the column whose rectangle holds the down point.
        boolean result = false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                downX = event.getX();
                downY = event.getY();
                result = true;

                break;

            case MotionEvent.ACTION_UP:

                float upX = event.getX();
                float upY = event.getY();
                float offsetX = upX - downX;
                float offsetY = upY - downY;

                for (int i = 0; i < buttonRects.size(); i++) {
                    // Switching tabs keeps each tab's progress, so a tab already animated is drawn
                    // at once, and one with zero progress is computed on the next draw.
                    if (buttonRects.get(i).contains(downX, downY) && tabIndex != i) {
                        tabIndex = i;
                        invalidate();
                        result = true;
                        return result;
                    }
                }
                // Covers the plot from half a column left of the Y axis to its right end, and down
                // to two label heights under the axis.
                RectF barRect = new RectF(chartLeft - columnStep / 2, chartBottom - plotHeight, chartLeft + plotWidth, chartBottom + textHeight * 2);

                // 不处理上下滑动时间
                if (Math.abs(offsetY) - Math.abs(offsetX) < 0 || offsetY < 0 || offsetY > 20) {
                    // Reached when horizontal movement exceeds vertical movement, or the finger
                    // moved up or more than 20 px down. A plain tap with no movement passes on,
                    // while 5 px sideways with 2 px down returns here.
                    return result;
                }

                if (barRect.contains(downX, downY)) {
                    // The first matching rectangle wins. clickRects comes from the tab 0
                    // computation, and the chosen index applies to every tab.
                    for (int i = 0; i < clickRects.size(); i++) {
                        if (clickRects.get(i).contains(downX, downY)) {
                            selectedIndex = i;
                            invalidate();
                            EventReporter.report("点击范围--", "日或月:" + dataList.get(i).getTime());
                            break;
                        }
                    }
                    result = true;
                } else {
                    return result;
                }
                break;
        }
        // Events that did not return early, including moves, are reported as consumed, so the view
        // keeps receiving the rest of the gesture after ACTION_DOWN.
        return true;
    }


    /**
     * 新增销售值与利润值
     *
     * @param profitValues 利润值
     * @param maxValue     Y轴的最大数
     * @param valueStep    Y轴的间隔数
     */
    public synchronized void setProfitValues(List<ValueBean3> profitValues, int maxValue, int valueStep) {
        // Same reset as setValues but without a redraw request, so the new data shows on the next
        // draw.
        barProgress = 0;
        targetPoints.clear();
        dataList = profitValues;
        // computeBarPoints maps values between maxValue - 8 * valueStep, on the axis, and
        // maxValue, on the top numeric row.
        this.maxValue = maxValue;
        this.valueStep = valueStep;
        if (dataList != null && dataList.size() > 0) {
            EventReporter.report("ProfitFragment", "日和月:" + dataList.get(0).getTime());
            selectedIndex = profitValues.size() - 1;
        }
    }

    /**
     * 新增车辆产值
     */
    public synchronized void setCarValues(List<ValueBean2> carValues, int carMax, int carStep) {
        // Resets tab 1 without a redraw request and leaves selectedIndex as it is; the points are
        // recomputed the next time tab 1 is drawn.
        carProgress = 0;
        carPoints.clear();
        this.carValues = carValues;
        this.carMax = carMax;
        this.carStep = carStep;
    }

    /**
     * 进厂台次
     */
    public synchronized void setCarNumValues(List<ValueBean2> carNumValues, int carNumtMax, int carNumStep) {
        // Resets the last tab the same way setCarValues resets tab 1.
        carNumProgress = 0;
        carNumPoints.clear();
        this.carNumValues = carNumValues;
        this.carNumMax = carNumtMax;
        this.carNumStep = carNumStep;
        // invalidate, unlike the postInvalidate in setValues, must be called on the UI thread.
        invalidate();
    }


    /**
     * 计算所有按钮的区域
     */
    private void computeButtonRects() {
        // Cleared first because the list is appended to. The full view width is split into three
        // equal buttons that start 25 dp below the axis and are a quarter of the view height tall;
        // a width of 1080 gives 0 to 360, 360 to 720 and 720 to 1080.
        buttonRects.clear();
        buttonSpace = com.xiaochao.lcrapiddeveloplibrary.util.DisplayUtils.dpToPx(getContext(), 25);
        EventReporter.report("initButtonRect", "mWidth:" + viewWidth);
        EventReporter.report("initButtonRect", "buttonSpace:" + buttonSpace);
        EventReporter.report("initButtonRect", "mStartY:" + chartBottom);
        EventReporter.report("initButtonRect", "mHeight:" + viewHeight);

        buttonWidth = viewWidth / 3;
        for (int i = 0; i < 3; i++) {
            EventReporter.report("initButtonRect", "initButtonRect");
            RectF buttonRectF = new RectF(buttonWidth * i, chartBottom + buttonSpace, buttonWidth * (i + 1), chartBottom + buttonSpace + viewHeight / 4);
            buttonRects.add(buttonRectF);

        }
    }

    /**
     * 绘制选项按钮
     */
    private void drawTabButtons(Canvas canvas) {
        // Both images are decoded on each call and stretched to fill each button rectangle; the
        // button at tabIndex gets the selected image.
        Bitmap bitmapSelected = BitmapFactory.decodeResource(getResources(), R.drawable.ic_profitselectbg);
        Bitmap bitmapNoSelected = BitmapFactory.decodeResource(getResources(), R.drawable.ic_profit_unchecked);
        EventReporter.report("initButtonRect", "buttonRectFs.size():" + buttonRects.size());
        for (int i = 0; i < buttonRects.size(); i++) {
            EventReporter.report("initButtonRect", "drawButton");
            EventReporter.report("initButtonRect", "buttonRectFs.get(i)" + buttonRects.get(i).left);
            EventReporter.report("initButtonRect", "buttonRectFs.get(i)" + buttonRects.get(i).top);
            EventReporter.report("initButtonRect", "buttonRectFs.get(i)" + buttonRects.get(i).right);
            EventReporter.report("initButtonRect", "buttonRectFs.get(i)" + buttonRects.get(i).bottom);
            if (i == tabIndex) {
                canvas.drawBitmap(bitmapSelected, null, buttonRects.get(i), bitmapPaint);
            } else {
                canvas.drawBitmap(bitmapNoSelected, null, buttonRects.get(i), bitmapPaint);
            }
        }

    }

    /**
     * Two decimals with US symbols, so the decimal separator is always a dot and
     * Double.parseDouble in drawIncomeProfitText can read the result back.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//格式化小数

    /**
     * 绘制收入利润和
     */
    private void drawIncomeProfitText(Canvas canvas) {
        // Reads the selected entry from all three data lists, so each list needs an entry at
        // selectedIndex before any tab is drawn.
        String incomeText = decimalFormat.format(dataList.get(selectedIndex).getValueIncome());
        String profitText = decimalFormat.format(dataList.get(selectedIndex).getValueProfit());
        String carText = decimalFormat.format(carValues.get(selectedIndex).getValue());
        String carNumText = decimalFormat.format(carNumValues.get(selectedIndex).getValue());
        textPaint.setTextSize(baseTextSize * 5 / 4);
        Rect labelText = measureText("收入:");
        Rect incomeTextBounds = measureText(incomeText);
        Rect profitTextBounds = measureText(profitText);
        labelPaint.setColor(Color.parseColor("#4A4A4A"));
        labelPaint.setTextSize(baseTextSize * 5 / 4);
        labelPaint.setFakeBoldText(true);//加粗
        // The row's middle is chartBottom + buttonSpace + viewHeight / 8, half way down the
        // buttons. labelPaint is centre-aligned, so x = viewWidth / 2 and 5 * viewWidth / 6 centre
        // the car value and the car count on the second and third buttons.
        canvas.drawText(carText, viewWidth / 2, chartBottom + buttonSpace + viewHeight / 8 - labelText.height() / 2, labelPaint);
        canvas.drawText(carNumText, viewWidth * 5 / 6, chartBottom + buttonSpace + viewHeight / 8 - labelText.height() / 2, labelPaint);
        labelPaint.setFakeBoldText(false);//不加粗
        labelPaint.setTextSize(baseTextSize * 5 / 6);
        // A zero value gets a 30 px offset instead of 20. Example: a label 60 wide and a value 80
        // wide centre the value at 60 + 40 + 20 = 120.
        if (Double.parseDouble(incomeText) == 0) {
            canvas.drawText(incomeText, labelText.width() + incomeTextBounds.width() / 2 + 30, chartBottom + buttonSpace + viewHeight / 8 - 20, labelPaint);
        } else {
            canvas.drawText(incomeText, labelText.width() + incomeTextBounds.width() / 2 + 20, chartBottom + buttonSpace + viewHeight / 8 - 20, labelPaint);
        }

        // Grey captions: the income caption above the middle line, the profit caption below it,
        // and the captions for the two right-hand values under those values.
        labelPaint.setColor(Color.parseColor("#979797"));// #979797 收入与利润的title颜色
        canvas.drawText("收入：", labelText.width(), chartBottom + buttonSpace + viewHeight / 8 - 20, labelPaint);
        canvas.drawText("毛利：", labelText.width(), chartBottom + buttonSpace + viewHeight / 8 + labelText.height() / 2 + 20, labelPaint);

        canvas.drawText("单车产值(元)", viewWidth / 2, chartBottom + buttonSpace + viewHeight / 8 + labelText.height(), labelPaint);
        canvas.drawText("进厂台次(台)", viewWidth * 5 / 6, chartBottom + buttonSpace + viewHeight / 8 + labelText.height(), labelPaint);
        // The profit value is red, drawn on its caption's line, with the same zero offset rule as
        // income.
        labelPaint.setColor(Color.parseColor("#D0021B"));// #D0021B 收入与利润的颜色
        if (Double.parseDouble(profitText) == 0) {
            canvas.drawText(profitText, labelText.width() + profitTextBounds.width() / 2 + 30, chartBottom + buttonSpace + viewHeight / 8 + labelText.height() / 2 + 20, labelPaint);
        } else {
            canvas.drawText(profitText, labelText.width() + profitTextBounds.width() / 2 + 20, chartBottom + buttonSpace + viewHeight / 8 + labelText.height() / 2 + 20, labelPaint);
        }

    }


    /**
     * 绘制利润的文字和图示
     *
     * @param canvas
     */
    private void drawProfitLegend(Canvas canvas) {
        // Legend along the plot's top edge, placed leftwards from the right padding in multiples
        // of the width w of the first caption, measured at the size drawIncomeProfitText left on
        // textPaint. The rightmost caption gets a highlightColor dot (the selected left bar's
        // colour), the middle one a barColor dot, and the leftmost a short lineColor stroke (the
        // curve's colour).
        Rect grossProfit = measureText("毛利");

        labelPaint.setColor(Color.parseColor("#9B9B9B"));
        labelPaint.setTextSize(baseTextSize * 5 / 6);
        labelPaint.setStyle(Paint.Style.FILL);
        canvas.drawText("毛利", (viewWidth - getPaddingRight()) - grossProfit.width() / 2, chartBottom - plotHeight, labelPaint);
        canvas.drawText("收入", (viewWidth - getPaddingRight()) - grossProfit.width() * 2 - 10, chartBottom - plotHeight, labelPaint);
        canvas.drawText("收入目标", (viewWidth - getPaddingRight()) - grossProfit.width() * 4 - 20, chartBottom - plotHeight, labelPaint);
        labelPaint.setColor(highlightColor);

        canvas.drawCircle((viewWidth - getPaddingRight()) - grossProfit.width() - 10, chartBottom - plotHeight - 12, 12, labelPaint);
        labelPaint.setColor(barColor);

        canvas.drawCircle((viewWidth - getPaddingRight()) - grossProfit.width() * 5 / 2 - 20, chartBottom - plotHeight - 12, 12, labelPaint);
        labelPaint.setColor(lineColor);

        canvas.drawLine((viewWidth - getPaddingRight()) - grossProfit.width() * 5 - 10, chartBottom - plotHeight - 12, (viewWidth - getPaddingRight()) - grossProfit.width() * 5 - 40, chartBottom - plotHeight - 12, labelPaint);
    }


    /**
     * Builds the revealed part of the tab 1 curve twice. The stroke path follows the cubic
     * segments; the area outline starts at the first point, follows the same segments, drops to
     * the axis and returns to chartLeft. The area is filled with a vertical gradient from
     * carColorStart at the plot top to white at the axis, and the stroke is then drawn over it.
     */
    private void drawCarCurve(Canvas canvas) {
        if (carPoints.size() > 0) {
            if (carCurvePath == null) {
                carCurvePath = new Path();
            }

            if (carAreaPath == null) {
                carAreaPath = new Path();
            }
            carCurvePath.reset();
            carAreaPath.reset();
            carAreaPath.moveTo(carPoints.get(0).x, carPoints.get(0).y);
            // Segment i uses control points 2i and 2i + 1, as in the bar tab's curve, and runs
            // only up to point carProgress - 1.
            for (int i = 0; i < carProgress - 1; i++) {
                carCurvePath.moveTo(carPoints.get(i).x,
                        carPoints.get(i).y);
                carAreaPath.lineTo(carPoints.get(i).x,
                        carPoints.get(i).y);
                carCurvePath.cubicTo(
                        carControlPoints.get(i * 2).x,
                        carControlPoints.get(i * 2).y,
                        carControlPoints.get(i * 2 + 1).x,
                        carControlPoints.get(i * 2 + 1).y,
                        carPoints.get(i + 1).x, carPoints.get(i + 1).y);
                carAreaPath.cubicTo(
                        carControlPoints.get(i * 2).x,
                        carControlPoints.get(i * 2).y,
                        carControlPoints.get(i * 2 + 1).x,
                        carControlPoints.get(i * 2 + 1).y,
                        carPoints.get(i + 1).x, carPoints.get(i + 1).y);
            }

            linePaint.setStyle(Paint.Style.FILL);
            LinearGradient linearGradient = new LinearGradient(chartLeft, chartBottom - plotHeight, chartLeft, chartBottom, new int[]{carColorStart, whiteColor}, null, Shader.TileMode.CLAMP);
            linePaint.setShader(linearGradient);
            linePaint.setStrokeWidth(10);
            // The outline drops to the axis at the x of point carProgress, one past the last
            // segment end, or at the last point once all are revealed, which keeps the index in
            // range.
            if (carProgress < carPoints.size())
                carAreaPath.lineTo(carPoints.get(carProgress).x, chartBottom);
            else {
                carAreaPath.lineTo(carPoints.get(carProgress - 1).x, chartBottom);
            }
            carAreaPath.lineTo(chartLeft, chartBottom);
            carAreaPath.close();

            canvas.drawPath(carAreaPath, linePaint);

            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(carColorStart);
            linePaint.setStrokeWidth(5);
            linePaint.setShader(null);
            canvas.drawPath(carCurvePath, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setStrokeWidth(10);
            // A filled dot of radius 20 and a thin line down to the axis mark the selected point,
            // but only once that point is revealed.
            for (int i = 0; i < carProgress; i++) {
                if (i == selectedIndex) {
                    canvas.drawCircle(carPoints.get(i).x, carPoints.get(i).y, 20, linePaint);
                    linePaint.setStrokeWidth(2);
                    canvas.drawLine(carPoints.get(selectedIndex).x, carPoints.get(selectedIndex).y, carPoints.get(selectedIndex).x, chartBottom, linePaint);
                    break;
                }
            }
            drawTabButtons(canvas);
            drawIncomeProfitText(canvas);
        }
    }


    private void computeCarPoints() {
        // Uses the same mapping as computeBarPoints, in double, with carMax as the top and carMax
        // - 8 * carStep as the axis value. It replaces xLabels with this tab's times but leaves
        // clickRects and buttonRects untouched.
        if (carValues == null || carValues.size() == 0) return;
        xLabels = new ArrayList<>();
        // 计算柱状高度
        int maxTemp = carMax;
        int minTemp = carMax - carStep * 8;

        for (int i = 0; i < carValues.size(); i++) {
            xLabels.add(carValues.get(i).getTime());
            if (i == 0)
                carPoints.add(new Point(chartLeft, (int) (chartBottom - (carValues.get(i).getValue().doubleValue() - minTemp) / (maxTemp - minTemp) * (plotHeight - rowStep))));
            else {
                textPaint.setTextSize(baseTextSize);
                Rect labelBounds = measureText(xLabels.get(i));
                carPoints.add(new Point(chartLeft + columnStep * i + labelBounds.width() / 2, (int) (chartBottom - (carValues.get(i).getValue().doubleValue() - minTemp) / (maxTemp - minTemp) * (plotHeight - rowStep))));
            }
            Log.i("Y的真实值:", "" + carValues.get(i).getValue());
            Log.i("Y的值:", "" + (int) (chartBottom - carValues.get(i).getValue().doubleValue() / carMax * plotHeight * 0.9));

        }
    }


    private void computeCarControls() {
        // 计算控制点
        for (int i = 0; i < carPoints.size() - 1; i++) {
            // Same horizontal-tangent control points as computeBarCurve, two per segment;
            // carControlPoints must be empty first.
            Point pointA = carPoints.get(i);
            Point pointB = carPoints.get(i + 1);
            int multiplierX = (pointA.x + pointB.x) / 2;
            Point pointa = new Point();
            Point pointb = new Point();
            pointa.y = pointA.y;
            pointa.x = multiplierX;
            pointb.y = pointB.y;
            pointb.x = multiplierX;
            carControlPoints.add(pointa);
            carControlPoints.add(pointb);
        }
    }


    /**
     * Same drawing as drawCarCurve for the car count data, coloured carNumColor and driven by
     * carNumProgress and the carNum point and control lists.
     */
    private void drawCarNumCurve(Canvas canvas) {
        if (carNumPoints.size() > 0) {
            if (carNumCurvePath == null) {
                carNumCurvePath = new Path();
            }

            if (carNumAreaPath == null) {
                carNumAreaPath = new Path();
            }
            carNumCurvePath.reset();
            carNumAreaPath.reset();
            carNumAreaPath.moveTo(carNumPoints.get(0).x, carNumPoints.get(0).y);
            for (int i = 0; i < carNumProgress - 1; i++) {
                carNumCurvePath.moveTo(carNumPoints.get(i).x,
                        carNumPoints.get(i).y);
                carNumAreaPath.lineTo(carNumPoints.get(i).x,
                        carNumPoints.get(i).y);
                carNumCurvePath.cubicTo(
                        carNumControlPoints.get(i * 2).x,
                        carNumControlPoints.get(i * 2).y,
                        carNumControlPoints.get(i * 2 + 1).x,
                        carNumControlPoints.get(i * 2 + 1).y,
                        carNumPoints.get(i + 1).x, carNumPoints.get(i + 1).y);
                carNumAreaPath.cubicTo(
                        carNumControlPoints.get(i * 2).x,
                        carNumControlPoints.get(i * 2).y,
                        carNumControlPoints.get(i * 2 + 1).x,
                        carNumControlPoints.get(i * 2 + 1).y,
                        carNumPoints.get(i + 1).x, carNumPoints.get(i + 1).y);
            }

            linePaint.setStyle(Paint.Style.FILL);
            LinearGradient linearGradient = new LinearGradient(chartLeft, chartBottom - plotHeight, chartLeft, chartBottom, new int[]{carNumColor, whiteColor}, null, Shader.TileMode.CLAMP);
            linePaint.setShader(linearGradient);
            linePaint.setStrokeWidth(10);
            // Same closing rule: the x of the next unrevealed point, or of the last point when all
            // are shown.
            if (carNumProgress < carNumPoints.size())
                carNumAreaPath.lineTo(carNumPoints.get(carNumProgress).x, chartBottom);
            else {
                carNumAreaPath.lineTo(carNumPoints.get(carNumProgress - 1).x, chartBottom);
            }
            carNumAreaPath.lineTo(chartLeft, chartBottom);
            carNumAreaPath.close();

            canvas.drawPath(carNumAreaPath, linePaint);

            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(carNumColor);
            linePaint.setStrokeWidth(5);
            linePaint.setShader(null);
            canvas.drawPath(carNumCurvePath, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setStrokeWidth(10);
            for (int i = 0; i < carNumProgress; i++) {
                if (i == selectedIndex) {
                    canvas.drawCircle(carNumPoints.get(i).x, carNumPoints.get(i).y, 20, linePaint);
                    linePaint.setStrokeWidth(2);
                    canvas.drawLine(carNumPoints.get(selectedIndex).x, carNumPoints.get(selectedIndex).y, carNumPoints.get(selectedIndex).x, chartBottom, linePaint);
                    break;
                }
            }
            drawTabButtons(canvas);
            drawIncomeProfitText(canvas);
        }
    }


    private void computeCarNumPoints() {
        // Same mapping with carNumMax and carNumStep. Example: max 90 and step 10 put 10 on the
        // axis, and a value of 50 sits half of plotHeight - rowStep above it.
        if (carNumValues == null || carNumValues.size() == 0) return;
        xLabels = new ArrayList<>();
        // 计算柱状高度
        int maxTemp = carNumMax;
        int minTemp = carNumMax - carNumStep * 8;

        for (int i = 0; i < carNumValues.size(); i++) {
            xLabels.add(carNumValues.get(i).getTime());
            if (i == 0) {
                carNumPoints.add(new Point(chartLeft, (int) (chartBottom - (carNumValues.get(i).getValue().doubleValue() - minTemp) / (maxTemp - minTemp) * (plotHeight - rowStep))));
            } else {
                textPaint.setTextSize(baseTextSize);
                Rect labelBounds = measureText(xLabels.get(i));
                carNumPoints.add(new Point(chartLeft + columnStep * i + labelBounds.width() / 2, (int) (chartBottom - (carNumValues.get(i).getValue().doubleValue() - minTemp) / (maxTemp - minTemp) * (plotHeight - rowStep))));
            }
            Log.i("Y的真实值:", "" + carNumValues.get(i).getValue());
            Log.i("Y的值:", "" + (int) (chartBottom - carNumValues.get(i).getValue().doubleValue() / carNumMax * plotHeight * 0.9));
        }
    }


    private void computeCarNumControls() {
        // 计算控制点
        for (int i = 0; i < carNumPoints.size() - 1; i++) {
            // Same control point rule as computeBarCurve; carNumControlPoints must be cleared
            // before this runs.
            Point pointA = carNumPoints.get(i);
            Point pointB = carNumPoints.get(i + 1);
            int multiplierX = (pointA.x + pointB.x) / 2;
            Point pointa = new Point();
            Point pointb = new Point();
            pointa.y = pointA.y;
            pointa.x = multiplierX;
            pointb.y = pointB.y;
            pointb.x = multiplierX;
            carNumControlPoints.add(pointa);
            carNumControlPoints.add(pointb);
        }
    }

    /**
     * Reveals one more car count point per loop. Under the view's lock it stops and clears
     * carNumAnimator once progress reaches the point count, and otherwise increments progress. The
     * redraw request and the 15 ms sleep happen outside the lock, so onDraw and the setters are
     * not held up. Seven points take about 105 ms plus drawing time.
     */
    private class CarNumAnimator extends Thread {
        @Override
        public void run() {
            while (true) {
                synchronized (BarAndBezierGraphViewAll.this) {
                    if (carNumProgress >= carNumPoints.size()) {
                        carNumAnimator = null;
                        break;
                    }
                    carNumProgress++;
                }
                postInvalidate();

                // An interrupt is only printed; the loop goes on until progress reaches the count.
                try {
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same loop as CarNumAnimator, raising carProgress against the size of carPoints.
     */
    private class CarAnimator extends Thread {
        @Override
        public void run() {
            while (true) {
                synchronized (BarAndBezierGraphViewAll.this) {
                    if (carProgress >= carPoints.size()) {
                        carAnimator = null;
                        break;
                    }
                    carProgress++;
                }
                postInvalidate();

                try {
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 柱形动画类
     */
    private class BarAnimator extends Thread {
        @Override
        public void run() {
            while (true) {
                synchronized (BarAndBezierGraphViewAll.this) {
                    // The count check and the field reset happen under the same lock as onDraw, so
                    // onDraw sees barAnimator as null only after this thread has decided to stop.
                    if (barProgress >= targetPoints.size()) {
                        barAnimator = null;
                        break;
                    }
                    // 每次递增1个bar
                    barProgress++;
                }
                postInvalidate();

                try {
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
