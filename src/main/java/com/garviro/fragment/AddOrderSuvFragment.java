package com.garviro.fragment;

/**
 * 类描述：新建维修订单，车型为SUV（cars_license 回复 car_type "suv" 时由 AddOrderFragment 打开）。
 * 下一步进入维修类型界面 RepairInfoFragment。
 */
public class AddOrderSuvFragment extends AddOrderCarFragment {

    @Override
    protected String carType() {
        return "SUV";
    }
}
