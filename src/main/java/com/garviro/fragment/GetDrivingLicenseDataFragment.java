/*
 * Lets the user check and submit a vehicle's license data: VIN, engine number, registration and
 * issue dates, plate type and color. On resume, the form is filled either from a recognition
 * result string in the arguments or from a stored license record. Buttons update carType and
 * carColor, which only taps in onClick change. Pressing the confirm button validates the input,
 * then either uploads the license photo first or posts the form straight to the order service with
 * submitOrder. A full-screen overlay and a progress bar block input while the photo uploads, and
 * destroying the view unbinds all views and cancels pending requests tagged with this fragment.
 */
package com.garviro.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.base.AppDataStore;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.LicenseDataBena;
import com.garviro.bean.StoreStaffSettingsBean;
import com.garviro.bean.addOrderCustomerOfInfoBean;
import com.garviro.http.HttpRequest;
import com.garviro.image.ImageLoader;
import com.garviro.project_base_config.widget.numberprogressbar.NumberProgressBar;
import com.garviro.project_base_config.widget.numberprogressbar.OnProgressBarListener;
import com.garviro.util.BitmapLoader;
import com.garviro.util.DialogUtil;
import com.garviro.util.ToastUtil;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.LinkedHashMap;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * Serves as its own touch listener for the root layout, so touches on empty areas are consumed
 * here.
 */
