package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.base.AppDataStore;
import com.garviro.bean.LicensePlateResulBean;

import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * Customer information of a new order, opened after the callers cleared the earlier order's
 * selections: the repair plate-result screen in its manual mode, the plate filled in from
 * "GarviRoPreferenceManager_QRReturnCarNumber" when a QR return left one (else typed by hand).
 */
public class addOrderCustomerInfoListViewFragmnet extends LicensePlateResultWeiXiuFragment {
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LicensePlateResulBean manual = new LicensePlateResulBean();
        manual.setIsManual(true);
        manual.setCarNumber(PreferenceHelper.readString(activity, "GarviRoPreferenceManager_QRReturnCarNumber", "carNumber", null));
        AppDataStore.getInstance().put("LicensePlateResulBean", manual);
        return super.createContentView(inflater, container, savedInstanceState);
    }
}
