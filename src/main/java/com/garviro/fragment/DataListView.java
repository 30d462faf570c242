/*
 * Builds a dashboard grid of store statistics. It picks a role icon from the stored login JSON,
 * requests staff info once per view creation, and requests all data on each resume. Grid entries
 * are built from the names whose preference switches are on. The two kinds of request use separate
 * tags: all-data requests use this fragment and are cancelled in onPause, while the staff-info
 * request uses staffInfoTag and is cancelled in onDestroyView.
 */
package com.garviro.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.adapter.DataGridAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.base.BaseListFragment.ViewType;
import com.garviro.bean.DataBean;
import com.garviro.bean.LoginInfoBean;
import com.zhy.http.okhttp.OkHttpUtils;

import org.kymjs.kjframe.utils.PreferenceHelper;

import java.util.ArrayList;

public class DataListView extends BaseListFragment implements View.OnTouchListener {
    /**
     * Lines up by index with the switch ids in reloadDataItems. Index 0 ("查看数据") is the master
     * switch and is never shown; indices 1 to 11 pair with switch_main_2 to switch_main_12.
     */
    String[] itemNames = {"查看数据", "总客户", "今日销售总额", "今日微信销售额", "今日到店销售额", "今日客单价", "订单已完成", "订单待施工", "订单施工中", "昨日销售总额", "昨日微信销售额", "昨日到店销售额"};
    private ImageView logImage;
    private String role;
    private DataBean tempBean;
    private View rootView;
    View loadingView;
    TextView plateNumberText;
    TextView serviceItemsText;
    GridView gridView;
    ArrayList<DataBean> dataBeans;
    DataGridAdapter adapter;
    int[] switchIds = {R.id.switch_main_2, R.id.switch_main_3, R.id.switch_main_4, R.id.switch_main_5, R.id.switch_main_6, R.id.switch_main_7, R.id.switch_main_8,
            R.id.switch_main_9, R.id.switch_main_10, R.id.switch_main_11, R.id.switch_main_12,};
    ArrayList dataList = new ArrayList<>();
    /**
     * A separate tag object lets the staff-info request outlive onPause and be cancelled only when
     * the view is destroyed.
     */
    private final Object staffInfoTag = new Object();
    @Override
    public View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.data_frame, null);
        logImage = (ImageView)rootView.findViewById(R.id.log);
        // Runs after logImage is found, because loadRole sets its image.
        loadRole();
        rootView.setOnTouchListener(this);
        loadingView = rootView.findViewById(R.id.LoadingIndicatorView);
        loadingView.setOnTouchListener(this);
        Button adddatabtn = (Button) rootView.findViewById(R.id.addData);
        //添加数据
        adddatabtn.setOnClickListener(new AddDataClickListener(this));

        plateNumberText = (TextView) rootView.findViewById(R.id.LicensePlateNumber);
        serviceItemsText = (TextView) rootView.findViewById(R.id.ServiceItems);
        String url = "http://api.example/api/data_center/privateinfo/staff_info";
        // Sent once each time the view is created, unlike the all-data request, which repeats on
        // every resume.
        loadStaffInfo(url);
        gridView = (GridView) rootView.findViewById(R.id.grid_main);
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        gridView.setOnItemLongClickListener(new GridItemLongClickListener(this));

        return rootView;

    }

    /**
     * Parses the same stored "LoginInfo"/"Info" JSON twice, reading role only when the parse is
     * non-null. Role "销售" shows the xiaoshou icon. A null role, meaning no login info, and "店长"
     * both show dianzhang. Any other role keeps the layout's image.
     */
    public void loadRole() {
        LoginInfoBean bean;
        Gson gson = new Gson();
        String json = PreferenceHelper.readString(getActivity(), "LoginInfo", "Info", null);
        String json1 = PreferenceHelper.readString(getActivity(), "LoginInfo", "Info", null);
        bean = gson.fromJson(json1, LoginInfoBean.class);
        if (gson.fromJson(json, LoginInfoBean.class) != null) {
            role = bean.getData().getStaff_info().getRole();
        }
        if (role != null && !role.equals("店长")) {
            if (role.equals("销售")) {
                logImage.setImageResource(R.drawable.xiaoshou);
            }
        } else {
            logImage.setImageResource(R.drawable.dianzhang);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the entry list from preferences, starts the all-data request and refreshes the
        // grid, so switch changes made elsewhere show up on return.
        reloadDataItems();
        DataGridAdapter adapter = (DataGridAdapter) gridView.getAdapter();
        String url = "http://api.example/api/data_center/api_data/alldata";
        loadAllData(url);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected BaseAdapter initFragment() {
        // Builds the entry list before the adapter is created, so it exists on first display.
        reloadDataItems();
        adapter = new DataGridAdapter(getActivity(), R.layout.datat_item);
        return adapter;
    }

    private void reloadDataItems() {
        // Empties the old list before a new one replaces it.
        if (dataBeans != null) {
            dataBeans.clear();
        }
        dataBeans = new ArrayList<DataBean>();
        int[] items = {R.id.switch_main_1, R.id.switch_main_2, R.id.switch_main_3, R.id.switch_main_4, R.id.switch_main_5, R.id.switch_main_6, R.id.switch_main_7, R.id.switch_main_8,
                R.id.switch_main_9, R.id.switch_main_10, R.id.switch_main_11, R.id.switch_main_12,};
        for (int i = 0; i < itemNames.length; i++) {
            // The switch for index 0 is a master switch. If it is off, the loop stops at once and
            // the grid has no entries. Each key is "setDataOpen_" followed by the switch's integer
            // id.
            if (i == 0 && !PreferenceHelper.readBoolean(getActivity(), "GarviRoPreferenceManager", "setDataOpen_" + items[i])) {
                break;
            }
            if (PreferenceHelper.readBoolean(getActivity(), "GarviRoPreferenceManager", "setDataOpen_" + items[i])) {
                // With the master switch on and only switch_main_3 and switch_main_5 on, the list
                // becomes "今日销售总额" and "今日到店销售额" (indices 2 and 4).
                if (i != 0) {
                    tempBean = new DataBean();
                    tempBean.setDataData(itemNames[i]);
                    dataBeans.add(tempBean);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels only the all-data request; because onResume sends a new one, a paused screen
        // never gets a stale callback.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    public void onDestroyView() {
        // Cancels the staff-info request before the base class tears the view down.
        OkHttpUtils.getInstance().cancelTag(staffInfoTag);
        super.onDestroyView();
    }


    private void loadAllData(String url) {

        loadingView.setVisibility(View.VISIBLE);
        // An opaque overlay hides the grid while the data loads, and its touch listener blocks
        // taps on it.
        loadingView.setBackgroundColor(0xffEBEBEB);
        OkHttpUtils.get().url(url).tag(this).build().execute(new DataListCallback(this));
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.GridView;
    }

    private void loadStaffInfo(String url) {
        // This request uses its own tag, unlike loadAllData, and is cancelled when the view is destroyed.
        OkHttpUtils.get().url(url).tag(staffInfoTag).build().execute(new StaffInfoCallback(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches are consumed only for the memory and loading-overlay ids. Every other view,
        // including the root unless its id is one of these, gets false and passes the touch on.
        boolean conssumed = false;
        switch (v.getId()) {
            case R.id.memory:
                conssumed = true;
                break;
            case R.id.LoadingIndicatorView:
                conssumed = true;
                break;
            default:
                break;
        }
        return conssumed;
    }
}
