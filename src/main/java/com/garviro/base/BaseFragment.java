/*
 * Base for swipe-back fragments that sets up the host activity, a loading dialog and the swipe
 * edge before any content view exists, then hands lifecycle callbacks to overridable hooks.
 * onCreateView sets up this shared state and then asks the subclass for its view. onViewCreated
 * then calls onViewReady, and onActivityCreated calls onLazyLoad when the fragment is added. The
 * loading dialog belongs to this class and is dismissed on every pause.
 */
package com.garviro.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.project_base_config.widget.dialog.LoadingDialog;

import me.yokeyword.swipebackfragment.SwipeBackFragment;

public abstract class BaseFragment extends SwipeBackFragment {
    public FragmentActivity activity;

    /**
     * Loading dialog
     */
    public LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs first so that activity, loadingDialog and the edge setting are ready inside a
        // subclass's createContentView.
        initFragment();
        return createContentView(inflater, container, savedInstanceState);
    }

    /**
     * Initialize fragment objects here
     */
    private void initFragment() {
        activity = getActivity();
        loadingDialog = LoadingDialog.create(activity);
        // Subclasses choose the edge by overriding defaultEdgeOrientation; the default STATE_IDLE
        // maps to 0.
        applyEdgeOrientation(defaultEdgeOrientation());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewReady(view,savedInstanceState);
    }

    /**
     * View is ready after onViewCreated().  Override this to init view data work.
     */
    protected void onViewReady(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the load hook from running when the fragment is not attached to an activity.
        if (isAdded()) {
            onLazyLoad();
        }

    }

    /**
     * Load data here. Called from onActivityCreated() when the fragment is added.
     */
    public void onLazyLoad() {

    }

    protected void onLazyInit() {

    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A dialog left open is closed so it does not outlive the visible fragment; loadingDialog
        // is assigned in onCreateView, so this relies on the view having been created.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The swipe back edge orientation of the fragment
     */
    public enum EdgeOrientation {
        EDGE_LEFT, EDGE_ALL, EDGE_RIGHT, STATE_IDLE
    }

    /**
     * Create view in this method
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void applyEdgeOrientation(EdgeOrientation edgeOrientation) {
        // Maps each constant to the integer the swipe-back layout takes: EDGE_LEFT 1, EDGE_RIGHT
        // 2, EDGE_ALL 3, STATE_IDLE 0.
        switch (edgeOrientation) {
            case EDGE_LEFT:
                getSwipeBackLayout().setEdgeOrientation(1);
                break;
            case EDGE_ALL:
                getSwipeBackLayout().setEdgeOrientation(3);
                break;
            case EDGE_RIGHT:
                getSwipeBackLayout().setEdgeOrientation(2);
                break;
            case STATE_IDLE:
                getSwipeBackLayout().setEdgeOrientation(0);
                break;
        }
    }

    /**
     * Default edge orientation
     */
    protected EdgeOrientation defaultEdgeOrientation() {
        return EdgeOrientation.STATE_IDLE;
    }

    /** Whether a reply says the operation was done ("code" "200"). */
    protected boolean isJsonOperateSuccess(String json) {
        return com.garviro.mechanic.ReplyCode.isOk(json);
    }
}
