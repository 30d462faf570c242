package com.garviro.fragment;

/** Reply of a page of the 汽车装饰 goods (group 04) of CarDecorationListViewFragmnet. */
class CarDecorationListCallback extends MaterialPageCallback {
    CarDecorationListCallback(CarDecorationListViewFragmnet fragment) {
        super(fragment, "04");
    }
}
