/*
 * Shows a paged list of users fetched from a server, filtered by a five-way category row, and
 * matches the device's address-book numbers against the server. loadData asks for the first page
 * and, once contacts permission is granted, reads contacts on a worker thread; readContacts fills
 * the phone and contact lists and then sets contactsLoaded. A tap on the contact or guide icon
 * runs contactsRunnable on another thread, which waits for that flag, sends the numbers through
 * checkLocalContacts, and lets handleContactCheckResponse split them into registered and
 * unregistered lists for UpLoadContactsFragment. The paging fields currentPage, totalPage and
 * isLoadingMore are shared by onLoadMoreRequested, refreshUsers and handleUserResponse, and
 * event-bus posts restart the list from page one.
 */
package com.garviro.project.sa.fragment.user;

import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.garviro.FragmentUserSaBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.UserCountAdapter;
import com.garviro.project.boss.adapter.UserTitleAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshUserBean;
import com.garviro.project.boss.bean.urlbean.UserCountBean;
import com.garviro.project.boss.bean.urlbean.UserTitleBean;
import com.garviro.project.boss.fragment.user.UserInfoFragment;
import com.garviro.project.sa.bean.otherbean.SortModel;
import com.garviro.project.sa.bean.urlbean.CheckMobileBean;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.contact.SortModelComparator;
import com.garviro.project_base_config.widget.contact.PinyinUtils;
import com.jakewharton.rxbinding.view.RxView;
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

