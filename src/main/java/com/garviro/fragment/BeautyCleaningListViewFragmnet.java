/*
 * Loads one page of a material list for a fixed category. It first tries page data cached in
 * preferences under a key built from currentPage, and posts a request only when no cache entry
 * exists. The request reads the selected user, spec, car and car details from other preference
 * entries. Selection state goes back into preferences under keys marked "03".
 */
package com.garviro.fragment;

import com.google.gson.Gson;
import com.garviro.base.BaseMaterialListViewFragmnet;
import com.zhy.http.okhttp.OkHttpUtils;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**美容清洁页面
 */

public class BeautyCleaningListViewFragmnet extends BaseMaterialListViewFragmnet{
    @Override
    public void loadPage() {
        // The key is "addMaintenance03_0" plus the page, so page 2 reads "addMaintenance03_02" and
        // page 12 reads "addMaintenance03_012".
        String cacheData = PreferenceHelper.readString(activity, "GarviRoPreferenceManager_addMaintenance03", "addMaintenance03_0" + currentPage);//缓存的页面数据
        if (cacheData != null) {
            onDataReceived(cacheData);
        }else{
            String UserId_SpaceId=PreferenceHelper.readString(activity,"GarviRoPreferenceManager_CustomerSelectCarItem" ,"SelectCar_UserId_AND_SpaceId_AND_BrandId_AND_CaNumber");
            // The stored value is slash-separated; split[0] is sent as user_id and split[1] as
            // spec_id.
            String[] split= UserId_SpaceId.split("/");
            OkHttpUtils.post()
                    .url(listUrl)
                    .addParams("classid", "195")
                    .addParams("p", "" + currentPage)
                    .addParams("user_id", split[0])
                    .addParams("spec_id", split[1])
                    .addParams("target_id", PreferenceHelper.readString(activity, "GarviRoPreferenceManager_CustomerSelectCarItem", "SelectCar_Car_id", ""))
                    .addParams("cars_detail", PreferenceHelper.readString(activity, "GarviRoPreferenceManager_CustomerSelectCarInfo", "cars_detail", ""))
                    .build()
                    .execute(new MaintenanceItemCallback(this));
        }
    }

    @Override
    public void onSelectionChanged(String s) {
        // getSelectedItems reads this same "number_03" key back.
        PreferenceHelper.write(activity, "GarviRoPreferenceManager_MaintenanceSelectItem", "number_03", s);
    }

    @Override
    public String getSelectedItems() {
        return PreferenceHelper.readString(activity, "GarviRoPreferenceManager_MaintenanceSelectItem", "number_03");
    }

    @Override
    public void onItemSelected(int position) {
        // Stores the adapter item at position as JSON under "Item_03" plus the position, so
        // position 4 writes "Item_034".
        PreferenceHelper.write(activity, "GarviRoPreferenceManager_MaintenanceSelectItem", "Item_" + "03" + position, new Gson().toJson(adapter.items.get(position)));
    }
}
