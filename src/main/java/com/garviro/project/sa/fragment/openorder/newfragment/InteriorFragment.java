/*
 * Shows a picture of the car interior from assets and opens a damage-selection screen for each
 * tapped interior part. bindClicks maps each of the fourteen part views to openRepairChooser with
 * that part's label. The type sent is always "3", so the label is the only thing that tells the
 * parts apart. The ChooseBrokenFragment callback reads orderCode and path from this fragment's
 * arguments and forwards only interior images on the EventBus as RefreshNeiPhotoBean. Body and
 * tyre images are dropped.
 */
package com.garviro.project.sa.fragment.openorder.newfragment;

import com.jakewharton.rxbinding.view.RxView;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;
import com.garviro.FragmentInteriorCheckBinding;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoClassificationImageBean;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoTyreImageBean;
import com.garviro.project.boss.bean.otherbean.CommitOrderDecorationBean;
import com.garviro.project.sa.bean.eventbusbean.RefreshNeiPhotoBean;
import com.garviro.project.sa.fragment.openorder.repair.ChooseBrokenFragment;
import com.garviro.project_base_config.base.BaseFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * desc : 内饰检查
 */
public class InteriorFragment extends BaseFragment {

    /**
     * Assigned in createContentView; bindClicks and loadData reach every view through it.
     */
    FragmentInteriorCheckBinding binding;
    /**
     * Keeps the last label passed to openRepairChooser; there is no type field, since the type
     * sent is fixed.
     */
    private String name;
    /**
     * Public and starts as null; the path given to the chooser is read from the arguments instead.
     */
    public String path = null;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clicks are bound right after inflation, because each stream in bindClicks subscribes to
        // a view taken from binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_interior_check, container, false);
        bindClicks();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        Bitmap bitmap = null;
        try (InputStream is = mainActivity.getAssets().open("ic_interior_word.png")) {
            // The picture is read from assets and the stream closed. On IOException the error is
            // only printed and the image view stays empty.
            bitmap = BitmapFactory.decodeStream(is);
            binding.ivInterior.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * Each part uses debounce with zero delay and then throttleFirst for one second, so repeated
     * taps on one view within a second open only one chooser. The views have separate streams, so
     * taps on two different parts can each open a chooser.
     */
    private void bindClicks() {
        // 返回
        RxView.clicks(binding.back)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Back pops this screen without opening a chooser.
                    popBack();
                });
        // 中控台
        RxView.clicks(binding.centerConsole)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Every interior part passes only its label; openRepairChooser supplies the
                    // same type "3" for all of them.
                    openRepairChooser("中控台");
                });
        // 仪表总成
        RxView.clicks(binding.instrumentCluster)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("仪表总成");
                });
        // 仪表台
        RxView.clicks(binding.dashboard)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("仪表台");
                });
        // 方向盘
        RxView.clicks(binding.steeringWheel)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("方向盘");
                });

        // 车顶内衬
        RxView.clicks(binding.roofLining)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("车顶内衬");
                });
        // 后备箱
        RxView.clicks(binding.trunk)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("后备箱");
                });
        // 左前车门内衬
        RxView.clicks(binding.leftFrontDoorLining)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("左前车门内衬");
                });
        // 司机座椅
        RxView.clicks(binding.driverSeat)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("司机座椅");
                });
        // 中央手扶箱
        RxView.clicks(binding.centerArmrestBox)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("中央手扶箱");
                });
        // 后排座椅
        RxView.clicks(binding.rearSeat)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("后排座椅");
                });
        // 乘客座椅
        RxView.clicks(binding.passengerSeat)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("乘客座椅");
                });

        // 右前车门内衬
        RxView.clicks(binding.rightFrontDoorLining)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("右前车门内衬");
                });

        // 左后车门内衬
        RxView.clicks(binding.leftRearDoorLining)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("左后车门内衬");
                });

        // 右后车门内衬
        RxView.clicks(binding.rightRearDoorLining)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("右后车门内衬");
                });

    }

    /**
     * Builds a Bundle with type "3" and the tapped label as name. It then commits a
     * ChooseBrokenFragment into realcontent on the back stack and calls popBack.
     */
    public void openRepairChooser(String name) {
        this.name = name;

        Bundle bundle = new Bundle();
        bundle.putString("type", "3");
        bundle.putString("name", name);
        createFragmentBean().setFrameID(R.id.realcontent)
                .setBundle(bundle)
                .setFragment(new ChooseBrokenFragment(new ChooseBrokenFragment.ImageCallback() {
            @Override
            public String getCarId() {
                // Read from this fragment's arguments when the chooser asks, so orderCode must be
                // in the arguments by then.
                return getArguments().getString("orderCode");
            }

            @Override
            public String getImagePath() {
                // Bundle.getString returns null when the arguments hold no path.
                return getArguments().getString("path");
            }

            // Body-panel and tyre images are ignored on this screen; only onInteriorImageReady
            // forwards anything.
            @Override
            public void onCarBodyImageReady(CarBodyInfoClassificationImageBean.ImagesBean bean) {
            }

            @Override
            public void onTyreImageReady(CarBodyInfoTyreImageBean.ImagesBeanX imagesBeanX) {

            }

            @Override
            public void onInteriorImageReady(CommitOrderDecorationBean.InteriorCheckBean.ImagesBean bean) {
                // Interior images are reposted as RefreshNeiPhotoBean to EventBus subscribers;
                // this fragment keeps no copy.
                EventBus.getDefault().post(new RefreshNeiPhotoBean(0,bean));
            }
        }))
                .setAddToBackStack(true)
                .commit();
        popBack();


    }
}
