/*
 * One tab page that lists comments fetched from a URL passed in its arguments under "key". A
 * loading overlay is shown during the fetch and swallows touches, and requests tagged with this
 * fragment are cancelled on destroy.
 */
package com.garviro.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;

import com.garviro.R;
import com.garviro.adapter.EvaluateAdapter;
import com.garviro.base.BaseListFragment;
import com.zhy.http.okhttp.OkHttpUtils;

public class EvaluateListViewFragment extends BaseListFragment implements View.OnClickListener,View.OnTouchListener {
    View loadingIndicator;
    EvaluateAdapter adapter;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.LoadingIndicatorView:
                // Consuming touches on the overlay stops taps from reaching the list behind it.
                return  true;
            default:
                return false;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view =inflater.inflate(R.layout.evaluate_listview_fragment,null);

        loadingIndicator = view.findViewById(R.id.LoadingIndicatorView);

        loadingIndicator.setOnTouchListener(this);
        return  view;
    }

    @Override
    protected BaseAdapter initFragment() {
        adapter= new EvaluateAdapter(activity, R.layout.evaluate_fragment_item);
        return adapter;
    }

    @Override
    protected ViewType getViewType() {
        return  ViewType.ListView;
    }

    @Override
    public void loadData(String key) {
        // With no arguments nothing is requested and the list stays empty.
        if (getArguments() == null) {
            return;
        }

        // The stored value is used directly as the request URL.
        loadComments(getArguments().getString("key"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void loadComments(String url) {
        loadingIndicator.setVisibility(View.VISIBLE);
        // The opaque grey background hides the list rows while the overlay is visible.
        loadingIndicator.setBackgroundColor(0xffebebeb);

        OkHttpUtils.get()
                .tag(this)
                .url(url)
                .build()
                .execute(new EvaluateCommentsCallback(this));
    }


}
