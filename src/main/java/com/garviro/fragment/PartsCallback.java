/*
 * The usual-parts reply is parsed into the bean type given to XReply's constructor. The parsed
 * result is then bound to the picker page.
 */
package com.garviro.fragment;

import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;

/** Reply of the usual parts: shown as tags. */
class PartsCallback extends XReply<AddMaintenanceAccessoriesFragmentTowBean> {
    private final AddMaintenanceAccessoriesFragment fragment;

    PartsCallback(AddMaintenanceAccessoriesFragment fragment) {
        super(AddMaintenanceAccessoriesFragmentTowBean.class);
        this.fragment = fragment;
    }

    @Override
    void onReply(AddMaintenanceAccessoriesFragmentTowBean reply) {
        // Nothing is bound for a missing reply, missing data or a detached page.
        if (reply == null || reply.getData() == null || fragment.getActivity() == null) return;
        fragment.bindParts(reply);
    }
}
