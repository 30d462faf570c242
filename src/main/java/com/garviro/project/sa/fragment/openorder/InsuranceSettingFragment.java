/*
 * Edits the insurance data of an order: the compulsory-insurance and commercial-insurance expiry
 * dates, the two insurer names and the vehicle's valid date. loadData fetches the saved values by
 * order code and fills the screen. The date rows share one date picker, and the two company rows
 * fetch an insurer list and open a dialog; pickType records which row started the action so the
 * result lands in the right place. An InsursanceEventBean received on the main thread sets the
 * chosen insurer in insuranceForce or insuranceCompany. Saving posts every field; in edit mode the
 * page then closes, otherwise a detection-flow request chooses the next fragment.
 */
package com.garviro.project.sa.fragment.openorder;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentSaSettingInsuranceBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project.sa.bean.eventbusbean.InsursanceEventBean;
import com.garviro.project.sa.bean.eventbusbean.IsEditBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.urlbean.DetectionArrayBean;
import com.garviro.project.sa.bean.urlbean.InsuranceBean;
import com.garviro.project.sa.bean.urlbean.InsuranceListBean;
import com.garviro.project.sa.fragment.ait.IntelligentTakecarCheckFragment;
import com.garviro.project.sa.fragment.openorder.repair.CarPhotoInfoFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.dialog.InsuranceDialog;
import com.garviro.project_base_config.widget.time.CustomDatePicker;
import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

public class InsuranceSettingFragment extends BaseFragment {

