/*
 * Shows a pinyin-indexed contact list split into two groups held by SortAdapter: contacts not yet
 * added (dataList) and contacts already added (customerList), both passed in through the
 * arguments. createContentView wires the clicks, then loadData builds the adapter and side bar;
 * tapping a contact's add action opens SaUserEditFragment with its name and phone. Opening the
 * search box filters both groups on each change, by name, name initials or phone prefix. A
 * SortModel posted on EventBus, delivered on the main thread, closes the search and moves matching
 * contacts from dataList into customerList.
 */
package com.garviro.project.sa.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.garviro.R;
import com.garviro.FragmentUploadContactBinding;
import com.garviro.project.sa.adapter.SortAdapter;
import com.garviro.project.sa.bean.otherbean.SortModel;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.garviro.project_base_config.widget.contact.SideBar;
import com.garviro.project_base_config.widget.contact.SortModelComparator;
import com.garviro.project_base_config.widget.contact.PinyinUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 提交通讯录的滑动界面,
 */

public class UpLoadContactsFragment extends BaseFragment{

    /**
     * 通讯录对应的数据
     */
    private List<SortModel> dataList = new ArrayList<>();
    /**
     * Contacts already added; onMainEventBus appends to it.
     */
    private List<SortModel> customerList = new ArrayList<>();

    /**
     * Kept as a field so the side bar can scroll the list to a letter's first row.
     */
    private LinearLayoutManager layoutManager;
    private SortAdapter adapter;

