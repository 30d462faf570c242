/*
 * Lays children out left to right and wraps to a new line when the next child would pass the right
 * edge. onMeasure and onLayout repeat the same wrap test, so the positions match the measured
 * height. In that arithmetic, verticalSpacing is the gap before each child on a line, and
 * horizontalSpacing is the gap above each line plus one extra gap below the last. setAdapter fills
 * the group with one view per adapter item, each with a click handler that carries its position.
 */
package com.garviro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garviro.R;

/**
 * 自定义的ViewGroup
 * 可以使得子View自动换行
 */
public class CustomNewLineViewGroup extends ViewGroup {
	private int horizontalSpacing;
	private int verticalSpacing;
	private BaseAdapter adapter;

	public CustomNewLineViewGroup(Context context) {
		this(context, null);
	}

	public CustomNewLineViewGroup(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomNewLineViewGroup(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.customViewGroup);
		// Both default to 0 and are truncated to int.
		horizontalSpacing = (int) ta.getDimension(R.styleable.customViewGroup_cvg00_horizontalSpacing, 0);
		verticalSpacing = (int) ta.getDimension(R.styleable.customViewGroup_cvg01_verticalSpacing, 0);
		ta.recycle();
	}

	@Override
	protected android.view.ViewGroup.LayoutParams generateLayoutParams(
			android.view.ViewGroup.LayoutParams p) {
		return new MarginLayoutParams(p);
	}

	@Override
	public android.view.ViewGroup.LayoutParams generateLayoutParams(
			AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// 子View个数
		int count = this.getChildCount();

		if (count > 0) {
			int lineWidth = 0, height = 0, lineCounts = 1, lineMaxHeight = 0, prevLinesHeight = 0;

			int paddingLeft = this.getPaddingLeft(), paddingRight = this
					.getPaddingRight(), paddingTop = this.getPaddingTop(), paddingBottom = this
					.getPaddingBottom();

			// 最大宽度
			int maxWidth = MeasureSpec.getSize(widthMeasureSpec);

			View child;

			for (int i = 0; i < count; i++) {
				child = this.getChildAt(i);
				this.measureChild(child, widthMeasureSpec, heightMeasureSpec);

				// 计算子View在容器中的范围
				int childWidth = child.getMeasuredWidth();
				int childHeight = child.getMeasuredHeight();

				// The test reserves a gap on both sides of the child. For example, with width 300,
				// padding 10 each side, spacing 8, lineWidth 200 and a child 80 wide:
				// 10+200+8+80+8+10 = 316 > 300, so it wraps. A child too wide even for an empty
				// line still wraps, adding a line of spacing only.
				if (paddingLeft + lineWidth + verticalSpacing + childWidth
						+ verticalSpacing + paddingRight > maxWidth) {

					// 换行
					lineCounts++;
					lineWidth = 0;
					prevLinesHeight += lineMaxHeight + horizontalSpacing;
					lineMaxHeight = 0;
				}

				// Every line is given the height of its tallest child. For example, 3 lines of 40px
				// with spacing 10 give (40 + 10) * 3 + 10 = 160.
				lineMaxHeight = Math.max(lineMaxHeight, childHeight);
				height = prevLinesHeight + lineMaxHeight + horizontalSpacing
						+ horizontalSpacing;
				lineWidth += childWidth + verticalSpacing;
			}

			// 将测量结果设置到父类中
			this.setMeasuredDimension(maxWidth, height + paddingTop
					+ paddingBottom);
		} else {
			// 如果没有子View，默认宽高为0
			this.setMeasuredDimension(0, 0);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = this.getChildCount();

		if (count > 0) {
			int paddingLeft = this.getPaddingLeft(), paddingRight = this
					.getPaddingRight(), paddingTop = this.getPaddingTop();

			int currentWidth = getMeasuredWidth();

			int lineWidth = 0, lineHeight = 0, rowMaxHeight = 0;

			for (int i = 0; i < count; i++) {
				View child = getChildAt(i);

				int childWidth = child.getMeasuredWidth() , childHeight = child.getMeasuredHeight();
		
				// This must stay the same as the test in onMeasure, or children would wrap at
				// other points than the ones the measured height assumed.
				if(lineWidth + paddingLeft + verticalSpacing + childWidth + verticalSpacing + paddingRight > currentWidth) {
					// 换行
					lineWidth = 0;
					// The new line is advanced by the height of the tallest child in the previous line.
					lineHeight += (rowMaxHeight + horizontalSpacing);
					rowMaxHeight = 0;
				}
				
	
				//下面确定位置
				child.layout( paddingLeft + lineWidth + verticalSpacing, paddingTop + lineHeight + horizontalSpacing , 
	                          paddingLeft + lineWidth+childWidth + verticalSpacing, paddingTop + lineHeight+childHeight +horizontalSpacing); 
			
				//计算下一个child的lineWidth
				lineWidth += childWidth+ verticalSpacing;
				rowMaxHeight = Math.max(rowMaxHeight, childHeight);
			}
		}
	}

	/** 获取横向间距 */
	public int getHorizontalSpacing() {
		return this.horizontalSpacing;
	}

	/** 设置横向间距 */
	public void setHorizontalSpacing(int horizontalSpacing) {
		this.horizontalSpacing = horizontalSpacing;
	}

	/** 获取纵向间距 */
	public int getVerticalSpacing() {
		return this.verticalSpacing;
	}

	/** 设置纵向间距 */
	public void setVerticalSpacing(int verticalSpacing) {
		this.verticalSpacing = verticalSpacing;

		this.postInvalidate();
	}

	/** 获取适配器 */
	public BaseAdapter getAdapter() {
		return this.adapter;
	}

	/** 设置适配器 */
	public void setAdapter(final BaseAdapter adapter, final ItemClickCallback callback) {
		this.adapter = adapter;

		// Views are created with no recycled view and no parent, and are appended to existing
		// children, so a second call adds a second set. The adapter must be non-null, and i is the
		// position handed to the click callback.
		for (int i = 0; i < this.adapter.getCount(); i++) {
			View view = this.adapter.getView(i, null, null);
			this.addView(view);
			
			view.setOnClickListener(new ItemClickHandler(this, callback, i));
		}

		this.postInvalidate();
	}
}
