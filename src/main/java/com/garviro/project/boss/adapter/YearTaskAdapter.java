/*
 * Shows one row per month of a yearly task plan, each with a SeekBar and a label that sits over
 * the thumb and shows the month's amount divided by 10000. A full bar spans a quarter of the
 * yearly total set through setTaskTotal. A row is editable only when the adapter was built
 * editable and the row position is not before the current month. Dragging an editable bar writes
 * the new amount into that row's MonthTaskBean, clamps it when all months together would pass the
 * yearly total, and posts an EventBusSetTaskBean describing the result.
 */
package com.garviro.project.boss.adapter;

import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.boss.bean.eventbusbean.EventBusSetTaskBean;
import com.garviro.project.boss.bean.urlbean.MonthTaskBean;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.List;

public class YearTaskAdapter extends BaseQuickAdapter<MonthTaskBean> {

    /**
     * 0-based month from Calendar, where January is 0, taken at construction. Rows whose position
     * is lower than this are read-only.
     */
    private int currentMonth;
    private int taskTotal;
    private boolean editable;

    public YearTaskAdapter(int layoutResId, List<MonthTaskBean> data, boolean editable) {
        super(layoutResId, data);
        this.editable = editable;
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MonthTaskBean item) {
        // Holders are not recycled, so each row keeps its own views and listener.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tvMonth, item.getMonth());
        final TextView progressText = helper.getView(R.id.tvProgress);
        SeekBar seekBar = helper.getView(R.id.seekBar);
        // The old listener is removed first, so the setProgress call during binding does not
        // trigger it.
        seekBar.setOnSeekBarChangeListener(null);

        //每个月的任务量
        final int monthTask = item.getMonthTask();
        // A full bar equals a quarter of the yearly total, so setTaskTotal must have set at least
        // 4 before binding, or the progress division throws ArithmeticException. For example, a
        // total of 400000 gives maxTask 100000, and a monthTask of 50000 then gives progress 50
        // and label 5.
        final int maxTask = taskTotal / 4;
        progressText.setText(String.valueOf(monthTask / 10000));
        EventReporter.report(TAG, "monthTask:" + monthTask);
        EventReporter.report(TAG, "maxTask:" + maxTask);
        int progress = monthTask * 100 / maxTask;
        EventReporter.report(TAG, "progress:" + progress);


        // Read-only rows lose their thumb and are capped at 100, so an over-quota month still
        // draws a full bar.
        if (!editable || currentMonth > helper.getLayoutPosition()) {
            seekBar.setThumb(null);
            EventReporter.report("当前条目不可改变", "helper.getLayoutPosition():" + helper.getLayoutPosition());
            if (progress > 100) progress = 100;
        }
        seekBar.setProgress(progress);

        layoutProgressLabel(progressText, seekBar, progress);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This listener also runs for programmatic setProgress calls, since fromUser is
                // not checked.
                if (editable && currentMonth <= helper.getLayoutPosition()) {
                    int[] totals = computeTaskTotals(helper.getLayoutPosition());
                    int taskHasSet = totals[0];
                    int otherMonths = totals[1];
                    EventReporter.report(TAG, "taskHasSet:" + taskHasSet);
                    EventReporter.report(TAG, "taskHasSet:" + taskTotal);
                    int oldPossession = item.getMonthTask();
                    //每个月设置的最大进度
                    int maxProgress = oldPossession * 100 / maxTask;
                    //本次设置后的任务总和超过年统计的任务总和 并且当前设置的进度不小于之前的进度
                    if (otherMonths + maxTask * progress / 100 > taskTotal && maxProgress <= progress) {
                        ToastUtil2.showToast(mContext, "没有额度了");

                        int useprogress = (taskTotal - otherMonths) * 100 / maxTask;
                        int usemoney = maxTask * useprogress / 10000 / 100;
                        progressText.setText(String.valueOf(usemoney));
                        item.setMonthTask(taskTotal - otherMonths);
                        layoutProgressLabel(progressText, seekBar, useprogress);
                        // When the value differs, this setProgress re-enters onProgressChanged
                        // with a progress that now fits. That call takes the else branch and posts
                        // the "0" event with the new sum.
                        seekBar.setProgress((taskTotal - otherMonths) * 100 / maxTask);
                        //直接将通知发出去
                        EventBus.getDefault().post(new EventBusSetTaskBean("1", 0));
                    } else {
                    // The label shows the amount in units of 10000: maxTask 100000 at progress 60
                    // stores 60000 and shows 6, matching the monthTask / 10000 used at bind time.
                    // The posted event carries the recomputed yearly sum.
                    int money = maxTask * progress / 10000 / 100;
                    progressText.setText(String.valueOf(money));
                    item.setMonthTask(maxTask * progress / 100);
                        EventBus.getDefault().post(new EventBusSetTaskBean("0", computeTaskTotals(helper.getLayoutPosition())[0]));
                    layoutProgressLabel(progressText, seekBar, progress);

                    }
                } else {
                    // Read-only rows snap back to their stored value whenever the bar changes,
                    // capped at 100 as during binding.
                    if (monthTask > maxTask) {
                        seekBar.setProgress(100);
                    } else {
                        seekBar.setProgress(monthTask * 100 / maxTask);
                    }

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });
    }
    /**
     * 计算当前已设置的总任务量
     *
     * @param currentPosition 要设置的条目
     * @return int[]，int[0] 当前已有任务量, int[1] 排除当前条目后的任务量
     */
    private int[] computeTaskTotals(int currentPosition) {
        // For month tasks 10, 20 and 30 with currentPosition 1, this returns {60, 40}. An
        // out-of-range position makes both sums equal.
        int[] totals = new int[2];
        int otherMonthsOfTargetData = 0;
        int taskTotalOfTargetData = 0;
        for (int i = 0; i < mData.size(); i++) {
            taskTotalOfTargetData += mData.get(i).getMonthTask();
            if (i == currentPosition) {
                continue;
            }
            otherMonthsOfTargetData += mData.get(i).getMonthTask();
        }
        totals[0] = taskTotalOfTargetData;
        totals[1] = otherMonthsOfTargetData;
        return totals;
    }

    /**
     * 跟随SeekBar设定lable的位置
     * @param textView 用来显示百分比的TextView
     * @param seekBar SeekBar
     * @param progress SeekBar当前的进度
     */
    private void layoutProgressLabel(TextView textView, SeekBar seekBar, int progress) {
        int widthPixels = seekBar.getWidth();
        // Before the first layout pass the bar width is 0, so a fixed fallback width is used.
        if (widthPixels == 0) {
            widthPixels = 936;//todo 用默认值代替
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int width = textView.getWidth();
        // Likewise, an unmeasured label falls back to the width of its text as measured by
        // measureText.
        if (width == 0) {
            Rect bounds = measureText(textView.getText().toString());
            width = bounds.width();
        }
        int paddingLeft = seekBar.getPaddingLeft();
        int paddingRight = seekBar.getPaddingRight();
        EventReporter.report(TAG, "width:" + width);
        EventReporter.report(TAG, "widthPixels:" + widthPixels);
        EventReporter.report(TAG, "paddingLeft:" + paddingLeft);
        EventReporter.report(TAG, "paddingRight:" + paddingRight);
        // Centres the label over the thumb along the padded track. For example, width 936,
        // paddings of 24, progress 50 and a label 40 wide give 24 + 888 * 50 / 100 - 20 = 448.
        layoutParams.leftMargin = paddingLeft + (widthPixels - paddingLeft - paddingRight) * progress / 100 - width / 2;
        textView.setLayoutParams(layoutParams);
    }

    /**
     * 测量字符串长度是像素数
     */
    private Rect measureText(String text) {
        Rect tempBounds = new Rect();
        Paint paint = new Paint();//todo 参数可能与实际TextView参数不一致，此处可能导致宽度不对，引起百分比Prompt位置不能居中
        paint.setAntiAlias(true);
        paint.setTextSize(20f);//todo 同上
        // The tight glyph bounds at text size 20 stand in for the label's width.
        paint.getTextBounds(text, 0, text.length(), tempBounds);
        return tempBounds;
    }

    //设置总共的进度条值
    public void setTaskTotal(int taskTotal) {
        // Must be called before rows are bound, since every bind divides by a quarter of this
        // value.
        this.taskTotal = taskTotal;
    }
}