    /**
     * sidebar对应的布局文件,包括搜索布局文件,滑动右侧布局文件,
     */
    private FragmentUploadContactBinding binding;
    /**
     * 根据输入框输入值的改变来过滤数据
     */
    private List<SortModel> filteredList; // 过滤后的好友数据
    /**
     * 根据首字母拼音进行排序
     */
    private SortModelComparator pinyinComparator;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_contact, container, false);

        // Clicks are bound once the views are inflated; the adapter they lead to is created later,
        // in loadData.
        bindClicks();

        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Either list keeps its empty default when its argument is missing.
        if (getArguments() != null) {
            if (getArguments().getSerializable("mDatas") != null) {
                dataList = (List<SortModel>) getArguments().getSerializable("mDatas");
            }
            if (getArguments().getSerializable("mCustomerDatas") != null) {
                customerList = (List<SortModel>) getArguments().getSerializable("mCustomerDatas");
            }
        }

        // Starts with the empty hint hidden and the search placeholder shown in place of the
        // search box.
        binding.rlEmpty.setVisibility(View.GONE);

        binding.llSearch.setVisibility(View.VISIBLE);
        binding.llRealSearch.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(mainActivity);
        adapter = new SortAdapter(mainActivity);
        adapter.setAddClickListener(new SortAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(int position, String name, String phone) {
                // Hides the keyboard and takes focus off the search box, then opens the edit
                // screen with the tapped contact's name and phone.
                hideKeyboard(mainActivity);
                binding.etSearch.clearFocus();
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("phone", phone);
                createFragmentBean().setFragment(new SaUserEditFragment()).setBundle(bundle).commit();
            }
        });
        pinyinComparator = new SortModelComparator();

        //设置右侧SideBar触摸监听
        binding.sideBar.setTextView(binding.tvSideBarHint);
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // getPositionForSection gives -1 when no contact starts with that letter, and the
                // list then stays where it is; otherwise that letter's first row is scrolled to
                // the top with no offset.
                if (position != -1) {
                    LogUtil.logErrorWithTag("UpLoadContactsFragment", "onTouchingLetterChanged  position===" + position);
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });


        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        if (dataList != null) {
            LogUtil.logErrorWithTag("UpLoadContactsFragment", "mDatas.size()============" + dataList.size());
            adapter.setSortModels(dataList);
            adapter.setAddModels(customerList);

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * 按钮的点击事件
     */
    private void bindClicks() {
        //点击搜索之后的进入搜索清晰的样子
        RxView.clicks(binding.llSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> showSearchView());

        /**
         * 点击搜索界面的清空图片
         */
        RxView.clicks(binding.ivClean)
                .throttleFirst(1, TimeUnit.SECONDS)//防抖处理，只执行设置的时间间隔的第一次点击,
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> binding.etSearch.setText(""));
        /**
         * 搜索界面取消点击事件
         */
        RxView.clicks(binding.tvBack)
                .throttleFirst(1, TimeUnit.SECONDS)//防抖处理，只执行设置的时间间隔的第一次点击,
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // Clearing the text first fires the watcher with an empty string, which
                    // restores both unfiltered groups before the search box is hidden.
                    binding.etSearch.setText("");
                    binding.llSearch.setVisibility(View.VISIBLE);
                    binding.llRealSearch.setVisibility(View.GONE);
                    hideKeyboard(mainActivity);



                });

        /**
         * 搜索界面返回图片点击事件
         */
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)//防抖处理，只执行设置的时间间隔的第一次点击,
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> hideKeyboardAndClose());
    }

    /**
     * 隐藏键盘并返回
     */
    private void hideKeyboardAndClose() {
        hideKeyboard(mainActivity);
        popBack();
    }


    /**
     * 显示搜索的view
     */
    private void showSearchView() {
        ((InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // Swaps the placeholder for the real search box and focuses it, so the keyboard opened
        // above types into it.
        binding.llSearch.setVisibility(View.GONE);
        binding.llRealSearch.setVisibility(View.VISIBLE);

        // 根据输入框输入值的改变来过滤数据
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();

        // On each change both groups are filtered with the same text, and the empty hint shows
        // only when both results are empty.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterContacts(s.toString());
                filterCustomers(s.toString());
                LogUtil.logErrorWithTag("UpLoadContactsFragment", "mAdapter.getData().size()======" + adapter.getSortModels().size());
                LogUtil.logErrorWithTag("UpLoadContactsFragment", "mAdapter.getCustomerData().size()======" + adapter.getAddModels().size());

                if (adapter.getSortModels().size() == 0 && adapter.getAddModels().size() == 0) {
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.rlEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * 在EventBus中传值
     *
     * @param sortModel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SortModel sortModel) {
        // Null events are ignored. Setting the search text to empty first restores the unfiltered
        // groups through the watcher, if one is attached.
        if (sortModel != null) {

            //搜索框消失
            binding.etSearch.setText("");
            binding.llSearch.setVisibility(View.VISIBLE);
            binding.llRealSearch.setVisibility(View.GONE);
            hideKeyboard(mainActivity);

            //更新数据,新增移到已添加和删除
            String name = sortModel.getName();
            String phone = sortModel.getPhone();

            // Moves each contact whose phone equals the event's phone. remove(i--) steps back so
            // the element that shifts into slot i is still checked: with matches at 2 and 3,
            // removing 2 moves the other to 2, and the next pass checks slot 2 again. The event's
            // model is added to customerList once per match.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getPhone().equals(phone)) {
                    dataList.remove(i--);
                    customerList.add(sortModel);
                }
            }
            // Gives the adapter the full updated groups, since the search has just been cleared.
            adapter.setSortModels(dataList);
            adapter.setAddModels(customerList);
            adapter.notifyDataSetChanged();


            LogUtil.logErrorWithTag("UpLoadContactsFragment", "onMainEventBus phone===" + phone);
            LogUtil.logErrorWithTag("UpLoadContactsFragment", "onMainEventBus mDatas.size===" + dataList.size());
            LogUtil.logErrorWithTag("UpLoadContactsFragment", "onMainEventBus mCustomerDatas.size===" + customerList.size());
        }
    }


    @Override
    public void hideKeyboard(Activity mActivity) {
        // Same behaviour as the search screen: nothing happens without an activity, decor view or
        // window token.
        if (mActivity == null) {
            return;
        } else {
            View view = mActivity.getWindow().peekDecorView();
            if (view != null && view.getWindowToken() != null) {
                InputMethodManager inputmanger = (InputMethodManager) mActivity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }


    /**
     * 根据输入框中的值来过滤数据并更新列表
     *
     * @param filterStr
     */
    private void filterContacts(String filterStr) {
        // 根据输入框输入值的改变来过滤数据
        filteredList = new ArrayList<>();
        //判断输入框是否为空
        if (TextUtils.isEmpty(filterStr)) {
            //为空，使用原数据
            filteredList = dataList;
        } else {
            // With text present, a contact is kept if its name contains the text, its initials
            // start with it (as returned, lowercased or uppercased), or its phone starts with it.
            // For example, if the initials are "ZS", typing "zs" matches through the lowercased
            // test.
            filteredList.clear();
            for (SortModel u : dataList) {//遍历源数据
                String name = u.getName();
                String phone = u.getPhone();
                //将符合条件的数据添加到list中
                if (name.indexOf(filterStr) != -1 //名字
                        || PinyinUtils.getInitials(name).startsWith(filterStr) //拼音
                        || PinyinUtils.getInitials(name).toLowerCase().startsWith(filterStr) ||
                        PinyinUtils.getInitials(name).toUpperCase().startsWith(filterStr)
                        || phone.startsWith(filterStr)) {//电话号码
                    filteredList.add(u);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filteredList, pinyinComparator);
        // When the text is empty, filteredList is dataList itself, so the sort above reorders
        // dataList in place. The adapter is set on the list again before it gets the new rows.
        binding.recyclerView.setAdapter(adapter);
        adapter.setSortModels(filteredList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     *
     * @param filterStr
     */
    private void filterCustomers(String filterStr) {
        // 根据输入框输入值的改变来过滤数据
        List<SortModel> filteredCustomerList = new ArrayList<>();
        //判断输入框是否为空
        if (TextUtils.isEmpty(filterStr)) {
            //为空，使用原数据
            filteredCustomerList = customerList;
        } else {
            // Same matching as filterContacts, applied to customerList; these results are not
            // sorted, and empty text passes customerList itself.
            filteredCustomerList.clear();
            for (SortModel u : customerList) {//遍历源数据
                String name = u.getName();
                String phone = u.getPhone();
                //将符合条件的数据添加到list中
                if (name.indexOf(filterStr) != -1 //名字
                        || PinyinUtils.getInitials(name).startsWith(filterStr) //拼音
                        || PinyinUtils.getInitials(name).toLowerCase().startsWith(filterStr) ||
                        PinyinUtils.getInitials(name).toUpperCase().startsWith(filterStr)
                        || phone.startsWith(filterStr)) {//电话号码
                    filteredCustomerList.add(u);
                }
            }
        }
        adapter.setAddModels(filteredCustomerList);
        adapter.notifyDataSetChanged();
    }

}
