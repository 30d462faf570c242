/*
 * Butter Knife binder for AddMaintenanceAccessoriesFragmentTow. bind looks up each view in source
 * by id, casts it to the field's type and stores it on the target, and unbind sets those fields
 * back to null. findRequiredView fails when an id is missing, and the description string names the
 * field in the error. The cancel and submit views also get click listeners built with this binder
 * and the target.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garviro.R;

public class AddMaintenanceAccessoriesFragmentTow$$ViewBinder<T extends AddMaintenanceAccessoriesFragmentTow>
        implements ButterKnife.ViewBinder<T>
{
    /**
     * Must run after the layout is inflated, since every view is required; the target's field
     * types must match the casts here.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        // Cancel is looked up once and that one view is used for both the field and the listener;
        // submit is handled the same way below.
        View cancelView = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = ((TextView)finder.castView(cancelView, R.id.cancel, "field 'cancel'"));
        cancelView.setOnClickListener(new TowCancelClickListener(this, target));
        target.addNewCustomer = ((TextView)finder.castView(finder.findRequiredView(source, R.id.addNewCustomer, "field 'addNewCustomer'"), R.id.addNewCustomer, "field 'addNewCustomer'"));
        target.managementTitle = ((RelativeLayout)finder.castView(finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'"), R.id.managementTitle, "field 'managementTitle'"));
        target.searchImg = ((ImageView)finder.castView(finder.findRequiredView(source, R.id.search_img, "field 'searchImg'"), R.id.search_img, "field 'searchImg'"));
        target.SerachProject = ((RelativeLayout)finder.castView(finder.findRequiredView(source, R.id.Serach_Project, "field 'SerachProject'"), R.id.Serach_Project, "field 'SerachProject'"));
        target.tvOftenProject = ((TextView)finder.castView(finder.findRequiredView(source, R.id.tv_often_project, "field 'tvOftenProject'"), R.id.tv_often_project, "field 'tvOftenProject'"));
        View submitView = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
        target.submit = ((TextView)finder.castView(submitView, R.id.submit, "field 'submit'"));
        submitView.setOnClickListener(new TowSubmitClickListener(this, target));
        target.lv = ((ListView)finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'"));
        target.All = ((RelativeLayout)finder.castView(finder.findRequiredView(source, R.id.All, "field 'All'"), R.id.All, "field 'All'"));
    }

    /**
     * Only clears the fields; the click listeners set in bind stay on the views.
     */
    public void unbind(T target)
    {
        target.cancel = null;
        target.addNewCustomer = null;
        target.managementTitle = null;
        target.searchImg = null;
        target.SerachProject = null;
        target.tvOftenProject = null;
        target.submit = null;
        target.lv = null;
        target.All = null;
    }
}
