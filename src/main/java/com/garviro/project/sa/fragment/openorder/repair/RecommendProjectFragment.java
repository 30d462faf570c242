/*
 * Shows a list of maintenance or recommended service items for a vehicle or an existing order,
 * lets the user tick items, keeps a running count and price, and passes the picks on. loadData
 * reads the arguments to choose request type "2" (car number only) or "3" (order code only), then
 * requestMaintainList fetches groups that handleMaintainListResponse hands to the adapter while it
 * looks for the history group. Tick and untick callbacks from the adapter fill selectedSubjects
 * and selectedParts, and updateTotals sums both lists. EventBus events open part swapping, write
 * swapped parts back and confirm deletion of history items. Confirm either writes the picks into a
 * cached upload object and opens order building, or posts an order edit when an order code exists.
 */
package com.garviro.project.sa.fragment.openorder.repair;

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
import com.garviro.R;
import com.garviro.SaRecommendProjectBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusDeleteHistoryProjectBean;
import com.garviro.project.sa.adapter.RecommendProjectAdapter;
import com.garviro.project.sa.bean.eventbusbean.ChangePartsBean;
import com.garviro.project.sa.bean.eventbusbean.ChangePartsBeanResult;
import com.garviro.project.sa.bean.eventbusbean.MaintainRefreshDataBean;
import com.garviro.project.sa.bean.eventbusbean.SaveProjectBean;
import com.garviro.project.sa.bean.otherbean.ModifyUploadBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.RecommendProjectBean;
import com.garviro.project.sa.bean.urlbean.RecommendProjectBean.DataBean.MaintainListBean;
import com.garviro.project.sa.bean.urlbean.RecommendProjectBean.DataBean.MaintainListBean.SubjectBean;
import com.garviro.project.sa.fragment.openorder.BuildOrderFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.dialog.CustomProjectDeleteDialog;
import com.jakewharton.rxbinding.view.RxView;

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

public class RecommendProjectFragment extends BaseFragment {
    private SaRecommendProjectBinding binding;
    // 数据
    private String orderCode = "";        // 工单id
    private String carNumber = "";        // 车牌号
    private String requestType = "2";     // 2是保养项目 3是推荐项目
    /**
     * Set only by handleMaintainListResponse after a code 200 reply, and stays null before that;
     * deletion and part lookups index into it by group.
     */
    private List<MaintainListBean> maintainList;   // 当前列表保养数据

    // 选择的配件 和 项目 数据。
    private List<SubjectBean.PartsBean> selectedParts = new ArrayList<>(); //选中的配件
    private List<SubjectBean> selectedSubjects = new ArrayList<>();   // 选中的项目。
    /**
     * Group index from the last part swap request, kept so the result handler refreshes the same
     * row.
     */
    private int selectedPosition;
    /**
     * Filled by getCheckedParts and overwritten field by field, index by index, when the swap
     * result arrives.
     */
    private List<SubjectBean.PartsBean> currentPartsBeans; // 点击换配件 返回的配件 列表数据
    /**
     * Rebuilt from scratch on every submit, so nothing carries over between attempts.
     */
    private ModifyUploadBean modifyUploadBean;        // 修改订单 上传的 提交对象。
    private RecommendProjectAdapter adapter;
    /**
     * Stays -1 when no group has is_history "1"; if several groups are flagged, the scan keeps the
     * last one. Delete dialogs are only offered while it is not -1.
     */
    private int historyIndex = -1;                          // 历史推荐 的下标。

