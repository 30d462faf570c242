/*
 * Parses the projects reply through XReply. When the original project list is present and the
 * fragment is attached, the reply goes to the construction dispatch screen to be bound.
 */
package com.garviro.fragment;

import com.garviro.bean.LiRepairProjectBean;

/** Reply of the order's repair projects: listed for dispatch. */
class SellerShowOrderCallback extends XReply<LiRepairProjectBean> {
    private final ConstructionDispatchFragment fragment;

    SellerShowOrderCallback(ConstructionDispatchFragment fragment) {
        super(LiRepairProjectBean.class);
        this.fragment = fragment;
    }

    @Override
    void onReply(LiRepairProjectBean reply) {
        if (reply == null || reply.getData() == null || reply.getData().getOrignal() == null || fragment.getActivity() == null) return;
        fragment.bindRepairProjects(reply);
    }
}
