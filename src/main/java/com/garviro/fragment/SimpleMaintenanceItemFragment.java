/*
 * Runs the detail screen of one repair order, keyed by the "ordercode" fragment argument.
 * onResumeLoad starts three separate requests: order info, fault description and repair projects.
 * Each is cached under its url plus the order code, and each reply fills views and sets the shared
 * fields orderData, faultData or repairProjects. Most actions started from onClick first refetch
 * queue_order_info and go on only when is_free is 1; otherwise they name who locked the order.
 * EventBus events from the picker and plan screens feed choices back in, and most reply callbacks
 * check getActivity() or a bound view first, because replies can arrive after onDestroyView.
 */
package com.garviro.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lixiang.quickcache.QuickCacheUtil;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.FaultDescriptionBean;
import com.garviro.bean.IsPlanOrModifyBean;
import com.garviro.bean.MaintenanceItemIsFreeOrderBean;
import com.garviro.bean.NewPlanOrModifyFragmentRefreshBean;
import com.garviro.bean.OrderDetailsToModifyBean;
import com.garviro.bean.PlayVideoBean;
import com.garviro.bean.ProjectSelectPeopleSelectWorkersBean;
import com.garviro.bean.RepairProjectBean;
import com.garviro.bean.SimpleMaintenanceSelectWorkersBean;
import com.garviro.bean.SimpleWashingItemBean;
import com.garviro.bean.SimpleWashingItemMessageBean;
import com.garviro.bean.StoreStaffSettingsBean;
import com.garviro.bluetooth.BitmapPrintEncoder;
import com.garviro.bluetooth.BluetoothPrinter;
import com.garviro.bluetooth.DeviceListFragment;
import com.garviro.http.HttpCallback;
import com.garviro.http.HttpException;
import com.garviro.http.HttpRequest;
import com.garviro.image.ImageLoader;
import com.garviro.project_base_config.widget.numberprogressbar.NumberProgressBar;
import com.garviro.ui.dialog.AVLoadingIndicatorView;
import com.garviro.util.AppConstants;
import com.garviro.util.BitmapLoader;
import com.garviro.util.ConfirmDialogHelper;
import com.garviro.util.DialogUtil;
import com.garviro.util.FileUploader;
import com.garviro.util.FileUtil;
import com.garviro.util.ImageListLoader;
import com.garviro.util.ProjectListRenderer;
import com.garviro.util.ToastUtil;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class SimpleMaintenanceItemFragment extends BaseSwipeBackFragment {
    @Bind(R.id.estaff)
    TextView estaff;
    @Bind(R.id.houtui)
    ImageView houtui;
    @Bind(R.id.imgCloseOrder)
    ImageView imgCloseOrder;
    @Bind(R.id.closeOrder)
    ImageView closeOrder;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.tagView)
    TextView tagView;
    @Bind(R.id.onClickFinish)
    TextView onClickFinish;
    @Bind(R.id.log)
    ImageView log;
    @Bind(R.id.ServiceItems)
    TextView ServiceItems;
    @Bind(R.id.Models)
    TextView Models;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.car_info)
    RelativeLayout carInfo;
    @Bind(R.id.space_0)
    View space0;
    @Bind(R.id.orderCode)
    TextView orderCode;
    @Bind(R.id.space_5)
    View space5;
    @Bind(R.id.tvLock)
    TextView tvLock;
    /**
     * The switch mirrors is_lock from the order reply. A user toggle sends lock_order or
     * unlock_order through setupLockSwitch; changes made by code are muted with lockChangeEnabled.
     */
    @Bind(R.id.lock)
    Switch lock;
    @Bind(R.id.space_6)
    View space6;
    @Bind(R.id.tvCarInfo)
    TextView tvCarInfo;
    @Bind(R.id.onClickCarInfo)
    TextView onClickCarInfo;
    @Bind(R.id.space_3)
    View space3;
    @Bind(R.id.sales)
    TextView sales;
    /**
     * Besides opening the seller picker, this text view holds the chosen seller's name, and
     * finishWithValidation treats blank text as "no seller chosen".
     */
    @Bind(R.id.onClicksales)
    TextView onClicksales;
    @Bind(R.id.space_4)
    View space4;
    @Bind(R.id.inspector)
    TextView inspector;
    /**
     * Holds the chosen inspector's name; finishWithValidation requires this text to be non-blank
     * in the is_explod mode.
     */
    @Bind(R.id.onClickinspector)
    TextView onClickinspector;
    @Bind(R.id.tvFaultdescription)
    TextView tvFaultdescription;
    @Bind(R.id.Faultdescription)
    TextView Faultdescription;
    @Bind(R.id.tvMaintenanceplan)
    TextView tvMaintenanceplan;
    @Bind(R.id.onClickModifyTheProgram)
    LinearLayout onClickModifyTheProgram;
    @Bind(R.id.onClickAddTheProgram)
    LinearLayout onClickAddTheProgram;
    @Bind(R.id.onClickConstructionPeopleName)
    LinearLayout onClickConstructionPeopleName;
    @Bind(R.id.llMaintenanceplan)
    LinearLayout llMaintenanceplan;
    /**
     * Container that SellerOrderCallback empties and refills from the repair projects on every
     * successful reply.
     */
    @Bind(R.id.Maintenanceplan)
    LinearLayout Maintenanceplan;
    @Bind(R.id.tvConstructionInfo)
    TextView tvConstructionInfo;
    @Bind(R.id.onClickImgConstructionInfo)
    ImageView onClickImgConstructionInfo;
    /**
     * Container for this order's local photos and videos, cleared and refilled by
     * loadConstructionImages.
     */
    @Bind(R.id.constructionImg)
    LinearLayout constructionImg;
    @Bind(R.id.rlConstructionInfo)
    RelativeLayout rlConstructionInfo;
    /**
     * showOrderInfo makes either this row or RLIsExplodSale visible, depending on the store's
     * is_explod setting.
     */
    @Bind(R.id.RLIsExplod)
    RelativeLayout RLIsExplod;
    @Bind(R.id.RLIsExplodSale)
    RelativeLayout RLIsExplodSale;
    @Bind(R.id.space_001)
    View space001;
    @Bind(R.id.tvRecentChanges)
    TextView tvRecentChanges;
    @Bind(R.id.RecentChanges)
    TextView RecentChanges;
    @Bind(R.id.space_002)
    View space002;
    @Bind(R.id.tvTheHolderOfTheOrder)
    TextView tvTheHolderOfTheOrder;
    @Bind(R.id.onClickTheHolderOfTheOrder)
    TextView onClickTheHolderOfTheOrder;
    @Bind(R.id.space_003)
    View space003;
    @Bind(R.id.customer)
    TextView customer;
    @Bind(R.id.onClickCustomer)
    TextView onClickCustomer;
    @Bind(R.id.space_666)
    View space666;
    @Bind(R.id.tvRealAmount)
    TextView tvRealAmount;
    @Bind(R.id.realAmount)
    TextView realAmount;
    @Bind(R.id.tvDiscountAmoun)
    TextView tvDiscountAmoun;
    @Bind(R.id.discountAmoun)
    TextView discountAmoun;
    @Bind(R.id.tvArrears)
    TextView tvArrears;
    @Bind(R.id.arrears)
    TextView arrears;
    @Bind(R.id.rlWaitingForSettlement)
    RelativeLayout rlWaitingForSettlement;
    /**
     * Becomes visible only in showOrderInfo after a non-null order reply.
     */
    @Bind(R.id.allChildSimpleLayout)
    RelativeLayout allChildSimpleLayout;
    /**
     * While this indicator is visible, the touch listener on allLayout swallows the touches that
     * reach allLayout itself.
     */
    @Bind(R.id.IndicatorView)
    AVLoadingIndicatorView IndicatorView;
    /**
     * Progress bar moved by ItemMessageHandler from msg.arg1.
     */
    @Bind(R.id.numberbar1)
    NumberProgressBar numberbar1;
    @Bind(R.id.LoadingIndicatorView)
    RelativeLayout LoadingIndicatorView;
    @Bind(R.id.allLayout)
    RelativeLayout allLayout;
    @Bind(R.id.imOrderSource)
    ImageView imOrderSource;

    @Bind(R.id.OrderSource)
    TextView OrderSource;

    @Bind(R.id.erweicode)
    ImageView erweicode;


    /**
     * Last successful seller_show_order reply, set by SellerOrderCallback. Until it holds at least
     * one project, the finish and mechanics taps only show the "no repair project" toast.
     */
    RepairProjectBean repairProjects;
    private String shopName;//门店名称，用于打印

    /**
     * Printed in mode 1 between the two star lines at the top of the receipt.
     */
    private String printTitle;
    /**
     * printReceipt prints elements 1 and 2, so the array needs at least three entries before a
     * print reaches that point.
     */
    private String[] extraLines;
    /**
     * While true, the finish and mechanics taps in onClick do nothing; no other code shown reads
     * this flag.
     */
    private boolean isBusy = false;
    private String noticeText = "";
    String nameText = "";
    String idText = "";
    long lastActionTime = 0L;
    /**
     * ItemMessageHandler reads arg1 as a percentage: 40 moves the bar to 40, and 100 also hides
     * the loading overlay.
     */
    Handler handler = new ItemMessageHandler(this);
    String responseText = null;
    /**
     * printReceipt loads the receipt's QR image from this file and dereferences it, so it must
     * name an existing image before a print reaches the QR step.
     */
    File qrImageFile = null;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout is inflated without a parent, so the root's layout attributes are not
        // resolved against container; the view is returned for the base class to use.
        View view = inflater.inflate(R.layout.simple_maintenance_item_fragment, null);
        // bind must come before setupLockSwitch and the touch listener, because both use bound
        // fields. This registration is paired with the unregister in onDestroyView, since EventBus
        // refuses to register the same subscriber twice.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        setupLockSwitch();
        allLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch while the loading indicator shows, so it does
                // not pass to views behind allLayout; when the indicator is hidden, false lets it
                // through.
                if(IndicatorView.getVisibility()==View.VISIBLE)return true;
                return false;
            }
        });
        return view;
    }

    /**
     * 设置锁定开关监听器
     */
    private void setupLockSwitch() {
        // The listener fires both on user toggles and on setChecked calls. showOrderInfo and
        // LockOrderCallback clear lockChangeEnabled around their setChecked calls, so only user
        // toggles reach the server.
        lock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // 代码设置开关状态时不发请求
                if (!lockChangeEnabled) return;

                // Checked sends lock_order and unchecked sends unlock_order; LockOrderCallback may
                // turn the switch back on if another person holds the lock.
                setOrderLocked(isChecked);
            }
        });
    }

    protected boolean isActive = true;
    private boolean isRefreshing = false;
    /**
     * synchronized only serialises the start of the three requests. Their replies arrive later
     * through separate callbacks in any order, so showOrderInfo, showFaultDescription and
     * SellerOrderCallback must not rely on one another. Two EventBus handlers below call this
     * method again to refresh the screen.
     */
    @Override
    public synchronized void onResumeLoad() {
        super.onResumeLoad();
        loadQueueOrderInfo();
        loadOrderDescript();
        loadSellerShowOrder();
    }

    /**
     * 请求订单销售信息（带缓存别名）
     */
    private void loadSellerShowOrder() {
        String url = SHOW_ORDER_URL;
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        // The alias is the url plus the order code; for order code "A1" it is SHOW_ORDER_URL +
        // "A1". roleFromType for "6", the OrderDetailsToModifyBean handler, closeOrder and
        // uploadAndFinish delete that same key.
        QuickCacheUtil.getInstance().setAlias(QuickCacheUtil.RequestType.post, url, params,url+getArguments().getString("ordercode"));

        // SellerOrderCallback keeps the parsed projects in repairProjects and redraws
        // Maintenanceplan.
        HttpRequest.postCached(this, url, params, new SellerOrderCallback(this));
    }

    final private static String SHOW_ORDER_URL = "http://api.example/api/order/repair_order/seller_show_order";
    final private static String QUEUE_DESCRIPT_URL = "http://api.example/api/order/order_queue/descript";
    private void loadOrderDescript() {
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        // Only closeOrder and uploadAndFinish delete this QUEUE_DESCRIPT_URL alias.
        QuickCacheUtil.getInstance().setAlias(QuickCacheUtil.RequestType.post,QUEUE_DESCRIPT_URL, params,QUEUE_DESCRIPT_URL+getArguments().getString("ordercode"));
        HttpRequest.postCached(this, QUEUE_DESCRIPT_URL, params, new HttpRequest.SuccessListener() {
            @Override
            public void onResponse(String data, boolean isRefreshAll) {
                FaultDescriptionBean faultDescriptionBean = new Gson().fromJson(data, FaultDescriptionBean.class);
                // Only code "200" updates faultData, and the text is shown only when data is
                // present. onFailure is empty, so on error the previous description stays on
                // screen.
                if (faultDescriptionBean.getCode().equals("200")) {
                    faultData = faultDescriptionBean.getData();
                    if (faultDescriptionBean.getData() != null) {
                        showFaultDescription(faultData);
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    /**
     * 请求订单信息，先读缓存，不强制刷新
     */
    private void loadQueueOrderInfo() {
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        // The reply is stored under queue_order_info_url plus the order code. roleFromType for "7"
        // and "8", the modify event, closeOrder and uploadAndFinish delete that key.
        // setIsRefreshCache(false) matches the javadoc's "read the cache first, no forced
        // refresh".
        QuickCacheUtil.getInstance().LoadingCacheString().setTag(this)
                .setAlias(queue_order_info_url + getArguments().getString("ordercode"))
                .setRequestType(QuickCacheUtil.RequestType.post)
                .setUrl(queue_order_info_url).setParams(params)
                .setIsOpenNetWork(true).setIsRefreshCache(false)
                .setOrc(new QuickCacheUtil.OnResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // The reply is parsed into orderData before showOrderInfo runs; when data
                        // is missing, showOrderInfo receives null and only shows a toast.
                        SimpleWashingItemBean itemBean = new Gson().fromJson(data, SimpleWashingItemBean.class);
                        orderData = itemBean.getData();
                        showOrderInfo(orderData);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // If an earlier reply already filled orderData, a failure keeps the screen
                        // on that data and shows nothing.
                        if (orderData == null) {//没有订单信息就无法操作，提示并退出详情页
                            ToastUtil.show(activity, "网络异常，已退出该订单详情页");
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    }
                }).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(NewPlanOrModifyFragmentRefreshBean data) {
        // A refresh event from the plan screen reloads all three parts of this screen.
        onResumeLoad();
    }

    FaultDescriptionBean.DataBean faultData;
    private void showFaultDescription(FaultDescriptionBean.DataBean faultData) {
        // The null check covers a reply that arrives after onDestroyView has unbound the view.
        if(Faultdescription!=null)
            Faultdescription.setText(faultData.getDescript());
    }

    SimpleWashingItemBean.DataBean orderData;

    /**
     * 更新订单视图显示（有内容）
     * @param data 订单数据
     */
    private void showOrderInfo(SimpleWashingItemBean.DataBean data) {
        // With null data the method only shows a toast, so allChildSimpleLayout is not made
        // visible on this path.
        if(data==null){
            ToastUtil.show(activity, "当前页面数据是空");
        } else {
            ServiceItems.setText(data.getOrder_info().getService());
            // The model is brand, type and spec joined by "-": brand "A", type "B" and spec "C"
            // give "A-B-C".
            Models.setText(data.getOrder_info().getCar_brand() + "-" + data.getOrder_info().getCar_type() + "-" + data.getOrder_info().getCars_spec());
            status.setText(data.getOrder_info().getStatus());
            orderCode.setText(data.getOrder_info().getOrdercode());
            RecentChanges.setText(data.getPre_holder());
            // 销售人员
            if(data.getSeller()!=null && data.getSeller().getReal_name()!=null){
                onClicksales.setText(data.getSeller().getReal_name());
            }
            // 检查人员
            if(data.getInspector()!=null && data.getInspector().getStaff_name()!=null){
                onClickinspector.setText(data.getInspector().getStaff_name());
            }
            // 订单来源
            if(data.getOrder_info().getCreate_type().equals("1")) {
                OrderSource.setText("");
                imOrderSource.setImageResource(R.drawable.source_weixin);
            }
            if(data.getOrder_info().getCreate_type().equals("2")) {
                OrderSource.setText("");
                imOrderSource.setImageResource(R.drawable.source_pc);
            }
            if(data.getOrder_info().getCreate_type().equals("3")) {
                OrderSource.setText("APP");
                imOrderSource.setImageResource(R.drawable.source_app);
            }
            // Any is_free other than 1, for example 0, greys the finish button and makes it
            // unclickable; 1 restores its normal background and clickability.
            if( data.getIs_free()!=1 ){
                onClickFinish.setBackgroundResource(R.drawable.add_order_info_nextbutton_hui);
                onClickFinish.setClickable(false);
            }else{
                onClickFinish.setBackgroundResource(R.drawable.add_order_info_nextbutton);
                onClickFinish.setClickable(true);
            }
            // 品牌Logo
            ImageLoader.getInstance().display(data.getOrder_info().getBrand_img(), log, true);
            //更新锁按钮状态
            lockChangeEnabled = false;
            // is_lock 1 checks the switch and any other value unchecks it. lockChangeEnabled is
            // false around these calls, so this server-given state does not send a new lock
            // request.
            if(data.getIs_lock()==1){
                lock.setChecked(true);
            } else {
                lock.setChecked(false);
            }
            lockChangeEnabled = true;
            // An empty status pops this screen and posts SimpleWashingItemMessageBean with the
            // order code and false; the rest of this branch is skipped.
            if(orderData.getOrder_info().getStatus().equals("")){
                getActivity().getSupportFragmentManager().popBackStack();
                EventBus.getDefault().post(new SimpleWashingItemMessageBean(getArguments().getString("ordercode"),false));

            }else{
                onClickFinish.setVisibility(View.VISIBLE);
                tagView.setVisibility(View.VISIBLE);
                // The settings are read as a JSON string from preferences; when none are stored
                // the string is null, and Gson returns null for null input, which the check below
                // covers.
                String settingsObjStr = PreferenceHelper.readString(activity, "store_staff_store_set_settings", "settings", null);
                StoreStaffSettingsBean settingsBean = new Gson().fromJson(settingsObjStr, StoreStaffSettingsBean.class);
                if (settingsBean != null) {
                    if (settingsBean.getData() != null) {
                        // storeSettings is assigned only when is_explod is true and is never
                        // cleared here, so once set it stays for this fragment's life.
                        if( settingsBean.getData().getSettings().isIs_explod() ){
                            storeSettings = settingsBean.getData();
                        }
                    }
                }
                // No stored settings, or is_explod false, shows RLIsExplodSale; otherwise
                // RLIsExplod is shown.
                if( storeSettings ==null||(!storeSettings.getSettings().isIs_explod()) ){
                    RLIsExplodSale.setVisibility(View.VISIBLE);
                }else{
                    RLIsExplod.setVisibility(View.VISIBLE);
                }
            }
            //界面显示
            allChildSimpleLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * True except during the setChecked calls made by showOrderInfo and LockOrderCallback; while
     * false, setupLockSwitch's listener returns at once.
     */
    boolean lockChangeEnabled = true;
    /**
     * 选择服务人员后申请生效
     * @param data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SimpleMaintenanceSelectWorkersBean data) {
        // roleFromType runs before sending, so any cache deletion happens first; this path always
        // passes an empty subject id.
        sendWorkerSelection(data, roleFromType(data.getType()),"");

    }

    /**
     * 根据选择类型清除对应缓存，并返回提交时的角色
     */
    private String roleFromType(String type) {
        // For "7" it returns "seller" and deletes the order-info cache; for "8", "inspector" and
        // the same cache. For "6" it returns an empty role and deletes the show_order cache; any
        // other type returns an empty role and deletes nothing.
        String role = "";
        switch (type) {
            case "6":
                QuickCacheUtil.getInstance().deleteAliasCache(SHOW_ORDER_URL+getArguments().getString("ordercode"));
                break;
            case "7":
                role = "seller";
                QuickCacheUtil.getInstance().deleteAliasCache(queue_order_info_url+getArguments().getString("ordercode"));
                break;
            case "8":
                role = "inspector";
                QuickCacheUtil.getInstance().deleteAliasCache(queue_order_info_url+getArguments().getString("ordercode"));
                break;
        }
        return role;
    }


    private void sendWorkerSelection(SimpleMaintenanceSelectWorkersBean data, final String role, final String subjectId) {
        String ids = "";
        String names="";
        // Two workers with ids 3 and 5 and names A and B give ids "3,5," and names "A  B  ",
        // trailing separators included; an empty list leaves both strings empty.
        for (int i=0;i<data.getConstructionList().size();i++){
            names+= data.getConstructionList().get(i).getName()+"  ";
            ids+= data.getConstructionList().get(i).getId()+",";
        }
        // An empty role, from type "6" or an unknown type, is relayed as
        // ProjectSelectPeopleSelectWorkersBean instead of being sent to the server.
        if(role.equals("")){
            System.out.println("返回回来的类型："+role);
            EventBus.getDefault().post(new ProjectSelectPeopleSelectWorkersBean(names,ids));
        }else{
            submitAssignment(ids,role,subjectId,names);
        }
    }

    final private static String SIMPLE_ASSIGN_URL = "http://api.example/api/order/order_queue/simple_manage_assign";

    private void submitAssignment(String ids, final String role, final String subjectId, final String names) {
        // operation carries the comma-joined ids, oper the role, and subject_id the value passed
        // in.
        final LinkedHashMap<String, String> m = new LinkedHashMap<>();
        m.put("ordercode", getArguments().getString("ordercode"));
        m.put("operation", ids);
        m.put("oper", role);
        m.put("subject_id", subjectId);
        // AssignWorkersCallback shows names on the seller or inspector view, and only when the
        // reply holds code 200.
        HttpRequest.post(this, SIMPLE_ASSIGN_URL, m, new AssignWorkersCallback(this, role, names));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(OrderDetailsToModifyBean data) {
        // Only events for the order on this screen are handled; the check reads orderData, so an
        // order reply must already have been kept.
        if(data.getOrderCode().equals(orderData.getOrder_info().getOrdercode())){
            QuickCacheUtil.getInstance().deleteAliasCache(queue_order_info_url+getArguments().getString("ordercode"));
            QuickCacheUtil.getInstance().deleteAliasCache(SHOW_ORDER_URL+getArguments().getString("ordercode"));
            //刷新
            DialogUtil.showMessage(activity,data.getTitile(),data.getMsg());
            // Both cached replies are deleted and the event's title and message are shown before
            // the reload.
            onResumeLoad();
        }
        return;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MaintenanceItemIsFreeOrderBean data) {
        // No loading dialog is passed. If the request fails, IsFreeOrderCallback never runs, so
        // the screen that asked gets no IsPlanOrModifyBean.
        fetchOrderInfo(null, new IsFreeOrderCallback(this, data));
    }

    /**
     * Sends an uncached queue_order_info post. dialog may be null; callback runs only on success,
     * after orderData has been refreshed.
     */
    private void fetchOrderInfo(final LoadingDialog dialog, final OrderInfoListener callback) {
        final LinkedHashMap<String, String> m = new LinkedHashMap<>();
        m.put("ordercode", getArguments().getString("ordercode"));
        HttpRequest.post(this, queue_order_info_url, m, new OrderInfoRequestCallback(this, dialog, callback));
    }

    @Override
    public void onDestroyView() {
        // Pending requests tagged with this fragment are cancelled on both HTTP layers, then the
        // view fields are nulled, then EventBus deliveries stop. Replies already on their way
        // still rely on the null checks in the callbacks.
        super.onDestroyView();
        QuickCacheUtil.getInstance().cancelTag(this);
        OkHttpUtils.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static, so it is shared by every instance. ConstructionInfoCallback sets it before opening
     * the picker, and the next onResume that has order data clears it.
     */
    public static boolean pendingReload = false;

    @Override
    public void onResume() {
        super.onResume();
        // Both flags are acted on only after orderData is loaded; otherwise they stay set for a
        // later resume. Each flag is cleared before acting, so one return causes one prompt or one
        // reload.
        if(orderData!=null){
            if(pendingReload) {
                pendingReload = false;
                // The key is AppConstants.IMAGE_DIR followed by the order code and the
                // "SimpleMaintenanceItemFragment" suffix; on confirm, PendingImageConfirmCallback
                // lists the images again.
                ConfirmDialogHelper.show(getActivity(),AppConstants.IMAGE_DIR+ orderData.getOrder_info().getOrdercode()+"SimpleMaintenanceItemFragment", null,new PendingImageConfirmCallback(this));
            }
            if(pendingImageRefresh){
                pendingImageRefresh = false;
                loadConstructionImages();
            }
        }
    }

    /**
     * Public static flag; on a resume with order data, true makes onResume reload the images
     * without asking.
     */
    public static boolean pendingImageRefresh = false;
    private static final String SUBMIT_MAINTENANCE_IMG_URL = "http://api.example/api/order/order_queue/upload_file";

    /**
     * 加载施工项目图片
     */
    final void loadConstructionImages() {
        // Old entries are removed first, so a repeated load replaces the list instead of appending
        // to it.
        constructionImg.removeAllViews();
        // The picker in ConstructionInfoCallback and the upload in uploadAndFinish use the same
        // directory and the same order code plus "SimpleMaintenanceItemFragment" name, so the
        // picked files are the ones listed here and uploaded.
        ImageListLoader.load(activity, constructionImg, R.layout.order_message_item_fragment_image, FileUtil.getDirectory(activity, "GarviRoImageLoader"),
                orderData.getOrder_info().getOrdercode() + "SimpleMaintenanceItemFragment", 8, R.layout.order_message_item_fragment_mp4_image, 3, new ConstructionImageCallback(this));
    }

    private void showCarAndCustomerDialog() {
        // All values come from orderData: brand image, plate number, the brand-type-spec model
        // string, and the user's real name and mobile.
        DialogUtil.showCustomerInfo(activity,
                orderData.getOrder_info().getBrand_img(),
                orderData.getOrder_info().getCar_number(),
                orderData.getOrder_info().getCar_brand()+"-"+orderData.getOrder_info().getCar_type()+"-"+orderData.getOrder_info().getCars_spec(),
                orderData.getUsers_info().getRealname(),
                orderData.getUsers_info().getMobile());
    }

    /**
     * 选择施工人员前先查询订单当前状态
     */
    private void selectConstructionWorkers() {
        // ConstructionWorkersCallback dismisses this dialog on both success and failure.
        final LoadingDialog dialog = DialogUtil.showLoading(activity);
        final LinkedHashMap<String, String> m = new LinkedHashMap<>();
        m.put("ordercode", getArguments().getString("ordercode"));
        // The picker gets Type "6", which matches roleFromType's "6" case: that case posts the
        // choices onward instead of submitting them.
        HttpRequest.post(this, queue_order_info_url, m, new ConstructionWorkersCallback(this, dialog));
    }

    @OnClick({R.id.closeOrder,R.id.houtui,R.id.onClickFinish,R.id.erweicode, R.id.onClickCarInfo, R.id.onClicksales, R.id.onClickinspector, R.id.onClickModifyTheProgram, R.id.onClickAddTheProgram, R.id.onClickConstructionPeopleName, R.id.onClickImgConstructionInfo, R.id.onClickTheHolderOfTheOrder, R.id.onClickCustomer  ,R.id.onClicksalestow, R.id.lock})
    public void onClick(View view)
    {

        // Every id in the @OnClick list arrives here; R.id.lock has no case and falls to default.
        switch(view.getId())
        {
            case R.id.closeOrder:
                closeOrder();
                break;
            case R.id.houtui:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.onClickFinish:
                //结算
                if(!isBusy){
                    // Settling needs a loaded projects reply with at least one project in
                    // getOrignal(); otherwise only a toast is shown.
                    if( repairProjects!=null && repairProjects.getData()!=null && repairProjects.getData().getOrignal().size()>0 ){
                        //是否 需要带出才用
                        if( storeSettings !=null && storeSettings.getSettings().isIs_explod() ){
                            finishWithValidation();
                        }else{
                            uploadAndFinish();
                        }
                    }else{
                        ToastUtil.show(activity, "当前没有维修项目");
                    }
                }
                break;
            case R.id.erweicode:
                //二维码
                try {
                    // If encoding throws, the trace is printed and qrBitmap keeps its previous
                    // value, null on a first failure, and the dialog is still shown with it.
                    qrBitmap = createQrCode(orderData.getOrder_info().getOrder_url());
                    // The white canvas fills the pixels that createQrCode leaves transparent.
                    qrBitmap=padToWhiteCanvas(qrBitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                DialogUtil.showQrCode(getActivity(), qrBitmap, new QrCodeDialogCallback(this));
                break;
            case R.id.onClickCarInfo:
                showCarInfo();
                break;
            case R.id.onClicksales:
                chooseSeller();
                break;
            case R.id.onClickinspector:
                chooseInspector();
                break;
            case R.id.onClickModifyTheProgram:
                // The modify and add buttons share one path; SellerOrderCallback decides which of
                // the two is visible.
                openRepairProgram();
                break;
            case R.id.onClickAddTheProgram:
                openRepairProgram();
                break;
            case R.id.onClickConstructionPeopleName:
                if(!isBusy){
                    if( repairProjects!=null && repairProjects.getData()!=null && repairProjects.getData().getOrignal().size()>0 ){
                        selectConstructionWorkers();
                    }else{
                        ToastUtil.show(activity, "当前没有维修项目");
                    }
                }
                break;
            case R.id.onClickImgConstructionInfo:
                showConstructionInfo();
                break;
            case R.id.onClickTheHolderOfTheOrder:
                // Uses the holder info from the last kept order reply and an empty first text
                // argument.
                DialogUtil.showHolderInfo(activity, "", orderData.getHolder_info());
                break;
            case R.id.onClickCustomer:
                showCarAndCustomerDialog();
                break;
            case R.id.onClicksalestow:
                // Shows the seller's images, name and mobile together with the order remark, all
                // read from orderData.
                DialogUtil.showSellerInfo(getActivity(),orderData.getSeller().getImages(),orderData.getSeller().getReal_name(),orderData.getSeller().getMobile(),orderData.getRemark());
                break;

            default:
                break;
        }
    }
    /**
     * Null input returns null; otherwise the result is a new 360 by 360 bitmap.
     */
    private Bitmap padToWhiteCanvas(Bitmap bmp) {
        Bitmap b = null;
        if (bmp != null) {
            // 创建画笔
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            // 360 matches the size that createQrCode requests. The source is drawn at the
            // top-left, so any part beyond 360 on the right or bottom is cut off.
            b = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);


            Canvas cas = new Canvas(b);
            // White is painted first, so transparent pixels in the drawn bitmap show white in the
            // result.
            cas.drawColor(Color.WHITE);

            cas.drawBitmap(bmp, 0, 0, null);
            cas.save(Canvas.ALL_SAVE_FLAG);
            cas.restore();
        }
        return b;
    }
    Bitmap qrBitmap = null;

    /** 创建二维码
     * @param content 二维码内容
     * @return 二维码图片
     */
    public Bitmap createQrCode(String content) throws WriterException, UnsupportedEncodingException {
        Bitmap bitmap = null;
        BitMatrix matrix = null;
        // The GBK bytes are turned back into a string as ISO-8859-1, one character per byte, so
        // the writer encodes the GBK byte sequence unchanged; the size asked for is 360 by 360.
        matrix = new MultiFormatWriter().encode(new String(content.getBytes("GBK"), "ISO-8859-1"), BarcodeFormat.QR_CODE, 360, 360);
        // The size is read back from the matrix rather than assumed to be 360.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // 二维矩阵转为一维像素数组
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    int p_color = 0xFF4158D0;
                    // Pixels are stored row by row: x 5 and y 2 with width 360 land at index 2 *
                    // 360 + 5 = 725.
                    pixels[y * width + x] = p_color;
                }
            }
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 完成订单前，验证数据是否完整（带出分支专用）
     */
    private void finishWithValidation() {
        // A missing view or blank text counts as "no seller chosen"; the toast is shown and
        // nothing is sent.
        if (onClicksales == null || onClicksales.getText().toString().trim().length() == 0) {
            ToastUtil.show(activity, "请选择销售人员");
            return;
        }
        if (onClickinspector == null || onClickinspector.getText().toString().trim().length() == 0) {
            ToastUtil.show(activity, "请选择检验人员");
            return;
        }
        // The loop stops at the first project whose operation is empty and names its position
        // counted from one: index 1 is reported as "2".
        for (int i = 0; i < repairProjects.getData().getOrignal().size(); i++) {
            if (repairProjects.getData().getOrignal().get(i).getOperation().equals("") ||
                    repairProjects.getData().getOrignal().get(i).getOperation().equals("")) {
                ToastUtil.show(activity, (i + 1) + " 个项目未选择维修人员");
                return;
            }
        }
        // The upload starts only after every check has passed.
        uploadAndFinish();
    }

    /**
     * Non-null only after showOrderInfo has seen is_explod true; onClick uses it to choose the
     * validated settle path.
     */
    StoreStaffSettingsBean.DataBean storeSettings = null;

    private void chooseInspector() {
        // The dialog is passed on so that a failed request dismisses it; on success the lambda
        // dismisses it.
        final LoadingDialog dialog = DialogUtil.showLoading(activity);
        fetchOrderInfo(dialog, isFree -> {
            dialog.dismiss();
            // orderData was just refreshed by OrderInfoRequestCallback, so its is_free equals the
            // isFree argument.
            if (orderData.getIs_free() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("OrderCode", getArguments().getString("ordercode"));
                // Type "8" comes back through roleFromType as "inspector".
                bundle.putString("Type", "8");
                createAddFragmentBean().setFragment(new ChooseRepairManFragment()).setBundle(bundle).setAliasName("ShowPeopleFragment")
                        .commit();
            } else {
                // A locked order opens no picker; the message names the staff member who locked
                // it.
                DialogUtil.showMessage(activity, "该订单已锁单",
                        "" + orderData.getLock_staff().getLock_staff_name());
            }
        });
    }

    private void chooseSeller() {
        final LoadingDialog dialog = DialogUtil.showLoading(activity);
        fetchOrderInfo(dialog, isFree -> {
            dialog.dismiss();
            if (orderData.getIs_free() == 1) {
                ChooseRepairManFragment chooseRepairManFragment = new ChooseRepairManFragment();
                Bundle bundle = new Bundle();
                bundle.putString("OrderCode", getArguments().getString("ordercode"));
                // Type "7" comes back through roleFromType as "seller".
                bundle.putString("Type", "7");
                chooseRepairManFragment.setArguments(bundle);
                // This path builds the transaction itself: the picker is added over
                // realcontent_parent under back-stack name "ShowPeopleFragment", so Back returns
                // to this screen.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.realcontent_parent, chooseRepairManFragment);
                transaction.addToBackStack("ShowPeopleFragment");
                transaction.commit();
            } else {
                DialogUtil.showMessage(activity, "该订单已锁单",
                        "" + orderData.getLock_staff().getLock_staff_name());
            }
        });
    }

    private void showConstructionInfo() {
        HashMap<String, String> m = new HashMap<>();
        m.put("ordercode", getArguments().getString("ordercode"));
        // The HashMap is copied into a LinkedHashMap for HttpRequest.post; with only the ordercode
        // key, the iteration order does not matter.
        LinkedHashMap l = new LinkedHashMap();
        Set<String> s = m.keySet();
        for (String key : s) {
            l.put(key, m.get(key));
        }
        // ConstructionInfoCallback opens the picker only when keepOrderInfo reports the order as
        // free.
        HttpRequest.post(this, queue_order_info_url, l, new ConstructionInfoCallback(this));
    }
    private void showCarInfo() {
        // The car-info screen receives only the order code in its arguments.
        Bundle r = buildOrderBundle();
        GetCarInfoFragment carInfoFragment = new GetCarInfoFragment();
        carInfoFragment.setArguments(r);
        addFragment(carInfoFragment);
    }
    private void addFragment(Fragment fragment){
        FragmentTransaction ft=getFragmentManager().beginTransaction();
        // add rather than replace keeps this fragment's view underneath, and addToBackStack(null)
        // lets Back remove the car-info screen.
        ft.add(R.id.realcontent_parent,fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    private Bundle buildOrderBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("ordercode", getArguments().getString("ordercode"));
        return bundle;
    }

    /**
     * 打开维修项目前先查询订单当前状态
     */
    private void openRepairProgram() {
        // RepairProgramCallback dismisses this dialog whatever the outcome.
        final LoadingDialog dialog = DialogUtil.showLoading(activity);
        final LinkedHashMap<String, String> m = new LinkedHashMap<>();
        m.put("ordercode", getArguments().getString("ordercode"));
        HttpRequest.post(this, queue_order_info_url, m, new RepairProgramCallback(this, dialog));
    }
    /**
     * 关闭维修订单界面
     *
     * */
    private void closeOrder() {
        final LoadingDialog dialog = DialogUtil.showLoading(activity);
        // All three aliases are dropped before the request, so whatever the reply, the next load
        // of this order does not reuse them.
        QuickCacheUtil.getInstance().deleteAliasCache(queue_order_info_url+getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache(QUEUE_DESCRIPT_URL+getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache(SHOW_ORDER_URL+getArguments().getString("ordercode"));
        final LinkedHashMap<String, String> m = new LinkedHashMap<>();
        m.put("ordercode", getArguments().getString("ordercode"));
        // CloseOrderCallback passes a reply to onCloseOrderResult; on failure it only closes the
        // dialog and the screen stays.
        HttpRequest.post(this, queue_order_info_url, m, new CloseOrderCallback(this, dialog));
    }

    final private static String queue_order_info_url = "http://api.example/api/order/order_queue/queue_order_info";
    /**
     * 关闭订单处理响应
     * @param responseData
     */
    final void onCloseOrderResult(String responseData) {
        // Codes are found by substring search in the raw reply, so they match only when written
        // exactly as "code":"200" with no spaces. 404, 402 and 401 each get their own toast, and
        // other codes none.
        if (!responseData.contains("\"code\":\"200\"")) {
            if (responseData.contains("\"code\":\"404\"")) {
                ToastUtil.show(activity, "该订单已完成，已退出该订单详情页");
            } else if (responseData.contains("\"code\":\"402\"")) {
                ToastUtil.show(activity, "该订单数据为空，已退出该订单详情页");
            }else if (responseData.contains("\"code\":\"401\"")) {
                ToastUtil.show(activity, "对该订单没有操作权限，已退出该订单详情页");
            }
        }
        // The screen is left whatever the code was.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * 清除订单缓存后上传施工图片
     */
    private void uploadAndFinish() {
        // Cached order info, description and projects are dropped before the upload, so this order
        // is fetched fresh the next time it opens.
        QuickCacheUtil.getInstance().deleteAliasCache(queue_order_info_url+getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache(QUEUE_DESCRIPT_URL+getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache(SHOW_ORDER_URL+getArguments().getString("ordercode"));
        // Sends the files of this order's image folder under form field "img";
        // FinishUploadCallback passes the reply to onFinishOrderResult.
        FileUploader.upload(SUBMIT_MAINTENANCE_IMG_URL,
                "img", activity, FileUtil.getDirectory(activity, "GarviRoImageLoader"),
                orderData.getOrder_info().getOrdercode() + "SimpleMaintenanceItemFragment", new FinishUploadCallback(this));

    }

    /**
     * 提交完成订单结果，订单处理响应
     * @param responseData
     */
    final void onFinishOrderResult(String responseData) {
        // 200 and 404 both leave the screen silently; 402 and 401 show a toast first, and every
        // case ends with a pop.
        if (!responseData.contains("\"code\":\"200\"") &&
                !responseData.contains("\"code\":\"404\"")) {
            if (responseData.contains("\"code\":\"402\"")) {
                ToastUtil.show(activity, "该订单数据为空，已退出该订单详情页");
            }else if (responseData.contains("\"code\":\"401\"")) {
                ToastUtil.show(activity, "对该订单没有操作权限，已退出该订单详情页");
            }
        }
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * 设置锁定/解锁订单
     */
    private final static String LOCK_ORDER_URL = "http://api.example/api/order/order_queue/lock_order";
    private final static String UNLOCK_ORDER_URL = "http://api.example/api/order/order_queue/unlock_order";
    private void setOrderLocked(boolean toLocked) {
        // toLocked true picks lock_order and false picks unlock_order; both send only the order
        // code.
        String url = toLocked ? LOCK_ORDER_URL : UNLOCK_ORDER_URL;
        LinkedHashMap<String, String> m = new LinkedHashMap<>();
        m.put("ordercode", getArguments().getString("ordercode"));
        // LockOrderCallback ignores a 200 reply and turns the switch back on for a 404.
        HttpRequest.post(this, url, m, new LockOrderCallback(this));
    }
    /**
     * 打印小票
     *
     * */
    private BluetoothAdapter bluetoothAdapter = null;
    /**
     * Static, so every instance shares it and it outlives this fragment; it is created once, with
     * the mHandler of the first fragment that printed.
     */
    public static BluetoothPrinter mService = null;
    /**
     * PrinterHandler calls printReceipt again when the printer reports STATE_CONNECTED.
     */
    private final Handler mHandler = new PrinterHandler(this);
    public void printReceipt(){

        // 获得蓝牙适配器
        if (bluetoothAdapter == null) {
            // The adapter is fetched once per fragment; null means the device has no Bluetooth, so
            // a toast is shown and the print stops.
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // 确认设备是否支持蓝牙设备
            if (bluetoothAdapter == null) {
                Toast.makeText(activity, "您的设备不支持蓝牙", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // 如果蓝牙适配器没有启用，确认用户允许启用蓝牙
        if (!bluetoothAdapter.isEnabled()) {
            // With Bluetooth off, the user is asked to turn it on under request code 2; this call
            // prints nothing.
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, 2);
        }
        else {
            if (mService == null) {
                // 设置蓝牙打印服务
                mService = new BluetoothPrinter(activity, mHandler);
            }
            // When not connected, the device list opens under request code 1; once a connection is
            // reported, PrinterHandler starts the print again.
            if (mService.getState() != BluetoothPrinter.STATE_CONNECTED) {
                Toast.makeText(activity, "蓝牙没有连接", Toast.LENGTH_SHORT).show();
                // 启动设备列表服务
                Intent serverIntent = new Intent(activity, DeviceListFragment.class);
                startActivityForResult(serverIntent, 1);
            }else{
                // initPrinter resets the printer. Mode 0 is used for the star lines, date and
                // footer text; mode 1 for the title, store name and the lines that follow the QR
                // code.
                mService.initPrinter();
                mService.setMode(0);
                printText("****");
                printText("");
                mService.setMode(1);
                printText(printTitle);
                mService.setMode(0);
                printText("****\n");
                // 门店名称
                mService.setMode(1);
                printText(shopName+"\n");
                mService.clearFormat();
                //打印时间
                mService.setMode(0);
                // The pattern gives year, month and day with Chinese unit characters, then 24-hour
                // time; the current millis are wrapped in java.sql.Date only to be formatted.
                String date = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss").format(new java.sql.Date(System.currentTimeMillis()));
                printText(date+"\n");
                mService.initPrinter();

                ByteArrayOutputStream baos = new ByteArrayOutputStream();    //新建一个字节数组输出流对象
                // The file is loaded scaled to 370 by 370, then compressed to JPEG at quality 100
                // and decoded again, so the QR code is printed from the decoded JPEG.
                Bitmap bmp = BitmapLoader.loadScaled(qrImageFile.getAbsolutePath(), 370, 370);

                bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                ByteArrayInputStream swapStream = new ByteArrayInputStream(baos.toByteArray());      //从字节数组中得到输入流
                Bitmap imgBitmap = BitmapFactory.decodeStream(swapStream);   //上面创建的输入流得到一个 bitmap 对象
                printQrCode(imgBitmap);
                mService.initPrinter();
                mService.setMode(0);
                printText("[扫描二维码可了解订单进度]\n");
                printText(" \n");
                mService.clearFormat();
                mService.setMode(1);
                // Elements 1 and 2 of extraLines come next, then a fixed "not yet paid" payment
                // line and three blank lines.
                printText(extraLines[1]+"\n");
                printText(extraLines[2]+"\n");
                printText("支付方式:"+"暂未付款"+"\n");
                printText(" \n");
                printText(" \n");
                printText(" \n");
                // The detail screen is popped right after the data is written to the printer.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * 打印文字
     * @param msg 打印的内容
     * */
    private void printText(String msg) {
        // Empty messages are skipped, so printText("") in printReceipt sends nothing.
        if (msg.length() > 0) {
            byte[] send;
            try {
                send = msg.getBytes("");
            } catch (UnsupportedEncodingException e) {
                send = msg.getBytes();
            }
            // 传到打印机上打印
            mService.write(send);
        }
    }
    /**
     * 用于打印的二维码
     * @param mBitmap 二维码的Bitmap图片
     * */
    private void printQrCode(Bitmap mBitmap){
        //判断是否是连接状态
        if (mService.getState() != BluetoothPrinter.STATE_CONNECTED) {
            // printQrCode checks the connection again and only shows a toast when it has dropped.
            Toast.makeText(activity, "蓝牙没有连接", Toast.LENGTH_SHORT).show();
        } else {
            // An empty write comes before and after the image, and initPrinter resets the format
            // before the encoded bitmap is sent.
            mService.write(new byte[]{});
            mService.initPrinter();
            // BitmapPrintEncoder turns the bitmap into the bytes written to the printer.
            byte[] sendData = BitmapPrintEncoder.encode(mBitmap);
            // 发送数据
            mService.write(sendData);
            mService.write(new byte[]{});
        }
    }

    /** What one of the screen's actions does once the order's current state is fetched. */
    interface OrderInfoListener {
        /**
         * isFree is the order's is_free value, where 1 means the order may be changed.
         */
        void onOrderInfo(int isFree);
    }

    /** Progress of the order's media upload: the bar follows arg1, the cover goes at 100. */
    static class ItemMessageHandler extends Handler {
        private final SimpleMaintenanceItemFragment fragment;

        ItemMessageHandler(SimpleMaintenanceItemFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The field is null after unbind, so late progress messages are dropped.
            if (fragment.numberbar1 != null) fragment.numberbar1.setProgress(msg.arg1);
            // Only exactly 100 hides the overlay; for example 99 moves the bar but keeps the
            // overlay.
            if (msg.arg1 == 100 && fragment.LoadingIndicatorView != null) {
                fragment.LoadingIndicatorView.setVisibility(View.GONE);
            }
        }
    }

    /** The order's repair projects (seller_show_order): kept and listed; with none, "add" is offered instead of "modify". */
    static class SellerOrderCallback implements HttpRequest.SuccessListener {
        private final SimpleMaintenanceItemFragment fragment;

        SellerOrderCallback(SimpleMaintenanceItemFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(String data, boolean isRefreshAll) {
            // A detached fragment or an unbound view ends the reply here.
            if (fragment.getActivity() == null || fragment.Maintenanceplan == null) return;
            // A reply without code 200 shows a toast and keeps the previous repairProjects and
            // list.
            if (!data.contains("\"code\":\"200\"")) {
                ToastUtil.show(fragment.getActivity(), "当前维修项目数据有误请重新加载");
                return;
            }
            RepairProjectBean bean = new Gson().fromJson(data, RepairProjectBean.class);
            fragment.repairProjects = bean;
            // The container is cleared first, so each reply redraws the list instead of adding to
            // it.
            fragment.Maintenanceplan.removeAllViews();
            if (bean.getData() != null && bean.getData().getOrignal() != null && bean.getData().getOrignal().size() > 0) {
                // 配件的 parts_fee 作为价格，count 作为所选数量
                for (RepairProjectBean.DataBean.OrignalBean project : bean.getData().getOrignal()) {
                    // Each part's parts_fee becomes its price and its count its selected quantity,
                    // so the renderer shows the amounts stored on the order.
                    for (RepairProjectBean.DataBean.PartsBean part : project.getParts()) {
                        part.setPrice(part.getParts_fee());
                        part.setSelectCount(part.getCount());
                    }
                }
                ProjectListRenderer.render(fragment.getActivity(), bean, fragment.Maintenanceplan, null, false, null);
                // With projects present, only "modify" is shown; with none, only "add".
                fragment.onClickModifyTheProgram.setVisibility(View.VISIBLE);
                fragment.onClickAddTheProgram.setVisibility(View.GONE);
            } else {
                fragment.onClickAddTheProgram.setVisibility(View.VISIBLE);
                fragment.onClickModifyTheProgram.setVisibility(View.GONE);
            }
        }
    }

    /** Reply of simple_manage_assign: the chosen seller or inspector is shown. */
    static class AssignWorkersCallback extends HttpCallback.StringCallback {
        private final SimpleMaintenanceItemFragment fragment;
        private final String role;
        private final String names;

        AssignWorkersCallback(SimpleMaintenanceItemFragment fragment, String role, String names) {
            this.fragment = fragment;
            this.role = role;
            this.names = names;
        }

        @Override
        public void onSuccess(String response) {
            // A detached fragment ends the reply here, so no view is touched.
            if (fragment.getActivity() == null) return;
            if (!response.contains("\"code\":\"200\"")) {
                ToastUtil.show(fragment.getActivity(), "操作选择人员失败");
                return;
            }
            // roleFromType returns only "seller", "inspector" or an empty role, and an empty role
            // never reaches submitAssignment, so these two cases cover every reply.
            switch (role) {
                case "seller":
                    fragment.onClicksales.setText(names);
                    break;
                case "inspector":
                    fragment.onClickinspector.setText(names);
                    break;
            }
        }
    }

    /** Reply of queue_order_info for an action: the order is kept and the action goes on with its is_free; a failure closes its loading dialog. */
    static class OrderInfoRequestCallback extends HttpCallback.StringCallback {
        private final SimpleMaintenanceItemFragment fragment;
        private final LoadingDialog dialog;
        private final OrderInfoListener listener;

        OrderInfoRequestCallback(SimpleMaintenanceItemFragment fragment, LoadingDialog dialog, OrderInfoListener listener) {
            this.fragment = fragment;
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onSuccess(String response) {
            if (fragment.getActivity() == null) return;
            SimpleWashingItemBean bean = new Gson().fromJson(response, SimpleWashingItemBean.class);
            // A reply without data keeps the old orderData, and the listener still runs with the
            // old is_free.
            if (bean != null && bean.getData() != null) fragment.orderData = bean.getData();
            // The dialog is not dismissed here; chooseSeller's and chooseInspector's lambdas
            // dismiss it.
            listener.onOrderInfo(fragment.orderData.getIs_free());
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            // A failure only closes the dialog; the listener is not called.
            if (dialog != null) dialog.dismiss();
        }
    }

    /**
     * After a people or plan choice: when the order is free the choice goes on (IsPlanOrModifyBean
     * true, with the event's type); when someone has locked it, the choice is dropped and the locker
     * is named.
     */
    static class IsFreeOrderCallback implements OrderInfoListener {
        private final SimpleMaintenanceItemFragment fragment;
        private final MaintenanceItemIsFreeOrderBean data;

        IsFreeOrderCallback(SimpleMaintenanceItemFragment fragment, MaintenanceItemIsFreeOrderBean data) {
            this.fragment = fragment;
            this.data = data;
        }

        @Override
        public void onOrderInfo(int isFree) {
            // The event goes out in both cases and carries whether is_free is 1 along with the
            // original event's msg.
            EventBus.getDefault().post(new IsPlanOrModifyBean(isFree == 1, data.getMsg()));
            if (isFree != 1) {
                DialogUtil.showMessage(fragment.getActivity(), "该订单已锁单",
                        "锁单人：" + fragment.orderData.getLock_staff().getLock_staff_name());
            }
        }
    }

    /** 确定 in the "show the new photos?" question: the order's photos and videos are listed again. */
    static class PendingImageConfirmCallback implements ConfirmDialogHelper.Callback {
        private final SimpleMaintenanceItemFragment fragment;

        PendingImageConfirmCallback(SimpleMaintenanceItemFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onConfirm() {
            // The check covers a confirmation that arrives after the view has been unbound.
            if (fragment.constructionImg != null) fragment.loadConstructionImages();
        }
    }

    /** A tapped construction photo opens large in the picture viewer; a tapped video is played. */
    static class ConstructionImageCallback implements ImageListLoader.Callback {
        private final SimpleMaintenanceItemFragment fragment;

        ConstructionImageCallback(SimpleMaintenanceItemFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLoad(View topView, JSONObject extra) {
        }

        @Override
        public void onLongClick(View topView) {
        }

        @Override
        public void onItemClick(String path, String type) {
            // Only type "video" is played; any other type, null included, opens as a picture.
            if ("video".equals(type)) {
                EventBus.getDefault().post(new PlayVideoBean(path));
            } else {
                Intent intent = new Intent(fragment.getActivity(), com.garviro.carousel.PictureShowMainActivity.class);
                // The picture viewer receives a one-element array holding the tapped path.
                intent.putExtra("imgPath", new String[]{path});
                fragment.startActivity(intent);
            }
        }
    }

    /** Reply of queue_order_info before choosing the mechanics: per project, unless the order is locked. */
    static class ConstructionWorkersCallback extends HttpCallback.StringCallback {
        private final SimpleMaintenanceItemFragment fragment;
        private final LoadingDialog dialog;

        ConstructionWorkersCallback(SimpleMaintenanceItemFragment fragment, LoadingDialog dialog) {
            this.fragment = fragment;
            this.dialog = dialog;
        }

        @Override
        public void onSuccess(String response) {
            // The dialog closes first, whatever keepOrderInfo decides.
            dialog.dismiss();
            if (!fragment.keepOrderInfo(response)) return;
            Bundle bundle = new Bundle();
            bundle.putString("ordercode", fragment.getArguments().getString("ordercode"));
            // Type "6" makes the picker's choices come back through roleFromType with an empty
            // role, so they are relayed instead of submitted.
            bundle.putString("Type", "6");
            fragment.createAddFragmentBean().setFragment(new ProjectSelectPeopleFragment()).setBundle(bundle)
                    .setAliasName("ProjectSelectPeopleFragment").commit();
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            dialog.dismiss();
        }
    }

    /** Reply of queue_order_info before changing the repair plan: the plan screen, unless the order is locked. */
    static class RepairProgramCallback extends HttpCallback.StringCallback {
        private final SimpleMaintenanceItemFragment fragment;
        private final LoadingDialog dialog;

        RepairProgramCallback(SimpleMaintenanceItemFragment fragment, LoadingDialog dialog) {
            this.fragment = fragment;
            this.dialog = dialog;
        }

        @Override
        public void onSuccess(String response) {
            dialog.dismiss();
            // A locked order stops here, after keepOrderInfo has shown who locked it.
            if (!fragment.keepOrderInfo(response)) return;
            Bundle bundle = new Bundle();
            bundle.putString("ordercode", fragment.getArguments().getString("ordercode"));
            fragment.createAddFragmentBean().setFragment(new NewPlanOrModifyFragment()).setBundle(bundle)
                    .setAliasName("NewPlanOrModifyFragment").commit();
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            dialog.dismiss();
        }
    }

    /**
     * Reply of queue_order_info before taking construction photos: the photo / video picker, unless
     * the order is locked; coming back, the screen asks whether to list the new ones.
     */
    static class ConstructionInfoCallback extends HttpCallback.StringCallback {
        private final SimpleMaintenanceItemFragment fragment;

        ConstructionInfoCallback(SimpleMaintenanceItemFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(String response) {
            if (!fragment.keepOrderInfo(response)) return;
            // The flag is set before the picker opens, so the next onResume with order data asks
            // whether to list the new files.
            pendingReload = true;
            DialogUtil.showImagePickerDialog(fragment.getActivity(), FileUtil.getDirectory(fragment.getActivity(), "GarviRoImageLoader"),
                    fragment.orderData.getOrder_info().getOrdercode() + "SimpleMaintenanceItemFragment", 8);
        }
    }

    /** Reply of queue_order_info on closing: the screen is left with the reply's reason. */
    static class CloseOrderCallback extends HttpCallback.StringCallback {
        private final SimpleMaintenanceItemFragment fragment;
        private final LoadingDialog dialog;

        CloseOrderCallback(SimpleMaintenanceItemFragment fragment, LoadingDialog dialog) {
            this.fragment = fragment;
            this.dialog = dialog;
        }

        @Override
        public void onSuccess(String response) {
            dialog.dismiss();
            // The dialog is closed even when the fragment is detached, but the result is handled
            // only while attached.
            if (fragment.getActivity() == null) return;
            fragment.onCloseOrderResult(response);
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            dialog.dismiss();
        }
    }

    /** Reply of the upload that finishes the order: the screen is left with the reply's reason. */
    static class FinishUploadCallback implements FileUploader.Callback {
        private final SimpleMaintenanceItemFragment fragment;

        FinishUploadCallback(SimpleMaintenanceItemFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFinish(String response) {
            // A detached fragment ignores the reply, so the screen is not popped.
            if (fragment.getActivity() == null) return;
            fragment.onFinishOrderResult(response);
        }
    }

    /** Reply of lock_order / unlock_order: 404 means someone else holds the lock, so the switch goes back to locked. */
    static class LockOrderCallback extends HttpCallback.StringCallback {
        private final SimpleMaintenanceItemFragment fragment;

        LockOrderCallback(SimpleMaintenanceItemFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(String response) {
            // A 200 reply, or a detached fragment, needs no action; the switch already shows the
            // state the user chose.
            if (fragment.getActivity() == null || response.contains("\"code\":\"200\"")) return;
            // Only 404 turns the switch back on; any other code leaves it as the user set it.
            if (response.contains("\"code\":\"404\"")) {
                ToastUtil.show(fragment.getActivity(), "该订单已被他人锁单");
                // The listener is muted around setChecked, so turning the switch back on does not
                // send another lock request.
                fragment.lockChangeEnabled = false;
                fragment.lock.setChecked(true);
                fragment.lockChangeEnabled = true;
            }
        }
    }

    /** The printer's state messages: once it is connected, the receipt is printed. */
    static class PrinterHandler extends Handler {
        private final SimpleMaintenanceItemFragment fragment;

        PrinterHandler(SimpleMaintenanceItemFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            // Every connected notification starts a full print; all other messages are ignored.
            if (msg.what == BluetoothPrinter.MESSAGE_STATE_CHANGE && msg.arg1 == BluetoothPrinter.STATE_CONNECTED) {
                fragment.printReceipt();
            }
        }
    }

    /** The order's QR code dialog: it only shows the code, so its buttons just close it. */
    static class QrCodeDialogCallback implements DialogUtil.Callback {
        private final SimpleMaintenanceItemFragment fragment;

        QrCodeDialogCallback(SimpleMaintenanceItemFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The dialog only shows the code, so confirming has nothing else to do.
         */
        @Override
        public void onConfirm() {
        }
    }

    /**
     * Keeps the order of a queue_order_info reply; true when the order is free to change, else the
     * locker is named.
     */
    final boolean keepOrderInfo(String response) {
        // A detached fragment returns false, so the callers open nothing.
        if (getActivity() == null) return false;
        SimpleWashingItemBean bean = new Gson().fromJson(response, SimpleWashingItemBean.class);
        // A reply without data keeps the previous orderData, and the is_free check below uses
        // that.
        if (bean != null && bean.getData() != null) orderData = bean.getData();
        // is_free 1 lets the caller go on; any other value shows who locked the order and returns
        // false.
        if (orderData.getIs_free() == 1) return true;
        DialogUtil.showMessage(activity, "该订单已锁单", "锁单人：" + orderData.getLock_staff().getLock_staff_name());
        return false;
    }
}
