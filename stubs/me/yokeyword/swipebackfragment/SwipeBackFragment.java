/*
 * Stand-in for YoKeyword's SwipeBackFragment (swipebackfragment, not served): a support Fragment whose
 * view is wrapped in a SwipeBackLayout by attachToSwipeBack. The swipe gesture itself is not reproduced
 * (see SwipeBackLayout).
 */
package me.yokeyword.swipebackfragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public class SwipeBackFragment extends Fragment {

    private SwipeBackLayout mSwipeBackLayout;
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    protected View attachToSwipeBack(View view) {
        getSwipeBackLayout(view).attachToFragment(this, view);
        return mSwipeBackLayout;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return getSwipeBackLayout(null);
    }

    private SwipeBackLayout getSwipeBackLayout(View view) {
        if (mSwipeBackLayout == null) {
            mSwipeBackLayout = new SwipeBackLayout(view != null ? view.getContext() : getActivity());
        }
        return mSwipeBackLayout;
    }
}
