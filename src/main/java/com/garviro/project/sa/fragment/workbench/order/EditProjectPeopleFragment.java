/*
 * A worker picker. It parses the "people" argument into AddPeopleBean and lists the work
 * categories in rcPeople. Tapping a category with staff swaps rcPeople to a second-level list of
 * that category's staff, and backToWorks swaps it back. Choices are kept in selectedStaff, capped
 * at four, and mirrored in each staff bean's checked flag. Confirm joins the chosen names and ids
 * and posts them as a PeopleNameBean, together with the subject_id argument and an is_show of "1"
 * or "2" taken from is_all. It then pops back.
 */
package com.garviro.project.sa.fragment.workbench.order;

import com.jakewharton.rxbinding.view.RxView;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentSaEdieProjectPeopleBinding;
import com.garviro.project.boss.bean.otherbean.PeopleNameBean;
import com.garviro.project.sa.adapter.AddPeopleOneAdapter;
import com.garviro.project.sa.adapter.AddPeopleTwoAdapter;
import com.garviro.project.sa.bean.urlbean.AddPeopleBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class EditProjectPeopleFragment extends BaseFragment {
    private FragmentSaEdieProjectPeopleBinding binding;
    private AddPeopleOneAdapter staffAdapter;
    /**
     * The checked flags are set on this bean's staff objects. Each new second-level adapter reads
     * the same objects, so a choice still shows when the user leaves a category and comes back.
     */
    private AddPeopleBean peopleBean;  // 数据源
    /**
     * Holds the chosen staff across all categories and is matched by staff_id. The click logic
     * keeps it to at most four entries.
     */
    private List<AddPeopleBean.DataBean.WorksBean.StaffBean> selectedStaff = new ArrayList<>();
    /**
     * Rebuilt on each confirm.
     */
    private String selectedNames;

    @Override
    public View createContentView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_edie_project_people, container, false);
        initListeners();
        initAdapter();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        Log.i("aaaa", "initData: " + this.getArguments().getString("people"));
        // 处理工人数据
        handleStaffData(this.getArguments().getString("people"));
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initAdapter() {
        // Starts empty. handleStaffData fills it with the works list.
        staffAdapter = new AddPeopleOneAdapter(R.layout.item_people_show, null);
        staffAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // position indexes the works list. A category with no staff shows a toast, and the
                // category list stays in place.
                if (peopleBean.getData().getWorks().get(position).getStaff()
                        .size() == 0) {
                    ToastUtil2.showToast(mainActivity, "该类别暂无人员可派工");
                } else {
                    //这一段是做进入二级item时候的适配器
                    // 创建第二级item的适配器并设置
                    final AddPeopleTwoAdapter twoAdapter = new AddPeopleTwoAdapter(R.layout.item_people_two_show, null);
                    binding.rcPeople.setAdapter(twoAdapter);
                    //二级item的点击事件
                    twoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, final int positionTwo) {
//必须先判断，是否已经选满了4个人
                            if (selectedStaff.size() < 4) {
//如果此时还没选满，先判断该工人是那个处理
                                peopleBean.getData().getWorks()
                                        .get(position).getStaff().get(positionTwo)
                                        .setChecked(!peopleBean.getData().getWorks()
                                                .get(position).getStaff().get(positionTwo).isChecked());
                                twoAdapter.notifyItemChanged(positionTwo);
//改完之后再判断，改完之后了状态是被选中的，直接添加到选中列表里面
                                if (peopleBean.getData().getWorks()
                                        .get(position).getStaff().get(positionTwo).isChecked()) {
                                    selectedStaff.add(peopleBean.getData().getWorks()
                                            .get(position).getStaff().get(positionTwo));
                                } else {

                                    for (int i = 0; i < selectedStaff.size(); i++) {
                                        if (peopleBean.getData().getWorks()
                                                .get(position).getStaff().get(positionTwo).getStaff_id().equals(selectedStaff.get(i).getStaff_id())) {
                                            selectedStaff.remove(i);
                                        }
                                    }
                                }
                                // Shows the running count of chosen staff.
                                binding.selectedCount.setText("已选：" + selectedStaff.size());
                            } else if (selectedStaff.size() == 4) {
//如果此时状态已经选了4个人了，再次点击，先判断被点击的人是不是已经选中
                                for (int i = 0; i < selectedStaff.size(); i++) {
                                    if (peopleBean.getData().getWorks()
                                            .get(position).getStaff().get(positionTwo).getStaff_id().equals(selectedStaff.get(i).getStaff_id())) {
                                        selectedStaff.remove(i);
                                        peopleBean.getData().getWorks()
                                                .get(position).getStaff().get(positionTwo)
                                                .setChecked(false);
                                    }
                                }
                                twoAdapter.notifyItemChanged(positionTwo);
                                binding.selectedCount.setText("已选：" + selectedStaff.size());
                                if (selectedStaff.size() == 4) {
                                    ToastUtil2.showToast(mainActivity, "该人员最多可以选择4个人");
                                }
                            } else {
                                ToastUtil2.showToast(mainActivity, "该人员最多可以选择4个人");
                            }
                        }
                    });
