/*
 * Shows and edits the interior-inspection photos of one work order as a three-column grid with
 * five damage counters, and uploads both together. When isEdit is false, loadData first fetches
 * the order's saved interior data to fill the grid and the counters. The camera button opens a
 * capture activity, and its result opens InteriorFragment with the photo path. New photos arrive
 * as RefreshNeiPhotoBean events, which insert the photo at the top and adjust the matching
 * counters. Photos added this way stay in newImages until an upload succeeds, and onDestroy
 * removes the cached file and memory-cache entry of any still listed.
 */
package com.garviro.project.sa.fragment.openorder.repair;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentCarPhotoInteriorInfoBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.otherbean.CommitOrderDecorationBean;
import com.garviro.project.boss.bean.otherbean.OrderDecorationBean;
import com.garviro.project.boss.fragment.imageshow.TouchImageViewPagerFragment;
import com.garviro.project.sa.adapter.CarPhotoInteriorAdapter;
import com.garviro.project.sa.bean.eventbusbean.IsEditBean;
import com.garviro.project.sa.bean.eventbusbean.RefreshNeiPhotoBean;
import com.garviro.project.sa.bean.urlbean.PULL_IMAGES_Bean;
import com.garviro.project.sa.fragment.openorder.AndCarEquipFragment;
import com.garviro.project.sa.fragment.openorder.newfragment.InteriorFragment;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.CamareAndPhotoUtils;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.FileNameUtil;
import com.garviro.project_base_config.utill.FileUtil;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.garviro.project_base_config.widget.IamgeView.TouchImage.TouchImageBean;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * ValidFragment is suppressed because the class keeps a constructor with arguments; a fragment
 * that Android recreates through the no-argument constructor has isEdit false and orderCode null.
 */
