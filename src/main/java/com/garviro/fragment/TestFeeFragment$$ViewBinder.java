/*
 * Binds TestFeeFragment's six annotated view fields from the given layout source, attaching click
 * listeners to the cancel and confirm views, and unbind sets the same fields back to null. Because
 * findRequiredView is used for every field, a missing view id fails binding with the quoted field
 * description in the error.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.garviro.R;

public class TestFeeFragment$$ViewBinder<T extends TestFeeFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.test_fee, "field 'testFee'");
        target.testFee = finder.castView(view, R.id.test_fee, "field 'testFee'");
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        // The listener receives the binder and the target, matching the "method 'onClick'" part of
        // the description.
        view.setOnClickListener(new CancelClickListener16(this, target));
        view = finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'");
        target.managementTitle = finder.castView(view, R.id.managementTitle, "field 'managementTitle'");
        view = finder.findRequiredView(source, R.id.edt_test_fee, "field 'edtTestFee'");
        target.edtTestFee = finder.castView(view, R.id.edt_test_fee, "field 'edtTestFee'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view.setOnClickListener(new ConfirmClickListener6(this, target));
        view = finder.findRequiredView(source, R.id.Test_Fee_All, "field 'TestFeeAll'");
        target.TestFeeAll = finder.castView(view, R.id.Test_Fee_All, "field 'TestFeeAll'");
    }

    @Override
    public void unbind(T target) {
        // Reached through ButterKnife.unbind in onDestroyView, so the fragment stops holding views
        // once its view is gone.
        target.testFee = null;
        target.cancel = null;
        target.managementTitle = null;
        target.edtTestFee = null;
        target.btnConfirm = null;
        target.TestFeeAll = null;
    }
}
