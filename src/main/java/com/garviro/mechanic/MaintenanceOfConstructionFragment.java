/*
 * Runs a mechanic's work screen for one repair order, whose code comes from the fragment
 * arguments. On lazy load it sends three requests (order details, the order's work items and the
 * count of appended items), each with a callback object built around this fragment; the loaded
 * beans are kept in repairDetails and repairProject. currentIndex picks the work item that every
 * button and request acts on. Button visibility follows that item's status and whether the current
 * user's alias is among its staff. A bottom panel shows one of four info tabs (parts, customer,
 * staff, construction media) with slide-and-fade animations, and photos and videos go into a local
 * directory keyed by subjectKey.
 */
package com.garviro.mechanic;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.LiRepairProjectBean;
import com.garviro.bean.MechanicAddProjectFragmentBean;
import com.garviro.bean.PromptSumBean;
import com.garviro.bean.RefreshProjectPromptSumBean;
import com.garviro.bean.RepairDetailsBean;
import com.garviro.util.AppConstants;
import com.garviro.util.FileUploader;
import com.garviro.util.FileUtil;
import com.garviro.util.ImageListLoader;
import com.garviro.image.ImageLoader;
import com.garviro.http.HttpRequest;
import com.garviro.project_base_config.widget.numberprogressbar.NumberProgressBar;
import com.garviro.project_base_config.widget.numberprogressbar.OnProgressBarListener;
import com.garviro.ui.MainActivity;
import com.garviro.ui.dialog.AVLoadingIndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

