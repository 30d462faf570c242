/*
 * Swipe-back base that, on view creation, stores the host activity, builds a loading dialog, asks
 * the subclass for its content, sets the swipe edge and wraps the view with attachToSwipeBack.
 * Each resume calls onResumeLoad while the fragment is added, so loading can repeat whenever it
 * returns to the foreground, and each pause dismisses a showing dialog. addFragment pushes another
 * fragment through this fragment's manager with a back stack entry.
 */
package com.garviro.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.bean.AddFragmentBean;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;

import me.yokeyword.swipebackfragment.SwipeBackFragment;

public abstract class BaseSwipeBackFragment extends SwipeBackFragment {
    public FragmentActivity activity;
    public LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        loadingDialog = LoadingDialog.create(activity);
        View view = createContentView(inflater, container, savedInstanceState);
        // 1: left edge, as EDGE_LEFT in BaseFragment
        getSwipeBackLayout().setEdgeOrientation(1);
        // The view returned is the swipe-back wrapper, not the raw content.
        return attachToSwipeBack(view);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();


        if (isAdded()) onResumeLoad();
    }

    public void onResumeLoad() {

    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public AddFragmentBean createAddFragmentBean() {
        return new AddFragmentHelper(this);
    }

    /**
     * You can add a framgent to this activity
     */
    void addFragment(int containerViewId, Fragment fragment, Bundle bundle, String tag) {
        fragment.setArguments(bundle);
        FragmentManager fragmen_manager = getFragmentManager();
        FragmentTransaction transaction = fragmen_manager.beginTransaction();
        // A null tag falls back to the fragment's class name for both the tag and the back stack
        // entry, so two unnamed instances of one class share a name.
        transaction.add(containerViewId, fragment, tag == null ? fragment.getClass().getName() : tag);
        transaction.addToBackStack(tag == null ? fragment.getClass().getName() : tag);
        // commit schedules the transaction; it is not applied at once.
        transaction.commit();
    }


}
