/*
 * Shows a returning customer's car, contact details and latest order, then routes the user to the
 * next order-entry screen. loadData reads the customer from the arguments and the shared
 * UploadBean and FlowControlBean from ObjectCache. It then copies customer and car fields into the
 * UploadBean and fills the views, so both later steps rely on those lookups running first. Taps
 * are throttled to one per second. The appointment for the first order is fetched once and kept in
 * appointmentData; proceedAfterAppointment records which tap started the fetch, so the response
 * either opens the demand screen or shows the detail dialog.
 */
package com.garviro.project.sa.fragment.openorder.repair;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.FragmentSaOldCustomerBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.GetAppointmentBean;
import com.garviro.project.sa.bean.urlbean.UserQueryBean;
import com.garviro.project.sa.fragment.openorder.CustomerDemandFragment;
import com.garviro.project.sa.fragment.openorder.EditUserInfoFragment;
import com.garviro.project.sa.fragment.openorder.MainTainFragment;
import com.garviro.project.sa.fragment.openorder.MainTainXiFragment;
import com.garviro.project.sa.fragment.openorder.washing.WashingDemandFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.dialog.AppointmentDetailDialog;
import com.jakewharton.rxbinding.view.RxView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class OldCustomerInfoFragment extends BaseFragment {

    private FragmentSaOldCustomerBinding binding;
    /**
     * Query result for this customer; every screen path reads data, cars and order list from it,
     * and loadData also publishes it to ObjectCache under "userQueryBean".
     */
    private UserQueryBean userQueryBean;
    /**
     * Shared upload record taken from ObjectCache under "uploadbean"; fillUploadBean writes the
     * customer and car fields into it, and bindViews reads the plate colour from it.
     */
    private UploadBean uploadBean;
    /**
     * Shared flow state from ObjectCache; isRepair() picks between the repair and washing paths in
     * openMaintain, onConfirmClick and bindViews.
     */
    private FlowControlBean flowControlBean;
    /**
     * Follows the rbYes/rbNo radio group and starts true, so confirming without touching the group
     * reuses the last order.
     */
    private boolean useLastOrder = true;

    @Override
    public View createContentView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The binding must exist before bindListeners runs, because every listener is attached to
        // a bound view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_old_customer, container, false);
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Without arguments there is no customer to show, so the fragment pops itself and skips
        // all loading.
        if (getArguments() == null) {
            popBack();
            return;
        }
        userQueryBean = (UserQueryBean) getArguments().getSerializable("userQueryBean");
        uploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
        flowControlBean= (FlowControlBean)ObjectCache.getInstance().get("flowControlBean");
        // Published before fillUploadBean and bindViews, so the cache holds the customer even if
        // those later steps throw.
        ObjectCache.getInstance().put("userQueryBean", userQueryBean);
        //填充uploadbean
        fillUploadBean();
        bindViews();
    }

    @Override
    public Object getEventTag() {
        // The fragment itself is the tag on fetchAppointment's request and the key that cancelTag
        // uses, so both must keep returning the same object.
        return this;
    }

    private void bindListeners() {
        // The back key on the loading dialog closes it and cancels every request tagged with this
        // fragment, which includes fetchAppointment. Returning true consumes the key, so it never
        // reaches the screen behind.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    //取消请求
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }


        });
        //返回
        RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                    popBack();
                });
        //编辑用户基本信息
        RxView.clicks(binding.rlBaseInfo).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                    openEditUserInfo();
                });
        //打开历史维修记录
        RxView.clicks(binding.rlHistory).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                    openMaintain();
                });
        //预约点击
        RxView.clicks(binding.rlAppointmentItem).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                    onAppointmentClick();
                });
        RxView.clicks(binding.btnConfirm).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                    onConfirmClick();
                });
        //是否使用上次预约维修数据
        binding.rgUse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves useLastOrder unchanged.
                switch (checkedId) {
                    case R.id.rbYes:
                        useLastOrder = true;
                        break;
                    case R.id.rbNo:
                        useLastOrder = false;
                        break;
                }
            }
        });
    }

    private void openEditUserInfo() {
        Bundle args = new Bundle();
        // Passes the user_id string as it came from the query, with no conversion.
        args.putString("user_id", userQueryBean.getData().getUsers_details().getUser_id());
        addFragment(new EditUserInfoFragment(), args);
    }

    /**
     * 点击跳转维修和保养
     */
    private void openMaintain() {
        // Repair flow opens MainTainFragment, and any other flow opens MainTainXiFragment.
        if(flowControlBean.isRepair()){
            createFragmentBean().setFragment(new MainTainFragment()).commit();
        }else{
            createFragmentBean().setFragment(new MainTainXiFragment()).commit();
        }
    }


    /**
     * True when the confirm button started the appointment fetch and false when the appointment
     * row did; handleAppointmentResponse reads it to choose the follow-up.
     */
    private boolean proceedAfterAppointment;
    /**
     * Cached appointment for the first order. Once set, later taps reuse it instead of requesting
     * again. It stays null after a failed request or a non-200 response, so the next tap fetches
     * again.
     */
    private GetAppointmentBean.DataBean appointmentData;

    /**
     * 点击预约项
     */
    private void onAppointmentClick() {
        // Clearing the flag first makes a fresh fetch end in the detail dialog rather than the
        // demand screen.
        proceedAfterAppointment = false;
        if (appointmentData == null) {
            fetchAppointment();
        } else {
            showAppointmentDialog();
        }
    }

    private void showAppointmentDialog() {
        AppointmentDetailDialog appointmentDetailDialog = new AppointmentDetailDialog(mainActivity, appointmentData);
        appointmentDetailDialog.show();
        Window window = appointmentDetailDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The attributes are read after show() and widened to 94% of the display width; for
        // example, a 1080-pixel-wide display gives (int)(1080 * 0.94) = 1015.
        params.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth()*0.94);
        appointmentDetailDialog.getWindow().setAttributes(params);
    }

    /**
     * 点击确定按钮
     */
    private void onConfirmClick() {
        // Set before any fetch, so a response arriving for this tap continues into the demand
        // screen.
        proceedAfterAppointment = true;
        //是否使用预约单
                if(flowControlBean.isRepair()){
                    // Takes the plain path when the user chose not to reuse the last order or no
                    // order exists. The cached UploadBean's appointment project, parts and
                    // description are set to empty strings, so CustomerDemandFragment gets no
                    // appointment data.
                    if (!useLastOrder || userQueryBean.getData().getOrder_list() == null
                            || userQueryBean.getData().getOrder_list().size() <= 0) {
                        UploadBean uploadbean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
                        uploadbean.setAppointmentproject("");
                        uploadbean.setAppointmentparts("");
                        uploadbean.setRepair_describe("");
                        addFragment(new CustomerDemandFragment(), null);
                        return;
                    }
                    //要使用预约单
                    if (appointmentData == null) {
                        // The first confirm fetches and continues from the response, while later
                        // confirms reuse appointmentData directly.
                        fetchAppointment();
                    } else {
                        //填充uploadbean
                        openDemandWithAppointment();
                    }

                }else{
                    // The non-repair flow goes to the washing screen whatever useLastOrder holds.
                    addFragment(new WashingDemandFragment(), null);
                }




    }

    /**
     * Posts the first order's ordercode to GET_APPOINTMENT with caching off, so the order list
     * must be non-empty. The loading dialog stays up until the response or error arrives.
     */
    private void fetchAppointment() {
        //开始查询
        loadingDialog.show();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", userQueryBean.getData().getOrder_list().get(0).getOrdercode());
        // The tag matches getEventTag, so the loading dialog's key handler can cancel this call.
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.GET_APPOINTMENT)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    private void handleResponse(String response) {
                        // Dismissed before parsing, so the dialog closes whatever the body
                        // contains.
                        loadingDialog.dismiss();
                        handleAppointmentResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure only the dialog closes, and appointmentData keeps its
                        // previous value.
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Reports the raw body, then reads code and msg with JSONObject. Only code "200" is
     * deserialized with Gson into GetAppointmentBean. A body without a code or msg key throws
     * JSONException, which is only printed, so no state changes. A null response is skipped
     * entirely.
     */
    private void handleAppointmentResponse(String response) {
        EventReporter.report("TAG:OldCustomerInfoFragment", response);
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                String message = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    GetAppointmentBean getAppointmentBean = new Gson().fromJson(response, GetAppointmentBean.class);
                    appointmentData = getAppointmentBean.getData();
                    // The flag set by the tap that started this fetch decides between continuing
                    // to the demand screen and showing the dialog.
                    if (proceedAfterAppointment) {
                        openDemandWithAppointment();
                    } else {
                        showAppointmentDialog();
                    }
                } else {
                    // Any other code shows the server's msg as a toast, and appointmentData is not
                    // updated.
                    ToastUtil2.showToast(mainActivity, message);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void bindViews() {
        // Only the first car is shown, so getUsers_cars() must be non-empty, as fillUploadBean
        // also requires.
        UserQueryBean.DataBean.UsersCarsBean usersCarsBean = userQueryBean.getData().getUsers_cars().get(0);
        UserQueryBean.DataBean.UsersDetailsBean usersDetailsBean = userQueryBean.getData().getUsers_details();
        List<UserQueryBean.DataBean.OrderListBean> orderList = userQueryBean.getData().getOrder_list();
        //显示车牌
        if (!TextUtils.isEmpty(usersCarsBean.getCar_number())) {
            binding.tvPlate.setText(usersCarsBean.getCar_number());
        } else {
            binding.tvPlate.setText(null);
        }
        // The plate colour comes from the UploadBean, not from the query result; an empty colour
        // keeps the layout's default plate.
        if (!TextUtils.isEmpty(uploadBean.getPlate_color())) {
            setPlateColor(uploadBean.getPlate_color());
        }
        //显示姓名
        if (!TextUtils.isEmpty(usersDetailsBean.getRealname())) {
            binding.tvRealName.setText(usersDetailsBean.getRealname());
        } else {
            // An empty name or mobile hides its view entirely, while an empty plate, model or last
            // time only clears the text.
            binding.tvRealName.setText(null);
            binding.tvRealName.setVisibility(View.GONE);
        }
        //显示电话
        if (!TextUtils.isEmpty(usersDetailsBean.getMobile())) {
            binding.tvMobile.setText(usersDetailsBean.getMobile());
        } else {
            binding.tvMobile.setText(null);
            binding.tvMobile.setVisibility(View.GONE);
        }
        //显示车型
        if (!TextUtils.isEmpty(usersCarsBean.getCar_info())) {
            binding.tvCarName.setText(usersCarsBean.getCar_info());
        } else {
            binding.tvCarName.setText(null);
        }
        //显示图标
        if (!TextUtils.isEmpty(usersCarsBean.getBrand_img())) {
            ImageLoader.getInstance().loadImage(usersCarsBean.getBrand_img(), binding.imageCarBrand, true);
        }
        //显示上次到店时间
        if (!TextUtils.isEmpty(userQueryBean.getData().getLast_time())) {
            binding.tvlastTime.setText("上次到店时间：" + userQueryBean.getData().getLast_time());
        } else {
            binding.tvlastTime.setText(null);
        }
        //显示预约项目或者是询价项目
        if (orderList != null && orderList.size() > 0) {
            // Only the first order is shown. Status "8" and "9" each switch the icon and three
            // labels; any other status keeps the layout's defaults but still fills type, time and
            // days left.
            UserQueryBean.DataBean.OrderListBean orderListBean = orderList.get(0);
            if (TextUtils.equals(orderListBean.getStatus(), "8")) {
                binding.imageAppointment.setImageResource(R.drawable.ic_repair_old);
                binding.tvAppointmentName.setText("工单预约");
                binding.tvLabelTime.setText("预约到店时间：");
                binding.tvLabelAppointment.setText("预约详情");
           }else if(TextUtils.equals(orderListBean.getStatus(),"9")){
                binding.imageAppointment.setImageResource(R.drawable.ic_make_old);
                binding.tvAppointmentName.setText("询价工单");
                binding.tvLabelTime.setText("询价时间：");
                binding.tvLabelAppointment.setText("询价详情");
            }
            binding.tvRepairType.setText(orderListBean.getRepairtype());
            binding.tvTime.setText(orderListBean.getAppointment());
            // Example: an end_days of 3 gives "还剩3天到期".
            binding.tvLeftTime.setText("还剩" + orderListBean.getEnd_days() + "天到期");
        } else {
            binding.rlAppointment.setVisibility(View.GONE);
        }

        // The non-repair flow hides the appointment block even when orders exist, so it shows only
        // in the repair flow with at least one order.
        if (flowControlBean.isRepair()) {
            binding.tvLabelHistory.setText("历史维修记录");
        } else {
            binding.rlAppointment.setVisibility(View.GONE);
            binding.tvLabelHistory.setText("历史洗美记录");
        }

    }

    private void setPlateColor(String platColor) {
        // Maps the colour name to a plate background and a text colour. The first two cases get
        // white text and the rest get black, and "绿" and "黄绿" share the green background. An
        // unlisted name changes nothing.
        switch (platColor) {
            case "蓝":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_blue_s);
                binding.tvPlate.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "黑":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_black_s);
                binding.tvPlate.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "白":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_white_s);
                binding.tvPlate.setTextColor(Color.parseColor("#000000"));
                break;
            case "绿":
            case "黄绿":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_green_s);
                binding.tvPlate.setTextColor(Color.parseColor("#000000"));
                break;
            case "黄":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_yellow_s);
                binding.tvPlate.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }


    private void openDemandWithAppointment() {
        // Writes the appointment's subject, parts and info as JSON strings into the cached
        // UploadBean, then passes its order_type to CustomerDemandFragment. appointmentData must
        // be non-null; both callers check or set it first.
        UploadBean uploadbean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
        uploadbean.setAppointmentproject(new Gson().toJson(appointmentData.getSubject()));
        uploadbean.setAppointmentparts(new Gson().toJson(appointmentData.getParts()));
        uploadbean.setRepair_describe(new Gson().toJson(appointmentData.getInfo()));
        Bundle args = new Bundle();
        args.putString("order_type", appointmentData.getOrder_type());
        addFragment(new CustomerDemandFragment(), args);
    }

    private void fillUploadBean() {
        UserQueryBean.DataBean.UsersCarsBean usersCarsBean = userQueryBean.getData().getUsers_cars().get(0);
        UserQueryBean.DataBean.UsersDetailsBean usersDetailsBean = userQueryBean.getData().getUsers_details();
        // user_id goes through Integer.parseInt, so a non-numeric id throws NumberFormatException,
        // and loadData then never reaches bindViews.
        uploadBean.setUser_id(Integer.parseInt(usersDetailsBean.getUser_id()));
        uploadBean.setMobile(usersDetailsBean.getMobile());
        uploadBean.setRealname(usersDetailsBean.getRealname());
        uploadBean.setIs_unit(usersDetailsBean.getIs_unit());
        uploadBean.setUnit_full_name(usersDetailsBean.getUnit_full_name());
        uploadBean.setCar_id(usersCarsBean.getCar_id());
        // The car body colour goes into setColor, and the brand image URL into setCars_images.
        uploadBean.setColor(usersCarsBean.getCar_body_color());
        uploadBean.setCars_images(usersCarsBean.getBrand_img());
        uploadBean.setCarvin(usersCarsBean.getCarvin());
        uploadBean.setModel(usersCarsBean.getCar_info());
    }
}
