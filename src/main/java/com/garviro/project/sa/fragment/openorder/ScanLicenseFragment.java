/*
 * Shows an order's vehicle licence form, fills it first from the server's stored licence data and
 * then, optionally, from a camera scan, and passes the edited result to CarInfoFragment. loadData
 * fetches the stored record, fillLicenceInfo copies it into the shared licenceInfo bean, and
 * refreshForm pushes the bean into the views. A scan result arriving in onActivityResult
 * overwrites bean fields, refreshes the form, compares the plate with the server's plate and
 * uploads the photo, whose returned names replace the bean's images. Text watchers, the date
 * picker and the radio group write edits back into licenceInfo, so submitLicenceInfo validates and
 * forwards the bean, not the views.
 */
package com.garviro.project.sa.fragment.openorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.ScanLicenseBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.urlbean.GetLicenceInfoBean;
import com.garviro.project.sa.bean.urlbean.SaveLicenceInfoBean;
import com.garviro.project.sa.bean.urlbean.UploadImageBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.FileUtil;
import com.garviro.project_base_config.utill.LicensePlateValidator;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.SimpleTextWatcher;
import com.garviro.project_base_config.widget.keyboard.KeyboardUtil;
import com.garviro.project_base_config.widget.dialog.CheckPlateDialog;
import com.garviro.project_base_config.widget.time.CustomDatePicker;
import com.jakewharton.rxbinding.view.RxView;
import com.kernal.passport.sdk.utils.g;
import com.kernal.passportreader.sdk.CameraActivity;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 行驶证扫描识别界面
 */
public class ScanLicenseFragment extends BaseFragment {

    private ScanLicenseBinding binding;

    /**
     * Created once in initListeners and shared by both date rows; dateTarget decides which field
     * receives the picked date.
     */
    private CustomDatePicker datePicker;

    /**
     * Set only on the non-edit path from the cached flow-control bean; the edit path takes the
     * order code from the arguments instead and leaves this null.
     */
    private String orderCode;

    //服务器返回的车牌号
    private String serverCarNumber;

    //服务器返回的车辆VIN码
    private String carVin;

    /**
     * Path of the last scanned full-page photo; when non-null, refreshForm shows this local
     * bitmap, and it is the file that uploadImage sends and deleteTempImages removes.
     */
    private String imagePath;

    /**
     * Replaced by a new KeyboardUtil on every touch of the plate, VIN or engine field, so the
     * fragment keeps a reference only to the newest one.
     */
    private KeyboardUtil keyboardHelper;

    /**
     * Adapted cars from the server; the first entry is sent to CarInfoFragment as the default car
     * when the VIN has not changed.
     */
    private List<GetLicenceInfoBean.DataBean.AdaptCarsBean> adaptCars;

    /**
     * Single bean that collects server data, scan results and user edits; submitLicenceInfo
     * validates it and puts it in the bundle.
     */
    private SaveLicenceInfoBean licenceInfo = new SaveLicenceInfoBean();

    //当前要选择的时间目标，登记日期（0） 发证日期(1)
    private int dateTarget = -1;

    /**
     * Listeners are wired before the view is returned, so the later setText calls in refreshForm
     * fire the watchers and copy cleaned values back into licenceInfo.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_scan_license, container, false);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        loadLicenceInfo();
    }

    /**
     * While the custom keyboard panel rl_keyboard in the activity is visible, a back press only
     * hides the keyboard and returns true to consume the press; otherwise the base class decides.
     * If no helper exists yet, the press is still consumed but nothing is hidden.
     */
    @Override
    protected boolean isBackBlocked() {
        boolean block = false;
        boolean keyboardVisible = mainActivity.findViewById(R.id.rl_keyboard).getVisibility() == View.VISIBLE;
        if (keyboardVisible) {
            EventReporter.report("TAG:ScanLicenseFragment", "hasFocus -------VISIBLE");
            if (keyboardHelper != null) {
                keyboardHelper.hide();
            }
            block = true;
        } else {
            block = super.isBackBlocked();
        }
        return block;
    }

    @Override
    public Object getEventTag() {
        return this;
    }