//给第二级item的适配器设置数据
                    twoAdapter.setNewData(peopleBean.getData().getWorks()
                            .get(position).getStaff());
                    binding.backToWorks.setVisibility(View.VISIBLE);
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcPeople.setLayoutManager(manager);
        binding.rcPeople.setHasFixedSize(true);
        binding.rcPeople.setAdapter(staffAdapter);
    }

    // 初始化事件监听
    private void initListeners() {
        // Any back key event, down or up, dismisses the dialog and cancels requests tagged with
        // this fragment. The page stays open. Returning true consumes every key while the dialog
        // is shown.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        Log.i("aaaa", "initData11111111: " + this.getArguments().getString("people"));
        // Hidden at first because rcPeople opens on the category list.
        binding.backToWorks.setVisibility(View.GONE);
        // 显示所有工人
        RxView.clicks(binding.backToWorks).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            showWorks();
        });
        // 返回
        RxView.clicks(binding.back).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            popBack();
        });
        //确定按钮
        RxView.clicks(binding.confirm).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            confirmSelection();
        });
    }

    //确定选人
    private void confirmSelection() {
        // Joins names and ids with commas and puts none after the last entry. For example, staff
        // ids 4 and 9 give "4,9". The joined strings become the reply's name and strId.
        selectedNames = "";
        String selectedId = "";
        for (int i = 0; i < selectedStaff.size(); i++) {
            if (selectedStaff.size()-1 == i) {
                selectedNames = selectedNames + selectedStaff.get(i).getReal_name();
                selectedId = selectedId + selectedStaff.get(i).getStaff_id();
            } else {
                selectedNames = selectedNames + selectedStaff.get(i).getReal_name() + ",";
                selectedId = selectedId + selectedStaff.get(i).getStaff_id() + ",";
            }
        }
        // With nothing chosen the page stays open and only a toast is shown.
        if (selectedStaff.size() == 0) {
            ToastUtil2.showToast(mainActivity, "请选择派工人员");
        } else {
            // is_all "1" is sent back as is_show "1", and any other value becomes "2". The
            // subject_id argument is passed through as received, either one id or a comma list.
            if (getArguments().getString("is_all").equals("1")) {
                EventBus.getDefault().post(new PeopleNameBean(selectedNames, getArguments().getString("subject_id"), "1", selectedId));
            } else {
                EventBus.getDefault().post(new PeopleNameBean(selectedNames, getArguments().getString("subject_id"), "2", selectedId));
            }
            popBack();
        }
    }

    // 显示工人
    private void showWorks() {
        // Puts the category adapter back on rcPeople and reloads the works list. The staff beans
        // keep their checked flags.
        binding.rcPeople.setAdapter(staffAdapter);
        staffAdapter.setNewData(peopleBean.getData().getWorks());
        binding.backToWorks.setVisibility(View.GONE);
    }


    // 处理工人数据
    private void handleStaffData(String response) {
        Log.i("dsahdkshwehwqewq", "onResponse: " + response);
        // The response must be JSON with data.works, where each work holds a staff list. That
        // nesting is what both adapters and the click logic index into.
        peopleBean = new Gson().fromJson(response, AddPeopleBean.class);
        staffAdapter.setNewData(peopleBean.getData().getWorks());

    }
}
