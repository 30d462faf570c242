/*
 * Lets the user choose between a repair order and a maintenance package after the plate lookup.
 * Each choice sets the repair flag on the FlowControlBean cached under "flowControlBean". It then
 * opens InputUserInfoFragment for a new customer, or OldCustomerInfoFragment for a known one with
 * this fragment's own arguments, which carry the "userQueryBean" put there by the previous screen.
 */
package com.garviro.project.sa.fragment.openorder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;
import com.garviro.SelectionOrderTypeBinding;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.fragment.openorder.repair.OldCustomerInfoFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class SelectionOrderTypeFragment extends BaseFragment {

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_selection_order_type, container, false);
		bindEvents();
		return binding.getRoot();
	}

	@Override
	public Object getEventTag() {
		return this;
	}

	private void bindEvents() {
		//返回按钮
		RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> popBack());

		//维修
		RxView.clicks(binding.rlRepair).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> selectRepair());

		//保养套餐
		RxView.clicks(binding.rlWashing).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> selectMaintenance());
	}

	private void selectRepair() {
		// The bean is fetched at click time, so it is the instance on which the previous screen
		// set isNewCustomer.
		FlowControlBean flowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
		flowControlBean.setRepair(true);
		if (flowControlBean.isNewCustomer()){
			addFragment(new InputUserInfoFragment(),null);
		}else{
			// Passing getArguments() hands the existing customer's query result on unchanged.
			addFragment(new OldCustomerInfoFragment(),getArguments());
		}
	}

	private void selectMaintenance() {
		FlowControlBean flowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
		// false marks a maintenance order. Both buttons lead to the same screens; only the flag
		// differs.
		flowControlBean.setRepair(false);
		if (flowControlBean.isNewCustomer()){
			addFragment(new InputUserInfoFragment(),null);
		}else{
			addFragment(new OldCustomerInfoFragment(),getArguments());
		}
	}

	private SelectionOrderTypeBinding binding;
}
