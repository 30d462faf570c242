/*
 * Shows a paged customer list filtered by consume type, with a five-tab grid of category counts
 * above it, and can send the phone's contacts to the server to see which are already customers.
 * Each list request is an HTTP GET, and parseUserCount fills both adapters from its Gson-parsed
 * answer; page, allPage and loadingMore carry the paging state between onLoadMoreRequested,
 * parseUserCount and the error callback. The contact flow reads contacts on a worker thread in
 * readContacts. contactsLoader polls the volatile contactsLoaded flag until that read ends, then
 * posts the numbers to checkLocalMobiles and splits the contacts into customers and non-customers
 * for UpLoadContactsFragment.
 */
package com.garviro.project.boss.fragment.user;

import rx.android.schedulers.AndroidSchedulers;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.FragmentUserBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.UserCountAdapter;
import com.garviro.project.boss.adapter.UserTitleAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshUserBean;
import com.garviro.project.boss.bean.urlbean.UserCountBean;
import com.garviro.project.boss.bean.urlbean.UserTitleBean;
import com.garviro.project.sa.bean.otherbean.SortModel;
import com.garviro.project.sa.bean.urlbean.CheckMobileBean;
import com.garviro.project.sa.fragment.user.SaUserEditFragment;
import com.garviro.project.sa.fragment.user.UpLoadContactsFragment;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.contact.SortModelComparator;
import com.garviro.project_base_config.widget.contact.PinyinUtils;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;
import com.jakewharton.rxbinding.view.RxView;

