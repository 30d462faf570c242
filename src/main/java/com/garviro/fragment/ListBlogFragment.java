/*
 * Shows BlogListAdapter in a plain ListView, inflated from the shared list layout; loadData does
 * nothing here, so the base class's load calls fetch no data.
 */
package com.garviro.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.garviro.R;
import com.garviro.base.BaseListFragment;
import com.garviro.adapter.BlogListAdapter;

public class ListBlogFragment extends BaseListFragment {


    @Override
    protected BaseAdapter initFragment() {
        return new BlogListAdapter();
    }

    @Override
    protected void loadData(String param) {

    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflated without a parent, so the layout root's XML layout parameters are not applied
        // here.
        return inflater.inflate(R.layout.workbench_fragment_base_list,null);
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }
}
