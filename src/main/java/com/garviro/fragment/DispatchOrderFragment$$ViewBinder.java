/*
 * Binds the fragment's cancel button, list and root layout from the inflated view into the
 * target's fields and attaches a click listener to cancel; unbind clears those three fields again.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garviro.R;

public class DispatchOrderFragment$$ViewBinder<T extends DispatchOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent, so all three
        // views must exist in the layout.
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        view.setOnClickListener(new CancelClickListener(this,target));
        view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = finder.castView(view, R.id.lv, "field 'lv'");
        view = finder.findRequiredView(source, R.id.Sale_fragment_All, "field 'SaleFragmentAll'");
        target.SaleFragmentAll = finder.castView(view, R.id.Sale_fragment_All, "field 'SaleFragmentAll'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped here; the listener set on cancel stays attached to
        // its view.
        target.cancel = null;
        target.lv = null;
        target.SaleFragmentAll = null;
    }
}