public class GetDrivingLicenseDataFragment extends BaseSwipeBackFragment
        implements OnProgressBarListener, View.OnTouchListener {
    @Bind(R.id.get_driving_license_data_All)
    RelativeLayout getDrivingLicenseDataAll;
    @Bind({R.id.Vehicle_Identification_Code})
    EditText VehicleIdentificationCode;
    @Bind(R.id.Engine_Number)
    EditText EngineNumber;
    @Bind(R.id.Date_Of_Registration)
    TextView DateOfRegistration;
    @Bind(R.id.Date_Of_Ossue)
    TextView DateOfOssue;
    @Bind(R.id.title_Info)
    TextView titleInfo;
    @Bind(R.id.addInfo)
    TextView addInfo;
    @Bind(R.id.repeat)
    TextView repeat;
    @Bind(R.id.Yes)
    TextView Yes;
    @Bind(R.id.imageView1)
    ImageView imageView1;
    @Bind(R.id.radioGroup2)
    RadioGroup radioGroup2;
    @Bind(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @Bind(R.id.get_driving_license_data_ActionBar)
    RelativeLayout getDrivingLicenseDataActionBar;
    @Bind({R.id.radio1})
    RadioButton radio1;
    @Bind({R.id.radio2})
    RadioButton radio2;
    @Bind({R.id.radio3})
    RadioButton radio3;
    @Bind({R.id.radio4})
    RadioButton radio4;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind({R.id.car_heise})
    RadioButton carHeise;
    @Bind({R.id.car_baise})
    RadioButton carBaise;
    @Bind({R.id.car_yinjse})
    RadioButton carYinjse;
    @Bind({R.id.car_hongse})
    RadioButton carHongse;
    @Bind({R.id.car_lanse})
    RadioButton carLanse;
    @Bind({R.id.car_huise})
    RadioButton carHuise;
    @Bind(R.id.car_zidingyise)
    RadioButton carZidingyise;
    @Bind({R.id.numberbar1})
    NumberProgressBar numberbar1;
    @Bind({R.id.LoadingIndicatorView})
    RelativeLayout LoadingIndicatorView;
    @Bind({R.id.cancel})
    TextView cancel;
    @Bind({R.id.rl_Car_Color})
    RadioGroup rl_Car_Color;
    @Bind({R.id.space_01})
    View space01;
    @Bind({R.id.tv_Vehicle_Identification_Code})
    TextView tvVehicleIdentificationCode;
    @Bind({R.id.space_02})
    View space02;
    @Bind({R.id.tv_Engine_Number})
    TextView tvEngineNumber;
    @Bind({R.id.space_03})
    View space03;
    @Bind({R.id.tv_Date_Of_Registration})
    TextView tvDateOfRegistration;
    @Bind({R.id.space_04})
    View space04;
    @Bind({R.id.tv_Date_Of_Ossue})
    TextView tvDateOfOssue;
    @Bind({R.id.tv_Car_Type})
    TextView tvCarType;
    @Bind({R.id.tv_Car_Color})
    TextView tv_Car_Color;
    /**
     * Holds the plate type code sent as "cartype"; its default matches the code onClick assigns
     * for radio1.
     */
    private String carType = "1";
    /**
     * The customer's car id, set in createContentView; it stays null when the stored customer data
     * has no car.
     */
    private String targetId;
    /**
     * owner, address, useCharacter and model are filled only by fillFromRecognition and sent only
     * when the arguments hold a recognition result.
     */
    private String owner;
    private String address;
    private String useCharacter;
    private String model;

    //门店配置信息
    private StoreStaffSettingsBean storeSettings;
    /**
     * Inflates the layout with a null parent, binds the views, installs the touch guards and the
     * VIN watcher, then reads the car id from the shared customer data.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.get_driving_license_data, null);
        ButterKnife.bind(this, view);
        // Touches that land on the root layout go to onTouch, which consumes them so they do not
        // reach views lying beneath this fragment.
        getDrivingLicenseDataAll.setOnTouchListener(this);
        // The loading overlay consumes every touch, so the form cannot be edited while uploadImage
        // has it visible.
        LoadingIndicatorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        numberbar1.setOnProgressBarListener(this);
        addCarvinWatcher();
        // Only the first car in the customer's list supplies target_id; with no bean or an empty
        // list, a toast is shown but the view is still returned.
        addOrderCustomerOfInfoBean bean = (addOrderCustomerOfInfoBean) AppDataStore.getInstance().get("addOrderCustomerOfInfoBean");
        if (bean != null && bean.getData() != null && bean.getData().getUsers_cars() != null && bean.getData().getUsers_cars().size() > 0) {
            targetId = bean.getData().getUsers_cars().get(0).getCar_id();
        } else {
            ToastUtil.show(activity, "个人数据信息有误");
        }
        return view;

    }


    /**
     * The store settings are read again from preferences on each resume. The explode flag both
     * reveals the color section and makes the engine number required in validateInput.
     */
    @Override
    public void onResumeLoad() {
        super.onResumeLoad();
        storeSettings = new Gson().fromJson(PreferenceHelper.readString(activity, "store_staff_store_set_settings", "settings", null), StoreStaffSettingsBean.class);
        if (storeSettings != null && storeSettings.getData() != null && storeSettings.getData().getSettings().isIs_explod()) {
            tv_Car_Color.setVisibility(View.VISIBLE);
            rl_Car_Color.setVisibility(View.VISIBLE);
        }
        // A recognition result takes precedence; the stored LicenseInfo record is used only when
        // no recogResult string was passed.
        if (getArguments() != null && getArguments().getString("recogResult") != null) {

            fillFromRecognition();
        } else {

            fillFromLicenseInfo();
        }


    }

    /**
     * @Description: 通过例证详情为界面赋值
     */
    private void fillFromLicenseInfo() {
        // Fills the form from a saved license record; with no such argument, the fields keep what
        // the layout shows.
        if (getArguments() != null && getArguments().getSerializable("LicenseInfo") != null) {

            LicenseDataBena.DataBean.LicenseInfoBean licenseInfo = (LicenseDataBena.DataBean.LicenseInfoBean) getArguments().getSerializable("LicenseInfo");
            // The image is loaded only when the path is not blank after trimming.
            if (!licenseInfo.getImages().equals("") && licenseInfo.getImages().trim().length() > 0) {
                ImageLoader.getInstance().displayImage(licenseInfo.getImages(), imageView1, true);
            }
            VehicleIdentificationCode.setText(licenseInfo.getCarvin());
            EngineNumber.setText(licenseInfo.getEngine_number());
            DateOfRegistration.setText(licenseInfo.getRegister_date());
            DateOfOssue.setText(licenseInfo.getIssue_date());
            // carColor is set directly because checking a button in code does not fire its click
            // listener, so without this line the loaded color would not be submitted.
            carColor = licenseInfo.getColor();
            selectCarColor(carColor);
            selectCarType(licenseInfo.getCartype());

        }
    }

    /**
     * @Description: 选择车牌型号
     */
    private void selectCarType(String type) {
        // Maps the codes "1", "2", "3" and "9" to radio1 to radio4, the same codes onClick sets.
        // Any other code, or an empty one, leaves no button checked and does not touch carType.
        if (!type.isEmpty()) {
            if (type.equals("1")) {
                radio1.setChecked(true);
            } else if (type.equals("2")) {
                radio2.setChecked(true);
            } else if (type.equals("3")) {
                radio3.setChecked(true);
            } else if (type.equals("9")) {
                radio4.setChecked(true);
            }

        }
    }

    /**
     * @Description: 选车辆颜色
     */
    private void selectCarColor(String carColor) {
        // Six fixed label strings each check their own button; any other non-empty value checks
        // the custom button and shows the value as its text, while an empty value checks nothing.
        if (!carColor.isEmpty()) {
            if (carColor.equals("黑色")) {
                carHeise.setChecked(true);
            } else if (carColor.equals("白色")) {
                carBaise.setChecked(true);
            } else if (carColor.equals("银色")) {
                carYinjse.setChecked(true);
            } else if (carColor.equals("红色")) {
                carHongse.setChecked(true);
            } else if (carColor.equals("蓝色")) {
                carLanse.setChecked(true);
            } else if (carColor.equals("灰色")) {
                carHuise.setChecked(true);
            } else {
                carZidingyise.setChecked(true);
                carZidingyise.setText(carColor);
            }
        }
    }

    /**
     * @Description:添加车辆识别代码监听
     */
    private void addCarvinWatcher() {
        VehicleIdentificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    //用识别结果为界面赋值
    private void fillFromRecognition() {
        // The photo is decoded from the local file path passed in; an empty or absent path leaves
        // the image view as inflated.
        if (getArguments() != null && getArguments().getString("fullPagePath") != null && !getArguments().getString("fullPagePath").equals("")) {
            imageView1.setImageBitmap(BitmapLoader.loadBitmap(getArguments().getString("fullPagePath"), imageView1));
        }
        if (getArguments() != null && getArguments().getString("recogResult") != null) {
            String recogResult = getArguments().getString("recogResult");
            // The result is comma-separated, and each entry has the form key:value. Indexes 5 to 8
            // fill the visible fields and 2, 3, 4 and 9 fill hidden ones.
            String[] results = recogResult.split(",");
            System.out.println("recogResult:" + results[5] + "," + results[6] + "," + results[7] + "," + results[8]);
            //填充车架号
            if (results[5].split(":").length > 1) {
                VehicleIdentificationCode.setText(results[5].split(":")[1]);
            } else {
                VehicleIdentificationCode.setText("未识别");

            }
            //填充发动机号
            if (results[6].split(":").length > 1) {
                EngineNumber.setText(results[6].split(":")[1]);

            } else {
                EngineNumber.setText("未识别");
            }
            //填充注册日期
            if (results[7].split(":").length > 1) {
                DateOfRegistration.setText(results[7].split(":")[1]);

            } else {
                DateOfRegistration.setText("未识别");
            }
            //填充发证日期
            if (results[8].split(":").length > 1) {
                DateOfOssue.setText(results[8].split(":")[1]);
            } else {
                DateOfOssue.setText("未识别");
            }
            //补全所有信息
            //车主
            if (results[2].split(":").length > 1) {
                owner = results[2].split(":")[1];
            } else {
                owner = "";

            }
            //详细地址
            if (results[3].split(":").length > 1) {
                address = results[3].split(":")[1];
            } else {
                address = "";

            }
            //品牌型号
            if (results[4].split(":").length > 1) {
                model = results[4].split(":")[1];

            } else {
                model = "";

            }
            //使用性质
            if (results[9].split(":").length > 1) {
                useCharacter = results[9].split(":")[1];
            } else {
                useCharacter = "";
            }


        }

    }


    //信息验证
    private boolean validateInput() {
        // Only the first failed check shows a toast. The VIN must be 17 characters after trimming
        // and must not be the placeholder, so "ABC" fails while 17 letters pass. The engine number
        // is checked only when the store's explode flag is on.
        boolean canUpload = false;
        if (VehicleIdentificationCode.getText().toString().equals("未识别") || VehicleIdentificationCode.getText().toString() == null || VehicleIdentificationCode.getText().toString().trim().length() != 17) {
            ToastUtil.show(activity, "请填写17位的车辆识别代码");
        } else if (storeSettings !=null && storeSettings.getData() !=null && storeSettings.getData().getSettings().isIs_explod() && (EngineNumber.getText().toString().equals("未识别") || EngineNumber.getText().toString() == null || EngineNumber.getText().toString().trim().length() < 1)) {
            ToastUtil.show(activity, "请填写发动机号");
        } else {
            canUpload = true;
        }

        return canUpload;
    }


    //Fragment onPause生命周期回调
    @Override
    public void onPause() {
        super.onPause();
        if (getArguments() != null && getArguments().getString("fullPagePath") != null && getArguments().getString("fullPagePath").equals("")) {
            File picture = new File(getArguments().getString("fullPagePath"));
            if (picture.exists()) {
                picture.delete();
            }
        }
    }

    /**
     * Unbinding nulls the view fields, and cancelling the requests tagged with this fragment keeps
     * their callbacks from running against views that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Returns true only for the root layout, which consumes the touch; for any other view it
     * returns false so normal handling goes on.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.get_driving_license_data_All:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * One handler serves every clickable view bound by the view binder and tells them apart by id.
     */
    @OnClick({R.id.cancel, R.id.radio1,
            R.id.radio2,
            R.id.radio3,
            R.id.radio4,
            R.id.car_heise,
            R.id.car_baise,
            R.id.car_yinjse,
            R.id.car_hongse,
            R.id.car_lanse,
            R.id.car_huise,
            R.id.car_zidingyise,
            R.id.Vehicle_Identification_Code,
            R.id.Engine_Number,
            R.id.Date_Of_Registration,
            R.id.Date_Of_Ossue,
            R.id.Yes,
            R.id.repeat
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Cancel leaves the screen by popping the activity's fragment back stack, with
                // nothing submitted.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.Yes:
                // Submission runs only after validateInput passes; otherwise its toast is the only
                // result.
                if (validateInput()) {
                    submitLicense();
                }
                break;
            case R.id.radio1:
                carType = "1";
                break;
            case R.id.radio2:
                carType = "2";
                break;
            case R.id.radio3:
                carType = "3";
                break;
            case R.id.radio4:
                carType = "9";
                break;
            case R.id.Date_Of_Registration:
                DialogUtil.createDateDialog(DateOfRegistration, getActivity()).show();
                break;
            case R.id.Date_Of_Ossue:
                DialogUtil.createDateDialog(DateOfOssue, getActivity()).show();
                break;
            case R.id.car_heise:
                // The first four color buttons clear radioGroup2 and the last three clear
                // radioGroup1, so only one color stays checked across both groups. carColor takes
                // the button's own label, so the sent value is exactly the text shown.
                radioGroup2.clearCheck();
                carColor = carHeise.getText().toString();
                break;
            case R.id.car_baise:
                radioGroup2.clearCheck();
                carColor = carBaise.getText().toString();
                break;
            case R.id.car_yinjse:
                radioGroup2.clearCheck();
                carColor = carYinjse.getText().toString();
                break;
            case R.id.car_hongse:
                radioGroup2.clearCheck();
                carColor = carHongse.getText().toString();
                break;
            case R.id.car_lanse:
                radioGroup1.clearCheck();
                carColor = carLanse.getText().toString();
                break;
            case R.id.car_huise:
                radioGroup1.clearCheck();
                carColor = carHuise.getText().toString();
                break;
            case R.id.car_zidingyise:
                radioGroup1.clearCheck();
                // The custom color does not set carColor here; the value entered in the dialog is
                // handed to CustomColorInputListener along with this fragment.
                DialogUtil.showInputDialog(activity, new CustomColorInputListener(this));
                break;
            case R.id.repeat:
                requestPermissions();
                break;
        }

    }

    /**
     * @Description: 申请电话状态、拍照和文件写入权限
     */
    private void requestPermissions() {
        // A one-element array gives the permission consumer a counter it can change, since a local
        // captured by an inner object must be final.
        final int[] i = {0};
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new RepeatPermissionConsumer(this, i));
    }

    /**
     * @Description: 上传车辆信息
     */
    private void submitLicense() {
        // With a non-empty photo path, the photo is uploaded through uploadImage; otherwise the
        // form is posted at once with no image reference.
        if (getArguments() != null && getArguments().getString("fullPagePath") != null && !getArguments().getString("fullPagePath").equals("")) {

            uploadImage("https://s.carshop.example/api/order/order_queue/upload_file", "img");
        } else {

            submitOrder("");
        }
    }

    String carColor = "";

    /**
     * Package-visible, so other classes in this package can call it with an uploaded image
     * reference. It builds the request from the current form state and posts it, handing the
     * loading dialog to the result callback.
     */
    final void submitOrder(String s) {
        final LoadingDialog dialog = DialogUtil.createLoadingDialog(activity);
        System.out.println("text:     target_id" + targetId);
        System.out.println("text:     owner" + owner);
        System.out.println("text:     address" + address);
        System.out.println("text:     use_character" + useCharacter);
        System.out.println("text:     model" + model);
        System.out.println("text:     issue_date" + DateOfOssue.getText().toString().trim());
        System.out.println("text:     register_date" + DateOfRegistration.getText().toString().trim());
        System.out.println("text:     carvin" + VehicleIdentificationCode.getText().toString().trim());
        System.out.println("text:     engine_number" + EngineNumber.getText().toString().trim());
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        // The four recognition-only fields are always sent as keys; they carry empty strings
        // unless the fragment was opened with a recognition result.
        if (getArguments() != null && getArguments().getString("recogResult") != null) {
            params.put("owner", owner);
            params.put("address", address);
            params.put("use_character", useCharacter);
            params.put("model", model);
        } else {
            params.put("owner", "");
            params.put("address", "");
            params.put("use_character", "");
            params.put("model", "");

        }
        params.put("target_id", targetId);
        params.put("issue_date", DateOfOssue.getText().toString().trim());
        params.put("register_date", DateOfRegistration.getText().toString().trim());
        params.put("carvin", VehicleIdentificationCode.getText().toString().trim());
        params.put("engine_number", EngineNumber.getText().toString().trim());
        params.put("cartype", carType);
        params.put("color", carColor);
        // images is added only when s holds more than whitespace, so submitOrder("") sends no
        // images key.
        if (!s.equals("") && s.trim().length() > 0) {
            params.put("images", s);
        }
        HttpRequest.post(this, "https://s.carshop.example/api/order/repair_order/cars_license", params, new LicenseSubmitCallback(this, dialog));

    }

    /**
     * @Description: 上传车辆信息图片
     */
    private void uploadImage(String url, String params) {
        LoadingIndicatorView.setVisibility(View.VISIBLE);
        LoadingIndicatorView.setBackgroundColor(getResources().getColor(R.color.loadingIndicator_bg));
        numberbar1.setVisibility(View.VISIBLE);
        // The arguments are read without a null check; submitLicense checks them and the path
        // before calling here.
        File file = new File(getArguments().getString("fullPagePath"));
        OkHttpUtils.post().addParams("type", params)
                .addFile("file[]", "1CarInfoImageupload.jpg", file)
                .url(url).build().execute(new LicenseImageUploadCallback(this));
    }

}