import rx.android.schedulers.AndroidSchedulers;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class SaUserFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Written by the contacts-reading thread or the permission-denied callback, and polled by
     * contactsRunnable on another thread, so it is volatile to keep each write visible to the
     * poll.
     */
    volatile boolean contactsLoaded;
    boolean guideShown;
    private FragmentUserSaBinding binding;
    /**
     * One-based page sent to the server; the value 1 makes handleUserResponse replace the user
     * list instead of appending to it.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * Page count reported by the last response (all_page), compared with currentPage to decide
     * whether more pages may load.
     */
    private int totalPage;
    private UserCountBean countBean;
    private UserTitleBean titleBean;
    /**
     * Tells handleUserResponse to append the new page to the adapter rather than replace its data;
     * refreshUsers resets it to false.
     */
    private boolean isLoadingMore;
    /**
     * Every user loaded so far, page after page, indexed by the list item click handler to find
     * the tapped user's id.
     */
    private List<UserCountBean.DataBean.ListBean> users = new ArrayList<>();
    private List<UserTitleBean> titleBeans = new ArrayList<>();
    private UserCountAdapter userCountAdapter;
    private UserTitleAdapter userTitleAdapter;
    /**
     * Category code sent as consume_type; the default "5" is the code that the first title item
     * (position 0) selects.
     */
    private String consumeType = "5";
    private List<SortModel> contactModels = new ArrayList<>();
    /**
     * Filled in step with contactModels by readContacts, one entry per phone number, and
     * serialized to JSON for the server check.
     */
    private List<String> contactPhones = new ArrayList<>();
    /**
     * Contacts whose number the server reported back; they are moved out of contactModels by
     * handleContactCheckResponse.
     */
    private List<SortModel> registeredModels = new ArrayList<>();
    private SortModelComparator contactComparator;
    private String contactsJson;
    /**
     * Reused for every contact check, so the two list keys are overwritten each time rather than
     * added again.
     */
    Bundle contactsBundle = new Bundle();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_sa, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        contactComparator = new SortModelComparator();
        loadUsers();
        // Contacts are read in the background as soon as permission is granted, so the list is
        // usually ready before the user taps the contact icon; on denial the flag is still set so
        // that a waiting contactsRunnable does not poll forever.
        appHelper.requestContactsPermission(new PermissionHelper.PermissionListener() {
            @Override
            public void onGranted() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        readContacts();
                    }
                }).start();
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
        // A back press ends the hosting activity outright, and returning true marks the press as
        // handled.
        mainActivity.finish();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the flag makes a later contactsRunnable wait for a fresh contact read instead
        // of using this instance's state.
        contactsLoaded = false;
    }

    private void initViews() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        // The refresh listener sets the spinner itself and forces page one, so a pull always
        // reloads from the start.
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refreshLayout.setProgressViewOffset(false, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            currentPage = 1;
            refreshUsers();
        });
        userCountAdapter = new UserCountAdapter(R.layout.item_user_count, null, mainActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userCountAdapter.setOnLoadMoreListener(this);
        userCountAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes users, which holds every loaded page in arrival order; the
                // id is sent as a string under "user_id".
                bundle.putString("user_id", users.get(position).getUser_id() + "");
                createFragmentBean().setAliasName("UserInfoFragment").setFragment(new UserInfoFragment())
                        .setAddToBackStack(true)
                        .setBundle(bundle)
                        .commit();
            }
        });
        binding.userCountList.setLayoutManager(layoutManager);
        binding.userCountList.setHasFixedSize(true);
        binding.userCountList.setAdapter(userCountAdapter);
        //------------------用户分类------------------
        userTitleAdapter = new UserTitleAdapter(R.layout.item_user_title, null);
        // Five columns so the five title items built in handleUserResponse fit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 5);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userTitleAdapter.setOnLoadMoreListener(this);
        userTitleAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                userTitleAdapter.setSelectedPosition(position);
                userTitleAdapter.notifyDataSetChanged();
                // Positions 0 to 4 follow the order in which handleUserResponse adds the title
                // items; any other position keeps the previous consumeType, and the list still
                // reloads from page one.
                if (position == 0) {
                    consumeType = "5";
                } else if (position == 1) {
                    consumeType = "0";
                } else if (position == 2) {
                    consumeType = "1";
                } else if (position == 3) {
                    consumeType = "2";
                } else if (position == 4) {
                    consumeType = "3";
                }
                refreshUsers();
            }
        });
        binding.userTitleList.setLayoutManager(gridLayoutManager);
        binding.userTitleList.setHasFixedSize(true);
        binding.userTitleList.setAdapter(userTitleAdapter);
        // throttleFirst with one second drops repeated taps inside that window, so a double tap
        // opens one page or starts one contact check.
        RxView.clicks(binding.searchLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openSearchPage());
        RxView.clicks(binding.addUserIcon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openEditPage());
        // The contact icon and the guide icon share hideGuide, so either one starts the contact
        // upload flow.
        RxView.clicks(binding.contactIcon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> hideGuide());
        // The guide icon is shown only until hideGuide first stores true under this key; after
        // that, every new view starts with it hidden.
        guideShown = PreferenceHelper.readBoolean(mainActivity, "guide", "isGuide");
        if (guideShown) {
            binding.guideIcon.setVisibility(View.GONE);
        } else {
            binding.guideIcon.setVisibility(View.VISIBLE);
        }
        RxView.clicks(binding.guideIcon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> hideGuide());
    }

    @Override
    public void onLoadMoreRequested() {
        // The page grows only while currentPage is at most totalPage. With totalPage 3 and
        // currentPage 3 it becomes 4, and a response for a page past the last only shows the
        // all-loaded toast.
        if (currentPage <= totalPage) {
            currentPage++;
            System.out.println("onLoadMoreRequested");
        }
        loadUsers();
        // Read by handleUserResponse to choose the append path for this page.
        isLoadingMore = true;
    }

    private void hideGuide() {
        binding.guideIcon.setVisibility(View.GONE);
        guideShown = true;
        // Persisting true keeps the guide hidden on every later view creation.
        PreferenceHelper.write(mainActivity, "guide", "isGuide", guideShown);
        appHelper.requestContactsPermission(new PermissionHelper.PermissionListener() {
            @Override
            public void onGranted() {
                loadingDialog.show();
                // Each granted tap shows the dialog and starts a new thread running the same
                // contactsRunnable, which waits for the background read begun in loadData.
                new Thread(contactsRunnable).start();
            }

            @Override
            public void onDenied() {
            }
        });
    }

    private void openEditPage() {
        createFragmentBean().setFragment(new SaUserEditFragment()).commit();
    }

    private void openSearchPage() {
        Bundle bundle = new Bundle();
        // The search page receives the category selected here, so it searches within that
        // category.
        bundle.putString("consume_type", consumeType);
        createFragmentBean()
                .setFragment(new SaUserSearchFragment())
                .setBundle(bundle)
                .commit();
    }

    private void loadUsers() {
        // The full-page loader is shown only for page one when no pull-refresh spinner is already
        // visible, so the two indicators are never shown together.
        if (currentPage == 1 && (binding.refreshLayout == null || !binding.refreshLayout.isRefreshing())) {
            binding.loadingProgress.showLoading();
        }
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("page", String.valueOf(currentPage));
        param.put("consume_type", consumeType);
        param.put("pagesize", String.valueOf(pageSize));
        // role_id is always sent as "1" and the page size is fixed at 15; caching is off, so every
        // call reaches the server.
        param.put("role_id", "1");
        // Tagged with this fragment, the same object getEventTag returns.
        OkHttpUtils.get().tag(this).params(param).url(NetWorkURLBean.USER_URL).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                EventReporter.report("ceshishuju ", "response------" + response);
                handleUserResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Failure stops the pull spinner and shows an error view whose retry button calls
                // loadData, which asks for page one again and repeats the contacts permission
                // request.
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.setRefreshing(false);
                }
                if (binding.loadingProgress != null) {
                    showNetworkError();
                }
            }
        });
    }

    private void handleUserResponse(String response) {
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }
        if (response != null) {
            countBean = new Gson().fromJson(response, UserCountBean.class);
            // Only the string code "200" counts as success; any other code shows the empty view
            // and toasts the server's message.
            if (TextUtils.equals("200", countBean.getCode())) {
                // The five category counts are rebuilt from every response, so the numbers in the
                // title row stay current after each page or refresh.
                titleBeans.clear();
                titleBean = new UserTitleBean("全部", countBean.getData().getAll_count());
                titleBeans.add(titleBean);
                titleBean = new UserTitleBean("A类", countBean.getData().getA_count());
                titleBeans.add(titleBean);
                titleBean = new UserTitleBean("B类", countBean.getData().getB_count());
                titleBeans.add(titleBean);
                titleBean = new UserTitleBean("C类", countBean.getData().getC_count());
                titleBeans.add(titleBean);
                titleBean = new UserTitleBean("D类", countBean.getData().getD_count());
                titleBeans.add(titleBean);
                userTitleAdapter.setNewData(titleBeans);
                //清空当前用户集合
                if (currentPage == 1 && users.size() != 0) {
                    users.clear();
                }
                // A page with no list leaves users unchanged, but its null or empty list is still
                // passed on to the adapter below.
                List<UserCountBean.DataBean.ListBean> datas = countBean.getData().getList();
                if (datas != null && datas.size() > 0) {
                    users.addAll(datas);
                }
                totalPage = countBean.getData().getAll_page();
                EventReporter.report("ceshishuju", "mAllPage----" + totalPage);
                if (isLoadingMore) {
                    binding.loadingProgress.showContent();
                    // With totalPage 3, page 2 appends and keeps load-more enabled, page 3 appends
                    // with load-more disabled and shows the toast, and page 4 only shows the
                    // toast.
                    if (currentPage < totalPage) {
                        userCountAdapter.notifyDataChangedAfterLoadMore(datas, true);
                    } else if (currentPage == totalPage) {
                        userCountAdapter.notifyDataChangedAfterLoadMore(datas, false);
                        showAllLoadedToast();
                    } else {
                        showAllLoadedToast();
                    }
                } else {
                    if (datas != null && datas.size() != 0) {
                        binding.loadingProgress.showContent();
                        userCountAdapter.setNewData(datas);
                        // On a first-page load a single total page gets the all-loaded toast;
                        // otherwise load-more is switched on with the page size of 15 as its
                        // threshold.
                        if (totalPage == 1) {
                            showAllLoadedToast();
                        } else {
                            userCountAdapter.openLoadMore(pageSize, true);
                        }
                    } else {
                        // An empty first page shows the empty-data view in place of the list.
                        showEmptyView();
                    }
                }
            } else {
                showEmptyView();
                ToastUtil2.showToast(mainActivity, countBean.getMsg());
            }
        }
    }

    private void checkLocalContacts() {
        if (null != loadingDialog) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        // The mobile parameter holds the JSON array of every normalized phone number built in
        // contactsRunnable.
        param.put("mobile", contactsJson);
        LogUtil.logErrorWithTag("SaUserFragment", "CHECK_LOCAL_MOBILE mobileJson=====" + contactsJson);
        OkHttpUtils.post().tag(this).params(param).url(NetWorkURLBean.CHECK_LOCAL_MOBILE).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                LogUtil.logErrorWithTag("SaUserFragment", "CHECK_LOCAL_MOBILE response=====" + response.toString());
                // The dialog shown by hideGuide is closed on both success and failure, so it never
                // stays on screen after the request ends.
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                handleContactCheckResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                if (e != null) {
                    LogUtil.logErrorWithTag("SaUserFragment", "CHECK_LOCAL_MOBILE Exception=====" + e.toString());
                }
            }
        });
    }

    private void handleContactCheckResponse(String response) {
        CheckMobileBean mobileBean = new Gson().fromJson(response, CheckMobileBean.class);
        if ("200".equals(mobileBean.getCode())) {
            // data holds the numbers the server reported as matched; each one is compared with
            // every remaining contact.
            List<String> data = mobileBean.getData().getList();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    String number = data.get(i);
                    for (int j = 0; j < contactModels.size(); j++) {
                        // A match is flagged as added and moved to registeredModels. Decrementing
                        // j after the removal keeps the next contact from being skipped: for [a,
                        // b, c] with b matching at 1, c shifts to 1, j becomes 0, and the loop
                        // checks index 1 again.
                        if (number.equals(contactModels.get(j).getPhone())) {
                            contactModels.get(j).setAdd(true);
                            registeredModels.add(contactModels.get(j));
                            contactModels.remove(j);
                            j--;
                            LogUtil.logErrorWithTag("SaUserFragment", "processResponse");
                        }
                    }
                }
            }
            if (contactModels != null) {
                // 根据a-z进行排序源数据
                Collections.sort(contactModels, contactComparator);
                // The list objects themselves go into the bundle, cast to Serializable, under the
                // keys "mDatas" and "mCustomerDatas".
                contactsBundle.putSerializable("mDatas", (Serializable) contactModels);
                if (registeredModels != null) {
                    contactsBundle.putSerializable("mCustomerDatas", (Serializable) registeredModels);
                    // The upload page opens only when at least one of the two lists has entries;
                    // otherwise a toast reports that there are no contacts.
                    if (contactModels.size() == 0 && registeredModels.size() == 0) {
                        ToastUtil2.showToast(mainActivity, "无联系人");
                    } else {
                        LogUtil.logErrorWithTag("SaUserFragment", "mDatas.size========" + contactModels.size());
                        LogUtil.logErrorWithTag("SaUserFragment", "mCustomerDatas.size========" + registeredModels.size());
                        createFragmentBean().setFragment(new UpLoadContactsFragment()).setBundle(contactsBundle).commit();
                    }
                }
            }
        } else {
            ToastUtil2.showToast(mainActivity, mobileBean.getMsg());
        }
    }

    /**
     * Delivered on the main thread; a show value of 1 restarts the list from page one, and any
     * other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshUserBean refreshUserBean) {
        if (1 == refreshUserBean.getShow()) {
            refreshUsers();
        }
    }

    /**
     * Any non-null SortModel posted on the bus reloads the list from page one; its fields are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SortModel sortModel) {
        if (sortModel != null)
            refreshUsers();
    }

    private void showEmptyView() {
        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data), "暂无数据", "");
    }

    private void showAllLoadedToast() {
        ToastUtil2.showToast(mainActivity, "已经全部加载");
    }

    private void showNetworkError() {
        binding.loadingProgress.showError(mainActivity.getResources().getDrawable(R.drawable.jc_error_normal), "网络异常", "请检查网络后重试", "重新访问", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
    }

    private void refreshUsers() {
        // Page one plus the cleared flag make handleUserResponse replace the user list and the
        // adapter data instead of appending.
        currentPage = 1;
        isLoadingMore = false;
        loadUsers();
    }

    Runnable contactsRunnable = new Runnable() {
        @Override
        public void run() {
            // 等待通讯录读取完成
            while (!contactsLoaded) {
                SystemClock.sleep(300);
            }
            // Holds the same monitor as the synchronized readContacts, so no read can clear the
            // lists while they are copied into the array.
            synchronized (SaUserFragment.this) {
                if (contactPhones.size() > 0) {
                    String[] contacts = new String[contactPhones.size()];
                    for (int i = 0; i < contactPhones.size(); i++) {
                        contacts[i] = contactPhones.get(i);
                    }
                    LogUtil.logErrorWithTag("TAGF", "contacts.length=====" + contacts.length);
                    Gson gson = new Gson();
                    contactsJson = gson.toJson(contacts);
                    LogUtil.logErrorWithTag("TAGF", "json=====" + contactsJson);
                    checkLocalContacts();
                } else {
                    // With no numbers from the earlier read, the contacts are read again here; the
                    // lock can be taken twice because it is reentrant. If the result is still
                    // empty, the dialog is closed and a toast is posted to the main looper, and
                    // the toast appears only if the dialog was showing.
                    int contactCount = readContacts().size();
                    if (contactCount == 0) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            new Handler(Looper.getMainLooper()).post(()->ToastUtil2.showToast(mainActivity, "通讯录无联系人"));
                        }
                    } else {
                        // readContacts returns contactPhones itself, so a non-zero count means
                        // contactPhones now holds the numbers to send.
                        String[] contacts = new String[contactPhones.size()];
                        for (int i = 0; i < contactPhones.size(); i++) {
                            contacts[i] = contactPhones.get(i);
                        }
                        LogUtil.logErrorWithTag("TAGF", "contacts.length=====" + contacts.length);
                        Gson gson = new Gson();
                        contactsJson = gson.toJson(contacts);
                        LogUtil.logErrorWithTag("TAGF", "json=====" + contactsJson);
                        checkLocalContacts();
                    }
                }
            }
        }
    };

    private synchronized List<String> readContacts() {
        // The lists are cleared first, so a repeated read replaces rather than duplicates the
        // contacts.
        contactPhones.clear();
        contactModels.clear();
        registeredModels.clear();
        // 查询联系人数据
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        // The query asks only for the id and the display name, read below as columns 0 and 1.
        String[] PHONES_PROJECTION = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
        Cursor contactsCursor = null;
        try {
            // Cursors are local to each read, so reads never share one.
            contactsCursor = mainActivity.getContentResolver().query(uri, PHONES_PROJECTION, null, null, null);
            if (contactsCursor != null && contactsCursor.moveToFirst()) {
                do {
                    // 获得联系人的ID号
                    Long contactId = contactsCursor.getLong(0);
                    // 获得联系人的姓名
                    String name = contactsCursor.getString(1);
                    // 遍历联系人下面所有的电话号码

                    String[] PHONES = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};
                    Cursor phoneCursor = null;
                    try {
                        // Phone numbers are queried one contact at a time by CONTACT_ID, so a
                        // contact with several numbers gives several entries.
                        phoneCursor = mainActivity.getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                PHONES,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                                null,
                                null);
                        if (phoneCursor != null && phoneCursor.moveToFirst()) {
                            do {
                                // 遍历所有的电话号码
                                String phoneNumber = phoneCursor.getString(0);
                                // Removes spaces, dashes and the +86 prefix, then strips the
                                // listed symbols; for example "+86 123-4567-8901" becomes
                                // "12345678901".
                                phoneNumber = phoneNumber.replace(" ", "")
                                        .replace("-", "")
                                        .replace("+86", "");
                                //用于过滤特殊符号，此处仅过滤这些符号并不全面。
                                String regEx = "[`~!@#$%^&*()+=|{}\':;\',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                                Pattern p = Pattern.compile(regEx);
                                Matcher m = p.matcher(phoneNumber);
                                phoneNumber = m.replaceAll("").trim();
                                // Each number adds one entry to contactPhones and one SortModel to
                                // contactModels, so the two lists keep the same order and length.
                                contactPhones.add(phoneNumber);
                                LogUtil.logErrorWithTag("TAGF", "手机号码" + phoneNumber);
                                SortModel model = new SortModel();
                                // The first letter of the name's pinyin, upper-cased, becomes the
                                // index letter if it is A to Z; anything else is grouped under
                                // "#".
                                String firstKey = PinyinUtils.toPinyin(name).substring(0, 1).toUpperCase();
                                if (firstKey.matches("[A-Z]")) {
                                    model.setLetters(firstKey.toUpperCase());
                                } else {
                                    model.setLetters("#");
                                }
                                model.setName(name);
                                model.setPhone(phoneNumber);
                                model.setAdd(false);
                                contactModels.add(model);
                            } while (phoneCursor.moveToNext());
                        }
                    } catch (Exception e) {
                        // A failure for one contact is logged, and the loop goes on with the next
                        // contact because this catch is inside the outer loop.
                        e.printStackTrace();
                    } finally {
                        if (phoneCursor != null) {
                            phoneCursor.close();
                        }
                    }
                } while (contactsCursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (contactsCursor != null) {
                contactsCursor.close();
            }
        }
        // Set even when the query failed or found nothing, so contactsRunnable stops waiting and
        // sees an empty list.
        contactsLoaded = true;
        return contactPhones;
    }
}