    /**
     * Always two decimals with at least one integer digit, so 0.5 shows as "0.50" and 221 as
     * "221.00".
     */
    DecimalFormat priceFormat = new DecimalFormat("0.00");

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_recommend_project, container, false);
        initRecyclerView();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // 只有车牌号时是保养项目，只有订单编号时是推荐项目。
        if (getArguments() != null) {
            orderCode = getArguments().getString("orderCode");
            carNumber = getArguments().getString("car_number");
            if (TextUtils.isEmpty(orderCode) && ! TextUtils.isEmpty(carNumber)) {
                binding.tvTitle.setText("保养项目");
                requestType = "2";
            } else if (! TextUtils.isEmpty(orderCode) && TextUtils.isEmpty(carNumber)) {
                binding.tvTitle.setText("推荐项目");
                requestType = "3";
            }
        }
        requestMaintainList();
    }

    // 请求数据列表。
    private void requestMaintainList() {
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        EventReporter.report("TAG:RecommendProjectFragment", "");
        if (requestType.equals("3")) {
            params.put("ordercode", orderCode);
            EventReporter.report("TAG:RecommendProjectFragment", "ordercode:" + orderCode);
        } else {
            params.put("car_number", carNumber);
            EventReporter.report("TAG:RecommendProjectFragment", "car_number:" + carNumber);
        }
        params.put("type", requestType);
        OkHttpUtils.post()
                .tag(this)
                .url(NetWorkURLBean.MAINTAIN_PROJECT_1)
                .params(params)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        stateLayout.show(StateLayout.StateLayoutType.EmptyState);
                    }

                    @Override
                    public void onResponse(Object response) {
                        // The callback is expected to hand back the raw body as a String.
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        EventReporter.report("TAG:RecommendProjectFragment", "****" + response);
                        handleMaintainListResponse(response);
                    }
                });
    }

    private void initRecyclerView() {
        // The adapter starts with no data. Its listener keeps both selection lists in step with
        // the ticks, and a part is tracked only when its classid is non-empty, so such subjects
        // add only fee times hour to the total.
        adapter = new RecommendProjectAdapter(R.layout.item_recommend_project, null, new OnSubjectSelectListener() {
            @Override
            public void onSubjectSelected(SubjectBean subject, int position) {
                selectedSubjects.add(subject);
                if (!TextUtils.isEmpty(subject.getParts().getClassid())) {
                    selectedParts.add(subject.getParts());
                }
                updateTotals();
            }

            @Override
            public void onSubjectDeselected(SubjectBean subject, int position) {
                // List.remove drops the first equal entry, and the part is dropped under the same
                // classid test used on selection.
                selectedSubjects.remove(subject);
                if (!TextUtils.isEmpty(subject.getParts().getClassid())) {
                    selectedParts.remove(subject.getParts());
                }
                updateTotals();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);// 创建布局管理
        binding.recyclerView.setLayoutManager(layoutManager);// 设置布局管理器
        binding.recyclerView.setHasFixedSize(true);// 如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        binding.recyclerView.setAdapter(adapter);// 设置Adapter
    }

    private void initListeners() {
        // 菊花的 监听事件。
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key closes the spinner and cancels every request tagged
                // with this fragment. getEventTag returns this, matching tag(this) on each post.
                // Returning true consumes the key.
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        // throttleFirst keeps the first tap and ignores the rest for one second, so a double tap
        // cannot pop back or submit twice.
        RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
        RxView.clicks(binding.tvConfirm).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onNextClick());
    }

    /**
     * No order code means a new order, and that path has no minimum selection. With an order code,
     * at least one item must be ticked before the edit is posted.
     */
    private void onNextClick() {
        // 修改订单 提交数据。  如果 是 修改订单 就 修改订单接口直接提交了。
        if (TextUtils.isEmpty(orderCode)) {
            // Expects an UploadBean stored under "uploadbean" earlier in the flow; both lists go
            // in as JSON strings before BuildOrderFragment opens.
            UploadBean uploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
            uploadBean.setProjectList(new Gson().toJson(selectedSubjects));
            uploadBean.setPartsList(new Gson().toJson(selectedParts));
            addFragment(new BuildOrderFragment(), null);
        } else {
            if (selectedSubjects.size() == 0) {
                ToastUtil2.showToast(mainActivity, "至少选择一个项目");
            } else {
                submitModifiedOrder();
            }
        }
    }

    // 提交修改的 订单
    private void submitModifiedOrder() {
        // Each ticked subject becomes a SubjectsBean with is_normal 1 and a one-element parts list
        // holding its current part, whatever its classid; selectedParts is not used here. The
        // whole object goes out as a single JSON form field, modify_upload.
        modifyUploadBean = new ModifyUploadBean();
        modifyUploadBean.setIs_add("1");
        modifyUploadBean.setOrdercode(orderCode);
        List<ModifyUploadBean.SubjectsBean> subjects = new ArrayList<>();
        for (SubjectBean subject : selectedSubjects) {
            ModifyUploadBean.SubjectsBean subjectsBean = new ModifyUploadBean.SubjectsBean();
            subjectsBean.setFee(subject.getFee());
            subjectsBean.setHour(subject.getHour());
            subjectsBean.setIs_normal(1);
            subjectsBean.setSubject_id(subject.getSubject_id());
            List<SubjectBean.PartsBean> partsBeans = new ArrayList<>();
            partsBeans.add(subject.getParts());          // 保持原有的配件。
            subjectsBean.setParts(partsBeans);
            subjects.add(subjectsBean);
        }
        modifyUploadBean.setSubjects(subjects);
        // Shown before the post; the error path and the response path both dismiss it.
        loadingDialog.show();
        EventReporter.report("TAG:RecommendProjectFragment", new Gson().toJson(modifyUploadBean));
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("modify_upload", new Gson().toJson(modifyUploadBean));
        EventReporter.report("推荐项目chenggong", "zoudao lde da " + new Gson().toJson(modifyUploadBean));
        OkHttpUtils.post()
                .tag(this)
                .url(NetWorkURLBean.ORDER_EDIT_MPROJECT)
                .params(params)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        EventReporter.report("推荐项目", "zoudao lde da ");
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        EventReporter.report("推荐项目chenggong", "zoudao lde da ");
                        loadingDialog.dismiss();
                        handleSaveResponse(response);
                    }
                });
    }

    // 选择项目后更新总价
    private void updateTotals() {
        // Recomputes from both lists on every call instead of adjusting a running value, so any
        // caller can invoke it after any change.
        double total = 0;
        for (SubjectBean subject : selectedSubjects) {
            if (!TextUtils.isEmpty(subject.getFee()) && !TextUtils.isEmpty(subject.getHour())) {
                // Each subject adds fee times hour. For example, fee "100" with hour "1.5" adds
                // 150, and a part with fee "35.5" and count 2 adds 71, so the total shows
                // "221.00". Subjects with an empty fee or hour, and parts with an empty fee, add
                // nothing.
                total += Double.parseDouble(subject.getFee()) * Double.parseDouble(subject.getHour());
            }
        }
        // 配件价格
        for (SubjectBean.PartsBean parts : selectedParts) {
            // The fee is a string and parts_num is numeric; fee "20" with parts_num 3 adds 60.
            if (!TextUtils.isEmpty(parts.getParts_fee())) {
                total += Double.parseDouble(parts.getParts_fee()) * parts.getParts_num();
            }
        }
        // The counter shows the number of ticked subjects only; parts are not counted.
        binding.tvChoosed.setText(String.valueOf(selectedSubjects.size()));
        binding.tvTotalCount.setText(priceFormat.format(total));
    }

    // 历史推荐 删除项目。请求数据
    private void deleteHistorySubject(int position) {
        // position indexes the subject list of the history group, not an adapter row, and the
        // subject is read before the request so its subject_id can be sent with type "1".
        loadingDialog.show();
        // 这个记录的是历史推荐所有项目。
        SubjectBean subjectBean = maintainList.get(historyIndex).getSubject().get(position);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", "1");
        if ("3".equals(requestType)) {
            params.put("ordercode", orderCode);
        } else {
            params.put("car_number", carNumber);
        }
        params.put("subject_id", subjectBean.getSubject_id());
        OkHttpUtils.post()
                .tag(this)
                .url(NetWorkURLBean.DEL_HISTORYSUB)
                .params(params)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil2.showToast(mainActivity, "删除失败,请重试");
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        loadingDialog.dismiss();
                        // position is captured by the callback, so the success path removes the
                        // same index that was confirmed.
                        handleDeleteResponse(response,position);
                    }
                });
    }

    // 处理删除项目后 的返回结果。
    private void handleDeleteResponse(String response, int position) {
        EventReporter.report("TAG:RecommendProjectFragment", "processResponse3   ****" + response);
        // A null body and a non-200 code show a toast, while malformed JSON only prints the stack
        // trace and leaves the list unchanged.
        if (response == null) {
            ToastUtil2.showToast(mainActivity, "删除失败,请重试");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    removeSubjectAt(position);
                } else {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs only after the server answers 200. It drops the subject from the selections first and
     * recomputes the totals, then removes it from the history group and redraws that group's row.
     */
    private void removeSubjectAt(int position) {
        List<SubjectBean> subjectBeans = maintainList.get(historyIndex).getSubject();
        // 要删除的项目。
        SubjectBean firstSubject = subjectBeans.get(position);
        // 该项目的配件。
        SubjectBean.PartsBean partsBean = firstSubject.getParts();
        for (int i = 0; i < selectedSubjects.size(); ++i) {
            if (selectedSubjects.contains(firstSubject)) {
                selectedSubjects.remove(firstSubject);
                if (!TextUtils.isEmpty(firstSubject.getParts().getClassid())) {
                    selectedParts.remove(partsBean);
                }
                break;  // 删除 后 就跳出循环。
            }
        }
        updateTotals();
        // The subject and its part were read before this removal, so the selection cleanup above
        // matched the right object.
        subjectBeans.remove(position);
        adapter.notifyItemChanged(historyIndex);
    }

    // 处理项目列表 查询的返回结果。
    private void handleMaintainListResponse(String response) {
        // Content is shown before parsing, so a non-200 reply or bad JSON leaves the content view
        // rather than the spinner.
        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
        if (response != null) {
            try {
                // 解析返回结果 判断 code msg
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    // The reply is parsed a second time with Gson to get the typed list; the first
                    // parse only checked code and msg.
                    RecommendProjectBean recommendProjectBean = new Gson().fromJson(response, RecommendProjectBean.class);
                    maintainList = recommendProjectBean.getData().getMaintain_list();
                    adapter.setNewData(maintainList);
                    EventReporter.report("TAG:RecommendProjectFragment", "mMaintain_list:" + maintainList.size());
                    // Every group is scanned without stopping early, which is why the last flagged
                    // group wins.
                    for (int i = 0; i < maintainList.size(); i++) {
                        if ("1".equals(maintainList.get(i).getIs_history())) {
                            historyIndex = i;       // 拿到历史推荐标记位置下标
                        }
                    }
                } else {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // 处理保存项目后 的返回结果。
    private void handleSaveResponse(String response) {
        EventReporter.report("TAG:RecommendProjectFragment", "****" + response);
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    ToastUtil2.showToast(mainActivity, "修改成功");
                    EventBus.getDefault().post(new SaveProjectBean(1));
                    popBack();
                } else ToastUtil2.showToast(mainActivity, msg + ",请重试...");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    // 收到刷新通知时更新总价。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MaintainRefreshDataBean maintainRefreshDataBean) {
        if (TextUtils.equals(maintainRefreshDataBean.getMsg(), "0")) {
            updateTotals();
        }
    }

    // 打开换配件界面。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ChangePartsBean changePartsBean) {
        if (TextUtils.equals(changePartsBean.getMsg(), "2")) {
            selectedPosition = changePartsBean.getPosition();
            currentPartsBeans = getCheckedParts(selectedPosition);
            Bundle bundle = new Bundle();
            // A String is Serializable, so the JSON text is stored as is.
            bundle.putSerializable("partsBeans", new Gson().toJson(currentPartsBeans));
            //判断选中的配件 是否=0,如果=0的话 是不打开的
            if (currentPartsBeans!=null&&currentPartsBeans.size()>0){
                addFragment(new RecommendPartsFragment(), bundle);
            }else {
                ToastUtil2.showToast(mainActivity, "配件为0");
            }

        }
    }

    // 删除历史推荐项目，先弹窗确认。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusDeleteHistoryProjectBean eventBusDeleteHistoryProjectBean) {
        // msg "0" opens a confirmation dialog only while a history group exists; cancel does
        // nothing, and confirm starts the delete request for the given position.
        if (TextUtils.equals(eventBusDeleteHistoryProjectBean.getMsg(), "0")) {
            int position = eventBusDeleteHistoryProjectBean.getPosition();
            if (historyIndex != -1) {
                CustomProjectDeleteDialog deleteDialog = new CustomProjectDeleteDialog(mainActivity);
                deleteDialog.setListener(new CustomProjectDeleteDialog.CustomProjectDeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        deleteHistorySubject(position);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                deleteDialog.show();
            }
        }

    }

    // 选配件 接受到主 fragment传递过来的数据 更新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ChangePartsBeanResult changeResult) {
        if (TextUtils.equals(changeResult.getMsg(), "0")) {
            String result = changeResult.getResult();
            List<SubjectBean.PartsBean> partsBeans = new Gson().fromJson(result, new TypeToken<List<SubjectBean.PartsBean>>() {
            }.getType());
            for (int i = 0; i < partsBeans.size(); ++i) {
                // This local shadows the selectedParts field and refers to the entry in
                // currentPartsBeans.
                SubjectBean.PartsBean selectedParts = currentPartsBeans.get(i);
                SubjectBean.PartsBean temp = partsBeans.get(i);
                selectedParts.setParts_id(temp.getParts_id());
                selectedParts.setParts_name(temp.getParts_name());
                selectedParts.setParts_code(temp.getParts_code());
                selectedParts.setCount(temp.getCount());
                selectedParts.setParts_brand(temp.getParts_brand());
                selectedParts.setCost(temp.getCost());
                selectedParts.setImages(temp.getImages());
                selectedParts.setParts_fee(temp.getParts_fee());
                selectedParts.setParts_num(temp.getParts_num());
                selectedParts.setUnit(temp.getUnit());
            }
            updateTotals();
            adapter.notifyItemChanged(selectedPosition);
        }

    }

    // 换配件列表。 本地过滤到 选中的项目。
    private List<SubjectBean.PartsBean> getCheckedParts(int groupPosition) {
        // Keeps checked subjects with a non-empty classid, in list order; for example, three
        // checked subjects, one of them with an empty classid, yield two parts.
        List<SubjectBean> subjectBeans = maintainList.get(groupPosition).getSubject();
        List<SubjectBean.PartsBean> partsBeans = new ArrayList<>();
        for (SubjectBean subjectBean : subjectBeans) {
            if (subjectBean.isChecked() && !TextUtils.isEmpty(subjectBean.getParts().getClassid())) {
                partsBeans.add(subjectBean.getParts());
            }
        }
        return partsBeans;
    }

    /**
     * The adapter calls these on tick and untick; the position argument is passed along but not
     * used by the handlers here.
     */
    public interface OnSubjectSelectListener {
        void onSubjectSelected(SubjectBean subjectBean, int position);

        void onSubjectDeselected(SubjectBean subjectBean, int position);
    }
}
