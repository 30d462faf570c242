/*
 * Serves two screens. Each constructor sets one of the two fragment fields and leaves the other
 * null, and onReply sends the parsed details to whichever was set, if it is still attached.
 */
package com.garviro.fragment;

import com.garviro.bean.RepairDetailsBean;

/** Reply of the order's repair details: shown in the header of the dispatch screens. */
class RepairOrderInfoCallback extends XReply<RepairDetailsBean> {
    private final ConstructionDispatchFragment construction;
    private final UnqualifiedFragment unqualified;

    RepairOrderInfoCallback(ConstructionDispatchFragment fragment) {
        super(RepairDetailsBean.class);
        this.construction = fragment;
        this.unqualified = null;
    }

    RepairOrderInfoCallback(UnqualifiedFragment fragment) {
        super(RepairDetailsBean.class);
        this.construction = null;
        this.unqualified = fragment;
    }

    @Override
    void onReply(RepairDetailsBean reply) {
        if (reply == null || reply.getData() == null) return;
        // Construction is checked first. A null construction means the UnqualifiedFragment
        // constructor was used.
        if (construction != null) {
            if (construction.getActivity() != null) construction.showRepairDetails(reply);
        } else if (unqualified.getActivity() != null) {
            unqualified.showRepairDetails(reply);
        }
    }
}
