/*
 * Loads a car's repair subjects from the maintain-list endpoint and lets the user tick them to
 * build a selection. Ticking adds the subject to mProjectList and, when its parts carry a
 * non-empty class id, adds those parts to mPartsBeanList. refreshTotalCountText recomputes the
 * count and price from those two lists after every change. Parts edited on another page come back
 * through EventBus and overwrite the selected parts by index. A delete first asks the server and
 * only changes local lists when the server answers "200". Confirm writes both lists as JSON into
 * the cached UploadBean and opens the page chosen by the repair type.
 */
package com.garviro.project.sa.fragment.openorder.repair;

import com.jakewharton.rxbinding.view.RxView;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.FragmentHistoryUndoProjectBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.HistoryUndoProjectAdapter;
import com.garviro.project.sa.bean.eventbusbean.ChangePartsBeanResult;
import com.garviro.project.sa.bean.eventbusbean.HistoryDeleteUndoBean;
import com.garviro.project.sa.bean.eventbusbean.MaintainRefreshDataBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.RecommendProjectBean;
import com.garviro.project.sa.fragment.openorder.BuildOrderFragment;
import com.garviro.project.sa.fragment.openorder.TwoLevelFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.garviro.project_base_config.widget.dialog.CustomProjectDeleteDialog;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class HistoryUndoProjectFragment extends BaseFragment {
    /**
     * Adapter rows are backed by mSubjectList, so an adapter position indexes that list directly.
     */
    private HistoryUndoProjectAdapter mAdapter;
    private FragmentHistoryUndoProjectBinding mBinding;
    /**
     * Pattern "0.00" gives exactly two decimals, so 120.5 is shown as "120.50" and 0 as "0.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Read from ObjectCache in loadData; its repair type picks the next page in submitSubAndNext,
     * so it is null until loadData has run.
     */
    private FlowControlBean mFlowControlBean;
    /**
     * An empty value means no car number was passed; requests then leave out the car_number
     * parameter.
     */
    private String mCarNumber = "";
    /**
     * Holds the parts of checked subjects whose class id is non-empty, in tick order; edited parts
     * from ChangePartsBeanResult are written back into this list by index.
     */
    private List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean> mPartsBeanList = new ArrayList<>();
    /**
     * Holds the checked subjects in tick order; it is serialized into UploadBean on confirm and
     * drives the labour part of the totals.
     */
    private List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean> mProjectList = new ArrayList<>();
    /**
     * Subject list of the first maintain entry, handed as the same instance to the adapter; null
     * until a load returns at least one subject.
     */
    private List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean> mSubjectList;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView and bindEvent, because both read views from it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_undo_project, container, false);
        initView();
        bindEvent();
        // 返回主布局
        return mBinding.getRoot();
    }

    @Override
    public void loadData() {
        // FlowControlBean is shared between pages through ObjectCache under the key
        // "flowControlBean".
        mFlowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
        // The car_number argument is optional; without it mCarNumber stays empty and the list is
        // requested without a car filter.
        if (getArguments() != null) {
            if (getArguments().getString("car_number") != null)
                // 获取上页面车牌号
                mCarNumber = getArguments().getString("car_number");
        }
        // 加载项目列表
        loadMaintainOtherData();

    }

    @Override
    public Object getEventTag() {
        // Every request here is tagged with this fragment, so cancelTag(getEventTag()) cancels
        // exactly this fragment's requests.
        return this;
    }

    private void initView() {
        // 初始化Recyclerview
        initRecyclerView();

    }

    private void bindEvent() {
        // 加载提示框退出时处理
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key on the loading dialog dismisses it and aborts pending requests;
                // returning true consumes every key so the dialog's default handling never runs.
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    // 取消所有该Fragment中的UI请求
                    OkHttpUtils.getInstance().cancelTag(getEventTag());

                }
                return true;
            }
        });
        // 返回上一页
        RxView.clicks(mBinding.backImage).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            popBack();
        });
        // 提交并且跳转
        RxView.clicks(mBinding.confirmText).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            submitSubAndNext();
        });
        // 单机配件跳转配件预览页面
        RxView.clicks(mBinding.partsLayout).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            openPartsPage();
        });
    }

    @SuppressWarnings("All")
    private void openPartsPage() {
        // The preview opens only with at least one selected part; the parts travel as one JSON
        // string under "partsBeans".
        if (mPartsBeanList.size() > 0) {
            Bundle partsBundle = new Bundle();
            Gson json = new Gson();
            partsBundle.putSerializable("partsBeans", json.toJson(mPartsBeanList));
            addFragment(new RecommendPartsFragment(), partsBundle);
        } else {
            ToastUtil2.showToast(mainActivity, "配件为0");
        }
    }

    @SuppressWarnings("All")
    private void submitSubAndNext() {
        // 上传的对象
        UploadBean uploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
        // 数据存入共用的数据源
        Gson gson = new Gson();
        // 用于提交给下一页面
        uploadBean.setProjectList(gson.toJson(mProjectList));
        uploadBean.setPartsList(gson.toJson(mPartsBeanList));
        // A repair type of 2 opens TwoLevelFragment; any other value opens BuildOrderFragment.
        int repairType = mFlowControlBean.getRepairType();
        // 跳转二级页面
        if (repairType == 2) {
            addFragment(new TwoLevelFragment(), null);
        } else {
            // 跳转到一级页面
            addFragment(new BuildOrderFragment(), null);
        }
    }

    /**
     * 加载项目列表
     */
    private void loadMaintainOtherData() {
        // 添加加载页面
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        // LinkedHashMap keeps the parameters in insertion order: type first, then car_number when
        // present.
        LinkedHashMap<String, String> maintainMap = new LinkedHashMap<>();
        maintainMap.put("type", "1");
        if (!TextUtils.isEmpty(mCarNumber))
            maintainMap.put("car_number", mCarNumber);
        // The request is tagged with this fragment so the back key can cancel it; caching is off
        // so each load asks the server again.
        OkHttpUtils.post().tag(this).url(NetWorkURLBean.MAINTAIN_LIST).params(maintainMap).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                processMaintainBusinessData((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // A network failure shows the empty state instead of an error state.
                stateLayout.show(StateLayout.StateLayoutType.EmptyState);
            }
        });

    }

    /**
     * 解析项目数据
     *
     * @param response
     */
    private void processMaintainBusinessData(String response) {
        // The content state is shown before parsing, so a non-200 or malformed reply still leaves
        // the content view visible.
        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
        EventReporter.report("HistoryUndoProjectFragment", "response   ****" + response);
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws JSONException when code or msg is missing; the catch below only
                // prints it, so the screen keeps its previous data.
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    RecommendProjectBean recommendProjectBean = gson.fromJson(response, RecommendProjectBean.class);
                    // Only the first maintain entry is used; if its subject list is missing or
                    // empty, the adapter and mSubjectList keep whatever they held before.
                    if (recommendProjectBean.getData().getMaintain_list() != null) {
                        List<RecommendProjectBean.DataBean.MaintainListBean> maintainBeanList = recommendProjectBean.getData().getMaintain_list();
                        if (maintainBeanList != null && !maintainBeanList.isEmpty() && maintainBeanList.get(0) != null && maintainBeanList.get(0).getSubject() != null &&
                                maintainBeanList.get(0).getSubject().size() != 0) {
                            mSubjectList = maintainBeanList.get(0).getSubject();

                            mAdapter.setNewData(mSubjectList);

                        }
                    }
                    // After any successful reply the five counters and totals are reset to zero,
                    // whether or not subjects were found.
                    mBinding.choosedText.setText("0");
                    mBinding.totalCountText.setText("0.00");
                    mBinding.labelProjectTypeNumText.setText("0");
                    mBinding.totalNumText.setText("0.00");
                    mBinding.partNumText.setText("0");

                } else {
                    // For any code other than "200", the server's msg is shown as a toast.
                    ToastUtil2.showToast(mainActivity, msg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 刷新数据
     *
     * @param maintainRefreshDataBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MaintainRefreshDataBean maintainRefreshDataBean) {
        // Only a refresh message of "1" triggers a recount; other values are ignored.
        if (TextUtils.equals(maintainRefreshDataBean.getMsg(), "1")) {
            refreshTotalCountText();
        }
    }

    /**
     * 获取所有编辑过后的EventBus配件列表
     *
     * @param changePartsBeanResult
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ChangePartsBeanResult changePartsBeanResult) {
        // Only message "0" is handled; its result is a JSON array of parts in the same order as
        // mPartsBeanList.
        if (TextUtils.equals(changePartsBeanResult.getMsg(), "0")) {
            // 修改后配件列表
            String result = changePartsBeanResult.getResult();
            List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean> partsBeanList =
                    new Gson().fromJson(result, new TypeToken<List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean>>() {
                    }.getType());
            // Item i of the edited list overwrites the fields of the i-th selected part in place.
            // Because the old objects are the subjects' own parts instances, the subjects see the
            // edits too. For example, with two selected parts, both are rewritten and then the
            // totals are recomputed.
            for (int i = 0; i < partsBeanList.size(); i++) {
                // 老数据
                RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean oldPartBean = mPartsBeanList.get(i);
                // 新数据
                RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean newPartBean = partsBeanList.get(i);
                // 重新改写
                oldPartBean.setParts_id(newPartBean.getParts_id());
                oldPartBean.setParts_name(newPartBean.getParts_name());
                oldPartBean.setParts_code(newPartBean.getParts_code());
                oldPartBean.setCount(newPartBean.getCount());
                oldPartBean.setParts_brand(newPartBean.getParts_brand());
                oldPartBean.setCost(newPartBean.getCost());
                oldPartBean.setImages(newPartBean.getImages());
                oldPartBean.setParts_fee(newPartBean.getParts_fee());
                oldPartBean.setParts_num(newPartBean.getParts_num());
                oldPartBean.setUnit(newPartBean.getUnit());
            }
            // 刷新数据
            refreshTotalCountText();
        }
    }

    /**
     * 删除子项
     */

    private void deleteSubject(String subjectId, int position) {
        // 开始执行删除按钮
        // 添加加载中进度框
        loadingDialog.show();
        // Builds the delete parameters: type 1 and the subject id, plus car_number only when one
        // is known.
        LinkedHashMap<String, String> deleteMap = new LinkedHashMap<>();
        deleteMap.put("type", "1");
        deleteMap.put("subject_id", subjectId);
        if (!TextUtils.isEmpty(mCarNumber))
            deleteMap.put("car_number", mCarNumber);
        // The request is tagged so the back key on the loading dialog can abort it; caching is
        // off.
        OkHttpUtils.post().tag(this).url(NetWorkURLBean.DEL_HISTORYSUB).params(deleteMap).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                // 删除加载进度框
                loadingDialog.dismiss();
                // The position captured when the user confirmed is passed on so the reply can
                // update the right row.
                processDeleteResponse((String) response, position);

            }

            @Override
            public void onError(Call call, Exception e) {
                // On failure the user is asked to retry, and no local list is changed.
                ToastUtil2.showToast(mainActivity, "删除失败,请重试");
                loadingDialog.dismiss();

            }
        });

    }

    private void processDeleteResponse(String response, int position) {
        EventReporter.report("HistoryUndoProjectFragment", "processResponse2   ****" + response);
        // A null reply is treated as a failed delete.
        if (response == null) {
            ToastUtil2.showToast(mainActivity, "删除失败,请重试");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {

                    // Other subscribers learn of the deleted position before the local lists are
                    // updated.
                    EventBus.getDefault().post(new HistoryDeleteUndoBean(position, "0"));
                    LogUtil.logErrorWithTag("TAGD", "mAdapter.getItemCount()" + mAdapter.getItemCount());

                    LogUtil.logErrorWithTag("TAGD", "mPartsBeanList.size()" + mPartsBeanList.size());
                    LogUtil.logErrorWithTag("TAGD", "mProjectList.size()" + mProjectList.size());

                    // Local lists are only touched after the server confirms with "200".
                    if (mSubjectList.get(position) != null && mSubjectList.size() != 0) {
                        RecommendProjectBean.DataBean.MaintainListBean.SubjectBean oldSubjectBean = mSubjectList.get(position);

                        RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean oldPartBean = oldSubjectBean.getParts();

                        // Removal goes by equality and stops after the first match; the subject's
                        // parts are removed only when their class id is non-empty, the same rule
                        // used when they were added.
                        for (int i = 0; i < mProjectList.size(); i++) {
                            if (mProjectList.contains(oldSubjectBean)) {
                                mProjectList.remove(oldSubjectBean);
                                if (!TextUtils.isEmpty(oldPartBean.getClassid())) {
                                    mPartsBeanList.remove(oldPartBean);
                                }
                                break;
                            }
                        }
                        // After the lists change, the subject at that position is removed from the
                        // list and the totals are recomputed.
                        mSubjectList.remove(position);
                        // The whole list is redrawn because every row after the removed position
                        // shifts up by one.
                        mAdapter.notifyDataSetChanged();
                        refreshTotalCountText();
                    }
                } else {
                    // For a non-200 code the server's msg is shown and the row stays.
                    ToastUtil2.showToast(mainActivity, msg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化Recyclerview
     */
    private void initRecyclerView() {
        // 获取recyclerview
        mAdapter = new HistoryUndoProjectAdapter(R.layout.item_history_undo_project, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position indexes mSubjectList, which is the adapter's own data list.
                RecommendProjectBean.DataBean.MaintainListBean.SubjectBean subjectBean = mSubjectList.get(position);
                // The checked flag is flipped, and only this row is redrawn to show the new state.
                subjectBean.setChecked(!subjectBean.isChecked());
                mAdapter.notifyItemChanged(position);

                if (subjectBean.isChecked()) {
                    // 说明该项目存在配件消息
                    if (!TextUtils.isEmpty(subjectBean.getParts().getClassid())) {
                        // Parts are added only when their class id is non-empty, so subjects
                        // without parts add to the project count but not to the parts count.
                        mPartsBeanList.add(subjectBean.getParts());
                    }
                    mProjectList.add(subjectBean);
                    EventReporter.report("HistoryUndoProjectFragment", "mPartsBeanList====" + mPartsBeanList.size());
                } else {
                    // 说明该项目存在配件消息
                    if (!TextUtils.isEmpty(subjectBean.getParts().getClassid())) {
                        // Removal uses equality, the same rule as the add above, so unticking
                        // undoes the tick.
                        mPartsBeanList.remove(subjectBean.getParts());
                    }
                    mProjectList.remove(subjectBean);
                    EventReporter.report("HistoryUndoProjectFragment", "mPartsBeanList====" + mPartsBeanList.size());
                }
                // Totals are recomputed after every toggle, in either direction.
                refreshTotalCountText();
            }
        });
        mAdapter.setDeleteListener(new HistoryUndoProjectAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // A confirmation dialog guards each delete; cancel does nothing.
                CustomProjectDeleteDialog customProjectDeleteDialog = new CustomProjectDeleteDialog(mainActivity);
                customProjectDeleteDialog.setListener(new CustomProjectDeleteDialog.CustomProjectDeleteDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    // The subject id is read from mSubjectList at confirm time, using the row
                    // position given by the adapter.
                    @Override
                    public void onConfirm() {
                        // 执行删除方法
                        deleteSubject(mSubjectList.get(position).getId(), position);
                    }
                });
                customProjectDeleteDialog.show();
            }
        });

        // Rows use the adapter's scale-in animation when they appear.
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // Fixed size tells the RecyclerView that item changes do not change its own size.
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 刷新页面数据
     */
    private void refreshTotalCountText() {
        // The sum starts at zero, so with nothing selected every total shows "0.00".
        Double totalPrice = 0.0;
        int countRepairProject = 0;
        // 刷新项目
        for (RecommendProjectBean.DataBean.MaintainListBean.SubjectBean sub : mProjectList) {
            // Only checked subjects count. Labour is fee × hour, so fee "80" with hour "1.5" adds
            // 120.00. A subject with an empty fee or hour adds nothing.
            if (sub.isChecked()) {
                // Each checked subject adds one to the project count, even when its fee or hour is
                // empty.
                countRepairProject += 1;
                if (!TextUtils.isEmpty(sub.getFee()) && !TextUtils.isEmpty(sub.getHour())) {
                    totalPrice += Double.parseDouble(sub.getFee()) * Double.parseDouble(sub.getHour());
                }
            }
        }

        // 刷新配件
        for (RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean parts : mPartsBeanList) {
            // Each part adds its fee times parts_num, so fee "35.5" with num 2 adds 71.00. An
            // empty fee adds nothing, but non-numeric text makes Double.parseDouble throw
            // NumberFormatException, which is not caught here.
            if (!TextUtils.isEmpty(parts.getParts_fee()))
                totalPrice += Double.parseDouble(parts.getParts_fee()) * parts.getParts_num();
        }
        // 刷新总共项目
        mBinding.choosedText.setText("" + countRepairProject);
        // The top summary and the bottom bar show the same count and total.
        mBinding.totalCountText.setText(decimalFormat.format(totalPrice));
        // 刷新下方View内容
        // 刷新维修项目
        mBinding.labelProjectTypeNumText.setText("" + countRepairProject);
        mBinding.totalNumText.setText(decimalFormat.format(totalPrice));
        // 刷新配件
        mBinding.partNumText.setText(mPartsBeanList.size() + "");

    }

}
