/*
 * Shows one unqualified repair order and lets the user assign workers to it. loadData requests the
 * order by the code in the arguments, and showRepairDetails fills the views and switches between a
 * pending-repair mode and a construction mode. That mode is stored only as the text of
 * tvSelectOverhaul, which onClick compares later to choose both the picker type and the assignment
 * URL. Picked workers arrive as EventBus events that rebuild operationIds, the comma-joined id
 * string that submitAssignment posts; handleAssignResult then reports the server status and pops
 * the screen.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.adapter.UnqualifiedItemAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.bean.DispatchOrderListRefreshBean;
import com.garviro.bean.PromptionDialogBean;
import com.garviro.bean.RepairDetailsBean;
import com.garviro.bean.SelectAuditBean;
import com.garviro.bean.SelectConstructionBean;
import com.garviro.bean.SelectMaintenanceBean;
import com.garviro.bean.SuccessDialogBean;
import com.garviro.http.HttpRequest;
import com.garviro.util.DialogUtil;
import com.garviro.util.ListViewUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnTouchListener so it can consume touches on its own root, keeping them from reaching
 * views of fragments layered beneath it in the same container.
 */
public class UnqualifiedFragment extends BaseListFragment implements View.OnTouchListener {
    /**
     * Argument key the caller uses for the order code. Child info screens receive the code under
     * PARAM_ORDER_CODE instead, while the worker picker receives it under this key.
     */
    private static final String ARG_ORDER_CODE = "OrderCode";
    private static final String PARAM_ORDER_CODE = "ordercode";
    /**
     * Compared with the order status from the server to choose pending-repair mode. Any other
     * status, even one that differs only in whitespace, selects construction mode.
     */
    private static final String ORDER_STATUS_PENDING_REPAIR = "待检修";
    /**
     * Picker type for construction workers; pending-repair mode passes "1" instead.
     */
    private static final String BUILDER_TYPE = "2";

    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.tv_Car_Type)
    TextView tvCarType;
    @Bind(R.id.tv_Car_Number)
    TextView tvCarNumber;
    @Bind(R.id.tv_Car_Status)
    TextView tvCarStatus;
    @Bind(R.id.rl_Car_Info)
    RelativeLayout rlCarInfo;
    @Bind(R.id.space_01)
    View space01;
    @Bind(R.id.img_car_info)
    ImageView imgCarInfo;
    @Bind(R.id.car_info)
    TextView carInfo;
    @Bind(R.id.select_car_info)
    RelativeLayout selectCarInfo;
    @Bind(R.id.img_overhaul_info)
    ImageView imgOverhaulInfo;
    @Bind(R.id.overhaul_info)
    TextView overhaulInfo;
    @Bind(R.id.select_overhaul_info)
    RelativeLayout selectOverhaulInfo;
    @Bind(R.id.img_quality_testing_info)
    ImageView imgQualityTestingInfo;
    @Bind(R.id.quality_testing_info)
    TextView qualityTestingInfo;
    @Bind(R.id.select_quality_testing_info)
    RelativeLayout selectQualityTestingInfo;
    @Bind(R.id.All_Info)
    LinearLayout AllInfo;
    @Bind(R.id.tv_FaultDescription)
    TextView tvFaultDescription;
    @Bind(R.id.FaultDescription)
    TextView FaultDescription;
    @Bind(R.id.tv_CauseOfFailure)
    TextView tvCauseOfFailure;
    @Bind(R.id.CauseOfFailure)
    TextView CauseOfFailure;
    @Bind(R.id.tv_MaintenanceProject)
    TextView tvMaintenanceProject;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.tv_Overhaul)
    TextView tvOverhaul;
    @Bind(R.id.Overhaul)
    TextView Overhaul;
    @Bind(R.id.space_003)
    View space003;
    @Bind(R.id.tv_selectOverhaul)
    TextView tvSelectOverhaul;
    @Bind(R.id.selectOverhaul)
    View selectOverhaul;
    @Bind(R.id.space_002)
    View space002;
    @Bind(R.id.tv_selectOverhaulName)
    TextView tvSelectOverhaulName;
    @Bind(R.id.space_04)
    View space04;
    @Bind(R.id.send)
    Button send;
    @Bind(R.id.UnqualifieDispatchFragmentAll)
    RelativeLayout UnqualifieDispatchFragmentAll;
    @Bind(R.id.titile)
    TextView titile;

    /**
     * Created in initFragment and handed to the base class as the list adapter; showRepairDetails
     * later replaces its rows.
     */
    private UnqualifiedItemAdapter adapter;
    /**
     * Ids of the currently chosen workers, each followed by a comma, e.g. "3,7,". Empty means
     * nobody is chosen, and submission is blocked.
     */
    private String operationIds = "";
    private LinkedHashSet<SelectAuditBean.SelectAuditList> selectedAudits = new LinkedHashSet<SelectAuditBean.SelectAuditList>();
    /**
     * Holds the last maintenance selection. A LinkedHashSet drops entries equal to one already
     * present and keeps arrival order.
     */
    private LinkedHashSet<SelectMaintenanceBean.SelectMaintenanceList> selectedMaintenanceItems = new LinkedHashSet<SelectMaintenanceBean.SelectMaintenanceList>();

    /**
     * Returning true consumes the touch, so touches on the root do not fall through to whatever
     * lies beneath this screen.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.UnqualifieDispatchFragmentAll) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Inflates with no parent and binds the fields before anything uses them, then registers for
     * events. The registration must be matched by the unregister in onDestroyView, or handlers
     * would run against cleared fields.
     */
    @Override
    public View createView(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.unqualified_fragment, null);
        ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        UnqualifieDispatchFragmentAll.setOnTouchListener(this);
        return v;
    }

    /**
     * Undoes createView: after unbind every bound field is null, so events are unregistered here
     * too. Requests tagged with this fragment are cancelled so their callbacks do not arrive after
     * the views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    protected BaseListFragment.ViewType getViewType() {
        return BaseListFragment.ViewType.ListView;
    }

    /**
     * Keeps the adapter in a field as well as returning it, because showRepairDetails needs it to
     * load the order's pre_opers rows.
     */
    @Override
    protected BaseAdapter initFragment() {
        adapter = new UnqualifiedItemAdapter(activity, R.layout.unqualified_fragment_item);
        return adapter;
    }

    /**
     * Sends the order code under the server's ordercode key. The opener must have set arguments,
     * or getArguments() returns null and this throws. The reply goes to RepairOrderInfoCallback,
     * which is given this fragment.
     */
    @Override
    protected void loadData(String actionType) {
        super.loadData(actionType);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put(PARAM_ORDER_CODE, getArguments().getString(ARG_ORDER_CODE));

        HttpRequest.request(this, "http://s.app.example/api/order/repair_order/repair_order_info", params,
                new RepairOrderInfoCallback(this));
    }

    /**
     * Every value is read through getData().getOrder_info(), so a reply lacking either of them
     * throws. Car type is brand and type joined with no separator: brand "X" and type "5" display
     * as "X5".
     */
    void showRepairDetails(RepairDetailsBean queueListEntity) {
        FaultDescription.setText(queueListEntity.getData().getOrder_info().getDescription());
        CauseOfFailure.setText(queueListEntity.getData().getOrder_info().getCause());
        tvCarNumber.setText(queueListEntity.getData().getOrder_info().getCar_number());
        tvCarType.setText(queueListEntity.getData().getOrder_info().getCar_brand() + queueListEntity.getData().getOrder_info().getCar_type());
        adapter.setData(queueListEntity.getData().getOrder_info().getPre_opers(), true);
        // The list's height is set from the number of pre_opers rows just handed to the adapter.
        ListViewUtil.setListViewHeight(lv, queueListEntity.getData().getOrder_info().getPre_opers().size(), 122);

        // 根据订单状态，设置UI
        String status = queueListEntity.getData().getOrder_info().getStatus();
        // status must be non-null, since equals on null throws. The prompt text set in each branch
        // is the mode flag that onClick reads, so these strings must stay identical to the ones
        // compared there.
        if (status.equals(ORDER_STATUS_PENDING_REPAIR)) {  //待检修订单
            tvOverhaul.setVisibility(View.GONE);
            Overhaul.setVisibility(View.GONE);
            space003.setVisibility(View.GONE);
            tvSelectOverhaul.setText("选择检修人员");
            titile.setText("检修不合格调度订单");
        } else {  //施工不合格订单
            // Construction mode reads the first now_opers entry; an empty list throws
            // IndexOutOfBoundsException here.
            Overhaul.setText(queueListEntity.getData().getOrder_info().getNow_opers().get(0).getOverhaul());
            tvSelectOverhaul.setText("选择施工人员");
            titile.setText("施工不合格调度订单");
        }
    }

    /**
     * The ids listed here must match the six views that get listeners in the binder.
     */
    @OnClick({R.id.select_car_info, R.id.select_overhaul_info, R.id.select_quality_testing_info, R.id.cancel, R.id.selectOverhaul, R.id.send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_car_info: {  //车辆信息
                showCarInfo();
                break;
            }
            case R.id.select_overhaul_info: { //检修信息
                showOverhaulInfo();
                break;
            }
            case R.id.select_quality_testing_info: { //质检信息
                showQualityControlInfo();
                break;
            }
            case R.id.send: { //下单
                String url;
                // The prompt label is the only record of the mode: the pending-repair text selects
                // manage_assign, and anything else selects the builder-assign endpoint.
                if (tvSelectOverhaul.getText().toString().equals("选择检修人员")) {
                    url = "http://s.app.example/api/order/order_queue/manage_assign";
                } else {
                    url = "http://s.app.example/api/order/order_queue/manage_builder_assgin";
                }
                // The order code comes from the arguments again, not from the loaded reply.
                submitAssignment(url, getArguments().getString(ARG_ORDER_CODE));
                break;
            }
            case R.id.selectOverhaul: { //选择检修人员或者施工人员
                ChooseRepairManFragment showPeopleFragment = new ChooseRepairManFragment();
                Bundle bundle = new Bundle();
                // The picker gets the order code under OrderCode and a Type of "1" for repair or
                // "2" for construction, decided by the same label test that send uses.
                bundle.putString(ARG_ORDER_CODE, getArguments().getString(ARG_ORDER_CODE));
                if (tvSelectOverhaul.getText().toString().equals("选择检修人员")) {
                    bundle.putString("Type", "1");
                } else {
                    bundle.putString("Type", BUILDER_TYPE);
                }
                pushFragmentWithArgs(showPeopleFragment, bundle);
                break;
            }
            case R.id.cancel: { //取消
                // Pops the activity's back stack, not one belonging to this fragment.
                activity.getSupportFragmentManager().popBackStack();
                break;
            }
        }
    }

    private void showOverhaulInfo() {
        Bundle bundle = buildOrderBundle();
        OverhaulInfoFragment overhaulInfoFragment = new OverhaulInfoFragment();
        overhaulInfoFragment.setArguments(bundle);
        pushFragment(overhaulInfoFragment);
    }

    private void showQualityControlInfo() {
        Bundle bundle = buildOrderBundle();
        QualityControlInformationFragment qualityControlInformationFragment = new QualityControlInformationFragment();
        qualityControlInformationFragment.setArguments(bundle);
        pushFragment(qualityControlInformationFragment);
    }

    private void showCarInfo() {
        Bundle bundle = buildOrderBundle();
        GetCarInfoFragment getCarInfoFragment = new GetCarInfoFragment();
        getCarInfoFragment.setArguments(bundle);
        pushFragment(getCarInfoFragment);
    }

    /**
     * Adds rather than replaces, so this fragment and its views stay in realcontent_parent under
     * the new screen. addToBackStack lets Back remove only the added screen.
     */
    private void pushFragment(final Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.realcontent_parent, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Child info screens get the order code under the lowercase ordercode key, not the OrderCode
     * key this fragment reads.
     */
    private Bundle buildOrderBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_ORDER_CODE, getArguments().getString(ARG_ORDER_CODE));
        return bundle;
    }

    /**
     * Uses ShowPeopleFragment as both the fragment tag and the back-stack name, so the picker can
     * be found or popped by that name. Arguments are set before the commit.
     */
    private void pushFragmentWithArgs(final Fragment fragment, final Bundle bundle) {
        fragment.setArguments(bundle);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.realcontent_parent, fragment, "ShowPeopleFragment");
        ft.addToBackStack("ShowPeopleFragment");
        ft.commit();
    }

    /**
     * While no workers are chosen, a prompt is shown and nothing is sent. Otherwise the order code
     * and operationIds are posted as they are, trailing comma included (e.g. "3,7,"), and
     * SubmitAssignmentCallback receives this fragment to handle the reply.
     */
    private void submitAssignment(final String url, final String orderId) {  //下单接口
        if (operationIds.equals("")) {
            DialogUtil.showDialog(activity, "#8ECB54", "提示", "订单没有被指派工作人员", "知道了");
        } else {
            OkHttpUtils
                    .post()
                    .addParams(PARAM_ORDER_CODE, orderId)
                    .addParams("operation", operationIds)
                    .url(url)
                    .build()
                    .execute(new SubmitAssignmentCallback(this));
        }
    }

    /**
     * Maps server status strings to feedback. Every listed code pops the back stack, while an
     * unlisted code such as "500" does nothing and leaves the screen open. A null status throws,
     * as a switch on a String does.
     */
    final void handleAssignResult(final String status) {
        switch (status) {
            case "200":  //下单成功
                // On success the order list is told to refresh before this screen is popped.
                EventBus.getDefault().post(new SuccessDialogBean("下单成功"));
                EventBus.getDefault().post(new DispatchOrderListRefreshBean("1"));
                activity.getSupportFragmentManager().popBackStack();
                break;
            case "203":  //没有调度的权限、订单号为空、操作人员为空
                EventBus.getDefault().post(new PromptionDialogBean("没有调度的权限、订单号为空、操作人员为空"));
                activity.getSupportFragmentManager().popBackStack();
                break;
            case "313":  //订单不是检修订单
                EventBus.getDefault().post(new PromptionDialogBean("订单不是检修订单"));
                activity.getSupportFragmentManager().popBackStack();
                break;
            case "314":  //该订单已被分派
                EventBus.getDefault().post(new PromptionDialogBean("该订单已被分派"));
                activity.getSupportFragmentManager().popBackStack();
                break;
            case "404":  //数据库操作失败
                EventBus.getDefault().post(new PromptionDialogBean("404数据库操作失败"));
                activity.getSupportFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * Delivered on the main thread because the handler changes views. Events posted while this
     * fragment is unregistered do not reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectMaintenanceBean event) {
        addMaintenanceItems(event);
    }

    /**
     * Replaces the previous choice rather than adding to it, because the set and operationIds are
     * reset first. Example: items A (id 3) and B (id 7) give the label "A  B  " and operationIds
     * "3,7,". An empty list leaves operationIds empty, so send will refuse.
     */
    private void addMaintenanceItems(SelectMaintenanceBean event) {
        selectedMaintenanceItems.clear();
        operationIds = "";
        for (int i = 0; i < event.getMaintenanceList().size(); i++) {
            selectedMaintenanceItems.add(event.getMaintenanceList().get(i));
        }
        String name = "";
        for (SelectMaintenanceBean.SelectMaintenanceList item : selectedMaintenanceItems) {
            name += item.getName() + "  ";
            operationIds += item.getId() + ",";
        }
        tvSelectOverhaulName.setText(name);
        tvSelectOverhaulName.setVisibility(View.VISIBLE);
        space002.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectConstructionBean event) {
        addConstructionItems(event);
    }

    /**
     * Produces the same label and id string as addMaintenanceItems but builds them straight from
     * the event list. Duplicate entries are therefore kept, and each adds its id again.
     */
    private void addConstructionItems(SelectConstructionBean event) {
        String name = "";
        operationIds = "";
        for (int i = 0; i < event.getConstructionList().size(); i++) {
            name += (event.getConstructionList().get(i).getName() + "  ");
            operationIds += (event.getConstructionList().get(i).getId() + ",");
        }
        tvSelectOverhaulName.setText(name);
        tvSelectOverhaulName.setVisibility(View.VISIBLE);
        space002.setVisibility(View.VISIBLE);
    }
}
