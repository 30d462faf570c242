package com.garviro.fragment;

import com.google.gson.Gson;
import com.garviro.base.BaseMaterialListViewFragmnet;
import com.zhy.a.a.a_2;

/**美容清洁页面
 */

public class BeautyCleaningListViewFragmnet extends BaseMaterialListViewFragmnet{
    /**
     * A cached page, when present, is used instead of a request. The key is "addMaintenance03_0" +
     * currentPage, so page 2 reads "addMaintenance03_02".
     */
    @Override
    public void loadPage() {
        String cacheData = org.kymjs.kjframe.b.c.c(activity, "GarviRoPreferenceManager_addMaintenance03", "addMaintenance03_0" + currentPage);//缓存的页面数据
        if (cacheData != null) {
            onDataReceived(cacheData);
        }else{
            String UserId_SpaceId=org.kymjs.kjframe.b.c.c(activity,"GarviRoPreferenceManager_CustomerSelectCarItem" ,"SelectCar_UserId_AND_SpaceId_AND_BrandId_AND_CaNumber");
            // The stored value must hold at least two "/"-separated parts. split[0] is sent as
            // user_id and split[1] as spec_id, and fewer parts throw
            // ArrayIndexOutOfBoundsException.
            String[] split= UserId_SpaceId.split("/");
            a_2.f()
                    .a(listUrl)
                    .a("classid", "195")
                    .a("p", "" + currentPage)
                    .a("user_id", split[0])
                    .a("spec_id", split[1])
                    .a("target_id", org.kymjs.kjframe.b.c.b(activity, "GarviRoPreferenceManager_CustomerSelectCarItem", "SelectCar_Car_id", ""))
                    .a("cars_detail", org.kymjs.kjframe.b.c.b(activity, "GarviRoPreferenceManager_CustomerSelectCarInfo", "cars_detail", ""))
                    .a()
                    .b(new MaintenanceItemCallback(this));
        }
    }

    @Override
    public void onSelectionChanged(String s) {
        org.kymjs.kjframe.b.c.a(activity, "GarviRoPreferenceManager_MaintenanceSelectItem", "number_03", s);
    }

    @Override
    public String getSelectedItems() {
        return org.kymjs.kjframe.b.c.c(activity, "GarviRoPreferenceManager_MaintenanceSelectItem", "number_03");
    }

    @Override
    public void onItemSelected(int position) {
        // The key concatenates strings, so position 5 gives "Item_035" and position 15 gives
        // "Item_0315".
        org.kymjs.kjframe.b.c.a(activity, "GarviRoPreferenceManager_MaintenanceSelectItem", "Item_" + "03" + position, new Gson().toJson(adapter.items.get(position)));
    }
}
