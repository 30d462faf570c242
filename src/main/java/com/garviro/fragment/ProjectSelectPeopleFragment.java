/*
 * Lets the user pick repair items of one order from a list and assign them to a worker. loadData
 * fetches the order and marks the items the response names as selected. Row taps and the
 * select-all box keep each item's isSelect flag and the box in step. The confirm button opens
 * ChooseRepairManFragment on top. When a ProjectSelectPeopleSelectWorkersBean arrives on the
 * EventBus, the selected subject ids are sent with the chosen person, and on success the fragment
 * pops itself. EventBus registration spans createContentView to onDestroyView, and every handler
 * reads the adapter's dataList.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.adapter.SubjectSelectAdapter;
import com.garviro.base.BaseSwipeBackListFragment;
import com.garviro.bean.BaseListBean;
import com.garviro.bean.ProjectSelectPeopleSelectWorkersBean;
import com.garviro.bean.order_subjectsBean;
import com.garviro.http.CallBack;
import com.garviro.http.HttpRequest;
import com.garviro.util.ToastUtil;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 分配维修项目的fragment界面
 */
public class ProjectSelectPeopleFragment extends BaseSwipeBackListFragment {

	@Bind(R.id.estaff)
	TextView estaff;
	@Bind(R.id.onClickHoutui)
	ImageView onClickHoutui;
	@Bind(R.id.managementTitle)
	RelativeLayout managementTitle;
	@Bind(R.id.onClickCBAllProject)
	CheckBox onClickCBAllProject;
	@Bind(R.id.tv_append_project)
	TextView tvAppendProject;
	@Bind(R.id.ll_append_project)
	LinearLayout llAppendProject;
	@Bind(R.id.btn_confirm)
	Button btnConfirm;
	@Bind(R.id.lv)
	ListView lv;
	@Bind(R.id.allView)
	RelativeLayout allView;


