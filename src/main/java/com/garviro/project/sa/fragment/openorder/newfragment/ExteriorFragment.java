/*
 * Shows a picture of the car exterior from assets and turns a tap on any body panel or tyre into a
 * damage-selection screen for that part. bindClicks wires each part view to openRepairChooser with
 * the part's label and a type id: 2 for the four tyres and 1 for every other part.
 * openRepairChooser stores the choice, passes name and type to a new ChooseBrokenFragment and
 * gives it a callback. That callback reads orderCode and path from this fragment's arguments and
 * reposts finished body or tyre images on the EventBus. The new fragment is committed into
 * realcontent on the back stack, and then popBack is called.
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
import com.garviro.FragmentExteriorCheckBinding;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoClassificationImageBean;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoTyreImageBean;
import com.garviro.project.boss.bean.otherbean.CommitOrderDecorationBean;
import com.garviro.project.sa.bean.eventbusbean.RefreshLTPhotoBean;
import com.garviro.project.sa.bean.eventbusbean.RefreshPhotoBean;
import com.garviro.project.sa.fragment.openorder.repair.ChooseBrokenFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * desc : 外观检查
 */
public class ExteriorFragment extends BaseFragment {

    /**
     * Assigned in createContentView; bindClicks and loadData both reach their views through it.
     */
    FragmentExteriorCheckBinding binding;
    /**
     * type and name keep the last part chosen in openRepairChooser, and the Bundle carries the
     * same values to the next screen.
     */
    private String type;
    private String name;
    /**
     * Public and starts as null; the image path given to the next screen comes from the arguments,
     * not from this field.
     */
    public String path = null;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clicks are bound right after inflation, since every stream in bindClicks subscribes to a
        // view from binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exterior_check, container, false);
        bindClicks();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        Bitmap bitmap = null;
        try (InputStream is = mainActivity.getAssets().open("ic_exterior_word.png")) {
            // The picture is read from assets and the stream closed. On IOException the error is
            // only printed and the image view stays empty.
            bitmap = BitmapFactory.decodeStream(is);
            binding.ivExterior.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * Every part view gets the same chain. debounce with zero delay comes first. Then
     * throttleFirst passes the first tap and drops further taps on that view for one second, so a
     * double tap opens one chooser. Delivery is on the main thread, where the fragment transaction
     * in openRepairChooser runs. Each view has its own stream, so taps on two different parts are
     * not throttled against each other.
     */
    private void bindClicks() {
        // 返回
        RxView.clicks(binding.back)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Back only pops this screen and opens no chooser.
                    popBack();
                });

        // 前保险杠
        RxView.clicks(binding.frontBumper)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Each label is both what is stored in name and what the chooser receives
                    // under "name"; type id 1 becomes the string "1".
                    openRepairChooser("前保险杠", 1);
                });
        // 发动机舱盖
        RxView.clicks(binding.engineHood)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("发动机舱盖", 1);
                });
        // 车顶
        RxView.clicks(binding.roof)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("车顶", 1);
                });
        // 行李箱盖
        RxView.clicks(binding.trunkLid)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("行李箱盖", 1);
                });
        // 后保险杠
        RxView.clicks(binding.rearBumper)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("后保险杠", 1);
                });
        // 左前翼子板
        RxView.clicks(binding.leftFrontFender)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("左前翼子板", 1);
                });
        // 右前翼子板
        RxView.clicks(binding.rightFrontFender)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("右前翼子板", 1);
                });

        // 左前轮胎
        RxView.clicks(binding.leftFrontTyre)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The four tyres are the only parts that pass type id 2.
                    openRepairChooser("左前轮胎", 2);
                });
        // 右前轮胎
        RxView.clicks(binding.rightFrontTyre)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("右前轮胎", 2);
                });
        // 左前门
        RxView.clicks(binding.leftFrontDoor)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("左前门", 1);
                });
        // 右前门
        RxView.clicks(binding.rightFrontDoor)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("右前门", 1);
                });
        // 左后门
        RxView.clicks(binding.leftRearDoor)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("左后门", 1);
                });
        // 右后门
        RxView.clicks(binding.rightRearDoor)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("右后门", 1);
                });
        // 左后轮胎
        RxView.clicks(binding.leftRearTyre)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("左后轮胎", 2);
                });
        // 右后轮胎
        RxView.clicks(binding.rightRearTyre)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("右后轮胎", 2);
                });
        // 左后翼子板
        RxView.clicks(binding.leftRearFender)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("左后翼子板", 1);
                });
        // 右后翼子板
        RxView.clicks(binding.rightRearFender)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    openRepairChooser("右后翼子板", 1);
                });

    }

    /**
     * Any typeId other than 1 is stored as "2". openRepairChooser("左前轮胎", 2) sends type "2", an
     * unexpected 7 also sends "2", and only 1 sends "1". The fields are set before the Bundle is
     * built, so they match what the new screen receives.
     */
    public void openRepairChooser(String name, int typeId) {
        this.name = name;
        if(1==typeId){
            this.type = "1";
        }else{
            this.type = "2";
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("type", this.type);
        // The chooser is placed in the realcontent container and added to the back stack; the
        // anonymous callback is its only link back to this fragment.
        createFragmentBean().setFrameID(R.id.realcontent)
                .setBundle(bundle)
                .setFragment(new ChooseBrokenFragment(new ChooseBrokenFragment.ImageCallback() {
            @Override
            public String getCarId() {
                // Reads this fragment's orderCode argument each time the chooser asks, not a value
                // taken when the chooser was created.
                return getArguments().getString("orderCode");
            }

            @Override
            public String getImagePath() {

                // Logs the path argument, then reads it again to return it. Bundle.getString gives
                // null when no path was supplied.
                LogUtil.logErrorWithTag("ATGD", "ExteriorFragment startCamera====" + getArguments().getString("path"));
                return getArguments().getString("path");
            }

            @Override
            public void onCarBodyImageReady(CarBodyInfoClassificationImageBean.ImagesBean bean) {
                // Body-panel images are forwarded to EventBus subscribers of RefreshPhotoBean;
                // this fragment keeps no copy.
                EventBus.getDefault().post(new RefreshPhotoBean(0,bean));
            }

            @Override
            public void onInteriorImageReady(CommitOrderDecorationBean.InteriorCheckBean.ImagesBean bean) {

            }

            @Override
            public void onTyreImageReady(CarBodyInfoTyreImageBean.ImagesBeanX imagesBeanX) {
                // Tyre images go out as RefreshLTPhotoBean, an event type separate from body
                // images, so subscribers can tell the two apart.
                EventBus.getDefault().post(new RefreshLTPhotoBean(0, imagesBeanX));

            }
        }))
                .setAddToBackStack(true)
                .commit();
        popBack();
    }
}
