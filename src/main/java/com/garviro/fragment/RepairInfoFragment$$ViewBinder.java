/*
 * Assigns RepairInfoFragment's annotated fields from views found in the source during bind, and
 * clears them all in unbind. The cancel and next buttons get click listeners that forward to the
 * target's onClick, so that method must handle both ids. Every lookup is required, so a layout
 * missing any of these ids fails at bind time instead of leaving a null field.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.garviro.R;

public class RepairInfoFragment$$ViewBinder<T extends com.garviro.fragment.RepairInfoFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // Holds the found view between lookup and listener registration for the two clickable
        // views.
        View view;
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lvRepairNature = finder.castView(finder.findRequiredView(source, R.id.lv_repair_nature, "field 'lvRepairNature'"), R.id.lv_repair_nature, "field 'lvRepairNature'");
        target.lvCommonMaintenance = finder.castView(finder.findRequiredView(source, R.id.lv_common_maintenance, "field 'lvCommonMaintenance'"), R.id.lv_common_maintenance, "field 'lvCommonMaintenance'");
        target.edtFaultDescription = finder.castView(finder.findRequiredView(source, R.id.edt_fault_description, "field 'edtFaultDescription'"), R.id.edt_fault_description, "field 'edtFaultDescription'");
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Kept as a plain View, so no cast is made.
        target.RepairInfoAll = finder.findRequiredView(source, R.id.Repair_Info_All, "field 'RepairInfoAll'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the references to the view tree once the fragment's view is
        // destroyed.
        target.cancel = null;
        target.lvRepairNature = null;
        target.lvCommonMaintenance = null;
        target.edtFaultDescription = null;
        target.btnNext = null;
        target.RepairInfoAll = null;
    }
}
