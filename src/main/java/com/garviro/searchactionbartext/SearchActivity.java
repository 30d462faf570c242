/*
 * Runs either an order search or a customer lookup, chosen by the "param1" intent extra (0 for
 * orders, 1 for customers), through two separate request paths. onRefreshAutoComplete clears the
 * adapters and sends the query to a suggestion endpoint via requestSearchResults. onSearch shows
 * the result list and sends the query to a list endpoint via requestOrderList. Each path keeps its
 * own RequestCall and cancels the previous one before sending. Both kinds of request are tagged
 * with this activity so that onDestroy can cancel them by tag.
 */
package com.garviro.searchactionbartext;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.garviro.R;
import com.garviro.adapter.BeanListAdapter;
import com.garviro.adapter.CustomerListAdapter;
import com.garviro.adapter.SearchOrderAdapter;
import com.garviro.util.ActionBarUtil;
import com.garviro.widget.SearchView;
import com.garviro.widget.SearchViewListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;
import com.zhy.autolayout.AutoLayoutActivity;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class SearchActivity extends AutoLayoutActivity implements SearchViewListener {
    private SearchView searchView;
    private ListView resultsListView;
    private ArrayAdapter<String> tipsAdapter;

    // 1、结合ListView实现自动联想补全功能
    SearchOrderAdapter searchAdapter = new SearchOrderAdapter(this, R.layout.search_net_work_item);
    /**
     * beanListAdapter holds order rows and customerAdapter holds customer rows for the result
     * list, while searchAdapter feeds the search view's suggestions.
     */
    BeanListAdapter beanListAdapter = new BeanListAdapter(this, R.layout.item_bean_list);
    CustomerListAdapter customerAdapter = new CustomerListAdapter(this, R.layout.customer_item);

    private static int pageSize=10;
    private static int defaultPageSize = pageSize;
    private RequestCall searchCall = null;
    private RequestCall queryCall = null;

//    1表示用户
    int userSearchType = 1;
//    搜索类型 0 订单搜索 1 客户查找
    int searchType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_one);
        ActionBarUtil.setup(this.getActionBar(), this.getSupportActionBar());
        // 加载界面之后，我们首先进行数据的加载与控件的初始化工作。
        this.loadData();
        this.setupViews();
    }

    private void setupViews() {
        // 2、UI初始化
        SearchView searchViewMaintenance = (SearchView) findViewById(R.id.main_search_layout);
        EditText editText = (EditText) searchViewMaintenance.findViewById(R.id.search_et_input);

        if (getIntent() != null) {
            // A missing extra keeps 0, the order search.
            searchType = getIntent().getIntExtra("param1", 0);
            if (searchType == 0){
                editText.setHint("订单搜索:车牌/订单号/手机号码..");
            }
            else {
                editText.setHint("客户查找:姓名/车牌/手机号码..");
            }
        }

        resultsListView = (ListView) findViewById(R.id.main_lv_search_results);

        searchView = (SearchView) findViewById(R.id.main_search_layout);
        searchView.setSearchViewListener(this);
        searchView.setTipsHintAdapter(this.tipsAdapter);
        // Suggestions always use searchAdapter, whatever the search type; the result list gets its
        // adapter later, in onSearch.
        searchView.setAutoCompleteAdapter(this.searchAdapter);
        resultsListView.setOnItemClickListener(new SearchResultClickListener(this));
    }

    private void loadData() {
        prepareAdapters();
        prepareListeners();
        performSearch(null);
        loadUserList(null);
    }

    private void prepareAdapters() {
    }



    private void prepareListeners() {
    }

    private void performSearch(String input) {
        // Every adapter, including the ones behind the result list, is cleared on each refresh, so
        // old rows are not shown while a new query runs.
        this.searchAdapter.clear();
        if (customerAdapter != null){
            customerAdapter.clear();
        }

        if (beanListAdapter != null){
            beanListAdapter.clear();
        }

        if (input != null) {
            // Type 1 posts to the user search-list endpoint; any other value posts to the order
            // query search-list endpoint.
            if (searchType == userSearchType) {
                requestSearchResults("https://s.autoapp.example/api/store_user/users/search_list", input);
            }
            else{
                requestSearchResults("https://s.autoapp.example/api/order/order_query/search_list", input);
            }
        }
    }

    /**
     * In customer mode this fetches the user list endpoint, and in order mode the order list
     * endpoint; it follows the same branch as performSearch but targets the full-list endpoints.
     */
    private void loadUserList(String input) {
        if (input != null) {
            if (searchType == userSearchType) {
                requestOrderList("https://s.autoapp.example/api/store_user/users/search_user_list", input);
            }
            else{
                requestOrderList("https://s.autoapp.example/api/order/order_query/order_list", input);
            }
        }
    }

    @Override
    public void onRefreshAutoComplete(String input) {
        if (input != null){
            try {
                this.performSearch(input);
                // Unlike the maintenance search, the input is neither trimmed nor length-checked,
                // so an empty string still sends a request and is saved in the SearchName
                // preferences under the key SearchName.
                PreferenceHelper.write(this.getApplication(), "SearchName", "SearchName", input);
            }catch (Exception e){

            }

        }
    }

    @Override
    public void onSearch(String input) {
        if (input != null) {
            if (input.length() > 0) {
                resultsListView.setVisibility(View.VISIBLE);
                // The list adapter is set only on the first non-empty search and keeps the one
                // searchType chose then; searchType is only ever set in setupViews.
                if (resultsListView.getAdapter() == null) {
                    if (searchType == 1) {
                        resultsListView.setAdapter(customerAdapter);
                    } else {
                        resultsListView.setAdapter(beanListAdapter);
                    }
                }
                // Clearing the active adapter before loadUserList keeps old rows from mixing with
                // the new reply.
                if (searchType == 1) {
                    if (customerAdapter != null) {
                        customerAdapter.clear();
                    }
                } else {
                    if (beanListAdapter != null) {
                        beanListAdapter.clear();
                    }
                }
                this.loadUserList(input);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by tag instead of through searchCall and queryCall; this covers both request
        // paths, since each is built with tag(this).
        OkHttpUtils.getInstance().cancelTag(this);
    }


    /**
     * synchronized keeps the cancel and the reassignment of searchCall together; the text goes out
     * as the form parameter "query".
     */
    private synchronized void requestSearchResults(String uri, String input) {
        if(searchCall != null) {
            searchCall.cancel();
        }

        searchCall = OkHttpUtils
                .post()
                .tag(this)
                .addParams("query", input)
                .url(uri)
                .build();
        searchCall.execute(new UserSearchCallback(this));
    }

    /**
     * queryCall is kept apart from searchCall, so a submitted search does not cancel a suggestion
     * request in flight, and the reverse.
     */
    private synchronized void requestOrderList(String uri, String input) {
        if(queryCall != null) {
            queryCall.cancel();
        }
        queryCall = OkHttpUtils
                .post()
                .addParams("query", input)
                .tag(this)
                .url(uri)
                .build();
        queryCall.execute(new OrderSearchCallback(this));
    }

}
