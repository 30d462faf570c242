/*
 * Fills one row of an annual list from an AnnualBean, writing time, name and count as text and
 * showing the fee as a sentence whose amount is colored red.
 */
package com.garviro.project.boss.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.boss.bean.otherbean.AnnualInfoBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class AnnualAdapter extends BaseQuickAdapter<AnnualInfoBean.AnnualBean>{
	public AnnualAdapter(int layoutResId, List<AnnualInfoBean.AnnualBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder viewHolder, AnnualInfoBean.AnnualBean item) {
			viewHolder.setText(R.id.tvTime,item.getTime());
			viewHolder.setText(R.id.tvDesc,item.getName());
			viewHolder.setText(R.id.tvCount,item.getCount());
			viewHolder.setText(R.id.tvFee, "");
		 	TextView textView= viewHolder.getView(R.id.tvFee);
			// Built as a two-character prefix, the fee, then one trailing character; the span
			// below relies on that shape.
			String feeText="罚款"+item.getFee()+"元";
		 	SpannableStringBuilder spannableString=new SpannableStringBuilder(feeText);
			// The span starts at index 2, just after the prefix, and ends before the last
			// character, so only the fee turns red; for fee 50 the text has length 5 and indices 2
			// to 4 cover "50".
			spannableString.setSpan(new ForegroundColorSpan(Color.RED),2,feeText.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			textView.setText(spannableString);
	}
}
