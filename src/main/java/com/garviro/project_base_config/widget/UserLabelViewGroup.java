/*
 * Flow layout of checkable text labels that wraps them into rows. setLables inflates one
 * CheckedTextView per title and checks the ones found in the selected list. Each click toggles the
 * view and adds or removes its text in selectedLabels, which both getters return directly.
 * onMeasure and onLayout apply the same wrapping rule to the children in order, so the measured
 * height matches the placement. horizontalSpace is used as the vertical gap between rows and
 * rowSpace as the gap between labels in a row.
 */
package com.garviro.project_base_config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.garviro.R;
import com.garviro.project_base_config.utill.EventReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签流式布局
 */

public class UserLabelViewGroup extends ViewGroup {

    /**
     * Every title passed in since the last replace, in call order.
     */
    private List<String> allLabels;
    /**
     * Texts of the checked labels. getSelectedLables and getLableSelected hand out this same list
     * rather than a copy.
     */
    private List<String> selectedLabels = new ArrayList<>();

    private int horizontalSpace;
    private int rowSpace;

    public UserLabelViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int DEFAULT_ROW_SPACE = 20;
        int DEFAULT_LEFT_RIGHT_SPACE = 25;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LabelViewGroup);
        // Index 0 of the styleable is stored as the gap between rows and index 1 as the gap
        // between labels, with defaults of 20 and 25 pixels.
        horizontalSpace = ta.getDimensionPixelSize(0, DEFAULT_ROW_SPACE);
        rowSpace = ta.getDimensionPixelSize(1, DEFAULT_LEFT_RIGHT_SPACE);
        ta.recycle();

        Log.v("LabelViewGroup", "ROW_SPACE" + "=" + rowSpace + "   " + "LEFT_RIGHT_SPACE" + "=" + horizontalSpace);
    }

    public UserLabelViewGroup(Context context) {
        this(context, null);
    }

    public UserLabelViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With isAdd true the titles are appended and labels is ignored, so the selection carries
     * over. With isAdd false everything is reset and labels becomes the new selection before the
     * views are built.
     */
    public void setLables(List<String> title, List<String> labels, boolean isAdd) {
        if (allLabels == null) {
            allLabels = new ArrayList<>();
        }
        if (isAdd) {
            if (title != null) {
                allLabels.addAll(title);
            }
        } else {
            allLabels.clear();
            selectedLabels.clear();
            removeAllViews();
            if (labels != null) {
                selectedLabels.addAll(labels);
            }
            if (title != null) {
                allLabels.addAll(title);
            }
            EventReporter.report("label:", "lables" + (title == null ? 0 : title.size()));
        }
        // Replacing removes the existing views first; appending keeps them. One view is then
        // added for each of this call's titles.
        if (title != null && title.size() > 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            for (final String label : title) {
                final CheckedTextView checkedTextView = (CheckedTextView) layoutInflater.inflate(R.layout.item_lable_user,
                        null);
                checkedTextView.setText(label);
                // Matching uses string equality, so a title equal to any selected text starts
                // checked.
                if (selectedLabels.contains(label)) {
                    checkedTextView.setChecked(true);
                } else {
                    checkedTextView.setChecked(false);
                }
                checkedTextView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The state is flipped first, so the new check state decides whether the
                        // text is added to or removed from the selection. remove drops the first
                        // equal entry.
                        checkedTextView.setChecked(!checkedTextView.isChecked());
                        if (checkedTextView.isChecked()) {
                            selectedLabels.add(label);
                        } else {
                            selectedLabels.remove(label);
                        }
                    }
                });
                addView(checkedTextView);
            }
        }
    }

    public List<String> getSelectedLables() {
        return selectedLabels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        // Width available for labels inside the padding.
        int maxWidthUse = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        int rowsWidth = 0;
        int rowsHeight = 0;
        int currentRowWidth = 0;
        int currentRowHeight = 0;

        boolean newLine = true;

        View view;
        for (int i = 0; i < count; ++i) {
            view = getChildAt(i);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);

            // Each label adds its width plus rowSpace, so the trailing gap counts toward the row.
            // With 300 px available, 100 px labels and a 25 px gap, the row grows to 125 and then
            // 250, and the third label (250 + 100 > 300) starts a new row.
            if (maxWidthUse < currentRowWidth + view.getMeasuredWidth()) {              //排版换行
                rowsHeight += currentRowHeight + horizontalSpace;
                rowsWidth = Math.max(rowsWidth, currentRowWidth);
                currentRowWidth = currentRowHeight = 0;
                newLine = true;
            }
            currentRowHeight = Math.max(currentRowHeight, view.getMeasuredHeight());
            currentRowWidth += rowSpace + view.getMeasuredWidth();
            newLine = false;
        }

        rowsWidth = Math.max(rowsWidth, currentRowWidth);       //最宽多少
        // The last row is added without a trailing gap, while rowsWidth still includes the final
        // rowSpace of its widest row.
        rowsHeight += currentRowHeight;

        int measuredWidth = computeWidth(widthMeasureSpec, rowsWidth);
        int measuredHeight = computeHeight(heightMeasureSpec, rowsHeight);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * @param widthMeasureSpec view的宽度
     * @param innerWidth       子view宽度的综合
     */
    private int computeWidth(int widthMeasureSpec, int innerWidth) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);               //View的布局模式
        int size = MeasureSpec.getSize(widthMeasureSpec);

        // EXACTLY keeps the given size. AT_MOST uses the content width plus padding, capped at
        // that size. UNSPECIFIED uses the content width uncapped. The result never falls below the
        // suggested minimum width.
        int width = size;
        if (mode == MeasureSpec.EXACTLY) {

        } else {
            //内容宽度
            width = getPaddingLeft() + innerWidth + getPaddingRight();
            if (mode == MeasureSpec.AT_MOST) {              //wrap_content
                width = Math.min(width, size);
            }
        }
        return Math.max(width, getSuggestedMinimumWidth());
    }

    /**
     * @param heightMeasureSpec view的高度
     * @param innerHeight       子view的高度
     */
    private int computeHeight(int heightMeasureSpec, int innerHeight) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // Same rules as computeWidth, applied to the total row height.
        int height = size;

        if (mode == MeasureSpec.EXACTLY) {

        } else {
            height = getPaddingTop() + innerHeight + getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, size);
            }
        }
        return Math.max(height, getSuggestedMinimumHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int startLeft = getPaddingLeft();
        int startTop = getPaddingTop();
        int maxWidth = right - left;
        View view;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            view = getChildAt(i);

            // startLeft already holds the left padding plus each placed label's width and gap, so
            // this matches the measure check and wraps at the same labels when the final width
            // equals the measured size.
            if (maxWidth < startLeft + view.getMeasuredWidth() + getPaddingRight()) {
                startLeft = getPaddingLeft();
                // Rows are stacked by the tallest label of the previous row plus horizontalSpace.
                startTop += rowHeight + horizontalSpace;
                rowHeight = 0;
            }
            view.layout(startLeft, startTop, startLeft + view.getMeasuredWidth(), startTop + view.getMeasuredHeight());
            startLeft += view.getMeasuredWidth() + rowSpace;
            rowHeight = Math.max(rowHeight, view.getMeasuredHeight());
        }

    }

    /**
     * 获取标签组 选中的标签文字
     */
    public List<String> getLableSelected() {
        return selectedLabels;
    }
}
