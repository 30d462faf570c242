/*
 * Lets a worker photograph tyre pressure readings for one order and shows the uploaded photos in a
 * three-column grid. A click on the photo button opens the camera activity once permission is
 * granted. onActivityResult then downsamples the returned image, compresses it into the order's
 * image cache folder and calls uploadImage. On a reply with code 200 or 202, the local file is
 * renamed to the server's name and a row for it is put at the front of the adapter. Tapping a grid
 * cell opens a full-screen pager over a copy of the current rows.
 */
package com.garviro.project.workman.fragment.check;

import com.jakewharton.rxbinding.view.RxView;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.imageload.utils.ImageUtil;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.TyrePressureBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.UpdateImgOrVideoBena;
import com.garviro.project.boss.fragment.imageshow.TouchImageViewPagerFragment;
import com.garviro.project.ui.MainActivity;
import com.garviro.project.workman.adapter.check.BatteryVoltageAdapter;
import com.garviro.project.workman.bean.c.NameBean;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.CamareAndPhotoUtils;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.FileNameUtil;
import com.garviro.project_base_config.utill.FileUtil;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.garviro.project_base_config.widget.IamgeView.TouchImage.TouchImageBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.bither.util.NativeUtil;

import okhttp3.Call;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;

public class TyrePressureFragment extends BaseFragment {

