/*
 * Starting screen of the order flow: two image buttons choose between scanning a plate with the
 * camera and typing it by hand. Either choice first fetches the channel list, and the response
 * sets channelType. Only a non-empty list goes on to resetOrderState, which puts a fresh
 * UploadBean and FlowControlBean into ObjectCache before the camera activity or
 * ManualInputFragment opens. A camera result with resultCode 200 and a number fills the shared
 * UploadBean and opens ScanPlateResultFragment.
 */
package com.garviro.project.sa.fragment.openorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.StringCallback;
import com.google.gson.Gson;
import com.garviro.OpenOrderBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.Channels;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 开单
 */
public class OpenOrderFragment extends BaseFragment{
    private OpenOrderBinding layoutBinding;

    private UploadBean uploadBean;
    /**
     * Set by handleChannelsResponse: 2 for two channels, 1 for channel id 2 alone, 0 for id 4
     * alone. It stays -1 until a list matches and keeps its last value when a later list matches
     * none of these.
     */
    private int channelType=-1;
    /**
     * Set before the channel request starts, so the response handler knows which screen to open.
     */
    private boolean scanMode;//是否扫描开单

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_sa_open_order,container,false);
        initListeners();
        return layoutBinding.getRoot();
    }
    @Override
    public Object getEventTag(){
        return this;
    }

    @Override
    protected boolean isBackBlocked() {
        // Back on this screen closes the whole activity instead of popping a fragment.
        mainActivity.finish();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EventReporter.report("camera666 onActivityResult", "come2 requestCode:" + requestCode + " resultCode:" + resultCode);
        // Only resultCode 200 is checked, not requestCode; a result without a number counts as a
        // failed scan.
        if (resultCode == 200) {
            if (data != null && !TextUtils.isEmpty(data.getCharSequenceExtra("number"))) {
                EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("number"));
                EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("path"));
                EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("color"));
                EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("bodyColorCode"));
                // Fills the UploadBean that launchCamera just cached, so ScanPlateResultFragment
                // reads the same object from ObjectCache.
                uploadBean.setCar_number(data.getCharSequenceExtra("number").toString());
                uploadBean.setPlate_images_local(data.getCharSequenceExtra("path").toString());
                uploadBean.setPlate_color(data.getCharSequenceExtra("color").toString());
                addFragment(new ScanPlateResultFragment(),null);
            } else {
                ToastUtil2.showToast(mainActivity, "扫描失败,请重试...");
                // 扫描失败
            }
        }
    }

    private void initListeners() {
        // Turns off edge swipe and the enter and exit animations for this screen.
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false)
                .setExitAnimEnabled(false);

        // Back on the loading dialog dismisses it and cancels the channel request tagged with this
        // fragment; returning true consumes the key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(loadingDialog!=null && keyCode == KeyEvent.KEYCODE_BACK){
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });

        // Both buttons pass only one click per second, so a double tap does not start two channel
        // requests.
        RxView.clicks(layoutBinding.scanPlateImage).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(x->{
           onScanModeSelected(true);
        });
        RxView.clicks(layoutBinding.addPlateImage).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(x->{
            onScanModeSelected(false);
        });
    }

    /**
     * Only records the choice and starts the request; the camera or manual screen opens later from
     * handleChannelsResponse. The event is logged whether or not the request succeeds.
     */
    private void onScanModeSelected(boolean scan) {
        this.scanMode = scan;
        fetchChannels();
        if(scan){
            MobclickAgent.onEvent(mainActivity, "RichScan_Self_Motion");
        }else{
            MobclickAgent.onEvent(mainActivity, "RichScan_Self_Motion_Manual_Operation");
        }
    }

    private void openManualInput() {
        resetOrderState();
        addFragment(new ManualInputFragment(),null);
    }

    private void openCameraAsync() {
        // launchCamera runs only from the permission callback.
        appHelper.requestCameraPermission(()->{
            launchCamera();
        });
    }

    private void launchCamera() {
        resetOrderState();
        Intent intent = new Intent();
        // Sets the recognition service's static mode flag before the camera activity starts.
        RecogService.recogModel = true;
        intent.putExtra("camera", true);
        intent.setClass(mainActivity.getApplicationContext(), MemoryCameraActivity.class);
        // Request code 200; onActivityResult tests resultCode instead.
        startActivityForResult(intent, 200);
    }

    private void fetchChannels() {
        loadingDialog.show();
        OkHttpUtils.get()
                .tag(this)
                .url(NetWorkURLBean.CHANNELS)
                .build().isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        super.onResponse(response);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        handleChannelsResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // After the dialog is dismissed, the rest of the error handling is left to
                        // StringCallback.
                        super.onError(call, e);
                    }
                });
    }

    private void handleChannelsResponse(String response) {
        EventReporter.report("TAG:OpenOrderFragment",response);
        try {
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                // optString gives an empty string when "msg" is absent, so the default toast text
                // is used; "code" still uses getString, and a missing code ends in the catch
                // below.
                String msg = jsonObject.optString("msg");
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    Channels channels = gson.fromJson(response, Channels.class);
                    List<Channels.DataBean.ChannelsBean> channelsList = channels.getData().getChannels();
                    // An empty or missing list ends here with no toast and no navigation.
                    if (channelsList != null && channelsList.size()> 0) {
                        if(channelsList.size()== 2) {
                            channelType = 2;
                        } else if (channelsList.size()== 1) {
                            // A single channel with an id other than 2 or 4 leaves channelType
                            // unchanged, yet the flow still continues below.
                            if (2 == channelsList.get(0).getChannel_id()) {
                                channelType = 1;
                            } else if (4 == channelsList.get(0).getChannel_id()) {
                                channelType = 0;
                            }
                        }

                        if(scanMode){
                            openCameraAsync();
                        }else{
                            openManualInput();
                        }
                    }
                } else {
                    ToastUtil2.showToast(mainActivity, TextUtils.isEmpty(msg) ? "获取渠道失败,请重试..." : msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil2.showToast(mainActivity, "获取渠道失败,请重试...");
        }
    }

    private void resetOrderState(){
        uploadBean = new UploadBean();
        FlowControlBean flowControlBean = new FlowControlBean();
        // channelType is copied at this moment, so this must run after the channel response has
        // been handled.
        flowControlBean.setChannel(channelType);
        flowControlBean.setScan(scanMode);
        flowControlBean.setRepair(channelType == 0);//只有渠道4(保养)时走维修流程
        // New instances replace whatever an earlier order left in the cache, so
        // ManualInputFragment.loadData finds these and does not create its own.
        ObjectCache.getInstance().put("uploadbean", uploadBean);//把车牌号对象保存在缓存
        ObjectCache.getInstance().put("flowControlBean", flowControlBean);
    }

}
