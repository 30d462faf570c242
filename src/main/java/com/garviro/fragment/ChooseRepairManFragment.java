/*
 * Lets the user pick staff for an order from grouped lists and publishes the pick as an EventBus
 * event. createContentView reads the order code and type from the arguments, and onResumeLoad
 * fetches the groups for that type; the reply callbacks hand them to populateGroups, which builds
 * one foldable grid per group. Item and group listeners edit the shared selectedStaff list, check
 * each new pick against the type's limit in prepareSelection, and then refresh the grids. Confirm
 * publishes the list at once for types 1, 2 and 4; for types 5 to 8 it posts a request and
 * publishes once an answering event with a true flag arrives, then pops back through the
 * ShowPeopleFragment entry.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.adapter.RepairManAdapter;
import com.garviro.adapter.RepairManGridAdapter;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.IsPlanOrModifyBean;
import com.garviro.bean.MaintenanceItemIsFreeOrderBean;
import com.garviro.bean.SelectAuditBean;
import com.garviro.bean.SelectConstructionBean;
import com.garviro.bean.SelectMaintenanceBean;
import com.garviro.bean.SimpleMaintenanceSelectWorkersBean;
import com.garviro.bean.SimpleSelectWorkersBean;
import com.garviro.bean.WashingIsPlanOrModifyBean;
import com.garviro.bean.WashingItemIsFreeOrderBean;
import com.garviro.bean.WorkManBean;
import com.garviro.http.HttpRequest;
import com.garviro.util.DialogUtil;
import com.garviro.util.ToastUtil;
import com.garviro.widget.AutoMeasureGridView;
import com.garviro.widget.SmoothCheckBox;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChooseRepairManFragment extends BaseSwipeBackFragment implements View.OnTouchListener {


    @Bind(R.id.Choose_Repair_Man_fragment_All)
    LinearLayout ChooseRepairManFragmentAll;
    @Bind(R.id.wait_repair_order)
    TextView waitRepairOrder;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.tv_group_dispatch)
    TextView tvGroupDispatch;
    @Bind(R.id.gv_selected_repair_man_container)
    GridView gvSelectedRepairManContainer;
    @Bind(R.id.hsv_repair_man)
    HorizontalScrollView hsvRepairMan;
    @Bind(R.id.ll_repair_man_container)
    LinearLayout llRepairManContainer;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Null until the first group reply arrives. The listeners call notifyDataSetChanged on it
     * after each change, so they rely on populateGroups having run.
     */
    RepairManGridAdapter selectedRepairManAdapter;
    /**
     * People currently picked, in the order they were picked, which is also the order of the
     * published list. Each listener and prepareSelection keep StaffBean.isSelected in step with
     * membership here.
     */
    List<WorkManBean.DataBean.WorksBean.StaffBean> selectedStaff = new ArrayList<>();
    /**
     * - 订单代码
     */
    private String orderCode = "";
    /**
     * Set by submitSelection and dismissed by whichever method completes that submission.
     */
    private LoadingDialog submitDialog;
    /**
     * Holds one grid per group, in group order, and is filled by populateGroups. prepareSelection
     * walks it to redraw every group after it clears a single pick.
     */
    ArrayList<GridView> manGridViews = new ArrayList<>();
    /**
     * The Type argument, read only when an OrderCode argument is present. prepareSelection
     * switches on this field, while onResumeLoad and submitSelection read the argument again.
     */
    String type;
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Both values are read only when OrderCode is present; otherwise orderCode stays empty and
        // type stays null.
        if (getArguments() != null) {
            if (getArguments().getString("OrderCode") != null) {
                orderCode = getArguments().getString("OrderCode");
                type = getArguments().getString("Type");
            }
        }

        View view = inflater.inflate(R.layout.choose_repair_man_fragment, null);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so the onMainEventBus handlers
        // receive events only while the view exists. EventBus throws if the same object registers
        // twice without unregistering in between.
        EventBus.getDefault().register(this);

        ChooseRepairManFragmentAll.setOnTouchListener(this);

        return view;
    }

    @Override
    public void onResumeLoad() {
        // Each type picks an endpoint and its parameters. Types 1, 2, 5 and 6 ask for the order's
        // staff, 7 and 8 use the same endpoint with an oper role, 4 asks for the auditors with no
        // parameters, and 3 loads nothing, so no groups appear. Type must be non-null, because
        // switching on a null String throws NullPointerException.
        switch (getArguments().getString("Type")) {
            case "1":
                loadOrderQueue("http://s.backend.example/api/order/order_queue/oper_list");
                break;
            case "2":
                loadOrderQueue("http://s.backend.example/api/order/order_queue/oper_list");
                break;
            case "3":
                break;
            case "4":
                loadAuditor("http://s.backend.example/api/order/order_queue/auditor");
                break;
            case "5"://洗车
                loadOrderQueue("http://s.backend.example/api/order/order_queue/oper_list");
                break;
            case "6"://维修
                loadOrderQueue("http://s.backend.example/api/order/order_queue/oper_list");
                break;
            case "7": //销售 list
                loadOperList("http://s.backend.example/api/order/order_queue/oper_list", "seller");
                break;
            case "8": //质检 list
                loadOperList("http://s.backend.example/api/order/order_queue/oper_list", "inspector");
                break;
        }

    }

    /**
     * 更新已选择工人列表宽度
     */
    final void updateSelectedGridWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Sizes the picked grid as a single row of 70 dp per person, converted to pixels by the
        // screen density. Example: 3 people at density 2.0 give 210 dp, a width of 420 px, columns
        // of 140 px and 3 columns. With nobody picked, both the width and the column count are 0.
        int itemWidth = 70;
        int total = itemWidth * selectedStaff.size();
        int gridviewWidth = (int) (total * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gvSelectedRepairManContainer.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        gvSelectedRepairManContainer.setColumnWidth((int) (itemWidth * density)); // 设置列表项宽

        // NO_STRETCH keeps each column at the set width, so the row width matches the columns
        // times the count.
        gvSelectedRepairManContainer.setStretchMode(GridView.NO_STRETCH);
        gvSelectedRepairManContainer.setNumColumns(selectedStaff.size()); // 设置列数量=列表集合数
    }

    /**
     * Makes the same request as loadOrderQueue with an added oper role. The dialog is handed to
     * the callback, whose onFinished dismisses it.
     */
    private void loadOperList(String url, String oper) {
        LoadingDialog loadingDialog = DialogUtil.showLoading(activity);

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", orderCode);
        params.put("oper", oper);

        HttpRequest.post(this, url, params, new OperListCallback(this, loadingDialog));
    }

    private void loadOrderQueue(String url) {
        LoadingDialog loadingDialog = DialogUtil.showLoading(activity);

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", orderCode);

        HttpRequest.post(this, url, params, new OrderQueueCallback(this, loadingDialog));
    }

    /**
     * Sends no parameters and shows no loading dialog, so AuditorCallback carries a null dialog.
     */
    private void loadAuditor(String url) {
        HttpRequest.post(this, url, null, new AuditorCallback(this));
    }

    private void populateGroups(List<WorkManBean.DataBean.WorksBean> workLists) {
        // The picked-row adapter is built before the loop so that each group's grid can be bound
        // to it with bindGroup.
        selectedRepairManAdapter = new RepairManGridAdapter(getActivity(), R.layout.item_selected_repair_man, workLists, selectedStaff);
        selectedRepairManAdapter.setData(selectedStaff, false);
        gvSelectedRepairManContainer.setAdapter(selectedRepairManAdapter);
        updateSelectedGridWidth();
        // Each group gets its own inflated item, adapter and listeners, all sharing that group's
        // staffs list. The same StaffBean objects are also added to selectedStaff, so both the
        // group grid and the picked row see one selected flag.
        for (int i = 0; i < workLists.size(); i++) {
            List<WorkManBean.DataBean.WorksBean.StaffBean> staffs = workLists.get(i).getStaff();
            // 获取组列表
            View item = View.inflate(getActivity(), R.layout.item_all_repair_man, null);
            // 组标签
            TextView tvLabel = (TextView) item.findViewById(R.id.tv_lable);
            // 当前组全选
            SmoothCheckBox scbChooseAll = (SmoothCheckBox) item.findViewById(R.id.scb_choose_all);
            // 当前组全选按钮容器文字
            TextView tvChooseAll = (TextView) item.findViewById(R.id.tv_choose_all);
            // 折叠箭头
            ImageView imgArrow = (ImageView) item.findViewById(R.id.img_arrow);
            // 当前组网格列表
            AutoMeasureGridView gvList = (AutoMeasureGridView) item.findViewById(R.id.gv_man);
            // 当前组全选按钮容器
            LinearLayout llSelectAll = (LinearLayout) item.findViewById(R.id.ll_selected_all);
            // 设置组标签
            tvLabel.setText(workLists.get(i).getType_name());
            // 默认展开第一组
            if (i == 0) {
                // Only the first group starts open, with the down arrow that
                // GroupArrowClickListener also uses to mark an open group.
                gvList.setVisibility(View.VISIBLE);
                imgArrow.setImageResource(R.drawable.ic_arrow_down);
            }
            // 设置网格列表适配器
            RepairManAdapter adapter = new RepairManAdapter(getActivity(), R.layout.item_repair_man);
            adapter.setData(staffs, false);
            // 注册选中事件
            llSelectAll.setOnClickListener(new GroupSelectAllClickListener(this, staffs, adapter, scbChooseAll, gvList));
            gvList.setAdapter(adapter);
            selectedRepairManAdapter.bindGroup(gvList, scbChooseAll);
            // Recorded here so prepareSelection can redraw every group, not only the one that was
            // tapped.
            manGridViews.add(gvList);
            gvList.setOnItemClickListener(new RepairManItemClickListener(this, staffs, scbChooseAll, adapter));
            // 注册折叠事件
            imgArrow.setOnClickListener(new GroupArrowClickListener(this, gvList, llSelectAll, imgArrow));
            llRepairManContainer.addView(item);
        }
    }

    /**
     * 准备切换已选择对象
     */
    final boolean prepareSelection(String type) {
        int length = 0;
        // Called before each new pick, and a false return refuses it. Types 4, 7 and 8 allow one
        // person, so the previous pick is dropped, every group is redrawn and true is returned.
        // Type 6 refuses a fifth pick, and the other types have no limit.
        switch (type) {
            case "4":
            case "7":
            case "8":
                // Under these types the list never holds more than one person, because every
                // addition passes through this clear. So unsetting index 0 unsets the whole pick.
                if (selectedStaff.size() > 0) {
                    selectedStaff.get(0).setIsSelected(false);
                    for (int i = 0; i < manGridViews.size(); i++) {
                        RepairManAdapter repairManAdapter = (RepairManAdapter) manGridViews.get(i).getAdapter();
                        repairManAdapter.notifyDataSetChanged();
                    }
                }
                selectedStaff.clear();
                break;
            case "6":
                // Example: with 4 picked the size is above 3, so the toast shows and false is
                // returned. With 3 picked, true is returned and the caller's add makes 4.
                if (selectedStaff.size() > 3) {
                    length = 1;
                    ToastUtil.show(activity, "当前最多只能选择4个人");
                }
                break;
        }
        return !(length == 1);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true only for the root layout, which consumes touches that reach it without
        // being handled by a child. Any other view gets false.
        switch (v.getId()) {
            case R.id.Choose_Repair_Man_fragment_All:
                return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the pick so that a recreated view starts with nobody selected.
        selectedStaff.clear();
        // Cancels OkHttpUtils calls whose tag is this fragment, the same object that is passed
        // first to HttpRequest.post.
        OkHttpUtils.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.cancel, R.id.btn_confirm, R.id.tv_group_dispatch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Pops only the top back-stack entry, unlike the submit paths, which pop back
                // through ShowPeopleFragment.
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.btn_confirm:
                // While the pick is empty, nothing is submitted and no dialog is shown.
                if (selectedStaff == null || selectedStaff.size() == 0) {
                    ToastUtil.show(_mActivity, "请选择人员");
                } else {
                    submitSelection();
                }
                break;
        }
    }

    /**
     * 提交人员选择结果
     */
    private void submitSelection() {
        // submitDialog is set only here. Types 1, 2 and 4 publish the result and dismiss it in
        // the same call. Types 5 to 8 only post a request, and the dialog stays up until an
        // onMainEventBus handler dismisses it.
        submitDialog = DialogUtil.showLoading(activity);
        switch (getArguments().getString("Type")) {
            case "1":
                postMaintenanceSelection();
                break;
            case "2":
                postConstructionSelection();
                break;
            case "3":
                break;
            case "4":
                postAuditSelection();
                break;
            case "5"://洗车
                postWashingSelected();
                break;
            case "6"://维修
                postMaintenanceSelected();
                break;
            case "7": //销售
                postSellerSelected();
                break;
            case "8": //质检
                postInspectorSelected();
                break;
        }
    }

    /**
     * 质检list
     */
    private void postInspectorSelected() {
        // Only the type code is sent, not the people. onMainEventBus(IsPlanOrModifyBean) publishes
        // selectedStaff if the answer's flag is true.
        EventBus.getDefault().post(new MaintenanceItemIsFreeOrderBean("8"));
    }


    /**
     * 销售list
     */
    private void postSellerSelected() {
        // Answered the same way as postInspectorSelected.
        EventBus.getDefault().post(new MaintenanceItemIsFreeOrderBean("7"));
    }

    /**
     * 洗车
     */
    private void postWashingSelected() {
        // Answered through onMainEventBus(WashingIsPlanOrModifyBean), which builds the washing
        // form of the list.
        EventBus.getDefault().post(new WashingItemIsFreeOrderBean(""));
    }

    /**
     * 维修
     */
    private void postMaintenanceSelected() {
        // Answered the same way as postInspectorSelected.
        EventBus.getDefault().post(new MaintenanceItemIsFreeOrderBean("6"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(IsPlanOrModifyBean isPlanOrModifyBean) {
        // Runs on the main thread, as popBackStack and dismiss require. getMsg gives the accept
        // flag, and getMsgMsg gives the type string stored on the published bean.
        finishMaintenanceSelection(isPlanOrModifyBean.getMsg(), isPlanOrModifyBean.getMsgMsg());
    }

    /**
     * 维修 人员选择完毕触发事件
     */
    private void finishMaintenanceSelection(boolean flag, String type) {
        // Expects submitSelection to have run first, since submitDialog is dismissed on both
        // paths. On false, nothing is published and the fragment stays open.
        if (flag == true) {
            SimpleMaintenanceSelectWorkersBean mRepairManListBean = new SimpleMaintenanceSelectWorkersBean();
            mRepairManListBean.setType(type);
            List<SimpleMaintenanceSelectWorkersBean.SelectConstructionList> constructionListLists = new ArrayList<>();
            for (int i = 0; i < selectedStaff.size(); i++) {
                // SelectConstructionList is an inner class of this bean type, so each entry is
                // created through the bean instance.
                SimpleMaintenanceSelectWorkersBean.SelectConstructionList constructionLists = mRepairManListBean.new SelectConstructionList();
                // Entries follow selectedStaff order, and each carries the person's real name and
                // staff id.
                constructionLists.setName(selectedStaff.get(i).getReal_name());
                constructionLists.setId(selectedStaff.get(i).getStaff_id());
                constructionListLists.add(constructionLists);
            }
            mRepairManListBean.setConstructionList(constructionListLists);
            EventBus.getDefault().post(mRepairManListBean);
            getFragmentManager();
            // Pops every entry down to and including the one named ShowPeopleFragment; if no entry
            // has that name, nothing is popped.
            getFragmentManager().popBackStack("ShowPeopleFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        submitDialog.dismiss();
    }

    /**
     * 洗车
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(WashingIsPlanOrModifyBean isPlanOrModifyBean) {
        // Follows the same flow as finishMaintenanceSelection but uses the washing bean and no
        // type. As there, submitSelection must already have set submitDialog.
        if (isPlanOrModifyBean.getMsg() == true) {
            SimpleSelectWorkersBean mRepairManListBean = new SimpleSelectWorkersBean();
            List<SimpleSelectWorkersBean.SelectConstructionList> constructionListLists = new ArrayList<>();
            for (int i = 0; i < selectedStaff.size(); i++) {
                // Unlike the maintenance entry, this entry type is created without an outer
                // instance.
                SimpleSelectWorkersBean.SelectConstructionList constructionLists = new SimpleSelectWorkersBean.SelectConstructionList();
                constructionLists.setName(selectedStaff.get(i).getReal_name());
                constructionLists.setId(selectedStaff.get(i).getStaff_id());
                constructionListLists.add(constructionLists);
            }
            mRepairManListBean.setConstructionList(constructionListLists);
            EventBus.getDefault().post(mRepairManListBean);
            getFragmentManager();
            getFragmentManager().popBackStack("ShowPeopleFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        submitDialog.dismiss();
    }

    /**
     * 施工 人员选择完毕触发事件
     */
    private void postConstructionSelection() {
        // Publishes at once, with no request event, and the entry list follows selectedStaff
        // order.
        SelectConstructionBean mRepairManListBean = new SelectConstructionBean();
        List<SelectConstructionBean.SelectConstructionList> constructionListLists = new ArrayList<>();
        for (int i = 0; i < selectedStaff.size(); i++) {
            SelectConstructionBean.SelectConstructionList constructionLists = new SelectConstructionBean.SelectConstructionList();
            constructionLists.setName(selectedStaff.get(i).getReal_name());
            constructionLists.setId(selectedStaff.get(i).getStaff_id());
            constructionListLists.add(constructionLists);
        }
        mRepairManListBean.setConstructionList(constructionListLists);
        EventBus.getDefault().post(mRepairManListBean);
        getFragmentManager();
        getFragmentManager().popBackStack("ShowPeopleFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        submitDialog.dismiss();
    }

    /**
     * 维修 人员选择完毕触发事件
     */
    private void postMaintenanceSelection() {
        // Does the same as postConstructionSelection with the maintenance bean. The type 6 flow
        // publishes SimpleMaintenanceSelectWorkersBean instead.
        SelectMaintenanceBean mRepairManListBean = new SelectMaintenanceBean();
        List<SelectMaintenanceBean.SelectMaintenanceList> maintenanceLists = new ArrayList<>();
        for (int i = 0; i < selectedStaff.size(); i++) {
            SelectMaintenanceBean.SelectMaintenanceList maintenanceList = new SelectMaintenanceBean.SelectMaintenanceList();
            maintenanceList.setName(selectedStaff.get(i).getReal_name());
            maintenanceList.setId(selectedStaff.get(i).getStaff_id());
            maintenanceLists.add(maintenanceList);
        }
        mRepairManListBean.setMaintenanceList(maintenanceLists);
        EventBus.getDefault().post(mRepairManListBean);
        getFragmentManager();
        getFragmentManager().popBackStack("ShowPeopleFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        submitDialog.dismiss();
    }

    /**
     * 审核 人员选择完毕触发事件
     */
    private void postAuditSelection() {
        // When type is 4, prepareSelection keeps at most one person, so this list has at most one
        // entry.
        SelectAuditBean mRepairManListBean = new SelectAuditBean();
        List<SelectAuditBean.SelectAuditList> auditLists = new ArrayList<>();
        for (int i = 0; i < selectedStaff.size(); i++) {
            SelectAuditBean.SelectAuditList auditList = new SelectAuditBean.SelectAuditList();
            auditList.setName(selectedStaff.get(i).getReal_name());
            auditList.setId(selectedStaff.get(i).getStaff_id());
            auditLists.add(auditList);
        }
        mRepairManListBean.setAuditList(auditLists);
        EventBus.getDefault().post(mRepairManListBean);
        getFragmentManager();
        getFragmentManager().popBackStack("ShowPeopleFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        submitDialog.dismiss();
    }


    /**
     * Reply of the staff list of the order: one group per works entry. The loading dialog (if
     * any) closes once the reply or the failure is in.
     */
    static class OrderQueueCallback extends XReply<WorkManBean> {
        private final ChooseRepairManFragment fragment;
        private final LoadingDialog loadingDialog;

        OrderQueueCallback(ChooseRepairManFragment fragment, LoadingDialog loadingDialog) {
            super(WorkManBean.class);
            this.fragment = fragment;
            this.loadingDialog = loadingDialog;
        }

        @Override
        void onReply(WorkManBean reply) {
            // A missing list, or a fragment no longer attached to an activity, leaves the screen
            // unchanged. populateGroups needs the activity for inflating and for the display
            // metrics.
            if (reply == null || reply.getData() == null || reply.getData().getWorks() == null || fragment.getActivity() == null) return;
            fragment.populateGroups(reply.getData().getWorks());
        }

        @Override
        public void onFinished() {
            if (loadingDialog != null) loadingDialog.dismiss();
        }
    }

    /** Reply of the seller or inspector list: the same groups. */
    static class OperListCallback extends OrderQueueCallback {
        OperListCallback(ChooseRepairManFragment fragment, LoadingDialog loadingDialog) {
            super(fragment, loadingDialog);
        }
    }

    /** Reply of the auditor list (sent without a loading dialog): the same groups. */
    static class AuditorCallback extends OrderQueueCallback {
        AuditorCallback(ChooseRepairManFragment fragment) {
            super(fragment, null);
        }
    }

    /** Whether every person of a group is picked. */
    static boolean allSelected(List<WorkManBean.DataBean.WorksBean.StaffBean> staffs) {
        for (WorkManBean.DataBean.WorksBean.StaffBean staff : staffs) {
            if (!staff.isIsSelected()) return false;
        }
        // An empty group counts as not all picked, so its box stays unticked. Example: [picked,
        // picked] gives true, [picked, unpicked] returns false at the second entry, and [] gives
        // false.
        return !staffs.isEmpty();
    }

    /**
     * A tap on a person of a group: picks them (as far as the type allows, see prepareSelection)
     * or unpicks them; the group's "all" box, both grids and the picked row follow.
     */
    static class RepairManItemClickListener implements AdapterView.OnItemClickListener {
        private final ChooseRepairManFragment fragment;
        private final List<WorkManBean.DataBean.WorksBean.StaffBean> staffs;
        private final SmoothCheckBox chooseAll;
        private final RepairManAdapter adapter;

        RepairManItemClickListener(ChooseRepairManFragment fragment, List<WorkManBean.DataBean.WorksBean.StaffBean> staffs,
                                   SmoothCheckBox chooseAll, RepairManAdapter adapter) {
            this.fragment = fragment;
            this.staffs = staffs;
            this.chooseAll = chooseAll;
            this.adapter = adapter;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes staffs directly, which relies on the adapter showing that list in
            // the same order.
            WorkManBean.DataBean.WorksBean.StaffBean staff = staffs.get(position);
            // Unpicking never asks prepareSelection, so it is always allowed.
            if (staff.isIsSelected()) {
                staff.setIsSelected(false);
                fragment.selectedStaff.remove(staff);
            } else if (fragment.prepareSelection(fragment.type)) {
                staff.setIsSelected(true);
                fragment.selectedStaff.add(staff);
            }
            // The box is recomputed from the flags rather than toggled, so it still matches the
            // group after a refusal.
            chooseAll.setChecked(allSelected(staffs));
            adapter.notifyDataSetChanged();
            fragment.selectedRepairManAdapter.notifyDataSetChanged();
            // Resizes the picked row after every tap, since its width depends on the count.
            fragment.updateSelectedGridWidth();
        }
    }

    /**
     * "All" of a group: when ticked, unpicks the whole group; else picks each of its people not yet
     * picked, as far as the type allows (see prepareSelection).
     */
    static class GroupSelectAllClickListener implements View.OnClickListener {
        private final ChooseRepairManFragment fragment;
        private final List<WorkManBean.DataBean.WorksBean.StaffBean> staffs;
        private final RepairManAdapter adapter;
        private final SmoothCheckBox chooseAll;

        GroupSelectAllClickListener(ChooseRepairManFragment fragment, List<WorkManBean.DataBean.WorksBean.StaffBean> staffs,
                                    RepairManAdapter adapter, SmoothCheckBox chooseAll, GridView gvList) {
            this.fragment = fragment;
            this.staffs = staffs;
            this.adapter = adapter;
            this.chooseAll = chooseAll;
        }

        @Override
        public void onClick(View v) {
            // Reads the box as drawn, and each path here ends by resetting it from allSelected,
            // which keeps the two in step.
            if (chooseAll.isChecked()) {
                for (WorkManBean.DataBean.WorksBean.StaffBean staff : staffs) {
                    if (staff.isIsSelected()) {
                        staff.setIsSelected(false);
                        fragment.selectedStaff.remove(staff);
                    }
                }
            } else {
                for (WorkManBean.DataBean.WorksBean.StaffBean staff : staffs) {
                    if (!staff.isIsSelected()) {
                        // Stops at the first refusal. Example for type 6 with 2 already picked
                        // elsewhere and a group of 5: two are picked, bringing the size to 3 and
                        // then 4, the third is refused with a toast, and the box stays unticked.
                        // Under types 4, 7 and 8 each pick drops the previous one, so only the
                        // group's last unpicked person remains picked.
                        if (!fragment.prepareSelection(fragment.type)) break;
                        staff.setIsSelected(true);
                        fragment.selectedStaff.add(staff);
                    }
                }
            }
            chooseAll.setChecked(allSelected(staffs));
            adapter.notifyDataSetChanged();
            fragment.selectedRepairManAdapter.notifyDataSetChanged();
            fragment.updateSelectedGridWidth();
        }
    }

    /** The arrow of a group: folds or unfolds its grid and its "all" control. */
    static class GroupArrowClickListener implements View.OnClickListener {
        private final GridView gvList;
        private final LinearLayout llSelectAll;
        private final ImageView imgArrow;

        GroupArrowClickListener(ChooseRepairManFragment fragment, GridView gvList, LinearLayout llSelectAll, ImageView imgArrow) {
            this.gvList = gvList;
            this.llSelectAll = llSelectAll;
            this.imgArrow = imgArrow;
        }

        @Override
        public void onClick(View v) {
            // Toggles from the grid's current visibility, so a group that starts closed opens on
            // the first tap. The down arrow marks an open group, as populateGroups sets for the
            // first group.
            boolean open = gvList.getVisibility() != View.VISIBLE;
            gvList.setVisibility(open ? View.VISIBLE : View.GONE);
            llSelectAll.setVisibility(open ? View.VISIBLE : View.GONE);
            imgArrow.setImageResource(open ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        }
    }
}