//维修施工
public class MaintenanceOfConstructionFragment extends BaseFragment implements View.OnTouchListener, OnProgressBarListener {
    /**
     * ButterKnife.bind in createContentView fills these fields and unbind in onDestroyView clears
     * them, so methods that can run after the view is gone first check one bound field for null.
     */
    @Bind(R.id.log)
    ImageView log;
    @Bind(R.id.carInfo)
    TextView carInfo;
    @Bind(R.id.LicensePlateNumber)
    TextView LicensePlateNumber;
    @Bind(R.id.deleteOrder)
    TextView deleteOrder;//放弃工单
    @Bind(R.id.rl_carInfo)
    RelativeLayout rlCarInfo;
    @Bind(R.id.spaceConstruction_001)
    View spaceConstruction001;
    @Bind(R.id.hsv)
    HorizontalScrollView hsv;
    @Bind(R.id.projectInfo)
    TextView projectInfo;
    @Bind(R.id.tv_constructionName)
    TextView tvConstructionName;
    @Bind(R.id.constructionName)
    TextView constructionName;
    @Bind(R.id.space_111)
    View space111;
    @Bind(R.id.tv_addProject)
    TextView tvAddProject;//添加项目
    @Bind(R.id.space_222)
    View space222;
    @Bind(R.id.onclick_addProject)
    View onclickAddProject;
    @Bind(R.id.tv_consumables)
    TextView tvConsumables;
    @Bind(R.id.consumables)
    TextView consumables;
    @Bind(R.id.space_333)
    View space333;
    @Bind(R.id.onclick_projectInfo)
    View onclickProjectInfo;
    @Bind(R.id.tv_customer)
    TextView tvCustomer;
    @Bind(R.id.customer)
    TextView customer;
    @Bind(R.id.space_444)
    View space444;
    @Bind(R.id.onclick_customer)
    View onclickCustomer;
    @Bind(R.id.tv_aboutPeople)
    TextView tvAboutPeople;
    @Bind(R.id.aboutPeople)
    TextView aboutPeople;
    @Bind(R.id.space_555)
    View space555;
    @Bind(R.id.onclick_aboutPeople)
    View onclickAboutPeople;
    @Bind(R.id.Unconstruction)
    RelativeLayout Unconstruction;
    @Bind(R.id.InfoTitle)
    TextView InfoTitle;
    @Bind(R.id.closeConstructionItem)
    ImageView closeConstructionItem;
    @Bind(R.id.Customer_ActionBar_Select_Item)
    LinearLayout CustomerActionBarSelectItem;
    @Bind(R.id.mmHorizontalScrollView)
    LinearLayout mmHorizontalScrollView;
    @Bind(R.id.HSV_mmHorizontalScrollView)
    HorizontalScrollView HSVMmHorizontalScrollView;
    @Bind(R.id.img_space1)
    View imgSpace1;
    @Bind(R.id.onclick_A_small_video)
    TextView onclickASmallVideo;
    @Bind(R.id.img_space2)
    View imgSpace2;
    @Bind(R.id.img_space3)
    View imgSpace3;
    @Bind(R.id.onclick_photograph)
    TextView onclickPhotograph;
    @Bind(R.id.img_space4)
    View imgSpace4;
    @Bind(R.id.img_space5)
    View imgSpace5;
    @Bind(R.id.onclick_picture)
    TextView onclickPicture;
    @Bind(R.id.getimg)
    LinearLayout getimg;
    @Bind(R.id.rl_InfoTitle)
    LinearLayout rlInfoTitle;
    @Bind(R.id.Customer_ActionBar_Select)
    RelativeLayout CustomerActionBarSelect;
    @Bind(R.id.construction)
    RelativeLayout construction;
    @Bind(R.id.All)
    RelativeLayout All;
    @Bind(R.id.spaceConstruction_008)
    View spaceConstruction008;
    @Bind(R.id.spaceConstruction_002)
    View spaceConstruction002;
    @Bind(R.id.writtenWordsTime)
    TextView writtenWordsTime;
    @Bind(R.id.chronometer)
    Chronometer chronometer;
    @Bind(R.id.All_time_hms1)
    RelativeLayout AllTimeHms1;
    @Bind(R.id.spaceConstruction_003)
    View spaceConstruction003;
    @Bind(R.id.spaceConstruction_004)
    View spaceConstruction004;
    @Bind(R.id.spaceConstruction_005)
    View spaceConstruction005;
    @Bind(R.id.onclick_projectInfo1)
    ImageView onclickProjectInfo1;
    @Bind(R.id.onclickconstructionInfoImg1)
    ImageView onclickconstructionInfoImg1;
    @Bind(R.id.onclick_customer1)
    ImageView onclickCustomer1;
    @Bind(R.id.onclick_aboutPeople1)
    ImageView onclickAboutPeople1;
    @Bind(R.id.constructionInfoImg_All)
    LinearLayout constructionInfoImgAll;
    @Bind(R.id.finishOrder)
    TextView finishOrder;
    @Bind(R.id.orderConstructionItem)
    RelativeLayout orderConstructionItem;
    @Bind(R.id.mHorizontalScrollView)
    LinearLayout mHorizontalScrollView;
    @Bind(R.id.IndicatorView)
    AVLoadingIndicatorView IndicatorView;
    @Bind(R.id.numberbar1)
    NumberProgressBar numberbar1;
    @Bind(R.id.LoadingIndicatorView)
    RelativeLayout LoadingIndicatorView;
    @Bind(R.id.go)
    TextView go;
    @Bind(R.id.tvAddProjectSum)
    TextView tvAddProjectSum;
    @Bind(R.id.goFalse)
    TextView goFalse;
    @Bind(R.id.finishOrderFlase)
    TextView finishOrderFlase;
    @Bind(R.id.suspended)
    TextView suspended;
    @Bind(R.id.OnclickRestoreConstruction)
    TextView OnclickRestoreConstruction;
    /**
     * Set by showSelectPanel and read by hideSelectPanel, so a hide needs an earlier show;
     * selectTab always passes rlInfoTitle here.
     */
    View panelView;    //要动态显示和隐藏的View
    /**
     * A touch arrives as a series of events (down, moves, up), and onTouch clears this after the
     * first one so the same gesture does not start the hide animation again.
     */
    boolean canHideOnTouch = true;    //控制在onTouch方法中隐藏控件
    /**
     * Set by selectTab to the tab that opened the panel; hideSelectPanel re-enables it and greys
     * its label.
     */
    private View selectedView;        //点击后处于选中状态的View
    /**
     * Index into getOrignal(); start, restore, time query, finish and the parts tab all read the
     * item at this index, which starts at 0.
     */
    int currentIndex = 0;//当前项目下标
    /**
     * The two request codes let AppConstants.pickImage tell a gallery pick (0) from a camera shot
     * (111).
     */
    private final int pictureRequestCode = 0;//选择图片请求码
    private final int photoRequestCode = 111;//拍照请求码
    /**
     * Created in initFragment and shared with pickImage, recordVideo, uploadFile and
     * ImageListLoader, which all pair it with subjectKey.
     */
    File imageDir;//图片目录
    /**
     * Built in updateProjectList from orderCode plus the first item's subject_id; for example
     * orderCode "A100" and subject_id "7" give "A1007".
     */
    String subjectKey;
    /**
     * Sent as the images and video params by submitFinishOrder.
     */
    String images;//图片
    String video;//视频
    private RepairDetailsBean repairDetails;
    private LinearLayout partsContainer;
    LiRepairProjectBean repairProject;//工单工位
    String orderCode;
    /**
     * onClick sets this just before uploadFile, so the later submitFinishOrder sends it as the
     * pause param.
     */
    String pauseState;
    /**
     * The handler is built with this fragment.
     */
    Handler handler = new ConstructionHandler(this);