    private FragmentSaSettingInsuranceBinding binding;
    /**
     * Last parsed insurer-list response; written and read only in showInsuranceDialog.
     */
    private InsuranceListBean insuranceList;
    /**
     * One picker shared by the three date rows. It is built in initListeners, so date taps rely on
     * createContentView having run.
     */
    private CustomDatePicker datePicker;
    /**
     * Read from ObjectCache under "flowControlBean" in loadInsuranceInfo. It supplies the order
     * code outside edit mode and in handleDetectionResult.
     */
    private FlowControlBean flowControl;
    // 当前日期时间
    private String currentDateTime;
    /**
     * "1" is the compulsory-insurance row, "2" the commercial row and "3" the vehicle-valid-date
     * row. Both the date callback and the insurer dialog read it, so it must be set before either
     * is shown; empty means no row was chosen yet.
     */
    private String pickType = "";
    /**
     * Compulsory insurer name, sent as insurance_force. It comes from the loaded info or from an
     * event whose is_show is "1".
     */
    private String insuranceForce = "";
    /**
     * Commercial insurer name, sent as insurance_company. It comes from the loaded info or from an
     * event whose is_show is "2".
     */
    private String insuranceCompany = "";

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_setting_insurance, container, false);
        // initListeners reads binding views, so it must run after the inflate.
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The saved insurance is requested on every loadData call and overwrites whatever the
        // fields show.
        loadInsuranceInfo();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initListeners() {
        // loadingDialog must already exist here. The back key while it shows dismisses it and
        // cancels every request tagged with this fragment. Returning true swallows the key, so back
        // never reaches the fragment during loading.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        //返回键
        RxView.clicks(binding.imageBack).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                aVoid -> popBack()
        );

        //交强险到期时间
        RxView.clicks(binding.rlJobTime).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                aVoid -> pickTciDate()
        );

        //交强险公司
        RxView.clicks(binding.rlJobCompany).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                aVoid -> {
                    // showTciList sets pickType to "1" before fetching, so the dialog is opened
                    // for the compulsory insurer.
                    showTciList();
                }
        );

        //商业险到期时间
        RxView.clicks(binding.rlYearTime).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                aVoid -> {
                    pickVciDate();
                }
        );

        //商业险公司
        RxView.clicks(binding.rlYearBusinessCompany).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                aVoid -> {
                    showVciList();
                }
        );

        //车辆有效日期
        RxView.clicks(binding.rlYearBusinessTime).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                aVoid -> {
                    // pickType "3" routes the selected date to tvYearsTime.
                    pickValidCarDate();
                }
        );

        //保存并下一步
        RxView.clicks(binding.btnConfirm).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                aVoid -> {
                    // throttleFirst drops further taps for one second after a handled tap, so a
                    // double tap sends only one save request.
                    saveInsurance();
                }
        );


        //获取当前时间
        Date currentData = new Date();
        // The pattern matches the picker's format, so currentDateTime can be passed straight to
        // datePicker.show.
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // This value is also the initial selection every time the picker opens.
        currentDateTime = mFormat.format(currentData);
        // On a first call pickType is still empty, so no branch runs. Only a later call, made
        // after a row was picked, writes today's day (the part before the space) into that row.
        if ("1".equals(pickType)) {
            binding.tvEndTime.setText(currentDateTime.split(" ")[0]);
        } else if ("2".equals(pickType)) {
            binding.tvEndBusinessTime.setText(currentDateTime.split(" ")[0]);
        } else if ("3".equals(pickType)) {
            binding.tvYearsTime.setText(currentDateTime.split(" ")[0]);
        }
        // 初始化日期选择，日期选择控件使用年月日时分(精确到分)的模式
        datePicker = new CustomDatePicker(mainActivity, new CustomDatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String dateTime) throws ParseException {
                // Parses with the default locale. A ParseException escapes through the listener's
                // throws clause.
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime);
                // Only the day is kept, so the hours and minutes shown by the picker are
                // discarded.
                String formatDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                // pickType holds the row tapped last, so the date goes to the row that opened the
                // picker.
                if ("1".equals(pickType)) {
                    binding.tvEndTime.setText(formatDate);
                } else if ("2".equals(pickType)) {
                    binding.tvEndBusinessTime.setText(formatDate);
                } else if ("3".equals(pickType)) {
                    binding.tvYearsTime.setText(formatDate);
                }
            }
        }, "1990-01-01 00:00", "2038-01-01 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        datePicker.setCanShowPreciseTime(true); // 显示时和分
    }

    // 选择交强险到期日期
    private void pickTciDate() {
        // Must be set before show, or the callback writes to the previously picked row.
        pickType = "1";
        datePicker.show(currentDateTime);
    }

    // 选择车辆有效日期
    private void pickValidCarDate() {
        pickType = "3"; //切换选项
        datePicker.show(currentDateTime);
    }

    // 获取商业险公司列表
    private void showVciList() {
        // The list request has no parameters; pickType alone tells the dialog which insurer kind
        // is being chosen.
        pickType = "2";
        fetchInsuranceList();
    }

    // 选择商业险到期日期
    private void pickVciDate() {
        // Shares "2" with showVciList; in the date callback "2" writes tvEndBusinessTime.
        pickType = "2";
        //显示日期选择器
        datePicker.show(currentDateTime);
    }

    // 获取交强险公司列表
    private void showTciList() {
        pickType = "1";
        fetchInsuranceList();
    }

    /**
     * Posts the displayed dates and the held insurer names to SAVE_INSURANCE, then hands the reply
     * to handleSaveResult. Dates the user never changed are sent back as loaded, or as empty
     * strings.
     */
    private void saveInsurance() {
        // Shown before the request; both callbacks dismiss it.
        loadingDialog.show();
        String endDate = binding.tvEndTime.getText().toString().trim();
        String endCarDate = binding.tvEndBusinessTime.getText().toString().trim();
        String carYearsDate = binding.tvYearsTime.getText().toString().trim();
        // Insertion order keeps the parameters in the order they are put.
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // In edit mode ("is_edit" equals "1") the order code comes from the arguments. Otherwise
        // it comes from flowControl, which loadInsuranceInfo must already have read. getArguments
        // must be non-null here.
        if ("1".equals(getArguments().getString("is_edit"))) {
            hashMap.put("ordercode", getArguments().getString("orderCode"));
        } else {
            hashMap.put("ordercode", flowControl.getOrdercode());
        }
        hashMap.put("TCI_expire", endDate);
        hashMap.put("VCI_expire", endCarDate);
        hashMap.put("insurance_force", insuranceForce);
        hashMap.put("insurance_company", insuranceCompany);
        hashMap.put("valid_car_date", carYearsDate);
        Log.i("cxzcgjgsdsa", "responseDate: " + endDate);
        Log.i("cxzcgjgsdsa", "responseDate: " + endCarDate);
        Log.i("cxzcgjgsdsa", "responseDate: " + insuranceForce);
        Log.i("cxzcgjgsdsa", "responseDate: " + insuranceCompany);
        Log.i("cxzcgjgsdsa", "responseDate: " + carYearsDate);
        // The tag equals getEventTag(), so the loading dialog's key handler can cancel this
        // call.
        OkHttpUtils
                .post()
                .tag(this).url(NetWorkURLBean.SAVE_INSURANCE)
                .params(hashMap).build()
                .isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Parsing and navigation happen in handleSaveResult; this callback only
                        // closes the dialog first.
                        handleSaveResult(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Only transport failures reach this path; a non-200 code from the server
                        // is shown by handleSaveResult.
                        ToastUtil2.showToast(mainActivity, "保存失败，请检查网络后重试");
                    }
                });
    }

    /**
     * 获取保险公司列表并弹出选择框
     */
    private void fetchInsuranceList() {
        // The insurer list is the same for both company rows. On error the dialog closes with no
        // message.
        loadingDialog.show();
        OkHttpUtils
                .post()
                .tag(this).url(NetWorkURLBean.INSURANCE_LIST)
                .build()
                .isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // The dialog is opened only from a successful reply; its kind comes from
                        // the current pickType.
                        showInsuranceDialog(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    private void loadInsuranceInfo() {
        // This is the only place flowControl is set, and it runs before any save can happen.
        flowControl = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
        // The state layout shows loading until the reply arrives.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        if ("1".equals(getArguments().getString("is_edit"))) {
            hashMap.put("ordercode", getArguments().getString("orderCode"));
        } else {
            hashMap.put("ordercode", flowControl.getOrdercode());
        }
        OkHttpUtils
                .post()
                .tag(this).params(hashMap)
                .url(NetWorkURLBean.GET_INSURANCE)
                .build()
                .isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Content is shown before parsing, so a non-200 reply still shows the
                        // page, with the fields left as laid out.
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        fillInsuranceInfo(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network error the page stays in the error state and no field is
                        // filled.
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                });
    }

    /**
     * Runs on the main thread, so it can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(InsursanceEventBean insursanceEventBean) {
        Log.i("sdsadsadadada", "onMainEventBus: " + insursanceEventBean.getName());
        Log.i("sdsadsadadada", "onMainEventBus: " + insursanceEventBean.getIs_show());
        Log.i("sdsadsadadada", "onMainEventBus: " + insursanceEventBean.getPhoto());
        //机动车交强险公司
        if ("1".equals(insursanceEventBean.getIs_show())) {
            Log.i("sdsadsadadada", "onMainEventBus: " + binding.tvJobCompany);
            // A non-empty photo loads the logo into the image view, which is then shown while the
            // text view is hidden. An empty photo shows the name as text instead.
            if (!"".equals(insursanceEventBean.getPhoto())) {
                //有logo显示logo
                ImageLoader.getInstance().loadImage(insursanceEventBean.getPhoto(), binding.tvJobCompany, true);
            }
            // The name is stored whether or not a logo exists, because saveInsurance sends the
            // name.
            insuranceForce = insursanceEventBean.getName();
            if ("".equals(insursanceEventBean.getPhoto())) {
                binding.jobCompany.setText(insursanceEventBean.getName());
                binding.jobCompany.setVisibility(View.VISIBLE);
                binding.tvJobCompany.setVisibility(View.GONE);
            } else {
                binding.jobCompany.setVisibility(View.GONE);
                binding.tvJobCompany.setVisibility(View.VISIBLE);
            }
        }
        //商业险公司
        else if ("2".equals(insursanceEventBean.getIs_show())) {
            // Same rule as the compulsory branch: an empty photo means the name is shown as text.
            if ("".equals(insursanceEventBean.getPhoto())) {
                binding.businessCompany.setText(insursanceEventBean.getName());
                binding.businessCompany.setVisibility(View.VISIBLE);
                binding.tvBusinessCompany.setVisibility(View.GONE);
            } else {
                //有logo显示logo
                binding.businessCompany.setVisibility(View.GONE);
                binding.tvBusinessCompany.setVisibility(View.VISIBLE);
            }
            if (!"".equals(insursanceEventBean.getPhoto())) {
                //有logo显示logo
                ImageLoader.getInstance().loadImage(insursanceEventBean.getPhoto(), binding.tvBusinessCompany, true);
            }
            // Stored so the next save sends the chosen commercial insurer.
            insuranceCompany = insursanceEventBean.getName();
        }

    }

    private void fillInsuranceInfo(String response) {
        Log.i("查询保险信息的ordercode数据返回", response);
        InsuranceBean bean = new Gson().fromJson(response, InsuranceBean.class);
        // Any code other than "200" leaves the whole screen as it is, including the button text.
        if ("200".equals(bean.getCode())) {
            //根据is_edit判断是否是编辑，显示不同的按钮文字
            if ("1".equals(getArguments().getString("is_edit"))) {
                binding.btnConfirm.setText("完成");
            } else {
                binding.btnConfirm.setText("下一步");
            }
            // These values are what saveInsurance sends back if the user picks nothing new.
            InsuranceBean.DataBean.InfoBean infoBean = bean.getData().getInfo();
            binding.tvYearsTime.setText(infoBean.getValid_car_date());
            binding.tvEndTime.setText(infoBean.getTCI_expire());
            binding.tvEndBusinessTime.setText(infoBean.getVCI_expire());
            insuranceForce = infoBean.getInsurance_force();
            insuranceCompany = infoBean.getInsurance_company();
            // An empty image field means the insurer name is shown as text; otherwise the image
            // view is used.
            if ("".equals(infoBean.getInsurance_company_images())) {
                binding.businessCompany.setText(infoBean.getInsurance_company());
                binding.businessCompany.setVisibility(View.VISIBLE);
                binding.tvBusinessCompany.setVisibility(View.GONE);
            } else {
                binding.businessCompany.setVisibility(View.GONE);
                binding.tvBusinessCompany.setVisibility(View.VISIBLE);
            }
            if ("".equals(infoBean.getInsurance_force_images())) {
                binding.jobCompany.setText(infoBean.getInsurance_force());
                binding.jobCompany.setVisibility(View.VISIBLE);
                binding.tvJobCompany.setVisibility(View.GONE);
            } else {
                //交强险
                binding.jobCompany.setVisibility(View.GONE);
                binding.tvJobCompany.setVisibility(View.VISIBLE);
            }
            // Both logos are requested unconditionally, even when the text view was chosen above.
            ImageLoader.getInstance().loadImage(infoBean.getInsurance_force_images(), binding.tvJobCompany, false);
            ImageLoader.getInstance().loadImage(infoBean.getInsurance_company_images(), binding.tvBusinessCompany, false);
        }
    }

    /**
     * Called only after a successful save outside edit mode. It shows no loading dialog and sends
     * no parameters.
     */
    private void fetchDetectionFlow() {
        OkHttpUtils
                .post()
                .tag(this)
                .url(NetWorkURLBean.INSPECT_FLOW)
                .build()
                .isOpenCache(false)
                .execute(
                        new Callback<String>() {
                            @Override
                            public void onResponse(String response) {
                                EventReporter.report("ceshishuju ","AIT-response------"+response);
                                // The reply decides which fragment follows.
                                handleDetectionResult(response);
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                ToastUtil2.showToast(mainActivity, "获取检测流程失败，请重试");
                            }
                        }
                );
    }

    /**
     * On code "200", edit mode posts IsEditBean(1) and pops back; a new order goes on to
     * fetchDetectionFlow. Any other code shows the server's msg.
     */
    private void handleSaveResult(String response) {
        Log.i("cxzcgjgsdsa", "responseDate: " + response);
        ResultBean bean = new Gson().fromJson(response, ResultBean.class);
        if ("200".equals(bean.getCode())) {
            //编辑模式下保存完成就关闭页面
            if ("1".equals(getArguments().getString("is_edit"))) {
                // The event is posted before popBack, while this fragment is still on screen.
                EventBus.getDefault().post(new IsEditBean(1));
                popBack();
            } else {
                fetchDetectionFlow();
            }
        } else {
            ToastUtil2.showToast(mainActivity, bean.getMsg());
        }


    }

    private void showInsuranceDialog(String response) {
        Log.i("iiiiiiiiiiiiiiordercode", "processResponseList: " + response);
        // The parsed response is kept in the insuranceList field.
        insuranceList = new Gson().fromJson(response, InsuranceListBean.class);

        if ("200".equals(insuranceList.getCode())) {
            InsuranceDialog dialog = new InsuranceDialog(mainActivity, insuranceList.getData(), pickType);
            dialog.setView(new EditText(mainActivity));
            // The window attributes are changed after show, so the width below applies to the
            // shown dialog.
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置自定义dialog的宽度
            lp.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9466);
            dialog.getWindow().setAttributes(lp);
        } else {
            ToastUtil2.showToast(mainActivity, insuranceList.getMsg());
        }


    }

    private void handleDetectionResult(String response) {
        // A non-200 code does nothing, leaving the user on this page with no message.
        DetectionArrayBean bean = new Gson().fromJson(response, DetectionArrayBean.class);
        if ("200".equals(bean.getCode())) {
            // A non-empty ait_list opens IntelligentTakecarCheckFragment. An empty list goes
            // straight to CarPhotoInfoFragment for the cached order code.
            if (bean.getData().getAit_list().size() > 0) {
                addFragment(new IntelligentTakecarCheckFragment(), null);
            } else {
                createFragmentBean()
                        .setFragment(new CarPhotoInfoFragment(true, flowControl.getOrdercode()))
                        .commit();
            }
        }
    }
}
