/*
 * Hosts the work-bench tab pager for orders together with its action bar. setPagerAdapter clears
 * any old tabs and GETs the channel list through ChannelCallback. The tabs themselves are built in
 * the SimpleViewPageSizeBean handler: one all-orders tab first, then one
 * SimpleWashingListViewFragment tab per channel. The add button opens an animated select menu,
 * whose item and backdrop touches are handled in onTouch; the other buttons open search, the
 * message fragment or the add-order flow. rootView and context are static and shared across
 * instances, so onDestroy clears them only while they still belong to this fragment's activity.
 */
package com.garviro.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.base.BaseViewPagerFragment;
import com.garviro.basepagerslidingtabstrip.adapter.NewsPagerAdapter;
import com.garviro.bean.ShopServiceTypeBean;
import com.garviro.bean.SimpleViewPageSizeBean;
import com.garviro.http.HttpRequest;
import com.garviro.searchactionbartext.SearchActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class SimpleTaskListViewPageFragment extends BaseViewPagerFragment
		implements View.OnClickListener, View.OnTouchListener {

	private View searchView;
	private NewsPagerAdapter pagerAdapter;
	/**
	 * Static, so it outlives this instance; set in createContentView and cleared in onDestroy.
	 */
	public static View rootView;
	static Context context;
	private View unLoadingView;
	private View loadingView;
	private View loaderView;
	private View addView;
	private View selectItem;
	private Animation scaleAnimation;
	View selectView;
	Handler handler = new ChannelHandler(this);

	@Override
	public void setPagerAdapter(NewsPagerAdapter adapter) {
		pagerAdapter = adapter;
		// Existing tabs are dropped, so a repeated call does not duplicate them when the channels
		// reload.
		if (pagerAdapter.getCount() > 0) {
			pagerAdapter.clear();
		}

		tabStrip.setOnPageChangeListener(new PageChangeListener(this));// 页卡切换监听
		// No tab is added here; they come from the SimpleViewPageSizeBean handler.
		loadChannels("http://api.example/api/order/order/channels");
	}

	@Override
	public View createContentView(LayoutInflater i) {
		rootView = i.inflate(R.layout.simple_workbench_viewpage_fragment, null);

		// The guard is needed because registration is released only in onDestroy, while the view
		// may be created more than once before that; a second register call would throw.
		if (EventBus.getDefault().isRegistered(this) == false) {
			EventBus.getDefault().register(this);
		}

		context = getActivity();
		unLoadingView = rootView.findViewById(R.id.unLoading);
		loadingView = rootView.findViewById(R.id.Loading);
		loaderView = rootView.findViewById(R.id.Loader);
		addView = rootView.findViewById(R.id.iv_WorkBenchActionBartianjia);
		selectItem = rootView.findViewById(R.id.WorkBench_ActionBar_Select_Item);
		selectItem.setOnTouchListener(this);
		selectView = rootView.findViewById(R.id.WorkBench_ActionBar_Select);
		rootView.findViewById(R.id.xiaoxi).setOnClickListener(this);

		searchView = rootView.findViewById(R.id.WorkBenchSouSuo);
		searchView.setOnClickListener(this);
		rootView.findViewById(R.id.AddNewOrder).setOnClickListener(this);
		selectView.setOnTouchListener(this);
		unLoadingView.setOnClickListener(this);
		loadingView.setOnClickListener(this);
		loaderView.setOnClickListener(this);
		addView.setOnClickListener(this);

		// 存储工作状态信息
		PreferenceHelper.write(context, "GarviRoPreferenceManager_WorkState", "WorkState", "1");

		return rootView;
	}

	@Override
	public void onClick(View v) {
		// The add button shows the backdrop, then scales and fades the menu item in together over
		// 300 ms; AnimationSet(true) makes both share one interpolator.
		if (addView.getId() == v.getId()) {
			selectView.setVisibility(View.VISIBLE);
			scaleAnimation = AnimationUtils.loadAnimation(getActivity(),
					R.anim.actionbar_scale_open_anim);
			AlphaAnimation aa = new AlphaAnimation(0f, 1f);
			AnimationSet set = new AnimationSet(true);
			set.addAnimation(scaleAnimation);
			set.addAnimation(aa);
			set.setDuration(300);
			selectItem.startAnimation(set);
		} else if (R.id.WorkBenchSouSuo == v.getId()) {
			Intent intent = new Intent(getActivity(), SearchActivity.class);
			intent.putExtra("param1", 0);
			startActivity(intent);
		} else if (R.id.AddNewOrder == v.getId()) {
			showAddOrder();
		} else if (R.id.xiaoxi == v.getId()) {
			// The message fragment is added on top of the current content rather than replacing
			// it, and back navigation removes it.
			MessageFragment newFragment = new MessageFragment();
			FragmentTransaction transaction = getFragmentManager()
					.beginTransaction();
			transaction.add(R.id.realcontent_parent, newFragment);
			transaction.addToBackStack(null);
			transaction.commit();
		}

	}

	/**
	 * Opens AddOrderSelectService in manual select mode, replacing the current content with a
	 * back-stack entry, and then closes the select menu.
	 */
	private void showAddOrder() {
		AddOrderSelectService newFragment = new AddOrderSelectService();
		Bundle args = new Bundle();
		args.putString("selectType", "manual");
		newFragment.setArguments(args);
		FragmentTransaction transaction = getFragmentManager()
				.beginTransaction();

		transaction.replace(R.id.realcontent_parent, newFragment);
		transaction.addToBackStack(null);

		transaction.commit();
		hideSelectMenu();
	}

	/**
	 * fillAfter keeps the menu item in its closed end state after the 300 ms scale and fade. This
	 * method does not change selectView's visibility; it starts MenuCloseThread with this fragment
	 * right afterwards.
	 */
	private void hideSelectMenu() {
		scaleAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.actionbar_scale_close_anim);
		scaleAnimation.setFillAfter(true);

		AlphaAnimation aa = new AlphaAnimation(1f, 0f);
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(scaleAnimation);
		set.addAnimation(aa);
		set.setDuration(300);
		selectItem.startAnimation(set);
		new MenuCloseThread(this).start();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Touches on the menu item are consumed with no action, touches on the backdrop close the
		// menu, and other views are left to normal handling.
		boolean consumed = true;
		switch (v.getId()) {
		case R.id.WorkBench_ActionBar_Select_Item:
			break;
		case R.id.WorkBench_ActionBar_Select:
			hideSelectMenu();
			break;
		default:
			consumed = false;
			break;
		}

		return consumed;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		OkHttpUtils.getInstance().cancelTag(this);
		EventBus.getDefault().unregister(this);
		// Clears the shared statics only while they still refer to this fragment's activity, so an
		// instance in a newer activity keeps its own values.
		if (context == getActivity()) {
			rootView = null;
			context = null;
		}
	}

	/*
	 * 获取服务频道
	 */
	private void loadChannels(String url) {

		System.out.println("onMainEventBus -> SimpleViewPageSizeBean3");
		HttpRequest.get(this, url, null, new ChannelCallback(this));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(SimpleViewPageSizeBean msg) {

		System.out.println("onMainEventBus -> SimpleViewPageSizeBean");
		// Parses the message's JSON into ShopServiceTypeBean; a null data or channel list would
		// throw in the loop below.
		Gson gson = new Gson();
		ShopServiceTypeBean info = gson.fromJson(msg.getMsg(),
				ShopServiceTypeBean.class);

		// The all-orders tab always comes first; SimpleAllListViewFragment.loadData ignores its
		// channelId, so this argument text has no effect there.
		pagerAdapter.addTab("所有", SimpleAllListViewFragment.class,
				buildArgs("我是待施工参数"));

		System.out.println("所有:");
		for (int i = 0; i < info.getData().getChannels().size(); i++) {
			System.out.println("其他:" + i);
			// Each channel adds a tab titled by channel_name, with the channel id as text; two
			// channels, for example, give three tabs in all.
			pagerAdapter.addTab(
					info.getData().getChannels().get(i).getChannel_name(),
					SimpleWashingListViewFragment.class,
					buildArgs(info.getData().getChannels().get(i)
							.getChannel_id() + ""));
		}
		// Tells the pager that the tab set changed, so the new pages are shown.
		pagerAdapter.notifyDataSetChanged();
	}

}