    /**
     * Only result code 201 is handled; the request code is logged but not compared. An empty or
     * missing recogResult shows the scan-failed toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EventReporter.report("TAG:ScanLicenseFragment" + "camera666 onActivityResult", "come2 requestCode:" + requestCode
                + " resultCode:" + resultCode);
        switch (resultCode) {
            case 201: {
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("recogResult"))) {
                    EventReporter.report("onActivityResult 201  recogResult", "" + data.getStringExtra("recogResult"));
                    EventReporter.report("onActivityResult 201  devcode", "" + data.getStringExtra("devcode"));
                    EventReporter.report("onActivityResult 201  fullPagePath", "" + data.getStringExtra("fullPagePath"));

                    //记录录图片路径
                    imagePath = data.getCharSequenceExtra("fullPagePath").toString();

                    // Prints the raw VIN, engine, register-date and issue-date fields to standard
                    // output.
                    System.out.println("recogResult:" + data.getStringExtra("recogResult").split(",")[5]
                            + "," + data.getStringExtra("recogResult").split(",")[6]
                            + "," + data.getStringExtra("recogResult").split(",")[7]
                            + "," + data.getStringExtra("recogResult").split(",")[8]);

                    // The result is split on commas into label:value fields; indexes 0 and 2
                    // through 9 set plate, owner, address, model, VIN, engine, register date,
                    // issue date and use character, and index 1 is not read. Java's split drops
                    // trailing empty strings, so "x:ABC" gives two parts and sets ABC, while "x:"
                    // gives one part and leaves the bean value unchanged. Only the text between
                    // the first and second colon is used.
                    String[] splitRecognizeResult = data.getStringExtra("recogResult").split(",");
                    if (splitRecognizeResult[0].split(":").length > 1) {
                        licenceInfo.setCarno(splitRecognizeResult[0].split(":")[1]);
                    }
                    if (splitRecognizeResult[2].split(":").length > 1) {
                        licenceInfo.setOwner(splitRecognizeResult[2].split(":")[1]);
                    }
                    if (splitRecognizeResult[3].split(":").length > 1) {
                        licenceInfo.setAddress(splitRecognizeResult[3].split(":")[1]);
                    }
                    if (splitRecognizeResult[4].split(":").length > 1) {
                        licenceInfo.setModel(splitRecognizeResult[4].split(":")[1]);
                    }
                    if (splitRecognizeResult[5].split(":").length > 1) {
                        licenceInfo.setCarvin(splitRecognizeResult[5].split(":")[1]);
                    }
                    if (splitRecognizeResult[6].split(":").length > 1) {
                        licenceInfo.setEngine_number(splitRecognizeResult[6].split(":")[1]);
                    }
                    if (splitRecognizeResult[7].split(":").length > 1) {
                        licenceInfo.setRegister_date(splitRecognizeResult[7].split(":")[1]);
                    }
                    if (splitRecognizeResult[8].split(":").length > 1) {
                        licenceInfo.setIssue_date(splitRecognizeResult[8].split(":")[1]);
                    }
                    if (splitRecognizeResult[9].split(":").length > 1) {
                        licenceInfo.setUse_character(splitRecognizeResult[9].split(":")[1]);
                    }

                    // Shows the result panel and hides the standalone confirm button, the same
                    // state fillLicenceInfo sets when the server already has an image.
                    binding.rlScanResult.setVisibility(View.VISIBLE);
                    binding.btnConfirm.setVisibility(View.GONE);
                    // Writing the bean into the views fires the watchers, so the scanned plate,
                    // VIN, engine number and model end up trimmed and uppercased in the bean
                    // before the plate comparison below.
                    refreshForm();

                    //如果返回的车牌号和服务器的车牌号不一致，弹出提示框
                    showCarNumberMismatchDialog();
                    // The upload starts right after the dialog is shown, without waiting for the
                    // user's plate choice.
                    uploadImage();
                } else {
                    ToastUtil2.showToast(mainActivity, "扫描失败,请重试...");
                }
            }
        }
    }

    /**
     * Each click stream is throttled to one event per second, so a double tap cannot open the
     * camera twice or push CarInfoFragment twice.
     */
    private void initListeners() {
        //返回
        RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    onBackClick();
                });
        //空图
        RxView.clicks(binding.rlEmptyVin).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    checkCameraPermission();
                });

        //重新扫描
        RxView.clicks(binding.rlScanAgain).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    checkCameraPermission();
                });

        //提交
        RxView.clicks(binding.tvConfirm).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    submitLicenceInfo();
                });

        // The standalone button and tvConfirm both lead to the same submit path.
        RxView.clicks(binding.btnConfirm).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    submitLicenceInfo();
                });

        RxView.clicks(binding.rlRegisterDate).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    showDatePicker(0);
                });

        RxView.clicks(binding.rlIssueDate).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    showDatePicker(1);
                });

        //日期选择器的监听
        datePicker = new CustomDatePicker(mainActivity, new CustomDatePicker.OnDateSelectedListener() {
            // The picker returns yyyy-MM-dd HH:mm; the value is parsed and reformatted to a date
            // only, so "2015-03-08 00:00" becomes "2015-03-08". It is then written to the label
            // and the bean chosen by dateTarget, and nothing is stored while dateTarget is still
            // -1. The selectable range runs from 1997-01-01 00:00 to the time initListeners ran.
            @Override
            public void onDateSelected(String time) throws ParseException {
                SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = inFormat.parse(time);
                SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd");
                time = outFormat.format(date);
                if (dateTarget == 0) {
                    binding.tvRegisterDate.setText(time);
                    licenceInfo.setRegister_date(time);
                } else if (dateTarget == 1) {
                    binding.tvIssueDate.setText(time);
                    licenceInfo.setIssue_date(time);
                }
            }
        }, "1997-01-01 00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date())); // 当前时间
        datePicker.setLoop(true);

        // Each touch builds a fresh KeyboardUtil for the plate with true as its last argument,
        // while the VIN and engine fields pass false. Returning false lets the EditText still
        // handle the touch itself.
        binding.edtPlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.edtPlate, true);
                keyboardHelper.show();
                return false;
            }
        });

        binding.edtPlate.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //除去O和I
                if (charSequence.length() > 0) {
                    String lastStr = String.valueOf(charSequence.charAt(charSequence.length() - 1));
                    if ("ioIO".contains(lastStr)) {
                        ToastUtil2.showToast(mainActivity, "车牌号中不能包含 " + lastStr);
                    }
                }
                //获取输入的内容，如果原始值不等于待比较值，将待比较值更新到编辑框中
                String   inputString  = binding.edtPlate.getText().toString();
                Pattern  plateNameStr = Pattern.compile("[^京沪浙苏粤鲁晋冀豫川渝辽吉黑皖鄂湘赣闽陕甘宁蒙津贵云桂琼青新藏港澳台使挂学警领试超" +
                        "0123456789abcdefghjklmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ]");
                Matcher  matcher      = plateNameStr.matcher(inputString);
                String   compareValue = matcher.replaceAll("").trim();
                if (!inputString.equals(compareValue)) {
                    binding.edtPlate.setText(compareValue);
                    binding.edtPlate.setSelection(compareValue.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field may keep lowercase letters, but the bean gets the trimmed uppercase
                // form, so typing "京a123" stores "京A123".
                licenceInfo.setCarno(s.toString().trim().toUpperCase());
            }
        });

        binding.edtOwner.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                licenceInfo.setOwner(s.toString().trim());
            }
        });

        binding.edtVin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.edtVin, false);
                keyboardHelper.show();
                return false;
            }
        });

        // Uses the same cleaning as the plate, but the allowed set is only digits and Latin
        // letters without I, O and Q, the characters a VIN uses; "LQ1O" becomes "L1".
        binding.edtVin.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //除去O和Q和I
                if (charSequence.length() > 0) {
                    String lastStr = String.valueOf(charSequence.charAt(charSequence.length() - 1));
                    if ("ioqIOQ".contains(lastStr)) {
                        ToastUtil2.showToast(mainActivity, "VIN码中不能包含 " + lastStr);
                    }
                }
                //获取输入的内容，如果原始值不等于待比较值，将待比较值更新到编辑框中
                String   inputString  = binding.edtVin.getText().toString();
                Pattern  vinNameStr   = Pattern.compile("[^0123456789abcdefghjklmnprstuvwxyzABCDEFGHJKLMNPRSTUVWXYZ]");
                Matcher  matcher      = vinNameStr.matcher(inputString);
                String   compareValue = matcher.replaceAll("").trim();
                if (!inputString.equals(compareValue)) {
                    binding.edtVin.setText(compareValue);
                    binding.edtVin.setSelection(compareValue.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // submitLicenceInfo checks the length of this stored value against 17.
                licenceInfo.setCarvin(s.toString().trim().toUpperCase());
            }
        });

        binding.edtEngine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.edtEngine, false);
                keyboardHelper.show();
                return false;
            }
        });

        binding.edtEngine.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                licenceInfo.setEngine_number(s.toString().trim().toUpperCase());
            }
        });

        // The brand field edits the bean's model property, not car_brand; refreshForm fills it
        // from model and falls back to car_brand only when model is empty.
        binding.edtBrand.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                licenceInfo.setModel(s.toString().trim().toUpperCase());
            }
        });

        binding.edtAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                licenceInfo.setAddress(s.toString().trim());
            }
        });

        // The checked option gets text size 13 and the other gets 11. Any id other than rbBusiness
        // stores the non-operating label.
        binding.rgUseCharacter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rbBusiness) {
                    binding.rbBusiness.setTextSize(13);
                    binding.rbUnBusiness.setTextSize(11);
                    licenceInfo.setUse_character("营运");
                } else {
                    binding.rbBusiness.setTextSize(11);
                    binding.rbUnBusiness.setTextSize(13);
                    licenceInfo.setUse_character("非营运");
                }
            }
        });
    }

    /**
     * Without a custom keyboard helper, only the system soft keyboard is hidden through
     * hideKeyboard; with one, the helper hides both before the fragment is popped.
     */
    private void onBackClick() {
        if (keyboardHelper != null) {
            keyboardHelper.hide();

            keyboardHelper.hideSystemKeyboard();
        } else {
            hideKeyboard(mainActivity);
        }
        popBack();
    }

    private void checkCameraPermission() {
        // The camera starts only from the callback given to requestCameraPermission.
        appHelper.requestCameraPermission(() -> {
            startCameraActivity();
        });
    }

    private void startCameraActivity() {
        //扫描流程调用的activity   CameraActivity
        Intent intent = new Intent(mainActivity, CameraActivity.class);
        intent.putExtra("nMainId", g.b(mainActivity, "nMainId", 6));
        intent.putExtra("devcode", "YOUR_DEVCODE");
        intent.putExtra("flag", 0);
        // Request code 201 is also the result code that onActivityResult checks for.
        startActivityForResult(intent, 201);

    }

    /**
     * 提交车辆信息
     */
    private void submitLicenceInfo() {
        // The checks stop at the first failure: first a null VIN or one shorter than 17
        // characters, then a null plate or one LicensePlateValidator rejects.
        if (licenceInfo.getCarvin() == null || licenceInfo.getCarvin().length() < 17) {
            ToastUtil2.showToast(mainActivity, "车辆识别代码不正确!");
        } else if (licenceInfo.getCarno() == null || LicensePlateValidator.isLicensePlate(licenceInfo.getCarno()) == false) {
            ToastUtil2.showToast(mainActivity, "车牌号不正确!");
        } else {

            Bundle b = new Bundle();
            // The edit flag is normalised: "1" stays "1", and any other value, including a missing
            // one, is sent as "0".
            if ("1".equals(getArguments().getString("is_edit"))) {
                b.putString("is_edit", "1"); //为编辑状态
            } else {
                b.putString("is_edit", "0");//为非编辑状态
            }
            b.putSerializable("SaveLicenceInfoBean", licenceInfo);

            // Compares against the VIN first loaded from the server. If the server sent X and the
            // bean still holds X, the first adapted car goes along as the default and isChangeVin
            // is false; any other value sets isChangeVin to true and sends no default car.
            if (TextUtils.equals(carVin, licenceInfo.getCarvin())) {
                //如果识别码和服务器识别码一致
                if (adaptCars != null && adaptCars.size() > 0) {
                    b.putSerializable("defaultCarInfo", adaptCars.get(0));
                }
                b.putBoolean("isChangeVin", false);
            } else {
                //如果识别码不一致
                b.putBoolean("isChangeVin", true);
            }
            if (keyboardHelper != null) {
                keyboardHelper.hide();
            }
            addFragment(new CarInfoFragment(), b);

        }
    }

    /**
     * Records which field receives the result, then always opens the picker at the current time
     * rather than at the date already shown.
     */
    private void showDatePicker(int target) {
        dateTarget = target;
        // 日期格式为yyyy-MM-dd HH:mm
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String           now = sdf.format(new Date());
        datePicker.show(now);
    }

    private void loadLicenceInfo() {
        // The loading state shows until the request ends; success switches to the content state
        // before parsing, and any error switches to the error state.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap params = new LinkedHashMap();
        // In edit mode the order code comes from the orderCode argument; otherwise it is read from
        // the flowControlBean, which must already be in ObjectCache. Either way it is set on the
        // bean and sent as the ordercode parameter.
        if (!TextUtils.isEmpty(getArguments().getString("is_edit")) && "1".equals(getArguments().getString("is_edit"))) {
            params.put("ordercode", getArguments().getString("orderCode"));
            licenceInfo.setOrdercode(getArguments().getString("orderCode"));
        } else {
            orderCode = ((FlowControlBean) ObjectCache.getInstance().get("flowControlBean")).getOrdercode();
            licenceInfo.setOrdercode(orderCode);
            params.put("ordercode", orderCode);
        }
        // The request is tagged with this fragment, the same object getEventTag() returns.
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.GET_LICENCE_INFO).build().isOpenCache(false).execute(new Callback<String>() {
            @Override
            public void onResponse(String response) {
                //网络请求成功
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                parseLicenceJson(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        });
    }

    /**
     * Only a response whose code field is the string "200" is mapped with Gson and applied; other
     * codes leave the form unchanged. A missing code or msg key throws JSONException, which is
     * only printed.
     */
    private void parseLicenceJson(String json) {
        EventReporter.report("TAG:ScanLicenseFragment", json);
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String     code       = jsonObject.getString("code");
                String     msg        = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    GetLicenceInfoBean licenceInfoBean = new Gson().fromJson(json, GetLicenceInfoBean.class);
                    fillLicenceInfo(licenceInfoBean.getData());
                    refreshForm();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the server's original VIN and plate apart from the bean, so submitLicenceInfo and
     * showCarNumberMismatchDialog can later compare edits and scans against them.
     */
    private void fillLicenceInfo(GetLicenceInfoBean.DataBean data) {
        //最初服务器返回的车辆识别代码
        carVin = data.getCarvin();
        //最初服务器返回的车牌号
        serverCarNumber = data.getCar_number();
        adaptCars = data.getAdapt_cars();

        licenceInfo.setCarno(data.getCar_number());
        licenceInfo.setOwner(data.getOwner());
        licenceInfo.setCarvin(data.getCarvin());
        licenceInfo.setEngine_number(data.getEngine_number());
        licenceInfo.setCar_brand(data.getCar_brand());
        licenceInfo.setModel(data.getModel());
        licenceInfo.setRegister_date(data.getRegister_date());
        licenceInfo.setIssue_date(data.getIssue_date());
        licenceInfo.setUse_character(data.getUse_character());
        licenceInfo.setAddress(data.getAddress());
        licenceInfo.setImages(data.getImages());
        licenceInfo.setCartype(String.valueOf(data.getCartype()));
        licenceInfo.setCar_body_color(data.getCar_body_color());

        // When the server already holds an image, the result panel is shown and that image is
        // loaded; imagePath stays null, so refreshForm does not replace it.
        if (!TextUtils.isEmpty(licenceInfo.getImages())) {
            binding.rlScanResult.setVisibility(View.VISIBLE);
            binding.btnConfirm.setVisibility(View.GONE);
            binding.imageVin.setVisibility(View.VISIBLE);
            binding.rlEmptyVin.setVisibility(View.GONE);
            ImageLoader.getInstance().loadImage(licenceInfo.getImages(), binding.imageVin, true);
        }
    }

    /**
     * Copies the bean into the views. Each setText fires the watchers from initListeners, so after
     * this call the bean's plate, VIN, engine number and model are cleaned, trimmed and
     * uppercased.
     */
    private void refreshForm() {
        //imagePath不空，说明刚刚扫描过了，那么直接显示
        if (imagePath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            binding.imageVin.setImageBitmap(bitmap);
            binding.imageVin.setVisibility(View.VISIBLE);
            binding.rlEmptyVin.setVisibility(View.GONE);
        }


        binding.edtPlate.setText(licenceInfo.getCarno());
        binding.edtOwner.setText(licenceInfo.getOwner());
        binding.edtVin.setText(licenceInfo.getCarvin());
        binding.edtEngine.setText(licenceInfo.getEngine_number());

        // When model is empty the brand is shown instead, and the brand watcher then copies it
        // into model: an empty model with car_brand "abc" leaves model as "ABC".
        if (TextUtils.isEmpty(licenceInfo.getModel())) {
            binding.edtBrand.setText(licenceInfo.getCar_brand());
        } else {
            binding.edtBrand.setText(licenceInfo.getModel());
        }

        binding.tvRegisterDate.setText(licenceInfo.getRegister_date());
        binding.tvIssueDate.setText(licenceInfo.getIssue_date());
        binding.edtAddress.setText(licenceInfo.getAddress());

        // The radio group changes only when a use character is set, so an empty value keeps the
        // previous selection. setChecked fires the radio listener, which writes the same label
        // back and resizes the text.
        if (!TextUtils.isEmpty(licenceInfo.getUse_character())) {
            if (TextUtils.equals("营运", licenceInfo.getUse_character())) {
                binding.rbBusiness.setChecked(true);
            } else {
                binding.rbUnBusiness.setChecked(true);
            }
        }
    }


    /**
     * 上传图片
     */
    private void uploadImage() {

        // Sends the scanned photo as multipart file[] named vin.jpeg with type img.
        // parseNetworkResponse returns the body string that onResponse receives. The temporary
        // photos are deleted on either outcome, and on code "200" the returned names replace the
        // bean's images, so a submit made before this answer arrives carries the earlier images
        // value.
        OkHttpUtils.post().addParams("type", "img")
                .addFile("file[]", "vin.jpeg", new File(imagePath))
                .url(NetWorkURLBean.UPLOAD_FILE)
                .build().execute(new Callback() {
            @Override
            public void inProgress(float progress) {
                super.inProgress(progress);
                System.out.println("progress:" + progress);
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e) {
                try {
                    deleteTempImages();
                } catch (Exception ex) {

                }
            }

            @Override
            public void onResponse(Object response) {
                deleteTempImages();
                EventReporter.report("TAG:ScanLicenseFragment", "response----" + response);
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response.toString());
                        if (TextUtils.equals(json.getString("code"), "200")) {
                            UploadImageBean bean  = new Gson().fromJson(response.toString(), UploadImageBean.class);
                            String          names = bean.getData().getNames();
                            licenceInfo.setImages(names);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //删除缓存在磁盘中的照片
    private void deleteTempImages() {
        // Runs on a new thread so the deletes stay off the calling thread; it removes the scanned
        // photo and the wtimage folder under external storage. imagePath itself is not cleared.
        new Thread(() -> {
            if (!TextUtils.isEmpty(imagePath)) {
                FileUtil.deleteFile(new File(imagePath));
            }
            String path = Environment.getExternalStorageDirectory() + File.separator + "wtimage";
            FileUtil.deleteFile(new File(path));
            EventReporter.report("TAG:ScanLicenseFragment", "删除了照片");
        }).start();
    }


    private void showCarNumberMismatchDialog() {

        // Returns early when either plate is empty; the dialog shows only when both are set and
        // differ.
        if (TextUtils.isEmpty(serverCarNumber) || TextUtils.isEmpty(licenceInfo.getCarno())) {
            return;
        }
        if (!TextUtils.equals(serverCarNumber, licenceInfo.getCarno())) {
            CheckPlateDialog dialog = new CheckPlateDialog(mainActivity, licenceInfo.getCarno(), serverCarNumber);
            dialog.setListener(new CheckPlateDialog.CheckPlateDialogListener() {
                @Override
                public void onChoose(int which) {
                    // Choice 1 writes the server plate into the field, and the plate watcher then
                    // updates the bean. Choice 2 clears the field and opens the custom plate
                    // keyboard for manual entry.
                    switch (which) {
                        case 0:
                            //用扫描的车牌号
                            binding.edtPlate.setText(licenceInfo.getCarno());
                            break;
                        case 1:
                            //使用服务器的车牌号
                            binding.edtPlate.setText(serverCarNumber);
                            break;
                        case 2:
                            //手动输入的车牌号
                            binding.edtPlate.setText(null);
                            binding.edtPlate.requestFocus();
                            keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.edtPlate, true);
                            keyboardHelper.show();
                            break;
                    }
                }
            });
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Sets the dialog to 91 percent of the display width, so a 1080 px display gives 982
            // px after the int cast.
            params.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.91);
            dialog.getWindow().setAttributes(params);
        }
    }


    @Override
    public void hideKeyboard(Activity activity) {
        if (activity != null) {
            View view = activity.getWindow().peekDecorView();
            if (view != null) {
                if (view.getWindowToken() != null) {
                    InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }
}