public class UserFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentUserBinding binding;
    /**
     * Read from the "guide"/"isGuide" preference in initViews and written back as true by
     * dismissGuide, so the guide image is hidden on every later start.
     */
    boolean guideShown;//是否显示了引导页
    private UserCountAdapter countAdapter;
    private UserCountBean countBean;
    private UserTitleBean titleBean;
    private UserTitleAdapter titleAdapter;
    /**
     * Sent as the consume_type parameter of the list request and passed on to the search page; the
     * tab click handler sets it, so the first tab maps to "5" and tabs 1 to 4 map to "0" to "3".
     */
    private String consumeType = "5";//消费类型
    /**
     * Tells parseUserCount and onError whether the pending response appends rows or replaces the
     * list; refreshList clears it.
     */
    private boolean loadingMore;//请求数据，是不是更多的分页数据

    /**
     * One-based page number sent to the server; it can reach allPage + 1 when load-more is
     * requested past the last page.
     */
    private int page = 1;//当前页
    private int pageSize = 15;
    /**
     * Total page count taken from all_page of the most recent successful response; it is 0 until
     * the first response arrives.
     */
    private int allPage;

    /**
     * Rows gathered across pages, cleared when a page 1 response arrives; the item click handler
     * reads user_id from it by adapter position.
     */
    private List<UserCountBean.DataBean.ListBean> countList = new ArrayList<>();
    /**
     * Rebuilt with exactly five entries on each successful response, in the same order as the
     * consumeType mapping of the tabs.
     */
    private List<UserTitleBean> titleList = new ArrayList<>();


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before initViews, because every view setup in initViews goes
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The comparator must be set before handleCheckMobileResponse sorts the remaining
        // contacts.
        pinyinComparator = new SortModelComparator();
        loadUsers();
        // The contact read runs on its own thread when permission is granted; on denial the flag
        // is set anyway, so a later contactsLoader does not wait forever and instead reads
        // contacts itself.
        appHelper.requestContactsPermission(new PermissionHelper.PermissionListener() {
            @Override
            public void onGranted() {
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        readContacts();
                    }
                });
                t.start();
            }

            @Override
            public void onDenied() {
                contactsLoaded = true;
            }
        });
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    protected boolean isBackBlocked() {
        // Finishing the host activity and returning true makes back leave the screen instead of
        // popping this fragment.
        mainActivity.finish();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a contactsLoader started later waits for a new read and does not use
        // stale lists; any cursor still held is then closed.
        contactsLoaded = false;
        if (contactCursor != null) {
            contactCursor.close();
            contactCursor = null;
        }
        if (phoneCursor != null) {
            phoneCursor.close();
            phoneCursor = null;
        }
    }


    /**
     * 初始化
     */
    private void initViews() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        //初始化刷新控件
        binding.refresh.setBackgroundColor(0xffffffff);
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refresh.setProgressViewOffset(false, 0, 100);
        binding.refresh.setRefreshing(false);
        // Pull-to-refresh always restarts at page 1, and refreshList also clears loadingMore.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            page = 1;
            refreshList();
        });

        // Starts with no data; parseUserCount supplies the rows once the first response arrives.
        countAdapter = new UserCountAdapter(R.layout.item_user_count, null, mainActivity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        countAdapter.setOnLoadMoreListener(this);
        countAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle args = new Bundle();
                // The position indexes countList, so countList has to stay in step with the rows
                // the adapter shows.
                args.putString("user_id", countList.get(i).getUser_id() + "");
                createFragmentBean()
                        .setAliasName("UserInfoFragment")
                        .setFragment(new UserInfoFragment())
                        .setAddToBackStack(true)
                        .setBundle(args)
                        .commit();

            }
        });
        binding.rcUserCount.setLayoutManager(linearLayoutManager);
        binding.rcUserCount.setHasFixedSize(true);
        binding.rcUserCount.setAdapter(countAdapter);

        titleAdapter = new UserTitleAdapter(R.layout.item_user_title, null);
        // Five columns fit the five category tabs on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        titleAdapter.setOnLoadMoreListener(this);
        titleAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                titleAdapter.setSelectedPosition(i);
                titleAdapter.notifyDataSetChanged();
                // Positions outside 0 to 4 leave consumeType unchanged but still reload the list.
                if (i == 0) {
                    consumeType = "5";
                } else if (i == 1) {
                    consumeType = "0";
                } else if (i == 2) {
                    consumeType = "1";
                } else if (i == 3) {
                    consumeType = "2";
                } else if (i == 4) {
                    consumeType = "3";
                }
                // refreshList resets page to 1, so a new filter always starts from the first page.
                refreshList();
            }
        });
        binding.rcUserTitle.setLayoutManager(gridLayoutManager);
        binding.rcUserTitle.setHasFixedSize(true);
        binding.rcUserTitle.setAdapter(titleAdapter);

        //搜索
        RxView.clicks(binding.llSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    openSearch();
                });

        //新增客户信息
        RxView.clicks(binding.ivAddUser)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    showEditPage();
                });

        // The contacts icon uses the same handler as the guide image, so each tap hides the guide
        // and starts the contact check.
        RxView.clicks(binding.ivContact)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    dismissGuide();
                });
        //显示引导页
        guideShown = PreferenceHelper.readBoolean(mainActivity, "guide", "isGuide");
        // A stored false, or a guide never dismissed, leaves the guide image visible over the
        // list.
        if (guideShown) {
            binding.ivGuide.setVisibility(View.GONE);
        } else {
            binding.ivGuide.setVisibility(View.VISIBLE);
        }

        RxView.clicks(binding.ivGuide)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    dismissGuide();
                });

    }


    @Override
    public void onLoadMoreRequested() {
        // page only grows while page <= allPage, yet loadUsers runs every time; with allPage = 3
        // and page = 3, page becomes 4 and parseUserCount answers page 4 with only the toast.
        if (page <= allPage) {
            page++;
            System.out.println("onLoadMoreRequested");
        }
        loadUsers();
        // parseUserCount and onError read this flag to decide whether to append rows or replace
        // the list.
        loadingMore = true;
    }


    private void dismissGuide() {
        binding.ivGuide.setVisibility(View.GONE);
        // The flag is saved before the permission request, so the guide stays hidden even if
        // permission is denied.
        guideShown = true;
        PreferenceHelper.write(mainActivity,
                "guide", "isGuide", guideShown);

        appHelper.requestContactsPermission(new PermissionHelper.PermissionListener() {
            @Override
            public void onGranted() {
                // The dialog stays up while contactsLoader waits for contactsLoaded;
                // checkLocalMobiles or the empty-contacts branch dismisses it.
                loadingDialog.show();
                Thread t = new Thread(contactsLoader);
                t.start();
            }

            @Override
            public void onDenied() {

            }
        });
    }

    //进入编辑界面
    private void showEditPage() {
        createFragmentBean()
                .setFragment(new SaUserEditFragment())
                .commit();
    }

    //进入搜索界面
    private void openSearch() {
        Bundle args = new Bundle();
        // The search page receives the currently selected filter.
        args.putString("consume_type", consumeType);
        createFragmentBean()
                .setFragment(new UserSearchFragment())
                .setBundle(args)
                .commit();
    }


    /**
     * 加载用户列表数据
     */
    private void loadUsers() {
        // The full-screen loader appears only for a first-page load that is not a pull-to-refresh,
        // so a pull shows only the refresh spinner.
        if (page == 1 && (binding.refresh == null || !binding.refresh.isRefreshing())) {
            binding.loadingProgress.showLoading();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("consume_type", consumeType);
        params.put("pagesize", String.valueOf(pageSize));

        OkHttpUtils
                .get()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.USER_URL)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        EventReporter.report("ceshishuju ", "response------" + response);
                        parseUserCount(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (binding.refresh != null) {
                            binding.refresh.setRefreshing(false);
                        }
                        // A failed load-more keeps the loaded rows and steps page back; loading
                        // more stays off until a pull-to-refresh, so it does not retry in a loop.
                        if (loadingMore) {
                            if (page > 1)
                                page--;
                            countAdapter.notifyDataChangedAfterLoadMore(false);
                            return;
                        }
                        // A failed first-page load shows the error view, and its retry button
                        // calls loadData again.
                        if (binding.loadingProgress != null) {
                            showNetworkError();
                        }
                    }
                });
    }

    private void parseUserCount(String response) {
        // The refresh spinner stops before parsing, so it also stops when response is null.
        if (binding.refresh != null) {
            binding.refresh.setRefreshing(false);
        }
        if (response != null) {
            Gson gson = new Gson();
            countBean = gson.fromJson(response, UserCountBean.class);
            // Only the code "200" counts as success; any other code shows the empty view and the
            // server's msg as a toast.
            if (TextUtils.equals("200", countBean.getCode())) {//获取数据成功
                titleList.clear();

                titleBean = new UserTitleBean("全部", countBean.getData().getAll_count());
                titleList.add(titleBean);

                titleBean = new UserTitleBean("A类", countBean.getData().getA_count());
                titleList.add(titleBean);

                titleBean = new UserTitleBean("B类", countBean.getData().getB_count());
                titleList.add(titleBean);

                titleBean = new UserTitleBean("C类", countBean.getData().getC_count());
                titleList.add(titleBean);

                titleBean = new UserTitleBean("D类", countBean.getData().getD_count());
                titleList.add(titleBean);

                titleAdapter.setNewData(titleList);
                // A page 1 response replaces the gathered rows, so refreshing or changing the
                // filter does not append to the old list.
                if (page == 1 && countList.size() != 0) {
                    countList.clear();
                }
                List<UserCountBean.DataBean.ListBean> list = countBean.getData().getList();
                if (list != null && list.size() > 0) {
                    countList.addAll(list);
                }
                allPage = countBean.getData().getAll_page();
                EventReporter.report("ceshishuju", "mAllPage----" + allPage);
                if (loadingMore) {
                    // onLoadMoreRequested increments page only while page <= allPage, so page can
                    // reach allPage + 1. With allPage = 3, page 2 still has more to load, page 3 is
                    // the last page, and page 4 only shows the toast.
                    if (page < allPage) {
                        countAdapter.notifyDataChangedAfterLoadMore(list, true);
                    } else if (page == allPage) {
                        countAdapter.notifyDataChangedAfterLoadMore(list, false);
                        showAllLoaded();
                    } else if (page > allPage) {
                        showAllLoaded();
                    }
                } else {
                    // When the response is not a load-more, the rows replace the adapter data; a
                    // single page shows the toast, and otherwise load-more opens with pageSize as
                    // the page size.
                    if (list != null && list.size() != 0) {
                        binding.loadingProgress.showContent();
                        countAdapter.setNewData(list);
                        if (allPage == 1) {
                            showAllLoaded();
                        } else {
                            countAdapter.openLoadMore(pageSize, true);
                        }
                    } else {
                        showEmptyView();
                    }
                }
            } else {
                showEmptyView();
                ToastUtil2.showToast(mainActivity, countBean.getMsg());
            }
        }
    }


    /*                        读取通信录数据                                                */
    private SortModelComparator pinyinComparator;
    /**
     * Kept as fields so onDestroy can close whichever cursor is still held.
     */
    private Cursor phoneCursor;
    private Cursor contactCursor;
    /**
     * JSON array of the cleaned phone numbers, such as ["123","456"], built by contactsLoader and
     * sent by checkLocalMobiles.
     */
    private String contactsJson; //电话号码的JSON字符串
    /**
     * Written by readContacts and onDestroy and polled by contactsLoader on another thread;
     * volatile makes each write visible to the polling loop.
     */
    volatile boolean contactsLoaded;
    /**
     * Holds one entry per phone number, not per contact, so a contact with two numbers gives two
     * entries with the same name.
     */
    private List<SortModel> sortModels = new ArrayList<>();
    /**
     * Cleaned numbers in the same order as sortModels.
     */
    private List<String> phoneList = new ArrayList<>();
    /**
     * Contacts the server reported as customers; handleCheckMobileResponse moves them here out of
     * sortModels.
     */
    private List<SortModel> customerModels = new ArrayList<>();
    /**
     * Bundle reused for each opening of UpLoadContactsFragment; its keys are overwritten on each
     * check.
     */
    Bundle args = new Bundle();
    /**
     * Runs on a worker thread and polls every 300 ms until readContacts or the permission denial
     * has set contactsLoaded, then serializes the numbers and starts the server check.
     */
    Runnable contactsLoader = new Runnable() {
        @Override
        public void run() {
            while (!contactsLoaded) {
                SystemClock.sleep(300);
            }

            if (phoneList.size() > 0) {

                String[] contacts = new String[phoneList.size()];
                for (int i = 0; i < phoneList.size(); i++) {
                    contacts[i] = phoneList.get(i);
                }
                LogUtil.logErrorWithTag("TAGF", "contacts.length=====" + contacts.length);
                Gson gson = new Gson();
                contactsJson = gson.toJson(contacts);
                LogUtil.logErrorWithTag("TAGF", "json=====" + contactsJson);
                checkLocalMobiles();

            } else {
                // readContacts returns phoneList itself, so phones and phoneList are the same list
                // here.
                List<String> phones = readContacts();
                if (phones.size() == 0) {
                    // The toast is posted to the main looper because this code runs on the worker
                    // thread.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        Message msg = new Message();
                        msg.what = 1;
                        Handler handler = new Handler(Looper
                                .getMainLooper());
                        handler.post(
                                () -> ToastUtil2.showToast(mainActivity, "通讯录无联系人"));
                    }
                } else {
                    String[] contacts = new String[phoneList.size()];
                    for (int i = 0; i < phoneList.size(); i++) {
                        contacts[i] = phoneList.get(i);
                    }
                    LogUtil.logErrorWithTag("TAGF", "contacts.length=====" + contacts.length);
                    Gson gson = new Gson();
                    contactsJson = gson.toJson(contacts);
                    LogUtil.logErrorWithTag("TAGF", "json=====" + contactsJson);
                    checkLocalMobiles();
                }
            }
        }
    };


    /**
     * Makes sure the dialog is showing, then POSTs the JSON as the mobile field; both the response
     * and the error path dismiss the dialog.
     */
    private void checkLocalMobiles() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // String.valueOf turns a null contactsJson into the text "null".
        params.put("mobile", String.valueOf(contactsJson));
        LogUtil.logErrorWithTag("UserFragment", "CHECK_LOCAL_MOBILE mobileJson=====" + contactsJson);
        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.CHECK_LOCAL_MOBILE)
                .build()
                .isOpenCache(false)
                .execute(new com.example.lixiang.okhttputil.callback.Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        LogUtil.logErrorWithTag("UserFragment", "CHECK_LOCAL_MOBILE response=====" + response.toString());
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        handleCheckMobileResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (e != null) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            // The error is only logged, so the user sees the dialog close with no
                            // message.
                            LogUtil.logErrorWithTag("UserFragment", "CHECK_LOCAL_MOBILE Exception=====" + e.toString());
                        }
                    }

                });
    }

    /**
     * For each number the server returns, every matching entry in sortModels is marked as added,
     * moved to customerModels and removed from sortModels. The remaining entries are sorted by
     * pinyin, and both lists go into the bundle for the upload page, which opens only if at least
     * one list is non-empty.
     */
    private void handleCheckMobileResponse(String response) {
        Gson gson = new Gson();
        CheckMobileBean checkMobileBean = gson.fromJson(response, CheckMobileBean.class);
        String code = checkMobileBean.getCode();
        if ("200".equals(code)) {
            List<String> list = checkMobileBean.getData().getList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    String customerPhone = list.get(i);
                    for (int j = 0; j < sortModels.size(); j++) {
                        if (customerPhone.equals(sortModels.get(j).getPhone())) {
                            sortModels.get(j).setAdd(true);
                            customerModels.add(sortModels.get(j));
                            sortModels.remove(j);
                            // 删除后下一个元素移到当前位置，需要重新检查
                            j--;
                            LogUtil.logErrorWithTag("UserFragment", "processResponse");
                        }
                    }
                }
            }

            if (sortModels != null) {
                Collections.sort(sortModels, pinyinComparator);
                // The cast holds because both lists are ArrayLists, which are Serializable.
                args.putSerializable("mDatas", (Serializable) sortModels);
                if (customerModels != null) {
                    args.putSerializable("mCustomerDatas", (Serializable) customerModels);
                    if (sortModels.size() == 0 && customerModels.size() == 0) {
                        ToastUtil2.showToast(mainActivity, "无联系人");
                    } else {
                        createFragmentBean()
                                .setFragment(new UpLoadContactsFragment())
                                .setBundle(args)
                                .commit();
                    }
                }
            }
        } else {
            ToastUtil2.showToast(mainActivity, checkMobileBean.getMsg());
        }
    }


    /*
     * 事件总线,收到后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshUserBean userBean) {
        // Only show == 1 reloads the list; any other value is ignored.
        if (1 == userBean.getShow()) {
            refreshList();
        }
    }


    /*
     * 事件总线,收到后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SortModel sortModel) {
        // Any non-null SortModel posted on the bus reloads the list from page 1.
        if (sortModel != null) {
            refreshList();
        }
    }


    //显示空的状态
    private void showEmptyView() {
        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data),
                "暂无数据",
                "");
    }


    //显示全部加载
    private void showAllLoaded() {
        ToastUtil2.showToast(mainActivity, "已经全部加载");
    }

    //显示网络异常
    private void showNetworkError() {
        // Retrying calls loadData, which requests contacts permission again and, if it is granted,
        // starts a new contact read as well.
        binding.loadingProgress.showError(mainActivity.getResources().getDrawable(R.drawable.jc_error_normal), "网络异常", "请检查网络后重试", "重新访问", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }


    //刷新页面
    private void refreshList() {
        page = 1;
        loadingMore = false;
        loadUsers();
    }


    /**
     * 得到手机通讯录联系人信息
     */
    private synchronized List<String> readContacts() {
        // The lists are cleared first so that a second read does not duplicate the entries.
        phoneList.clear();
        sortModels.clear();
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = {ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME, };

        try {
            //查询联系人数据
            contactCursor = mainActivity.getContentResolver().query(uri, projection, null, null, null);
            // Column indexes 0 and 1 follow the projection order of _ID and DISPLAY_NAME.
            if (contactCursor != null && contactCursor.moveToFirst()) {
                do {
                    //获取联系人ID
                    Long contactId = contactCursor.getLong(0);
                    //获取联系人姓名
                    String name = contactCursor.getString(1);
                    String[] phoneNumberProjection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                    try {
                        // A separate query per contact fetches only the rows whose CONTACT_ID
                        // matches that contact.
                        phoneCursor = mainActivity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                phoneNumberProjection,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                                null,
                                null);
                        if (phoneCursor != null && phoneCursor.moveToFirst()) {
                            do {
                                //获取电话号码
                                String phone = phoneCursor.getString(0);
                                // Spaces, hyphens and "+86" are removed first, then the regex
                                // deletes ASCII and full-width punctuation; "+86 123-4567" becomes
                                // "1234567".
                                phone = phone.replace(" ", "")
                                        .replace("-", "")
                                        .replace("+86", "");
                                String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                                Pattern p = Pattern.compile(regEx);
                                Matcher m = p.matcher(phone);
                                String newPhone = m.replaceAll("").trim();
                                phoneList.add(newPhone);
                                LogUtil.logErrorWithTag("TAGF", "手机号码" + newPhone);
                                SortModel sortModel = new SortModel();
                                // The first pinyin letter sets the index letter, and anything
                                // outside A to Z, such as a leading digit, is filed under "#". If
                                // the pinyin is empty, substring throws, and the inner catch drops
                                // that contact's remaining numbers.
                                String pinyin = PinyinUtils.toPinyin(name);
                                // 取汉字的首字母
                                String firstC = pinyin.substring(0, 1).toUpperCase();
                                // 正则表达式，判断首字母是否是英文字母
                                String regex = "[A-Z]";
                                if (firstC.matches(regex)) {
                                    sortModel.setLetters(firstC.toUpperCase());
                                } else {
                                    sortModel.setLetters("#");
                                }
                                sortModel.setName(name);
                                sortModel.setPhone(newPhone);
                                sortModel.setAdd(false);
                                sortModels.add(sortModel);
                            }
                            while (phoneCursor.moveToNext());
                        }
                    } catch (Exception e) {
                        // An error for one contact is logged, and the outer loop goes on to the
                        // next contact.
                        e.printStackTrace();
                    } finally {
                        if (phoneCursor != null) {
                            phoneCursor.close();
                        }
                    }
                } while (contactCursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (contactCursor != null) {
                contactCursor.close();
            }
        }
        // Set after both cursors are closed, even when a query threw, so a waiting contactsLoader
        // always goes on.
        contactsLoaded = true;

        // Returns the shared list, not a copy, so a later read clears what the caller holds.
        return phoneList;


    }
}
