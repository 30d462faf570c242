/*
 * Lists car brands with a letter index bar and passes the chosen brand on to
 * SelectCarSeriesListViewFragment. loadData parses a cached brand JSON string from preferences
 * into the adapter. When nothing is cached, it shows the loading overlay and posts a request
 * handled by BrandsCallback. A brand can be chosen by tapping a row or through a SelectHotCarBean
 * event. Both paths build the same arguments, the brand id plus an updated REPAIR_INFO list, and
 * add the series fragment on top of this one.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.adapter.SelectCarAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.base.BaseListFragment.ViewType;
import com.garviro.bean.SelectCarListViewBean;
import com.garviro.bean.SelectHotCarBean;
import com.garviro.project_base_config.widget.QuickIndexBar;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class SelectCarListViewFragment extends BaseListFragment implements View.OnClickListener, View.OnTouchListener, AdapterView.OnItemClickListener, QuickIndexBar.OnTouchLetterListener {
    private View rootView;
    SelectCarAdapter adapter;
    private QuickIndexBar quickIndexBar;
    /**
     * Overlay shown while the brands load from the network; it consumes touches.
     */
    View loadingView;

    @Override
    public View createView(LayoutInflater inflater) {
        // Registered before the view is built and unregistered in onDestroyView, so hot-brand
        // events are delivered only while the view exists.
        EventBus.getDefault().register(this);//注册eventbus广播

        rootView = inflater.inflate(R.layout.select_car_listview_fragment, null);
        loadingView = rootView.findViewById(R.id.LoadingIndicatorView);
        loadingView.setOnTouchListener(this);

        quickIndexBar = (QuickIndexBar) rootView.findViewById(R.id.qib);
        listView = (ListView) rootView.findViewById(R.id.lv);
        rootView.findViewById(R.id.cancel).setOnClickListener(this);
        quickIndexBar.setOnTouchLetterListener(this);

        listView.setOnItemClickListener(this);


        // Whether touches on the root are consumed depends on its id matching selectCar_All in
        // onTouch.
        rootView.setOnTouchListener(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);//反注册eventbus广播
    }

    @Override
    protected BaseAdapter initFragment() {
        adapter = new SelectCarAdapter(getActivity(), R.layout.select_car_listview_item);
        return adapter;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    /**
     * The url argument is not used; the brand endpoint is fixed.
     */
    @Override
    protected void loadData(String url) {
        //加载车辆品牌
        loadBrands("http://s.carshop.example/api/order/order/cars_brand");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending request tagged with this fragment, so its callback does not run
        // after destruction.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * 加载车辆品牌数据，优先使用本地缓存
     */
    private void loadBrands(String url) {


        String download = PreferenceHelper.readString(activity, "GarviRoPreferenceManager_selectCarInfo", "CarInfo", null);
        // Only a missing entry, read back as the null default, triggers a network request; any
        // stored string is parsed instead.
        if (download != null) {
            // 解析本地数据
            parseBrands(download);
        } else {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setBackgroundColor(0xffebebeb);
            OkHttpUtils.post().tag(this).url(url).build().execute(new BrandsCallback(this));
        }
    }

    public void parseBrands(String response) {
        SelectCarListViewBean bean = new Gson().fromJson(response, SelectCarListViewBean.class);
        // Gson maps the JSON onto SelectCarListViewBean; malformed input throws from fromJson.
        adapter.setData(bean.getData(), true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }

    }

    /**
     * 触摸事件处理
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return v.getId() == R.id.selectCar_All || v.getId() == R.id.LoadingIndicatorView;
    }


    /**
     * 字母变化监听
     */
    @Override
    public void onTouchLetter(String letter) {
        // The letter is toasted even when no brand matches it.
        ToastUtil.show(getActivity(), letter);
        if (adapter.dataList == null || adapter.dataList.size() == 0) return;
        for (int i = 0; i < adapter.dataList.size(); i++) {
            String car = adapter.dataList.get(i).getBfirstletter();
            if (android.text.TextUtils.equals(car, letter)) {
                // 将该item显示到listView可视范围的第一条
                // 相当于点击了该索引,listView就设置该索引的第一个条目
                listView.setSelection(i + 1);
                break;
            }
        }
    }

    /**
     * 接收eventbus发送的热门品牌数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectHotCarBean bean) {
        String brandId = bean.getBrand_id();
        // A brand id of 0 is ignored, so such entries open nothing.
        if (!TextUtils.equals("0", brandId)) {
            //将品牌信息存储在Bundle传递
            SelectCarSeriesListViewFragment seriesListViewFragment = new SelectCarSeriesListViewFragment();
            Bundle mBundle = new Bundle();
            mBundle.putString(SelectCarSeriesListViewFragment.PARAM_KEY, brandId);
            ArrayList<CharSequence> repairInfo = null;
            // Without REPAIR_INFO in this fragment's arguments, the series fragment gets a null
            // list.
            if (getArguments().getCharSequenceArrayList("REPAIR_INFO") != null) {
                repairInfo = getArguments().getCharSequenceArrayList("REPAIR_INFO");
                // Trims the list back to its first element before the image and name are appended.
                // Size 3 drops indices 2 and 1; size 4 drops 3, 2 and 1. For example, a list of 3
                // becomes 1, then 3 again after the two values are added.
                if (repairInfo.size() == 3) {
                    repairInfo.remove(2);
                    repairInfo.remove(1);
                }
                if (repairInfo.size() == 4) {
                    repairInfo.remove(3);
                    repairInfo.remove(2);
                    repairInfo.remove(1);
                }

                repairInfo.add(bean.getImage());
                repairInfo.add(bean.getName());
            }
            mBundle.putCharSequenceArrayList("REPAIR_INFO", repairInfo);
            seriesListViewFragment.setArguments(mBundle);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Added on top with a back stack entry, so Back returns to this brand list.
            transaction.add(R.id.realcontent_parent, seriesListViewFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * 列表点击 跳转到所选品牌的车系界面
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 has no brand behind it; the toast asks the user to reopen the screen.
        if ((position - 1) < 0) {
            ToastUtil.show(activity, "当前界面获取的数据有误，请重新进入当前界面");
        } else {
            // The row position maps to dataList index position - 1; for example, position 3 reads
            // entry 2.
            String brandId = adapter.dataList.get(position - 1).getBrand_id();
            if (!TextUtils.equals("0", brandId)) {
                //将品牌信息存储在Bundle传递
                SelectCarSeriesListViewFragment seriesListViewFragment = new SelectCarSeriesListViewFragment();
                Bundle mBundle = new Bundle();
                mBundle.putString(SelectCarSeriesListViewFragment.PARAM_KEY, brandId);
                ArrayList<CharSequence> repairInfo = null;
                if (getArguments().getCharSequenceArrayList("REPAIR_INFO") != null) {
                    repairInfo = getArguments().getCharSequenceArrayList("REPAIR_INFO");
                    System.out.println("123" + repairInfo);
                    if (repairInfo.size() == 3) {
                        repairInfo.remove(2);
                        repairInfo.remove(1);
                    }
                    if (repairInfo.size() == 4) {
                        repairInfo.remove(3);
                        repairInfo.remove(2);
                        repairInfo.remove(1);
                    }


                    // Same trimming as the event path, but here the image comes from getImges on
                    // the list entry instead of getImage.
                    repairInfo.add(adapter.dataList.get(position - 1).getImges());
                    repairInfo.add(adapter.dataList.get(position - 1).getName());
                }
                mBundle.putCharSequenceArrayList("REPAIR_INFO", repairInfo);
                seriesListViewFragment.setArguments(mBundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.realcontent_parent, seriesListViewFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }
}
