/*
 * Shows a vehicle's body inspection step: six problem-category counters, a strip of body photos,
 * and buttons for cancelling, taking a photo and confirming. Counts and photo records live in two
 * per-user KJDB stores opened in onResumeLoad, and photo files sit in numbered slots, one to
 * eight, inside a cache folder. takePhoto claims the first free slot and launches the camera. The
 * following onResume sees currentPhoto set and opens GetBodyShapePhotosFragment for that slot.
 * When onResume or a DBAndHSVBean event finds no pending photo, it refreshes the counters and
 * rebuilds the strip instead. Confirming copies the surviving photo records and the count records
 * into the inspection bean and moves on to CarEquipmentFragment.
 */
package com.garviro.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.CarBodyInfoClassificationBean;
import com.garviro.bean.CarBodyInfoClassificationImageBean;
import com.garviro.bean.CarBodyInspectBean;
import com.garviro.bean.DBAndHSVBean;
import com.garviro.ui.MainActivity;
import com.garviro.util.BitmapLoader;
import com.garviro.util.CredentialEncoder;
import com.garviro.util.FileUtil;
import com.garviro.util.DialogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.KJDB;

/**
 * 车身信息
 */
public class GetBodyInfoFragment extends BaseSwipeBackFragment implements View.OnTouchListener {
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.title_Info)
    TextView titleInfo;
    @Bind(R.id.Yes)
    TextView Yes;
    @Bind(R.id.get_body_info_ActionBar)
    RelativeLayout getBodyInfoActionBar;
    @Bind(R.id.addInfo)
    TextView addInfo;
    @Bind(R.id.inspect_camera)
    ImageView inspectCamera;
    @Bind(R.id.tv_camera)
    TextView tvCamera;
    @Bind(R.id.car_problem_info1_01)
    TextView carProblemInfo101;
    @Bind(R.id.car_problem_info1_02)
    TextView carProblemInfo102;
    @Bind(R.id.car_problem_info1_03)
    TextView carProblemInfo103;
    @Bind(R.id.car_problem_info1_04)
    TextView carProblemInfo104;
    @Bind(R.id.car_problem_info1_05)
    TextView carProblemInfo105;
    @Bind(R.id.car_problem_info1_06)
    TextView carProblemInfo106;
    @Bind(R.id.car_problem_info1)
    LinearLayout carProblemInfo1;
    @Bind(R.id.car_problem_info2)
    LinearLayout carProblemInfo2;
    @Bind(R.id.get_body_info_All)
    RelativeLayout getBodyInfoAll;
    @Bind(R.id.mmHorizontalScrollView)
    LinearLayout mmHorizontalScrollView;
    @Bind(R.id.HSV_mmHorizontalScrollView)
    HorizontalScrollView HSVMmHorizontalScrollView;
    ArrayList<String> imagePaths;
    /**
     * Non-null only between takePhoto creating a slot file and the next onResume. That state tells
     * onResume to open the photo screen rather than rebuild the thumbnails.
     */
    private File currentPhoto;
    /**
     * Holds the 1-based slot number as text, for example "3", which is passed to the photo screen
     * as its "imagePath" argument.
     */
    private String imagePath;

    //车身信息分类列表
    KJDB infoCache;
    /**
     * Stores one record per photo slot. buildImageInfoList pairs records with slots by list
     * position.
     */
    KJDB imageCache;
    File photoDir;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        // Binding and the EventBus registration happen here and are undone in onDestroyView, so
        // events reach the fragment only while its view exists.
        View view = inflater.inflate(R.layout.get_body_info, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Consuming touches on the root layout keeps them from falling through to whatever is
        // displayed underneath this fragment.
        getBodyInfoAll.setOnTouchListener(this);

        return view;
    }

    @Override
    public void onResumeLoad() {
        super.onResumeLoad();
        if (isAdded()) {
            // Both store names start with the current user's alias, so each user gets separate
            // counts and photo records.
            infoCache = KJDB.create(getActivity(), MainActivity.userAlias + "CarBodyInfoClassification",false);
            imageCache = KJDB.create(getActivity(), MainActivity.userAlias + "CarBodyInfoClassification_imag",false);
            // the body photos' folder (the photo screen reads and deletes them there)
            photoDir = FileUtil.getCacheDir(getActivity(), "GarviRoImageLoader");
        }


    }

    /**
     * Removes the current thumbnails at once, then runs ResetPhotosRunnable on the UI thread with
     * this fragment as its argument.
     */
    final void resetPhotoViews() {
        mmHorizontalScrollView.removeAllViews();
        activity.runOnUiThread(new ResetPhotosRunnable(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true only for the root layout, which marks the touch as handled there. Touches
        // on any other view go on with normal handling.
        switch (v.getId()) {
            case R.id.get_body_info_All:
                return true;
        }
        return false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(DBAndHSVBean dbAndHSVBean) {
        System.out.println("DBAndHSVBean666");
        refreshBodyInfo();
        // While a photo is still pending, the strip is left alone so onResume can open the photo
        // screen for that slot.
        if(currentPhoto==null) {
            resetPhotoViews();
        }
    }

    @OnClick({R.id.cancel, R.id.Yes, R.id.inspect_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.Yes:

                // Requires the arguments to carry the inspection bean under "CarBodyInspectBean".
                // That same bean is then enriched and handed on.
                CarBodyInspectBean carBodyInspectBean = (CarBodyInspectBean) getArguments().getSerializable("CarBodyInspectBean");
                //1.往车身信息中装配照片
                carBodyInspectBean.setImage_info(buildImageInfoList());
                //2.车身信息中车身问题集合
                carBodyInspectBean.setImage_info_sum(infoCache.findAll(CarBodyInfoClassificationBean.class));
                // 3.车身信息实体添加到碎片
                CarEquipmentFragment fragment = new CarEquipmentFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("CarBodyInspectBean", carBodyInspectBean);
                fragment.setArguments(bundle);
                // 4.开始跳转到车辆设备配赔置页面
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // Adds the next screen on top instead of replacing this one, and the back-stack
                // entry lets back return to this screen.
                fragmentTransaction.add(R.id.realcontent_parent, fragment, "GetBodyInfoFragment");
                fragmentTransaction.addToBackStack("GetBodyInfoFragment");
                fragmentTransaction.commit();
                break;
            case R.id.inspect_camera:
                requestCameraPermission();
                break;
        }
    }

    /**
     * Keeps record i only when the file for slot i+1 still exists. For example, with three records
     * and slot 2's file deleted, it returns records 0 and 2.
     */
    private List<CarBodyInfoClassificationImageBean> buildImageInfoList() {
        File photo;
        List<CarBodyInfoClassificationImageBean> imgCache = new ArrayList<>();
        List<CarBodyInfoClassificationImageBean> image_info = imageCache.findAll(CarBodyInfoClassificationImageBean.class);
        for (int i = 0; i < image_info.size(); i++) {
            photo = new File(photoDir, CredentialEncoder.encode((i + 1) + "CarProblem_Img"));
            if (photo.exists()) {
                imgCache.add(image_info.get(i));
            }
        }
        return imgCache;
    }

    private void requestCameraPermission() {
        int[] cameraResults = new int[]{0};
        // Asks for the camera and phone-state permissions together. CameraPermissionConsumer gets
        // the outcome and a reference to this fragment.
        new RxPermissions(activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new CameraPermissionConsumer(GetBodyInfoFragment.this, cameraResults));
    }

    /**
     * Scans the slots from 1 to 8 and uses the first one whose file does not exist yet. For
     * example, if slots 1 and 2 exist, i reaches 2, is bumped to 3, and slot 3 is created with
     * imagePath "3". A gap before slot 8 is always found before the limit check runs.
     */
    final void takePhoto() {
        imagePath = null;
        int i = 0;
        while (i < 8) {
            currentPhoto = new File(photoDir, CredentialEncoder.encode((i + 1) + "CarProblem_Img"));
            // Reaching the eighth slot with its file present means all eight slots are taken. The
            // dialog reports the upload limit, and currentPhoto is cleared so onResume does not
            // open a photo screen.
            if (i == 7 && currentPhoto.exists()) {
                //已有8张图片 不能再拍摄上传
                DialogUtil.showDialog(activity, "#8ECB54", "提示", "图片上传数量上限", "知道了");
                currentPhoto = null;
                break;
            }
            if (currentPhoto.exists()) {
                i++;
                continue;
            }
            i++;
            imagePath = "" + i;
            try {
                // The empty file is created before the camera starts. That reserves the slot, and
                // the camera intent is built around this file.
                currentPhoto.createNewFile();
                Intent intent = BitmapLoader.createCameraIntent(currentPhoto);
                // Request code 222 starts the camera. Returning from it triggers onResume, which
                // continues the flow.
                startActivityForResult(intent, 222);
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing both fields on failure keeps onResume from opening a photo screen for a
                // slot that was never set up.
                currentPhoto = null;
                imagePath = null;
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshBodyInfo();
        if(currentPhoto==null) {
            resetPhotoViews();
        }
        else {
            // Opens the photo screen for the slot just taken, then clears currentPhoto so later
            // resumes go back to the rebuild path.
            GetBodyShapePhotosFragment fragment = new GetBodyShapePhotosFragment();
            Bundle bundle = new Bundle();
            bundle.putString("imagePath", imagePath);
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.realcontent_parent, fragment, "GetBodyShapePhotosFragment");
            fragmentTransaction.addToBackStack("GetBodyShapePhotosFragment");
            fragmentTransaction.commit();
            currentPhoto = null;
        }


    }

    private void refreshBodyInfo() {
        try {
            // On the main thread, runOnUiThread runs the runnable immediately, so an exception
            // thrown inside RefreshRunnable also lands in this catch.
            activity.runOnUiThread(new RefreshRunnable(this));
        } catch (Exception e) {

            System.out.println("创建数据库失败");

        }
    }

    /**
     * 统计并展现车身问题的数量
     * @param carBodyInfoClassificationBeanInfo
     */
    void showProblemCounts(CarBodyInfoClassificationBean carBodyInfoClassificationBeanInfo) {
        // Each of the six categories follows the same rule. A count of exactly "0" shows grey with
        // (0), and anything else shows the stored count in the highlight colour. For example, AX
        // "2" displays 凹陷(2).
        if (carBodyInfoClassificationBeanInfo.getAX().equals("0")) {
            setLabel(carProblemInfo101,"凹陷(0)",0xFF999999);
        } else {
            setLabel(carProblemInfo101,"凹陷(" + carBodyInfoClassificationBeanInfo.getAX() + ")",0xFFFFCB0D);
        }
        if (carBodyInfoClassificationBeanInfo.getDQ().equals("0")) {
            setLabel(carProblemInfo102,"掉漆(0)",0xFF999999);
        } else {
            setLabel(carProblemInfo102,"掉漆(" + carBodyInfoClassificationBeanInfo.getDQ() + ")",0xFFFFCB0D);
        }
        if (carBodyInfoClassificationBeanInfo.getGH().equals("0")) {
            setLabel(carProblemInfo103,"刮痕(0)",0xFF999999);
        } else {
            setLabel(carProblemInfo103,"刮痕(" + carBodyInfoClassificationBeanInfo.getGH() + ")",0xFFFFCB0D);
        }
        if (carBodyInfoClassificationBeanInfo.getLW().equals("0")) {
            setLabel(carProblemInfo104,"裂纹(0)",0xFF999999);
        } else {
            setLabel(carProblemInfo104,"裂纹(" + carBodyInfoClassificationBeanInfo.getLW() + ")",0xFFFFCB0D);
        }
        if (carBodyInfoClassificationBeanInfo.getPS().equals("0")) {
            setLabel(carProblemInfo105,"破损(0)",0xFF999999);
        } else {
            setLabel(carProblemInfo105,"破损(" + carBodyInfoClassificationBeanInfo.getPS() + ")",0xFFFFCB0D);
        }
        if (carBodyInfoClassificationBeanInfo.getXS().equals("0")) {
            setLabel(carProblemInfo106,"锈蚀(0)",0xFF999999);
        } else {
            setLabel(carProblemInfo106,"锈蚀(" + carBodyInfoClassificationBeanInfo.getXS() + ")",0xFFFFCB0D);
        }

    }

    private void setLabel(TextView carProblemInfo,String content,int color) {
        carProblemInfo.setTextColor(color);
        carProblemInfo.setText(content);
    }

    private void decrementProblemCounts(CarBodyInfoClassificationImageBean classificationImageBean) {
        // Reads the single count record with id "1". Each category flagged "1" on the photo record
        // loses one from its count. For example, AX "1" on the photo and AX "3" stored gives "2".
        // The record is then written back under the same id and the counters are redrawn.
        CarBodyInfoClassificationBean classificationBean = infoCache.findById("1", CarBodyInfoClassificationBean.class);
        if (classificationImageBean.getAX().equals("1")) classificationBean.setAX("" + (Integer.parseInt(classificationBean.getAX()) - 1));
        if (classificationImageBean.getDQ().equals("1")) classificationBean.setDQ("" + (Integer.parseInt(classificationBean.getDQ()) - 1));
        if (classificationImageBean.getGH().equals("1")) classificationBean.setGH("" + (Integer.parseInt(classificationBean.getGH()) - 1));
        if (classificationImageBean.getLW().equals("1")) classificationBean.setLW("" + (Integer.parseInt(classificationBean.getLW()) - 1));
        if (classificationImageBean.getPS().equals("1")) classificationBean.setPS("" + (Integer.parseInt(classificationBean.getPS()) - 1));
        if (classificationImageBean.getXS().equals("1")) classificationBean.setXS("" + (Integer.parseInt(classificationBean.getXS()) - 1));
        infoCache.update(classificationBean, "1");
        refreshBodyInfo();
    }
}
