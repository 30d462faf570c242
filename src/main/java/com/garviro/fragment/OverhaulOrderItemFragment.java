/*
 * Shows one inspection work order. It reads an order code from the arguments, inflates and binds
 * the layout, fetches order details over HTTP on lazy load, and lets the user start, cancel or
 * submit the inspection. Progress on three steps is kept in shared preferences keyed by the order
 * code: inspection info, fault reason and repair plan. initFragment paints the two step rows from
 * those flags, and reruns when an event bus message "2" arrives. onClick dispatches every click:
 * it opens sub-fragments carrying the order code, slides a detail panel in or out, or posts a
 * request. submitOverhaul merges the three saved JSON blobs into one upload, and clearCache
 * removes those same keys.
 */
package com.garviro.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.InputRepairInfoMsgBean;
import com.garviro.bean.OverhaulInfoAndPlanUploadBean;
import com.garviro.bean.RepairDetailsBean;
import com.garviro.bean.RepairProjectBean;
import com.garviro.bean.UploadPartsBean;
import com.garviro.image.ImageLoader;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 检修工单详情页面
 */
public class OverhaulOrderItemFragment extends BaseFragment implements View.OnTouchListener {


    /**
     * Every annotated field is filled by the generated binder during ButterKnife.bind in
     * createContentView and nulled in onDestroyView. They are package-private because the binder
     * assigns them directly.
     */
    @Bind(R.id.img_icon)
    ImageView imgIcon;
    @Bind(R.id.tv_Car_Type)
    TextView tvCarType;
    @Bind(R.id.tv_Car_Number)
    TextView tvCarNumber;
    @Bind(R.id.btn_cancel_overhaul)
    Button btnCancelOverhaul;
    @Bind(R.id.rl_Car_Info)
    RelativeLayout rlCarInfo;
    @Bind(R.id.tv_FaultDescription)
    TextView tvFaultDescription;
    @Bind(R.id.FaultDescription)
    TextView FaultDescription;
    @Bind(R.id.img_car_info)
    ImageView imgCarInfo;
    @Bind(R.id.car_info)
    TextView carInfo;
    @Bind(R.id.select_car_info)
    RelativeLayout selectCarInfo;
    @Bind(R.id.All_Info)
    LinearLayout AllInfo;
    @Bind(R.id.writtenWordsTime)
    TextView writtenWordsTime;
    @Bind(R.id.chronometer)
    Chronometer chronometer;
    @Bind(R.id.orderConstructionItem)
    RelativeLayout orderConstructionItem;
    @Bind(R.id.img_input_info)
    ImageView imgInputInfo;
    @Bind(R.id.tv_input_info)
    TextView tvInputInfo;
    @Bind(R.id.rl_input_info)
    RelativeLayout rlInputInfo;
    @Bind(R.id.img_formulate_plan)
    ImageView imgFormulatePlan;
    @Bind(R.id.tv_make_plan)
    TextView tvMakePlan;
    @Bind(R.id.rl_formulate_plan)
    RelativeLayout rlFormulatePlan;
    @Bind(R.id.input_info)
    LinearLayout inputInfo;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_customer_basic_info)
    TextView tvCustomerBasicInfo;
    @Bind(R.id.tv_customer_basic_info_detail)
    TextView tvCustomerBasicInfoDetail;
    @Bind(R.id.space_222)
    View space222;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.tv_person_detail)
    TextView tvPersonDetail;
    @Bind(R.id.space_333)
    View space333;
    @Bind(R.id.orderDetailedItem)
    RelativeLayout orderDetailedItem;
    @Bind(R.id.btn_start_overhaul)
    Button btnStartOverhaul;
    @Bind(R.id.btn_order_confirm)
    Button btnOrderConfirm;
    @Bind(R.id.InfoTitle)
    TextView InfoTitle;
    @Bind(R.id.closeConstructionItem)
    ImageView closeConstructionItem;
    @Bind(R.id.Customer_ActionBar_Select_Item)
    LinearLayout CustomerActionBarSelectItem;
    @Bind(R.id.rl_InfoTitle)
    LinearLayout rlInfoTitle;
    @Bind(R.id.Customer_ActionBar_Select)
    RelativeLayout CustomerActionBarSelect;
    @Bind(R.id.order_Message_All)
    RelativeLayout orderMessageAll;
    /**
     * Read by refreshOrderView, showStaffs and showCustomerInfo. It is not assigned in this class,
     * so it must be filled before any of those run.
     */
    RepairDetailsBean.DataBean.OrderInfoBean orderInfo;

    /**
     * Guards hidePanel: a hide click runs it only while this is true, then sets it to false. This
     * class only ever sets it to false.
     */
    boolean panelVisible = true;//是否允许收起面板

    /**
     * Key for every request parameter and every preference entry. It is set once in
     * createContentView from the arguments and stays empty when there are no arguments.
     */
    private String orderCode;//订单号
    /**
     * The view most recently passed to showPanel. hidePanel animates this view, so showPanel has
     * to have run at least once first.
     */
    private View panelView;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取前一个页面传过来的订单号
        String params = "";
        // "params" wins over "key" when both are present; "key" is only read when "params" is
        // missing.
        if (getArguments() != null) {
            if (getArguments().getString("params") != null) {
                params = getArguments().getString("params");
            } else {
                params = getArguments().getString("key");

            }
        }

        // Keeps only the text before the first slash. For example, "A1001/3" splits into ["A1001",
        // "3"] and gives "A1001", while "A1001" is used as is.
        if (params.contains("/")) {
            String[] split = params.split("/");
            orderCode = split[0];
        } else {
            orderCode = params;
        }

        View view = inflater.inflate(R.layout.overhaul_order_item_fragment, null);
        // Binding has to come before initFragment, which sets backgrounds on the bound rows.
        ButterKnife.bind(this, view);
        initFragment();

        // Paired with the unregister in onDestroyView, so events are only delivered while the view
        // exists.
        EventBus.getDefault().register(this);         //eventbus注册广播


        return view;
    }

    /**
     * 在这里接收广播(回调方法)
     *
     * @param msg 接口回调的参数（也就是回调的内容）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(InputRepairInfoMsgBean msg) {
        // Delivered on the main thread, so views can be touched directly. Only message "2"
        // triggers a repaint of the step rows; any other message is ignored.
        if ("2".equals(msg.getMsg())) {
            initFragment();
        }
    }

    /**
     * Each flag lives in its own preference file under orderCode + "isFinish" and defaults to
     * false, so a fresh order shows both rows unfinished.
     */
    private void initFragment() {
        //页面刷新
        boolean isOverhaulBeanInfoFinished = PreferenceHelper.readBoolean(getActivity(), "OverhaulBeanInfo", orderCode + "isFinish", false);
        boolean isOverhaulFaultReasonFinished = PreferenceHelper.readBoolean(getActivity(), "OverhaulFaultReason", orderCode + "isFinish", false);
        boolean isRepairPlanFinished = PreferenceHelper.readBoolean(getActivity(), "RepairPlan", orderCode + "isFinish", false);
        // The input row needs two steps done, inspection info and fault reason. The plan row below
        // depends on the repair plan alone.
        if (isOverhaulBeanInfoFinished && isOverhaulFaultReasonFinished) {
            rlInputInfo.setBackgroundResource(R.drawable.finished);
        } else {
            rlInputInfo.setBackgroundResource(R.drawable.unfinished);
        }
        if (isRepairPlanFinished) {
            rlFormulatePlan.setBackgroundResource(R.drawable.finished);
        } else {
            rlFormulatePlan.setBackgroundResource(R.drawable.unfinished);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before unbinding, so no event can reach initFragment after its rows have
        // been nulled.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);  //解绑广播
        // After this, the bound fields are null, which is what the early return in
        // refreshOrderView checks for.
        ButterKnife.unbind(this);
    }

    /**
     * 懒加载
     */
    @Override
    public void onLazyLoad() {
        // The request carries only the order code. Its response is handled by OrderInfoCallback4.
        requestOrderInfo("http://s.repairshop.example/api/order/repair_order/repair_order_info");       //接口请求订单详情信息
    }

    /**
     * 在请求之后才能刷新的页面放在这里下面
     */
    @NonNull
    final void refreshOrderView() {
        // Returns early once onDestroyView has nulled the views, because an HTTP response can
        // arrive after the view is gone. The early return guards only the views; orderInfo must
        // already hold the order.
        if (tvFaultDescription == null||tvFaultDescription==null
                || FaultDescription == null|| btnStartOverhaul == null
                || orderConstructionItem == null

                || inputInfo == null|| tvCarType ==null||tvCarNumber ==null|| FaultDescription==null) return;
        // Status picks the layout. "待检修" (awaiting inspection) shows the fault description and the
        // start button. "检修中" (under inspection) hides those and shows the work items, input
        // section and confirm button. Any other status leaves visibility unchanged.
        if (TextUtils.equals("待检修", orderInfo.getStatus()) ) {
            tvFaultDescription.setVisibility(View.VISIBLE);
            FaultDescription.setVisibility(View.VISIBLE);
            btnStartOverhaul.setVisibility(View.VISIBLE);   //开始检修
            orderConstructionItem.setVisibility(View.GONE);
            inputInfo.setVisibility(View.GONE);
            btnOrderConfirm.setVisibility(View.GONE);
        } else if (TextUtils.equals("检修中", orderInfo.getStatus())) {
            tvFaultDescription.setVisibility(View.GONE);
            FaultDescription.setVisibility(View.GONE);
            btnStartOverhaul.setVisibility(View.GONE); //隐藏开始检修
            orderConstructionItem.setVisibility(View.VISIBLE);
            inputInfo.setVisibility(View.VISIBLE);
            btnOrderConfirm.setVisibility(View.VISIBLE);
            // Reported on every refresh that finds the order under inspection, not just the first.
            postOperTime("http://s.repairshop.example/api/order/order_queue/oper_time");//提交计时
        }
        // Brand image, car model, plate and description are filled whatever the status.
        ImageLoader.getInstance().loadImage(orderInfo.getBrand_img(), imgIcon, true);
        tvCarType.setText(orderInfo.getUser_info().getCar_brand() + " " + orderInfo.getUser_info().getCar_type());
        tvCarNumber.setText(orderInfo.getUser_info().getCar_number());
        FaultDescription.setText(orderInfo.getDescription());//故障描述
    }

    /**
     * The annotation matches the ten listeners set up by the binder. An id without a case in the
     * switch does nothing.
     */
    @OnClick({R.id.select_car_info, R.id.Customer_ActionBar_Select, R.id.closeConstructionItem, R.id.btn_cancel_overhaul, R.id.rl_input_info, R.id.rl_formulate_plan, R.id.tv_customer_basic_info_detail, R.id.tv_person_detail, R.id.btn_start_overhaul, R.id.btn_order_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Customer_ActionBar_Select:
                // The panel container and the close icon share this branch. Once panelVisible is
                // false, further clicks are ignored.
                if (panelVisible) {
                    hidePanel();
                    panelVisible = false;
                }
                break;
            case R.id.closeConstructionItem:
                if (panelVisible) {
                    hidePanel();
                    panelVisible = false;
                }
                break;
            case R.id.btn_cancel_overhaul:
                showCancelDialog();         //取消弹窗
                break;
            case R.id.select_car_info:
                // Sub-fragments receive the order code under "ordercode" through addFragment.
                addFragment(new GetCarInfoFragment());
                break;
            case R.id.rl_input_info:
                addFragment(new OverhaulInputRepairInfoFragment());
                break;


            // Same steps as addFragment, except the transaction uses no tag and no back-stack
            // name.
            case R.id.rl_formulate_plan:
                //制定检修计划
                FormulateRepairPlanFragment fragment = new FormulateRepairPlanFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("ordercode", orderCode);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.realcontent_parent, fragment);
                // Because the transaction is on the back stack, pressing back removes the plan
                // screen and returns here.
                transaction.addToBackStack(null);
                transaction.commit();
                break;

            case R.id.tv_customer_basic_info_detail:

                showCustomerInfo();

                break;
            case R.id.tv_person_detail:
                showStaffs();
                break;

            case R.id.btn_start_overhaul:
                startInspect();
                break;
            case R.id.btn_order_confirm:
                submitOverhaul();
                break;
        }
    }

    private void addFragment(Fragment fragment) {
        // add rather than replace, so this fragment's view stays underneath the new one. Every
        // fragment added this way shares the same tag and back-stack name.
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("ordercode", orderCode);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.realcontent_parent, fragment, "AddMaintenanceProjectOrAccessoriesFragment");
        fragmentTransaction.addToBackStack("AddMaintenanceProjectOrAccessoriesFragment");
        fragmentTransaction.commit();
    }


    //完成检修
    private void completeOverhaul(String overhaulMsg) {
        // The JSON goes out as a single form field, built by uploadJson.
        uploadJson("http://s.repairshop.example/api/order/repair_order/complete_overhaul_order", overhaulMsg);//完成检修
    }

    //开始检修
    private void startInspect() {
        postStartInspect("http://s.repairshop.example/api/order/order_queue/start_inspect_order");
    }

    //相关人员信息
    private void showStaffs() {
        // Each role is shown only when its string is non-empty; TextUtils.isEmpty treats null and
        // "" alike, so both are skipped. Roles appear in the fixed order below, not the order the
        // server sent them.
        RepairDetailsBean.DataBean.OrderInfoBean.StaffsBean staffs = orderInfo.getStaffs();
        CustomerActionBarSelect.setVisibility(View.VISIBLE);
        InfoTitle.setText("相关人员");
        if (!TextUtils.isEmpty(staffs.getAdmin())) {
            addInfoItem("店长", staffs.getAdmin());
        }
        if (!TextUtils.isEmpty(staffs.getSeller())) {
            addInfoItem("销售人员", staffs.getSeller());
        }
        if (!TextUtils.isEmpty(staffs.getBuilder())) {
            addInfoItem("施工人员", staffs.getBuilder());
        }
        if (!TextUtils.isEmpty(staffs.getManage())) {
            addInfoItem("调度人员", staffs.getManage());
        }
        if (!TextUtils.isEmpty(staffs.getAuditor())) {
            addInfoItem("审核人员", staffs.getAuditor());
        }
        if (!TextUtils.isEmpty(staffs.getOverhaul())) {
            addInfoItem("检修人员", staffs.getOverhaul());
        }
        if (!TextUtils.isEmpty(staffs.getServiceman())) {
            addInfoItem("维修人员", staffs.getServiceman());
        }
        if (!TextUtils.isEmpty(staffs.getInspector())) {
            addInfoItem("质检人员", staffs.getInspector());

        }
        if (!TextUtils.isEmpty(staffs.getNone())) {
            addInfoItem("暂无人员", staffs.getNone());
        }
        // The panel slides in only after its rows have been added, so the height measured in
        // showPanel includes them.
        showPanel(rlInfoTitle);
    }

    private void addInfoItem(String info, String infoValue) {
        // Comma-separated names are rejoined with two spaces and no trailing gap. For example,
        // "A,B,C" becomes "A  B  C", and a value with no comma is shown unchanged.
        if (infoValue.contains(",")) {
            String[] values = infoValue.split(",");
            String joined = "";
            for (int i = 0; i < values.length; i++) {
                if (i == values.length - 1) {
                    joined = joined + values[i];
                } else {
                    joined = joined + values[i] + "  ";

                }
            }
            CustomerActionBarSelectItem.addView(createInfoItem(info, joined));
        } else {
            CustomerActionBarSelectItem.addView(createInfoItem(info, infoValue));

        }
    }

    //客户基本信息详情
    private void showCustomerInfo() {

        // Three fixed rows: name, plate, and brand plus model joined by a space.
        CustomerActionBarSelect.setVisibility(View.VISIBLE);
        InfoTitle.setText("客户基本信息");
        CustomerActionBarSelectItem.addView(createInfoItem("姓名", orderInfo.getUser_info().getRealname()));
        CustomerActionBarSelectItem.addView(createInfoItem("车牌", orderInfo.getUser_info().getCar_number()));
        CustomerActionBarSelectItem.addView(createInfoItem("车型", orderInfo.getUser_info().getCar_brand() + " " + orderInfo.getUser_info().getCar_type()));
        showPanel(rlInfoTitle);
    }

    //取消弹窗
    private void showCancelDialog() {
        // Confirm only dismisses the dialog, shows a toast and sends message 0 to handler after
        // 1000 ms. What happens next is left to the handler; no request is sent from here.
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        View viewDialog = View.inflate(getActivity(), R.layout.dialog_common_no_title, null);
        TextView cancle = (TextView) viewDialog.findViewById(R.id.cancle);//取消
        TextView confirm = (TextView) viewDialog.findViewById(R.id.confirm);//确定
        TextView notice = (TextView) viewDialog.findViewById(R.id.notice);//提示
        dialog.setContentView(viewDialog);
        notice.setText("请确认在进行此操作之前\n跟相关人员已经完成沟通");
        //取消点击监听类
        class CancleClickLiserner implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }

        //确定点击监听类
        class ConfirmClickLiserner implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Toast.makeText(getActivity(), "已取消的检修工单", Toast.LENGTH_SHORT).show();
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
        cancle.setOnClickListener(new CancleClickLiserner());
        confirm.setOnClickListener(new ConfirmClickLiserner());
        // Touching outside the dialog dismisses it, just as the cancel button does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    private LinearLayout createInfoItem(String info, String infoValue) {
        // The row is inflated with a null parent, so its root layout attributes are not applied
        // until it is added to a container. activity is inherited from the base class.
        LinearLayout view = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.order_haocai_infoitem, null);
        TextView Info = (TextView) view.findViewById(R.id.Info);
        TextView infoTv = (TextView) view.findViewById(R.id.infoValue);
        Info.setText(info);
        infoTv.setText(infoValue);
        return view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The panel container, its title and the outer message area share one case by
        // fall-through. They return true to consume touches so touches do not reach views beneath;
        // other views return false.
        switch (v.getId()) {
            case R.id.order_Message_All:

            case R.id.rl_InfoTitle:

            case R.id.Customer_ActionBar_Select:

                return true;
        }

        return false;
    }

    /**
     * 隐藏面板
     */
    private void hidePanel() {
        // Measuring with unspecified specs gives the panel's natural height. For example, a 300 px
        // panel slides down 300 px while fading from full to 0.1 alpha over 500 ms.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        panelView.measure(w, h);
        final int height = panelView.getMeasuredHeight();
        TranslateAnimation ta = new TranslateAnimation(0.1F, 0.1F, 0.1F, height);
        ta.setFillAfter(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.1F);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(ta);
        set.addAnimation(alphaAnimation);
        set.setDuration(500);
        panelView.startAnimation(set);
        // The worker thread only sleeps 200 ms and then sends message 1; the Handler is how the
        // follow-up reaches its own thread.
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(200);
                    handler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    /**
     * 显示面板
     */
    private void showPanel(View animationView) {
        // Records the view for the next hidePanel, then plays the reverse motion. For example, a
        // 300 px panel starts 300 px below its place and rises into position while fading from 0.1
        // to full alpha over 500 ms.
        panelView = animationView;
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        animationView.measure(w, h);
        int height = animationView.getMeasuredHeight();
        TranslateAnimation ta = new TranslateAnimation(0.1F, 0.1F, height, 0.1F);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1F, 1.0F);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(ta);
        set.addAnimation(alphaAnimation);
        set.setDuration(500);
        animationView.startAnimation(set);

    }

    /**
     * Receives message 0 after cancel confirmation and message 1 after the hide delay. It is given
     * this fragment.
     */
    Handler handler = new OrderItemHandler(this);

    /**
     * 通用post请求
     */
    final void postAction(String action) {
        // Posts only the order code to the given url. The method is package-private, like
        // refreshOrderView and clearCache, so other classes in this package can call it.
        OkHttpUtils
                .post()
                .url(action)
                .addParams("ordercode", orderCode)
                .build()
                .execute(new OrderActionCallback(this));
    }

    /**
     * 请求工单详情
     */
    private void requestOrderInfo(String action) {
        // The response is handled by OrderInfoCallback4, which is given this fragment.
        OkHttpUtils
                .post()
                .url(action)
                .addParams("ordercode", orderCode)
                .build()
                .execute(new OrderInfoCallback4(this));
    }

    /**
     * 开始检修
     */
    private void postStartInspect(String action) {
        // Sends the same single order-code parameter as the other posts, to the start-inspection
        // endpoint.
        OkHttpUtils
                .post()
                .url(action)
                .addParams("ordercode", orderCode)
                .build()
                .execute(new StartInspectCallback(this));
    }

    /**
     * 上报操作时间
     */
    private synchronized void postOperTime(String action) {
        // The only GET request in this class. synchronized locks on this fragment while the
        // request is built and passed to execute.
        OkHttpUtils
                .get()
                .addParams("ordercode", orderCode)
                .url(action)
                .build()
                .execute(new OperTimeCallback(this));
    }

    /**
     * 提交检修
     */
    private void submitOverhaul() {
        // Checks run in a fixed order: plan, then inspection info, then fault reason. Only the
        // first missing step is reported, and nothing is sent.
        boolean isAmendCount = PreferenceHelper.readBoolean(getActivity(), "RepairPlan", orderCode + "isFinish");
        boolean isInspect = PreferenceHelper.readBoolean(getActivity(), "OverhaulBeanInfo", orderCode + "isFinish");
        boolean isText = PreferenceHelper.readBoolean(getActivity(), "OverhaulFaultReason", orderCode + "isFinish");
        if (!isAmendCount) {
            ToastUtil.showToast(getActivity(),"请制定维修计划后进行提交");
            return;
        }
        if (!isInspect) {
            ToastUtil.showToast(getActivity(), "请填写检修信息后进行提交");
            return;
        }
        if (!isText) {
            ToastUtil.showToast(getActivity(), "请填写故障原因后进行提交");
            return;
        }

        //检修总信息
        Gson gson = new Gson();
        // Each step's data is stored as a string under the bare order code, next to its flag under
        // orderCode + "isFinish".
        String repairPlanJson = PreferenceHelper.readString(getActivity(), "RepairPlan", orderCode, "");//制定检修计划的json
        String inspectConstructionItemJson = PreferenceHelper.readString(getActivity(), "OverhaulBeanInfo", orderCode, "");//填写检修信息的json
        String inspectText = PreferenceHelper.readString(getActivity(), "OverhaulFaultReason", orderCode, "");//故障原因
        //上传服务端的填写检修信息
        List overhaul = gson.fromJson(inspectConstructionItemJson, new TypeToken<List<OverhaulInfoAndPlanUploadBean.SubjectsBean>>() {
        }.getType());//解析填写检修信息的json

        RepairProjectBean repairProjectBean = gson.fromJson(repairPlanJson, RepairProjectBean.class);//解析制定检修计划的json

        //以上是总的
        //开始拼接 需要上传的制定检修计划  但是解析的模型不一样
        List<OverhaulInfoAndPlanUploadBean.SubjectsBean> subjects = new ArrayList<>();//(需要上传的制定检修计划)
        // Builds one upload subject per original plan entry, carrying its subject id and its
        // parts.
        for (int i = 0; i < repairProjectBean.getData().getOrignal().size(); i++) {//循环需要上传制定检修计划集合
            RepairProjectBean.DataBean.OrignalBean orignalBean = repairProjectBean.getData().getOrignal().get(i);
            OverhaulInfoAndPlanUploadBean.SubjectsBean subjectsBean = new OverhaulInfoAndPlanUploadBean.SubjectsBean();//(需要上传的制定检修计划)
            subjectsBean.setSubject_id(orignalBean.getSubject_id());
            List<UploadPartsBean> partsBeen = new ArrayList<>();//需要上传制定检修计划中的 -- PartsBean
            for (int j = 0; j < orignalBean.getParts().size(); j++) {//循环需要上传制定检修计划中的 -- PartsBean
                RepairProjectBean.DataBean.PartsBean partsBean = orignalBean.getParts().get(j);
                UploadPartsBean pb = new UploadPartsBean();//上传是需要上传的  --PartsBean
                //parts_id 为 "0" 的配件还需要上传名称、成本、价格和配件属性
                if (!TextUtils.equals(partsBean.getParts_id(), "0")) {
                    pb.setParts_id(partsBean.getParts_id());
                    pb.setParts_num(partsBean.getCount());
                } else {
                    pb.setParts_id(partsBean.getParts_id());
                    pb.setParts_num(partsBean.getCount());
                    pb.setName(partsBean.getName());
                    pb.setCost(partsBean.getCost());
                    pb.setPrice(partsBean.getPrice());
                    pb.setPartsattribute(partsBean.getPartsattribute());
                }
                partsBeen.add(pb);
            }
            subjectsBean.setParts(partsBeen);//上传的制定检修计划中的 - PartsBean
            subjects.add(subjectsBean);//上传的制定检修计划
        }

        // The whole upload is serialised once and handed to completeOverhaul as a single JSON
        // string.
        OverhaulInfoAndPlanUploadBean upload = new OverhaulInfoAndPlanUploadBean();//总上传
        upload.setOrdercode(orderCode);//订单号
        upload.setText(inspectText);//故障原因
        upload.setOverhaul(overhaul);//填写的检修信息 总json
        upload.setSubjects(subjects);//需要上传的制定检修计划
        completeOverhaul(gson.toJson(upload));
    }

    /**
     * 完成检修
     */
    private void uploadJson(String url, String Json) {
        System.out.print("uploadJson-----" + Json);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("upload", Json)
                .build()
                .execute(new UploadCallback(this));
    }

    //清除缓存
    final void clearCache() {
        // Removes both the data and the flag for each of the three steps; these are the keys
        // initFragment and submitOverhaul read. Afterwards the rows show as unfinished and a
        // submit is refused.
        PreferenceHelper.remove(getActivity(), "RepairPlan", orderCode);//检修计划
        PreferenceHelper.remove(getActivity(), "RepairPlan", orderCode + "isFinish");
        PreferenceHelper.remove(getActivity(), "OverhaulBeanInfo", orderCode);//检修信息
        PreferenceHelper.remove(getActivity(), "OverhaulBeanInfo", orderCode + "isFinish");
        PreferenceHelper.remove(getActivity(), "OverhaulFaultReason", orderCode);//故障原因
        PreferenceHelper.remove(getActivity(), "OverhaulFaultReason", orderCode + "isFinish");
    }

}
