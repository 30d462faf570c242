package com.garviro.fragment;

import com.garviro.mechanic.ReplyCode;

/** Reply of handing a project to mechanics: the code decides the message and whether to close. */
class AssignBuilderCallback extends XReply<String> {
    private final ConstructionDispatchFragment fragment;

    AssignBuilderCallback(ConstructionDispatchFragment fragment) {
        super(String.class);
        this.fragment = fragment;
    }

    @Override
    void onReply(String reply) {
        if (reply == null || fragment.getActivity() == null) return;
        fragment.handleAssignResponse(ReplyCode.code(reply));
    }
}
