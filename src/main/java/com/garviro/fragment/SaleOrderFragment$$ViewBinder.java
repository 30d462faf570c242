/*
 * Binds SaleOrderFragment's cancel, list and root layout fields from the source and nulls them in
 * unbind. Only cancel gets a click listener, which forwards to the target's onClick. All three
 * lookups are required, so a missing id fails during bind.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.garviro.R;

public class SaleOrderFragment$$ViewBinder<T extends com.garviro.fragment.SaleOrderFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Cancel is looked up once and reused for both the field and its debounced click listener.
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lv = finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
        target.SaleFragmentAll = finder.castView(finder.findRequiredView(source, R.id.Sale_fragment_All, "field 'SaleFragmentAll'"), R.id.Sale_fragment_All, "field 'SaleFragmentAll'");
    }

    @Override
    public void unbind(T target) {
        target.cancel = null;
        target.lv = null;
        target.SaleFragmentAll = null;
    }
}