    TyrePressureBinding binding;
    private BatteryVoltageAdapter adapter;
    public String orderCode;
    /**
     * Last file written by onActivityResult. uploadImage sends it and onDestroy may delete it.
     */
    private File imageFile;// 图片
    /**
     * Resolved once in initViews from the per-order path and passed to the image pager on every
     * tap.
     */
    private File imageCacheFile;// 缓存目录
    /**
     * Set true in onResponse for any non-null reply, before its code is checked. It is never set
     * back to false, and onDestroy reads it.
     */
    private boolean uploaded;// 图片已经上传成功

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tyre_pressure, container, false);
        initViews();
        initClickListeners();
        return binding.getRoot();
    }

    private void initViews() {


        // Requires an arguments bundle carrying orderCode; a missing bundle throws here. The code
        // picks the per-order folder and is passed to the adapter.
        orderCode = getArguments().getString("orderCode");
        // The same relative path is rebuilt in onActivityResult so new photos land in
        // imageCacheFile; both strings must change together.
        String suffix = "GarviRoImageLoader" + File.separator
                + "WkBodyImageAndInfo" + File.separator + orderCode + File.separator + "WkBodyImage";
        imageCacheFile = FileUtil.getDiskDir(mainActivity, suffix);

        // Starts with no rows. In this file rows are added only by onResponse, after a successful
        // upload and rename.
        adapter = new BatteryVoltageAdapter(R.layout.item_image_battery, null, mainActivity,orderCode);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Copies the current rows into a new list, so the pager gets its own list; e.g.
                // tapping the third cell sends position 2 as the current item.
                ArrayList<NameBean> images = new ArrayList<>();
                images.addAll(adapter.getData());
                Bundle bundle = new Bundle();
                TouchImageBean bean = new TouchImageBean();
                bean.setCurrentItem(position);
                bean.setVisibilityInfo(false);
                bean.setImageCacheFile(imageCacheFile);
                bean.setImagesWkTyre(images);
                bean.setImageType(4);
                bundle.putSerializable("TouchImageBean", bean);
                createFragmentBean().setFragment(new TouchImageViewPagerFragment()).setBundle(bundle).commit();
            }
        });
        // Three cells per row.
        GridLayoutManager manager = new GridLayoutManager(mainActivity,3);
        binding.rcImages.setLayoutManager(manager);
        binding.rcImages.setHasFixedSize(true);
        binding.rcImages.setAdapter(adapter);
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 处理图片
        if (!uploaded && imageFile != null) {
            imageFile.delete();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reported before the request code is checked, so cancelled captures and other requests
        // are logged too.
        EventReporter.report("camera666 onActivityResult", "come2 requestCode:" + requestCode + " resultCode:" + resultCode);
        // 1000 matches the request code used in takePhoto. A cancelled capture gives a different
        // resultCode and nothing happens.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {

            // data must be non-null and carry a URI. Its encoded path is used directly as a file
            // path for decoding.
            String path = data.getData().getEncodedPath();
            EventReporter.report("camera666 onActivityResult", "path" + path);

            //处理图片路径turnBm
            Bitmap turnBm = ImageUtil.decodeSampledBitmapFromPath(path, MainActivity.screenWidth / 2,MainActivity.screenHeight / 2);
            // Must match the suffix in initViews so the file is written into imageCacheFile.
            String childSave = "GarviRoImageLoader" + File.separator + "WkBodyImageAndInfo" + File.separator + orderCode + File.separator + "WkBodyImage";
            // imageFile is replaced on every capture, so cleanup only ever applies to the newest
            // photo.
            imageFile = FileUtil.getDiskFile(mainActivity, childSave, FileNameUtil.formatName("TyrePressureImage"));
            // Writes the bitmap at quality 40. It was decoded for half the screen's width and
            // height, e.g. 540x960 on a 1080x1920 screen.
            NativeUtil.compressBitmap(turnBm, 40, imageFile.getAbsolutePath(), true);

            uploadImage();

        }
    }
    @SuppressLint("CheckResult")
    private void initClickListeners() {

        // throttleFirst drops repeat taps within one second, so a double tap opens the camera
        // once. Handling runs on the main thread.
        RxView.clicks(binding.btnTakePhoto).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> takePhoto());
        RxView.clicks(binding.btnSubmit).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> onSubmitClick());
        RxView.clicks(binding.btnBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> popBack());

    }

    // 拍照
    public void takePhoto() {

        // When the grid already holds 25 or more entries, only the limit toast is shown and the
        // camera is not opened.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() >= 25) {
            ToastUtil2.showToast(mainActivity, "当前最多只能拍摄25张");
        } else {
            // The camera activity starts only from the granted callback; no handler is given for a
            // denial.
            appHelper.requestCameraStoragePermission(new PermissionHelper.PermissionGrantedCallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(mainActivity, CamareAndPhotoUtils.class);
                    //0 代表拍照
                    intent.putExtra("type", 0);
                    // Started on the fragment so the result comes back to this fragment's
                    // onActivityResult with code 1000.
                    TyrePressureFragment.this.startActivityForResult(intent, 1000);
                }
            });
        }
    }

    private void onSubmitClick() {
    }

    private void uploadImage() {

        // Captured once, so the reply works on the file sent even if a later capture replaces
        // imageFile before it arrives.
        File uploadFile = imageFile;
        String url = NetWorkURLBean.UPLOAD_FILE;

        //调用上传工具上传
        OkHttpUtils.post()
                .addParams("type", "img")
                .addFile("file[]", FileNameUtil.formatName("TyrePressureImage")+".jpeg", uploadFile)
                .url(url)
                .build()
                .execute(new Callback() {


                    @Override
                    public void inProgress(float progress) {
                        super.inProgress(progress);
                        System.out.println("progress:" + progress);
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        //取到网络访问返回的字符串
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On error the dialog is closed and the user is told. uploaded stays false,
                        // so the local photo is deleted in onDestroy.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil2.showToast(mainActivity, "图片上传失败，请重新拍摄");
                    }

                    @Override
                    public void onResponse(Object object) {
                        if (object != null && object != null) {

                            System.out.println("上传图片返回内容：" + object.toString());
                            uploaded = true;

                            // Only a reply whose code is 200 or 202 is treated as success.
                            UpdateImgOrVideoBena updateImage = new Gson().fromJson(object.toString(),UpdateImgOrVideoBena.class);
                            if ("200".equals(updateImage.getCode()) || "202".equals(updateImage.getCode())) {

                                // getData() must be non-null on a success code. The returned name
                                // names both the file and the grid row.
                                String imageName = updateImage.getData().getNames();
                                // 读取的后台传过来的图片名称

                                // 修改上传名称
                                File newName = new File(uploadFile.getParent() + File.separator + FileNameUtil.formatName(imageName));
                                // Logged before the rename, so it reports the size of any file
                                // already at the new path, or 0 if there is none.
                                Log.i("测试图片的大小压缩猴",
                                        "onResponse: " + newName.length());

                                LogUtil.logErrorWithTag("TyrePressureFragment", "imageFile.getParent()=====" + uploadFile.getParent());
                                LogUtil.logErrorWithTag("TyrePressureFragment", "imageName=====" + imageName);

                                // renameTo returns false on failure rather than throwing; the file
                                // then keeps its upload-time name.
                                boolean isRename = uploadFile.renameTo(newName);

                                if (isRename) {

                                    // The row stores the raw server name, while the file on disk
                                    // is named formatName(imageName).
                                    NameBean bean = new NameBean(imageName);

                                    binding.rcImages.setAdapter(adapter);
                                    // Inserting at index 0 puts the newest photo first, e.g. with
                                    // three photos the new one takes position 0 and the others
                                    // move to 1 to 3.
                                    adapter.add(0,bean);
                                    adapter.notifyDataSetChanged();

                                    EventReporter.report("DescriptionImageDialog", "修改成功");
                                } else {
                                    // The upload succeeded, but the photo is not added to the
                                    // grid.
                                    ToastUtil2.showToast(mainActivity, "获取图片失败，请重新确定");
                                    EventReporter.report("DescriptionImageDialog", "修改失败");
                                }
                            }
                        }
                        // Runs after every non-error reply, including non-success codes and failed
                        // renames.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

}
