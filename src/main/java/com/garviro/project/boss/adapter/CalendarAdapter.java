/*
 * Shows a fixed number of day cells numbered from 1, highlighting checked days and the selected
 * day, and reports taps through OnDayClickListener. The caller must call setDays with at least
 * itemCount entries and set the listener before rows are bound and tapped, because both are used
 * directly.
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

public class CalendarAdapter extends RecyclerView.Adapter{
	private final Context context;
	private ArrayList<DayItemBean> days;
	private int selectedDay;
	private OnDayClickListener listener;

	private final int itemCount;
	/**
	 * itemCount is fixed for the adapter's life and sets how many day cells appear.
	 */
	public CalendarAdapter(Context context,int itemCount) {
		this.context = context;
		this.itemCount=itemCount;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view= LayoutInflater.from(context).inflate(R.layout.item_calender_adapter,parent,false);
		return new CalenderHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		final CalenderHolder calenderHolder= (CalenderHolder) holder;

		calenderHolder.dayText.setText((position+1)+"");
		calenderHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reports the zero-based position, so the day number is position + 1.
					listener.onDayClick(position);
				}
		});
				// The checked state gives each cell its base background: blue if checked,
				// transparent otherwise.
				if (days.get(position).isCheck()) {
					calenderHolder.dayText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_gray_calender_blue));
				}else {calenderHolder.dayText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_gray_calender_trasparent));
				}
				// selectedDay is one-based, so selectedDay 5 turns position 4 blue even if
				// unchecked; 0 matches no cell.
				if (position==selectedDay-1) {
			calenderHolder.dayText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_gray_calender_blue));
		}else if (!days.get(position).isCheck()) {calenderHolder.dayText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_gray_calender_trasparent));}
	}

	@Override
	public int getItemCount() {
		return itemCount;
	}

	/**
	 * Stores the reference without notifying the adapter, so cells change only when they are bound
	 * again.
	 */
	public void setDays(ArrayList<DayItemBean> days) {
		this.days = days;
	}

	public void setSelectedDay(int selectedDay) {
		this.selectedDay = selectedDay;
	}

	public void setOnDayClickListener(OnDayClickListener listener) {
		this.listener=listener;
	}

	public class CalenderHolder extends RecyclerView.ViewHolder {
		private TextView dayText;

		public CalenderHolder(View itemView) {
			super(itemView);
			dayText = (TextView) itemView.findViewById(R.id.tvDay);
		}
	}

	public interface OnDayClickListener{
		void onDayClick(int position);
	}
}
