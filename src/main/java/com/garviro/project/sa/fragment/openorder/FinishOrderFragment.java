/*
 * Ends the order-opening flow on a screen that shows the order's URL as a QR code. The back image
 * pops one screen. The two AIT layouts both push AITShowFragment. The confirm text closes the flow
 * through handleFinish: it pops one or more screens depending on whether the cached flow is a
 * repair, tells listeners to refresh the workbench, and drops the cached flow state. The URL must
 * come in the "orderUrl" argument, and the cached "flowControlBean" must still be present when
 * confirm is tapped.
 */
package com.garviro.project.sa.fragment.openorder;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.FragmentSaFinishOrderBinding;
import com.garviro.R;
import com.garviro.project.sa.bean.eventbusbean.RefreshWorkBenchBean;
import com.garviro.project.sa.bean.eventbusbean.ToWorkBenchBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.fragment.me.AITShowFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.FragmentController;
import com.garviro.project_base_config.base.ObjectCache;
import com.jakewharton.rxbinding.view.RxView;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FinishOrderFragment extends BaseFragment {


    private FragmentSaFinishOrderBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be set before initViews, which reads every view through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_finish_order, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();

    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews() {
        // Requires arguments with "orderUrl", because getArguments() is used without a null check.
        // The code is drawn at 200 by 200 pixels.
        String orderCodeUrl = getArguments().getString("orderUrl");
        Bitmap qrCodeBitmap = CodeUtils.createImage
                (orderCodeUrl, 200, 200, null);
        // When createImage returns null, the image view keeps whatever the layout gave it.
        if (qrCodeBitmap != null) {
            binding.finishCodeImage.setImageBitmap(qrCodeBitmap);
        }

        RxView.clicks(binding.backImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        popBack();
                    }
                });

        // Each tap source is throttled to its first click per second, so one tap cannot run
        // handleFinish twice.
        RxView.clicks(binding.confirmText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        handleFinish();
                    }
                });
        // buyAitLayout and showAitLayout lead to the same screen.
        RxView.clicks(binding.buyAitLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        openAitShow();
                    }
                });
        RxView.clicks(binding.showAitLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        openAitShow();
                    }
                });
    }

    /**
     * The cached bean is read before it is removed below, so the repair flag decides the pop
     * first. In a repair flow the stack is unwound up to and including EditUserInfoFragment.
     * Otherwise only this screen is popped. The two events are posted after the pop, with the
     * cache cleared between them, so a workbench listener running for ToWorkBenchBean finds no
     * "flowControlBean".
     */
    private void handleFinish() {
        FlowControlBean flowControlBean = (FlowControlBean)
                ObjectCache.getInstance().
                        get("flowControlBean");
        Log.i("dsadaaa", "popBack: ");
        if (flowControlBean.isRepair()) {
            popBackWithName(EditUserInfoFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);
        } else {
            popBack();
        }

        //开单结束，发送通知刷新工作台
        EventBus.getDefault().post(new RefreshWorkBenchBean(1));
        ObjectCache.getInstance().remove("flowControlBean");
        EventBus.getDefault().post(new ToWorkBenchBean("0"));
    }

    private void openAitShow() {
        createFragmentBean().setFragment(new AITShowFragment()).commit();
    }

}
