/*
 * Fills one comment row: its text, a label and label color chosen by whether the row is at
 * position 0, a row of five stars built from the numeric score, and an optional grid of images.
 * The image string is split on commas into links that feed a nested ImageAdapter; tapping an image
 * posts a ShowImageBean carrying that row's links and the tapped index on the default EventBus.
 * The images field holds the list from the most recently bound row that had images.
 */
package com.garviro.project.boss.adapter;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.boss.bean.eventbusbean.ShowImageBean;
import com.garviro.project.boss.bean.otherbean.CommentsBean;
import com.garviro.project_base_config.widget.IamgeView.TouchImage.ImageBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class CommentAdapter extends BaseQuickAdapter<CommentsBean>{
	/**
	 * Overwritten by each bound row that has images, so it holds only the latest such row's list.
	 */
	ArrayList<String> images = null;
	public CommentAdapter(int layoutResId, List<CommentsBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, CommentsBean item) {
		int layoutPosition = holder.getLayoutPosition();
		String score = item.getCom_star();
		int itemLevel=0;
		if (!TextUtils.isEmpty(score)){
			// The score must be a plain integer; any other text makes parseInt throw
			// NumberFormatException.
			itemLevel = Integer.parseInt(score);
		}
		ArrayList<String> imagesList = null;
		if (!TextUtils.isEmpty(item.getImages())){
			//解析出链接
			String[] imagesarr = item.getImages().split(",");
			imagesList = new ArrayList<>();
			for (int i = 0;i<imagesarr.length;i++){
				imagesList.add(imagesarr[i]);
			}
		}
		holder.setText(R.id.tvComment,item.getRemark());
		TextView lablComment= holder.getView(R.id.tvLableComment);
		View view = holder.getView(R.id.line);
		LinearLayout starLayout= holder.getView(R.id.llStar);
		RecyclerView recyclerView = holder.getView(R.id.recyclerView);
		// Only the row at layout position 0 gets the customer-review label and the visible
		// divider; every later row is a follow-up.
		if (layoutPosition==0){//设置客户评价
			//客户评价
			holder.setText(R.id.tvLableComment,"客户评价");
			lablComment.setTextColor(Color.parseColor("#FF9B9B9B"));
			view.setVisibility(View.VISIBLE);
		}else{
			//追评
			holder.setText(R.id.tvLableComment,"追评");
			lablComment.setTextColor(Color.parseColor("#FFF5A623"));
			view.setVisibility(View.GONE);
		}
		// The holder may be recycled, so stars from its previous row are removed before new ones
		// are added.
		starLayout.removeAllViews();
		//星星的点亮情况
		for (int i=0;i<itemLevel;i++){
			//向星级布局中添加一个点亮的星星
			View child=View.inflate(mContext, R.layout.item_star, null);
			ImageView imageStar= (ImageView) child.findViewById(R.id.imageStar);
			imageStar.setImageResource(R.drawable.ic_star_red);
			starLayout.addView(child);
		}
		// Gray stars fill the rest of five, e.g. score 3 gives three red and two gray; a score
		// above 5 gives only red stars and no gray ones.
		for (int i=0;i<5-itemLevel;i++){
			//向星级布局中添加一个灰色的星星
			View child=View.inflate(mContext, R.layout.item_star, null);
			ImageView imageStar= (ImageView) child.findViewById(R.id.imageStar);
			imageStar.setImageResource(R.drawable.ic_star_gray);
			starLayout.addView(child);
		}
		//加载图片
		recyclerView.setFocusable(false);
		if(imagesList != null&&imagesList.size()>0){
			images = imagesList;
			// The listener captures this row's own list, so a tap opens this row's images rather
			// than whatever the shared field holds by then.
			final ArrayList<String> rowImages = imagesList;
			recyclerView.setVisibility(View.VISIBLE);
			//加载图片
			ImageAdapter imageAdapter = new ImageAdapter(R.layout.item_image,imagesList);
			// Five images per row; vertical scrolling is disabled so the grid does not scroll
			// inside the comment row.
			GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5){
				@Override
				public boolean canScrollVertically() {
					return false;
				}
			};
			gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
			imageAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(View view,  int position) {
				ImageBean imageBean = new ImageBean();
				imageBean.setCurrentItem(position);
				imageBean.setImagesPathList(rowImages);
				ShowImageBean showImageBean = new ShowImageBean("1");
				showImageBean.setImageBean(imageBean);
				EventBus.getDefault().post(showImageBean);
			}
		});

			recyclerView.setLayoutManager(gridLayoutManager);
			recyclerView.setHasFixedSize(true);
			recyclerView.setAdapter(imageAdapter);
		}else{
			// Rows without images hide the grid, so a recycled holder does not keep earlier
			// images.
			recyclerView.setVisibility(View.GONE);
		}
	}
}
