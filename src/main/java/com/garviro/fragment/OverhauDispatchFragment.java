/*
 * Shows one repair order's car and fault details, lets the user pick auditors and maintenance
 * staff, and sends the assignment to the server. The content view is built and registered on
 * EventBus first. Lazy loading then requests the order info, passing this fragment to
 * RepairInfoCallback2. Staff choices come in as SelectAuditBean and SelectMaintenanceBean events,
 * and each event rebuilds a comma-joined id string. The send button posts those strings, and
 * handleAssignResult turns the server code into events and a back-stack pop. Every path reads the
 * "OrderCode" argument, so the fragment must be created with arguments.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.DispatchOrderListRefreshBean;
import com.garviro.bean.PromptionDialogBean;
import com.garviro.bean.RepairDetailsBean;
import com.garviro.bean.SelectAuditBean;
import com.garviro.bean.SelectMaintenanceBean;
import com.garviro.bean.SelectPeopleBean;
import com.garviro.bean.SuccessDialogBean;
import com.garviro.http.HttpRequest;
import com.garviro.util.DialogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//通过查询订单号，查询维修订单详情（初始化数据界面）
public class OverhauDispatchFragment extends BaseFragment implements View.OnTouchListener {
    /**
     * Each id must exist in the layout, because the generated binder does a required lookup; all
     * these fields are nulled when the view is destroyed.
     */
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.send)
    TextView send;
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
    @Bind(R.id.rl_select_car_info)
    RelativeLayout rlSelectCarInfo;
    @Bind(R.id.All_Info)
    LinearLayout AllInfo;
    @Bind(R.id.tv_FaultDescription)
    TextView tvFaultDescription;
    @Bind(R.id.FaultDescription)
    TextView FaultDescription;
    @Bind(R.id.space_02)
    View space02;
    @Bind(R.id.tv_selectToExamine)
    TextView tvSelectToExamine;
    @Bind(R.id.selectToExamine)
    View selectToExamine;
    @Bind(R.id.space_001)
    View space001;
    @Bind(R.id.tv_selectToExamineName)
    TextView tvSelectToExamineName;
    @Bind(R.id.space_03)
    View space03;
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
    @Bind(R.id.overhau_dispatch_fragment_All)
    RelativeLayout overhauDispatchFragmentAll;


    private String ordercode = null;//订单号
    private SelectPeopleBean selectpeople = null;
    /**
     * Ids of the chosen auditors, each followed by a comma. For example, ids 3 and 7 give "3,7,".
     * It is "" until a selection event arrives and is sent as is.
     */
    private String audit_id="";
    /**
     * A LinkedHashSet keeps the order the selections arrived in and skips any entry equal to one
     * already added.
     */
    private LinkedHashSet<SelectAuditBean.SelectAuditList> auditList = new LinkedHashSet<SelectAuditBean.SelectAuditList>();
    private LinkedHashSet<SelectMaintenanceBean.SelectMaintenanceList> maintenanceList = new LinkedHashSet<SelectMaintenanceBean.SelectMaintenanceList>();
    /**
     * Works like audit_id but holds the maintenance staff ids; assignOrder refuses to send while
     * it is "".
     */
    private String maintenance_id="";

    @Override public View createContentView (LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.overhau_dispatch_fragment, null);//该fragment对应的布局
        ButterKnife.bind(this, view);
        // Registration here is matched by unregister in onDestroyView. EventBus throws if the same
        // subscriber registers twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        //拦截触摸事件，避免点击穿透到下层页面
        overhauDispatchFragmentAll.setOnTouchListener(this);
        return view;
    }

    @Override public void onLazyLoad () {
        super.onLazyLoad();
        String url = "http://s.garage.example/api/order/repair_order/repair_order_info";
        LinkedHashMap<String, String> maps = new LinkedHashMap<String, String>();
        // getArguments() must not be null. A missing "OrderCode" key puts null into the request
        // map.
        maps.put("ordercode", getArguments().getString("OrderCode"));
        //实例化一个RequestCallBack对象
        HttpRequest.request(this, url, maps, new RepairInfoCallback2(this));
    }

    //选择审查人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectAuditBean bean) {
        // MAIN thread mode delivers on the UI thread, so showAudit can change views directly.
        showAudit(bean);
    }
    //选择检修人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectMaintenanceBean bean) {
        showMaintenance(bean);
    }
    //将检修人员选择的名单显示在界面
    private void showMaintenance(SelectMaintenanceBean bean) {
        // The list and id string are cleared first, so each event replaces the earlier choice
        // instead of adding to it.
        maintenanceList.clear();
        maintenance_id = "";
        for(int i = 0;i<bean.getMaintenanceList().size();i++){
            maintenanceList.add(bean.getMaintenanceList().get(i));
        }
        // For two entries named A and B with ids 5 and 9, this gives the text "A  B  " and
        // maintenance_id "5,9,". An empty list leaves both as "".
        String maintenance_str="";
        for (SelectMaintenanceBean.SelectMaintenanceList SM : maintenanceList) {
            maintenance_str = maintenance_str+SM.getName()+"  ";
            maintenance_id = maintenance_id+SM.getId()+",";
        }
        // The name row and its spacer are shown only once a choice exists, even if that choice is
        // empty.
        tvSelectOverhaulName.setVisibility(View.VISIBLE);
        space002.setVisibility(View.VISIBLE);
        tvSelectOverhaulName.setText(maintenance_str);
    }
