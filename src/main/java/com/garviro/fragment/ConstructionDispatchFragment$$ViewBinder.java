/*
 * Wires ConstructionDispatchFragment's view fields and click handling to the views inside an
 * inflated layout. bind looks up each id in source through the ButterKnife finder, casts the view
 * to the field's type and stores it on the target. Seven of the views also get a debounced
 * listener that forwards to the target's single onClick method. unbind nulls the same twenty-seven
 * fields, so bind must run before any field is read and unbind only after the views are no longer
 * needed.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garviro.R;

/**
 * The type parameter lets one binder fill any subclass of the fragment, since it only writes
 * fields declared on ConstructionDispatchFragment.
 */
public class ConstructionDispatchFragment$$ViewBinder<T extends ConstructionDispatchFragment>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: findRequiredView fails with an exception carrying the description
     * string when the id is absent from source, so a layout missing any of these ids stops binding
     * instead of leaving a null field. Within each pair, the lookup must come before the cast.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target,
            Object source) {
        // One local is reused for every lookup, so each listener must be attached to the view just
        // found, before the variable is overwritten by the next lookup.
        View view;
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps
        // don't run onClick twice. doClick passes the clicked view on, which lets onClick branch
        // on its id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'");
        target.managementTitle = finder.castView(view, R.id.managementTitle, "field 'managementTitle'");
        view = finder.findRequiredView(source, R.id.tv_Car_Type, "field 'tvCarType'");
        target.tvCarType = finder.castView(view, R.id.tv_Car_Type, "field 'tvCarType'");
        view = finder.findRequiredView(source, R.id.tv_Car_Number, "field 'tvCarNumber'");
        target.tvCarNumber = finder.castView(view, R.id.tv_Car_Number, "field 'tvCarNumber'");
        view = finder.findRequiredView(source, R.id.tv_Car_Status, "field 'tvCarStatus'");
        target.tvCarStatus = finder.castView(view, R.id.tv_Car_Status, "field 'tvCarStatus'");
        view = finder.findRequiredView(source, R.id.rl_Car_Info, "field 'rlCarInfo'");
        target.rlCarInfo = finder.castView(view, R.id.rl_Car_Info, "field 'rlCarInfo'");
        view = finder.findRequiredView(source, R.id.space_01, "field 'space01'");
        // space_01 is stored as a plain View with no cast, because the field is declared as View.
        target.space01 = view;
        view = finder.findRequiredView(source, R.id.img_car_info, "field 'imgCarInfo'");
        target.imgCarInfo = finder.castView(view, R.id.img_car_info, "field 'imgCarInfo'");
        view = finder.findRequiredView(source, R.id.car_info, "field 'carInfo'");
        target.carInfo = finder.castView(view, R.id.car_info, "field 'carInfo'");
        // The description names both field and method because this view is also a click target.
        view = finder.findRequiredView(source, R.id.select_car_info, "field 'selectCarInfo' and method 'onClick'");
        target.selectCarInfo = finder.castView(view, R.id.select_car_info, "field 'selectCarInfo'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_overhaul_info, "field 'imgOverhaulInfo'");
        target.imgOverhaulInfo = finder.castView(view, R.id.img_overhaul_info, "field 'imgOverhaulInfo'");
        view = finder.findRequiredView(source, R.id.overhaul_info, "field 'overhaulInfo'");
        target.overhaulInfo = finder.castView(view, R.id.overhaul_info, "field 'overhaulInfo'");
        view = finder.findRequiredView(source, R.id.select_overhaul_info, "field 'selectOverhaulInfo' and method 'onClick'");
        target.selectOverhaulInfo = finder.castView(view, R.id.select_overhaul_info, "field 'selectOverhaulInfo'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.All_Info, "field 'AllInfo'");
        target.AllInfo = finder.castView(view, R.id.All_Info, "field 'AllInfo'");
        view = finder.findRequiredView(source, R.id.tv_FaultDescription, "field 'tvFaultDescription'");
        target.tvFaultDescription = finder.castView(view, R.id.tv_FaultDescription, "field 'tvFaultDescription'");
        view = finder.findRequiredView(source, R.id.FaultDescription, "field 'FaultDescription'");
        target.FaultDescription = finder.castView(view, R.id.FaultDescription, "field 'FaultDescription'");
        view = finder.findRequiredView(source, R.id.tv_CauseOfFailure, "field 'tvCauseOfFailure'");
        target.tvCauseOfFailure = finder.castView(view, R.id.tv_CauseOfFailure, "field 'tvCauseOfFailure'");
        view = finder.findRequiredView(source, R.id.CauseOfFailure, "field 'CauseOfFailure'");
        target.CauseOfFailure = finder.castView(view, R.id.CauseOfFailure, "field 'CauseOfFailure'");
        view = finder.findRequiredView(source, R.id.tv_MaintenanceProject, "field 'tvMaintenanceProject'");
        target.tvMaintenanceProject = finder.castView(view, R.id.tv_MaintenanceProject, "field 'tvMaintenanceProject'");
        view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = finder.castView(view, R.id.lv, "field 'lv'");
        view = finder.findRequiredView(source, R.id.scbAll, "field 'scbAll' and method 'onClick'");
        // scbAll is kept as a plain View and only receives clicks; the image that select-all
        // changes is scbAlll, bound separately at the end.
        target.scbAll = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_selectAll, "field 'tvSelectAll'");
        target.tvSelectAll = finder.castView(view, R.id.tv_selectAll, "field 'tvSelectAll'");
        view = finder.findRequiredView(source, R.id.tv_selectProject, "field 'tvSelectProject' and method 'onClick'");
        target.tvSelectProject = finder.castView(view, R.id.tv_selectProject, "field 'tvSelectProject'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_selectPeople, "field 'tvSelectPeople' and method 'onClick'");
        target.tvSelectPeople = finder.castView(view, R.id.tv_selectPeople, "field 'tvSelectPeople'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        // Clicks on send reach the same onClick, which starts the assignment requests.
        view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
        target.send = finder.castView(view, R.id.send, "field 'send'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ConstructionDispatchFragmentAll, "field 'ConstructionDispatchFragmentAll'");
        target.ConstructionDispatchFragmentAll = finder.castView(view, R.id.ConstructionDispatchFragmentAll, "field 'ConstructionDispatchFragmentAll'");
        // scbAlll differs from scbAll by one letter; it is cast to the fragment's ImageView field
        // and gets no listener.
        view = finder.findRequiredView(source, R.id.scbAlll, "field 'scbAlll'");
        target.scbAlll = finder.castView(view, R.id.scbAlll, "field 'scbAlll'");
    }

    /**
     * Clears every field that bind set, so the target holds no reference to the old view tree; the
     * click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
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
