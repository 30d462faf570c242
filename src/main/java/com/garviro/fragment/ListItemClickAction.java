package com.garviro.fragment;

import rx.functions.Action1;

/** A tapped row of the parts list (its position): ticks or unticks the part. */
class ListItemClickAction implements Action1<Integer> {
    private final AddMaintenanceAccessoriesFragmentTow fragment;

    private ListItemClickAction(AddMaintenanceAccessoriesFragmentTow fragment) {
        this.fragment = fragment;
    }

    static ListItemClickAction create(AddMaintenanceAccessoriesFragmentTow fragment) {
        return new ListItemClickAction(fragment);
    }

    @Override
    public void call(Integer position) {
        fragment.toggleSelect(position);
    }
}
