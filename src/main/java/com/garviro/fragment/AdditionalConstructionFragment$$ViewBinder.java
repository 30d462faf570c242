/*
 * Connects an AdditionalConstructionFragment to the views of its inflated layout. bind looks up
 * each view by resource id under source, casts it to the type of the matching field and stores it
 * on the target. unbind sets the same fields back to null. Seven views (cancel, select_car_info,
 * select_overhaul_info, scbAll, tv_selectProject, tv_selectPeople, send) also get a click listener
 * that forwards to target.onClick, which tells them apart by view id. bind has to run after the
 * layout exists and before the fragment reads any of these fields.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garviro.R;

/**
 * The type parameter lets one binder serve the fragment or any subclass of it, because it only
 * reads and writes fields the fragment declares.
 */
public class AdditionalConstructionFragment$$ViewBinder<T extends AdditionalConstructionFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// view is reused for each view that needs both a field and a listener, so each listener is
		// attached to exactly the view just stored.
		View view;
		// findRequiredView fails when the id is not found under source, and the quoted text names
		// the field and method in that failure's message; castView reports a view whose class
		// doesn't fit the field in the same way.
		view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
		target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
		// Each listener is a ButterKnife DebouncingOnClickListener, so rapid repeat clicks across
		// these views are dropped rather than reaching onClick twice.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Views used only as fields are looked up and cast in a single expression and get no
		// listener.
		target.managementTitle = finder.castView(finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'"), R.id.managementTitle, "field 'managementTitle'");
		target.tvCarType = finder.castView(finder.findRequiredView(source, R.id.tv_Car_Type, "field 'tvCarType'"), R.id.tv_Car_Type, "field 'tvCarType'");
		target.tvCarNumber = finder.castView(finder.findRequiredView(source, R.id.tv_Car_Number, "field 'tvCarNumber'"), R.id.tv_Car_Number, "field 'tvCarNumber'");
		target.tvCarStatus = finder.castView(finder.findRequiredView(source, R.id.tv_Car_Status, "field 'tvCarStatus'"), R.id.tv_Car_Status, "field 'tvCarStatus'");
		target.rlCarInfo = finder.castView(finder.findRequiredView(source, R.id.rl_Car_Info, "field 'rlCarInfo'"), R.id.rl_Car_Info, "field 'rlCarInfo'");
		// space01 is declared as a plain View, so it is stored straight from findRequiredView
		// without castView.
		target.space01 = finder.findRequiredView(source, R.id.space_01, "field 'space01'");
		target.imgCarInfo = finder.castView(finder.findRequiredView(source, R.id.img_car_info, "field 'imgCarInfo'"), R.id.img_car_info, "field 'imgCarInfo'");
		target.carInfo = finder.castView(finder.findRequiredView(source, R.id.car_info, "field 'carInfo'"), R.id.car_info, "field 'carInfo'");
		view = finder.findRequiredView(source, R.id.select_car_info, "field 'selectCarInfo' and method 'onClick'");
		target.selectCarInfo = finder.castView(view, R.id.select_car_info, "field 'selectCarInfo'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.imgOverhaulInfo = finder.castView(finder.findRequiredView(source, R.id.img_overhaul_info, "field 'imgOverhaulInfo'"), R.id.img_overhaul_info, "field 'imgOverhaulInfo'");
		target.overhaulInfo = finder.castView(finder.findRequiredView(source, R.id.overhaul_info, "field 'overhaulInfo'"), R.id.overhaul_info, "field 'overhaulInfo'");
		view = finder.findRequiredView(source, R.id.select_overhaul_info, "field 'selectOverhaulInfo' and method 'onClick'");
		target.selectOverhaulInfo = finder.castView(view, R.id.select_overhaul_info, "field 'selectOverhaulInfo'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// AllInfo, the fault and cause pairs and tvMaintenanceProject are only stored here; the
		// fragment writes the loaded order details into FaultDescription and CauseOfFailure.
		target.AllInfo = finder.castView(finder.findRequiredView(source, R.id.All_Info, "field 'AllInfo'"), R.id.All_Info, "field 'AllInfo'");
		target.tvFaultDescription = finder.castView(finder.findRequiredView(source, R.id.tv_FaultDescription, "field 'tvFaultDescription'"), R.id.tv_FaultDescription, "field 'tvFaultDescription'");
		target.FaultDescription = finder.castView(finder.findRequiredView(source, R.id.FaultDescription, "field 'FaultDescription'"), R.id.FaultDescription, "field 'FaultDescription'");
		target.tvCauseOfFailure = finder.castView(finder.findRequiredView(source, R.id.tv_CauseOfFailure, "field 'tvCauseOfFailure'"), R.id.tv_CauseOfFailure, "field 'tvCauseOfFailure'");
		target.CauseOfFailure = finder.castView(finder.findRequiredView(source, R.id.CauseOfFailure, "field 'CauseOfFailure'"), R.id.CauseOfFailure, "field 'CauseOfFailure'");
		target.tvMaintenanceProject = finder.castView(finder.findRequiredView(source, R.id.tv_MaintenanceProject, "field 'tvMaintenanceProject'"), R.id.tv_MaintenanceProject, "field 'tvMaintenanceProject'");
		// lv is the ListView whose height the fragment sets from its row count after the item list
		// loads.
		target.lv = finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
		// This lookup serves both the field and the listener, hence the description naming both.
		view = finder.findRequiredView(source, R.id.scbAll, "field 'scbAll' and method 'onClick'");
		// scbAll is also a plain View, so no cast is needed; the image that shows the select-all
		// state is the separate scbAlll view bound at the end.
		target.scbAll = view;
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvSelectAll = finder.castView(finder.findRequiredView(source, R.id.tv_selectAll, "field 'tvSelectAll'"), R.id.tv_selectAll, "field 'tvSelectAll'");
		view = finder.findRequiredView(source, R.id.tv_selectProject, "field 'tvSelectProject' and method 'onClick'");
		target.tvSelectProject = finder.castView(view, R.id.tv_selectProject, "field 'tvSelectProject'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_selectPeople, "field 'tvSelectPeople' and method 'onClick'");
		target.tvSelectPeople = finder.castView(view, R.id.tv_selectPeople, "field 'tvSelectPeople'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
		target.send = finder.castView(view, R.id.send, "field 'send'");
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// ConstructionDispatchFragmentAll is the root layout; the fragment installs itself as its
		// touch listener right after bind returns, so this lookup has to succeed first.
		target.ConstructionDispatchFragmentAll = finder.castView(finder.findRequiredView(source, R.id.ConstructionDispatchFragmentAll, "field 'ConstructionDispatchFragmentAll'"), R.id.ConstructionDispatchFragmentAll, "field 'ConstructionDispatchFragmentAll'");
		target.scbAlll = finder.castView(finder.findRequiredView(source, R.id.scbAlll, "field 'scbAlll'"), R.id.scbAlll, "field 'scbAlll'");
	}

	/**
	 * unbind only clears the fragment's references; it does not touch the click listeners set in
	 * bind.
	 */
	@Override
	public void unbind(T target) {
		// Fields are cleared in the same order bind set them, and a field added to bind needs a
		// matching line here.
		target.cancel = null;
		target.managementTitle = null;
		target.tvCarType = null;
		target.tvCarNumber = null;
		target.tvCarStatus = null;
		target.rlCarInfo = null;
		target.space01 = null;
		target.imgCarInfo = null;
		target.carInfo = null;
		target.selectCarInfo = null;
		target.imgOverhaulInfo = null;
		target.overhaulInfo = null;
		target.selectOverhaulInfo = null;
		target.AllInfo = null;
		target.tvFaultDescription = null;
		target.FaultDescription = null;
		target.tvCauseOfFailure = null;
		target.CauseOfFailure = null;
		target.tvMaintenanceProject = null;
		target.lv = null;
		target.scbAll = null;
		target.tvSelectAll = null;
		target.tvSelectProject = null;
		target.tvSelectPeople = null;
		target.send = null;
		target.ConstructionDispatchFragmentAll = null;
		target.scbAlll = null;
	}
}
