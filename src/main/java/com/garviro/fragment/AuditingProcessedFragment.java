/*
 * Shows the detail screen for one repair order, identified by an "ordercode" argument.
 * createContentView reads that code and binds the views. onLazyLoad posts the code to one of two
 * endpoints chosen by step, and OrderInfoCallback handles the reply. refreshOrderInfo fills the
 * header, fault and staff views from orderInfo, and showRepairProjects builds one row per project
 * with nested part rows. The three select rows push child fragments that get the same order code,
 * and cancel pops the back stack. onDestroyView unbinds and clears the order state.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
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
import com.garviro.bean.RepairDetailsBean;
import com.garviro.bean.RepairProjectBean;
import com.garviro.image.ImageLoader;
import com.garviro.util.CarStatusUtils;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Acts as its own touch listener so the root layout can swallow touches.
 */
public class AuditingProcessedFragment extends BaseFragment implements View.OnTouchListener {

    @Bind(R.id.All_Info)
    LinearLayout AllInfo;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.tv_Car_Number)
    TextView tvCarNumber;
    @Bind(R.id.space_01)
    View space01;
    @Bind(R.id.img_quality_testing_info)
    ImageView imgQualityTestingInfo;
    @Bind(R.id.quality_testing_info)
    TextView qualityTestingInfo;
    @Bind(R.id.select_quality_info)
    RelativeLayout selectQualityInfo;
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
    @Bind(R.id.img_icon)
    ImageView imgIcon;
    @Bind(R.id.tv_Car_Type)
    TextView tvCarType;
    @Bind(R.id.ll_check_man)
    LinearLayout llCheckMan;
    @Bind(R.id.tv_check_man)
    TextView tvCheckMan;
    @Bind(R.id.ll_repair_man)
    LinearLayout llRepairMan;
    @Bind(R.id.tv_repair_man)
    TextView tvRepairMan;
    @Bind(R.id.Aduiting_Processed_Fragment_All)
    RelativeLayout AduitingProcessedFragment_All;
    @Bind(R.id.ll_project_container)
    LinearLayout llProjectContainer;
    @Bind(R.id.driver)
    View driver;
    @Bind(R.id.tv_Car_Status)
    TextView tvCarStatus;
    @Bind(R.id.rl_Car_Info)
    RelativeLayout rlCarInfo;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    /**
     * Public so the response handler can set it; refreshOrderInfo does nothing while it is null.
     */
    public RepairDetailsBean.DataBean.OrderInfoBean orderInfo;//订单详情
    /**
     * Stays null when no "ordercode" argument is given, and onLazyLoad then sends no request.
     */
    public String orderCode = null;
    /**
     * These five views point at the most recently inflated project or part row. Each
     * createProjectView or createPartsView call reassigns them, so only the last row is reachable
     * through them.
     */
    TextView tvProjectName;
    TextView tvFixingsName;
    TextView tvFixingsId;
    TextView tvFixingsNumber;
    LinearLayout llFixingsName;
    /**
     * Only 1 and 2 choose an endpoint; any other value makes onLazyLoad send nothing.
     */
    int step= 1;//详情状态（：1，维修详情；2，订单详情）
    RepairProjectBean repairProject;
    @Bind(R.id.tv_CauseOfFailure)
    TextView tvCauseOfFailure;
    @Bind(R.id.CauseOfFailure)
    TextView CauseOfFailure;
    @Bind(R.id.FaultDescription)
    TextView FaultDescription;
    @Bind(R.id.tv_FaultDescription)
    TextView tvFaultDescription;

    @Bind(R.id.tv_MaintenanceProject)
    TextView tvMaintenanceProject;

    Handler refreshHandler = new RefreshHandler(this);

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset on every view creation, so a recreated view asks for the repair details endpoint
        // again.
        step=1;//详情状态（：1，维修详情；2，订单详情）
        Bundle bundle = getArguments();
        if(bundle!=null){
            //获取订单代码
            if(bundle.getString("ordercode")!=null){
                orderCode = bundle.getString("ordercode");
            }
        }
        final View view = inflater.inflate(R.layout.aduiting_processed_fragment, null);
        // Must come before the next line, because AduitingProcessedFragment_All is null until
        // bound.
        ButterKnife.bind(this, view);
        AduitingProcessedFragment_All.setOnTouchListener(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing orderInfo together with the views means a late refreshOrderInfo returns at its
        // null check instead of touching unbound views.
        ButterKnife.unbind(this);
        orderCode = null;
        repairProject = null;
        orderInfo = null;
    }

    @Override
    public void onLazyLoad() {
        // With no order code there is nothing to ask for, so no request is made.
        if (orderCode != null){
            if(step==1)
                requestOrderData("https://s.repairshop.example/api/order/repair_order/repair_order_info");
            else if(step==2)
                requestOrderData("https://s.repairshop.example/api/order/repair_order/seller_show_order");

        }
    }

    /**
     * Listeners attached in bind all land here, and the view id picks the action.
     */
    @OnClick({R.id.cancel, R.id.select_overhaul_info, R.id.select_quality_info,R.id.select_car_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel://         关闭界面
                // Uses the activity's support manager to pop the newest back stack entry.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.select_overhaul_info://        检修信息
                initFragment();
                break;
            case R.id.select_quality_info://          质检信息
                openQualityControlFragment();
                break;
            case R.id.select_car_info://           车况信息
                openGetCarInfoFragment();
                break;
        }
    }
    /**
     * Each open method builds a fresh bundle carrying orderCode, so the child reads the same
     * order.
     */
    private void openGetCarInfoFragment(){
        Bundle bundle = buildOrderBundle();
        GetCarInfoFragment getCarInfoFragment = new GetCarInfoFragment();
        getCarInfoFragment.setArguments(bundle);
        addFragment(getCarInfoFragment);
    }
    private void openQualityControlFragment() {
        Bundle bundle=buildOrderBundle();
        QualityControlInformationFragment qualityControlInformationFragment=new QualityControlInformationFragment();
        qualityControlInformationFragment.setArguments(bundle);
        addFragment(qualityControlInformationFragment);
    }

    private void initFragment() {
        Bundle bundle = buildOrderBundle();
        OverhaulInfoFragment overhaulInfoFragment = new OverhaulInfoFragment();
        overhaulInfoFragment.setArguments(bundle);
        addFragment(overhaulInfoFragment);
    }
    /**
     * add rather than replace keeps this fragment's view in realcontent_parent under the new one.
     * addToBackStack(null) lets a later popBackStack remove the child and show this view again.
     */
    private void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.realcontent_parent, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * orderCode may be null here, and the child then receives a null "ordercode".
     */
    private Bundle buildOrderBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("ordercode", orderCode);
        return bundle;
    }
    /**
     * Posts orderCode as the single parameter; OrderInfoCallback gets this fragment so it can act
     * on it when the reply arrives.
     */
    private void requestOrderData(final String uri) {
        OkHttpUtils.post()
                .url(uri)
                .addParams("ordercode", orderCode)
                .build()
                .execute(new OrderInfoCallback(this));
    }

    /**
     * 刷新界面信息
     */
    final void refreshOrderInfo() {
        if (orderInfo != null) {
            String status = orderInfo.getStatus();
            // Row visibility is decided from the same status string that is shown and styled
            // below.
            updateStatusVisibility(status);
            System.out.print("order_info.getStatus()----------" + orderInfo.getStatus());

            tvCarStatus.setText(status);
            // Restyles tvCarStatus from the status after its text is set.
            CarStatusUtils.setStatusStyle(getActivity(),tvCarStatus, orderInfo.getStatus());
            ImageLoader.getInstance().loadImage(orderInfo.getBrand_img(),imgIcon,true);
            // Brand and type are joined with one space; for brand "A" and type "B" the text is "A
            // B", and a null part appears as "null".
            tvCarType.setText(orderInfo.getCar_brand() + " " + orderInfo.getCar_type());
            tvCarNumber.setText(orderInfo.getCar_number());
            FaultDescription.setText(orderInfo.getDescription());//故障描述
            CauseOfFailure.setText(orderInfo.getCause());//故障原因
            // Only the first entry supplies the check and repair staff names; an empty list leaves
            // both views unchanged.
            if (!orderInfo.getNow_opers().isEmpty()) {
                RepairDetailsBean.DataBean.OrderInfoBean.NowOpersBean nowOpersBean = orderInfo.getNow_opers().get(0);
                tvCheckMan.setText(nowOpersBean.getOverhaul());
                tvRepairMan.setText(nowOpersBean.getOperation());
            }
        }
    }

    /**
     * For the first group of five statuses, only the car row is shown. For the second group of
     * four, the overhaul and car rows are shown. The quality row is hidden in both. Any other
     * status leaves the three rows as the layout or an earlier call set them.
     */
    private void updateStatusVisibility(String status) {
            if(TextUtils.equals("追加项目", status)||TextUtils.equals("待报价", status)||TextUtils.equals("待结算", status)||TextUtils.equals("检修中", status)||TextUtils.equals("待检修", status)){
                selectQualityInfo.setVisibility(View.GONE);//质检状态
                selectOverhaulInfo.setVisibility(View.GONE);//检修状态
                selectCarInfo.setVisibility(View.VISIBLE);//车况状态
            }else if (TextUtils.equals("待施工", status)||TextUtils.equals("施工中", status)||TextUtils.equals("待质检", status)||TextUtils.equals("质检中", status)){
                selectQualityInfo.setVisibility(View.GONE);//质检状态
                selectOverhaulInfo.setVisibility(View.VISIBLE);//检修状态
                selectCarInfo.setVisibility(View.VISIBLE);//车况状态
            }
    }

    void showRepairProjects(final RepairProjectBean project) {

        // Rows are built only when the append list is empty; otherwise nothing is added.
        if (project.getData().getAppend().isEmpty()) {
            for (int i = 0; i < (project.getData().getOrignal()).size(); i++) {
                RepairProjectBean.DataBean.OrignalBean oP = (RepairProjectBean.DataBean.OrignalBean)
                        (project.getData().getOrignal()).get(i);
                // This call must come before the parts loop, because it points llFixingsName at
                // this project's parts container.
                View view = createProjectView(oP);
                for (int j = 0; j < oP.getParts().size(); j++) {
                    RepairProjectBean.DataBean.PartsBean p = oP.getParts().get(j);
                    View pv = createPartsView(p);
                    // Each part row goes into the current project's container, and the project row
                    // is added to llProjectContainer after all its parts.
                    llFixingsName.addView(pv);
                }
                llProjectContainer.addView(view);
            }
        }
    }

    private View createProjectView(RepairProjectBean.DataBean.OrignalBean oP) {
        // Inflated with no parent; the caller attaches the row to llProjectContainer.
        View view = View.inflate(getActivity(), R.layout.item_project, null);
        tvProjectName = (TextView) view.findViewById(R.id.tv_project_name);
        llFixingsName = (LinearLayout) view.findViewById(R.id.ll_parts_container);
        tvProjectName.setText(oP.getSubject());
        return view;
    }


    private View createPartsView(RepairProjectBean.DataBean.PartsBean p) {
        // Each part row is inflated fresh and returned for the caller to add to the current
        // project's parts container.
        View view = View.inflate(getActivity(), R.layout.item_quality_control_parts, null);
        tvFixingsName = (TextView) view.findViewById(R.id.tv_fixings_name);
        tvFixingsId = (TextView) view.findViewById(R.id.tv_fixings_id);
        tvFixingsNumber = (TextView) view.findViewById(R.id.tv_fixings_number);
        tvFixingsName.setText(p.getCname());
        tvFixingsId.setText(p.getCommodity_code());
        tvFixingsNumber.setText(p.getCount());
        return view;
    }

    // Consume touches on the root so they don't reach the views underneath
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true for the root, the only view registered in createContentView; any other view
        // returns false and the event carries on as usual.
        if (v.getId()==R.id.Aduiting_Processed_Fragment_All){
            return true;
        }
        return false;
    }
}
