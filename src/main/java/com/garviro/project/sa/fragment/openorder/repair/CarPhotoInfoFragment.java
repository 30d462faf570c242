/*
 * Records a vehicle's exterior surface and tyre inspection: two three-column photo grids plus
 * per-category damage counts, all sent to the server as one JSON upload. Outside edit mode the
 * order's existing images and counts are loaded first; in edit mode the page starts from the
 * layout's values. The shutter button starts a camera activity, whose result opens
 * ExteriorFragment. Photos arrive through two EventBus handlers that prepend them to a grid, raise
 * the matching counts and record them in photoList or tyrePhotoList. Those lists drive cache
 * cleanup in onDestroy and are cleared after a successful submit, so onDestroy deletes cached
 * files only for photos that were not submitted.
 */
package com.garviro.project.sa.fragment.openorder.repair;

import com.jakewharton.rxbinding.view.RxView;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.garviro.CarPhotoInfoBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoClassificationImageBean;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoCommitBean;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoTyreImageBean;
import com.garviro.project.boss.bean.otherbean.GetCarBodyInfoClassificationImageBean;
import com.garviro.project.boss.fragment.imageshow.TouchImageViewPagerFragment;
import com.garviro.project.sa.adapter.CarPhotoAdapter;
import com.garviro.project.sa.adapter.CarTyreAdapter;
import com.garviro.project.sa.bean.eventbusbean.IsEditBean;
import com.garviro.project.sa.bean.eventbusbean.RefreshLTPhotoBean;
import com.garviro.project.sa.bean.eventbusbean.RefreshPhotoBean;
import com.garviro.project.sa.bean.urlbean.PULL_IMAGES_Bean;
import com.garviro.project.sa.fragment.openorder.newfragment.ExteriorFragment;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.CamareAndPhotoUtils;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.garviro.project_base_config.utill.FileUtil;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.utill.FileNameUtil;
import com.garviro.project_base_config.widget.IamgeView.TouchImage.TouchImageBean;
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

/*
* 车身信息的拍照(根据构造参数区分是编辑还是创建订单处的)
*/
@SuppressLint("ValidFragment")
public class CarPhotoInfoFragment extends BaseFragment {

    /**
     * Data-binding object for the layout inflated in createContentView. Every view access below
     * goes through it, so none of the handlers may run before that method.
     */
    private CarPhotoInfoBinding binding;
    private CarPhotoAdapter photoAdapter;
    /**
     * Per-order folders holding cached image files. They are set in initAdapters and read by the
     * image viewer and by onDestroy, which deletes files named by FileNameUtil.formatName of each
     * image value.
     */
    private File photoCacheDir;
    private File tyreCacheDir;
    private CarTyreAdapter tyreAdapter;
    /**
     * Order identifier sent with both requests and used as a path segment of both cache folders;
     * null when the no-arg constructor is used.
     */
    public String orderCode = null;

    /**
     * Photos added in this session by the event handlers, in arrival order, while the adapters
     * show them newest first. onDestroy removes their cached files and memory entries; a
     * successful submit clears both lists.
     */
    ArrayList<CarBodyInfoClassificationImageBean.ImagesBean> photoList = new ArrayList<>();
    ArrayList<CarBodyInfoTyreImageBean.ImagesBeanX> tyrePhotoList = new ArrayList<>();
    /**
     * When true, the initial image request is skipped, and a successful submit opens the interior
     * photo page instead of popping back.
     */
    private boolean isEditMode;

    /**
     * Leaves edit mode off and orderCode null.
     */
    public CarPhotoInfoFragment() {
    }

    /**
     * Both values must be set before the view is created, because initAdapters builds the cache
     * folder paths from orderCode.
     */
    public CarPhotoInfoFragment(boolean isEditMode, String orderCode) {
        this.orderCode = orderCode;
        this.isEditMode = isEditMode;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_photo_info, container, false);
        // Outside edit mode the submit button is relabelled; in edit mode it keeps the text from
        // the layout.
        if (!isEditMode)
            binding.btnSubmit.setText("保存");
        // initAdapters runs first so the grids, adapters and cache folders exist before any click
        // or event that initListeners wires up can use them.
        initAdapters();
        initListeners();

