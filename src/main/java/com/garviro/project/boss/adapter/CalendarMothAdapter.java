/*
 * Shows twelve month cells labeled 1月 to 12月, drawing checked months and the selected month with a
 * blue background and reporting taps through OnMonthClickListener. It reuses the day-cell layout,
 * so the month label goes into its tvDay view. setMonthItems must supply at least twelve entries
 * and the listener must be set before rows are bound and tapped, because both are read without
 * checks.
 */
package com.garviro.project.boss.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.boss.bean.otherbean.DayItemBean;

import java.util.ArrayList;

public class CalendarMothAdapter extends RecyclerView.Adapter {
	private final Context context;
	private ArrayList<DayItemBean> monthItems;
	private int selectedMonth;
	private OnMonthClickListener listener;

	public CalendarMothAdapter(Context context) {
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view= LayoutInflater.from(context).inflate(R.layout.item_calender_adapter,parent,false);
		return new CalendeMonthrHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		CalendeMonthrHolder monthHolder= (CalendeMonthrHolder) holder;
		// Labels are one-based, so position 0 shows 1月.
		monthHolder.monthText.setText((position+1)+"月");
		// The first pass sets each cell's background from its checked flag.
		if (monthItems.get(position).isCheck()) {
			monthHolder.monthText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_gray_calender_blue));

		}else {monthHolder.monthText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_gray_calender_trasparent));
		}
		// selectedMonth is one-based, so selectedMonth 3 turns position 2 blue regardless of its
		// checked flag; 0 leaves every cell to the first pass.
		if (position==selectedMonth-1) {
			monthHolder.monthText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_gray_calender_blue));


		}else if (!monthItems.get(position).isCheck()) {monthHolder.monthText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_gray_calender_trasparent));
		}
		monthHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the zero-based position, so the month number is position + 1.
				listener.onMonthClick(position);
			}
		});

	}

	@Override
	public int getItemCount() {
		// Always twelve cells, whatever the size of monthItems.
		return 12;
	}

	/**
	 * Only the reference is stored; cells show the new states when they are rebound.
	 */
	public void setMonthItems(ArrayList<DayItemBean> monthItems) {
		this.monthItems = monthItems;
	}

	public void setSelectedMonth(int selectedMonth) {
		this.selectedMonth = selectedMonth;
	}

	public void setOnMonthClickListener(OnMonthClickListener listener) {
		this.listener=listener;
	}

	public class CalendeMonthrHolder extends RecyclerView.ViewHolder {
		private TextView monthText;

		public CalendeMonthrHolder(View itemView) {
			super(itemView);
			monthText = (TextView) itemView.findViewById(R.id.tvDay);
		}
	}

	public interface OnMonthClickListener{
		void onMonthClick(int position);
	}
}
