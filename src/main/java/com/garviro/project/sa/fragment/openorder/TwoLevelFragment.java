/*
 * Lists second-level service items in pages for a maintenance order and records which ones the
 * user ticks. loadData reads the shared flow and upload beans and requests page 1. handleResponse
 * fills dataList, works out totalPages from the total, and either shows the first page or hands
 * later pages to the adapter's load-more; on the first page it pre-ticks items that match the
 * cached appointment projects. Row taps, the select-all toggle and pull-to-refresh keep
 * selectedList in step with the checked flags in dataList. Next writes selectedList into the
 * UploadBean as JSON and opens project recommendation when the repair type is 3, or order building
 * otherwise.
 */
package com.garviro.project.sa.fragment.openorder;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.R;
import com.garviro.TwoLevelBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.TwoLevelAdapter;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.GetAppointmentBean;
import com.garviro.project.sa.bean.urlbean.TwoLevelBean;
import com.garviro.project.sa.fragment.openorder.repair.RecommendProjectFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 二级项目
 */

public class TwoLevelFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The binding is set before initAdapter and bindEvents, which both use its views.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_two_level, container, false);
		initAdapter();
		bindEvents();
		return binding.getRoot();
	}

	@Override
	public void loadData() {
		// The beans are read before loadSubjects, whose response reads the cached UploadBean
		// again.
		flowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
		uploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
		loadSubjects();
	}

	@Override
	public Object getEventTag() {
		return this;
	}

	//处理分页加载格式
	private boolean loadingMore;
	/**
	 * Stays 0 until the first successful response. onLoadMoreRequested compares pageNum against
	 * it.
	 */
	private int totalPages;

	private int selectedIndex = -1;
	private int pageNum = 1;
	private FlowControlBean flowControlBean;
	private UploadBean uploadBean;
	/**
	 * This is the list given to the adapter through setNewData, so row positions in the click
	 * listener index straight into it.
	 */
	private List<TwoLevelBean.DataBean.ListBean> dataList = new ArrayList<>();
	/**
	 * Holds the same objects as dataList, so contains and remove match the rows that were tapped.
	 */
	private List<TwoLevelBean.DataBean.ListBean> selectedList = new ArrayList<>();
	/**
	 * 每页显示的数量
	 */
	private int pageSize = 40;

	private TwoLevelAdapter adapter;

	private void initAdapter() {
		adapter = new TwoLevelAdapter(R.layout.item_two_level, null);
		LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
		//单选框点击事件
		adapter.setOnRecyclerViewItemClickListener((view, position) -> {
			TwoLevelBean.DataBean.ListBean listBean = dataList.get(position);
			// The flag is flipped first, and selectedList is then brought in line with the new
			// state.
			listBean.setChecked(!listBean.isChecked());
			adapter.notifyItemChanged(position);
			//记录当前位置和选结果
			if (listBean.isChecked() && !selectedList.contains(listBean)){
				selectedList.add(listBean);
				EventReporter.report("TAG:TwoLevelFragment", "mSelectedList===="+selectedList.size());
				//单项选择全选按钮状态
				if (selectedList.size() == dataList.size()){
					binding.tvSelectAll.setText("全不选");
				}
			}else if (!listBean.isChecked() && selectedList.contains(listBean)){
				selectedList.remove(listBean);
				EventReporter.report("TAG:TwoLevelFragment", "mSelectedList===="+selectedList.size());
				//单项选择全选按钮状态
				binding.tvSelectAll.setText("全选");
			}

		});
		// This fragment is the load-more listener, so onLoadMoreRequested runs when the adapter
		// asks for the next page.
		adapter.setOnLoadMoreListener(this);
		adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setHasFixedSize(true);
		binding.recyclerView.setAdapter(adapter);
	}

	private void bindEvents() {
		//返回按钮
		RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> popBack());

		//下一步
		RxView.clicks(binding.nextButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> goToNextStep());

		//全选按钮
		RxView.clicks(binding.tvSelectAll).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
					//全选
					toggleSelectAll();
				});

		//下拉刷新控件背景
		binding.swipeRefresh.setBackgroundColor(Color.WHITE);
		//下拉刷新控件进度条颜色
		binding.swipeRefresh.setColorSchemeColors(Color.parseColor("#4158B0"));
		//设置下拉的距离
		binding.swipeRefresh.setProgressViewOffset(/*scale=*/true, /*start=*/0, /*end=*/100);
		//主动进入为加载状态
		binding.swipeRefresh.setRefreshing(false);
		//下拉刷新控件
		binding.swipeRefresh.setOnRefreshListener(() -> {
			//设置为加载状态
			binding.swipeRefresh.setRefreshing(true);
			//刷新数据
			refreshData();
		});
	}

	/**
	 * 全选功能
	 */
	private void toggleSelectAll() {
		// The direction comes from the button's current label, not from counting the selections.
		if (TextUtils.equals("全选", binding.tvSelectAll.getText().toString().trim())){
			for (TwoLevelBean.DataBean.ListBean listBean : dataList) {
				listBean.setChecked(true);
			}
			selectedList.clear();
			// selectedList is rebuilt from dataList, so it holds each loaded item exactly once.
			selectedList.addAll(dataList);
			adapter.notifyDataSetChanged();
			binding.tvSelectAll.setText("全不选");
		}else {
			for (TwoLevelBean.DataBean.ListBean listBean : dataList) {
				listBean.setChecked(false);
			}
			selectedList.clear();
			adapter.notifyDataSetChanged();
			binding.tvSelectAll.setText("全选");
		}
	}

	/**
	 * 传递了数据 跳转
	 */
	private void goToNextStep() {
		//记录用户的选中结果
		if (selectedList != null && selectedList.size() > 0){
			//记录这次选择的项目数据
			uploadBean.setTwoLevelList(new Gson().toJson(selectedList));
		}else{
			// An empty string is written when nothing is ticked, which replaces any earlier
			// selection.
			uploadBean.setTwoLevelList("");
		}
		//去到开单界面
		if (flowControlBean.getRepairType() == 3){
			//保养套餐,去到项目推荐界面
			Bundle args = new Bundle();
			// The recommendation screen receives the plate number under "car_number".
			args.putString("car_number", uploadBean.getCar_number());
			addFragment(new RecommendProjectFragment(),args);
		}else{
			//非通过套餐,普通流程
			addFragment(new BuildOrderFragment(),null);
		}
	}

	/**
	 * 从网络上请求数据
	 */
	private void loadSubjects() {
		// The full-screen loading state is used only for page 1 without a pull, since a pull
		// already shows its own spinner.
		if (pageNum == 1 && !binding.swipeRefresh.isRefreshing()) {
			stateLayout.show(StateLayout.StateLayoutType.LoadingState);
		}
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		//保养默认传2
		params.put("subject_id", "2");
		params.put("is_maint", String.valueOf(true));
		// For example, the second page is requested as page=2 with pagesize=40.
		params.put("page", String.valueOf(pageNum));
		params.put("pagesize", String.valueOf(pageSize));
		//okhttp-utils
		OkHttpUtils
				.post()
				.tag(this)
				.params(params)
				.url(NetWorkURLBean.GET_PACKAGE_SUBJECTS)
				.build()
				.isOpenCache(false)
				.execute(new Callback() {
					@Override
					public void onResponse(Object response) {
						handleResponse((String) response);
					}

					public void handleResponse(String response) {
						// The callback's own handleResponse hides the fragment's method of the
						// same name, so the call has to be qualified.
						TwoLevelFragment.this.handleResponse(response);
					}

					@Override
					public void onError(Call call, Exception e) {
						// A failure on a later page keeps the loaded rows visible; only page 1
						// switches to the error state.
						if (pageNum == 1) {
							stateLayout.show(StateLayout.StateLayoutType.ErrorState);
						}
						if (binding.swipeRefresh != null) {
							binding.swipeRefresh.setRefreshing(false);
						}
					}
				});
	}

	private void handleResponse(String response) {
		// A null response leaves the pull-to-refresh spinner running.
		if (response != null) {
			//刷新状态
			if (binding.swipeRefresh != null) {
				binding.swipeRefresh.setRefreshing(false);
			}
			//解析
			TwoLevelBean dataBean = new Gson().fromJson(response, TwoLevelBean.class);
			String code = dataBean.getCode();
			if (TextUtils.equals("200", code)) {
				//使用接口数据列表
				List<TwoLevelBean.DataBean.ListBean> subjectList = dataBean.getData().getList();
				// 取到项目列表
				if (!loadingMore && subjectList != null && subjectList.size() > 0) {
					// Later pages are appended by the adapter, which shares dataList; dataList is reset only in refreshData.
					dataList.addAll(subjectList);
				}
				//处理总页数
				int total = Integer.parseInt(dataBean.getData().getTotal());
				// The total is rounded up to whole pages. With 85 items and 40 per page, 85 % 40 =
				// 5, so totalPages = 2 + 1 = 3; with 80 items it is exactly 2.
				if (total % pageSize == 0){
					totalPages = total/pageSize;
				}else{
					totalPages = total/pageSize + 1;
				}
				EventReporter.report("TAG:TwoLevelFragment", "mAllPage----"+totalPages);
				// false for the first page and after refresh; onLoadMoreRequested sets it.
				if (loadingMore) {
					// On load-more, pages before the last keep load-more enabled, the last page is
					// appended with load-more turned off and the end footer added, and a page past
					// the end only adds the footer.
					if (pageNum < totalPages) {
						adapter.notifyDataChangedAfterLoadMore(subjectList, true);
					} else if (pageNum == totalPages) {
						adapter.notifyDataChangedAfterLoadMore(subjectList, false);
						showLoadMoreEnd();
					} else {
						showLoadMoreEnd();
					}
				} else {
					if (subjectList == null || subjectList.size() == 0) {
						stateLayout.show(StateLayout.StateLayoutType.EmptyState);
					} else {
						stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
						// The appointment projects are read from the cached bean to decide whether
						// any rows start ticked.
						UploadBean uploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
						String appointmentproject = uploadBean.getAppointmentproject();
						if (TextUtils.isEmpty(appointmentproject)){
							//默认不勾选
							adapter.setNewData(dataList);
						}else {
							//勾选预约的项目
							markAppointedSubjects(appointmentproject);
						}
						//加上footerview,不然不显示
						if (totalPages == 1){
							// With a single page the end footer is added at once; otherwise
							// load-more is turned on with the page size.
							showLoadMoreEnd();
						}else {
							adapter.openLoadMore(pageSize, true);
						}
					}
				}
			}
			//没有连接数据
			if (TextUtils.equals("203", code)) {
				// Code "203" means no items and shows the empty state.
				stateLayout.show(StateLayout.StateLayoutType.EmptyState);
			}
		}
	}

	@Override
	public void onLoadMoreRequested() {
		// For example, with pageNum 1 and totalPages 3, pageNum becomes 2. Once pageNum is past
		// totalPages it stops growing and the same page is requested again.
		if (pageNum <= totalPages) {
			pageNum = pageNum + 1;
			System.out.println("onLoadMoreRequested");
		}
		loadSubjects();
		// handleResponse reads this flag to choose the load-more path instead of the first-page
		// path.
		loadingMore = true;
	}

	private void showLoadMoreEnd() {
		try {
			//是否开启位自动加载
			adapter.notifyDataChangedAfterLoadMore(false);
			View loadingView = View.inflate(mainActivity, R.layout.progress_loading, null);
			//添加自己布局
			adapter.addFooterView(loadingView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void refreshData() {
		// Resets the page, the mode and both lists so a refresh behaves like the first load. All
		// ticks are lost.
		pageNum = 1;
		loadingMore = false;
		dataList.clear();
		selectedList.clear();
		loadSubjects();
	}

	//预约项目的数据
	private void markAppointedSubjects(String appointmentproject) {
		List<String> appointedList = new ArrayList<>();
		List<String> repeatSubjectList = new ArrayList<>();
		// A TypeToken carries the generic list type that Gson needs to build SubjectBean elements.
		Type type = new TypeToken<List<GetAppointmentBean.DataBean.SubjectBean>>() {}.getType();
		List<GetAppointmentBean.DataBean.SubjectBean> subjectBeanList = new Gson().fromJson(appointmentproject, type);
		//取出id的数组
		if (subjectBeanList.size() > 0){
			//有预约项目
			for (GetAppointmentBean.DataBean.SubjectBean subjectBean : subjectBeanList) {
				// Collects the appointed subject ids to match against the loaded rows.
				appointedList.add(subjectBean.getSubject_id());
			}
			//遍历所有项目id
			for (TwoLevelBean.DataBean.ListBean listBean : dataList) {
				String subject_id = listBean.getSubject_id();
				//是否包含有
				if (appointedList.contains(subject_id)){
					//记录重复的项目id
					repeatSubjectList.add(subject_id);
					//设置选中
					listBean.setChecked(true);
					// Each loaded row whose id was appointed is ticked and added to selectedList.
					selectedList.add(listBean);
				}
			}
			//更新UI
			adapter.setNewData(dataList);
			//有重复,清除订单里的数据
			if (repeatSubjectList.size() > 0){
				// For each matched id, only the first appointment with that id is removed. For
				// example, appointments [5, 9] with row 5 loaded tick row 5 and leave [9] in the
				// cached appointment list.
				List<GetAppointmentBean.DataBean.SubjectBean> removeList = new ArrayList<>();
				for (String repeatSubjectListId : repeatSubjectList) {
					for (GetAppointmentBean.DataBean.SubjectBean subjectBean : subjectBeanList) {
						String id = subjectBean.getSubject_id();
						if (TextUtils.equals(repeatSubjectListId, id)) {
							removeList.add(subjectBean);
							break;
						}
					}
				}
				//批量删除
				subjectBeanList.removeAll(removeList);
				//重新写入到缓存里去
				UploadBean cachedUploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
				// The shortened list is written back to the cached bean, so later screens do not
				// see the ticked items twice.
				cachedUploadBean.setAppointmentproject(new Gson().toJson(subjectBeanList));
			}
		} else {
			//更新UI
			adapter.setNewData(dataList);
		}
	}

	private TwoLevelBinding binding;
}
