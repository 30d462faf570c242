/*
 * Looks up the label, checkbox and status views in one list row and stores them in the row's
 * ViewHolder. Unbind nulls the three fields.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garviro.R;
import com.garviro.widget.SmoothCheckBox;

public class FunctionCheckedFragment$CheckBoxAdapter$ViewHolder$$ViewBinder<T extends FunctionCheckedFragment.CheckBoxAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public FunctionCheckedFragment$CheckBoxAdapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each of the three lookups is required, so every row layout passed in as source must
        // contain all three ids, each of the matching view type.
        target.tvLable = (TextView)finder.castView(finder.findRequiredView(source, R.id.tv_lable, "field \'tvLable\'"), R.id.tv_lable, "field \'tvLable\'");
        target.scb = (SmoothCheckBox)finder.castView(finder.findRequiredView(source, R.id.scb, "field \'scb\'"), R.id.scb, "field \'scb\'");
        target.tvStatus = (TextView)finder.castView(finder.findRequiredView(source, R.id.tv_status, "field \'tvStatus\'"), R.id.tv_status, "field \'tvStatus\'");
    }

    @Override
    public void unbind(T target) {
        target.tvLable = null;
        target.scb = null;
        target.tvStatus = null;
    }
}
