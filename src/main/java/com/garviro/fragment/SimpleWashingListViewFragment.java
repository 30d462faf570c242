/*
 * Shows the order queue for one channel in a pull-to-refresh list, 20 rows per page, posting a
 * ctype value taken from the fragment's "key" argument. Every load passes through requestList,
 * which posts with ListCallback2; loadData, pull-to-refresh, the SwapQueueItemBean event and
 * scroll-to-bottom paging all call it. page, totalCount and loadingMore decide whether a load
 * restarts at page 1. runOnUi posts a UiRunnable2 built from a response string onto the UI thread.
 * EventBus registration is taken in createView and released in onDestroyView, which also cancels
 * HTTP calls tagged with this fragment.
 */
package com.garviro.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.example.lixiang.quickcache.QuickCacheUtil;
import com.garviro.R;
import com.garviro.adapter.OrderQueueAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.base.ListHelper;
import com.garviro.bean.SimpleWashingItemMessageBean;
import com.garviro.bean.SwapQueueItemBean;
import com.garviro.bean.loadingIndicatorViewBean;
import com.garviro.http.HttpRequest;
import com.garviro.reference.PullRefreshLayout;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ResourceAsColor")
public class SimpleWashingListViewFragment extends BaseListFragment implements
		View.OnTouchListener {
	/**
	 * Also read in onItemClick to find the order at the tapped position.
	 */
	OrderQueueAdapter adapter;
	PullRefreshLayout refreshLayout;
	View loadingIndicator;
	protected int page = 1;
	protected int totalCount = 0;
	/**
	 * Set by scroll paging, so requestList keeps the advanced page instead of resetting it to 1.
	 */
	boolean loadingMore = false;

	@Override
	protected BaseAdapter initFragment() {
		adapter = new OrderQueueAdapter(getActivity(),
				R.layout.simple_textandimage);
		return adapter;
	}

	@Override
	protected void loadData(String channelId) {
		// channelId is ignored; the channel comes from the "key" argument read in requestList.
		requestList("http://api.example/api/order/order_queue/simple_queue_list");
	}

	@Override
	public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			// The last-page test runs first, then the next-page test: with page 2, a request fires
			// when position 39 (2*20-1) is the last visible row, and page advances to 3.
			int end = listView.getLastVisiblePosition();
			if (end == totalCount - 1) {
				ToastUtil.show(activity, "已经是最后一页 ");
			} else if (end == page * 20 - 1) {
				ToastUtil.show(activity, "正在加载下一页 ");
				loadingMore = true;
				page++;
				requestList("http://api.example/api/order/order_queue/simple_queue_list");
			}
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			ListHelper.onListTouched();
			break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(SwapQueueItemBean c) {
		// 接收刷新页面消息
		QuickCacheUtil.getInstance().deleteCacheDir("http://api.example/api/order/order_queue/simple_queue_list");
		requestList("http://api.example/api/order/order_queue/simple_queue_list");
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(loadingIndicatorViewBean msg) {
		// 显示或隐藏加载指示
		if("1".equals(msg.getMsg())){
			loadingIndicator.setVisibility(View.VISIBLE);
			loadingIndicator.setBackgroundColor(getResources().getColor(R.color.loadingIndicator_bg));
		}else{
			loadingIndicator.setVisibility(View.GONE);
			loadingIndicator.setBackgroundColor(0xffebebeb);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cancels calls tagged with this fragment and hides the indicator that requestList showed.
		OkHttpUtils.getInstance().cancelTag(this);
		loadingIndicator.setVisibility(View.GONE);

	}

	public void requestList(String url) {

		loadingIndicator.setVisibility(View.VISIBLE);

		// ctype defaults to "1" when the "key" argument is missing; getArguments() itself must be
		// non-null, or this throws.
		String t = "1";
		if (getArguments().getString("key") != null) {
			t = getArguments().getString("key");
		}

		// Any load not started by scroll paging goes back to page 1.
		if (!loadingMore) {
			page = 1;
			totalCount = 0;
		}

		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();

		map.put("ctype", t);
		map.put("page", page + "");
		// pagesize must match the 20 used in onScrollStateChanged.
		map.put("pagesize", "20");

		HttpRequest.post(this, url, map, new ListCallback2(this));
	}

	final void runOnUi(final String response) {
		activity.runOnUiThread(new UiRunnable2(this, response));
	}

	@Override
	public View createView(LayoutInflater i) {
		final View rootView = i.inflate(R.layout.wcr_fragment_base_list, null);
		// Paired with unregister in onDestroyView; with no isRegistered guard, createView must not
		// run twice without onDestroyView in between.
		EventBus.getDefault().register(this);
		loadingIndicator = rootView
				.findViewById(R.id.LoadingIndicator);
		// onTouch consumes touches on the indicator, so the list underneath gets none while it is
		// showing.
		loadingIndicator.setOnTouchListener(this);
		refreshLayout = (PullRefreshLayout) rootView
				.findViewById(R.id.swipeRefreshLayout);
		refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				loadingIndicator.setVisibility(View.VISIBLE);
				QuickCacheUtil.getInstance().deleteCacheDir("http://api.example/api/order/order_queue/simple_queue_list");
				requestList("http://api.example/api/order/order_queue/simple_queue_list");
				// The spinner stops at once, and loadingIndicator shows progress instead.
				refreshLayout.setRefreshing(false);
			}

		});

		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);

		// Posts the tapped item's order code, but only when the base class allows clicks.
		if (clickEnabled) {
			ListHelper.onListTouched();
			EventBus.getDefault().post(new SimpleWashingItemMessageBean(adapter.items.get(position).getOrdercode(),false));
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
		OkHttpUtils.getInstance().cancelTag(this);
	}

	@Override
	protected ViewType getViewType() {
		return ViewType.ListView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// true consumes touches on the indicator; false lets touches on other views through.
		boolean consumed = true;
		switch (v.getId()) {
		case R.id.LoadingIndicator:
			break;
		default:
			consumed = false;
			break;
		}

		return consumed;
	}

}
