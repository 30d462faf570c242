/*
 * Wires the views of a ChooseRepairManFragment layout into the fragment's fields and sends clicks
 * on cancel, group dispatch and confirm to its onClick. bind must run before any of those fields
 * is read, and unbind nulls the same nine fields.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

/**
 * T is bounded to the fragment so that bind can assign its package-private fields directly.
 */
public class ChooseRepairManFragment$$ViewBinder<T extends ChooseRepairManFragment>
        implements ViewBinder<T> {

    /**
     * Looks up each id under source. findRequiredView fails with the given description when the id
     * is absent, and castView converts the view to the type of the receiving field.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.wait_repair_order, "field 'waitRepairOrder'");
        target.waitRepairOrder = finder.castView(view, R.id.wait_repair_order, "field 'waitRepairOrder'");
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        // The debouncing listener ignores further clicks until the main thread has run again, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A field with no click handler is found and cast in one expression, without going through
        // the shared view variable.
        target.managementTitle = finder.castView(finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'"), R.id.managementTitle, "field 'managementTitle'");
        view = finder.findRequiredView(source, R.id.tv_group_dispatch, "field 'tvGroupDispatch' and method 'onClick'");
        target.tvGroupDispatch = finder.castView(view, R.id.tv_group_dispatch, "field 'tvGroupDispatch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.gvSelectedRepairManContainer = finder.castView(finder.findRequiredView(source, R.id.gv_selected_repair_man_container, "field 'gvSelectedRepairManContainer'"), R.id.gv_selected_repair_man_container, "field 'gvSelectedRepairManContainer'");
        target.hsvRepairMan = finder.castView(finder.findRequiredView(source, R.id.hsv_repair_man, "field 'hsvRepairMan'"), R.id.hsv_repair_man, "field 'hsvRepairMan'");
        target.llRepairManContainer = finder.castView(finder.findRequiredView(source, R.id.ll_repair_man_container, "field 'llRepairManContainer'"), R.id.ll_repair_man_container, "field 'llRepairManContainer'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ChooseRepairManFragmentAll = finder.castView(finder.findRequiredView(source, R.id.Choose_Repair_Man_fragment_All, "field 'ChooseRepairManFragmentAll'"), R.id.Choose_Repair_Man_fragment_All, "field 'ChooseRepairManFragmentAll'");
    }

    /**
     * Drops the view references held by target once its view is gone; the listeners set in bind
     * stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.waitRepairOrder = null;
        target.cancel = null;
        target.managementTitle = null;
        target.tvGroupDispatch = null;
        target.gvSelectedRepairManContainer = null;
        target.hsvRepairMan = null;
        target.llRepairManContainer = null;
        target.btnConfirm = null;
        target.ChooseRepairManFragmentAll = null;
    }
}