	private boolean selectAll = false;
	/**
	 * Set only in createAdapter; its dataList items carry the isSelect flags that every handler
	 * reads and flips.
	 */
	SubjectSelectAdapter subjectAdapter;
	order_subjectsBean.DataBean orderSubjectData;


	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.project_select_people_fragment, null);
		ButterKnife.bind(this, view);
		EventBus.getDefault().register(this);

		// Consuming each touch that reaches the root keeps it from falling through to the fragment
		// this one is added over.
		allView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});

		// Each emitted value is the clicked row's position, used by toggleItemSelected as an index
		// into dataList.
		RxAdapterView.itemClicks(lv).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Subscriber<Integer>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(Integer position) {

				toggleItemSelected(position);
			}
		});

		return view;
	}

	@Override
	protected void loadData(String s) {
		super.loadData(s);
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		// The order code is read from the "ordercode" argument, so the arguments must be set
		// before data loads.
		params.put("ordercode",getArguments().getString("ordercode"));
		HttpRequest.request(this,"http://s.repairshop.example/api/order/repair_order/seller_show_order",params,new CallBack<order_subjectsBean>(){

			@Override
			public void onSuccess(order_subjectsBean data) {
				updateSelection(data.getData());
			}
		});
	}

	/**
	 * 更新对应的checkbox选中
	 */
	private void updateSelection(order_subjectsBean.DataBean data) {
		// When getOrignal is null the list stays as it is; otherwise those entries are marked
		// selected and the list redraws.
		if (data.getOrignal() == null) {
			return;
		}
		subjectAdapter.markSelected(data.getOrignal(), true);
		subjectAdapter.notifyDataSetChanged();
	}


	@Override
	protected BaseAdapter createAdapter() {
		subjectAdapter = new SubjectSelectAdapter(activity, R.layout.project_select_people_fragment_item);
		return subjectAdapter;
	}

	@Override
	protected ViewType getViewType() {
		return ViewType.ListView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		OkHttpUtils.getInstance().cancelTag(this);
		ButterKnife.unbind(this);
		EventBus.getDefault().unregister(this);
	}


	@OnClick({R.id.onClickHoutui, R.id.btn_confirm, R.id.onClickCBAllProject, R.id.onClickCommit})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.onClickHoutui:
			case R.id.onClickCommit:
				getActivity().getSupportFragmentManager().popBackStack();
				break;
			case R.id.onClickCBAllProject:  //全选

				// The checkbox has already toggled when onClick runs, so isChecked gives its new
				// state; each item is set to it, e.g. checking the box with three items selects
				// all three.
				for (int i = 0; i < subjectAdapter.dataList.size(); i++) {
					subjectAdapter.dataList.get(i).setIsSelect(onClickCBAllProject.isChecked());
				}
				subjectAdapter.notifyDataSetChanged();
				break;
			case R.id.btn_confirm:
				openChooseRepairMan();
				break;
			default:
				break;
		}
	}

	private void openChooseRepairMan() {
		// Stops at the first selected item; only reaching the last item with none selected shows
		// the toast and returns. With an empty list the loop does not run and the chooser opens
		// anyway.
		for (int i = 0; i < subjectAdapter.dataList.size(); i++) {
			if (subjectAdapter.dataList.get(i).isSelect()) {
				break;
			} else {
				if ((subjectAdapter.dataList.size() - 1) == i && subjectAdapter.dataList.get(i).isSelect() == false) {
					ToastUtil.show(activity, "请先指定维修项目");
					return;
				}
			}
		}

		ChooseRepairManFragment fragment = new ChooseRepairManFragment();
		Bundle bundle = new Bundle();
		// The chooser gets the order code under "OrderCode", copied from this fragment's own
		// "ordercode" argument.
		bundle.putString("OrderCode", getArguments().getString("ordercode"));
		bundle.putString("Type", "6");
		fragment.setArguments(bundle);
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		// add instead of replace keeps this fragment and its selection alive underneath while the
		// chooser is shown.
		transaction.add(R.id.realcontent_parent, fragment);
		transaction.addToBackStack("ShowPeopleFragment");
		transaction.commit();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMainEventBus(ProjectSelectPeopleSelectWorkersBean bean) {
		// The dialog is dismissed by assignPeople's callbacks, not here.
		loadingDialog.show();
		//选中的subject_id, 用","分开
		String subject_id = "";
		// Joins selected ids with commas and drops the trailing one: ids 11 and 14 give "11,14,"
		// then "11,14". With nothing selected the empty string is sent.
		for (int i = 0; i < subjectAdapter.dataList.size(); i++) {
			if (subjectAdapter.dataList.get(i).isSelect() == true) {
				subject_id = subject_id + subjectAdapter.dataList.get(i).getSubject_id() + ",";
			}
		}
		if (subject_id.length() > 0) {
			subject_id = subject_id.substring(0, subject_id.length() - 1);
		}
		assignPeople(bean.getID(), subject_id, bean.getName());
	}


	/**
	 * @param id           操作人id
	 * @param subject_id   分配的项目的subject_id   多个用","分开
	 * @param peopleName   被分配人的名字
	 */
	private void assignPeople(String id, String subject_id, final String peopleName) {
		System.out.println("peopleName:" + peopleName + "  peopleId:" + id + "  subject_id:" + subject_id);
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("ordercode", getArguments().getString("ordercode"));
		params.put("operation", id);
		params.put("oper", "");
		params.put("subject_id", subject_id);
		HttpRequest.submit(this, "http://s.repairshop.example/api/order/order_queue/simple_manage_assign", params, new CallBack<BaseListBean>() {

			@Override
			public void onSuccess(BaseListBean data) {
				// The server message is shown only when it is non-empty and not the text "null";
				// otherwise a default naming the person is shown. peopleName is then posted as a
				// String event before popping back.
				if (data.isMsg()) {
					String msg = data.getMsg();
					if (!"".equals(msg) && msg != null && !"null".equals(msg)) {
						ToastUtil.show(activity, msg);
					} else {
						ToastUtil.show(activity, "已分配给" + peopleName);
					}

					EventBus.getDefault().post(peopleName);
					getActivity().getSupportFragmentManager().popBackStack();
				} else {
					ToastUtil.show(activity, data.getMsg() + "");
					loadingDialog.dismiss();
				}
			}

			@Override
			public void onNetWorkBefore() {
			}

			@Override
			public void onError(String errorMsg) {
				loadingDialog.dismiss();
			}

			@Override
			public void onNetWorkAfter() {
				loadingDialog.dismiss();
			}
		});
	}

	private void toggleItemSelected(Integer position) {
		// After the tapped item flips, the scan unchecks select-all at the first unselected item
		// and checks it only on reaching the last item with all selected; e.g. with three items, 0
		// and 2 selected, tapping 1 checks the box.
		subjectAdapter.dataList.get(position).setIsSelect(!subjectAdapter.dataList.get(position).isSelect());
		for (int i = 0; i < subjectAdapter.dataList.size(); i++) {
			if (subjectAdapter.dataList.get(i).isSelect() == false) {
				onClickCBAllProject.setChecked(false);
				break;
			} else {
				if ((subjectAdapter.dataList.size() - 1 == i) && subjectAdapter.dataList.get(position).isSelect() == true) {
					onClickCBAllProject.setChecked(true);
				}
			}
		}
		subjectAdapter.notifyDataSetChanged();
	}
}
