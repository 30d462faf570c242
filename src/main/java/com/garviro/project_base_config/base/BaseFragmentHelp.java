/*
 * Holds per-fragment navigation settings that BaseFragment reads: whether enter and exit
 * animations play, which animation resources they use, and which edge starts a swipe-back. Setters
 * return this so calls can be chained. applyEdgeOrientation maps the enum onto the matching
 * SwipeBackLayout constant. It is called from BaseFragment.onCreateView, so edge changes made
 * after that don't reach the current view.
 */
package com.garviro.project_base_config.base;

import com.garviro.R;

import me.yokeyword.swipebackfragment.SwipeBackLayout;

public class BaseFragmentHelp {

    private boolean enterAnimEnabled = true;
    private boolean exitAnimEnabled = true;
    private EdgeOrientation edgeOrientation = EdgeOrientation.EDGE_LEFT;
    /**
     * Public animation resource IDs. onCreateAnimation loads them only when the matching enabled
     * flag is true.
     */
    public int enterAnim = R.anim.fragment_enter_from_right;
    public int exitAnim = R.anim.fragment_exit_from_right;

    public enum EdgeOrientation {
        EDGE_LEFT,
        EDGE_ALL,
        EDGE_RIGHT,
        STATE_IDLE,

    }

    //设置侧滑返回的边缘方向
    public BaseFragmentHelp setEdgeOrientation(EdgeOrientation edgeOrientation) {
        this.edgeOrientation = edgeOrientation;
        return this;
    }

    public EdgeOrientation getEdgeOrientation() {
        return this.edgeOrientation;
    }

    //是否开启界面进入过渡效果
    public boolean isEnterAnimEnabled() {
        return this.enterAnimEnabled;
    }

    public BaseFragmentHelp setEnterAnimEnabled(boolean enterAnimEnabled) {
        this.enterAnimEnabled = enterAnimEnabled;
        return this;
    }

    //是否开启界面退出过渡效果
    public boolean isExitAnimEnabled() {
        return this.exitAnimEnabled;
    }

    public BaseFragmentHelp setExitAnimEnabled(boolean exitAnimEnabled) {
        this.exitAnimEnabled = exitAnimEnabled;
        return this;
    }

    /**
     * Every enum value has a case, so the chosen setting is always pushed to the fragment's
     * SwipeBackLayout.
     */
    protected void applyEdgeOrientation(BaseFragment fragment) {
        switch (this.getEdgeOrientation()) {

            case EDGE_LEFT:
                fragment.getSwipeBackLayout().setEdgeOrientation(SwipeBackLayout.EDGE_LEFT);
                break;

            case EDGE_ALL:
                fragment.getSwipeBackLayout().setEdgeOrientation(SwipeBackLayout.EDGE_ALL);
                break;

            case EDGE_RIGHT:
                fragment.getSwipeBackLayout().setEdgeOrientation(SwipeBackLayout.EDGE_RIGHT);
                break;

            case STATE_IDLE:
                fragment.getSwipeBackLayout().setEdgeOrientation(SwipeBackLayout.STATE_IDLE);
                break;


        }
    }
}
