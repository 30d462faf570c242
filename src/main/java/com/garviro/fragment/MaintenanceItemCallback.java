package com.garviro.fragment;

/** Reply of a page of the 美容清洁 goods (group 03) of BeautyCleaningListViewFragmnet. */
class MaintenanceItemCallback extends MaterialPageCallback {
    MaintenanceItemCallback(BeautyCleaningListViewFragmnet fragment) {
        super(fragment, "03");
    }
}
