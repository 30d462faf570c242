/*
 * Parses the repair-details reply through XReply. When it has data and the fragment is still
 * attached, it goes to the overhaul dispatch screen to be shown.
 */
package com.garviro.fragment;

import com.garviro.bean.RepairDetailsBean;

/** Reply of the order's repair details on the overhaul dispatch screen. */
class RepairInfoCallback2 extends XReply<RepairDetailsBean> {
    private final OverhauDispatchFragment fragment;

    RepairInfoCallback2(OverhauDispatchFragment fragment) {
        super(RepairDetailsBean.class);
        this.fragment = fragment;
    }

    @Override
    void onReply(RepairDetailsBean reply) {
        if (reply == null || reply.getData() == null || fragment.getActivity() == null) return;
        fragment.showRepairDetails(reply);
    }
}
