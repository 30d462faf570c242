/*
 * Runs the quality-inspection screen for one repair order, whose code comes from the "key"
 * argument. On lazy load it sends two requests for the order. showOrderInfo fills the car header,
 * and showProjectData builds a tab per repair item and picks panels by each item's status string.
 * Yes submits a pass straight away, while No posts an event; a matching reply in onMainEventBus
 * sets the reason and uploads cached images. A "200" result recolours the current tab and may
 * offer a final submit. A bottom panel shows customer, staff, parts or cached media, opened by
 * selectTab and closed by hideSelectPanel.
 */
package com.garviro.mechanic;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.CodeBean;
import com.garviro.bean.EnterGetCarInfoPageBean;
import com.garviro.bean.LiRepairProjectBean;
import com.garviro.bean.QIUnqualifiedInfoBean;
import com.garviro.bean.QIUnqualifiedInfoFragmentBean;
import com.garviro.bean.RepairDetailsBean;
import com.garviro.bean.enterOverhaulInfoPageBean;
import com.garviro.http.HttpRequest;
import com.garviro.image.ImageLoader;
import com.garviro.project_base_config.widget.numberprogressbar.NumberProgressBar;
import com.garviro.project_base_config.widget.numberprogressbar.OnProgressBarListener;
import com.garviro.ui.dialog.AVLoadingIndicatorView;
import com.garviro.util.BitmapLoader;
import com.garviro.util.CredentialEncoder;
import com.garviro.util.FileUtil;
import com.garviro.util.ToastUtil;
import com.garviro.util.VideoThumbUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own touch listener for four overlay containers and as the progress listener for
 * numberbar1.
 */
public class QualityInspectionFragment extends BaseFragment implements View.OnTouchListener,OnProgressBarListener {

    // region BindView
    @Bind(R.id.log)
    ImageView log;
    @Bind(R.id.carInfo)
    TextView carInfo;
    @Bind(R.id.LicensePlateNumber)
    TextView LicensePlateNumber;
    @Bind(R.id.deleteOrder)
    TextView deleteOrder;
    @Bind(R.id.rl_carInfo)
    RelativeLayout rlCarInfo;
    @Bind(R.id.spaceConstruction_008)
    View spaceConstruction008;
    @Bind(R.id.mHorizontalScrollView)
    LinearLayout mHorizontalScrollView;
    @Bind(R.id.hsv)
    HorizontalScrollView hsv;
    @Bind(R.id.projectInfo)
    TextView projectInfo;
    @Bind(R.id.tv_addProject)
    TextView tvAddProject;
    @Bind(R.id.tvAddProjectSum)
    TextView tvAddProjectSum;
    @Bind(R.id.space_222)
    View space222;
    @Bind(R.id.tv_consumables)
    TextView tvConsumables;
    @Bind(R.id.consumables)
    ImageView consumables;
    @Bind(R.id.space_333)
    View space333;
    @Bind(R.id.tv_customer)
    TextView tvCustomer;
    @Bind(R.id.customer)
    TextView customer;
    @Bind(R.id.space_444)
    View space444;
    @Bind(R.id.tv_aboutPeople)
    TextView tvAboutPeople;
    @Bind(R.id.aboutPeople)
    TextView aboutPeople;
    @Bind(R.id.space_555)
    View space555;
    @Bind(R.id.goFalse)
    TextView goFalse;
    @Bind(R.id.go)
    TextView go;
    @Bind(R.id.Unconstruction)
    RelativeLayout Unconstruction;
    @Bind(R.id.spaceConstruction_001)
    View spaceConstruction001;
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
    @Bind(R.id.Yes)
    TextView Yes;
    @Bind(R.id.No)
    TextView No;
    @Bind(R.id.lv_finishOrder)
    LinearLayout lvFinishOrder;
    @Bind(R.id.orderConstructionItem)
    RelativeLayout orderConstructionItem;
    @Bind(R.id.construction)
    RelativeLayout construction;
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
    @Bind(R.id.IndicatorView)
    AVLoadingIndicatorView IndicatorView;
    @Bind(R.id.numberbar1)
    NumberProgressBar numberbar1;
    @Bind(R.id.LoadingIndicatorView)
    RelativeLayout LoadingIndicatorView;
    @Bind(R.id.All)
    RelativeLayout All;
    @Bind(R.id.isFinishAll)
    RelativeLayout isFinishAll;
    @Bind(R.id.spaceConstruction_009)
    View spaceConstruction009;
    // endregion


