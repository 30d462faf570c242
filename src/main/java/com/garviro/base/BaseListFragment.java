/*
 * List base that wires either a ListView or a GridView from the inflated layout and gives it the
 * adapter a subclass returns. After the view is created, onViewReady picks the widget by
 * getViewType, registers this fragment as its scroll and item-click listener and sets the adapter.
 * Later, onLazyLoad calls loadData with an empty string, so the adapter is already attached when
 * loading begins. Subclasses supply the layout through createView, which createContentView
 * delegates to.
 */
package com.garviro.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;

import com.garviro.R;

public abstract class BaseListFragment extends BaseFragment
        implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    protected ListView listView;

    /**
     * 网格
     */
    protected GridView gridView;

    /**
     * Last click item timestamp for preventing fast clicking
     */
    private long lastItemClickTime = 0;

    /**
     * If item has been clicked and able to use
     */
    protected boolean clickEnabled = true;


    @Override
    protected void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // getViewType is read on every view creation; RadioGroup reaches the default branch, and
        // then no widget or adapter is wired.
        initViewByType(getViewType(), view);
    }

    private void initViewByType(ViewType viewType, View view) {
        switch (viewType) {
        case ListView:
            initListView(view);
            break;
        case GridView:
            initGridView(view);
            break;
        default:
            break;
        }
    }

    private void initGridView(View view) {
        ////////////////////////////			初始化Grid					/////////////////////////////////////////
        if (gridView != null) {
            gridView = null;
        }
        // The layout must contain R.id.grid_main; otherwise findViewById returns null and the next
        // call fails.
        gridView = (GridView) view.findViewById(R.id.grid_main);
        gridView.setOnScrollListener(this);
        gridView.setOnItemClickListener(this);

        ///////////////////////   	设置Adapter		////////////////////////////////////
        gridView.setAdapter(initFragment());
    }

    private void initListView(View view) {
        ////////////////////////////			初始化ListView					/////////////////////////////////////////
        if (listView != null) {
            listView = null;
        }
        // The layout must contain R.id.lv for the list case.
        listView = (ListView) view.findViewById(R.id.lv);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);


        ///////////////////////   	设置Adapter		////////////////////////////////////
        listView.setAdapter(initFragment());
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // An empty string is passed as the first-load parameter; subclasses decide what it means.
        loadData("");
    }




    /**
     * Listview item click event
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Listview scroll event
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Listview scroll status event
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    protected abstract BaseAdapter initFragment();

    protected abstract ViewType getViewType();

    protected void loadData(String param) {

    }

    /**
     * 创建View
     */
    public abstract View createView(LayoutInflater layoutInflater);

    /**
     * ViewType
     */
    public enum ViewType {
        ListView, GridView, RadioGroup
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container and saved state are dropped, so subclasses inflate from the inflater
        // alone.
        return createView(inflater);
    }


}
