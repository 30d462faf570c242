/*
 * Shows one repair or car-wash work order, fetched by the order code passed in the fragment
 * arguments, and routes the user to the screens that view or edit its parts. loadData posts that
 * code to the order endpoint, and the callback passes the JSON to showOrderInfo. showOrderInfo
 * stores the parsed bean in orderInfoBean and fills the header, status, AIT card, fault list and
 * the four priced item lists with their subtotals and a grand total. The click handlers wired in
 * initViews read orderInfoBean and the texts showOrderInfo left on screen to pick the fragment to
 * open, so they depend on a successful load. Pull-to-refresh and a SaveProjectBean event both
 * rerun the request, and an EventBusNewAitBean event for this order offers to open its AIT report.
 */
package com.garviro.project.sa.fragment.workbench;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.StringCallback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.FragmentSaOrderInfoBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusNewAitBean;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.garviro.project.sa.adapter.OrderFaultAdapter;
import com.garviro.project.sa.adapter.OrderGreenProjectAdapter;
import com.garviro.project.sa.adapter.OrderPartsAdapter;
import com.garviro.project.sa.adapter.OrderPartsXiAdapter;
import com.garviro.project.sa.adapter.OrderProjectAdapter;
import com.garviro.project.sa.adapter.OrderProjectXiAdapter;
import com.garviro.project.sa.bean.eventbusbean.SaveProjectBean;
import com.garviro.project.sa.bean.urlbean.DescribeBean;
import com.garviro.project.sa.fragment.ait.AITIntroduceFragment;
import com.garviro.project.sa.fragment.ait.IntelligentDetectionChooseFragment;
import com.garviro.project.sa.fragment.ait.OrderInfoAitShowFragment;
import com.garviro.project.sa.fragment.openorder.repair.RecommendProjectFragment;
import com.garviro.project.sa.fragment.openorder.repair.RepairOrderInfoFragment;
import com.garviro.project.sa.fragment.openorder.washing.WashingAddProduceFragment;
import com.garviro.project.sa.fragment.workbench.order.EditPartsFragment;
import com.garviro.project.sa.fragment.workbench.order.EditProjectFragment;
import com.garviro.project_base_config.app.MyApplication;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.dialog.NewAitDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 工单信息界面
 */
