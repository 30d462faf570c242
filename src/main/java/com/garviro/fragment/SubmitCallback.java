package com.garviro.fragment;

/** Reply of a page of the 保养 goods (group 01) of MaintenanceListViewFragmnet. */
class SubmitCallback extends MaterialPageCallback {
    SubmitCallback(MaintenanceListViewFragmnet fragment) {
        super(fragment, "01");
    }
}