@SuppressLint("ValidFragment")
public class CarPhotoInfoInteriorFragment extends BaseFragment {
    /**
     * 为 false 时按钮显示“保存”，加载工单已有的内饰数据，保存成功后返回
     */
    private boolean isEdit;
    public CarPhotoInfoInteriorFragment() {
    }
    public CarPhotoInfoInteriorFragment(boolean isEdit,String orderCode) {
        this.isEdit = isEdit;
        this.orderCode=orderCode;
    }
    /**
     * Used in the cache directory path, in both request bodies and in the bundle handed to
     * InteriorFragment, so it must be set before the view is created.
     */
    public String orderCode = null;
    private File cacheDir;
    private FragmentCarPhotoInteriorInfoBinding binding;
    private CarPhotoInteriorAdapter photoAdapter;
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_photo_interior_info, container, false);
        if (!isEdit) {
            binding.tvSubmit.setText("保存");
        }
        // initViews creates photoAdapter and cacheDir, which the click handlers wired in
        // bindListeners rely on.
        initViews();
        bindListeners();
        return binding.getRoot();
    }

    private void bindListeners() {

        // The back key pressed while the loading dialog is showing dismisses it and
        // cancels every request tagged with this fragment. Returning true consumes the key.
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
        //打开相机
        RxView.clicks(binding.btnTakePhoto).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> openCamera());

        //提交数据
        RxView.clicks(binding.tvSubmit).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(v ->  submitImages());
        //返回键
        RxView.clicks(binding.btnBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());

        }

    private void openCamera() {
        // The limit counts every item in the grid, whether loaded from the server or newly taken;
        // with 25 items the toast is shown and no permission is requested.
        if (photoAdapter != null && photoAdapter.getData() != null && photoAdapter.getData().size() >= 25) {
            ToastUtil2.showToast(mainActivity, "当前最多只能拍摄25张");
            return;
        }
        //申请权限
        appHelper.requestCameraStoragePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                // Request code 1000 is the value onActivityResult matches; the type extra is
                // passed through to the capture activity unchanged.
                Intent intent = new Intent(mainActivity, CamareAndPhotoUtils.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 1000);
            }
        });
    }
    private void initViews() {
        // The folder is per order, and the same directory is handed to the image viewer and used
        // by onDestroy to find files to delete.
        cacheDir = FileUtil.getDiskDir(mainActivity, "GarviRoImageLoader" + File.separator + "CarBodyInteriorImageAndInfo" + File.separator + orderCode + File.separator + "CarBodyImage");
        // The adapter starts empty; rows come only from showOrderDecoration or onMainEventBus.
        photoAdapter = new CarPhotoInteriorAdapter(R.layout.item_image_show, null, mainActivity, this);
        GridLayoutManager sumMg = new GridLayoutManager(mainActivity, 3);
        photoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's rows are copied into an ArrayList so they can travel inside the
                // Serializable TouchImageBean; the viewer opens at the tapped position with image
                // type 3 and this fragment's cacheDir.
                ArrayList<CommitOrderDecorationBean.InteriorCheckBean.ImagesBean> images = new ArrayList<>();
                images.addAll(photoAdapter.getData());
                Bundle bundle = new Bundle();
                TouchImageBean touchImageBean = new TouchImageBean();
                touchImageBean.setCurrentItem(position);
                touchImageBean.setVisibilityInfo(true);
                touchImageBean.setImageCacheFile(cacheDir);
                touchImageBean.setImageType(3);
                touchImageBean.setImagesInteriorInfoTyre(images);
                bundle.putSerializable("TouchImageBean", touchImageBean);
                createFragmentBean().setFragment(new TouchImageViewPagerFragment()).setBundle(bundle).commit();
            }
        });
        binding.rvPhotos.setLayoutManager(sumMg);
        binding.rvPhotos.setHasFixedSize(true);
        binding.rvPhotos.setAdapter(photoAdapter);
    }

    @Override
    public void loadData() {
        // In edit mode nothing is fetched, so the grid starts empty and the counters keep whatever
        // text the layout gives them.
        if (!isEdit) {
            loadOrderDecoration();
        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // newImages holds only photos added since the last successful upload, so after a good
        // submit nothing is deleted here, while unsent photos lose their cached file (named by
        // FileNameUtil.formatName of the image string) and their LRU cache entry.
        if (newImages != null && newImages.size() > 0) {
            for (CommitOrderDecorationBean.InteriorCheckBean.ImagesBean imagesBean : newImages) {
                new File(cacheDir, FileNameUtil.formatName(imagesBean.getImages())).delete();
                ImageLoader.getInstance().deletedBitmapToLruCache(imagesBean.getImages());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EventReporter.report("camera666 onActivityResult", "come2 requestCode:" + requestCode + " resultCode:" + resultCode);
        // Only RESULT_OK is handled, so a cancelled camera is ignored. For an OK result, data and
        // its Uri must be non-null. No item is added here; new items arrive through
        // onMainEventBus.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            String path = data.getData().getEncodedPath();
            Bundle bundle = new Bundle();
            bundle.putString("orderCode", orderCode);
            bundle.putString("path", path);
            createFragmentBean().setFragment(new InteriorFragment()).setBundle(bundle).commit();
            EventReporter.report("camera666 onActivityResult", "path" + path);
        }
    }
    /**
     * 上传内饰检查数据
     */
    private void submitImages() {
        // The dialog stays up until onPullImagesResult dismisses it; the back key can also dismiss
        // it and cancel the request.
        loadingDialog.show();
        //封装数据到集合bean中
        CommitOrderDecorationBean newCreatBossOrder = new CommitOrderDecorationBean();
        newCreatBossOrder.setOrdercode(orderCode);//工单号
        newCreatBossOrder.setType("2");//拍照类型标识符
        CommitOrderDecorationBean.InteriorCheckBean interiorCheckBean = new CommitOrderDecorationBean.InteriorCheckBean();
        List<CommitOrderDecorationBean.InteriorCheckBean.ImageInfoSumBean> image_info_sum = new ArrayList<>();
        CommitOrderDecorationBean.InteriorCheckBean.ImageInfoSumBean image_info_sumBean = new CommitOrderDecorationBean.InteriorCheckBean.ImageInfoSumBean();
        // Counters are sent as their displayed text, so the upload carries the server values
        // loaded earlier plus every adjustment made by updateCounts.
        image_info_sumBean.setIn_torn(binding.tvTornCount.getText().toString());//破损
        image_info_sumBean.setIn_dirty(binding.tvDirtyCount.getText().toString());//脏污
        image_info_sumBean.setIn_loss(binding.tvLossCount.getText().toString());//掉漆
        image_info_sumBean.setIn_abrasion(binding.tvAbrasionCount.getText().toString());//磨损
        image_info_sumBean.setIn_damage(binding.tvDamageCount.getText().toString());//损坏
        image_info_sum.add(image_info_sumBean);
        interiorCheckBean.setImage_info_sum(image_info_sum);
        if (photoAdapter.getData() == null && photoAdapter.getData().size() == 0) {
            interiorCheckBean.setImages(new ArrayList<>());
        } else {
            interiorCheckBean.setImages(photoAdapter.getData());
        }
        newCreatBossOrder.setInterior_check(interiorCheckBean);
        LogUtil.logErrorWithTag("PULL_IMAGES_NEW", new Gson().toJson(newCreatBossOrder));
        // The whole order is serialized to JSON and sent as the single form field upload; tagging
        // with this fragment lets the back-key handler cancel it.
        OkHttpUtils.post()
                .tag(this)
                .url(NetWorkURLBean.PULL_IMAGES_NEW)
                .addParams("upload", new Gson().toJson(newCreatBossOrder))
                .build()
                .isOpenCache(false)
                .execute(new Callback(this::onPullImagesResult));
    }

    private void onPullImagesResult(String response) {
        LogUtil.logError("CarPhotoInfoFragment onResponse" + response);
        // The dialog is dismissed before the response is parsed, so it closes whatever code the
        // server returns.
        loadingDialog.dismiss();
        PULL_IMAGES_Bean pull_images_bean_new = new Gson().fromJson(response, PULL_IMAGES_Bean.class);
        if (pull_images_bean_new.getCode().equals("200")) {
            // Clearing newImages keeps onDestroy from deleting files that have now been uploaded;
            // a non-200 code leaves the list intact.
            newImages.clear();
            // When isEdit is false the screen returns to the previous one and an IsEditBean(1) is
            // posted; when it is true the flow moves on to AndCarEquipFragment with is_edit set to
            // 0.
            if (!isEdit) {
                popBack();
                EventBus.getDefault().post(new IsEditBean(1));
            }
            else {
                Bundle bundle = new Bundle();
                bundle.putString("is_edit", "0");
                createFragmentBean().setFragment(new AndCarEquipFragment()).setBundle(bundle).commit();
            }
        }
    }

    /**
     * 获取工单数据信息
     */
    private void loadOrderDecoration() {
        /** 网络获取数据 */
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The order code is the only parameter of the fetch.
        params.put("ordercode", orderCode);
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.ORDER_DECORATION_NEW)
                .build()
                .isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        super.onResponse(response);
                        LogUtil.logErrorWithTag("ORDER_DECORATION_NEW", "response====" + response);
                        showOrderDecoration(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        // A failed fetch replaces the content with the error state; the grid and
                        // counters are left untouched.
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                });
    }

    private void showOrderDecoration(String response) {
        EventReporter.report("ORDER_DECORATION_NEW", response);
        OrderDecorationBean orderDecorationBean = new Gson().fromJson(response, OrderDecorationBean.class);
        //数据存在
        if (orderDecorationBean.getCode().equals("200")) {
            //拍照返回的信息
            List<CommitOrderDecorationBean.InteriorCheckBean.ImagesBean> images = orderDecorationBean.getData().getInterior_check().getImages();
            // setNewData replaces whatever the grid held with the server's image list.
            photoAdapter.setNewData(images);
            //检测返回信息
            List<CommitOrderDecorationBean.InteriorCheckBean.ImageInfoSumBean> image_info_sum = orderDecorationBean.getData().getInterior_check().getImage_info_sum();
            // Only the first summary entry is read; a null or empty list leaves the counters and
            // their colours unchanged.
            if (image_info_sum != null && image_info_sum.size() > 0) {
                //把磨损，脏污等信息更新到页面
                binding.tvTornCount.setText(image_info_sum.get(0).getIn_torn());
                binding.tvDirtyCount.setText(image_info_sum.get(0).getIn_dirty());
                binding.tvLossCount.setText(image_info_sum.get(0).getIn_loss());
                binding.tvAbrasionCount.setText(image_info_sum.get(0).getIn_abrasion());
                binding.tvDamageCount.setText(image_info_sum.get(0).getIn_damage());
                //数量大于0时标红
                updateTextColors(binding.tvTornCount, binding.tvTornLabel, binding.tvTornUnit, binding.tvTornSign);
                updateTextColors(binding.tvDirtyCount, binding.tvDirtyLabel, binding.tvDirtyUnit, binding.tvDirtySign);
                updateTextColors(binding.tvLossCount, binding.tvLossLabel, binding.tvLossUnit, binding.tvLossSign);
                updateTextColors(binding.tvAbrasionCount, binding.tvAbrasionLabel, binding.tvAbrasionUnit, binding.tvAbrasionSign);
                updateTextColors(binding.tvDamageCount, binding.tvDamageLabel, binding.tvDamageUnit, binding.tvDamageSign);
            }
        }

        }
    /**
    Event bus 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshNeiPhotoBean refreshNeiPhotoBean) {
        Log.i("内饰数据的刷新", "onMainEventBus: " + refreshNeiPhotoBean.getIs_refresh());
        //内饰的刷新
        if (refreshNeiPhotoBean.getIs_refresh() == 0) {
            binding.rvPhotos.setAdapter(photoAdapter);
            photoAdapter.add(0, refreshNeiPhotoBean.getInfo());//添加到第一个位置
            Log.i("内饰数据的刷新", "mAdapter.getdata().size======" + photoAdapter.getData().size());
            photoAdapter.notifyDataSetChanged();
            //添加数量统计
            updateCounts(refreshNeiPhotoBean.getInfo(),true);
            // Recorded so the photo's cached file is removed in onDestroy if it is never uploaded.
            newImages.add(refreshNeiPhotoBean.getInfo());
        }

        }
    /**
     * Photos added through events since the last successful upload; cleared in onPullImagesResult
     * and read in onDestroy.
     */
    ArrayList<CommitOrderDecorationBean.InteriorCheckBean.ImagesBean> newImages = new ArrayList<>();

    /**
     * 更新统计数量
     */
    public void updateCounts(CommitOrderDecorationBean.InteriorCheckBean.ImagesBean image,boolean isAdd) {
        //损坏情况
        binding.tvTornCount.setText(image.getDescribe().getIn_torn().equals("破损") ? isAdd ? (Integer.parseInt(binding.tvTornCount.getText().toString()) + 1) + "" : (Integer.parseInt(binding.tvTornCount.getText().toString()) - 1) + "" : binding.tvTornCount.getText().toString());
        binding.tvDirtyCount.setText(image.getDescribe().getIn_dirty().equals("脏污") ? isAdd ? (Integer.parseInt(binding.tvDirtyCount.getText().toString()) + 1) + "" : (Integer.parseInt(binding.tvDirtyCount.getText().toString()) - 1) + "" : binding.tvDirtyCount.getText().toString());
        binding.tvLossCount.setText(image.getDescribe().getIn_loss().equals("掉漆") ? isAdd ? (Integer.parseInt(binding.tvLossCount.getText().toString()) + 1) + "" : (Integer.parseInt(binding.tvLossCount.getText().toString()) - 1) + "" : binding.tvLossCount.getText().toString());
        binding.tvAbrasionCount.setText(image.getDescribe().getIn_abrasion().equals("磨损") ? isAdd ? (Integer.parseInt(binding.tvAbrasionCount.getText().toString()) + 1) + "" : (Integer.parseInt(binding.tvAbrasionCount.getText().toString()) - 1) + "" : binding.tvAbrasionCount.getText().toString());
        binding.tvDamageCount.setText(image.getDescribe().getIn_damage().equals("损坏") ? isAdd ? (Integer.parseInt(binding.tvDamageCount.getText().toString()) + 1) + "" : (Integer.parseInt(binding.tvDamageCount.getText().toString()) - 1) + "" : binding.tvDamageCount.getText().toString());
        //损坏情况数量标红
        updateTextColors(binding.tvTornCount, binding.tvTornLabel, binding.tvTornUnit, binding.tvTornSign);
        updateTextColors(binding.tvDirtyCount, binding.tvDirtyLabel, binding.tvDirtyUnit, binding.tvDirtySign);
        updateTextColors(binding.tvLossCount, binding.tvLossLabel, binding.tvLossUnit, binding.tvLossSign);
        updateTextColors(binding.tvAbrasionCount, binding.tvAbrasionLabel, binding.tvAbrasionUnit, binding.tvAbrasionSign);
        updateTextColors(binding.tvDamageCount, binding.tvDamageLabel, binding.tvDamageUnit, binding.tvDamageSign);
    }

    private void updateTextColors(TextView textView, TextView tv_broken_sign, TextView tv_dirty__sign, TextView tv_missing_sign) {
        // The count view and the three companion views always get the same colour: the highlight
        // colour when the count is above 0, the default colour for 0 or less, so 3 highlights the
        // row and 0 clears it. Callers pass the count, label, unit and sign views in that order,
        // whatever the parameter names say.
        if (Integer.parseInt(textView.getText().toString()) > 0) {
            textView.setTextColor(0xFFFF383D);
            tv_broken_sign.setTextColor(0xFFFF383D);
            tv_missing_sign.setTextColor(0xFFFF383D);
            tv_dirty__sign.setTextColor(0xFFFF383D);
        } else {
            textView.setTextColor(0xFF4A4A4A);
            tv_broken_sign.setTextColor(0xFF4A4A4A);
            tv_missing_sign.setTextColor(0xFF4A4A4A);
            tv_dirty__sign.setTextColor(0xFF4A4A4A);
        }
    }
}
