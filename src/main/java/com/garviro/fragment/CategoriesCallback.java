/*
 * Takes the parts-category reply, parsed by XReply into AddMaintenanceAccessoriesFragmentBean, and
 * hands its data list to AddMaintenanceAccessoriesFragment.addCategoryViews.
 */
package com.garviro.fragment;

import com.garviro.bean.AddMaintenanceAccessoriesFragmentBean;

/** Reply of the parts categories (status 1 = done): one row per category. */
class CategoriesCallback extends XReply<AddMaintenanceAccessoriesFragmentBean> {
    private final AddMaintenanceAccessoriesFragment fragment;

    CategoriesCallback(AddMaintenanceAccessoriesFragment fragment) {
        super(AddMaintenanceAccessoriesFragmentBean.class);
        this.fragment = fragment;
    }

    @Override
    void onReply(AddMaintenanceAccessoriesFragmentBean reply) {
        // Nothing is drawn, and the category list stays untouched, if any of these holds: the
        // reply is missing, its status is not 1, it has no data, or the fragment is detached.
        if (reply == null || reply.getStatus() != 1 || reply.getData() == null || fragment.getActivity() == null) return;
        fragment.addCategoryViews(reply.getData());
    }
}
