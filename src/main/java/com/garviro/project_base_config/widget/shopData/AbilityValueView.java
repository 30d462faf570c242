/*
 * Draws a radar chart with concentric polygon rings and spokes, a filled and outlined polygon of
 * the current values with a dot at each vertex, their truncated mean in the middle under a fixed
 * caption, and a text label beside each outer vertex. Colors, text sizes, side count, ring count
 * and start angle come from styled attributes in the constructor, which must run before the paints
 * are built because each paint copies a color. onSizeChanged fixes the center and radius that
 * onDraw relies on. Every vertex is placed through setArcPoint, which writes the shared pointX and
 * pointY. setValue supplies values and labels and schedules a redraw.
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
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.garviro.R;
import com.garviro.project.boss.bean.otherbean.ValueBean;

import java.util.ArrayList;
import java.util.List;

public class AbilityValueView extends View {

    //画布的宽高
    private int measuredWidth;
    private int measuredHeight;

    //整体画笔
    private Paint gridPaint;
    private Paint fillPaint;
    private Paint dotPaint;
    private Paint outlinePaint;
    private TextPaint textPaint;

    //坐标相关参数
    private int pointX = 0;    //当前坐标点x值
    /**
     * pointX and pointY are the output of setArcPoint: each call overwrites them, and the draw
     * loops read them right after calling it.
     */
    private int pointY = 0;    //当前坐标点y值
    private Point lastPoint = null; //最近一次计算出的坐标点
    private int sideCount = 5;  //多边形的边数，即雷达图的数据个数
    private int ringCount = 5;  //雷达图网格的圈数
    private int startAngle = 90;  //图形的起始角度
    /**
     * Degrees between neighbouring vertices, computed by integer division; with 5 sides it is 72,
     * so from a start of 90 the vertices fall at 90, 162, 234, 306 and 18 after wrapping.
     */
    private int angleStep;  //根据图形的边，分出每一边之间的夹角

    private List<ValueBean> values;
    //各个顶点的值
    private double[] valueRatios = null;

    /**
     * Mean of valueRatios, recomputed on every draw that has values; it stays 0 until setValue
     * succeeds, so the center shows 0 until then.
     */
    private double average;
    //圆心
    private Point center;
    //网格圆环半径
    private int radius;

    private int axisColor;//网格线颜色
    private int dotColor;//标记点颜色
    private int centerTextColor;//中心文本的颜色
    private int labelColor;//顶点文本的颜色
    private int fillColor;//填充区域的颜色
    private int outlineColor;//绘制边框的颜色

    private List<String> labels = new ArrayList<>();//各个顶点的文字说明

    private int centerTextSize;//中心文本字体大小
    private int labelTextSize;//顶点文本字体大小


    public AbilityValueView(Context context) {
        this(context, null);
    }

    public AbilityValueView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbilityValueView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Indexes are positions within the AbilityValueView styleable: 0 start angle, 1 side
        // count, 2 ring count, 3 to 8 the six colors, 9 and 10 the center and label text sizes;
        // the defaults apply when an attribute is absent.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AbilityValueView, defStyleAttr, 0);

        axisColor = array.getColor(3, Color.GRAY);
        dotColor=array.getColor(5,Color.RED);
        centerTextColor=array.getColor(7,Color.parseColor("#FF4A4A4A"));
        labelColor=array.getColor(8,Color.parseColor("#FF4A4A4A"));
        fillColor=array.getColor(6,Color.parseColor("#55FF0000"));
        outlineColor=array.getColor(4,Color.RED);

        // Default text sizes are 28sp and 16sp, converted to pixels with the display metrics.
        centerTextSize=array.getDimensionPixelSize(9,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,28,getResources().getDisplayMetrics()));
        labelTextSize=array.getDimensionPixelSize(10,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,16,getResources().getDisplayMetrics()));
        sideCount=array.getInteger(1,5);
        startAngle=array.getInteger(0,90);
        ringCount=array.getInteger(2,5);
        array.recycle();
        // Must follow the attribute reads, because the paints copy the colors and text size, and
        // angleStep needs sideCount.
        initPaints();

    }

    private void initPaints() {


        // Default labels for a five-sided chart; setValue replaces them with the names from its
        // data.
        labels.add("销售业绩");
        labels.add("工作完成");
        labels.add("业务挖掘");
        labels.add("客户维系");
        labels.add("客户拉新");

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);  //消除锯齿
        gridPaint.setColor(axisColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(2);  //画笔宽度

        // 填充区域
        fillPaint = new Paint();
        // Left at the default fill style, so the value polygon drawn with it is filled;
        // outlinePaint strokes the same shape.
        fillPaint.setAntiAlias(true);  //消除锯齿
        fillPaint.setColor(fillColor);
        fillPaint.setStrokeWidth(1);  //画笔宽度


        // 顶点圆点
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);  //消除锯齿
        dotPaint.setColor(dotColor);
        dotPaint.setStrokeWidth(1);  //画笔宽度


        // 线条区域
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);  //消除锯齿
        outlinePaint.setColor(outlineColor);
        outlinePaint.setStyle(Paint.Style.STROKE);//空心
        outlinePaint.setStrokeWidth(5);  //画笔宽度

        // 文字画笔
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(labelColor);
        textPaint.setTextSize(labelTextSize);
        textPaint.setStrokeWidth(2);  //画笔宽度

        //初始化计算值
        angleStep = 360 / sideCount;

    }

    /**
     * Takes the size part of each spec whatever its mode, so the view takes the full space the
     * parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //用于定义控件的布局，需要重新指定所设定控件的大小
        measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        //明确宽度和高度
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //计算半径
        Rect labelBounds = measureText("销售业绩");
        // Radius is half the smaller side after reserving two label widths, measured with
        // textPaint at the label size; for 800 by 600 with a 120 px label it is (600 - 240) / 2 =
        // 180. The center is the view's middle in both branches.
        if (w > h) {//如果该控件宽度大于高度，则选取高度值计算半径
            radius = (h - labelBounds.width() * 2) / 2;
            center = new Point(this.getWidth() / 2, this.getHeight() / 2);//设置圆心位置
        } else {//如果该控件宽度较小或相等，则选取宽度计算半径
            radius = (w - labelBounds.width() * 2) / 2;
            center = new Point(this.getWidth() / 2, this.getHeight() / 2);//设置圆心位置
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画轴线和网格圈
        Path path = new Path();
        int angle;

        // Draws ringCount polygons from the outside in; ring j has radius (radius / ringCount) *
        // (ringCount - j), so radius 180 and 5 rings give 180, 144, 108, 72 and 36.
        for (int j = 0; j < ringCount; j++) {
            angle = startAngle;
            //遍历雷达图每个要显示的字段
            for (int i = 0; i < sideCount; i++) {
                setArcPoint(angle, (radius / ringCount) * (ringCount - j));
                angle += angleStep;

                // Keeps the angle within 0 to 360, so 378 becomes 18; the trigonometry in
                // setArcPoint gives the same point either way.
                if (angle > 360) {
                    angle -= 360;
                }
                if (i == 0) {
                    path.moveTo(pointX, pointY);
                } else {
                    path.lineTo(pointX, pointY);
                }

                // Spokes are drawn only once, from the center to the outermost ring's vertices.
                if (j == 0) {//画中心点和圆环的分割线
                    canvas.drawLine(center.x, center.y, pointX, pointY, gridPaint);
                }
            }
            path.close();
            canvas.drawPath(path, gridPaint);
        }

        //画区域值
        if (valueRatios != null) {
            // Both paths trace the same points: one is filled and the other stroked as an outline.
            Path realPath = new Path();
            Path lostPath = new Path();
            Log.i("FightingView", "value不为空");
            angle = startAngle;
            average = 0;
            for (int i = 0; i < valueRatios.length; i++) {
                double ratio = valueRatios[i];
                average += ratio;
                Log.i("FightingView", "valueDegree:" + angle);
                // Values are read on a 0 to 100 scale: with radius 180, a value of 50 lies 90 px
                // from the center. Vertices use angleStep from sideCount, not the number of
                // values.
                setArcPoint(angle, ((ratio / 100) * radius));

                canvas.drawCircle(pointX, pointY, 8, dotPaint);//画顶点

                angle += angleStep;
                if (angle > 360) {
                    angle -= 360;
                }
                if (i == 0) {
                    realPath.moveTo(pointX, pointY);
                    lostPath.moveTo(pointX, pointY);
                } else {
                    realPath.lineTo(pointX, pointY);
                    lostPath.lineTo(pointX, pointY);
                }
            }
            // Never divides by zero: valueRatios is only created from a non-empty list.
            average = average / valueRatios.length;
            realPath.close();
            lostPath.close();
            canvas.drawPath(realPath, fillPaint);//画已有分数区域
            canvas.drawPath(lostPath, outlinePaint);//画已知区域外边框

        }

        //画平均分和各顶点文字
        drawValueAndLabels(canvas);
    }

    private void drawValueAndLabels(Canvas canvas) {
        // Draws the mean at the center text size, centered horizontally with its baseline half its
        // height below the center, then the fixed caption at the label size, 20 px above the top
        // of that number.
        textPaint.setTextSize(centerTextSize);
        textPaint.setColor(centerTextColor);
        textPaint.setStrokeWidth(10);  //画笔宽度

        Rect valueMesure = measureText(String.valueOf((int) average));
        canvas.drawText(String.valueOf((int) average), center.x - valueMesure.width() / 2, center.y + valueMesure.height() / 2, textPaint);

        textPaint.setTextSize(labelTextSize);
        Rect labelMesuare = measureText("能力值");
        canvas.drawText("能力值", center.x - labelMesuare.width() / 2, center.y - valueMesure.height() / 2 - 20, textPaint);

        //画各维度的文字说明
        int angle = startAngle;

        // Restores the label color and stroke width; the text size was already set back to
        // labelTextSize above.
        textPaint.setColor(labelColor);
        textPaint.setStrokeWidth(2);  //画笔宽度
        // Labels reuse the vertex angles at full radius. Each of the first five gets its own
        // offset so it sits outside the polygon, placed above, right, below right, below left and
        // left for the default clockwise layout from the top. Any later labels are skipped.
        for (int i = 0; i < labels.size(); i++) {
            Log.i("FightingView", "valueDegree:" + angle);
            setArcPoint(angle, radius);
            angle += angleStep;

            if (angle > 360) {
                angle -= 360;
            }
            if (i == 0) {
                Rect rect = measureText(labels.get(i));

                canvas.drawText(labels.get(i), pointX - rect.width() / 2, pointY - 25, textPaint);
            } else if (i == 1) {
                Rect rect = measureText(labels.get(i));
                canvas.drawText(labels.get(i), pointX + 20, pointY - 10, textPaint);
            } else if (i == 2) {
                Rect rect = measureText(labels.get(i));
                canvas.drawText(labels.get(i), pointX, pointY + rect.height() + 20, textPaint);
            } else if (i == 3) {
                Rect rect = measureText(labels.get(i));
                canvas.drawText(labels.get(i), pointX - rect.width() - 20, pointY + rect.height() + 20, textPaint);
            } else if (i == 4) {
                Rect rect = measureText(labels.get(i));
                canvas.drawText(labels.get(i), pointX - rect.width() - 20, pointY - 10, textPaint);
            }


        }
    }

    /**
     * Converts polar to screen coordinates around center: x subtracts length * cos and y subtracts
     * length * sin, so 90 degrees lies straight above the center and rising angles move clockwise
     * on screen. 162 degrees at length 100 gives about (center.x + 95, center.y - 31). Requires
     * onSizeChanged to have set center.
     */
    public void setArcPoint(double angle, double length) {
        double arcStep = Math.toRadians(angle);
        double pointXLength = length * Math.cos(arcStep);
        double pointYLength = length * Math.sin(arcStep);

        pointX = (int) (center.x - pointXLength);
        pointY = (int) (center.y - pointYLength);

        lastPoint = new Point(pointX, pointY);
    }

    /**
     * Returns the tight pixel bounds of the text at textPaint's current size, so the result
     * depends on which size was set last.
     */
    private Rect measureText(String text) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * Null or empty input is ignored and the current chart is kept. Otherwise each bean gives one
     * ratio and one label in list order, replacing the previous labels.
     */
    public void setValue(List<ValueBean> values) {
        this.values = values;
        if (values != null && values.size() > 0) {
            valueRatios = new double[values.size()];
            labels.clear();
            for (int i = 0; i < values.size(); i++) {
                ValueBean data = values.get(i);
                valueRatios[i] = data.getValue();
                labels.add(data.getValueName());
            }

            // postInvalidate schedules onDraw and may be called from a thread other than the UI
            // thread.
            this.postInvalidate();
        }
    }


}
