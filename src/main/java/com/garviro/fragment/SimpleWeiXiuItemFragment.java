/*
 * Shows the detail screen of one repair order. Each resume load starts four requests: the queue
 * order info, the fault description, the repair projects and the bought parts. Each response is
 * bound into the layout, and three of them are cached under aliases made of the endpoint plus the
 * order code. The shared field orderData is filled by loadQueueInfo and refreshed by
 * loadQueueOrderInfo, and many click handlers first re-fetch it and then run the action named by a
 * click tag through dispatchClickAction. Most actions run only while is_free equals 1; otherwise a
 * dialog names the lock holder. Submitting uploads images, then video, then posts the order, and
 * EventBus events from other screens trigger reloads or staff assignment.
 */
package com.garviro.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.quickcache.QuickCacheUtil;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.garviro.R;
import com.garviro.SimpleWeiXiuItemBinding;
import com.garviro.WeiXiuItemContentBinding;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.FaultDescriptionBean;
import com.garviro.bean.IsPlanOrModifyBean;
import com.garviro.bean.MaintenanceItemIsFreeOrderBean;
import com.garviro.bean.NewPlanOrModifyFragmentRefreshBean;
import com.garviro.bean.OrderDetailsToModifyBean;
import com.garviro.bean.ProjectSelectPeopleSelectWorkersBean;
import com.garviro.bean.RepairProjectBean;
import com.garviro.bean.SimpleMaintenanceSelectWorkersBean;
import com.garviro.bean.SimpleWashingItemBean;
import com.garviro.bean.SimpleWashingItemMessageBean;
import com.garviro.bean.StoreStaffSettingsBean;
import com.garviro.bean.URLBean.seller_show_partsBean;
import com.garviro.http.HttpRequest;
import com.garviro.image.ImageLoader;
import com.garviro.util.AppConstants;
import com.garviro.util.ConfirmDialogHelper;
import com.garviro.util.DialogUtil;
import com.garviro.util.FileUploader;
import com.garviro.util.FileUtil;
import com.garviro.util.ImageListLoader;
import com.garviro.util.KeyboardUtils;
import com.garviro.util.ProjectListRenderer;
import com.garviro.util.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Swipe-back fragment bound to the order whose code comes from the "ordercode" argument.
 * createContentView registers it with EventBus and onDestroyView unregisters it, so the subscriber
 * methods at the end only receive events between those two calls.
 */
public class SimpleWeiXiuItemFragment extends BaseSwipeBackFragment
{
    /**
     * Root binding of the outer layout, holding the scroll view, the refresh layout, the cover
     * layer and the bottom buttons.
     */
    SimpleWeiXiuItemBinding binding;
    /**
     * Binding for the scroll view's first child, which holds the order content; it is created in
     * createContentView before setupListeners, because nearly every listener subscribes to one of
     * its views.
     */
    private WeiXiuItemContentBinding contentBinding;
    /**
     * Last repair project response that came back with code 200; submitRepairProjects and
     * validateAndSubmit read its orignal list, so it stays null until showRepairProjects has
     * parsed a reply.
     */
    private RepairProjectBean repairProjectBean;
    /**
     * Store settings parsed from preferences in updateButtonVisibility; null until then, so each
     * read of isIs_explod or is_hide_button is preceded by a null check.
     */
    private StoreStaffSettingsBean.DataBean staffSettings=null;
    /**
     * Guard cleared while this code sets the lock switch itself, so those programmatic setChecked
     * calls are dropped from the checkedChanges stream and never send a lock or unlock request of
     * their own.
     */
    private boolean lockListenerEnabled = true;
    /**
     * Message from the last MaintenanceItemIsFreeOrderBean event, kept until order info is
     * re-fetched and then passed on inside IsPlanOrModifyBean.
     */
    private String operationMsg;
    /**
     * Both start empty and are sent as out_value and qal_plan by commitOrder only when the store's
     * explod setting is on.
     */
    private String outValue = "";
    private String qalPlan = "";
    /**
     * Static, so shared by every instance: whichever code sets one before this fragment resumes
     * makes onResume show the media dialog or refresh the media list exactly once.
     */
    public static boolean pendingLockOnResume = false, pendingRefreshOnResume = false;

    /**
     * Inflates the layout, binds the inner content view, registers for EventBus and wires
     * listeners; the content binding must exist before setupListeners runs, and the registration
     * pairs with the unregister in onDestroyView.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.simple_weixiu_item_fragment,container,false);
        contentBinding = DataBindingUtil.bind(binding.scrollView.getChildAt(0));
        EventBus.getDefault().register(this);
        // Returning true consumes every touch on the cover layer so taps never reach the views
        // beneath it.
        binding.coverLayout.setOnTouchListener((v,event)->true);
        setupViews();
        setupListeners();
        return binding.getRoot();
    }

    /**
     * Starts four independent requests whose replies can arrive in any order; loadQueueInfo shows
     * the loading dialog, which showPartsList or a failed queue request dismisses.
     */
    @Override
    public void onResumeLoad()
    {
        super.onResumeLoad();
        loadQueueInfo();
        loadDescription();
        requestOrderInfo();
        loadPartsList();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Both branches read the order code from orderData, so the static flags are acted on only
        // once order data has loaded; until then they stay set.
        if(orderData!=null)
        {
            if (pendingLockOnResume)
            {
                // Each flag is cleared before acting so a second resume does not repeat the dialog
                // or the refresh.
                pendingLockOnResume = false;
                // The key is the media path plus the order code plus a fixed suffix, the same
                // folder name the image picker, the uploads and showMediaList use; the callback
                // reloads the media list.
                ConfirmDialogHelper.show(getActivity(),
                        AppConstants.MEDIA_PATH + orderData.getOrder_info().getOrdercode()+"SimpleMaintenanceItemFragment", null,
                        () -> showMediaList());
            }
            if (pendingRefreshOnResume)
            {
                pendingRefreshOnResume = false;
                showMediaList();//刷新已上传多媒体界面
            }
        }
    }

