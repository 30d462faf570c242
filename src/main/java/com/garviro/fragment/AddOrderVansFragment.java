package com.garviro.fragment;

/**
 * 类描述：新建维修订单，车型为面包车（cars_license 回复 car_type "van" 时由 AddOrderFragment 打开）。
 * 下一步进入维修类型界面 RepairInfoFragment。
 */
public class AddOrderVansFragment extends AddOrderCarFragment {

    @Override
    protected String carType() {
        return "面包车";
    }
}