        return binding.getRoot();
    }

    @Override
    public void loadData() {
        //调用接口请求数据
        loadData3();
    }


    @Override
    public Object getEventTag() {
        // The fragment itself is the request tag. Both requests are built with tag(this), so
        // cancelTag(getEventTag()) in the back-key handler cancels them.
        return this;
    }

    @Override
    protected boolean isBackBlocked() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only photos added through the event handlers and not yet submitted are in these lists,
        // so this removes their disk cache files and their memory-cache entries; photos loaded
        // from the server are left alone.
        if (photoList != null && photoList.size() > 0) {
            for (CarBodyInfoClassificationImageBean.ImagesBean imagesBean : photoList) {
                new File(photoCacheDir, FileNameUtil.formatName(imagesBean.getImages())).delete();
                ImageLoader.getInstance().deletedBitmapToLruCache(imagesBean.getImages());
            }
        }
        if (tyrePhotoList != null && tyrePhotoList.size() > 0) {
            for (CarBodyInfoTyreImageBean.ImagesBeanX imagesBeanX : tyrePhotoList) {
                new File(tyreCacheDir, FileNameUtil.formatName(imagesBeanX.getImages())).delete();
                ImageLoader.getInstance().deletedBitmapToLruCache(imagesBeanX.getImages());
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code openCamera passes to startActivityForResult, so only a
        // successful result from that camera activity is handled.
        EventReporter.report("camera666 onActivityResult", "come2 requestCode:" + requestCode + " resultCode:" + resultCode);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // The returned URI's encoded path, together with orderCode, is handed to a newly
            // committed ExteriorFragment.
            String path = data.getData().getEncodedPath();
            EventReporter.report("camera666 onActivityResult", "path" + path);
            Bundle bundle = new Bundle();
            bundle.putString("orderCode", orderCode);
            bundle.putString("path", path);
            LogUtil.logErrorWithTag("ATGD", "CarPhotoInfoFragment onActivityResult====" + path);
            createFragmentBean().setFragment(new ExteriorFragment()).setBundle(bundle).commit();
        }
    }

    private void initAdapters() {
        // Cache folders are per order. For orderCode "A1" the photo folder is
        // GarviRoImageLoader/CarBodyImageAndInfo/A1/CarBodyImage. A null orderCode becomes the
        // segment "null". orderCode must be set before the view is created.
        photoCacheDir = FileUtil.getDiskDir(mainActivity, "GarviRoImageLoader" + File.separator +
                "CarBodyImageAndInfo" + File.separator + orderCode + File.separator + "CarBodyImage");
        // Tyre images use a parallel folder under CarBodyTyreImageAndInfo with the same order
        // segment and the same last segment.
        tyreCacheDir = FileUtil.getDiskDir(mainActivity, "GarviRoImageLoader" + File.separator +
                "CarBodyTyreImageAndInfo" + File.separator + orderCode + File.separator + "CarBodyImage");

        // Both adapters start with no data and are filled later by parseOrderImages or by the
        // event handlers.
        photoAdapter = new CarPhotoAdapter(R.layout.item_image_show, null, mainActivity, this);
        tyreAdapter = new CarTyreAdapter(R.layout.item_image_show, null, mainActivity, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 3);

        photoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter data is copied into an ArrayList so it can travel in the Bundle
                // inside the Serializable TouchImageBean.
                ArrayList<CarBodyInfoClassificationImageBean.ImagesBean> objects = new ArrayList<>();
                objects.addAll(photoAdapter.getData());
                Bundle bundle = new Bundle();
                TouchImageBean touchImageBean = new TouchImageBean();
                // The viewer opens on the tapped item. Image type 1 pairs with the surface list
                // set through setImagesDescribeInfo and with the surface cache folder.
                touchImageBean.setCurrentItem(position);
                touchImageBean.setVisibilityInfo(true);
                touchImageBean.setImageCacheFile(photoCacheDir);
                touchImageBean.setImagesDescribeInfo(objects);
                touchImageBean.setImageType(1);
                bundle.putSerializable("TouchImageBean", touchImageBean);
                createFragmentBean().setFragment(new TouchImageViewPagerFragment()).setBundle(bundle).commit();
            }
        });

        tyreAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ArrayList<CarBodyInfoTyreImageBean.ImagesBeanX> objects = new ArrayList<>();
                objects.addAll(tyreAdapter.getData());
                Bundle bundle = new Bundle();
                TouchImageBean touchImageBean = new TouchImageBean();
                // Same viewer setup as the surface grid, but type 2 pairs with the tyre list set
                // through setImagesDescribeInfoTyre and with the tyre cache folder.
                touchImageBean.setCurrentItem(position);
                touchImageBean.setVisibilityInfo(true);
                touchImageBean.setImageCacheFile(tyreCacheDir);
                touchImageBean.setImagesDescribeInfoTyre(objects);
                touchImageBean.setImageType(2);
                bundle.putSerializable("TouchImageBean", touchImageBean);
                createFragmentBean().setFragment(new TouchImageViewPagerFragment()).setBundle(bundle).commit();
            }
        });

        binding.rvCarPhoto.setLayoutManager(gridLayoutManager);
        binding.rvCarPhoto.setHasFixedSize(true);
        binding.rvCarPhoto.setAdapter(photoAdapter);

        // A second manager is needed because a RecyclerView layout manager can be attached to only
        // one RecyclerView at a time.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mainActivity, 3);
        binding.rvTyrePhoto.setLayoutManager(gridLayoutManager2);
        binding.rvTyrePhoto.setHasFixedSize(true);
        binding.rvTyrePhoto.setAdapter(tyreAdapter);
    }

    private void initListeners() {
        //屏蔽对话框上的按钮事件
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every key is consumed, since the listener always returns true. Back also
                // dismisses the dialog and cancels the in-flight requests tagged with this
                // fragment.
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        // throttleFirst keeps only the first tap in each one-second window, so quick repeated taps
        // cannot open the camera, submit or pop back twice.
        RxView.clicks(binding.btnTakePhoto).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openCamera());
        RxView.clicks(binding.btnSubmit).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> submitCarBodyInfo());
        RxView.clicks(binding.btnBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());

    }

    //提交网络请求
    private void submitCarBodyInfo() {
        // The dialog stays up until onSubmitResponse dismisses it or the back key closes it.
        loadingDialog.show();
        CarBodyInfoCommitBean carBodyInfoCommitBean = new CarBodyInfoCommitBean();
        carBodyInfoCommitBean.setOrdercode(orderCode);
        carBodyInfoCommitBean.setType("1");

        CarBodyInfoCommitBean.SurfaceCheckBean surfaceCheckBean = new CarBodyInfoCommitBean.SurfaceCheckBean();
        ArrayList<CarBodyInfoClassificationImageBean.ImageInfoSumBean> surfaceList = new ArrayList<>();
        CarBodyInfoClassificationImageBean.ImageInfoSumBean surfaceBean = new CarBodyInfoClassificationImageBean.ImageInfoSumBean();
        // Counts are sent as the displayed text, not recomputed from the photos. The six surface
        // categories fill one summary entry, and that entry is the only item in the list.
        surfaceBean.setAX(binding.tvDentCount.getText().toString());
        surfaceBean.setDQ(binding.tvPaintLossCount.getText().toString());
        surfaceBean.setGH(binding.tvScratchCount.getText().toString());
        surfaceBean.setLW(binding.tvCrackCount.getText().toString());
        surfaceBean.setPS(binding.tvBreakageCount.getText().toString());
        surfaceBean.setXS(binding.tvRustCount.getText().toString());
        surfaceList.add(surfaceBean);
        surfaceCheckBean.setImage_info_sum(surfaceList);
        // A null or empty grid is sent as a new empty list, so the images field appears as [] in
        // the JSON instead of being dropped as null by Gson.
        if (photoAdapter.getData() == null || photoAdapter.getData().size() == 0)
            surfaceCheckBean.setImages(new ArrayList<CarBodyInfoClassificationImageBean.ImagesBean>());
        else
            surfaceCheckBean.setImages(photoAdapter.getData());
        carBodyInfoCommitBean.setSurface_check(surfaceCheckBean);

        // The tyre section mirrors the surface section: three counts in one summary entry, plus
        // the tyre grid's images.
        CarBodyInfoCommitBean.TyreCheckBean tyreCheckBean = new CarBodyInfoCommitBean.TyreCheckBean();
        ArrayList<CarBodyInfoTyreImageBean.ImageInfoSumBeanX> tyreList = new ArrayList<>();
        CarBodyInfoTyreImageBean.ImageInfoSumBeanX tyreBean = new CarBodyInfoTyreImageBean.ImageInfoSumBeanX();
        tyreBean.setTyre_damage(binding.tvTyreDamageCount.getText().toString());
        tyreBean.setTyre_rip(binding.tvTyreRipCount.getText().toString());
        tyreBean.setTyre_aging(binding.tvTyreAgingCount.getText().toString());
        tyreList.add(tyreBean);
        tyreCheckBean.setImage_info_sum(tyreList);
        if (tyreAdapter.getData() == null || tyreAdapter.getData().size() == 0)
            tyreCheckBean.setImages(new ArrayList<CarBodyInfoTyreImageBean.ImagesBeanX>());
        else
            tyreCheckBean.setImages(tyreAdapter.getData());
        carBodyInfoCommitBean.setTyre_check(tyreCheckBean);

        Gson gson = new Gson();
        // This string is only reported. The request serializes the same bean again with the same
        // Gson instance, which gives the same JSON.
        String data = gson.toJson(carBodyInfoCommitBean);
        EventReporter.report("PULL_IMAGES_NEW", data);
        //开始网络请求
        OkHttpUtils.post().tag(this).url(NetWorkURLBean.PULL_IMAGES_NEW)
                .addParams("upload", gson.toJson(carBodyInfoCommitBean)).build().isOpenCache(false).execute(new Callback(this::onSubmitResponse));
    }

    private void onSubmitResponse(String response) {
        LogUtil.logError("CarPhotoInfoFragment onResponse" + response);
        // The dialog is dismissed before parsing, so it closes whatever code the server returns.
        loadingDialog.dismiss();
        Gson gson = new Gson();
        PULL_IMAGES_Bean pullImagesBean = gson.fromJson(response, PULL_IMAGES_Bean.class);
        // Only code "200" counts as success. Any other code leaves the lists, grids and page
        // unchanged.
        if (pullImagesBean.getCode().equals("200")) {
            //成功后需要清理
            photoList.clear();
            tyrePhotoList.clear();
            // Create mode returns to the previous page and posts IsEditBean(1). Edit mode moves on
            // to the interior photo page for the same order, with is_edit "0".
            if (!isEditMode) {
                popBack();
                EventBus.getDefault().post(new IsEditBean(1));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", orderCode);
                bundle.putString("is_edit", "0");
                createFragmentBean().setFragment(new CarPhotoInfoInteriorFragment(true, orderCode)).setBundle(bundle).commit();
            }
        }
    }

    public void openCamera() {
        // The 25-photo limit is checked against the surface grid only, and before any permission
        // request.
        if (photoAdapter != null && photoAdapter.getData() != null && photoAdapter.getData().size() >= 25) {
            ToastUtil2.showToast(mainActivity, "当前最多只能拍摄25张");
            return;
        }
        appHelper.requestCameraStoragePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(mainActivity, CamareAndPhotoUtils.class);
                // The result comes back to onActivityResult with request code 1000.
                intent.putExtra("type", 0);
                startActivityForResult(intent, 1000);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshPhotoBean refreshPhotoBean) {
        LogUtil.logErrorWithTag("外饰数据的刷新", "onMainEventBus: " + refreshPhotoBean.getIs_refresh());
        LogUtil.logErrorWithTag("ATGD", "外饰数据的刷新 onMainEventBus:==== " + refreshPhotoBean.getInfo());

        // Only is_refresh 0 is handled; other values are just logged. The adapter is reattached,
        // the photo inserted at position 0 so the newest shows first, its categories counted up,
        // and the photo recorded for cleanup in onDestroy.
        if (refreshPhotoBean.getIs_refresh() == 0) {
            binding.rvCarPhoto.setAdapter(photoAdapter);
            photoAdapter.add(0, refreshPhotoBean.getInfo());
            photoAdapter.notifyDataSetChanged();
            updateSurfaceCount(refreshPhotoBean.getInfo(), true);
            photoList.add(refreshPhotoBean.getInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshLTPhotoBean refreshLTPhotoBean) {
        LogUtil.logErrorWithTag("轮胎数据的刷新", "onMainEventBus: " + refreshLTPhotoBean.getIs_refresh());
        LogUtil.logErrorWithTag("ATGD", "外饰数据的刷新 onMainEventBus:==== " + refreshLTPhotoBean.getInfo());

        // Tyre counterpart of the surface handler: the same is_refresh 0 check, insertion at
        // position 0, count increase and recording, here in tyrePhotoList.
        if (refreshLTPhotoBean.getIs_refresh() == 0) {
            binding.rvTyrePhoto.setAdapter(tyreAdapter);
            tyreAdapter.add(0, refreshLTPhotoBean.getInfo());
            tyreAdapter.notifyDataSetChanged();
            updateTyreCount(refreshLTPhotoBean.getInfo(), true);
            tyrePhotoList.add(refreshLTPhotoBean.getInfo());
        }
    }

    private void loadData3() {
        // In edit mode nothing is fetched, and the grids and counts keep their layout values.
        if (!isEditMode) {
            requestOrderImages();
        }
    }

    //获取网络数据
    private void requestOrderImages() {
        // The only form parameter is ordercode. The request is tagged with this fragment so the
        // back key can cancel it.
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ordercode", orderCode);
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.ORDER_IMAGES_NEW)
                .build().isOpenCache(false).execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request switches the state layout to its error state, and the
                        // grids stay empty.
                        super.onError(call, e);
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }

                    public void handleResponse(String response) {
                        // The base Callback's onResponse runs before the body is logged and
                        // parsed.
                        super.onResponse(response);
                        LogUtil.logErrorWithTag("ORDER_IMAGES_NEW", "response====" + response);
                        parseOrderImages(response);
                    }
                });

    }

    private void parseOrderImages(String response) {
        EventReporter.report("ORDER_IMAGES", response);
        Gson gson = new Gson();
        GetCarBodyInfoClassificationImageBean getCarBodyInfoClassificationImageBean;
        getCarBodyInfoClassificationImageBean = gson.fromJson(response, GetCarBodyInfoClassificationImageBean.class);
        // On a non-200 code nothing is shown. On success setNewData replaces each grid's content
        // with the server's list. Only the first summary entry of each section fills the counts,
        // and their colours are refreshed right after.
        if (getCarBodyInfoClassificationImageBean.getCode().equals("200")) {
            List<CarBodyInfoClassificationImageBean.ImagesBean> imagesList = getCarBodyInfoClassificationImageBean.getData().getSurface_check().getImages();
            photoAdapter.setNewData(imagesList);

            List<CarBodyInfoTyreImageBean.ImagesBeanX> imagesBeanXes = getCarBodyInfoClassificationImageBean.getData().getTyre_check().getImages();
            tyreAdapter.setNewData(imagesBeanXes);

            List<CarBodyInfoClassificationImageBean.ImageInfoSumBean> image_info_surfaceSum = getCarBodyInfoClassificationImageBean.getData().
                    getSurface_check().getImage_info_sum();
            if (image_info_surfaceSum != null && image_info_surfaceSum.size() > 0) {
                binding.tvDentCount.setText(image_info_surfaceSum.get(0).getAX());
                binding.tvPaintLossCount.setText(image_info_surfaceSum.get(0).getDQ());
                binding.tvScratchCount.setText(image_info_surfaceSum.get(0).getGH());
                binding.tvCrackCount.setText(image_info_surfaceSum.get(0).getLW());
                binding.tvBreakageCount.setText(image_info_surfaceSum.get(0).getPS());
                binding.tvRustCount.setText(image_info_surfaceSum.get(0).getXS());
                updateCountColors(binding.tvDentCount, binding.tvDentLabel, binding.tvDentMark, binding.tvDentUnit);
                updateCountColors(binding.tvPaintLossCount, binding.tvPaintLossLabel, binding.tvPaintLossMark, binding.tvPaintLossUnit);
                updateCountColors(binding.tvScratchCount, binding.tvScratchLabel, binding.tvScratchMark, binding.tvScratchUnit);
                updateCountColors(binding.tvCrackCount, binding.tvCrackLabel, binding.tvCrackMark, binding.tvCrackUnit);
                updateCountColors(binding.tvBreakageCount, binding.tvBreakageLabel, binding.tvBreakageMark, binding.tvBreakageUnit);
                updateCountColors(binding.tvRustCount, binding.tvRustLabel, binding.tvRustMark, binding.tvRustUnit);
            }

            List<CarBodyInfoTyreImageBean.ImageInfoSumBeanX> image_info_tyreSum = getCarBodyInfoClassificationImageBean.getData().
                    getTyre_check().getImage_info_sum();
            if (image_info_tyreSum != null && image_info_tyreSum.size() > 0) {
                binding.tvTyreDamageCount.setText(image_info_tyreSum.get(0).getTyre_damage());
                binding.tvTyreRipCount.setText(image_info_tyreSum.get(0).getTyre_rip());
                binding.tvTyreAgingCount.setText(image_info_tyreSum.get(0).getTyre_aging());
                updateCountColors(binding.tvTyreDamageCount, binding.tvTyreDamageLabel, binding.tvTyreDamageMark, binding.tvTyreDamageUnit);
                updateCountColors(binding.tvTyreRipCount, binding.tvTyreRipLabel, binding.tvTyreRipMark, binding.tvTyreRipUnit);
                updateCountColors(binding.tvTyreAgingCount, binding.tvTyreAgingLabel, binding.tvTyreAgingMark, binding.tvTyreAgingUnit);
            }
        }
    }

    /**
     * For each of the six surface categories whose describe value equals that category's fixed
     * label, the count moves by one in the direction of isAdd; other counts are written back
     * unchanged. Example: dent count "2" with getAX() equal to its label gives "3" when adding and
     * "1" when removing. The describe object and its six values must be non-null, and every count
     * text must parse as an integer.
     */
    public void updateSurfaceCount(CarBodyInfoClassificationImageBean.ImagesBean bean, boolean isAdd) {
        binding.tvDentCount.setText(bean.getDescribe().getAX().equals("凹陷") ? (isAdd ? "" + (Integer.parseInt(binding.tvDentCount.getText().toString()) + 1) : "" + (Integer.parseInt(binding.tvDentCount.getText().toString()) - 1))
                : binding.tvDentCount.getText().toString());
        binding.tvPaintLossCount.setText(bean.getDescribe().getDQ().equals("掉漆") ? (isAdd ? "" + (Integer.parseInt(binding.tvPaintLossCount.getText().toString()) + 1) : "" + (Integer.parseInt(binding.tvPaintLossCount.getText().toString()) - 1))
                : binding.tvPaintLossCount.getText().toString());
        binding.tvScratchCount.setText(bean.getDescribe().getGH().equals("刮痕") ? (isAdd ? "" + (Integer.parseInt(binding.tvScratchCount.getText().toString()) + 1) : "" + (Integer.parseInt(binding.tvScratchCount.getText().toString()) - 1))
                : binding.tvScratchCount.getText().toString());
        binding.tvCrackCount.setText(bean.getDescribe().getLW().equals("裂纹") ? (isAdd ? "" + (Integer.parseInt(binding.tvCrackCount.getText().toString()) + 1) : "" + (Integer.parseInt(binding.tvCrackCount.getText().toString()) - 1))
                : binding.tvCrackCount.getText().toString());
        binding.tvBreakageCount.setText(bean.getDescribe().getPS().equals("破损") ? (isAdd ? "" + (Integer.parseInt(binding.tvBreakageCount.getText().toString()) + 1) : "" + (Integer.parseInt(binding.tvBreakageCount.getText().toString()) - 1))
                : binding.tvBreakageCount.getText().toString());
        binding.tvRustCount.setText(bean.getDescribe().getXS().equals("锈蚀") ? (isAdd ? "" + (Integer.parseInt(binding.tvRustCount.getText().toString()) + 1) : "" + (Integer.parseInt(binding.tvRustCount.getText().toString()) - 1))
                : binding.tvRustCount.getText().toString());

        // Colours are refreshed for all six groups, not only the ones that changed.
        updateCountColors(binding.tvDentCount, binding.tvDentLabel, binding.tvDentMark, binding.tvDentUnit);
        updateCountColors(binding.tvPaintLossCount, binding.tvPaintLossLabel, binding.tvPaintLossMark, binding.tvPaintLossUnit);
        updateCountColors(binding.tvScratchCount, binding.tvScratchLabel, binding.tvScratchMark, binding.tvScratchUnit);
        updateCountColors(binding.tvCrackCount, binding.tvCrackLabel, binding.tvCrackMark, binding.tvCrackUnit);
        updateCountColors(binding.tvBreakageCount, binding.tvBreakageLabel, binding.tvBreakageMark, binding.tvBreakageUnit);
        updateCountColors(binding.tvRustCount, binding.tvRustLabel, binding.tvRustMark, binding.tvRustUnit);
    }

    /**
     * Tyre counterpart of updateSurfaceCount for three categories. Example: rip count "0" with
     * getTyre_rip() equal to its label and isAdd true becomes "1", and its group turns to the
     * count colour for values above zero.
     */
    public void updateTyreCount(CarBodyInfoTyreImageBean.ImagesBeanX bean, boolean isAdd) {
        binding.tvTyreDamageCount.setText(bean.getDescribe().getTyre_damage().equals("损伤") ? (isAdd ? "" + (Integer.parseInt(binding.tvTyreDamageCount.getText().toString()) + 1) : "" + (Integer.parseInt(binding.tvTyreDamageCount.getText().toString()) - 1))
                : binding.tvTyreDamageCount.getText().toString());
        binding.tvTyreRipCount.setText(bean.getDescribe().getTyre_rip().equals("裂口") ? (isAdd ? "" + (Integer.parseInt(binding.tvTyreRipCount.getText().toString()) + 1) : "" + (Integer.parseInt(binding.tvTyreRipCount.getText().toString()) - 1))
                : binding.tvTyreRipCount.getText().toString());
        binding.tvTyreAgingCount.setText(bean.getDescribe().getTyre_aging().equals("老化") ? (isAdd ? "" + (Integer.parseInt(binding.tvTyreAgingCount.getText().toString()) + 1) : "" + (Integer.parseInt(binding.tvTyreAgingCount.getText().toString()) - 1))
                : binding.tvTyreAgingCount.getText().toString());
        updateCountColors(binding.tvTyreDamageCount, binding.tvTyreDamageLabel, binding.tvTyreDamageMark, binding.tvTyreDamageUnit);
        updateCountColors(binding.tvTyreRipCount, binding.tvTyreRipLabel, binding.tvTyreRipMark, binding.tvTyreRipUnit);
        updateCountColors(binding.tvTyreAgingCount, binding.tvTyreAgingLabel, binding.tvTyreAgingMark, binding.tvTyreAgingUnit);
    }

    // 数量大于0时整组文字标红，否则恢复为灰色
    private void updateCountColors(TextView countView, TextView labelView, TextView markView, TextView unitView) {

        // The count text must be an integer, because Integer.parseInt throws NumberFormatException
        // on empty or non-numeric text. The count, label, mark and unit views always get the same
        // colour.
        if (Integer.parseInt(countView.getText().toString()) > 0) {
            countView.setTextColor(0xffff383d);
            labelView.setTextColor(0xffff383d);
            unitView.setTextColor(0xffff383d);
            markView.setTextColor(0xffff383d);
        } else {
            countView.setTextColor(0xff4a4a4a);
            labelView.setTextColor(0xff4a4a4a);
            unitView.setTextColor(0xff4a4a4a);
            markView.setTextColor(0xff4a4a4a);
        }
    }

}
