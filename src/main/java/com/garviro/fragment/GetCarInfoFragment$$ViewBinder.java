/*
 * Connects a GetCarInfoFragment to its inflated layout. bind looks up each view by resource id,
 * casts it to the field's declared type and stores it on the fragment, and routes clicks on the
 * two clickable views to the fragment's onClick. unbind clears the same thirteen fields, and
 * ButterKnife.unbind in the fragment's onDestroyView leads to it.
 */
package com.garviro.fragment;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.garviro.R;

public class GetCarInfoFragment$$ViewBinder<T extends GetCarInfoFragment> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.getCarInfo = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.get_car_info, "field 'getCarInfo'"), R.id.get_car_info, "field 'getCarInfo'");
        // The cancel view is kept in a local because it fills a field and also receives a click
        // listener.
        android.view.View view = (android.view.View) finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = (android.widget.TextView) finder.castView(view, R.id.cancel, "field 'cancel'");
        // The debouncing listener drops a click that arrives before the re-enable step posted by
        // the previous debounced click has run, so a quick double tap calls onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        target.managementTitle = (android.widget.RelativeLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'"), R.id.managementTitle, "field 'managementTitle'");
        target.gvSurfaceInfo = (com.garviro.widget.AutoMeasureGridView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.gv_surface_info, "field 'gvSurfaceInfo'"), R.id.gv_surface_info, "field 'gvSurfaceInfo'");
        // Same pattern as cancel: this view fills tvSurfaceLook and forwards clicks to onClick,
        // which tells the two sources apart by view id.
        android.view.View view1 = (android.view.View) finder.findRequiredView(source, R.id.tv_surface_look, "field 'tvSurfaceLook' and method 'onClick'");
        target.tvSurfaceLook = (android.widget.TextView) finder.castView(view1, R.id.tv_surface_look, "field 'tvSurfaceLook'");
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
        target.ll_surface_look = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_surface_look, "field 'll_surface_look'"), R.id.ll_surface_look, "field 'll_surface_look'");
        target.tvIsHave = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_isHave, "field 'tvIsHave'"), R.id.tv_isHave, "field 'tvIsHave'");
        target.gvCarEquipment = (com.garviro.widget.AutoMeasureGridView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.gv_car_equipment, "field 'gvCarEquipment'"), R.id.gv_car_equipment, "field 'gvCarEquipment'");
        target.tvIsNormal = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_isNormal, "field 'tvIsNormal'"), R.id.tv_isNormal, "field 'tvIsNormal'");
        target.gvCarFunctions = (com.garviro.widget.AutoMeasureGridView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.gv_car_functions, "field 'gvCarFunctions'"), R.id.gv_car_functions, "field 'gvCarFunctions'");
        target.GetCarInfoAll = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.Get_Car_Info_All, "field 'GetCarInfoAll'"), R.id.Get_Car_Info_All, "field 'GetCarInfoAll'");
        target.tvGoodsRemark = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_goods_remark, "field 'tvGoodsRemark'"), R.id.tv_goods_remark, "field 'tvGoodsRemark'");
        target.llGoodsRemark = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_goods_remark, "field 'llGoodsRemark'"), R.id.ll_goods_remark, "field 'llGoodsRemark'");
    }

    @Override
    public void unbind(T target) {
        target.getCarInfo = null;
        target.cancel = null;
        target.managementTitle = null;
        target.gvSurfaceInfo = null;
        target.tvSurfaceLook = null;
        target.ll_surface_look = null;
        target.tvIsHave = null;
        target.gvCarEquipment = null;
        target.tvIsNormal = null;
        target.gvCarFunctions = null;
        target.GetCarInfoAll = null;
        target.tvGoodsRemark = null;
        target.llGoodsRemark = null;
    }
}
