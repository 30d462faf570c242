/*
 * Loads one page of maintenance items, using a cached response when one exists and otherwise
 * posting a request built from the selected car. The current selection is kept in the
 * "GarviRoPreferenceManager_MaintenanceSelectItem" preferences file, which
 * MaterialViewPagerFragment clears on cancel.
 */
package com.garviro.fragment;

import com.google.gson.Gson;
import com.garviro.base.BaseMaterialListViewFragmnet;
import com.zhy.http.okhttp.OkHttpUtils;

import org.kymjs.kjframe.utils.PreferenceHelper;

/*
* 保养项目列表
* */
public class MaintenanceListViewFragmnet extends BaseMaterialListViewFragmnet
{
    @Override
    public void loadPage()
    {
        // The cache key is built from the page number, so page 2 reads "addMaintenance01_02".
        String cacheData = PreferenceHelper.readString(activity,
                "GarviRoPreferenceManager_addMaintenance01",
                "addMaintenance01_0" + currentPage);
        // Any stored string, even an empty one, counts as a cache hit and skips the network.
        if (cacheData != null)
        {
            onDataReceived(cacheData);
        } else
        {
            String carItem = PreferenceHelper.readString(activity,
                    "GarviRoPreferenceManager_CustomerSelectCarItem",
                    "SelectCar_UserId_AND_SpaceId_AND_BrandId_AND_CaNumber");
            // The stored car item must hold at least two "/"-separated parts: the user id first
            // and the spec id second.
            String[] Id_SpaceID = carItem.split("/");
            String User_Id = Id_SpaceID[0];
            String SpecId = Id_SpaceID[1];//spec_id
            OkHttpUtils.post()
                    .url(listUrl)
                    .addParams("classid","100")
                    .addParams("p","" + currentPage)
                    .addParams("user_id",Id_SpaceID[0])
                    .addParams("spec_id",Id_SpaceID[1])
                    .addParams("target_id",
                            PreferenceHelper.readString(activity,
                                    "GarviRoPreferenceManager_CustomerSelectCarItem",
                                    "SelectCar_Car_id",
                                    ""))
                    .addParams("cars_detail",
                            PreferenceHelper.readString(activity,
                                    "GarviRoPreferenceManager_CustomerSelectCarInfo",
                                    "cars_detail",
                                    ""))
                    .build().execute(new SubmitCallback(this));
        }

    }

    @Override
    public void onSelectionChanged(String ids)
    {
        //判断被加入的项目总数目
        PreferenceHelper.write(activity,
                "GarviRoPreferenceManager_MaintenanceSelectItem",
                "number_01", ids);
    }

    @Override
    public String getSelectedItems()
    {
        return PreferenceHelper.readString(activity,
                "GarviRoPreferenceManager_MaintenanceSelectItem",
                "number_01");
    }

    @Override
    public void onItemSelected(int pos)
    {
        System.out.println("当前写入的角标为：" + pos + "___写入的内容为：" + new Gson().toJson(adapter.items.get(pos)));
        // Each selected item is stored as JSON under a key ending in its position, so position 3
        // is written to "Item_013".
        PreferenceHelper.write(activity,
                "GarviRoPreferenceManager_MaintenanceSelectItem",
                "Item_01" + pos,
                new Gson().toJson(adapter.items.get(pos)));
    }
}
