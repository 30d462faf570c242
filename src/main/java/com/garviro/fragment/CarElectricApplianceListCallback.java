package com.garviro.fragment;

/** Reply of a page of the 汽车电器 goods (group 02) of CarElectricApplianceListViewFragmnet. */
class CarElectricApplianceListCallback extends MaterialPageCallback {
    CarElectricApplianceListCallback(CarElectricApplianceListViewFragmnet fragment) {
        super(fragment, "02");
    }
}
