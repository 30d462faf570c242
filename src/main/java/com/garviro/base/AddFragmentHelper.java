package com.garviro.base;

import com.garviro.bean.AddFragmentBean;

/** The builder a BaseSwipeBackFragment hands out: commit() adds the fragment over the screen. */
class AddFragmentHelper extends AddFragmentBean {
    private final BaseSwipeBackFragment host;

    AddFragmentHelper(BaseSwipeBackFragment host) {
        this.host = host;
    }

    @Override
    public void AddFragmentListener() {
        host.addFragment(getFrameID(), getFragment(), getBundle(), getAliasName());
    }
}