//    将审查人员选择的名单显示在界面
    private void showAudit(SelectAuditBean bean) {
        // Same rebuild as showMaintenance, but for auditors; the result goes into audit_id and the
        // examine-name row.
        auditList.clear();
        audit_id = "";
        for(int i = 0;i<bean.getAuditList().size();i++){
            auditList.add(bean.getAuditList().get(i));
        }
        String audit_str="";
        for (SelectAuditBean.SelectAuditList SM : auditList) {
            audit_str = audit_str+SM.getName()+"  ";
            audit_id = audit_id+SM.getId()+",";
        }
        tvSelectToExamineName.setVisibility(View.VISIBLE);
        space001.setVisibility(View.VISIBLE);
        tvSelectToExamineName.setText(audit_str);
    }


    /**
     * Unbinding nulls the view fields, so unregistering and cancelling the requests tagged with
     * this fragment keep later events or replies from reaching views that are gone.
     */
    @Override public void onDestroyView () {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }


    @Override
    public boolean onTouch (View v, MotionEvent event) {
        // Only the root consumes the touch. Every other view returns false and keeps its normal
        // handling.
        boolean ret = false;
        switch (v.getId()) {
            case R.id.overhau_dispatch_fragment_All:
                ret = true;
                break;
        }
        return ret;
    }


    //请求网络像界面传数据
    void showRepairDetails(RepairDetailsBean bean) {
        tvCarNumber.setText(bean.getData().getOrder_info().getCar_number());//车牌号
        tvCarType.setText(bean.getData().getOrder_info().getCar_brand() + bean.getData().getOrder_info().getCar_type());//车型号
        FaultDescription.setText(bean.getData().getOrder_info().getDescription());
    }


    @OnClick({R.id.cancel, R.id.selectToExamine, R.id.selectOverhaul, R.id.rl_select_car_info, R.id.send})
    public void onClick (View view) {
        Bundle bundle;
        Fragment fragment = new ChooseRepairManFragment();

        switch (view.getId()) {

            case R.id.cancel:
                //取消订单页面的点击事件
                activity.getSupportFragmentManager().popBackStack();
                break;

            case R.id.selectToExamine://选择审查人员界面
                bundle = new Bundle();
                bundle.putString("OrderCode", getArguments().getString("OrderCode"));
                bundle.putString("Type","4");
                addFragmentWithArgs(fragment, bundle);
                break;

            case R.id.selectOverhaul://选择检修人员界面
                bundle = new Bundle();
                bundle.putString("OrderCode", getArguments().getString("OrderCode"));
                bundle.putString("Type","1");
                addFragmentWithArgs(fragment, bundle);
                break;

            case R.id.send://接口  维修调度订单管理分配（1、检修）
                String assign_url="http://s.garage.example/api/order/order_queue/manage_assign";
                // The current id strings are passed as they are; the check that staff was chosen
                // happens in assignOrder.
                assignOrder(assign_url, getArguments().getString("OrderCode"), maintenance_id,audit_id);
                break;

            case R.id.rl_select_car_info://进入选择车辆页面
                initFragment();
                break;
            default:
                break;
        }
    }


    //进入选择车辆页面
    private void initFragment () {
        android.support.v4.app.Fragment GetCarInfo = new GetCarInfoFragment();
        Bundle bundle = buildOrderArgs();
        GetCarInfo.setArguments(bundle);
        replaceWithFragment(GetCarInfo);
    }

    /**
     * Replace removes whatever the container shows, unlike the add used for the staff picker. The
     * back-stack entry lets the back button restore this fragment.
     */
    private void replaceWithFragment (android.support.v4.app.Fragment GetCarInfo) {
        android.support.v4.app.FragmentManager manager = getFragmentManager();
        android.support.v4.app.FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.realcontent_parent, GetCarInfo);
        ft.addToBackStack(null);
        ft.commit();
    }


    private Bundle buildOrderArgs () {
        Bundle bundle = new Bundle();
        bundle.putString("ordercode", getArguments().getString("OrderCode"));
        return bundle;
    }


    /**
     * Adds the picker on top without removing this fragment, so its selections and views survive.
     * The touch interception on the root keeps taps from reaching this fragment through the
     * picker's gaps. The tag and back-stack name are the same string.
     */
    private void addFragmentWithArgs (Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fft = fm.beginTransaction();
        fft.add(R.id.realcontent_parent, fragment, "ShowPeopleFragment");
        fft.addToBackStack("ShowPeopleFragment");
        fft.commit();
    }


    //上传分配的维修人信息  接口  维修调度订单管理分配（1、检修）
    private void assignOrder (String url, String ordercode, String maintenance_id,String audit_id) {

        if(maintenance_id.equals("")){
            DialogUtil.showDialog(activity, "#8ECB54", "提示", "未选择检修人员","知道了");
        }else{
            //上传分配结果
            OkHttpUtils.post().addParams("ordercode", ordercode).addParams("operation",maintenance_id).addParams("auditor",audit_id).url(url).tag(this).build().execute(new AssignCallback2(this));
        }

    }


    /**
     * Code "200" posts a success message and a list-refresh event, then pops back. Each of the
     * four listed error codes posts a prompt and pops back. Any other code does nothing and leaves
     * the screen open. A null code throws, because a switch on a String calls hashCode.
     */
    void handleAssignResult (String code) {
        switch (code) {
            case "200":
                //告诉主界面返回并更新列表
                EventBus.getDefault().post(new SuccessDialogBean("下单成功"));
                EventBus.getDefault().post(new DispatchOrderListRefreshBean("1"));
                activity.getSupportFragmentManager().popBackStack();
                break;
            case "203":
                //返回列表页面
                EventBus.getDefault().post(new PromptionDialogBean("没有调度的权限、订单号为空、操作人员为空"));
                activity.getSupportFragmentManager().popBackStack();
                break;
            case "404":
                //返回列表页面
                EventBus.getDefault().post(new PromptionDialogBean("404数据库操作失败"));
                activity.getSupportFragmentManager().popBackStack();
                break;
            case "313":
                //返回列表页面
                EventBus.getDefault().post(new PromptionDialogBean("订单不是检修订单"));
                activity.getSupportFragmentManager().popBackStack();
                break;
            case "314":
                //返回列表页面
                EventBus.getDefault().post(new PromptionDialogBean("该订单已被分派"));
                activity.getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }

    }
}