    View popupView;
    /**
     * True until the first touch on the panel backdrop. onTouch closes the panel only while this
     * is set and then clears it; nothing in this class sets it back.
     */
    boolean popupPending = true;
    /**
     * Folder for cached inspection photos and videos, created in initFragment. uploadImages and
     * showConstructionImages both build file names inside it from a slot number and orderCode.
     */
    File imageCacheDir;
    /**
     * Sent as the images parameter by submitCheck, which turns null into the empty string first.
     */
    String images = ""; // 质检图片
    /**
     * Holds the same value as the "key" argument, copied in createContentView. The OkHttpUtils
     * calls and the cache file names use this copy, while the HttpRequest calls read the argument
     * again.
     */
    String orderCode;
    @Bind(R.id.onclick_jianxiuInfo)
    View onclickJianxiuInfo;
    @Bind(R.id.onclick_projectInfo)
    View onclickProjectInfo;
    @Bind(R.id.onclick_customer)
    View onclickCustomer;
    @Bind(R.id.onclick_aboutPeople)
    View onclickAboutPeople;
    @Bind(R.id.onclick_addProject)
    View onclickAddProject;
    /**
     * Assigned as a side effect of createProjectView and filled by addPartsView, so it points at
     * the parts list of the last project view built.
     */
    private LinearLayout partsContainer;
    private RepairDetailsBean repairDetails;

    private final int REQUEST_NONE = 0;
    private final int REQUEST_CODE = 111;

    /**
     * Index of the repair item under inspection. It is used both in projectData's orignal list and
     * as the child index in mHorizontalScrollView. It starts at 0, and nothing in this class
     * reassigns it.
     */
    int currentIndex = 0;
    /**
     * Holds "1" after Yes and "0" after No or a matching unqualified reply. handleCodeResult reads
     * it to choose the tab status, and any value other than "1" counts as a fail there.
     */
    private String passResult = ""; // 是否通过，0不通过
    private String reason = ""; // 原因
    /**
     * Appended to the order key to tag the bean posted on No. onMainEventBus only acts on messages
     * whose text contains that same key plus suffix.
     */
    String unqualifiedSuffix;
    /**
     * The tab icon last chosen by selectTab. hideSelectPanel re-enables it, so the panel must have
     * been opened through selectTab before it is closed.
     */
    private View selectedView;
    LiRepairProjectBean projectData;
    Handler handler = new InspectionHandler(this);


    // 创建视图 Create_Content_View
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout attributes on the layout's root are not resolved
        // against a container.
        View v = inflater.inflate(R.layout.quality_inspection_fragment, null);  // 主要视图
        // Must run before any field is used below. It fills every @Bind field through the
        // generated binder and throws if the layout lacks one of the ids.
        ButterKnife.bind(this, v);
        // 注册EventBus
        EventBus.getDefault().register(this);
        initFragment();
        numberbar1.setOnProgressBarListener(this);

