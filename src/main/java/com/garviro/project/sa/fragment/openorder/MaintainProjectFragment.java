/*
 * Lets a user pick maintenance projects, gathering each picked project's parts into a second list
 * and showing how many are picked and their total price. loadData reads an optional orderCode,
 * which sets the mode, then requestProjects fetches the project list and handleProjectList shows
 * it. With no order code, projects named in the cached UploadBean's appointment JSON are
 * pre-selected. Confirming either writes the picks as JSON into that cached UploadBean and opens
 * BuildOrderFragment, or, with an order code, posts the checked subjects as an edit. EventBus
 * messages recompute totals or swap a part, and a swap needs a "0" pick event before its "1"
 * result event.
 */
package com.garviro.project.sa.fragment.openorder;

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
import com.garviro.FragmentSaMaintainProjectBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.MaintainPartsAdapter;
import com.garviro.project.sa.adapter.MaintainProjectAdapter;
import com.garviro.project.sa.bean.eventbusbean.ChangePartsBean;
import com.garviro.project.sa.bean.eventbusbean.MaintainRefreshDataBean;
import com.garviro.project.sa.bean.eventbusbean.SaveProjectBean;
import com.garviro.project.sa.bean.otherbean.ModifyUploadBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.GetAppointmentBean;
import com.garviro.project.sa.bean.urlbean.MaintainProjectBean;
import com.garviro.project.sa.bean.urlbean.TwoLevelPartsBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class MaintainProjectFragment extends BaseFragment {

    private FragmentSaMaintainProjectBinding binding;
    private MaintainProjectAdapter projectAdapter;
    private MaintainPartsAdapter partsAdapter;
    /**
     * Parts of every checked project, in the order the projects were checked; partsAdapter is
     * built over this list, and the code changes it in place and then only notifies the adapter.
     */
    private List<MaintainProjectBean.DataBean.MaintainListBean.PartsBean> partsList = new ArrayList<>();
    /**
     * Null until the first successful response; the click handler, submitModify and updateTotals
     * all iterate or index it.
     */
    private List<MaintainProjectBean.DataBean.MaintainListBean> maintainList;
    /**
     * Checked projects in click order; in new-order mode it is serialized into the UploadBean, and
     * in edit mode only its size is checked.
     */
    private List<MaintainProjectBean.DataBean.MaintainListBean> selectedProjects = new ArrayList<>();
    /**
     * Empty means a new order is being built; a non-empty value means an existing order is being
     * edited.
     */
    private String orderCode = "";
    /**
     * Always two decimals, so a total of 251 shows as "251.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private ModifyUploadBean modifyUpload;
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_maintain_project, container, false);
        initRecyclerViews();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // A non-empty code switches the title and makes confirm send an edit instead of building
        // an order.
        if (getArguments() != null) {
            orderCode = getArguments().getString("orderCode");
            if (!TextUtils.isEmpty(orderCode)) {
                binding.tvTitle.setText("推荐项目");
            }
        }
        // Runs in both modes; in new-order mode an empty ordercode is sent.
        requestProjects();
    }

    @Override
    public Object getEventTag() {
        // The same object tags both requests below, so cancelling by this tag in the back-key
        // handler drops this fragment's pending calls.
        return this;
    }


    private void initRecyclerViews() {
        projectAdapter = new MaintainProjectAdapter(R.layout.item_maintain_project, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        // The position is used as an index into maintainList, which matches the order passed to
        // setNewData; each toggle flips the flag and moves the project's whole parts list into or
        // out of partsList.
        projectAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            MaintainProjectBean.DataBean.MaintainListBean maintainListBean =
                    maintainList.get(position);
            maintainListBean.setChecked(!maintainListBean.isChecked());
            projectAdapter.notifyItemChanged(position);
            if (maintainListBean.isChecked()) {
                partsList.addAll(maintainListBean.getParts());
                selectedProjects.add(maintainListBean);
                EventReporter.report("TAG:MaintainProjectFragment", "mPartsBeanList====" + partsList.size());
            } else {
                // Removal goes by element equality against this project's own parts list.
                partsList.removeAll(maintainListBean.getParts());
                selectedProjects.remove(maintainListBean);
                EventReporter.report("TAG:MaintainProjectFragment", "mPartsBeanList====" + partsList.size());
            }
            // A full refresh, because parts were added or removed as a block at positions that are
            // not tracked.
            partsAdapter.notifyDataSetChanged();
            //更新总数
            updateTotals();
        });
        projectAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(projectAdapter);
        //PartsAdapter
        partsAdapter = new MaintainPartsAdapter(R.layout.item_maintain_parts, partsList);
        LinearLayoutManager partsManager = new LinearLayoutManager(mainActivity);
        partsAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        binding.recyclerViewParts.setLayoutManager(partsManager);
        binding.recyclerViewParts.setHasFixedSize(true);
        binding.recyclerViewParts.setAdapter(partsAdapter);
    }

    private void initListeners() {
        // Back dismisses the loading dialog and cancels this fragment's requests, so a slow call
        // does not leave the screen stuck.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                // Returning true consumes every key while the dialog is showing, not only back.
                return true;
            }
        });
        // throttleFirst keeps the first click and drops further clicks for one second, so a double
        // tap does not pop twice or submit twice.
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(v ->
                popBack()
        );
        RxView.clicks(binding.tvConfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(v ->
                onConfirmClick()
        );
    }

    private void onConfirmClick() {
        if (TextUtils.isEmpty(orderCode)) {
            // Selections reach BuildOrderFragment through the cached UploadBean rather than
            // fragment arguments, which are null here.
            UploadBean uploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
            uploadBean.setProjectList(new Gson().toJson(selectedProjects));
            uploadBean.setPartsList(new Gson().toJson(partsList));
            addFragment(new BuildOrderFragment(), null);
        } else {
            // An edit must keep at least one project; otherwise a toast shows and nothing is sent.
            if (selectedProjects.size() == 0) {
                ToastUtil2.showToast(mainActivity, "至少选择一个项目");
            } else {
                submitModify();
            }
        }
    }

    private void requestProjects() {
        // The loading state ends in handleProjectList on a response or in the empty state on an
        // error.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("ordercode", orderCode);
        OkHttpUtils.post().tag(this)
                .url(NetWorkURLBean.MAINTAIN_PROJECT)
                .params(requestParams).build().isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        handleProjectList(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Any network failure leaves the empty state, and nothing here retries.
                        stateLayout.show(StateLayout.StateLayoutType.EmptyState);
                    }
                });
    }

    private void submitModify() {
        // A new payload is built on each submit from the current checked flags.
        modifyUpload = new ModifyUploadBean();
        modifyUpload.setIs_add("1");
        modifyUpload.setOrdercode(orderCode);
        List<ModifyUploadBean.SubjectsBean> subjectsBeans = new ArrayList<>();
        // Only the subjects' fee, hour and id are sent; partsList is not part of the edit payload.
        for (MaintainProjectBean.DataBean.MaintainListBean maintainListBean :
                maintainList) {
            if (maintainListBean.isChecked()) {
                ModifyUploadBean.SubjectsBean subjectsBean =
                        new ModifyUploadBean.SubjectsBean();
                subjectsBean.setFee(maintainListBean.getFee());
                subjectsBean.setHour(maintainListBean.getHour());
                subjectsBean.setIs_normal(1);
                subjectsBean.setSubject_id(maintainListBean.getSubject_id());
                subjectsBeans.add(subjectsBean);
            }
        }

        modifyUpload.setSubjects(subjectsBeans);
        // Dismissed on a response, on an error, or by the back key, which also cancels the call.
        loadingDialog.show();
        EventReporter.report("TAG:MaintainProjectFragment", new Gson().toJson(modifyUpload));
        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        // The whole edit travels as one JSON string in the modify_upload form field.
        requestParams.put("modify_upload", new Gson().toJson(modifyUpload));
        OkHttpUtils.post().tag(this)
                .url(NetWorkURLBean.ORDER_EDIT_MPROJECT)
                .params(requestParams).build().isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        loadingDialog.dismiss();
                        handleModifyResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        loadingDialog.dismiss();
                    }
                });
    }

    private void handleProjectList(String result) {
        // Content is shown before parsing, so a non-200 code or bad JSON still leaves the content
        // state showing.
        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
        EventReporter.report("TAG:MaintainProjectFragment", "****" + result);
        //根据返回值判断
        if (result != null) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // getString throws JSONException when a key is missing; the catch below then
                // leaves maintainList unchanged.
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    //获取数据
                    MaintainProjectBean maintainProjectBean = new Gson().fromJson(result,
                            MaintainProjectBean.class);
                    // This replaces maintainList, but selectedProjects and partsList are not
                    // cleared here.
                    maintainList = maintainProjectBean.getData().getMaintain_list();
                    //判断是新建还是编辑
                    if (!TextUtils.isEmpty(orderCode)) {
                        projectAdapter.setNewData(maintainList);
                    } else {
                        //restore预约推荐项目
                        //判断是否有预约项目
                        UploadBean uploadBean =
                                (UploadBean) ObjectCache.getInstance().get("uploadbean");
                        restoreAppointment(uploadBean.getAppointmentproject());
                    }
                } else {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void handleModifyResponse(String result) {
        EventReporter.report("TAG:MaintainProjectFragment", "****" + result);
        //根据返回值判断
        if (result != null) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    ToastUtil2.showToast(mainActivity, "修改成功");
                    // SaveProjectBean(1) is posted before popping back, so subscribers hear of the
                    // edit while this fragment is still attached.
                    EventBus.getDefault().post(new SaveProjectBean(1));
                    popBack();
                } else {
                    ToastUtil2.showToast(mainActivity, msg + ",请重试...");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新项目EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MaintainRefreshDataBean event) {
        // Only "0" triggers a recount; other values are ignored.
        if (TextUtils.equals(event.getMsg(), "0")) {
            updateTotals();
        }
    }

    /**
     * 更新零件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ChangePartsBean event) {
        if (TextUtils.equals(event.getMsg(), "0")) {
            // Remembered as an index into partsList so that the later "1" event knows which part
            // to overwrite.
            selectedPosition = event.getPosition();
            Bundle bundle = new Bundle();
            bundle.putString("classid", event.getClassid());
            addFragment(new TwoLevelPartsFragment(), bundle);
        } else if (TextUtils.equals(event.getMsg(), "1")) {
            //取回零件数据
            TwoLevelPartsBean.DataBean.ListBean listBean = event.getListBean();
            // Relies on selectedPosition from an earlier "0" event; with no such event it is still
            // 0 and the first part is overwritten.
            applyPart(listBean);
        }
    }

    /**
     * Index into partsList, written by a "0" ChangePartsBean event and read by applyPart.
     */
    private int selectedPosition;

    private void applyPart(TwoLevelPartsBean.DataBean.ListBean listBean) {
        // Edits the existing PartsBean in place, so the entry keeps its slot and identity in
        // partsList and can still be matched when its project is unchecked.
        MaintainProjectBean.DataBean.MaintainListBean.PartsBean partsBean =
                partsList.get(selectedPosition);
        partsBean.setParts_id(listBean.getCommodityid());
        partsBean.setParts_name(listBean.getName());
        partsBean.setParts_code(listBean.getCommodity_code());
        partsBean.setCount(listBean.getCount());
        partsBean.setParts_brand(listBean.getParts_brand());
        partsBean.setCost(listBean.getCost());
        partsBean.setImages(listBean.getImages());
        partsBean.setParts_fee(listBean.getParts_fee());
        partsBean.setParts_num(listBean.getParts_num());
        partsBean.setSupplier_code(listBean.getSupplier_code());
        partsBean.setOut_type(listBean.getOut_type());
        partsBean.setUnit(listBean.getUnit());
        // Only this row is redrawn; totals are not recomputed here.
        partsAdapter.notifyItemChanged(selectedPosition);
    }


    /**
     * Sums fee × hour for each checked project plus parts_fee × parts_num for each part; e.g. fee
     * "120" with hour "1.5" gives 180, plus a part at "35.5" × 2 gives 71, so the total shows
     * "251.00".
     */
    private void updateTotals() {
        int checked = 0;
        Double totals = 0.00;
        for (MaintainProjectBean.DataBean.MaintainListBean listBean :
                maintainList) {
            if (listBean.isChecked()) {
                checked++;
                // A checked project with an empty fee still counts toward checked, but its hour is
                // not parsed and it adds nothing to the price.
                if (!TextUtils.isEmpty(listBean.getFee())) {
                    Double price = Double.parseDouble(listBean.getFee());
                    Double count = Double.parseDouble(listBean.getHour());
                    totals += price * count;
                }
            }
        }
        //累加零件数据
        for (MaintainProjectBean.DataBean.MaintainListBean.PartsBean partsBean :
                partsList) {
            // Parts with an empty fee add nothing; parts_num is used as the multiplier directly.
            if (!TextUtils.isEmpty(partsBean.getParts_fee())) {
                Double price = Double.parseDouble(partsBean.getParts_fee());
                double count = partsBean.getParts_num();
                totals += price * count;
            }
        }
        binding.tvChoosed.setText(String.valueOf(checked));
        binding.tvTotalCount.setText(decimalFormat.format(totals));
    }

    /**
     * restore预约项目
     */
    private void restoreAppointment(String result) {
        // Pre-checks projects whose subject_id appears in the appointment JSON and writes the
        // unmatched appointments back to the cache; e.g. appointments [A, B] against a list
        // holding A and C check A, add A's parts, and leave [B] stored.
        List<String> idAppointmentIds = new ArrayList<>();
        List<String> matchIds = new ArrayList<>();
        List<GetAppointmentBean.DataBean.SubjectBean> subjectBeans =
                new Gson().fromJson(result, new TypeToken<List<GetAppointmentBean.DataBean.SubjectBean>>() {
                }.getType());
        // Gson gives null for a null or empty string, so that case falls to the else branch and
        // the list is shown with nothing pre-selected.
        if (subjectBeans != null && subjectBeans.size() > 0) {
            for (GetAppointmentBean.DataBean.SubjectBean subjectBean :
                    subjectBeans) {
                idAppointmentIds.add(subjectBean.getSubject_id());
            }
            for (MaintainProjectBean.DataBean.MaintainListBean
                    maintainListBean : maintainList) {
                // contains runs a linear scan of the appointment ids for each project, matching on
                // string equality.
                if (idAppointmentIds.contains(maintainListBean.getSubject_id())) {
                    //有预约数据
                    matchIds.add(maintainListBean.getSubject_id());
                    maintainListBean.setChecked(true);
                    //加入已选中的住项目集合
                    selectedProjects.add(maintainListBean);
                    partsList.addAll(maintainListBean.getParts());
                }
            }
            // Adapters are set only after all matches are checked and their parts are added, so
            // the first draw already shows the restored picks.
            projectAdapter.setNewData(maintainList);
            partsAdapter.setNewData(partsList);
            updateTotals();

            //删除预约string中预约ID
            if (matchIds.size() > 0) {
                List<GetAppointmentBean.DataBean.SubjectBean> removeList = new ArrayList<>();
                for (String matchId :
                        matchIds) {
                    for (GetAppointmentBean.DataBean.SubjectBean subjectBean : subjectBeans) {
                        if (TextUtils.equals(matchId, subjectBean.getSubject_id())) {
                            removeList.add(subjectBean);
                            break;
                        }
                    }
                }
                subjectBeans.removeAll(removeList);
                //更新预约数据
                ((UploadBean) ObjectCache.getInstance().get("uploadbean")).setAppointmentproject(new Gson().toJson(subjectBeans));
            }
        } else {
            // No appointments: the list is shown without pre-selection, and the totals keep their
            // current values.
            projectAdapter.setNewData(maintainList);
        }
    }
}
