/*
 * A typed reply handler: XReply is given the bean class to parse into, and onReply hands the
 * category's parts list to the fragment.
 */
package com.garviro.fragment;

import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;

/** Reply of a category's parts: listed. */
class ProjectsCallback extends XReply<AddMaintenanceAccessoriesFragmentTowBean> {
    private final AddMaintenanceAccessoriesFragmentTow fragment;

    ProjectsCallback(AddMaintenanceAccessoriesFragmentTow fragment) {
        super(AddMaintenanceAccessoriesFragmentTowBean.class);
        this.fragment = fragment;
    }

    @Override
    void onReply(AddMaintenanceAccessoriesFragmentTowBean reply) {
        // Skips empty replies and a fragment that is no longer attached to an activity.
        if (reply == null || reply.getData() == null || fragment.getActivity() == null) return;
        fragment.setParts(reply.getData());
    }
}
