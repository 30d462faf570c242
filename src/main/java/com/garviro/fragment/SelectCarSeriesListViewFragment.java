/*
 * Shows the car series of one brand as an overlay list and, when a series is picked, stacks the
 * year list above it. createView reads the brand id from the arguments under PARAM_KEY, and
 * loadData then calls loadSeries. loadSeries uses a JSON string cached in preferences under that
 * brand id, or fetches one over HTTP and caches the raw response. Both paths end in parseSeries,
 * which fills the adapter. A pick also appends the series name to the REPAIR_INFO list that is
 * handed on to the next fragment.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.adapter.CarSeriesAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.bean.SelectCarSeriesListViewBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class SelectCarSeriesListViewFragment extends BaseListFragment implements View.OnClickListener,
        View.OnTouchListener, AdapterView.OnItemClickListener {
    /**
     * 参数key，值为品牌id
     */
    public static String PARAM_KEY = "param1";
    SelectCarSeriesListViewBean bean;
    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }
    /**车系列表adpter */
    CarSeriesAdapter adapter;
    /**自己的初始化view*/
    private View rootView;
    /**加载中指示器*/
    View loadingView;
    /**从其父Fragment接收的参数*/
    String brandId;

    @Override
    public View createView(LayoutInflater inflater) {

        // Without arguments brandId stays null, and loadSeries then uses that null both as the
        // cache key and as the brand_id parameter.
        if (getArguments() != null) {
            brandId = getArguments().getString(PARAM_KEY);
        }
        rootView = inflater.inflate(R.layout.select_car_series_listview_fragment, null);
        loadingView = rootView.findViewById(R.id.LoadingIndicatorView);
        //加载中指示器的事件拦截
        loadingView.setOnTouchListener(this);
        //初始化列表
        listView = (ListView) rootView.findViewById(R.id.lv);
        //点击“取消”时
        rootView.findViewById(R.id.cancel).setOnClickListener(this);
        //除按钮之外的地方时点击无效
        rootView.setOnTouchListener(this);
        return rootView;
    }

    @Override
    protected BaseAdapter initFragment() {
        /**绑定adapter*/
        adapter = new CarSeriesAdapter(getActivity(), R.layout.select_car_series_listview_item);
        return adapter;
    }

    @Override
    protected void loadData(String url) {
        // The url argument is ignored and the series endpoint is fixed here.
        loadSeries("http://service.example/api/order/order/cars_series");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any request tagged with this fragment, so a pending series fetch is not delivered
        // to views of a destroyed fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**根据brandId获取车系列表的数据，有缓存时直接使用缓存*/
    private void loadSeries(String url) {
        // The whole response for a brand is stored under its brand id in the selectCarInfo
        // preference file. Null means no entry; once an entry is written it is reused and never
        // refreshed.
        String serializedBean = PreferenceHelper.readString(activity, "GarviRoPreferenceManager_selectCarInfo", brandId, null);
        if (serializedBean != null) {
            parseSeries(serializedBean);
        } else {
            loadingView.setVisibility(View.VISIBLE);
            // Opaque light grey, so the indicator hides the list underneath while the request
            // runs.
            loadingView.setBackgroundColor(0xffebebeb);
            OkHttpUtils.post().tag(this).addParams("brand_id", brandId).url(url).build().execute(new StringCallback() {
                @Override
                public void onResponse(String response) {
                    // Written before parsing, so the next visit for this brand takes the cache
                    // branch above.
                    PreferenceHelper.write(activity, "GarviRoPreferenceManager_selectCarInfo", brandId, response);
                    parseSeries(response);
                    loadingView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    public void parseSeries(String response) {
        /**将json解析为车系数据并填充列表**/
        Gson gson = new Gson();
        SelectCarSeriesListViewBean bean = gson.fromJson(response, SelectCarSeriesListViewBean.class);
        // Both the cache path and the network path end here, so a cached string must have the same
        // JSON shape as a live response.
        adapter.setItems(bean.getData(), true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Pops the top entry of the activity's back stack, which closes this overlay when
                // it was added with addToBackStack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the touch for views with the ids selectCarSeries_All and
        // LoadingIndicatorView, so touches don't reach the fragments beneath. Any other view falls
        // through with false.
        switch (v.getId()) {
            case R.id.selectCarSeries_All:
                return true;
            case R.id.LoadingIndicatorView:
                return true;

        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        String SeriesId = adapter.items.get(position).getSeries_id();
        // A series id of "0" is never opened, so clicking such a row does nothing.
        if (!"0".equals(SeriesId)) {
            SelectCarYearListViewFragment fragment = new SelectCarYearListViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString(SelectCarYearListViewFragment.PARAM_KEY, SeriesId);
            ArrayList<CharSequence> chars = null;
            //获取传过来的REPAIR_INFO列表
            if (getArguments().getCharSequenceArrayList("REPAIR_INFO") != null) {
                chars = getArguments().getCharSequenceArrayList("REPAIR_INFO");
                System.out.println("123" + chars);
                // Keeps the list at three entries before the series name is added. With four
                // entries, as after an earlier series pick, index 3 is dropped, so [a, b, c] and
                // [a, b, c, d] both become [a, b, c, name].
                if (chars.size() != 3) {
                    chars.remove(3);
                }
                chars.add(adapter.items.get(position).getName());
            }
            // When no REPAIR_INFO came in, chars is null and the year fragment receives a null
            // list under that key.
            bundle.putCharSequenceArrayList("REPAIR_INFO", chars);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // The year list is added rather than swapped in, so this fragment stays beneath it,
            // and addToBackStack lets back or cancel pop just the year list.
            transaction.add(R.id.realcontent_parent, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }

    }

}