    /**
     * 加载维修项目
     */
    private void requestOrderInfo()
    {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        // Registers an alias of the endpoint plus the order code, the same string that refreshAll,
        // submitOrder, closeOrder and the event handlers pass to deleteAliasCache to drop this
        // cached reply.
        QuickCacheUtil.getInstance().setAlias(QuickCacheUtil.RequestType.post,"http://api.repairshop.example/api/order/repair_order/seller_show_order", params,
                "http://api.repairshop.example/api/order/repair_order/seller_show_order" + getArguments().getString("ordercode"));
        // The reply is handed to showRepairProjects, which fills repairProjectBean and switches
        // the plan buttons.
        HttpRequest.postCached(this, "http://api.repairshop.example/api/order/repair_order/seller_show_order", params,(response -> showRepairProjects(response)));
    }

    private void setupViews()
    {
    }

    /**
     * Wires pull-to-refresh, scroll-dependent refresh enabling and every button as an RxView click
     * stream. Most clicks pass a 500 ms debounce and then throttleFirst of 1 s, so a button fires
     * only after 500 ms without further taps and at most once a second; the back button uses
     * debounce alone.
     */
    private void setupListeners()
    {
        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refreshLayout.setProgressViewOffset(true, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        // A pull drops all four cached aliases and reloads everything; showPartsList later stops
        // the spinner.
        binding.refreshLayout.setOnRefreshListener(() ->
        {
            binding.refreshLayout.setRefreshing(true);
            refreshAll();
        });
        // Refresh is allowed only at the very top of the scroll view, so a downward drag
        // mid-content scrolls instead; for example scrollY 0 enables it and scrollY 1 disables it.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(()->
        {
            int scrollY = binding.scrollView.getScrollY();
            if (scrollY == 0)
            {
                binding.refreshLayout.setEnabled(true);
            } else
            {
                binding.refreshLayout.setEnabled(false);
            }
        });
        binding.coverLayout.setOnTouchListener((v, event) -> true);//防止点击穿透
        // Hides the keyboard before popping so it does not stay open over the previous screen.
        RxView.clicks(binding.backButton).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->
        {
            KeyboardUtils.hideKeyboard(activity);
            getActivity().getSupportFragmentManager().popBackStack();
        }); //返回
        RxView.clicks(contentBinding.carInfoButton).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->openCarInfoPage());//打开车辆信息界面
        // skip(1) drops the current value that checkedChanges emits on subscribe, and the filter
        // drops changes made while lockListenerEnabled is false; onLockToggled checks the flag
        // again because the debounce delays delivery by 500 ms.
        RxCompoundButton.checkedChanges(contentBinding.lockSwitch).skip(1).filter(checked -> lockListenerEnabled).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLockToggled); //锁单监听
        // The no-plan and modify-plan buttons pass the same tag, so each re-fetches order info and
        // then opens the plan page through dispatchClickAction.
        RxView.clicks(contentBinding.addPlanButton).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->loadQueueOrderInfo("onClickAddTheProgram"));//该单暂无方案
        RxView.clicks(contentBinding.modifyPlanButton).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->loadQueueOrderInfo("onClickAddTheProgram")); //添加方案
        RxView.clicks(contentBinding.constructionPeopleButton).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->loadQueueOrderInfo("onClickConstructionPeopleName")); //设置施工人员
        RxView.clicks(contentBinding.constructionImageButton).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->loadQueueOrderInfo("onClickImgConstructionInfo"));//施工图片
        // Reads orderData directly without re-fetching, so the holder text is whatever the last
        // load returned.
        RxView.clicks(contentBinding.holderButton).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->DialogUtil.showMessageDialog(activity, "订单持有人", orderData.getHolder_info()));//订单持有人
        RxView.clicks(contentBinding.orderInfoButton).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->showOrderInfoDialog());//订单信息
        RxView.clicks(contentBinding.sellerName).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->loadQueueOrderInfo("onClicksales"));//设置销售人员
        RxView.clicks(contentBinding.sellerInfoButton).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->DialogUtil.showStaffInfoDialog(getActivity(), orderData.getSeller().getImages(),
                orderData.getSeller().getReal_name(), orderData.getSeller().getMobile(), orderData.getRemark()));//销售人员信息
        RxView.clicks(contentBinding.inspectorName).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->loadQueueOrderInfo("onClickinspector"));//设置检验人员
        // toggleSellerSection shows or hides the parts container, while the header below drives
        // toggleInspectorSection, which shows or hides the projects container.
        RxView.clicks(contentBinding.partsToggle).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->toggleSellerSection(n));
        RxView.clicks(binding.projectHeader).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->toggleInspectorSection(n));
        RxView.clicks(contentBinding.addPartsButton).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->openPartsPage(n)); //购买配件
        // Routed through loadQueueOrderInfo so the freshly fetched is_free value decides whether
        // closing is offered.
        RxView.clicks(binding.closeOrderButton).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->loadQueueOrderInfo("closeOrder"));
        RxView.clicks(contentBinding.submitButton).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->submitRepairProjects(n));//提交完工
        RxView.clicks(contentBinding.qrCodeButton).debounce(500, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(n->showQrCodeDialog(n));//显示二维码
    }
    /**
     * 开启配件页面
     */
    public void openPartsPage(Void v)
    {
        Bundle bundle = new Bundle();
        bundle.putString("ordercode", getArguments().getString("ordercode"));
        createAddFragmentBean().setFragment(new NewPartsOrModifyFragment())
                .setBundle(bundle)
                .setAliasName("NewPartsOrModifyFragment")
                .setFrameID(R.id.realcontent_parent)
                .commit();
    }
    /**
     * 显示二维码对话框
     */
    private void showQrCodeDialog(Void v)
    {
        Bitmap bitmap =null;
        try
        {
            bitmap = padQrBitmap(createQrCode(orderData.getOrder_info().getOrder_url()));
        } catch (WriterException e)
        {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        DialogUtil.showBitmapDialog(getActivity(), bitmap, () ->
        {
        });
    }
    /**
     * 生成二维码图片
     */
    public Bitmap createQrCode(String content) throws WriterException, UnsupportedEncodingException
    {
        BitMatrix bitMatrix = new MultiFormatWriter().encode(new String(content.getBytes("GBK"),"ISO-8859-1"), BarcodeFormat.QR_CODE, 360, 360);
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        // Row-major layout: cell (x, y) lives at y * width + x; for example x 5, y 2 in a 360-wide
        // matrix is index 725.
        int[] pixels = new int[width * height];
        // 逐个像素生成二维码图片
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                if (bitMatrix.get(x, y))
                    pixels[y * width + x] = 0xff4158d0;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
        // 通过像素数组生成bitmap
        bitmap.setPixels(pixels,0, width, 0, 0, width, height);
        return bitmap;
    }
    /**
     * 把二维码画到白色背景上
     */
    private Bitmap padQrBitmap(Bitmap qrBitmap)
    {
        Bitmap bitmap = null;
        if (qrBitmap != null)
        {
            Paint p = new Paint();
            p.setColor(0xFFFFFFFF);
            p.setAntiAlias(true);
            bitmap = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(0xFFFFFFFF);
            canvas.drawBitmap(qrBitmap, 0f, 0f, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }
        return bitmap;
    }
    /**
     * 点击提交完工：维修项目不能为空，开启工资制时先校验人员再提交
     */
    private void submitRepairProjects(Void v)
    {
        // Needs at least one entry in the orignal list; a missing or empty list only shows a toast
        // and nothing is uploaded.
        if (repairProjectBean != null && repairProjectBean.getData() != null && repairProjectBean.getData().getOrignal() != null
                && repairProjectBean.getData().getOrignal().size() > 0)
        {
            // With explod on, the seller, inspector and each project's operation must be filled
            // first; otherwise uploading starts at once.
            if(staffSettings !=null && staffSettings.getSettings().isIs_explod())
            {
                validateAndSubmit();
            }
            else  submitOrder();
        }
        else
        {
            ToastUtil.show(activity, "当前没有维修项目");
        }
    }
    /**
     * 展开或折叠配件列表
     */
    private void toggleSellerSection(Void v)
    {
        if (contentBinding.partsCollapsedIcon.getVisibility() == View.VISIBLE)
        {
            contentBinding.partsCollapsedIcon.setVisibility(View.GONE);
            contentBinding.partsExpandedIcon.setVisibility(View.VISIBLE);
            contentBinding.partsContainer.setVisibility(View.VISIBLE);
        } else
        {
            contentBinding.partsCollapsedIcon.setVisibility(View.VISIBLE);
            contentBinding.partsExpandedIcon.setVisibility(View.GONE);
            contentBinding.partsContainer.setVisibility(View.GONE);
        }
    }
    /**
     * 展开或折叠维修项目列表
     */
    private void toggleInspectorSection(Void v)
    {
        if (contentBinding.projectsCollapsedIcon.getVisibility() == View.VISIBLE)
        {
            contentBinding.projectsCollapsedIcon.setVisibility(View.GONE);
            contentBinding.projectsExpandedIcon.setVisibility(View.VISIBLE);
            contentBinding.projectsContainer.setVisibility(View.VISIBLE);
        } else
        {
            contentBinding.projectsCollapsedIcon.setVisibility(View.VISIBLE);
            contentBinding.projectsExpandedIcon.setVisibility(View.GONE);
            contentBinding.projectsContainer.setVisibility(View.GONE);
        }
    }
    /**
     * 关单
     */
    private void closeOrder()
    {
        loadingDialog.show();
        // Drops the queue list cache directory and three of this order's aliases before deciding,
        // so later loads fetch fresh data; the parts alias is left in place.
        QuickCacheUtil.getInstance().deleteCacheDir("http://api.repairshop.example/api/order/order_queue/simple_queue_list");
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/order_queue/queue_order_info" + getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/order_queue/descript" + getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/repair_order/seller_show_order" + getArguments().getString("ordercode"));
        // An is_free of 1 shows a confirmation dialog; any other value reports the lock holder's
        // name from lock_staff.
        if (orderData.getIs_free() == 1)
        {
            DialogUtil.showConfirmDialog(activity, () -> { });
        } else
        {
            DialogUtil.showMessageDialog(activity, "该订单已锁单", "锁单人：" + orderData.getLock_staff().getLock_staff_name());
        }
    }
    /**
     * 打开设置销售人员界面
     */
    private void openChooseSalesPage()
    {
        if (orderData.getIs_free() == 1)
        {
            Bundle bundle = new Bundle();
            bundle.putString("OrderCode", getArguments().getString("ordercode"));
            bundle.putString("Type", "7");
            bundle.putString("ordercode", getArguments().getString("ordercode"));
            createAddFragmentBean().setFragment(new ChooseRepairManFragment())
                    .setBundle(bundle)
                    .setAliasName("ShowPeopleFragment")
                    .setFrameID(R.id.realcontent_parent)
                    .commit();
        } else
        {
            DialogUtil.showMessageDialog(activity, "该订单已锁单",
                    "锁单人：" + orderData.getLock_staff().getLock_staff_name());
        }
    }
    /**
     * 锁单监听
     */
    private void onLockToggled(Boolean newStatus)
    {
        if (lockListenerEnabled) lockOrder(newStatus);
    }
    /**
     * 显示订单信息
     */
    final void showOrderInfoDialog()
    {
        DialogUtil.showCarInfoDialog(activity, orderData.getOrder_info().getBrand_img(), orderData.getOrder_info().getCar_number(),
                orderData.getOrder_info().getCar_brand() + "-" + orderData.getOrder_info().getCar_type() + "-" + orderData.getOrder_info().getCars_spec(),
                orderData.getUsers_info().getRealname(), orderData.getUsers_info().getMobile());
    }
    /**
     * 显示订单图片对话框
     */
    private void showOrderImageDialog()
    {
        if (orderData.getIs_free() == 1)
        {
            DialogUtil.showImagePickerDialog(getActivity(), FileUtil.getCacheDir(activity, "GarviRoImageLoader"),
                    orderData.getOrder_info().getOrdercode()+"SimpleMaintenanceItemFragment", 8);
        } else
        {
            DialogUtil.showMessageDialog(activity, "该订单已锁单",
                    "锁单人：" + orderData.getLock_staff().getLock_staff_name());
        }
    }

    /**
     * 打开新建开单项界面
     */
    private void openNewPlanPage()
    {
        if (orderData.getIs_free() == 1)
        {
            Bundle bundle=new Bundle();
            bundle.putString("ordercode",getArguments().getString("ordercode"));
            createAddFragmentBean().setFragment(new NewPlanOrModifyFragment())
                    .setBundle(bundle)
                    .setAliasName("NewPlanOrModifyFragment")
                    .setFrameID(R.id.realcontent_parent).commit();

        } else
        {
            DialogUtil.showMessageDialog(activity, "该订单已锁单",
                    "锁单人：" + orderData.getLock_staff().getLock_staff_name());
        }
    }
    /**
     * 设置施工人员
     */
    private void openProjectSelectPage()
    {
        if (orderData.getIs_free() == 1)
        {
            Bundle bundle = new Bundle();
            bundle.putString("ordercode", getArguments().getString("ordercode"));
            bundle.putString("Type","6");
            createAddFragmentBean().setFragment(new ProjectSelectPeopleFragment())
                    .setBundle(bundle)
                    .setAliasName("ProjectSelectPeopleFragment")
                    .setFrameID(R.id.realcontent_parent).commit();
        } else
        {
            DialogUtil.showMessageDialog(activity, "该订单已锁单",
                    "锁单人：" + orderData.getLock_staff().getLock_staff_name());
        }
    }
    /**
     * 检验人员
     */
    private void openInspectorPage()
    {
        if (orderData.getIs_free() == 1)
        {
            Bundle bundle = new Bundle();
            bundle.putString("OrderCode", getArguments().getString("ordercode"));
            bundle.putString("Type", "8");
            createAddFragmentBean().setFragment(new ChooseRepairManFragment())
                    .setBundle(bundle)
                    .setAliasName("ShowPeopleFragment")
                    .commit();
        } else
        {
            DialogUtil.showMessageDialog(activity, "该订单已锁单",
                    "锁单人：" + orderData.getLock_staff().getLock_staff_name());
        }
    }
    /**
     * 车辆信息页
     */
    final void openCarInfoPage()
    {
        Bundle bundle = new Bundle();
        bundle.putString("ordercode", getArguments().getString("ordercode"));
        createAddFragmentBean().setFragment(new GetCarInfoFragment())
                .setBundle(bundle)
                .setFrameID(R.id.realcontent_parent)
                .commit();
    }
    /**
     * 已购买的配件
     */
    private void loadPartsList()
    {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        // Same alias scheme of endpoint plus order code; refreshAll and submitOrder delete it,
        // closeOrder does not.
        QuickCacheUtil.getInstance().setAlias(QuickCacheUtil.RequestType.post,"http://api.repairshop.example/api/order/repair_order/seller_show_parts", params,
                "http://api.repairshop.example/api/order/repair_order/seller_show_parts" + getArguments().getString("ordercode"));
        HttpRequest.postCached(this, "http://api.repairshop.example/api/order/repair_order/seller_show_parts", params, (response -> showPartsList(response)));
    }
    /**
     * 指派销售人员、检验人员
     */
    private void assignOperator(String operation,String oper,String subjectID,String operMsg)
    {
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        params.put("operation", operation);
        params.put("oper", oper);
        params.put("subject_id", subjectID);
        HttpRequest.post(this, "http://api.repairshop.example/api/order/order_queue/simple_manage_assign", params, (response -> updateOperatorText(response,oper,operMsg)));
    }
    /**
     * 加载故障描述
     */
    private void loadDescription()
    {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        // Alias of endpoint plus order code, deleted by refreshAll, submitOrder and closeOrder.
        QuickCacheUtil.getInstance().setAlias(QuickCacheUtil.RequestType.post, "http://api.repairshop.example/api/order/order_queue/descript", params,
                "http://api.repairshop.example/api/order/order_queue/descript" + getArguments().getString("ordercode"));
        HttpRequest.postCached(this, "http://api.repairshop.example/api/order/order_queue/descript", params, (response -> showFaultDescription(response)));
    }
    /**
     * 上锁/解锁订单
     */
    private void lockOrder(Boolean isLock)
    {
        String url = isLock ? "http://api.repairshop.example/api/order/order_queue/lock_order" : "http://api.repairshop.example/api/order/order_queue/unlock_order";
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        HttpRequest.post(this, url, params, (response -> handleOrderLockedByOther(response)));
    }
    /**
     * 获取队列中的订单信息，然后执行点击对应的操作
     */
    private void loadQueueOrderInfo(String clickTag)
    {
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        HttpRequest.post(this, "http://api.repairshop.example/api/order/order_queue/queue_order_info", params, (response -> loadOrderData(clickTag,response)));
    }
    /**
     * 加载订单信息（带缓存）
     */
    private void loadQueueInfo()
    {
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url("http://api.repairshop.example/api/order/order_queue/queue_order_info")
                .build()
                .isOpenCache(true)
                .setAlias("http://api.repairshop.example/api/order/order_queue/queue_order_info" + getArguments().getString("ordercode"))
                .setCacheTime(240)
                .execute(new StringCallback()
                {
                    // With no earlier order data the click actions have nothing to read, so the
                    // page closes; if data from an earlier load exists, the view is kept.
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        loadingDialog.dismiss();
                        if (orderData == null)
                        {//没有订单信息就无法操作，提示并退出详情页
                            ToastUtil.show(activity, "网络异常，已退出该订单详情页");
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        // Success is detected by the literal text "code":"200" in the JSON, so the
                        // server must send the code as a string; anything else goes to
                        // handleCompleteOrder.
                        if (response.contains("\"code\":\"200\""))
                        {
                            SimpleWashingItemBean bean = new Gson().fromJson(response, SimpleWashingItemBean.class);
                            orderData = bean.getData();
                            bindOrderData(bean);
                        } else
                        {
                            handleCompleteOrder(response);
                        }
                    }
                });
    }
    /**
     * 提交订单后按返回码提示，并退出详情页
     */
    private void handleOrderStatusPop(String response)
    {
        if (!response.contains("\"code\":\"200\"") && !response.contains("\"code\":\"404\""))
        {
            if (response.contains("\"code\":\"402\""))
            {
                ToastUtil.show(activity, "该订单数据为空，已退出该订单详情页");
            } else if (response.contains("\"code\":\"401\""))
            {
                ToastUtil.show(activity, "对该订单没有操作权限，已退出该订单详情页");
            }
        }
        getActivity().getSupportFragmentManager().popBackStack();
    }
    /**
     * 订单信息异常时按返回码提示，并退出详情页
     */
    private void handleCompleteOrder(String response)
    {
        if (!response.contains("\"code\":\"200\""))
        {
            if (response.contains("\"code\":\"404\""))
            {
                ToastUtil.show(activity, "该订单已完成，已退出该订单详情页");
            } else if (response.contains("\"code\":\"402\""))
            {
                ToastUtil.show(activity, "该订单数据为空，已退出该订单详情页");
            } else if (response.contains("\"code\":\"401\""))
            {
                ToastUtil.show(activity, "对该订单没有操作权限，已退出该订单详情页");
            }
        }
        getActivity().getSupportFragmentManager().popBackStack();
    }
    /**
     * 显示已购买配件的列表
     */
    private void showPartsList(String response)
    {
        loadingDialog.dismiss();
        binding.scrollView.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        seller_show_partsBean bean = gson.fromJson(response, seller_show_partsBean.class);
        List<seller_show_partsBean.DataBean> partsList = bean.getData();
        contentBinding.partsContainer.removeAllViews();
        ProjectListRenderer.render(activity, partsList, contentBinding.partsContainer,
                null,false, null);
        binding.refreshLayout.setRefreshing(false);
    }
    /**
     * 更新对应的销售人员、检验人员的操作名
     */
    private void updateOperatorText(String response, String oper, String operMsg)
    {
        if (response.contains("\"code\":\"200\""))
        {
            switch (oper)
            {
                case "seller":
                    contentBinding.sellerName.setText(operMsg);
                    break;
                case "inspector":
                    contentBinding.inspectorName.setText(operMsg);
                    break;
                case "":
                    break;
            }
        }
        else
        {
            ToastUtil.show(activity, "操作选择人员失败");
        }
        loadingDialog.dismiss();
    }
    /**
     * 显示业务维修项目
     */
    final void showRepairProjects(String response)
    {
        System.out.println("当前的维修项目信息：" + response);
        if (response.contains("\"code\":\"200\""))
        {
            // The container is cleared before parsing so every 200 reply replaces the previous
            // rows instead of adding to them.
            contentBinding.projectsContainer.removeAllViews();
            repairProjectBean = new Gson().fromJson(response.toString(), RepairProjectBean.class);
            if (repairProjectBean != null && repairProjectBean.getData() != null && repairProjectBean.getData().getOrignal() != null && repairProjectBean.getData().getOrignal().size() > 0)
            {//有业务维修项目才显示
                for (int i = 0; i < repairProjectBean.getData().getOrignal().size(); i++)
                {
                    // Copies each part's parts_fee into price and its count into selectCount
                    // before rendering; a part with parts_fee 120 and count 2 renders with price
                    // 120 and selectCount 2.
                    for (int j = 0; j < repairProjectBean.getData().getOrignal().get(i).getParts().size(); j++)
                    {//把parts_fee复制到price，把count复制到selectCount
                        repairProjectBean.getData().getOrignal().get(i).getParts().get(j)
                                .setPrice(repairProjectBean.getData().getOrignal().get(i).getParts().get(j).getParts_fee());
                        repairProjectBean.getData().getOrignal().get(i).getParts().get(j)
                                .setSelectCount(repairProjectBean.getData().getOrignal().get(i).getParts().get(j).getCount());
                    }
                }
                ProjectListRenderer.render(activity,repairProjectBean, contentBinding.projectsContainer, null,false, null);
                // Any project switches the header to the modify button; an empty list switches it
                // to the add button.
                if (contentBinding.modifyPlanButton != null)
                {
                    contentBinding.modifyPlanButton.setVisibility(View.VISIBLE);
                    contentBinding.addPlanButton.setVisibility(View.GONE);
                }
            } else
            {
                if (contentBinding.addPlanButton != null)
                {
                    contentBinding.addPlanButton.setVisibility(View.VISIBLE);
                    contentBinding.modifyPlanButton.setVisibility(View.GONE);
                }
            }
        } else
        {
            ToastUtil.show(activity, "当前维修项目数据有误请重新加载");
        }
    }
    /**
     * 显示故障描述
     */
    final void showFaultDescription(String response)
    {
        Gson gson = new Gson();
        FaultDescriptionBean bean = gson.fromJson(response, FaultDescriptionBean.class);
        contentBinding.setFaultDescription(bean);

    }
    /**
     * 处理订单是否已被别人上锁
     */
    final void handleOrderLockedByOther(String response)
    {
        if (response.contains("\"code\":\"200\""))
        {
        } else
        {
            if (response.contains("\"code\":\"404\""))
            {
                ToastUtil.show(activity, "该订单已被他人锁单");
                lockListenerEnabled = false;
                contentBinding.lockSwitch.setChecked(true);
                lockListenerEnabled = true;
            }
        }
    }
    /**
     * 订单的基本信息
     */
    private void bindOrderData(SimpleWashingItemBean bean)
    {
        // The whole bean goes to the outer binding first, even when its data is null; the rest
        // needs data.
        binding.setOrderBean(bean);
        SimpleWashingItemBean.DataBean data = bean.getData();
        if (data == null)
        {
            ToastUtil.show(activity, "当前页面数据是空");
        } else
        {
            contentBinding.carDesc.setText(data.getOrder_info().getCar_brand() + "-" + data.getOrder_info().getCar_type() + "-" + data.getOrder_info().getCars_spec());
            if (data.getSeller() != null){
                if (data.getSeller().getReal_name() != null){
                    contentBinding.sellerName.setText(data.getSeller().getReal_name());
                }
            }
            if (data.getInspector() != null){
                if (data.getInspector().getStaff_name() != null){
                    contentBinding.inspectorName.setText(data.getInspector().getStaff_name());
                }
            }
            // create_type 1, 2 and 3 each set the source label and icon; any other value leaves
            // whatever the layout already shows.
            if (data.getOrder_info().getCreate_type().equals("1"))
            {
                contentBinding.sourceText.setText("微信");
                contentBinding.sourceIcon.setImageResource(R.drawable.source_weixin);
            }
            if (data.getOrder_info().getCreate_type().equals("2"))
            {
                contentBinding.sourceText.setText("后台");
                contentBinding.sourceIcon.setImageResource(R.drawable.source_pc);
            }
            if (data.getOrder_info().getCreate_type().equals("3"))
            {
                contentBinding.sourceText.setText("APP");
                contentBinding.sourceIcon.setImageResource(R.drawable.source_app);
            }
            // The close button is greyed out and unclickable unless is_free is 1.
            if(data.getIs_free() != 1){
                binding.closeOrderButton.setBackgroundResource(R.drawable.add_order_info_nextbutton_hui);
                binding.closeOrderButton.setClickable(false);
            }else{
                binding.closeOrderButton.setBackgroundResource(R.drawable.add_order_info_nextbutton);
                binding.closeOrderButton.setClickable(true);
            }
            ImageLoader.getInstance().display(data.getOrder_info().getBrand_img(),contentBinding.brandImage, true);//品牌图标
            // Guard off while syncing the switch to is_lock, so the server's own state is not sent
            // straight back as a lock request.
            lockListenerEnabled = false;
            if (data.getIs_lock() == 1)
            {
                contentBinding.lockSwitch.setChecked(true);
            } else
            {
                contentBinding.lockSwitch.setChecked(false);
            }
            lockListenerEnabled = true;
            updateButtonVisibility();
        }
    }
    /**
     * 待结算的订单直接退出；否则按门店设置显示操作区域
     */
    private void updateButtonVisibility()
    {
        if (orderData.getOrder_info().getStatus().equals("待结算"))
        {
            getActivity().getSupportFragmentManager().popBackStack();
            EventBus.getDefault().post(new SimpleWashingItemMessageBean(getArguments().getString("ordercode"), false));
        } else
        {
            // Settings come from the JSON stored under the "settings" preference; when absent,
            // readString's default null makes fromJson return null and staffSettings keeps its
            // earlier value.
            StoreStaffSettingsBean bean = new Gson().fromJson(
                    PreferenceHelper.readString(activity, "store_staff_store_set_settings", "settings", null),
                    StoreStaffSettingsBean.class);
            if (bean != null && bean.getData() != null)
            {
                staffSettings = bean.getData();
            }
            // With is_hide_button true the staff, sales, inspector and bottom controls are shown,
            // plus the explod row when explod is on; otherwise the staff area is hidden and a hint
            // appears.
            if (staffSettings != null && staffSettings.getSettings().is_hide_button())
            {
                contentBinding.staffLayout.setVisibility(View.VISIBLE);
                contentBinding.staffDivider.setVisibility(View.VISIBLE);
                contentBinding.salesLayout.setVisibility(View.VISIBLE);
                contentBinding.inspectorLayout.setVisibility(View.VISIBLE);
                binding.bottomPanel.setVisibility(View.VISIBLE);
                binding.projectHeader.setVisibility(View.VISIBLE);
                binding.closeOrderButton.setVisibility(View.VISIBLE);
                binding.bottomDivider.setVisibility(View.VISIBLE);
                if (staffSettings != null && staffSettings.getSettings().isIs_explod())
                {
                    contentBinding.explodLayout.setVisibility(View.VISIBLE);
                }
            } else
            {
                contentBinding.staffLayout.setVisibility(View.GONE);
                contentBinding.staffDivider.setVisibility(View.GONE);
                contentBinding.hiddenHintLayout.setVisibility(View.VISIBLE);
            }
        }
        // The content layout is revealed in every branch, including after the page has been
        // popped.
        contentBinding.contentLayout.setVisibility(View.VISIBLE);
    }
    /**
     * 解析订单信息，然后执行点击对应的操作
     */
    SimpleWashingItemBean.DataBean orderData;
    /**
     * Replaces the shared orderData with the fresh reply before dispatching, so the chosen
     * action's is_free check and lock holder come from current server data.
     */
    final void loadOrderData(String clickTag, String response)
    {
        orderData = new Gson().fromJson(response, SimpleWashingItemBean.class).getData();
        dispatchClickAction(clickTag);
    }
    /**
     * 刷新界面
     */
    final void refreshAll()
    {
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/order_queue/queue_order_info" + getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/order_queue/descript" + getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/repair_order/seller_show_order" + getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/repair_order/seller_show_parts" + getArguments().getString("ordercode"));
        onResumeLoad();
    }
    /**
     * 提交订单到服务器
     */
    final void commitOrder(String images, String remark, String video)
    {
        System.out.println("上传的ordercode：" + getArguments().getString("ordercode"));
        System.out.println("上传的remark：" + orderData.getRemark());
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", getArguments().getString("ordercode"));
        params.put("images", images);
        params.put("remark", remark);
        params.put("video", video);
        if(staffSettings!=null && staffSettings.getSettings().isIs_explod())
        {
            params.put("out_value", outValue);
            params.put("qal_plan", qalPlan);
        }
        HttpRequest.post(this, "http://api.repairshop.example/api/order/order_queue/commit_order", params,(response -> handleOrderStatusPop(response)));
    }
    /**
     * 上传视频
     */
    final void uploadVideo(String images)
    {
        FileUploader.upload("http://api.repairshop.example/api/order/order_queue/upload_file", "video",activity, FileUtil.getCacheDir(activity, "GarviRoImageLoader"), orderData.getOrder_info().getOrdercode()+"SimpleMaintenanceItemFragment", new FileUploader.BatchUploadListener()
        {
            @Override
            public void onResult(List<String> urls)
            {
                String videoUrls = TextUtils.join(",", urls);
                commitOrder(images, orderData.getRemark(), videoUrls);
            }

            @Override
            public void onFailure(Exception e)
            {
                ToastUtil.show(activity, "视频上传失败");
            }
        });
    }
    /**
     * 上传图片
     */
    private void uploadImages()
    {
        FileUploader.upload("http://api.repairshop.example/api/order/order_queue/upload_file", "img",activity,FileUtil.getCacheDir(activity, "GarviRoImageLoader"),orderData.getOrder_info().getOrdercode()+"SimpleMaintenanceItemFragment", new FileUploader.BatchUploadListener()
        {
            @Override
            public void onResult(List<String> urls)
            {
                String imageUrls = TextUtils.join(",", urls);
                uploadVideo(imageUrls);
            }

            @Override
            public void onFailure(Exception e)
            {
                ToastUtil.show(activity, "图片上传失败");
            }
        });
    }
    /**
     * 验证选择人员，然后提交
     */
    private void validateAndSubmit(){
        if (contentBinding.sellerName !=null && contentBinding.sellerName.getText().toString().trim().length() != 0)
        {
            if (contentBinding.inspectorName !=null && contentBinding.inspectorName.getText().toString().trim().length() != 0)
            {
                for (int i = 0; i < repairProjectBean.getData().getOrignal().size(); i++)
                {
                    if (repairProjectBean.getData().getOrignal().get(i).getOperation().equals("未选") || repairProjectBean.getData().getOrignal().get(i).getOperation().equals(""))
                    {
                        ToastUtil.show(activity, "当前的第 " + (i + 1) + " 个项目未选择维修人员");
                        break;
                    }
                    if (i == repairProjectBean.getData().getOrignal().size() - 1)
                    {
                        submitOrder();
                        break;
                    }
                }
            } else
            {
                ToastUtil.show(this.activity, "请选择检验人员");
            }
        } else
        {
            ToastUtil.show(this.activity, "请选择销售人员");
        }
    }
    /**
     * 清除缓存后上传图片和视频，再提交订单
     */
    private void submitOrder()
    {
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/order_queue/queue_order_info"+ getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/order_queue/descript" + getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/repair_order/seller_show_order" + getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/repair_order/seller_show_parts" + getArguments().getString("ordercode"));
        uploadImages();
    }
    /**
     * 根据选择类型清除对应缓存，并返回操作类型
     */
    private String mapOperationToType(String eventType)
    {
        String type = "";
        switch (eventType)
        {
            case "7":
                type = "seller";
                QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/order_queue/queue_order_info" + getArguments().getString("ordercode"));
                break;
            case "8":
                type = "inspector";
                QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/order_queue/queue_order_info" + getArguments().getString("ordercode"));
                break;
            case "6":
                type = "";
                QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/repair_order/seller_show_order" + getArguments().getString("ordercode"));
                break;
        }
        return type;
    }
    /**
     * 处理选择人员的逻辑
     */
    private void handleWorkerSelection(SimpleMaintenanceSelectWorkersBean event, String clickTag, String subjectID)
    {
        String operMsg = "";
        String oper = "";
        for (int i = 0; i < event.getConstructionList().size(); i++)
        {
            operMsg += event.getConstructionList().get(i).getName() + "  ";
            oper += event.getConstructionList().get(i).getId() + ",";
        }
        if (clickTag.equals(""))
        {//通过事件返回选择的施工人员
            System.out.println("返回回来的类型：" + clickTag);
            EventBus.getDefault().post(new ProjectSelectPeopleSelectWorkersBean(operMsg, oper));
        } else
        {//直接指派销售人员或检验人员
            assignOperator(oper, clickTag, subjectID, operMsg);
        }
    }
    /**
     * 显示队列中订单的多媒体文件
     */
    final void showMediaList()
    {
        contentBinding.mediaContainer.removeAllViews();
        ImageListLoader.load(activity, contentBinding.mediaContainer, R.layout.order_message_item_fragment_image,
                FileUtil.getCacheDir(activity, "GarviRoImageLoader"), orderData.getOrder_info().getOrdercode()+"SimpleMaintenanceItemFragment", 8, R.layout.order_message_item_fragment_mp4_image, 3,
                (str,type) -> {
                });
    }
    /**
     * 根据点击的View，执行对应的action
     */
    private void dispatchClickAction(String clickTag)
    {
        switch (clickTag)
        {
            case "onClicksales":
                openChooseSalesPage();
                break;
            case "onClickinspector":
                openInspectorPage();
                break;
            case "onClickAddTheProgram":
                openNewPlanPage();
                break;
            case "onClickConstructionPeopleName":
                openProjectSelectPage();
                break;
            case "onClickImgConstructionInfo":
                showOrderImageDialog();
                break;
            case "MaintenanceItemIsFreeOrder":
                openPlanOrModify();
                break;
            case "closeOrder":
                closeOrder();
                break;
        }
        loadingDialog.dismiss();
    }
    /**
     * 打开方案或配件界面
     */
    private void openPlanOrModify()
    {
        if(orderData.getIs_free() == 1){
            EventBus.getDefault().post(new IsPlanOrModifyBean(true,operationMsg));
        }else{
            DialogUtil.showMessageDialog(activity, "该订单已锁单",
                    "锁单人：" + orderData.getLock_staff().getLock_staff_name());
        }
    }
