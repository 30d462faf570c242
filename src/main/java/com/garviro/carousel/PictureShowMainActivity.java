/*
 * Shows the images named in the imgPath string-array extra. onCreate copies each path into
 * imagePaths, wraps that list in a HorizontalScrollViewAdapter, and attaches it to a
 * MyHorizontalScrollView. Before attaching, it registers listeners for current-image changes and
 * item clicks, both built with this activity.
 */
package com.garviro.carousel;

import android.app.ActionBar;
import android.os.Bundle;
import android.widget.ImageView;

import com.garviro.R;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

public class PictureShowMainActivity extends AutoLayoutActivity {

	private MyHorizontalScrollView scrollView;
	private HorizontalScrollViewAdapter adapter;
	ImageView contentView;
	/**
	 * 图片的路径
	 */
	List<String> imagePaths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);


		actionBar.hide();

		setContentView(R.layout.picture_show_main);

		// With a missing or empty extra, imagePaths stays empty and the adapter receives an empty
		// list.
		if (getIntent().getStringArrayExtra("imgPath") != null && getIntent().getStringArrayExtra("imgPath").length > 0) {
			// 加载图片
			String[] paths = getIntent().getStringArrayExtra("imgPath");
			for (int i = 0; i < paths.length; i++) {
				String p = paths[i];
				imagePaths.add(p);
			}
		}

		contentView = (ImageView) findViewById(R.id.id_content);
		scrollView = (MyHorizontalScrollView) findViewById(R.id.id_horizontalScrollView);

		adapter = new HorizontalScrollViewAdapter(
				this,
				imagePaths);
		
		// 设置当前图片切换监听
		scrollView.setCurrentImageChangeListener(new ContentImageChangeListener(this));
		// 设置图片点击事件
		scrollView.setOnItemClickListener(new ContentImageClickListener(this));

		// 设置适配器
		scrollView.initAdapter(adapter);
	}

}
