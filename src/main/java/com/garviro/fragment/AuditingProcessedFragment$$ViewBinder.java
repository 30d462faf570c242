/*
 * Connects an AuditingProcessedFragment to its inflated layout. bind looks up each view by
 * resource id in source through the finder, casts it to the field's declared type and stores it on
 * the target. unbind sets the same fields back to null. Four views, cancel and the three select
 * rows, also get a DebouncingOnClickListener that forwards to target.onClick, so the fragment's
 * one switch on view id handles all of them. bind has to run after the layout exists and before
 * any bound field is read.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

/**
 * The type bound on T lets any AuditingProcessedFragment subclass reuse this binder, since every
 * field written here is declared on that class.
 */
public class AuditingProcessedFragment$$ViewBinder<T extends AuditingProcessedFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused holder for views that need both a field and a click listener, so each is looked
        // up once and the same instance gets the listener.
        View view;
        // findRequiredView fails when the id is absent from source; the description string only
        // serves as the text of that failure.
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        // The debouncing listener ignores a repeat click until it re-enables itself, so a quick
        // double tap does not run onClick twice and push two fragments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through so onClick can pick its branch from the view id.
                target.onClick(p0);
            }
        });
        target.managementTitle= finder.castView(finder.findRequiredView(source,R.id.managementTitle,"field 'managementTitle'"),R.id.managementTitle,"field 'managementTitle'");
        target.imgIcon = finder.castView(finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'");
        target.tvCarType = finder.castView(finder.findRequiredView(source, R.id.tv_Car_Type, "field 'tvCarType'"), R.id.tv_Car_Type, "field 'tvCarType'");
        target.tvCarNumber = finder.castView(finder.findRequiredView(source, R.id.tv_Car_Number, "field 'tvCarNumber'"), R.id.tv_Car_Number, "field 'tvCarNumber'");
        target.tvCarStatus = finder.castView(finder.findRequiredView(source, R.id.tv_Car_Status, "field 'tvCarStatus'"), R.id.tv_Car_Status, "field 'tvCarStatus'");
        target.rlCarInfo=finder.castView(finder.findRequiredView(source,R.id.rl_Car_Info,"field 'rlCarInfo'"),R.id.rl_Car_Info,"field 'rlCarInfo'");
        // space01 and driver are plain View fields, so the found view is stored without a castView
        // step.
        target.space01 = finder.findRequiredView(source, R.id.space_01, "field 'space01'");
        target.imgQualityTestingInfo = finder.castView(finder.findRequiredView(source, R.id.img_quality_testing_info, "field 'imgQualityTestingInfo'"), R.id.img_quality_testing_info, "field 'imgQualityTestingInfo'");
        target.qualityTestingInfo = finder.castView(finder.findRequiredView(source, R.id.quality_testing_info, "field 'qualityTestingInfo'"), R.id.quality_testing_info, "field 'qualityTestingInfo'");
        // Same pattern as cancel: one lookup supplies both the field and the view that gets the
        // listener.
        view = finder.findRequiredView(source, R.id.select_quality_info, "field 'selectQualityInfo' and method 'onClick'");
        target.selectQualityInfo = finder.castView(view, R.id.select_quality_info, "field 'selectQualityInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgOverhaulInfo = finder.castView(finder.findRequiredView(source, R.id.img_overhaul_info, "field 'imgOverhaulInfo'"), R.id.img_overhaul_info, "field 'imgOverhaulInfo'");
        target.overhaulInfo = finder.castView(finder.findRequiredView(source, R.id.overhaul_info, "field 'overhaulInfo'"), R.id.overhaul_info, "field 'overhaulInfo'");
        // The overhaul row is wired like the quality row; onClick tells them apart only by id.
        view = finder.findRequiredView(source, R.id.select_overhaul_info, "field 'selectOverhaulInfo' and method 'onClick'");
        target.selectOverhaulInfo = finder.castView(view, R.id.select_overhaul_info, "field 'selectOverhaulInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgCarInfo = finder.castView(finder.findRequiredView(source, R.id.img_car_info, "field 'imgCarInfo'"), R.id.img_car_info, "field 'imgCarInfo'");
        target.carInfo = finder.castView(finder.findRequiredView(source, R.id.car_info, "field 'carInfo'"), R.id.car_info, "field 'carInfo'");
        // Third select row; all four listeners call the same target.onClick.
        view = finder.findRequiredView(source, R.id.select_car_info, "field 'selectCarInfo' and method 'onClick'");
        target.selectCarInfo = finder.castView(view, R.id.select_car_info, "field 'selectCarInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining lookups only fill fields and attach no listeners. Any id missing from the
        // layout stops bind at that point.
        target.AllInfo = finder.castView(finder.findRequiredView(source, R.id.All_Info, "field 'AllInfo'"), R.id.All_Info, "field 'AllInfo'");
        target.tvFaultDescription=finder.castView(finder.findRequiredView(source,R.id.tv_FaultDescription,"field 'tvFaultDescription'"),R.id.tv_FaultDescription,"field 'tvFaultDescription'");
        target.FaultDescription=finder.castView(finder.findRequiredView(source,R.id.FaultDescription,"field 'FaultDescription'"),R.id.FaultDescription,"field 'FaultDescription'");
        target.tvCauseOfFailure=finder.castView(finder.findRequiredView(source,R.id.tv_CauseOfFailure,"field 'tvCauseOfFailure'"),R.id.tv_CauseOfFailure,"field 'tvCauseOfFailure'");
        target.CauseOfFailure=finder.castView(finder.findRequiredView(source,R.id.CauseOfFailure,"field 'CauseOfFailure'"),R.id.CauseOfFailure,"field 'CauseOfFailure'");
        target.tvMaintenanceProject=finder.castView(finder.findRequiredView(source,R.id.tv_MaintenanceProject,"field 'tvMaintenanceProject'"),R.id.tv_MaintenanceProject,"field 'tvMaintenanceProject'");
        target.llProjectContainer = finder.castView(finder.findRequiredView(source, R.id.ll_project_container, "field 'llProjectContainer'"), R.id.ll_project_container, "field 'llProjectContainer'");
        target.tvCheckMan = finder.castView(finder.findRequiredView(source, R.id.tv_check_man, "field 'tvCheckMan'"), R.id.tv_check_man, "field 'tvCheckMan'");
        target.llCheckMan = finder.castView(finder.findRequiredView(source, R.id.ll_check_man, "field 'llCheckMan'"), R.id.ll_check_man, "field 'llCheckMan'");
        // Stored as plain View, like space01, because the field type needs no cast.
        target.driver = finder.findRequiredView(source, R.id.driver, "field 'driver'");
        target.tvRepairMan = finder.castView(finder.findRequiredView(source, R.id.tv_repair_man, "field 'tvRepairMan'"), R.id.tv_repair_man, "field 'tvRepairMan'");
        target.llRepairMan = finder.castView(finder.findRequiredView(source, R.id.ll_repair_man, "field 'llRepairMan'"), R.id.ll_repair_man, "field 'llRepairMan'");
        // The root must be bound before createContentView attaches its touch listener, which
        // happens right after ButterKnife.bind returns.
        target.AduitingProcessedFragment_All = finder.castView(finder.findRequiredView(source, R.id.Aduiting_Processed_Fragment_All, "field 'AduitingProcessedFragment_All'"), R.id.Aduiting_Processed_Fragment_All, "field 'AduitingProcessedFragment_All'");

    }

    /**
     * Nulls every field that bind set, so the fragment keeps no reference to the destroyed view
     * hierarchy. The click listeners stay on the views themselves and go away with them.
     */
    @Override
    public void unbind(T target) {
        target.cancel = null;
        target.managementTitle=null;
        target.imgIcon = null;
        target.tvCarType = null;
        target.tvCarNumber = null;
        target.tvCarStatus = null;
        target.rlCarInfo=null;
        target.space01 = null;
        target.imgQualityTestingInfo = null;
        target.qualityTestingInfo = null;
        target.selectQualityInfo = null;
        target.imgOverhaulInfo = null;
        target.overhaulInfo = null;
        target.selectOverhaulInfo = null;
        target.imgCarInfo = null;
        target.carInfo = null;
        target.selectCarInfo = null;
        target.AllInfo = null;
        target.tvFaultDescription=null;
        target.FaultDescription=null;
        target.tvCauseOfFailure=null;
        target.CauseOfFailure=null;

        // These project and staff fields are cleared like the rest; refreshOrderInfo would fail on
        // them if it ran with a non-null orderInfo after this.
        target.tvMaintenanceProject =null;
        target.llProjectContainer = null;
        target.tvCheckMan = null;
        target.llCheckMan = null;
        target.driver = null;
        target.tvRepairMan = null;
        target.llRepairMan = null;
        target.AduitingProcessedFragment_All = null;

    }
}