        // These four containers return true from onTouch, so their touches do not reach views
        // beneath them. Only Customer_ActionBar_Select also closes the panel.
        CustomerActionBarSelect.setOnTouchListener(this);
        LoadingIndicatorView.setOnTouchListener(this);
        All.setOnTouchListener(this);
        rlInfoTitle.setOnTouchListener(this);
        // Requires arguments carrying "key"; if the fragment was created without arguments,
        // getArguments returns null and this line throws.
        orderCode = getArguments().getString("key");
        return v;
    }

    @Override
    public void onLazyLoad() {
        // Both requests share one params map holding only ordercode. They run independently, so
        // their callbacks may complete in either order.
        super.onLazyLoad();
        // 获取修复的信息
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("key"));
        HttpRequest.request(this, "http://service.example/api/order/repair_order/repair_order_info", params, new OrderInfoCallback(this));


        HttpRequest.request(this, "http://service.example/api/order/repair_order/seller_show_order",
                params, new SellerShowCallback2(this));
    }




    /**
     * Stores the data first, because updateFinishVisibility and every later tab action read
     * projectData rather than the argument.
     */
    void showProjectData(LiRepairProjectBean data) {

        this.projectData = data;
        updateFinishVisibility();
        showOrderItems(data);

    }

    /**
     * Walks the items in order. The first item with status "施工完" hides the finish-all row and its
     * spacer and stops the loop. The row is shown only when the last item is reached with no such
     * match and that last status is not "质检中". For ["合格","不合格"] the row is shown; for
     * ["质检中","施工完"] it is hidden at index 1; an empty list leaves visibility unchanged.
     */
    private void updateFinishVisibility() {
        int num = projectData.getData().getOrignal().size();
        for (int i = 0; i < num; i++) {
            if (projectData.getData().getOrignal().get(i).getStatus().equals("施工完")) {
                isFinishAll.setVisibility(View.GONE);
                spaceConstruction009.setVisibility(View.GONE);
                break;
            } else if (!projectData.getData().getOrignal().get(i).getStatus().equals("施工完") && i == num - 1) {
                if (!projectData.getData().getOrignal().get(i).getStatus().equals("质检中")) {
                    isFinishAll.setVisibility(View.VISIBLE);
                    spaceConstruction009.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    private void showOrderItems(LiRepairProjectBean data) {

        int num = data.getData().getOrignal().size();

        List<LiRepairProjectBean.DataBean.OrignalBean> orignal = data.getData().getOrignal();
        // updateStatusViews reads index currentIndex, so an empty item list throws
        // IndexOutOfBoundsException here before any tab is built.
        updateStatusViews(orignal, currentIndex);


        // runOnUiThread runs the tab builder at once when already on the main thread and posts it
        // otherwise, so this method can be reached from a callback on any thread.
        activity.runOnUiThread(new UpdateItemsRunnable(this, num, orignal));
    }

    /**
     * TargetApi covers setBackground, which exists from API 16. A status outside these four cases
     * leaves the background unchanged.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    void setStatusBackground(String status, TextView text) {
        switch (status) {
            case "施工完":
                text.setBackground(getResources().getDrawable(R.drawable.weizhijian));
                break;
            case "质检中":
                text.setBackground(getResources().getDrawable(R.drawable.zhijianzhong));
                break;
            case "合格":
                text.setBackground(getResources().getDrawable(R.drawable.hege));
                break;
            case "不合格":
                text.setBackground(getResources().getDrawable(R.drawable.buhege));
                break;
        }
    }

    /**
     * Three outcomes by status. "施工完" shows the idle panel with the go button. "合格" or "不合格" shows
     * the idle panel without go. Any other status shows the construction panel and calls fetchUrl.
     * position must be a valid index and the status non-null, or this throws.
     */
    void updateStatusViews(List<LiRepairProjectBean.DataBean.OrignalBean> orignal, int position) {
        System.out.println("质检状态" + orignal.get(position).getStatus());
        if (orignal.get(position).getStatus().equals("施工完")) {
            Unconstruction.setVisibility(View.VISIBLE);
            construction.setVisibility(View.GONE);
            go.setVisibility(View.VISIBLE);
        } else if (orignal.get(position).getStatus().equals("不合格") || orignal.get(position).getStatus().equals("合格")) {
            Unconstruction.setVisibility(View.VISIBLE);
            construction.setVisibility(View.GONE);
            go.setVisibility(View.GONE);
        } else {
            Unconstruction.setVisibility(View.GONE);
            construction.setVisibility(View.VISIBLE);
            String queneOperTimeUrl = "http://service.example/api/order/order_queue/oper_time";
            fetchUrl(queneOperTimeUrl);
        }
    }

    /**
     * Sets repairDetails, which showPeopleInfo and showCustomerInfo read; until this runs, those
     * panels throw NullPointerException. The car text joins brand and type with no separator, so
     * "X" and "Y" give "XY".
     */
    void showOrderInfo(RepairDetailsBean data) {
        this.repairDetails = data;
        ImageLoader.getInstance().displayImage(data.getData().getOrder_info().getBrand_img(), log, true);
        LicensePlateNumber.setText(data.getData().getOrder_info().getCar_number());
        carInfo.setText(data.getData().getOrder_info().getCar_brand() + data.getData().getOrder_info().getCar_type());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes createContentView. unbind nulls the view fields, unregister stops delivery to
        // onMainEventBus, and cancelTag cancels OkHttpUtils requests tagged with this fragment.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }


    @OnClick({R.id.onclick_customer, R.id.onclick_aboutPeople, R.id.onclick_projectInfo,
            R.id.goFalse, R.id.go, R.id.No, R.id.onclick_projectInfo1, R.id.onclickconstructionInfoImg1,
            R.id.onclick_customer1, R.id.onclick_aboutPeople1, R.id.onclick_jianxiuInfo, R.id.Yes,
            R.id.deleteOrder, R.id.closeConstructionItem, R.id.onclickFinishAll, R.id.onclick_addProject,
            R.id.onclick_A_small_video, R.id.onclick_photograph, R.id.onclick_picture})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.No:
                // A fail does not submit here. The posted bean carries the key plus
                // unqualifiedSuffix, and onMainEventBus later acts on a QIUnqualifiedInfoBean
                // containing that same text.
                passResult = "0";

                EventBus.getDefault().post(new QIUnqualifiedInfoFragmentBean(getArguments().getString("key") + unqualifiedSuffix));
                break;

            case R.id.Yes:
                // A pass submits immediately, with whatever reason and images are stored at that
                // moment.
                passResult = "1";
                submitCheck();
                break;
            case R.id.onclick_customer1:
            case R.id.onclick_customer:
                showCustomerInfo();
                break;
            case R.id.onclick_projectInfo:

                EventBus.getDefault().post(new enterOverhaulInfoPageBean(getArguments().getString("key")));
                break;

            case R.id.onclick_aboutPeople1:
            case R.id.onclick_aboutPeople:
                showPeopleInfo();
                break;
            case R.id.onclick_projectInfo1:
                showParts();
                break;
            case R.id.onclickconstructionInfoImg1:
                showConstructionImages();
                break;
            case R.id.goFalse:
                restartSubject();
                break;
            case R.id.go:
                // Posts only orderCode, not the current item's id, and shows the loading overlay
                // before sending.
                String subjectActionQualityUrl = "http://service.example/api/order/order_queue/quality_check";
                postSubjectAction(subjectActionQualityUrl);
                break;
            case R.id.deleteOrder:
                String giveupUrl = "http://service.example/api/order/order_queue/abandon";
                abandonOrder(giveupUrl);
                break;

            case R.id.closeConstructionItem:
                hideSelectPanel();
                break;
            case R.id.onclickFinishAll:
                completeAllQuality();
                break;
            case R.id.onclick_jianxiuInfo:

                EventBus.getDefault().post(new EnterGetCarInfoPageBean(getArguments().getString("key")));

                break;
        }
    }


    /**
     * Reads the current item's subject_id, so projectData must already be loaded. It sends that id
     * together with the order key.
     */
    private void restartSubject() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("key"));
        params.put("subject_id", projectData.getData().getOrignal().get(currentIndex).getSubject_id());
        HttpRequest.request(this, "http://service.example/api/order/repair_order/restart_subject", params, new RestartSubjectCallback(this));
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, which the view changes in
     * uploadImages need. The reason is the text before the first "&&". For example, "scratch&&A1"
     * gives "scratch", and a message without "&&" is used whole.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(QIUnqualifiedInfoBean msg) {
        System.out.println("QIUnqualifiedInfoBeanmsg" + msg.getMsg());
        System.out.println("QIUnqualifiedInfoBeanmsg2" + getArguments().getString("key") + unqualifiedSuffix);

        // A substring test on the key plus suffix, so messages for other orders are ignored.
        if (msg.getMsg().contains(getArguments().getString("key") + unqualifiedSuffix)) {
            String[] ms = msg.getMsg().split("&&");
            passResult = "0";
            reason = ms[0];
            System.out.println("reasona" + reason);
            String uploadImgUrl = "http://service.example/api/order/order_queue/upload_file";
            uploadImages(uploadImgUrl, "img");
        }

    }

    /**
     * Blank images and reason are normalised to the empty string before sending; the first debug
     * print runs before reason is normalised. For key A1, subject 7 and a pass with nothing
     * stored, the params are ordercode=A1, subject_id=7, pass=1, reason, images and audio all
     * empty.
     */
    final void submitCheck() {
        if (images == null || images.equals(""))
            images = "";
        System.out.println("qazz11" + (getArguments().getString("key") + ";" + projectData.getData().getOrignal().get(currentIndex).getSubject_id() + ";" + passResult + ";" + reason + ";" + images + ";"));
        if (reason == null || reason.equals(""))
            reason = "";
        System.out.println("qazz22" + (getArguments().getString("key") + ";" + projectData.getData().getOrignal().get(currentIndex).getSubject_id() + ";" + passResult + ";" + reason + ";" + images + ";"));

        // 得到 提交质检的项目与状态
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("key"));
        params.put("subject_id", projectData.getData().getOrignal().get(currentIndex).getSubject_id());
        params.put("pass", passResult);
        params.put("reason", reason);
        params.put("images", images);
        params.put("audio", "");
        HttpRequest.request(this, "http://service.example/api/order/repair_order/subject_check", params, new SubjectCheckCallback(this));

    }

    /**
     * Only codes "404", "411" and "200" are handled; any other code does nothing. On "200" the
     * current tab's first child is recoloured and the item's status is written back into
     * projectData, so that checkAllInspected sees the new value. The casts expect the tab at
     * currentIndex to be a LinearLayout whose first child is a TextView.
     */
    void handleCodeResult(CodeBean data) {
        switch (data.getCode()) {
            case "404":
                ToastUtil.show(activity, "没有订单号");
                break;
            case "411":
                ToastUtil.show(activity, "订单提交失败，该订单不属于该员工");
                break;
            case "200":
                ToastUtil.show(activity, "该维修项目已完成质检！");
                Unconstruction.setVisibility(View.VISIBLE);
                construction.setVisibility(View.GONE);
                go.setVisibility(View.GONE);
                LinearLayout currentTab = (LinearLayout) mHorizontalScrollView
                        .getChildAt(currentIndex);
                if (passResult.equals("1")) {
                    setStatusBackground("合格", (TextView) currentTab.getChildAt(0));
                    projectData.getData().getOrignal().get(currentIndex).setStatus("合格");
                } else {
                    setStatusBackground("不合格", (TextView) currentTab.getChildAt(0));
                    projectData.getData().getOrignal().get(currentIndex).setStatus("不合格");
                }
                checkAllInspected();
                break;
        }
    }

    /**
     * Shows the submit dialog only when no item has status "质检中"; the first such item stops the
     * scan. With ["合格","质检中"] nothing happens. With ["合格","不合格"] the dialog appears once, at the
     * last index. An empty list shows nothing.
     */
    private void checkAllInspected() {
        int num = projectData.getData().getOrignal().size();
        for (int i = 0; i < num; i++) {

            if (projectData.getData().getOrignal().get(i).getStatus().equals("质检中")) {
                break;
            } else if (!projectData.getData().getOrignal().get(i).getStatus().equals("质检中") && i == num - 1) {
                showSubmitDialog();
            }
        }
    }

    /**
     * A new dialog is built on each call. Both button listeners receive this dialog instance, and
     * a tap outside the dialog cancels it.
     */
    private void showSubmitDialog() {
        final Dialog dialog = new Dialog(getActivity(),
                R.style.dialog);
        View view = View.inflate(getActivity(), R.layout.dialog_common_no_title,
                null);
        final TextView no = (TextView) view.findViewById(R.id.cancle);
        final TextView yes = (TextView) view.findViewById(R.id.confirm);
        TextView notice = (TextView) view.findViewById(R.id.notice);
        dialog.setContentView(view);
        notice.setText("所有质检已完成,是否提交");
        // 取消
        no.setOnClickListener(new CancelClickListener2(QualityInspectionFragment.this, dialog));
        // 确认
        yes.setOnClickListener(new ConfirmClickListener(QualityInspectionFragment.this, dialog));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Reached from the onclickFinishAll case of onClick. It sends only the order key.
     */
    final void completeAllQuality() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("key"));
        HttpRequest.request(this, "http://service.example/api/order/repair_order/complete_quality", params, new CompleteQualityCallback(this));
    }

    /**
     * Attaches a part for each of slots 1 to 8 whose file exists. Files on disk are named by
     * CredentialEncoder.encode of slot plus code. The part names are sent unencoded; for example,
     * slot 3 of order "A1" is sent as "3A1upload.jpeg".
     */
    private void uploadImages(String postUrl, String type) {
        // The overlay returns true from onTouch, so taps on it do not reach buttons beneath it
        // while the form is built and sent. The number progress bar is made visible too.
        LoadingIndicatorView.setVisibility(View.VISIBLE);
        LoadingIndicatorView.setBackgroundColor(getResources().getColor(R.color.loadingIndicator_bg));
        numberbar1.setVisibility(View.VISIBLE);

        File file = new File(imageCacheDir, CredentialEncoder.encode("1" + orderCode));
        File file2 = new File(imageCacheDir, CredentialEncoder.encode("2" + orderCode));
        File file3 = new File(imageCacheDir, CredentialEncoder.encode("3" + orderCode));
        File file4 = new File(imageCacheDir, CredentialEncoder.encode("4" + orderCode));
        File file5 = new File(imageCacheDir, CredentialEncoder.encode("5" + orderCode));
        File file6 = new File(imageCacheDir, CredentialEncoder.encode("6" + orderCode));
        File file7 = new File(imageCacheDir, CredentialEncoder.encode("7" + orderCode));
        File file8 = new File(imageCacheDir, CredentialEncoder.encode("8" + orderCode));

        // Slots with no file on disk are skipped. If only slots 2 and 5 exist, the form carries
        // two file[] parts, named 2<code>upload.jpeg and 5<code>upload.jpeg. If none exist, only
        // type is posted.
        PostFormBuilder builder = OkHttpUtils.post().addParams("type", type);
        File[] files = { file, file2, file3, file4, file5, file6, file7, file8 };
        for (int i = 0; i < files.length; i++) {
            if (files[i].exists()) {
                builder.addFile("file[]", (i + 1) + orderCode + "upload.jpeg", files[i]);
            }
        }
        builder.url(postUrl).build().execute(new UploadCallback(this));
    }

    /**
     * Locks on the fragment, as fetchUrl and abandonOrder do, so these request starts never run
     * concurrently. The debug prints read the current item, which must exist.
     */
    private synchronized void postSubjectAction(String postUrl) {
        LoadingIndicatorView.setVisibility(View.VISIBLE);
        LoadingIndicatorView.setBackgroundColor(getResources().getColor(R.color.loadingIndicator_bg));
        System.out.println("ordercode:" + orderCode);
        System.out.println("subject_id:" + projectData.getData().getOrignal().get(currentIndex).getSubject_id());
        System.out.println("subject_getIs_oper:" + projectData.getData().getOrignal().get(currentIndex).getIs_oper());
        System.out.println("subject_getIs_status:" + projectData.getData().getOrignal().get(currentIndex).getStatus());
        OkHttpUtils.post().addParams("ordercode", orderCode).url(postUrl).build().execute(new SubjectActionCallback(this));
    }


    /**
     * A GET with ordercode only. updateStatusViews calls it every time the current item's status
     * falls through to the construction panel, so each such refresh sends a new request.
     */
    private synchronized void fetchUrl(String queneOperTimeUrl) {
        OkHttpUtils.get().addParams("ordercode", orderCode).url(queneOperTimeUrl).build().execute(new FetchCallback(this));
    }

    private synchronized void abandonOrder(String giveupUrl) {
        LoadingIndicatorView.setVisibility(View.VISIBLE);
        LoadingIndicatorView.setBackgroundColor(getResources().getColor(R.color.loadingIndicator_bg));
        OkHttpUtils.post().addParams("ordercode", orderCode).url(giveupUrl).build().execute(new AbandonCallback(this));
    }

    /**
     * Rebuilds the panel from repairDetails, adding seven staff rows in fixed order, then opens
     * the panel with the people icon selected.
     */
    private void showPeopleInfo() {
        InfoTitle.setText("相关人员");
        CustomerActionBarSelectItem.removeAllViews();
        CustomerActionBarSelectItem
                .addView(createInfoItem("销售人员", repairDetails.getData().getOrder_info().getStaffs().getSeller()));
        CustomerActionBarSelectItem
                .addView(createInfoItem("调度人员", repairDetails.getData().getOrder_info().getStaffs().getManage()));
        CustomerActionBarSelectItem
                .addView(createInfoItem("审核人员", repairDetails.getData().getOrder_info().getStaffs().getAuditor()));
        CustomerActionBarSelectItem
                .addView(createInfoItem("店长", repairDetails.getData().getOrder_info().getStaffs().getAdmin()));
        CustomerActionBarSelectItem
                .addView(createInfoItem("检修人员", repairDetails.getData().getOrder_info().getStaffs().getOverhaul()));
        CustomerActionBarSelectItem
                .addView(createInfoItem("维修人员", repairDetails.getData().getOrder_info().getStaffs().getServiceman()));
        CustomerActionBarSelectItem
                .addView(createInfoItem("质检人员", repairDetails.getData().getOrder_info().getStaffs().getInspector()));
        selectTab(onclickAboutPeople1, onclickconstructionInfoImg1, onclickCustomer1, onclickProjectInfo1);
    }

    /**
     * mkdirs also creates any missing parent folders of the cache path.
     */
    public void initFragment() {
        imageCacheDir = FileUtil.getDiskCacheDir(activity, "WorkshopImageLoader");
        if (!imageCacheDir.exists())
            imageCacheDir.mkdirs();
    }

    /**
     * Lists cached media. Image slots 1 to 8 are named slot plus orderCode, so slot 3 of A1 is
     * "3A1". Video slots 1 to 3 follow the pattern below. An image that fails to decode is deleted
     * instead of shown, and each displayed image is decoded twice, once to test it and once to
     * show it.
     */
    private void showConstructionImages() {
        InfoTitle.setText("施工信息");
        CustomerActionBarSelectItem.removeAllViews();
        HSVMmHorizontalScrollView.setVisibility(View.VISIBLE);
        getimg.setVisibility(View.VISIBLE);
        mmHorizontalScrollView.removeAllViews();
        for (int i = 0; i < 8; i++) {
            File file = new File(imageCacheDir, (i + 1) + orderCode);
            if (file.exists()) {
                LinearLayout ll = (LinearLayout) LayoutInflater.from(activity).inflate(
                        R.layout.order_message_item_fragment_image, null);
                RelativeLayout rl = (RelativeLayout) ll.getChildAt(0);
                ImageView image = (ImageView) rl.getChildAt(0);
                ImageView delete = (ImageView) rl.getChildAt(1);
                if (BitmapLoader.loadFromFile(file.getAbsolutePath(), image) == null) {
                    FileUtil.deleteFile(imageCacheDir + "/" + (i + 1) + orderCode);
                } else {
                    image.setImageBitmap(BitmapLoader.loadFromFile(file.getAbsolutePath(), image));
                    image.setOnClickListener(new ImageClickListener(this));
                    delete.setOnClickListener(new ImageDeleteListener(QualityInspectionFragment.this, ll, i));
                    mmHorizontalScrollView.addView(ll);
                }
            }
        }
        for (int i = 0; i < 3; i++) {
            // i + 1 is computed as a number before string concatenation, so i = 0 with code A1
            // gives "1A1MP4.mp4".
            File file = new File(imageCacheDir, i + 1 + orderCode + "MP4.mp4");
            if ((file.exists())
                    && (FileUtil.getFileSize(file.getAbsolutePath()) == 0L)) {
                file.delete();
            } else if (file.exists()) {
                LinearLayout ll = (LinearLayout) LayoutInflater.from(activity).inflate(
                        R.layout.order_message_item_fragment_mp4_image, null);
                RelativeLayout rl = (RelativeLayout) ll.getChildAt(0);
                ImageButton imageBtn = (ImageButton) rl.getChildAt(0);
                ImageView delete = (ImageView) rl.getChildAt(1);
                Bitmap bitmap = VideoThumbUtil.getThumbnail(file.getAbsolutePath());
                if (bitmap == null) {
                    // Returns from the whole method, so later video slots are not added and the
                    // selectTab call at the end is not reached; the panel stays unopened.
                    return;
                } else {
                    // The thumbnail is turned into JPEG bytes and decoded again through
                    // BitmapLoader.loadFromBytes, sized against the button, before it is set as
                    // the background.
                    imageBtn.setBackgroundDrawable(new BitmapDrawable(BitmapLoader.loadFromBytes(
                            bitmapToBytes(bitmap), imageBtn)));
                    imageBtn.setOnClickListener(new VideoClickListener(this, i));
                    delete.setOnClickListener(new VideoDeleteListener(QualityInspectionFragment.this, ll, i));
                    mmHorizontalScrollView.addView(ll);
                }
            }
        }
        selectTab(onclickconstructionInfoImg1, onclickCustomer1, onclickAboutPeople1, onclickProjectInfo1);

    }

    /**
     * Quality 100 asks for the least JPEG compression. The stream lives in memory, and
     * ByteArrayOutputStream needs no closing.
     */
    public byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bt = baos.toByteArray();// 转为byte数组
        return bt;
    }

    private void showParts() {
        InfoTitle.setText("施工耗材");
        CustomerActionBarSelectItem.removeAllViews();
        addPartsView();
        selectTab(onclickProjectInfo1, onclickconstructionInfoImg1, onclickAboutPeople1, onclickCustomer1);
    }

    /**
     * createProjectView must run before the loop because it assigns partsContainer; the part rows
     * then go into that new project view, which is added to the panel last. An item with no parts
     * shows just its name.
     */
    private void addPartsView() {
        LiRepairProjectBean.DataBean.OrignalBean data = projectData.getData().getOrignal().get(currentIndex);

        View view = createProjectView(data);
        for (int i = 0; i < data.getParts().size(); i++) {
            View childView = createPartView(data.getParts().get(i));
            partsContainer.addView(childView);
        }
        CustomerActionBarSelectItem.addView(view);
    }

    private View createPartView(LiRepairProjectBean.DataBean.OrignalBean.PartsBean partsBean) {
        View view = View.inflate(getActivity(), R.layout.item_quality_control_parts, null);
        TextView tv_fixings_name = (TextView) view.findViewById(R.id.tv_fixings_name);
        TextView tv_fixings_id = (TextView) view.findViewById(R.id.tv_fixings_id);
        TextView tv_fixings_number = (TextView) view.findViewById(R.id.tv_fixings_number);
        tv_fixings_name.setText(partsBean.getCname());
        tv_fixings_id.setText(partsBean.getCommodity_code());
        tv_fixings_number.setText(partsBean.getCount());
        return view;
    }

    /**
     * Side effect: partsContainer is replaced by this view's container.
     */
    private View createProjectView(LiRepairProjectBean.DataBean.OrignalBean projectBean) {
        View view = View.inflate(getActivity(), R.layout.item_project, null);
        TextView tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
        partsContainer = (LinearLayout) view.findViewById(R.id.ll_parts_container);
        tv_project_name.setText(projectBean.getSubject());
        return view;
    }

    private void showCustomerInfo() {
        InfoTitle.setText("客户信息");
        CustomerActionBarSelectItem.removeAllViews();
        CustomerActionBarSelectItem.addView(
                createInfoItem("姓名", repairDetails.getData().getOrder_info().getUser_info().getRealname()));
        CustomerActionBarSelectItem
                .addView(createInfoItem("车牌", repairDetails.getData().getOrder_info().getUser_info().getCar_number()));
        CustomerActionBarSelectItem.addView(createInfoItem("车型",
                repairDetails.getData().getOrder_info().getUser_info().getCar_type() + "  " + repairDetails.getData()
                        .getOrder_info().getUser_info().getCar_brand()));
        selectTab(onclickCustomer1, onclickconstructionInfoImg1, onclickAboutPeople1, onclickProjectInfo1);
    }

    /**
     * Inflated without a parent, so each row can be added to any container. A null detail shows an
     * empty value, since setText treats null as empty text.
     */
    private LinearLayout createInfoItem(String title, String detail) {
        LinearLayout ll = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.order_haocai_infoitem, null);
        TextView info = (TextView) ll.findViewById(R.id.Info);
        TextView infoValue = (TextView) ll.findViewById(R.id.infoValue);
        info.setText(title);
        infoValue.setText(detail);
        return ll;
    }

    /**
     * Returning true consumes the touch, so it does not fall through to views behind these
     * overlays; any other view returns false. Customer_ActionBar_Select closes the panel on the
     * first event that arrives while popupPending is set, normally the finger going down.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consume = true;
        switch (v.getId()) {
            case R.id.LoadingIndicatorView:
                break;
            case R.id.Customer_ActionBar_Select:
                if (popupPending) {
                    hideSelectPanel();
                    popupPending = false;
                }
                break;
            case R.id.rl_InfoTitle:
                break;
            case R.id.All:
                break;
            default:
                consume = false;
                break;
        }


        return consume;
    }

    /**
     * Needs selectedView and popupView from a prior selectTab, or this throws
     * NullPointerException. Measuring with UNSPECIFIED gives the natural height even before
     * layout. At a height of 300 px, the panel slides from y 0.1 to 300 while fading to alpha 0.1
     * over 500 ms. The thread is started right away, without waiting for the animation.
     */
    final void hideSelectPanel() {
        selectedView.setEnabled(true);
        setTabUnselected(selectedView);

        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        popupView.measure(w, h);
        int height = popupView.getMeasuredHeight();
        TranslateAnimation translateAnimation = new TranslateAnimation(0.1f,
                0.1f, 0.1f, height);
        translateAnimation.setFillAfter(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.addAnimation(translateAnimation);
        mAnimationSet.addAnimation(alphaAnimation);
        mAnimationSet.setDuration(500);
        popupView.startAnimation(mAnimationSet);
        new HideSelectPanelThread(this).start();


    }

    /**
     * Mirror of hideSelectPanel. It makes the backdrop visible, remembers the view for closing,
     * and slides it up from its measured height to 0.1 while fading in.
     */
    private void showSelectPanel(final View view) {
        CustomerActionBarSelect.setVisibility(View.VISIBLE);
        popupView = view;
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int height = view.getMeasuredHeight();
        TranslateAnimation translateAnimation = new TranslateAnimation(0.1f,
                0.1f, height, 0.1f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.addAnimation(translateAnimation);
        mAnimationSet.addAnimation(alphaAnimation);
        mAnimationSet.setDuration(500);
        view.startAnimation(mAnimationSet);
    }

    // 选择 radioButton
    private void selectTab(View bt1, View bt2, View bt3, View bt4) {
        // bt1 is the tab to select and the other three are cleared. A disabled view does not fire
        // its click listener, so bt1 cannot be reselected until hideSelectPanel enables it again.
        showSelectPanel(rlInfoTitle);
        selectedView = bt1;
        bt1.setEnabled(false);
        setTabSelected(bt1);
        bt2.setEnabled(true);
        bt3.setEnabled(true);
        bt4.setEnabled(true);
        setTabUnselected(bt2);
        setTabUnselected(bt3);
        setTabUnselected(bt4);
    }

    private void setTabUnselected(View v) {
        // Expects v's parent to be a RelativeLayout whose second child is the label TextView;
        // otherwise the casts throw.
        TextView tv = (TextView) ((RelativeLayout) v.getParent()).getChildAt(1);
        tv.setTextColor(0xff666666);
    }

    private void setTabSelected(View v) {
        TextView tv = (TextView) ((RelativeLayout) v.getParent()).getChildAt(1);
        tv.setTextColor(0xff766ff2); // 选中字体颜色
    }


}
