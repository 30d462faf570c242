/*
 * Collects a fuel reading from a seek bar and a mileage from a text field, then submits a vehicle
 * check-in. Customer, car and deliverer details are read from AppDataStore when the view is
 * created. The check-in bean comes from the "CarBodyInspectBean" argument. The next button runs
 * validateAndUpload, which checks both inputs, disables the button and shows a loading dialog. It
 * then calls uploadCarImage, whose callback passes the returned image URL to submitInspection. A
 * successful post replaces R.id.content with Fragment_Start_Interface; failures re-enable the
 * button.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.glomadrian.velocimeterlibrary.VelocimeterView;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.base.AppDataStore;
import com.garviro.base.BaseFragment;
import com.garviro.bean.CarBodyInspectBean;
import com.garviro.bean.addOrderCustomerOfInfoBean;
import com.garviro.project_base_config.widget.numberprogressbar.OnProgressBarListener;
import com.garviro.util.DialogUtil;
import com.garviro.util.FileUploader;
import com.garviro.util.FileUtil;
import com.garviro.util.ToastUtil;
import com.garviro.util.imgBl;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class OilAndKilometresFragment extends BaseFragment implements View.OnTouchListener, OnProgressBarListener {


    @Bind(R.id.velocimeter)
    VelocimeterView velocimeter;
    @Bind(R.id.seek)
    SeekBar seek;
    @Bind(R.id.edt_mileage)
    EditText edtMileage;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.Oil_Kilometres_All)
    View OilKilometresAll;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.seekAnimation)
    LinearLayout seekAnimation;
    /**
     * Only a non-empty mileage field updates this value; text that can't be parsed sets it to 0.
     */
    private float mileage = 0;
    private String userId;
    private String isUnit;
    private String unitFullName;
    private String carId;
    private String realName;
    private String mobile;
    private String delivererName;
    private String delivererMobile;
    String carNumber;
    boolean isFirst = true;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.oil_kilometres_fragment, null);
        ButterKnife.bind(this, view);
        // onTouch returns true for this root id, so touches on empty space stop here instead of
        // reaching views beneath.
        OilKilometresAll.setOnTouchListener(this);
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                            @Override
                                            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                                                // The progress is stored as a string. It stays null
                                                // until the bar first changes, which is what
                                                // validateAndUpload checks; a drag back to 0 still
                                                // gives "0", which passes.
                                                oilAmount = String.valueOf(i);
                                            }

                                            /**
                                             * seek被触摸时的事件
                                             * @param seekBar
                                             */
                                            @Override
                                            public void onStartTrackingTouch(SeekBar seekBar) {
                                                try {
                                                    // Drops the gauge to 0 without animation while the
                                                    // thumb is dragged. Any exception is only logged.
                                                    velocimeter.setValue(0, false);
                                                } catch (Exception e) {
                                                    Log.i("Exception", e + "");

                                                }

                                            }

                                            /**
                                             * seek被释放即松开手指后的事件
                                             * @param seekBar
                                             */
                                            @Override
                                            public void onStopTrackingTouch(SeekBar seekBar) {
                                                try {
                                                    // On release, the gauge moves to the final progress.
                                                    velocimeter.setValue(seekBar.getProgress());
                                                } catch (Exception e) {

                                                }


                                            }
                                        }
        );
        // Fades the seek area in from transparent over 1000 ms.
        AlphaAnimation mShowAnimation = new AlphaAnimation(0, 1);
        mShowAnimation.setDuration(1000);
        seekAnimation.startAnimation(mShowAnimation);

        // Requires the customer bean to be stored under this key before this screen opens. Only
        // the first car is used: with two cars, index 0 is sent; with none, no car is sent.
        addOrderCustomerOfInfoBean addOrderCustomerOfInfoBean = (addOrderCustomerOfInfoBean) AppDataStore.getInstance().get("addOrderCustomerOfInfoBean");
        userId = addOrderCustomerOfInfoBean.getData().getUsers_details().getUser_id();
        unitFullName = addOrderCustomerOfInfoBean.getData().getUsers_details().getUnit_full_name();
        isUnit = addOrderCustomerOfInfoBean.getData().getUsers_details().getIs_unit();
        if (addOrderCustomerOfInfoBean.getData().getUsers_cars().size() > 0) {
            carId = addOrderCustomerOfInfoBean.getData().getUsers_cars().get(0).getCar_id();
            carNumber = addOrderCustomerOfInfoBean.getData().getUsers_cars().get(0).getCar_number();
        }
        realName = addOrderCustomerOfInfoBean.getData().getUsers_details().getRealname();
        mobile = addOrderCustomerOfInfoBean.getData().getUsers_details().getMobile();
        delivererName = addOrderCustomerOfInfoBean.getData().getDeliverer().getRealname();
        delivererMobile = addOrderCustomerOfInfoBean.getData().getDeliverer().getMobile();
        // Runs after the customer fields are filled, so a click can't reach submitInspection
        // before they are set.
        initFragment();
        return view;
    }

    private void initFragment() {
        // throttleFirst acts on the first tap and ignores further taps for 2 s. With no debounce,
        // the reaction is immediate.
        RxView.clicks(btnNext)
            .throttleFirst(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> validateAndUpload());
        RxView.clicks(cancel)
            .debounce(500, TimeUnit.MILLISECONDS)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> getActivity().getSupportFragmentManager().popBackStack());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields. That is why the callbacks check isAdded and btnNext !=
        // null before touching the button.
        ButterKnife.unbind(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }

    String oilAmount = null;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes touches for the root and LoadingIndicatorView ids; any other view passes the
        // touch on.
        boolean consumed = true;
        switch (v.getId()) {
            case R.id.LoadingIndicatorView:
            case R.id.Oil_Kilometres_All:
                break;
            default:
                consumed = false;
                break;
        }
        return consumed;
    }

    final void validateAndUpload() {
        // Clicks that arrive after the fragment is detached are ignored.
        if (isAdded()) {
            if (TextUtils.isEmpty(oilAmount)) {
                ToastUtil.show(getActivity(), "请拖动圆点完成油量计数");
                return;
            } else {
                // For example, "12.5" gives 12.5, while "abc" gives 0 and then fails the check
                // below.
                if (edtMileage != null && edtMileage.getText() != null) {
                    String str_content = edtMileage.getText().toString().trim();
                    if (!TextUtils.isEmpty(str_content)) {
                        try {
                            mileage = Float.parseFloat(str_content);
                        } catch (NumberFormatException e) {
                            mileage = 0;
                        }
                    }
                }
                // Zero or negative mileage is rejected, including the 0 left by text that couldn't
                // be parsed.
                if (mileage <= 0) {
                    ToastUtil.show(getActivity(), "请输入公里数...");
                    return;
                }
                // A new dialog is created on each attempt and replaces the field that
                // submitInspection and its callbacks dismiss.
                loadingDialog = DialogUtil.createLoadingDialog(_mActivity);
                // 按返回键时取消请求并关闭加载框
                loadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        OkHttpUtils.getInstance().cancelTag(this);
                        dialog.dismiss();
                        btnNext.setEnabled(true);
                    }
                    return true;
                });
                // Stays disabled until an error, an ignored ret or a parse failure turns it back
                // on.
                btnNext.setEnabled(false);
                loadingDialog.show();

                uploadCarImage("http://api.example/api/order/order_queue/upload_file", "img");
            }
        }
    }

    /***
     * 自定义上传图
     *
     * @param url
     * @param drawable
     */
    private void uploadCarImage(String url, String drawable) {
        String UPLOAD = "http://api.example/api/order/order_queue/upload_file";
        String img = "img";
        final String CarProblem_Img = "CarProblem_Img";
        // Hands FileUploader the cache path from FileUtil.getCachePath and the name
        // CarProblem_Img. Only the onBusiness callback is overridden, and it forwards imgUrl to
        // submitInspection.
        FileUploader.upload(UPLOAD,
            img,
            _mActivity,
            FileUtil.getCachePath(_mActivity, "GarviRoImageLoader"),
            CarProblem_Img,
            new imgBl() {

                @Override
                public void onBusiness(JSONObject jsonObj, String imgUrl) {
                    System.out.println("返回的图片路径：" + imgUrl);
                    submitInspection("http://api.example/api/order/order_queue/add_queue", imgUrl);
                }
            });
    }

    LoadingDialog loadingDialog;
    /**
     * 提交项目进行验车
     *
     * @param url
     * @param picture
     */
    final void submitInspection(String url, String picture) {
        loadingDialog.show();
        // Needs a serializable "CarBodyInspectBean" argument. The bean is filled in here and sent
        // as JSON.
        final CarBodyInspectBean bean = (CarBodyInspectBean) this.getArguments().getSerializable("CarBodyInspectBean");
        bean.setGas(oilAmount);
        bean.setRepairmile(mileage + "");
        // carId and userId must be decimal integer strings for parseInt.
        bean.setTarget_id(Integer.parseInt(carId));// 车id
        bean.setUser_id(Integer.parseInt(userId));/* 当前用户的id */
        bean.setGoods_remark(this.getArguments().getString("goodsRemark"));
        bean.setImages(picture);
        bean.setUnit_full_name(this.unitFullName);
        bean.setIs_unit(isUnit);
        bean.setRealname(realName);
        bean.setMobile(mobile);
        bean.setDeliver_name(delivererName);
        bean.setDeliver_mobile(delivererMobile);
        Log.i("Gson--------", new Gson().toJson(bean));
        // Tagged with this fragment, so onDestroyView and the dialog's back key can cancel it. The
        // bean travels as the single form field "upload".
        OkHttpUtils.post().tag(this)
                .addParams("upload", new Gson().toJson(bean))/* 基本信息 */
                .url(url)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i, int i2) {
                        loadingDialog.dismiss();
                        if (isAdded() && btnNext != null) {
                            btnNext.setEnabled(true);
                            ToastUtil.show(getActivity(), "提交失败，请检查网络后重试");
                        }
                    }

                    @Override
                    public void onResponse(String response, int i, int i2) {
                        loadingDialog.dismiss();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            String ret = jsonObject.getString("ret");
                            // ret is read as a string, trimmed and matched by containing "200". On
                            // a match, the screen moves on to Fragment_Start_Interface.
                            if (ret.trim().contains("200")) {
                                Fragment_Start_Interface mFragment_Start_Interface = new Fragment_Start_Interface();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.content, mFragment_Start_Interface, "Fragment_Start_Interface");
                                // commitAllowingStateLoss runs the replace even after the activity
                                // has saved its state, where commit would throw
                                // IllegalStateException.
                                transaction.commitAllowingStateLoss();
                                OkHttpUtils.getInstance().cancelTag(getActivity());

                            } else {
                                // Any other ret only re-enables the button, with no message.
                                btnNext.setEnabled(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that isn't valid JSON, or has no "ret", lands here.
                            if (isAdded() && btnNext != null) {
                                btnNext.setEnabled(true);
                                ToastUtil.show(getActivity(), "提交失败，请重试");
                            }
                        }

                    }
                });
    }

}
