/*
 * Offers the weiXiu and xiMei order paths as buttons whose visibility comes from the server
 * channel list, and picks the next screen from the selectType argument. createContentView inflates
 * the data-bound layout, wires the buttons and reads selectType. Each onResumeLoad requests the
 * channels again and shows the button for channel 4 or channel 2 when either is listed. The weiXiu
 * button also resets the locally stored car-body defect record and the cached problem images.
 */
package com.garviro.fragment;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.garviro.AddOrderSelectServiceBinding;
import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.CarBodyInfoClassificationBean;
import com.garviro.bean.ShopServiceTypeBean;
import com.garviro.http.HttpRequest;
import com.garviro.ui.MainActivity;
import com.garviro.util.CredentialEncoder;
import com.garviro.util.FileUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.kymjs.kjframe.KJDB;

public class AddOrderSelectService extends BaseSwipeBackFragment {

    private AddOrderSelectServiceBinding binding;
    /**
     * "scanning" or "manual" selects a next screen; the empty default, or any other value, makes
     * both service buttons do nothing.
     */
    private String selectType = "";

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_order_select_service, container, false);
        bindClickEvents();
        // selectType stays empty when the "selectType" argument is absent.
        readSelectType();
        return binding.getRoot();
    }

    @Override
    public void onResumeLoad() {
        super.onResumeLoad();
        // Runs on every resume, so button visibility reflects the latest channel list whenever the
        // user returns to this screen.
        requestChannels();
    }

    private void bindClickEvents() {

        // Each click stream is debounced by 500 ms and then throttled to one event per second, so
        // a burst of taps yields a single action. RxJava 1 debounce emits on its computation
        // scheduler, so observeOn is needed before fragments are touched.
        RxView.clicks(binding.cancel)
                .debounce(500, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> getActivity().getSupportFragmentManager().popBackStack());

        RxView.clicks(binding.weiXiuService)
                .debounce(500, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // The next screen is requested first, and the defect data and images are
                    // cleared afterwards in the same click.
                    openWeiXiuFlow();
                    resetCarBodyCache();
                    runInBackground();
                });

        RxView.clicks(binding.xiMeiService)
                .debounce(500, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> openXiMeiFlow());
    }

    /**
     * Sets the six defect flags of the per-user record to "0", updating row id '1' when any row
     * exists and saving a new row otherwise, and ignores database errors. It then deletes the
     * eight cached images keyed "1CarProblem_Img" through "8CarProblem_Img".
     */
    final void resetCarBodyCache() {
        try {
            KJDB kjdb = KJDB.create(getActivity(), MainActivity.userAlias + "CarBodyInfoClassification", false);
            //判断本地是否已经下载过车身信息了。
            List<CarBodyInfoClassificationBean> carBodyInfoClassificationBeans = kjdb.findAll(CarBodyInfoClassificationBean.class);
            if (carBodyInfoClassificationBeans != null && carBodyInfoClassificationBeans.size() != 0) {
                CarBodyInfoClassificationBean carBodyInfoClassificationBean = new CarBodyInfoClassificationBean();
                //0表示没有缺陷，1表示有缺陷
                carBodyInfoClassificationBean.setAX("0");
                carBodyInfoClassificationBean.setDQ("0");
                carBodyInfoClassificationBean.setGH("0");
                carBodyInfoClassificationBean.setLW("0");
                carBodyInfoClassificationBean.setPS("0");
                carBodyInfoClassificationBean.setXS("0");
                kjdb.update(carBodyInfoClassificationBean, "id='1'");
            } else {
                CarBodyInfoClassificationBean carBodyInfoClassificationBean = new CarBodyInfoClassificationBean();
                //0表示没有缺陷，1表示有缺陷
                carBodyInfoClassificationBean.setAX("0");
                carBodyInfoClassificationBean.setDQ("0");
                carBodyInfoClassificationBean.setGH("0");
                carBodyInfoClassificationBean.setLW("0");
                carBodyInfoClassificationBean.setPS("0");
                carBodyInfoClassificationBean.setXS("0");
                kjdb.save(carBodyInfoClassificationBean);
            }
        } catch (Exception e) {
        }
        for (int i = 0; i < 8; i++) {
            FileUtil.deleteFile(FileUtil.getDiskCacheDir(activity, "GarviRoImageLoader") + "/" + CredentialEncoder.encode(i + 1 + "CarProblem_Img"));
        }
    }

    /**
     * Starts a thread that sleeps for one second and then ends; an interruption is printed and
     * ends it early.
     */
    final void runInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void requestChannels() {
        // HttpRequest.load does the transport; the response body is passed to parseChannels.
        HttpRequest.load(this, "http://s.service.example/api/order/order/channels", null, (result) -> parseChannels(result));
    }

    private void parseChannels(String result) {
        ShopServiceTypeBean serviceTypeBean = new Gson().fromJson(result, ShopServiceTypeBean.class);
        // A code other than "200" changes nothing, so the buttons keep whatever visibility they
        // already had.
        if (serviceTypeBean.getCode().equals("200")) {
            for (ShopServiceTypeBean.DataBean.ChannelsBean channelsBean : serviceTypeBean.getData().getChannels()) {
                applyChannelVisibility(channelsBean);
            }
        }
    }

    private void applyChannelVisibility(ShopServiceTypeBean.DataBean.ChannelsBean channelsBean) {
        // Buttons are only ever made visible here, never hidden, so a button shown on an earlier
        // resume stays visible even if a later list omits its channel.
        switch (channelsBean.getChannel_id()) {
            case 4:
                binding.weiXiuService.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.xiMeiService.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void readSelectType() {
        if (getArguments() != null && getArguments().getString("selectType") != null) {
            selectType = getArguments().getString("selectType");
        }
    }

    final void openXiMeiFlow() {
        // A switch on a String throws NullPointerException for null, but selectType starts as ""
        // and readSelectType assigns only non-null values.
        switch (selectType) {
            case "scanning":
                createAddFragmentBean().setFrameID(R.id.realcontent_parent).
                        setFragment(new LicensePlateResultXiMeiFragment()).commit();
                break;
            case "manual":
                createAddFragmentBean().setFrameID(R.id.realcontent_parent).
                        setFragment(new addOrderXiMeiCustomerInfoFragment()).commit();
                break;
            default:
                break;
        }
    }

    final void openWeiXiuFlow() {
        switch (selectType) {
            case "scanning":
                createAddFragmentBean().setFrameID(R.id.realcontent_parent).
                        setFragment(new LicensePlateResultWeiXiuFragment()).commit();
                break;
            case "manual":
                createAddFragmentBean().setFrameID(R.id.realcontent_parent).
                        setFragment(new addOrderWeiXiuCustomerInfoFragment()).commit();
                break;
            default:
                break;
        }
    }
}
