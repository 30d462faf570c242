package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.base.AppDataStore;
import com.garviro.bean.LicensePlateResulBean;

/**
 * Hand-typed customer information of a repair (WeiXiu) order ("manual" in AddOrderSelectService):
 * the plate-result screen in its manual mode, with no photo and an empty plate to type.
 */
public class addOrderWeiXiuCustomerInfoFragment extends LicensePlateResultWeiXiuFragment {
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LicensePlateResulBean manual = new LicensePlateResulBean();
        manual.setIsManual(true);
        AppDataStore.getInstance().put("LicensePlateResulBean", manual);
        return super.createContentView(inflater, container, savedInstanceState);
    }
}
