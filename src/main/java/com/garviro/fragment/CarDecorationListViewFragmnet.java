/*
 * Loads one page of a material list for the selected car, preferring a copy of the page kept in
 * preferences over a network call, and records the user's picks in preferences. loadPage feeds
 * either source into the base class's onDataReceived or into CarDecorationListCallback, while the
 * three selection methods share the number_04 and Item_04 keys.
 */
package com.garviro.fragment;

import com.google.gson.Gson;
import com.garviro.base.BaseMaterialListViewFragmnet;
import com.zhy.http.okhttp.OkHttpUtils;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class CarDecorationListViewFragmnet extends BaseMaterialListViewFragmnet {
    @Override
    public void loadPage() {
        // The cache key is the prefix plus the page number, e.g. page 2 reads addMaintenance04_02
        // and page 12 reads addMaintenance04_012; a non-null value skips the request.
        String stored =PreferenceHelper.readString(this.activity, "GarviRoPreferenceManager_addMaintenance04", "addMaintenance04_0" + this.currentPage);
        if (stored != null) {
            onDataReceived(stored);
            return;
        }
        stored =PreferenceHelper.readString(this.activity, "GarviRoPreferenceManager_CustomerSelectCarItem", "SelectCar_UserId_AND_SpaceId_AND_BrandId_AND_CaNumber");
        // The stored value is '/'-separated and only parts 0 and 1 are sent, e.g. 15/8/... gives
        // user_id 15 and spec_id 8.
        String[] CustomerSelectCars = stored.split("/");
        OkHttpUtils.post().url(this.listUrl).addParams("classid", "202").addParams("p", this.currentPage + "").addParams("user_id",
                CustomerSelectCars[0]).addParams("spec_id", CustomerSelectCars[1]).addParams("target_id",
               PreferenceHelper.readString(this.activity, "GarviRoPreferenceManager_CustomerSelectCarItem", "SelectCar_Car_id", "")).addParams
                ("cars_detail", PreferenceHelper.readString(this.activity, "GarviRoPreferenceManager_CustomerSelectCarInfo", "cars_detail",
                "")).build().execute(new CarDecorationListCallback(this));
    }

    @Override
    public void onSelectionChanged(String items) {
       PreferenceHelper.write(this.activity, "GarviRoPreferenceManager_MaintenanceSelectItem", "number_04", items);
    }

    @Override
    public String getSelectedItems() {
        return PreferenceHelper.readString(this.activity, "GarviRoPreferenceManager_MaintenanceSelectItem", "number_04");
    }

    @Override
    public void onItemSelected(int position) {
       // One entry per position, e.g. position 3 is saved under Item_043 as the item serialized by
       // Gson.
       PreferenceHelper.write(this.activity, "GarviRoPreferenceManager_MaintenanceSelectItem", "Item_04" + position, new
                Gson().toJson(adapter.items.get(position)));
    }
}