public class OrderInfoFragment extends BaseFragment {
    /**
     * Inflated once in createContentView; every view update in this class goes through it.
     */
    private FragmentSaOrderInfoBinding binding;
    /**
     * Replaced only when a response carries code "200". After a failed refresh it still holds the
     * last good order, and it stays null until the first success.
     */
    private SaOrderInfoBean orderInfoBean;//工单信息数据
    private OrderProjectAdapter projectAdapter;//项目条目适配器
    private OrderGreenProjectAdapter greenProjectAdapter;//环保项目条目适配器
    private OrderPartsAdapter partsAdapter;//配件条目适配器
    private OrderProjectXiAdapter projectXiAdapter;//洗车服务条目适配器
    private OrderPartsXiAdapter partsXiAdapter;//耗材条目适配器
    private OrderFaultAdapter faultAdapter;//故障描述条目适配器
    /**
     * 0 means the fault list is expanded and its arrow unrotated, 1 means collapsed;
     * toggleFaultDesc flips it on each tap.
     */
    private int faultDescCollapsed = 0;
    /**
     * Kept so that a later response can dismiss the QR popup, whose code was drawn from the order
     * data being replaced.
     */
    private PopupWindow popupWindow;
    /**
     * Points at the image view of the most recently opened popup; each call to showQrCodePopup
     * reassigns it.
     */
    private ImageView qrCodeImage;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initViews attaches listeners and adapters to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_order_info, container, false);
        initViews();
        // The QR button is hidden when MyApplication.is_xiu is set and shown otherwise; showQrCode
        // can only be reached through that button.
        if (MyApplication.is_xiu) {
            binding.ivQrCode.setVisibility(View.GONE);
        } else {
            binding.ivQrCode.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Runs on the first load and again on every refresh; each call sends a new request rather
        // than reusing earlier data.
        super.loadData();
        //请求基础数据
        requestOrderInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public Object getEventTag() {
        // Returns the fragment itself, the object whose @Subscribe methods handle SaveProjectBean
        // and EventBusNewAitBean.
        return this;
    }

    //初始化界面数据
    private void initViews() {
        binding.swipeRefresh.setBackgroundColor(Color.WHITE);
        binding.swipeRefresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        // The spinner starts at offset 0 and travels down to 100 pixels as it appears.
        binding.swipeRefresh.setProgressViewOffset(false, 0, 100);
        binding.swipeRefresh.setRefreshing(false);
        // A pull shows the spinner and reloads; the success and error callbacks in
        // requestOrderInfo turn the spinner off again.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            loadData();
        });

        // throttleFirst keeps only the first click in each 1000 ms window, so a double tap cannot
        // push the same fragment twice. Every button below follows the same pattern.
        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    popBack();
                });
        //二维码点击监听
        RxView.clicks(binding.ivQrCode).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    showQrCode();
                });
        //界面跳转
        RxView.clicks(binding.tvInfoAction).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairInfo();
                });
        //ait的跳转
        RxView.clicks(binding.tvAitAction).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openAitDetection();
                });
        //顾问推荐
        RxView.clicks(binding.llRecommend).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRecommendProject();
                });
        //编辑项目，跳转到编辑项目的页面
        RxView.clicks(binding.llEditProject).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openEditProject();
                });
        //环保项目条目点击回调
        RxView.clicks(binding.llGreenProject).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    onGreenProjectClick();
                });
        //编辑配件
        RxView.clicks(binding.llEditParts).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openEditParts();
                });
        //洗车添加
        RxView.clicks(binding.llWashingAdd).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openWashingAdd();
                });
        //故障列表的展开与隐藏
        RxView.clicks(binding.llFaultDesc).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    toggleFaultDesc();
                });
        RxView.clicks(binding.llAitIntroduce).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openAitIntroduce();
                });
        // Each list adapter starts with no data; showOrderInfo fills it through setNewData once a
        // response arrives. The four priced lists share one item layout.
        projectAdapter = new OrderProjectAdapter(R.layout.item_sa_order_info_project, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvProject.setLayoutManager(layoutManager);
        binding.rvProject.setAdapter(projectAdapter);
        //环保项目
        greenProjectAdapter = new OrderGreenProjectAdapter(R.layout.item_sa_order_info_project, null);
        LinearLayoutManager greenProjectManager = new LinearLayoutManager(mainActivity);
        greenProjectManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvGreenProject.setLayoutManager(greenProjectManager);
        binding.rvGreenProject.setAdapter(greenProjectAdapter);
        //配件维修
        partsAdapter = new OrderPartsAdapter(R.layout.item_sa_order_info_project, null);
        LinearLayoutManager partsLayoutManager = new LinearLayoutManager(mainActivity);
        partsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvParts.setLayoutManager(partsLayoutManager);
        binding.rvParts.setAdapter(partsAdapter);
        // This is the list that toggleFaultDesc shows and hides.
        faultAdapter = new OrderFaultAdapter(R.layout.item_fault_desc_info, null);
        LinearLayoutManager faultLayoutManager = new LinearLayoutManager(mainActivity);
        faultLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFaultDesc.setLayoutManager(faultLayoutManager);
        binding.rvFaultDesc.setHasFixedSize(true);
        binding.rvFaultDesc.setAdapter(faultAdapter);
        projectXiAdapter = new OrderProjectXiAdapter(R.layout.item_sa_order_info_project, null);
        LinearLayoutManager layoutManagerXiIn = new LinearLayoutManager(mainActivity);
        faultLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvServices.setLayoutManager(layoutManagerXiIn);
        binding.rvServices.setHasFixedSize(true);
        binding.rvServices.setAdapter(projectXiAdapter);
        partsXiAdapter = new OrderPartsXiAdapter(R.layout.item_sa_order_info_project, null);
        LinearLayoutManager partsLayoutManagerXi = new LinearLayoutManager(mainActivity);
        faultLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCommods.setLayoutManager(partsLayoutManagerXi);
        binding.rvCommods.setHasFixedSize(true);
        binding.rvCommods.setAdapter(partsXiAdapter);
    }

    //AIT介绍界面跳转
    private void openAitIntroduce() {
        Bundle bundle = new Bundle();
        bundle.putString("orderCode", getArguments().getString("orderCode"));
        // This entry point passes state "1", while openAitDetection passes "0" when the AIT status
        // is "buy".
        bundle.putString("state", "1");
        createFragmentBean().setFragment(new AITIntroduceFragment()).setBundle(bundle).setAddToBackStack(true).commit();
    }

    //顾问推荐的项目跳转
    private void openRecommendProject() {
        // Opens only while the status is "待施工". showOrderInfo also shows the recommend row only in
        // that status. orderInfoBean is read here, so a loaded order is required.
        if ("待施工".equals(orderInfoBean.getData().getOrder_info().getStatus())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderCode", getArguments().getString("orderCode"));
            addFragment(new RecommendProjectFragment(), bundle);
        }
    }

    //进行AIT的界面跳转
    private void openAitDetection() {
        // The four status strings handled here match the four styles of the AIT card in
        // showOrderInfo, and any other status does nothing. "support" opens the device choice with
        // is_next "1". "done" opens the report with the VIN. "buy" opens the introduction, and
        // "unsupport" only shows a toast.
        SaOrderInfoBean.DataBean.AitBean ait = orderInfoBean.getData().getAit();
        if ("support".equals(ait.getAit_status())) {
            Bundle bundle = new Bundle();
            bundle.putString("is_next", "1");
            bundle.putString("orderCode", getArguments().getString("orderCode"));
            createFragmentBean().setFragment(new IntelligentDetectionChooseFragment()).setAddToBackStack(true).setBundle(bundle).commit();
        } else if ("unsupport".equals(ait.getAit_status())) {
            ToastUtil2.showToast(mainActivity, "不支持AIT的显示");
        } else if ("done".equals(ait.getAit_status())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderCode", getArguments().getString("orderCode"));
            bundle.putString("vin", orderInfoBean.getData().getOrder_info().getVin());
            createFragmentBean().setFragment(new OrderInfoAitShowFragment()).setBundle(bundle).setAddToBackStack(true).commit();
        } else if ("buy".equals(ait.getAit_status())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderCode", getArguments().getString("orderCode"));
            bundle.putString("state", "0");
            createFragmentBean().setFragment(new AITIntroduceFragment()).setBundle(bundle).setAddToBackStack(true).commit();
        }
    }

    private void openRepairInfo() {
        // The branch follows the button text, which showOrderInfo sets from the status. "完善信息" is
        // used for "待施工" and "查看信息" for the other three known statuses. A "待施工" order therefore
        // opens InfoPerfectFragment, and the others open RepairOrderInfoFragment.
        if ("查看信息".equals(binding.tvInfoAction.getText().toString().trim())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderCode", getArguments().getString("orderCode"));
            createFragmentBean().setFragment(new RepairOrderInfoFragment()).setBundle(bundle).setAddToBackStack(true).commit();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderCode", getArguments().getString("orderCode"));
            createFragmentBean().setFragment(new InfoPerfectFragment()).setBundle(bundle).setAddToBackStack(true).commit();
        }
    }


    private void showQrCode() {
        // When nothing has loaded yet, or the order has an empty order_url, a toast is shown
        // instead of the popup.
        if (orderInfoBean == null || "".equals(orderInfoBean.getData().getOrder_info().getOrder_url())) {
            ToastUtil2.showToast(mainActivity, "暂无门店二维码");
            return;
        }
        if (orderInfoBean != null) {
            // The popup is anchored to the QR icon that was tapped.
            showQrCodePopup(binding.ivQrCode);
        } else {
            ToastUtil2.showToast(mainActivity, "暂无数据，无法显示二维码");
        }
    }

    private void openEditProject() {
        // Editing is offered only while the status is "待施工", the same status in which
        // showOrderInfo shows the edit icons; in any other status the tap is ignored. The current
        // subjects are sent as a JSON string under "projectBean".
        if ("待施工".equals(orderInfoBean.getData().getOrder_info().getStatus())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderCode", getArguments().getString("orderCode"));
            bundle.putString("projectBean", new Gson().toJson(orderInfoBean.getData().getSubjects()));
            createFragmentBean().setFragment(new EditProjectFragment()).setAddToBackStack(true).setBundle(bundle).commit();
        }
    }

    //环保项目条目点击
    private void onGreenProjectClick() {
        // In the "待施工" status this only shows a toast; it opens no screen.
        if ("待施工".equals(orderInfoBean.getData().getOrder_info().getStatus())) {
            ToastUtil2.showToast(mainActivity, "环保项目条目的点击事件");
        }
    }

    private void openEditParts() {
        // Same status rule as openEditProject; the parts list travels as JSON under "partsBean".
        if ("待施工".equals(orderInfoBean.getData().getOrder_info().getStatus())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderCode", getArguments().getString("orderCode"));
            bundle.putString("partsBean", new Gson().toJson(orderInfoBean.getData().getParts()));
            createFragmentBean().setFragment(new EditPartsFragment()).setAddToBackStack(true).setBundle(bundle).commit();
        }
    }

    private void openWashingAdd() {
        // The consumables list is sent under the same "partsBean" key as in openEditParts, with
        // isOpenOrder set to false.
        if ("待施工".equals(orderInfoBean.getData().getOrder_info().getStatus())) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isOpenOrder", false);
            bundle.putString("orderCode", getArguments().getString("orderCode"));
            bundle.putString("partsBean", new Gson().toJson(orderInfoBean.getData().getCommods()));
            createFragmentBean().setFragment(new WashingAddProduceFragment()).setAddToBackStack(true).setBundle(bundle).commit();
        }
    }

    //故障列表的展开与隐藏
    private void toggleFaultDesc() {
        // Both branches put the pivot at the arrow's centre so it turns in place. 180 flips it,
        // and 360 looks the same as 0, so it is restored. The first tap moves the state from 0 to
        // 1 and hides the list; the second moves it back to 0 and shows it.
        if (faultDescCollapsed == 0) {
            binding.ivFaultArrow.setPivotX(binding.ivFaultArrow.getWidth() / 2);
            binding.ivFaultArrow.setPivotY(binding.ivFaultArrow.getHeight() / 2);
            binding.ivFaultArrow.setRotation(180);
            binding.rvFaultDesc.setVisibility(View.GONE);
            faultDescCollapsed = 1;
        } else {
            binding.ivFaultArrow.setPivotX(binding.ivFaultArrow.getWidth() / 2);
            binding.ivFaultArrow.setPivotY(binding.ivFaultArrow.getHeight() / 2);
            binding.ivFaultArrow.setRotation(360);
            binding.rvFaultDesc.setVisibility(View.VISIBLE);
            faultDescCollapsed = 0;
        }
    }

    /**
     * 请求工单信息的基础数据
     */
    private void requestOrderInfo() {
        // The progress ring is reset to 0 and the loading state is shown before the request goes
        // out, so old values are not visible while it runs.
        binding.inspectProgress.setProgressNotInUiThread(0);
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> paramsmap = new LinkedHashMap<>();
        // The server key is the lower-case "ordercode", and its value comes from the "orderCode"
        // argument.
        paramsmap.put("ordercode", getArguments().getString("orderCode"));
        // Caching is turned off so each refresh reads the current state of the order.
        OkHttpUtils.post().tag(this).params(paramsmap).url(NetWorkURLBean.ORDER_BASIC).build().isOpenCache(false).execute(new StringCallback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // On failure the spinner stops and the error state replaces the content;
                // orderInfoBean keeps its previous value.
                super.onError(call, e);
                if (binding.swipeRefresh != null) {
                    binding.swipeRefresh.setRefreshing(false);
                }
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }

            public void handleResponse(String response) {
                Log.i("orderInfoShow", "onResponseData: " + response);
                // The content state is shown for every response, including those whose code is not
                // "200"; showOrderInfo reacts to those only with a toast.
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                super.onResponse(response);
                // An open popup would otherwise keep showing a QR code built from the previous
                // data.
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
                if (binding.swipeRefresh != null) {
                    binding.swipeRefresh.setRefreshing(false);
                }
                // The raw JSON string goes to showOrderInfo, which does all parsing and view
                // updates.
                showOrderInfo(response);
            }
        });
    }


    private void showOrderInfo(String response) {
        Log.i("orderInfoShow", "onResponseData: " + response);
        // Only code "200" updates the screen. Any other code shows the server's msg as a toast and
        // leaves the page and orderInfoBean as they were.
        SaOrderInfoBean responseBean = new Gson().fromJson(response, SaOrderInfoBean.class);
        if ("200".equals(responseBean.getCode())) {
            orderInfoBean = responseBean;
            //设置基础信息
            SaOrderInfoBean.DataBean.OrderInfoBean order_info = orderInfoBean.getData().getOrder_info();
            binding.tvOrderCode.setText("工单号：" + order_info.getOrdercode());
            binding.tvCreateTime.setText(order_info.getCreate_time());
            binding.tvCarNumber.setText(order_info.getCar_number());
            binding.tvCarSpec.setText(order_info.getCars_spec());
            binding.tvSendName.setText("送修人：" + order_info.getSend_name());
            // Class name "洗美" gets the alternate badge style and every other class the default
            // one. The same test later picks the "需求描述" or "故障描述" title for the description list.
            if ("洗美".equals(order_info.getClass_name())) {
                binding.tvClassName.setTextColor(Color.WHITE);
                binding.tvClassName.setBackgroundResource(R.drawable.bg_order_info_state_xi);
            } else {
                binding.tvClassName.setTextColor(0xFF921212);
                binding.tvClassName.setBackgroundResource(R.drawable.bg_order_info_state);
            }
            binding.tvClassName.setText(order_info.getClass_name());
            ImageLoader.getInstance().loadImage(order_info.getBrand_img(), binding.ivBrand, true);
            binding.tvVin.setText(order_info.getVin());
            //设置进度
            binding.tvInspectPercent.setText("" + orderInfoBean.getData().getInspect_percent());
            binding.inspectProgress.setProgressNotInUiThread(orderInfoBean.getData().getInspect_percent());
            // At 49 the first colour pair is used; at 50 and above the second.
            if (orderInfoBean.getData().getInspect_percent() < 50) {
                binding.tvInspectPercent.setTextColor(0xFFFF001F);
                binding.tvInspectPercentUnit.setTextColor(0xFFFF001F);
            } else {
                binding.tvInspectPercent.setTextColor(0xFF007AFF);
                binding.tvInspectPercentUnit.setTextColor(0xFF007AFF);
            }
            //工单状态
            if ("待施工".equals(order_info.getStatus())) {
                binding.ivOrderStatus.setImageResource(R.drawable.ic_sa_home_wait_order);
                binding.tvOrderStatus.setText("待施工");
                binding.tvOrderStatus.setTextColor(0xFFF5A623);
                binding.tvInfoAction.setText("完善信息");
            } else if ("待结算".equals(order_info.getStatus())) {
                binding.ivOrderStatus.setImageResource(R.drawable.ic_sa_home_pay_order);
                binding.tvOrderStatus.setText("待结算");
                binding.tvOrderStatus.setTextColor(0xFF8B572A);
                binding.tvInfoAction.setText("查看信息");
            } else if ("待出厂".equals(order_info.getStatus())) {
                binding.ivOrderStatus.setImageResource(R.drawable.ic_sa_home_out_order);
                binding.tvOrderStatus.setText("待出厂");
                binding.tvOrderStatus.setTextColor(0xFF4A90E2);
                binding.tvInfoAction.setText("查看信息");
            } else if ("已完成".equals(order_info.getStatus())) {
                binding.ivOrderStatus.setImageResource(R.drawable.ic_sa_home_ok_order);
                binding.tvOrderStatus.setText("已完成");
                binding.tvOrderStatus.setTextColor(0xFF62AC0D);
                binding.tvInfoAction.setText("查看信息");
            }
            // The edit icons are shown only for "待施工", matching the status checks in the edit
            // click handlers.
            if ("待施工".equals(order_info.getStatus())) {
                binding.ivEditProject.setVisibility(View.VISIBLE);
                binding.ivEditGreen.setVisibility(View.VISIBLE);
                binding.ivEditParts.setVisibility(View.VISIBLE);
                binding.ivEditPartsXi.setVisibility(View.VISIBLE);
            } else {
                binding.ivEditProject.setVisibility(View.GONE);
                binding.ivEditGreen.setVisibility(View.GONE);
                binding.ivEditParts.setVisibility(View.GONE);
                binding.ivEditPartsXi.setVisibility(View.GONE);
            }
            //设置顾问推荐
            SaOrderInfoBean.DataBean.ShowListBean show_list = orderInfoBean.getData().getShow_list();
            // The row appears only when the server flag is 1 and the status is "待施工". A count of 0
            // uses the ic_sa_new_old icon with its own text colour, and any other count uses
            // ic_sa_new.
            if (1 == show_list.getIs_show_recom() && "待施工".equals(orderInfoBean.getData().getOrder_info().getStatus())) {
                binding.llRecommend.setVisibility(View.VISIBLE);
                if (orderInfoBean.getData().getShow_list().getRecom_num() == 0) {
                    binding.tvRecommendNum.setText("" + orderInfoBean.getData().getShow_list().getRecom_num());
                    binding.ivRecommendNew.setImageResource(R.drawable.ic_sa_new_old);
                    binding.tvRecommendNum.setTextColor(0xFF9B9B9B);
                } else {
                    binding.tvRecommendNum.setText("" + orderInfoBean.getData().getShow_list().getRecom_num());
                    binding.ivRecommendNew.setImageResource(R.drawable.ic_sa_new);
                    binding.tvRecommendNum.setTextColor(0xFFFF383D);
                }
            } else {
                binding.llRecommend.setVisibility(View.GONE);
            }
            // "#####0.00" always prints two decimals and at least one integer digit: 161.0 becomes
            // "161.00", 0 becomes "0.00" and 1234.5 becomes "1234.50".
            DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
            //多个工项的总金额
            Double toptalFee = 0.00;
            //设置监控和检修是否显示
            if (1 == show_list.getIs_show_mointor()) {
                //是否展示顾客检测监控的内容
                binding.monitorModule.setVisibility(View.GONE);
            } else {
                binding.monitorModule.setVisibility(View.GONE);
            }
            //设置项目维修的展示模块
            if (1 == show_list.getIs_show_subjects()) {
                projectAdapter.setNewData(orderInfoBean.getData().getSubjects());
                binding.projectModule.setVisibility(View.VISIBLE);
                binding.tvProjectCount.setText("项目 (" + orderInfoBean.getData().getSubjects().size() + ")");
                binding.tvProjectPrice.setText("￥" + decimalFormat.format(sumSubjectsFee()));
                // The grand total includes only modules whose show flag is 1, and each is added
                // through add so the sum works on decimal text. For example, subjects of 161.0
                // plus parts of 71.0 give 232.0, shown below as "￥232.00".
                toptalFee = add(toptalFee, sumSubjectsFee());
                if(orderInfoBean.getData().getSubjects().size()==0){
                    binding.rvProject.setVisibility(View.GONE);
                }else{
                    binding.rvProject.setVisibility(View.VISIBLE);
                }
            } else {
                binding.projectModule.setVisibility(View.GONE);
            }
            //设置配件维修展示模块
            if (1 == show_list.getIs_show_parts()) {
                partsAdapter.setNewData(orderInfoBean.getData().getParts());
                binding.partsModule.setVisibility(View.VISIBLE);
                binding.tvPartsCount.setText("配件 (" + orderInfoBean.getData().getParts().size() + ")");
                binding.tvPartsPrice.setText("￥" + decimalFormat.format(sumPartsFee()));
                toptalFee = add(toptalFee, sumPartsFee());
                if(orderInfoBean.getData().getParts().size()==0){
                    binding.rvParts.setVisibility(View.GONE);
                }else{
                    binding.rvParts.setVisibility(View.VISIBLE);
                }
            } else {
                binding.partsModule.setVisibility(View.GONE);
            }
            //洗车维修
            if (1 == show_list.getIs_show_services()) {
                projectXiAdapter.setNewData(orderInfoBean.getData().getServices());
                binding.servicesModule.setVisibility(View.VISIBLE);
                binding.tvServicesCount.setText("项目 (" + orderInfoBean.getData().getServices().size() + ")");
                binding.tvServicesPrice.setText("￥" + decimalFormat.format(sumServicesFee()));
                toptalFee = add(toptalFee, sumServicesFee());
                if(orderInfoBean.getData().getServices().size()==0){
                    binding.rvServices.setVisibility(View.GONE);
                }else{
                    binding.rvServices.setVisibility(View.VISIBLE);
                }
            } else {
                binding.servicesModule.setVisibility(View.GONE);
            }
            //耗材
            if (1 == show_list.getIs_show_commods()) {
                partsXiAdapter.setNewData(orderInfoBean.getData().getCommods());
                binding.commodsModule.setVisibility(View.VISIBLE);
                binding.tvCommodsCount.setText("耗材 (" + orderInfoBean.getData().getCommods().size() + ")");
                binding.tvCommodsPrice.setText("￥" + decimalFormat.format(sumCommodsFee()));
                toptalFee = add(toptalFee, sumCommodsFee());
                if(orderInfoBean.getData().getCommods().size()==0){
                    binding.rvCommods.setVisibility(View.GONE);
                }else{
                    binding.rvCommods.setVisibility(View.VISIBLE);
                }
            } else {
                binding.commodsModule.setVisibility(View.GONE);
            }
            // Set only after all four modules have had their chance to add to the total.
            binding.tvTotalPrice.setText("￥" + decimalFormat.format(toptalFee));
            //ait的情况
            SaOrderInfoBean.DataBean.AitBean ait = orderInfoBean.getData().getAit();
            binding.tvAitMessage.setText(ait.getMassage());
            // The button is made visible first so that a refresh moving away from "unsupport"
            // brings it back; only the "unsupport" branch hides it.
            binding.tvAitAction.setVisibility(View.VISIBLE);
            if ("support".equals(ait.getAit_status())) {
                binding.tvAitAction.setText("请插入设备开始检测");
                binding.tvAitAction.setBackgroundResource(R.drawable.ic_sa_info_ait_support_but);
                binding.ivAit.setImageResource(R.drawable.ic_sa_info_ait_support);
                binding.ivAitState.setImageResource(R.drawable.ic_checked);
                binding.tvAitMessage.setTextColor(0xFF4A90E2);
            } else if ("unsupport".equals(ait.getAit_status())) {
                binding.tvAitAction.setVisibility(View.GONE);
                binding.tvAitMessage.setTextColor(0xFF9B9B9B);
                binding.ivAit.setImageResource(R.drawable.ic_sa_info_ait_unsupport);
                binding.ivAitState.setImageResource(R.drawable.ic_sa_ait_state);
            } else if ("done".equals(ait.getAit_status())) {
                binding.tvAitMessage.setTextColor(0xFF62AC0D);
                binding.tvAitAction.setText("查看报告");
                binding.tvAitAction.setBackgroundResource(R.drawable.ic_sa_info_ait_done_but);
                binding.ivAit.setImageResource(R.drawable.ic_sa_info_ait_done);
                binding.ivAitState.setImageResource(R.drawable.ic_checked);
            } else if ("buy".equals(ait.getAit_status())) {
                binding.tvAitMessage.setTextColor(0xFFD18200);
                binding.tvAitAction.setText("去购买");
                binding.tvAitAction.setBackgroundResource(R.drawable.ic_sa_button_go_ait);
                binding.ivAit.setImageResource(R.drawable.ic_sa_shop);
                binding.ivAitState.setImageResource(R.drawable.ic_sa_ait_state);
            }
            //故障描述
            if ("洗美".equals(order_info.getClass_name())) {
                binding.tvFaultTitle.setText("需求描述 (0)");
            } else {
                binding.tvFaultTitle.setText("故障描述 (0)");
            }
            // repair_describe is itself a JSON string holding a list of DescribeBean, so it needs
            // a second Gson pass. A null or empty value skips the parsing step.
            if (orderInfoBean.getData().getOrder_info().getRepair_describe() != null && !"".equals(orderInfoBean.getData().getOrder_info().getRepair_describe())) {
                List<DescribeBean> describeBeans = new Gson().fromJson(orderInfoBean.getData().getOrder_info().getRepair_describe(), new TypeToken<List<DescribeBean>>() {
                }.getType());
                faultAdapter.setNewData(describeBeans);
                Log.i("洗美维修展示", "onResponseData: " + order_info.getClass_name());
                if ("洗美".equals(order_info.getClass_name())) {
                    // When the string parses to no list, the null check leaves the title at "(0)".
                    if (describeBeans != null) {
                        binding.tvFaultTitle.setText("需求描述 (" + describeBeans.size() + ")");
                    }
                } else {
                    if (describeBeans != null) {
                        binding.tvFaultTitle.setText("故障描述 (" + describeBeans.size() + ")");
                    }
                }
            }
        } else {
            // The server's message is shown as is; nothing on screen changes.
            ToastUtil2.showToast(mainActivity, responseBean.getMsg());
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SaveProjectBean bean) {
        // A save event with is_save 1 reloads the order so the lists and totals show the saved
        // items; any other value is ignored.
        if (1 == bean.getIs_save()) {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusNewAitBean bean) {
        //展示ait对话框，
        if (1 == bean.getIs_show() && orderInfoBean.getData().getOrder_info().getOrdercode().equals(bean.getSerial_number())) {
            NewAitDialog dialog = new NewAitDialog(mainActivity);
            dialog.setListener(new NewAitDialog.NewAitDialogListener() {
                @Override
                public void onConfirm() {
                    // Confirm only closes the dialog.
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    // Cancel closes the dialog and then opens the AIT report with the order code
                    // and VIN, the same screen the "done" status opens.
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderCode", getArguments().getString("orderCode"));
                    bundle.putString("vin", orderInfoBean.getData().getOrder_info().getVin());
                    createFragmentBean().setFragment(new OrderInfoAitShowFragment()).setBundle(bundle).setAddToBackStack(true).commit();
                }
            });
            dialog.show();
        }
    }

    private void showQrCodePopup(View anchor) {
        // A fresh popup view is inflated on each opening.
        View popView = LayoutInflater.from(mainActivity).inflate(R.layout.pop_sa_info_code, null);
        TextView popDisText = (TextView) popView.findViewById(R.id.popDis);
        qrCodeImage = (ImageView) popView.findViewById(R.id.ivCodeShow);
        // The QR image encodes order_url at 200 by 200 pixels with no logo. A null bitmap leaves
        // the image view as the layout defines it.
        Bitmap bitmap = CodeUtils.createImage(orderInfoBean.getData().getOrder_info().getOrder_url(), 200, 200, null);
        if (bitmap != null) {
            qrCodeImage.setImageBitmap(bitmap);//显示二维码图片
        }
        popDisText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the popDis text is what closes the popup.
                popupWindow.dismiss();
            }
        });
        // The popup fills the screen, is focusable and has a fully transparent background
        // drawable. The -40 and -50 offsets move it left and up from the anchor's lower-left
        // corner, in pixels.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAsDropDown(anchor, -40, -50);
    }

    /**
     * 加法
     */
    public double add(double num1, double num2) {

        // Double.toString gives the shortest decimal text of each value, so BigDecimal works on
        // "0.1" rather than its exact binary expansion. As a result, 0.1 plus 0.2 returns 0.3
        // instead of 0.30000000000000004, and the sum is converted back to double.
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(num1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(num2));
        return bigDecimal1.add(bigDecimal2).doubleValue();
    }

    /**
     * 乘法
     */
    public double multiply(double num1, double num2) {
        // Multiplies the decimal text of both values, in the same way as add. For example, 1.5
        // and 80.0 give 120.0, and 0.1 and 3 give 0.3 rather than 0.30000000000000004.
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(num1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(num2));
        return bigDecimal1.multiply(bigDecimal2).doubleValue();
    }

    //计算项目金额
    private Double sumSubjectsFee() {
        DecimalFormat decimalFormat = new DecimalFormat("#####0.00");
        Double total = 0.00;
        // Each subject adds hour times reality_fee, both parsed from strings. Hour "2" with fee
        // "80.5" gives 161.0, and a second subject of "1.5" and "40" brings the total to 221.0. An
        // empty list returns 0.0. A non-numeric string makes parseDouble throw
        // NumberFormatException, and a null string throws NullPointerException.
        for (int i = 0; i < orderInfoBean.getData().getSubjects().size(); i++) {
            total = add(total, multiply(Double.parseDouble(orderInfoBean.getData().getSubjects().get(i).getHour()), Double.parseDouble(orderInfoBean.getData().getSubjects().get(i).getReality_fee())));
        }
        return total;
    }

    //计算配件金额
    private Double sumPartsFee() {
        Double total = 0.00;
        for (int i = 0; i < orderInfoBean.getData().getParts().size(); i++) {
            // Each part adds parts_num times parts_fee; "2" and "35.5" give 71.0. Parsing follows
            // the same rules as sumSubjectsFee.
            total = add(total, multiply(Double.parseDouble(orderInfoBean.getData().getParts().get(i).getParts_num()), Double.parseDouble(orderInfoBean.getData().getParts().get(i).getParts_fee())));
        }
        return total;
    }

    //计算耗材金额
    private Double sumCommodsFee() {
        Double total = 0.00;
        for (int i = 0; i < orderInfoBean.getData().getCommods().size(); i++) {
            // Each consumable adds count times reality_price; "3" and "12.5" give 37.5.
            total = add(total, multiply(Double.parseDouble(orderInfoBean.getData().getCommods().get(i).getCount()), Double.parseDouble(orderInfoBean.getData().getCommods().get(i).getReality_price())));
        }
        return total;
    }

    //计算洗车服务金额
    private Double sumServicesFee() {
        Double total = 0.00;
        for (int i = 0; i < orderInfoBean.getData().getServices().size(); i++) {
            // Services add only reality_price, with no quantity, so prices "30" and "45.5" give
            // 75.5.
            total = add(total, Double.parseDouble(orderInfoBean.getData().getServices().get(i).getReality_price()));
        }
        return total;
    }
}
