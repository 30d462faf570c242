/*
 * Fills one course-update row with its list name and title, and loads the cover image into
 * ivCarFigure only when an image string is present.
 */
package com.garviro.project.boss.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.boss.bean.receivebean.CourseUpdateBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class CourseUpdateAdapter extends BaseQuickAdapter<CourseUpdateBean>{

	public CourseUpdateAdapter(int layoutResId, List<CourseUpdateBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder viewHolder, CourseUpdateBean item) {
		viewHolder.setText(R.id.tvSuperFixer, item.getList_name());
		viewHolder.setText(R.id.tvVideoName, item.getTitle());
		// A null or empty image string skips loading, leaving the ImageView as it is.
		if (!TextUtils.isEmpty(item.getImages())){
			ImageView ivCarFigure= viewHolder.getView(R.id.ivCarFigure);
			ImageLoader.getInstance().loadImage(String.valueOf(item.getImages()),ivCarFigure,true);
		}

	}
}