    @Override
    public View createContentView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout attributes are not resolved against
        // container.
        View view = inflater.inflate(R.layout.maintenance_of_construction_fragment, null);
        // Binding must come before the field uses below, such as numberbar1 and the touch targets.
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView; EventBus refuses a second register of the same
        // subscriber, so the two must stay balanced.
        EventBus.getDefault().register(this);
        // Needs activity to be set, because the directory is resolved against it.
        initFragment();//创建图片目录
        numberbar1.setOnProgressBarListener(this);
        // onTouch returns true for all four views set here, so their touches are consumed and
        // never reach the views beneath them.
        CustomerActionBarSelect.setOnTouchListener(this);//触摸时隐藏
        LoadingIndicatorView.setOnTouchListener(this);//拦截触摸
        All.setOnTouchListener(this);
        rlInfoTitle.setOnTouchListener(this);
        // getArguments() must be non-null and hold "key", or this line throws.
        orderCode = getArguments().getString("key");
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The three requests below share this single map, which holds only ordercode.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("ordercode", getArguments().getString("key"));
        HttpRequest.request(this, "http://s.carshop.example/api/order/repair_order/repair_order_info", map, new OrderInfoCallback(this));
        //请求工单工位
        HttpRequest.request(this, "http://s.carshop.example/api/order/repair_order/seller_show_order", map, new OrderProjectCallback(this));
        requestAppendSubjectsNum(map);
    }

    /**
     * Shared by onLazyLoad and the EventBus refresh, so the badge is filled both at load and on
     * later change notices.
     */
    private void requestAppendSubjectsNum(LinkedHashMap<String, String> params) {
        HttpRequest.request(this, "http://s.carshop.example/api/order/repair_order/get_append_subjects_num", params,
                new AppendSubjectsNumCallback(this));
    }

    //修改追加项目数量 eventbus 通知
    // ThreadMode.MAIN 请注意一定要在主线程中处理 接收到eventbus的通知刷新数据请求
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshProjectPromptSumBean refresh) {
        // A fresh map is built for each notice rather than reusing the one from onLazyLoad.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("key"));
        requestAppendSubjectsNum(params);
    }

    //显示追加项目数量
    void showPromptSum(PromptSumBean promptSum) {
        // A null field means the view was already unbound. A count above zero shows the badge, so
        // 3 shows "3", while 0 or less hides it; showAddProject later reads this visibility.
        if (tvAddProjectSum != null) {
            if (promptSum.getData() > 0) {
                tvAddProjectSum.setVisibility(View.VISIBLE);
                tvAddProjectSum.setText(promptSum.getData() + "");
            } else {
                tvAddProjectSum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The stored bean is what restartRepair, startRepair, queryOperTime, submitFinishOrder and the
     * parts tab read through currentIndex.
     */
    void setRepairProject(LiRepairProjectBean repairProject) {
        this.repairProject = repairProject;
        //显示工位信息
        updateProjectList(repairProject);
    }

    void updateProjectList(LiRepairProjectBean repairProject) {
        // Needs at least one work item; an empty list throws at get(0).
        subjectKey = orderCode + repairProject.getData().getOrignal().get(0).getSubject_id();
        int size = repairProject.getData().getOrignal().size();
        final List<LiRepairProjectBean.DataBean.OrignalBean> orignal = repairProject.getData().getOrignal();
        //判断当前工位是否已领取
        refreshActionButtons(orignal, currentIndex);//根据订单状态判断按钮是否显示
        // The runnable receives the item count and the item list.
        activity.runOnUiThread(new UiUpdateRunnable(this, size, orignal));//显示最初始列表
    }

    //设置背景
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    void setStatusBackground(String key, TextView text, int is_oper) {
        // getResources() throws while the fragment is detached, hence the isAdded check. key must
        // be non-null, since a switch on a String calls its hashCode.
        if (!isAdded() || text == null) {
            return;
        }
        //工单状态：暂停中、待施工、施工中、施工完、合格
        switch (key) {
            case "暂停中":
                text.setBackground(getResources().getDrawable(R.drawable.maintenance_project_bg_1));
                break;
            case "待施工":
                text.setBackground(getResources().getDrawable(R.drawable.maintenance_project_bg_2));
                break;
            case "施工中":
                // Only the in-progress state depends on is_oper: 1 gives bg_4 and any other value
                // gives bg_3. An unknown key matches no case and leaves the background unchanged.
                if (is_oper == 1) {
                    text.setBackground(getResources().getDrawable(R.drawable.maintenance_project_bg_4));
                } else {
                    text.setBackground(getResources().getDrawable(R.drawable.maintenance_project_bg_3));
                }
                break;
            case "施工完":
                text.setBackground(getResources().getDrawable(R.drawable.maintenance_project_bg_5));
                break;
            case "合格":
                text.setBackground(getResources().getDrawable(R.drawable.maintenance_project_bg_5));
                break;
        }
    }

    /**
     * Checks run in a fixed order: a user not listed in the item's staff aliases gets no start
     * button whatever the status, then finished or qualified items, then items waiting to start.
     * Everything else, paused or in progress, shows the construction bar. Needs index to be within
     * orignal.
     */
    void refreshActionButtons(List<LiRepairProjectBean.DataBean.OrignalBean> orignal, int index) {
        if (Unconstruction == null || construction == null) {
            return;
        }
        System.out.println("当前状态" + orignal.get(index).getStatus());
        if (!orignal.get(index).getStaff_alias().contains(MainActivity.userAlias)) {
            //非当前员工隐藏开始按钮
            Unconstruction.setVisibility(View.VISIBLE);
            construction.setVisibility(View.GONE);
            go.setVisibility(View.GONE);
            goFalse.setVisibility(View.GONE);
        } else if (orignal.get(index).getStatus().equals("施工完") || orignal.get(index).getStatus().equals("合格")) {
            //施工完成或者合格后隐藏开始按钮
            Unconstruction.setVisibility(View.VISIBLE);
            construction.setVisibility(View.GONE);
            go.setVisibility(View.GONE);
            goFalse.setVisibility(View.GONE);
        } else if (orignal.get(index).getStatus().equals("待施工")) {
            //设置领取工单 显示可以开始还是不可以显示
            Unconstruction.setVisibility(View.VISIBLE);
            construction.setVisibility(View.GONE);
            System.out.println("当前等于" + orignal.get(index).getIs_oper());
            // For an item waiting to start, is_oper 1 shows the active start button go, and any
            // other value shows the inactive goFalse in its place.
            if (orignal.get(index).getIs_oper() == 1) {
                System.out.println("当前等于1");
                go.setVisibility(View.VISIBLE);
                goFalse.setVisibility(View.GONE);
            } else {
                System.out.println("当前等于2");
                go.setVisibility(View.GONE);
                goFalse.setVisibility(View.VISIBLE);
            }
        } else {
            // Paused items show only the restore button, while in-progress items show finish and
            // pause.
            if (orignal.get(index).getStatus().equals("暂停中")) {
                finishOrder.setVisibility(View.GONE);
                suspended.setVisibility(View.GONE);
                OnclickRestoreConstruction.setVisibility(View.VISIBLE);
            } else {
                finishOrder.setVisibility(View.VISIBLE);
                suspended.setVisibility(View.VISIBLE);
                OnclickRestoreConstruction.setVisibility(View.GONE);
            }
            //施工中 显示施工时间，完工、暂停
            Unconstruction.setVisibility(View.GONE);
            construction.setVisibility(View.VISIBLE);
            // Elapsed time is queried again for the current item each time this branch runs.
            queryOperTime("http://s.carshop.example/api/order/order_queue/oper_time");
        }
    }

    void showRepairDetails(RepairDetailsBean response) {
        // A null carInfo means the view is unbound, so nothing is stored or shown.
        if (carInfo == null) {
            return;
        }
        // The staff and customer tabs read this bean, so it must be loaded before either tab is
        // opened.
        repairDetails = response;
        //顶部订单信息
        ImageLoader.getInstance().displayImage(response.getData().getOrder_info().getBrand_img(), log, true);
        LicensePlateNumber.setText(response.getData().getOrder_info().getCar_number());
        // Brand and model are joined with no separator.
        carInfo.setText(response.getData().getOrder_info().getCar_brand() + response.getData().getOrder_info().getCar_type());
        constructionName.setText(repairDetails.getData().getOrder_info().getStaffs().getServiceman());
    }

    @Override
    public void onDestroyView() {
        // Unbinding, unregistering from EventBus and cancelling requests tagged with this fragment
        // all happen after the base class tears down the view.
        super.onDestroyView();
        ButterKnife.unbind(this);
        //取消当前的页面的 EventBus 注册
        EventBus.getDefault().unregister(this);
        //取消以本页面为标记的请求
        OkHttpUtils.getInstance().cancelTag(this);
    }

    //暂停 pause=1  完工 pause=0
    @OnClick({R.id.deleteOrder, R.id.onclick_addProject, R.id.onclick_projectInfo, R.id.onclick_projectInfo1
            , R.id.onclick_customer, R.id.onclick_customer1, R.id.onclick_aboutPeople, R.id.go
            , R.id.onclick_aboutPeople1, R.id.onclickconstructionInfoImg1, R.id.OnclickRestoreConstruction
            , R.id.finishOrder, R.id.suspended, R.id.closeConstructionItem, R.id.onclick_A_small_video
            , R.id.onclick_photograph, R.id.onclick_picture})
    public void onClick(View view) {
        // Several tabs have two click targets (for example onclick_customer and onclick_customer1)
        // that share one case.
        switch (view.getId()) {
            case R.id.deleteOrder://放弃工单
                abandonOrder("http://s.carshop.example/api/order/order_queue/abandon");
                break;
            case R.id.onclick_addProject://追加项目
                showAddProject();
                break;
            case R.id.onclick_projectInfo:
            case R.id.onclick_projectInfo1://施工耗材
                showPartsInfo();
                break;
            case R.id.onclick_customer:
            case R.id.onclick_customer1://客户信息
                showCustomerInfo();
                break;
            case R.id.onclick_aboutPeople:
            case R.id.onclick_aboutPeople1://相关人员
                showStaffInfo();
                break;
            case R.id.go:
                startRepair("http://s.carshop.example/api/order/order_queue/start_repair");
                break;
            case R.id.onclickconstructionInfoImg1://施工信息
                showConstructionImages();
                break;
            case R.id.finishOrder://完工
                // Finish changes no buttons here, and the finish itself is sent only after the
                // upload, through submitFinishOrder.
                pauseState = "0";
                uploadFile("http://s.carshop.example/api/order/order_queue/upload_file", "img");
                break;
            case R.id.suspended://暂停
                // Pause swaps the buttons to the restore state at once, before the upload and
                // submit finish.
                pauseState = "1";
                finishOrder.setVisibility(View.GONE);
                suspended.setVisibility(View.GONE);
                OnclickRestoreConstruction.setVisibility(View.VISIBLE);
                uploadFile("http://s.carshop.example/api/order/order_queue/upload_file", "img");
                break;
            case R.id.closeConstructionItem://关闭菜单
                hideSelectPanel();
                break;
            case R.id.onclick_A_small_video://小视频
                recordVideo();
                break;
            case R.id.onclick_photograph://拍照
                // The photo goes into imageDir under subjectKey, the same place
                // showConstructionImages reads from.
                AppConstants.pickImage(getActivity(), photoRequestCode, imageDir, subjectKey, 8);
                hideSelectPanel();
                break;
            case R.id.onclick_picture://选择
                AppConstants.pickImage(getActivity(), pictureRequestCode, imageDir, subjectKey, 8);
                hideSelectPanel();
                break;
            case R.id.OnclickRestoreConstruction://继续施工
                restartRepair();
                break;
        }
    }

    private void showAddProject() {
        // The badge shows when the appended-item count was above zero; the event then carries
        // false, and true otherwise.
        if (tvAddProjectSum.getVisibility() == View.VISIBLE) {
            //点击触发eventbus 发送追加项目订单信息
            MechanicAddProjectFragmentBean mechanic = new MechanicAddProjectFragmentBean(orderCode, false);
            EventBus.getDefault().post(mechanic);
        } else {
            MechanicAddProjectFragmentBean mechanic = new MechanicAddProjectFragmentBean(orderCode, true);
            EventBus.getDefault().post(mechanic);
        }
    }

    private void restartRepair() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", orderCode);
        // Only the current item is restarted; refreshing its buttons is left to the callback built
        // around this fragment.
        params.put("subject_id", repairProject.getData().getOrignal().get(currentIndex).getSubject_id());
        HttpRequest.request(this, "http://s.carshop.example/api/order/order_queue/restart_repair", params, new RestartRepairCallback(this));
    }

    void uploadFile(String url, String key) {
        // The callback receives url and key as well.
        FileUploader.upload(url, key, activity, imageDir, subjectKey, new UploadFileCallback(this, url, key));
    }

    //提交工单
    synchronized void submitFinishOrder(String url) {
        // synchronized locks only while the request is built and enqueued, because execute returns
        // before the response arrives. remark is always sent empty.
        System.out.println("ordercode:" + orderCode);
        OkHttpUtils.post().addParams("ordercode", orderCode)
                .addParams("subject_id", repairProject.getData().getOrignal().get(currentIndex).getSubject_id())
                .addParams("pause", pauseState)
                .addParams("remark", "")
                .addParams("images", images)
                .addParams("video", video)
                .url(url)
                .build()
                .execute(new FinishOrderCallback(this));
    }

    private void recordVideo() {
        // Clips go into imageDir under subjectKey, and the panel is closed right after.
        AppConstants.recordVideo(activity, imageDir, subjectKey, 3);
        hideSelectPanel();
    }

    //开始施工
    private synchronized void startRepair(String url) {
        //加载中
        LoadingIndicatorView.setVisibility(View.VISIBLE);//加载中
        // The overlay also consumes touches through onTouch, which blocks other taps while the
        // start request is pending.
        LoadingIndicatorView.setBackgroundColor(getResources().getColor(R.color.loadingIndicator_bg));
        System.out.println("ordercode:" + orderCode);
        System.out.println("subject_id:" + repairProject.getData().getOrignal().get(currentIndex).getSubject_id());
        System.out.println("subject_getIs_oper:" + repairProject.getData().getOrignal().get(currentIndex).getIs_oper());
        System.out.println("subject_getIs_status:" + repairProject.getData().getOrignal().get(currentIndex).getStatus());
        OkHttpUtils.post().addParams("ordercode", orderCode)
                .addParams("subject_id", repairProject.getData().getOrignal().get(currentIndex).getSubject_id())
                .url(url)
                .build()
                .execute(new StartRepairCallback(this));
    }

    //查询施工时间
    private synchronized void queryOperTime(String url) {
        // A GET carrying the same ordercode and subject_id pair as the other item-level calls.
        OkHttpUtils
                .get()
                .addParams("ordercode", orderCode)
                .addParams("subject_id", repairProject.getData().getOrignal().get(currentIndex).getSubject_id())
                .url(url)
                .build()
                .execute(new OperTimeCallback(this));
    }

    //放弃工单
    private synchronized void abandonOrder(String url) {
        //加载中
        LoadingIndicatorView.setVisibility(View.VISIBLE);//加载中
        LoadingIndicatorView.setBackgroundColor(getResources().getColor(R.color.loadingIndicator_bg));
        // Only ordercode is sent, so this acts on the whole order rather than on one item.
        OkHttpUtils
                .post()
                .addParams("ordercode", orderCode)
                .url(url)
                .build()
                .execute(new AbandonOrderCallback(this));
    }

    //显示相关人员
    private void showStaffInfo() {
        // Rows are added in a fixed order, and each value comes from
        // repairDetails.getData().getOrder_info().getStaffs().
        InfoTitle.setText("相关人员");
        //删除所有子view
        CustomerActionBarSelectItem.removeAllViews();
        CustomerActionBarSelectItem.addView(createInfoRow("销售人员", repairDetails.getData().getOrder_info().getStaffs().getSeller()));
        CustomerActionBarSelectItem.addView(createInfoRow("调度人员", repairDetails.getData().getOrder_info().getStaffs().getManage()));
        CustomerActionBarSelectItem.addView(createInfoRow("审核人员", repairDetails.getData().getOrder_info().getStaffs().getAuditor()));
        CustomerActionBarSelectItem.addView(createInfoRow("店长", repairDetails.getData().getOrder_info().getStaffs().getAdmin()));
        CustomerActionBarSelectItem.addView(createInfoRow("检修人员", repairDetails.getData().getOrder_info().getStaffs().getOverhaul()));
        CustomerActionBarSelectItem.addView(createInfoRow("维修人员", repairDetails.getData().getOrder_info().getStaffs().getServiceman()));
        CustomerActionBarSelectItem.addView(createInfoRow("质检人员", repairDetails.getData().getOrder_info().getStaffs().getInspector()));
        selectTab(onclickAboutPeople1, onclickconstructionInfoImg1, onclickCustomer1, onclickProjectInfo1);
    }

    //显示施工信息
    private void showConstructionImages() {
        InfoTitle.setText("施工信息");
        //删除所有子view
        CustomerActionBarSelectItem.removeAllViews();
        // Shows the media strip and the photo, video and gallery buttons, then refills the strip
        // from scratch.
        HSVMmHorizontalScrollView.setVisibility(View.VISIBLE);
        getimg.setVisibility(View.VISIBLE);//显示上传图片
        mmHorizontalScrollView.removeAllViews();//删除所有地View
        // Items come from imageDir under subjectKey, with separate layouts for images and for
        // video thumbnails.
        ImageListLoader.load(activity, mmHorizontalScrollView, R.layout.order_message_item_fragment_image, imageDir, subjectKey, 8, R.layout.order_message_item_fragment_mp4_image, 3, new ImageListCallback(this));
        selectTab(onclickconstructionInfoImg1, onclickCustomer1, onclickAboutPeople1, onclickProjectInfo1);
    }

    //显示施工耗材信息
    private void showPartsInfo() {
        InfoTitle.setText("施工耗材");
        // The container is cleared before the project view is added, so switching tabs never
        // stacks content.
        CustomerActionBarSelectItem.removeAllViews();
        addPartsViews();
        selectTab(onclickProjectInfo1, onclickconstructionInfoImg1, onclickAboutPeople1, onclickCustomer1);
    }

    //显示基本信息
    private void addPartsViews() {
        // createProjectView must run before the loop, because it assigns the partsContainer the
        // loop fills; the finished project view is attached last.
        LiRepairProjectBean.DataBean.OrignalBean currentServiceTab = repairProject.getData().getOrignal().get(currentIndex);
        // 添加工位基本信息
        View projectView = createProjectView(currentServiceTab);
        for (int i = 0; i < currentServiceTab.getParts().size(); i++) {
            LiRepairProjectBean.DataBean.OrignalBean.PartsBean part = currentServiceTab.getParts().get(i);
            View view = createPartView(part);
            partsContainer.addView(view);
        }
        CustomerActionBarSelectItem.addView(projectView);
    }

    //显示耗材信息
    private View createPartView(LiRepairProjectBean.DataBean.OrignalBean.PartsBean partsBean) {
        // Inflated with no parent; the view is later added to partsContainer.
        View view = View.inflate(getActivity(), R.layout.item_quality_control_parts, null);
        TextView tvFixingsName = (TextView) view.findViewById(R.id.tv_fixings_name);
        TextView tvFixingsId = (TextView) view.findViewById(R.id.tv_fixings_id);
        TextView tvFixingsNumber = (TextView) view.findViewById(R.id.tv_fixings_number);

        tvFixingsName.setText(partsBean.getCname());
        tvFixingsId.setText(partsBean.getCommodity_code());
        tvFixingsNumber.setText(partsBean.getCount());
        return view;
    }

    //显示工位基本信息
    private View createProjectView(LiRepairProjectBean.DataBean.OrignalBean currentServiceTab) {
        View view = View.inflate(getActivity(), R.layout.item_project, null);
        TextView tvProjectName = (TextView) view.findViewById(R.id.tv_project_name);
        // partsContainer always points into the most recently inflated project view.
        partsContainer = (LinearLayout) view.findViewById(R.id.ll_parts_container);
        tvProjectName.setText(currentServiceTab.getSubject());
        return view;
    }

    //显示客户信息
    private void showCustomerInfo() {
        InfoTitle.setText("客户信息");
        //删除所有子view
        CustomerActionBarSelectItem.removeAllViews();
        CustomerActionBarSelectItem.addView(createInfoRow("姓名", repairDetails.getData().getOrder_info().getUser_info().getRealname()));
        CustomerActionBarSelectItem.addView(createInfoRow("车牌", repairDetails.getData().getOrder_info().getUser_info().getCar_number()));
        // Here model comes before brand with two spaces between, while the header uses brand then
        // model with no gap.
        CustomerActionBarSelectItem.addView(createInfoRow("车型", repairDetails.getData().getOrder_info().getUser_info().getCar_type() + "  " + repairDetails.getData().getOrder_info().getUser_info().getCar_brand()));
        selectTab(onclickCustomer1, onclickconstructionInfoImg1, onclickAboutPeople1, onclickProjectInfo1);
    }

    //设置item
    private LinearLayout createInfoRow(String label, String value) {
        // Each row is a new inflation with no parent, so it can be added straight to
        // CustomerActionBarSelectItem.
        LinearLayout item = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.order_haocai_infoitem, null);
        TextView tvLabel = (TextView) item.findViewById(R.id.Info);
        TextView tvValue = (TextView) item.findViewById(R.id.infoValue);
        tvLabel.setText(label);
        tvValue.setText(value);
        return item;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes the event. All, the loading overlay and the info title swallow
        // every touch, the backdrop hides the panel on its first event, and other views return
        // false so normal handling goes on.
        switch (view.getId()) {
            case R.id.All:
            case R.id.LoadingIndicatorView:
                return true;
            case R.id.rl_InfoTitle:
                return true;
            case R.id.Customer_ActionBar_Select:
                if (canHideOnTouch) {
                    hideSelectPanel();
                    canHideOnTouch = false;
                }
                return true;
        }

        return false;
    }

    //隐藏动画
    private void hideSelectPanel() {
        //在启动隐藏的动画之前，更改选中按钮的状态
        selectedView.setEnabled(true);
        //没有选中的View，都要将文字设置成灰色
        setTabTextGray(selectedView);
        //隐藏面板的时候，需要测量面板高度
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // An UNSPECIFIED spec lets the panel report its natural height even when it has not been
        // laid out.
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        //因为panelView是初始隐藏的，所以需要测量后才能获取值
        panelView.measure(w, h);
        int height = panelView.getMeasuredHeight();
        // Offsets are in pixels: X stays at 0.1 while Y moves from 0.1 to height, so a 400 px
        // panel slides down 400 px as it fades to 0.1 alpha.
        TranslateAnimation tanim = new TranslateAnimation(0.1f, 0.1f, 0.1f, height);
        tanim.setFillAfter(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
        // AnimationSet(true) makes both children share the set's interpolator, and the 500 ms
        // duration on the set applies to both.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(tanim);
        set.addAnimation(alphaAnimation);
        set.setDuration(500);
        panelView.startAnimation(set);
        // 延迟隐藏动画结束后的内容（渲染位移）
        new HideAnimationRunnable(this).start();

    }


    //显示动画
    private void showSelectPanel(View selectView) {
        // The container is made visible first, because an animation on a child of a GONE parent
        // would not be seen.
        CustomerActionBarSelect.setVisibility(View.VISIBLE);
        this.panelView = selectView;
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        //因为panelView是初始隐藏的，所以需要测量后才能获取值
        panelView.measure(w, h);
        int height = panelView.getMeasuredHeight();
        //位移动画
        TranslateAnimation tanim = new TranslateAnimation(0.1f, 0.1f, height, 0.1f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(tanim);
        set.addAnimation(alphaAnimation);
        set.setDuration(500);
        /**
         * 启动动画
         */
        selectView.startAnimation(set);
    }

    /**
     * Reads deselectedTabs[0] to [2], so it needs at least three; each caller passes exactly
     * three.
     */
    private void selectTab(View selectedTab, View... deselectedTabs) {
        //第一步，显示panel
        showSelectPanel(rlInfoTitle);
        //第二步，将选中的按钮的enabled属性设置为false
        this.selectedView = selectedTab;
        // A disabled view gets no clicks, so tapping the open tab again does nothing until
        // hideSelectPanel re-enables it.
        selectedTab.setEnabled(false);
        //第三步，将其他按钮的enabled属性设置为true
        deselectedTabs[0].setEnabled(true);
        deselectedTabs[1].setEnabled(true);
        deselectedTabs[2].setEnabled(true);
        //第四步，设置选中按钮的文字颜色为高亮色
        highlightTab(selectedTab, deselectedTabs[0], deselectedTabs[1], deselectedTabs[2]);

    }

    /**
     * Colors the label of each tab, not the tab view itself; both helpers assume the tab's parent
     * is a RelativeLayout whose child at index 1 is a TextView.
     */
    private void highlightTab(View selectedTab, View... deselectedTabs) {
        setTabTextHighlight(selectedTab);
        //将其他tab的文字设置为灰色
        setTabTextGray(deselectedTabs[0]);
        setTabTextGray(deselectedTabs[1]);
        setTabTextGray(deselectedTabs[2]);

    }

    /**
     * 将控件的文字设置为灰色
     */
    private void setTabTextGray(View tab) {
        ((TextView) ((RelativeLayout) tab.getParent()).getChildAt(1))
                .setTextColor(0xff666666);
    }

    /**
     * 高亮显示选中的Tab上的文字
     */
    private void setTabTextHighlight(View tab) {
        ((TextView) ((RelativeLayout) tab.getParent()).getChildAt(1))
                .setTextColor(0xff766ff2);
    }

    //创建图片目录
    public void initFragment() {
        //设置临时图片目录
        imageDir = FileUtil.getDirectory(activity, "GarviRoImageLoader");
        // mkdirs also creates any missing parent directories.
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
    }
}
