/*
 * Shows a recognised plate and lets the user rescan it or query it. loadData reads plate, color
 * and path from the arguments built by TestOrderFragment, fills in the plate text and picks the
 * background and text colour; with no arguments it shows a toast and pops back. Rescan asks for
 * camera permission and launches MemoryCameraActivity. A returned result code of 200 replaces the
 * three fields, redraws the plate and deletes the previous and new captured images on background
 * threads. Confirm validates the plate, posts it as car_number to NetWorkURLBean.USER_QUERY, and
 * logs the response and parses it for code and msg.
 */
package com.garviro.project.workman.fragment.scan;

import com.jakewharton.rxbinding.view.RxView;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.garviro.R;
import com.garviro.ScanPlateResultBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.FileUtil;
import com.garviro.project_base_config.utill.LicensePlateValidator;
import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class WKScanPlateResultFragment extends BaseFragment {
    private ScanPlateResultBinding binding;
    private String plateNumber;
    private String plateColor;//车牌颜色：蓝 黄 白 等汉字
    /**
     * File path of the recognised plate image, read by deleteCapturedImages.
     */
    private String platePath;

    public WKScanPlateResultFragment() {
        // Required empty public constructor
    }

    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_scan_plate_result, container, false);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Missing arguments count as a failed scan. An empty plate or colour only skips that part
        // of the display, leaving the layout defaults.
        Bundle result = getArguments();
        if (result != null) {
            plateNumber = result.getString("plate");
            plateColor = result.getString("color");
            platePath = result.getString("path");

            if (!TextUtils.isEmpty(plateNumber)) {
                binding.tvCarNumber.setText(plateNumber);
            }
            if (!TextUtils.isEmpty(plateColor)) {
                setPlateColor(plateColor);
            }
        }
        else {
            ToastUtil.showToast(mainActivity, "扫描失败,请重试...");
            popBack();
        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        EventReporter.report("TAG:WKScanPlateResultFragmentcamera666 onActivityResult", "come2 requestCode:" + requestCode + " resultCode:" + resultCode);
        // Only result code 200 counts; other results, such as a cancelled camera, are ignored.
        if (resultCode == 200) {
            if (data != null && !TextUtils.isEmpty(data.getCharSequenceExtra("number"))) {
                EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("number"));
                EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("path"));
                EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("color"));
                EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("bodyColorCode"));

                //删除旧的扫描图片
                deleteCapturedImages();

                // The delete call above captured the old platePath before this reassignment, so it
                // removes the previous image. The second call below captures this new path.
                plateNumber = data.getCharSequenceExtra("number").toString();
                platePath = data.getCharSequenceExtra("path").toString();
                plateColor = data.getCharSequenceExtra("color").toString();
                binding.tvCarNumber.setText(plateNumber);
                // The colour comes straight from the camera extra without the empty check used in
                // loadData; an unknown or empty name falls to the blue default.
                setPlateColor(plateColor);
                //删除新的扫描图片
                deleteCapturedImages();
            } else {
                ToastUtil.showToast(mainActivity, "扫描失败,请重试...");
            }
        }
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        // The back key dismisses the loading dialog, cancels this fragment's requests,
        // and is swallowed.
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
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());

        // Rescan goes through the permission request, and launchCamera runs only when the host
        // calls it back.
        RxView.clicks(binding.llScanAgain)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> requestCameraPermission());

        RxView.clicks(binding.confirmButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> queryPlateInfo());
    }


    /***
     * 动态请求权限
     */
    private void requestCameraPermission() {
        appHelper.requestCameraPermission(this::launchCamera);
    }

    /**
     * 启动相机拍照获取车辆数据
     */
    private void launchCamera() {
        Intent intent = new Intent();
        // Same static flag and request code as TestOrderFragment. Because this fragment starts the
        // activity, the result returns to this fragment's onActivityResult.
        RecogService.recogModel = true;
        intent.putExtra("camera", true);
        intent.setClass(mainActivity.getApplicationContext(), MemoryCameraActivity.class);
        startActivityForResult(intent, 200);
    }

    /**
     * 车牌查询
     */
    private void queryPlateInfo() {
        // Only null is caught here; an empty string falls through to the length check and gets the
        // invalid-plate toast instead.
        if (plateNumber == null) {
            ToastUtil.showToast(mainActivity, "车牌号不能为空");
            return;
        }
        if (plateNumber.length() >= 7 && LicensePlateValidator.isLicensePlate(plateNumber)) {
            loadingDialog.show();
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("car_number", plateNumber);

            // Tagged with this fragment, the same object getEventTag returns, so the loading
            // dialog's back key can cancel this call through cancelTag.
            OkHttpUtils
                    .post()
                    .tag(this)
                    .params(params)
                    .url(NetWorkURLBean.USER_QUERY)
                    .build()
                    .isOpenCache(false)
                    .execute(new Callback() {
                        @Override
                        public void onResponse(Object response) {
                            onSuccess((String) response);
                        }

                        public void onSuccess(String response) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            // The dialog is dismissed before parsing, so it closes even when the
                            // body is not valid JSON.
                            handleQueryResponse(response);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            // Errors only close the dialog; the user sees no message.
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
            ;
        } else {
            ToastUtil.showToast(mainActivity, "车牌号不正确,请重新扫描");
        }
    }

    /**
     * 删除扫描得到的车牌图片及 wtimage 目录
     */
    private void deleteCapturedImages() {
        // Copied into a final local, so the thread deletes the path current at call time even if
        // platePath is reassigned before the thread runs.
        final String path = platePath;
        // Each call starts a new thread off the UI thread, and callers do not wait for it to
        // finish.
        new Thread(() -> {
            if (!TextUtils.isEmpty(path)) {
                FileUtil.deleteFile(new File(path));
            }
            // The whole wtimage folder under external storage is removed on every call, whatever
            // path was captured.
            String rootPath = Environment.getExternalStorageDirectory() + File.separator + "wtimage";
            FileUtil.deleteFile(new File(rootPath));
            EventReporter.report("TAG:WKScanPlateResultFragment", "删除了照片");
        }).start();
    }


    private void handleQueryResponse(String response) {
        EventReporter.report("TAG:WKScanPlateResultFragment", response);
        // A null body returns after logging. A missing code or msg key throws JSONException, which
        // is caught and printed.
        if (response == null) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");

            TextUtils.equals("200", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the recogniser's colour name to a plate image and text colour. 黄绿 shares the green
     * image, and any other name, including an empty one, gets the blue plate with white text.
     */
    private void setPlateColor(String plateColor) {
        switch (plateColor) {
            case "蓝":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_blue);
                binding.tvCarNumber.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "黄":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_yellow);
                binding.tvCarNumber.setTextColor(Color.parseColor("#000000"));
                break;
            case "白":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_white);
                binding.tvCarNumber.setTextColor(Color.parseColor("#000000"));
                break;
            case "黑":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_black);
                binding.tvCarNumber.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "绿":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_green);
                binding.tvCarNumber.setTextColor(Color.parseColor("#000000"));
                break;
            case "黄绿":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_green);
                binding.tvCarNumber.setTextColor(Color.parseColor("#000000"));
                break;
            default:
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_blue);
                binding.tvCarNumber.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }
}
