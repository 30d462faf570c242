package com.garviro.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;

import com.garviro.R;
import com.garviro.listener.ListDataListener;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;

import java.util.Calendar;

import me.yokeyword.swipebackfragment.SwipeBackFragment;

/**
 * Base swipe back list view fragment.
 * You can extends this fragment to generate a quick list view fragment
 */
public abstract class BaseSwipeBackListFragment extends SwipeBackFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {



    public ListView listView;

    /**网格**/
    public GridView gridView;

    /**
     * Adapter for the listview
     */
    public BaseAdapter adapter;

    /**
     * global activity object
     */
    public FragmentActivity activity;

    /**
     * Loading dialog
     */
    public LoadingDialog loadingDialog;

    /**
     * Create content view in this method
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container,
                                           Bundle savedInstanceState);

    /**
     * Please create the adapter of the specific view in this method
     */
    protected abstract BaseAdapter createAdapter();

    protected abstract ViewType getViewType();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        // activity and loadingDialog are set before the subclass creates its view.
        loadingDialog = LoadingDialog.create(activity);
        // 1: left edge, then 0: no edge, as in BaseFragment.applyEdgeOrientation
        getSwipeBackLayout().setEdgeOrientation(1);
        getSwipeBackLayout().setEdgeOrientation(0);
        View view = createContentView(inflater, container, savedInstanceState);
        // Returns the swipe-back wrapper instead of the bare content view.
        return attachToSwipeBack(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
          /*你可以使用子类设置视图类型{@linkViewType}来实现不同种类的视图。
        在这段代码下面，您可以找到您需要做的ListView或GridView的所有变化。
         */
        ViewType type = getViewType();
        // ListView and GridView both get the scroll listener and the item click listener.
        if (type == ViewType.ListView) {
            //////////////////    	   初始化ListView	  /////////////////////////
            if (listView != null) listView = null;
            listView = (ListView) view.findViewById(R.id.lv);
            listView.setOnItemClickListener(this);
            listView.setOnScrollListener(this);
            ///////////////////////   	设置Adapter		////////////////////////////////////
            adapter = null;
            adapter = createAdapter();
            listView.setAdapter(adapter);
            // defaultParam is null unless a subclass sets it.
            loadData(defaultParam);
        } else if (type == ViewType.GridView) {
            ////////////////////////////			初始化Grid					/////////////////////////////////////////
            gridView = (GridView) view.findViewById(R.id.grid_main);
            gridView.setOnItemClickListener(this);
            gridView.setOnScrollListener(this);
            ///////////////////////   	设置Adapter		////////////////////////////////////
            adapter = createAdapter();
            gridView.setAdapter(adapter);
            loadData(defaultParam);
        } else if (type == ViewType.RadioGroup) {
            // RadioGroup builds no adapter but still triggers a load.
            loadData(defaultParam);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * Listview scroll event
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {

    }

    /**
     * Listview scroll status event
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * 项目的点击事件，一秒内的重复点击会被标记为不可用
     * @param parent parent
     * @param view view
     * @param position point
     * @param id id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A click within 1000 ms of the last accepted click sets clickEnabled to false and leaves
        // lastItemClickTime unchanged. For example, with an accepted click at 0, a click at 900 is
        // disabled and one at 1100 is enabled. Overrides should call super and then check
        // clickEnabled.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if ((currentTime - lastItemClickTime) < 1000) clickEnabled = false;
        else {
            clickEnabled = true;
            lastItemClickTime = currentTime;
        }
    }

    /**
     * Package-visible and null by default; it is passed to every loadData call in onViewCreated.
     */
    String defaultParam = null;

    /**
     * Load list data
     *
     * @param param param to search
     */
    protected void loadData(String param) {

    }

    /**
     * ViewType
     */
    public enum ViewType {
        ListView, GridView, RadioGroup
    }

    /**
     * Please call this listener in your AsyncHttp class
     */
    protected ListDataListener dataListener = new ListDataListener() {
        @Override
        public void onStartLoad() {
        }

        @Override
        public void onFailed(String error) {
            // A failed load only dismisses the dialog, and onStartLoad does nothing.
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
        }
    };

    /**
     * Listview item click time
     */
    private long lastItemClickTime = 0;

    /**
     * If item has been clicked and able to use
     */
    protected boolean clickEnabled = true;
}
