/*
 * Lets the user search either accessories or service projects, chosen by the "param1" intent
 * extra, and sends the picked item back through EventBus. The search view calls
 * onRefreshAutoComplete as the text changes. That goes through performSearch to requestSearch,
 * which cancels any earlier call so only the newest query is left running. onItemClick wraps the
 * chosen row in a selection event, posts a finish event and closes the screen. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, so a FinishSearchAactivityBean
 * posted while it lives also closes it.
 */
package com.garviro.searchactionbartext;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garviro.R;
import com.garviro.adapter.MaintenanceProjectAdapter;
import com.garviro.adapter.MaintenanceAccessoryAdapter;
import com.garviro.bean.AddMAFragmentTowSelectBean;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentFinishBean;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;
import com.garviro.bean.AddMaintenanceProjectFragmentFinishBean;
import com.garviro.bean.FinishSearchAactivityBean;
import com.garviro.bean.SearchMaintenanceBean;
import com.garviro.bean.SelectProjectBean;
import com.garviro.bean.SelectProjectListBean;
import com.garviro.util.KeyboardUtils;
import com.garviro.util.ToastUtil;
import com.garviro.util.ActionBarUtil;
import com.garviro.widget.SearchViewMaintenance;
import com.garviro.widget.SearchViewMaintenanceListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class MaintenanceSearchActivity extends AutoLayoutActivity implements SearchViewMaintenanceListener {

    private ArrayAdapter<String> tipsAdapter;
    private SearchViewMaintenance searchView;

    /**
     * Both fields are static, so every instance shares them; defaultPageSize copies pageSize once,
     * when the class loads, so later changes to pageSize do not reach it.
     */
    private static int pageSize=10;
    private static int defaultPageSize = pageSize;
    private EditText searchEditText;
    /**
     * Both adapters use the same row layout; initViews attaches only one of them to the search
     * view, picked by searchType.
     */
    MaintenanceProjectAdapter projectAdapter = new MaintenanceProjectAdapter(this,R.layout.maintenance_search_net_work_item);
    MaintenanceAccessoryAdapter accessoryAdapter = new MaintenanceAccessoryAdapter(this,R.layout.maintenance_search_net_work_item);
    /**
     * Holds the latest search request so that requestSearch and onDestroy can cancel it.
     */
    private RequestCall requestCall = null;
    private RequestCall secondaryRequestCall = null;
    Activity activity;
//    0表示配件，1表示项目
    private int subjectSearchType = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Paired with the unregister in onDestroy; without this call the @Subscribe handler below
        // would never receive FinishSearchAactivityBean.
        EventBus.getDefault().register(this);
        activity = this;
        ActionBarUtil.setup(getActionBar(), getSupportActionBar());
        // loadInitialData may run before initViews because a null input sends no request.
        // focusSearchInput must come after initViews, because it uses searchEditText, which
        // initViews assigns.
        this.loadInitialData();
        this.initViews();
        focusSearchInput();
    }

    /**
     * Makes the field focusable in both touch and non-touch modes before asking for focus, so the
     * keyboard shown by KeyboardUtils has a focused field to type into.
     */
    private void focusSearchInput() {
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();
        searchEditText.requestFocusFromTouch();
        KeyboardUtils.showSoftInput(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the stored call here stops a pending search from completing into this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        if (requestCall != null) {
            requestCall.cancel();
        }
    }

    /**
     * 选择项目完成后关闭搜索页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FinishSearchAactivityBean finishActivityBean) {
        // ThreadMode.MAIN delivers this event on the UI thread even when it is posted from a
        // background thread, so finish() runs where Android expects it.
        finish();
    }

    private void initViews() {
        SearchViewMaintenance searchViewMaintenance = (SearchViewMaintenance) findViewById(R.id.main_search_layout);
        searchEditText = (EditText) searchViewMaintenance.findViewById(R.id.search_et_input);

        if (getIntent() != null) {
            // A missing extra gives 0, the accessory search. Any other value picks the project
            // hint here and the project adapter below; for example, param1=1 gives the project
            // hint and projectAdapter.
            searchType = getIntent().getIntExtra("param1", 0);
            if (searchType == 0){
                searchEditText.setHint("配件搜索..");
            }
            else {
                searchEditText.setHint("项目搜索..");
            }
        }
        customAccessoriesLayout = (LinearLayout) findViewById(R.id.llCustomAccessories);
        customAccessoriesView = findViewById(R.id.CustomAccessories);
        customAccessoriesView.setOnClickListener(new CustomAccessoriesClickListener(this));

        realContentParent = (FrameLayout) findViewById(R.id.realcontent_parent);
        realContentParent.setOnTouchListener(new RealContentTouchListener(this));
        searchView = (SearchViewMaintenance) findViewById(R.id.main_search_layout);
        searchView.setSearchViewListener(this);
        searchView.setTipsHintAdapter(this.tipsAdapter);
        // The adapter must match searchType, because onItemClick casts rows to the accessory or
        // the project bean using the same value.
        if (searchType == 0) {
            searchView.setAutoCompleteAdapter(this.accessoryAdapter);
        } else {
            searchView.setAutoCompleteAdapter(this.projectAdapter);
        }


    }

    LinearLayout customAccessoriesLayout;

    private View customAccessoriesView;

    FrameLayout realContentParent;
    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is reopened every time the activity comes back to the foreground; while
        // contentVisible is false, the result container is hidden on each resume.
        KeyboardUtils.openSoftInput(searchEditText, this);
        System.out.println("onResume:" + contentVisible);
        if (!contentVisible) {
            System.out.println("onResume22");
            realContentParent.setVisibility(View.GONE);
        }
    }

//    搜索类型配件还是项目
    int searchType = 0;
    boolean contentVisible = true;

    private void loadInitialData() {
        this.initTipsList();
        this.populateTips();
        // With a null input, performSearch only clears projectAdapter and sends no request.
        this.performSearch(null);
    }

    private void initTipsList() {
    }

    private void populateTips() {
    }

    private void performSearch(String input) {
        this.projectAdapter.clear();
        if (input != null) {

            // searchType is compared with subjectSearchType (1). The value 1 posts to the subject
            // search endpoint; any other value, including the default 0, posts to the part search
            // endpoint.
            if (searchType == subjectSearchType) {
                requestSearch("https://s.autoapp.example/api/order/repair_order/search_subject", input);
            }
            else{
                requestSearch("https://s.autoapp.example/api/order/repair_order/search_part", input);
            }
        }
    }

    @Override
    public void onRefreshAutoComplete(String text) {
        System.out.println("si：" + text + "o");
        // Trimming first means input of only spaces has length 0 and sends no search; for example,
        // "  brake " is searched and stored as "brake".
        text = text.trim();
        if (text != null){
            try {
//                这里的异常捕捉要处理
            if (text.length() > 0){
                this.performSearch(text);
                // The last searched text is saved in the MaintenanceSearchName preferences under
                // the key SearchName, after performSearch has been called.
                PreferenceHelper.write(this.getApplication(), "MaintenanceSearchName", "SearchName", text);
            }
            }catch (Exception e){

            }

        }
    }

    @Override
    public void onSearch(String text) {

    }

    /**
     * synchronized keeps the cancel and the reassignment of requestCall together, so only the
     * newest query stays running. The text is sent as the form parameter "input".
     */
    private synchronized void requestSearch(String uri, String input) {
        if(requestCall != null) {
            requestCall.cancel();
        }

        requestCall = OkHttpUtils
                .post()
                .addParams("input", input)
                .url(uri)
                .build();
        requestCall.execute(new ProjectSearchCallback(this));
    }


//    修车项目 选中
    @Override
    public void onItemClick(ListView adapterView, AdapterView<?> parent, View view, int position, long id) {
//        配件搜索
        if (this.searchType == 0) {

            AddMaintenanceAccessoriesFragmentTowBean.DataBean itemInfo = (AddMaintenanceAccessoriesFragmentTowBean.DataBean) adapterView.getAdapter().getItem(position);
            // Stock arrives as a string. Float.parseFloat accepts decimals, so "0.5" passes the
            // check below, while a null or non-numeric count throws here.
            float count = Float.parseFloat(itemInfo.getCount());
//            如果当前库存为0则不可继续添加这个配件
            if (count > 0){
                AddMAFragmentTowSelectBean mTowSelectBean = new AddMAFragmentTowSelectBean();
                List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> list = new ArrayList<>();
                list.add(itemInfo);
                mTowSelectBean.setData(list);
                // The selection list always holds just this one item. It is posted before the
                // finish event and before finish(), so subscribers receive the item first.
                EventBus.getDefault().post(mTowSelectBean);
                EventBus.getDefault().post(new AddMaintenanceAccessoriesFragmentFinishBean(""));
                finish();
            }
            else {
                ToastUtil.show(activity, "当前库存小于0，不可添加");
            }

        } else {

            // In project mode each row is a SearchMaintenanceBean.DataBean; only its name, subject
            // id, fee and hour are copied into the SelectProjectBean that is sent out.
            SearchMaintenanceBean.DataBean itemInfo = (SearchMaintenanceBean.DataBean) adapterView.getAdapter().getItem(position);

            List<SelectProjectBean> selectProjectBeanList = new ArrayList<>();
            SelectProjectBean selectProjectBean = new SelectProjectBean();
            selectProjectBean.setProjectName(itemInfo.getName());
            selectProjectBean.setProjectID(itemInfo.getSubject_id());
            selectProjectBean.setFee(itemInfo.getFee());
            selectProjectBean.setHour(itemInfo.getHour());
            selectProjectBeanList.add(selectProjectBean);
            SelectProjectListBean selectProjectListBean = new SelectProjectListBean();
            selectProjectListBean.setSelectProjectList(selectProjectBeanList);
            EventBus.getDefault().post(selectProjectListBean);
            // Project rows have no stock check, unlike accessories, so any tapped project is
            // posted and the screen closes.
            EventBus.getDefault().post(new AddMaintenanceProjectFragmentFinishBean(""));

            finish();
        }

    }

}