/**
 * Cancels requests tagged with this fragment in both HTTP helpers so their callbacks don't reach
 * views being torn down, and unregisters from EventBus to match createContentView.
 */
@Override
public void onDestroyView()
{
    super.onDestroyView();
    QuickCacheUtil.getInstance().cancelTag(this);
    OkHttpUtils.getInstance().cancelTag(this);
    EventBus.getDefault().unregister(this);
}
/**
 * Reacts only to events carrying this order's code: drops three aliases, shows the event's title
 * and message, then reloads.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void onMainEventBus(OrderDetailsToModifyBean bean)
{
    if(bean.getOrderCode().equals(orderData.getOrder_info().getOrdercode())){
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/order_queue/queue_order_info" + getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/repair_order/seller_show_order" + getArguments().getString("ordercode"));
        QuickCacheUtil.getInstance().deleteAliasCache("http://api.repairshop.example/api/order/repair_order/seller_show_parts" + getArguments().getString("ordercode"));
        DialogUtil.showMessageDialog(activity,bean.getTitile(), bean.getMsg());
        onResumeLoad();
    }
}
/**
 * Reloads all four sections when this event arrives, whatever it holds.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void onMainEventBus(NewPlanOrModifyFragmentRefreshBean event)
{
    onResumeLoad();
}
/**
 * Turns the event's type into a tag, clearing the matching cache, then routes the selection;
 * subject_id is always sent empty.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void onMainEventBus(SimpleMaintenanceSelectWorkersBean event)
{
    String clickTag = mapOperationToType(event.getType());
    handleWorkerSelection(event, clickTag, "");
}
/**
 * Stores the message and re-fetches order info so openPlanOrModify decides on the current is_free
 * value.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void onMainEventBus(MaintenanceItemIsFreeOrderBean bean)
{
    operationMsg = bean.getMsg();
  loadQueueOrderInfo("MaintenanceItemIsFreeOrder");
}
}
