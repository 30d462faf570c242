/*
 * Wires each view field of UnqualifiedFragment to its widget in an inflated layout, and sends the
 * clicks of six views to the fragment's single onClick method. bind walks the ids in a fixed order
 * and reuses one local View. Each id is looked up as a required view and cast to the field's
 * declared type; a clickable id also gets its listener before the local is overwritten by the next
 * lookup. unbind clears the same fields, so they are non-null only between ButterKnife binding the
 * fragment and unbinding it.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class UnqualifiedFragment$$ViewBinder<T extends UnqualifiedFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the inflated root that finder searches by id. target is final because every
     * anonymous listener below captures it and calls back into it on each click.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // the layout. Removing a widget from the layout while keeping its field here therefore
        // fails at binding time, not later with a null.
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        // castView converts the view to the field's declared type, a TextView here. The quoted
        // text is used only to describe the field if the cast fails.
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        // DebouncingOnClickListener drops clicks that follow another too closely, so a quick
        // double tap on cancel reaches onClick once rather than popping the back stack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same onClick serves all six clickable views and tells them apart by view id,
                // so a listener added here needs a matching case there.
                target.onClick(p0);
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
        // Fields declared as plain View take the found view as it is, with no cast.
        target.space01 = view;
        view = finder.findRequiredView(source, R.id.img_car_info, "field 'imgCarInfo'");
        target.imgCarInfo = finder.castView(view, R.id.img_car_info, "field 'imgCarInfo'");
        view = finder.findRequiredView(source, R.id.car_info, "field 'carInfo'");
        target.carInfo = finder.castView(view, R.id.car_info, "field 'carInfo'");
        // This id is both bound to a field and given a click listener. The listener must be
        // attached before view is reassigned by the next lookup, or it would land on the wrong
        // widget.
        view = finder.findRequiredView(source, R.id.select_car_info, "field 'selectCarInfo' and method 'onClick'");
        target.selectCarInfo = finder.castView(view, R.id.select_car_info, "field 'selectCarInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }

        });

        view = finder.findRequiredView(source, R.id.img_overhaul_info, "field 'imgOverhaulInfo'");
        target.imgOverhaulInfo = finder.castView(view, R.id.img_overhaul_info, "field 'imgOverhaulInfo'");
        view = finder.findRequiredView(source, R.id.overhaul_info, "field 'overhaulInfo'");
        target.overhaulInfo = finder.castView(view, R.id.overhaul_info, "field 'overhaulInfo'");
        // Same pattern as select_car_info: bind the field, then attach a debounced listener to the
        // same local view before moving on.
        view = finder.findRequiredView(source, R.id.select_overhaul_info, "field 'selectOverhaulInfo' and method 'onClick'");
        target.selectOverhaulInfo = finder.castView(view, R.id.select_overhaul_info, "field 'selectOverhaulInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }

        });

        view = finder.findRequiredView(source, R.id.img_quality_testing_info, "field 'imgQualityTestingInfo'");
        target.imgQualityTestingInfo = finder.castView(view, R.id.img_quality_testing_info, "field 'imgQualityTestingInfo'");
        view = finder.findRequiredView(source, R.id.quality_testing_info, "field 'qualityTestingInfo'");
        target.qualityTestingInfo = finder.castView(view, R.id.quality_testing_info, "field 'qualityTestingInfo'");
        // Third of the info-selector rows; its clicks also go to onClick, which opens the matching
        // info screen by id.
        view = finder.findRequiredView(source, R.id.select_quality_testing_info, "field 'selectQualityTestingInfo' and method 'onClick'");
        target.selectQualityTestingInfo = finder.castView(view, R.id.select_quality_testing_info, "field 'selectQualityTestingInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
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
        view = finder.findRequiredView(source, R.id.tv_Overhaul, "field 'tvOverhaul'");
        target.tvOverhaul = finder.castView(view, R.id.tv_Overhaul, "field 'tvOverhaul'");
        view = finder.findRequiredView(source, R.id.Overhaul, "field 'Overhaul'");
        target.Overhaul = finder.castView(view, R.id.Overhaul, "field 'Overhaul'");
        view = finder.findRequiredView(source, R.id.space_003, "field 'space003'");
        target.space003 = view;
        view = finder.findRequiredView(source, R.id.tv_selectOverhaul, "field 'tvSelectOverhaul'");
        target.tvSelectOverhaul = finder.castView(view, R.id.tv_selectOverhaul, "field 'tvSelectOverhaul'");
        view = finder.findRequiredView(source, R.id.selectOverhaul, "field 'selectOverhaul' and method 'onClick'");
        // selectOverhaul is declared as View, so it is assigned without a cast but still gets the
        // click listener below.
        target.selectOverhaul = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }

        });

        view = finder.findRequiredView(source, R.id.space_002, "field 'space002'");
        target.space002 = view;
        view = finder.findRequiredView(source, R.id.tv_selectOverhaulName, "field 'tvSelectOverhaulName'");
        target.tvSelectOverhaulName = finder.castView(view, R.id.tv_selectOverhaulName, "field 'tvSelectOverhaulName'");
        view = finder.findRequiredView(source, R.id.space_04, "field 'space04'");
        target.space04 = view;
        // Clicks on send reach onClick, which picks the assignment endpoint from the prompt
        // label's current text.
        view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
        target.send = finder.castView(view, R.id.send, "field 'send'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }

        });

        // The root layout is bound like any other field; the fragment later attaches its touch
        // listener to it.
        view = finder.findRequiredView(source, R.id.UnqualifieDispatchFragmentAll, "field 'UnqualifieDispatchFragmentAll'");
        target.UnqualifieDispatchFragmentAll = finder.castView(view, R.id.UnqualifieDispatchFragmentAll, "field 'UnqualifieDispatchFragmentAll'");
        view = finder.findRequiredView(source, R.id.titile, "field 'titile'");
        target.titile = finder.castView(view, R.id.titile, "field 'titile'");
    }

    /**
     * Sets each of the thirty-four fields bound above to null, so the fragment holds no views
     * after its view is destroyed. The click listeners stay attached to the views themselves.
     */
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
        target.imgQualityTestingInfo = null;
        target.qualityTestingInfo = null;
        target.selectQualityTestingInfo = null;
        target.AllInfo = null;
        target.tvFaultDescription = null;
        target.FaultDescription = null;
        target.tvCauseOfFailure = null;
        target.CauseOfFailure = null;
        target.tvMaintenanceProject = null;
        target.lv = null;
        target.tvOverhaul = null;
        target.Overhaul = null;
        target.space003 = null;
        target.tvSelectOverhaul = null;
        target.selectOverhaul = null;
        target.space002 = null;
        target.tvSelectOverhaulName = null;
        target.space04 = null;
        target.send = null;
        target.UnqualifieDispatchFragmentAll = null;
        target.titile = null;
    }
}
