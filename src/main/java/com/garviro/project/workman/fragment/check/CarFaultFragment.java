/*
 * Lets the user photograph faults for an order, upload each photo, and show the uploaded ones
 * newest-first in a three-column grid. A tap on an image opens a full-screen pager, and the commit
 * button opens UnitSaveFragment for the same order. takePhoto enforces a 25-photo limit and the
 * permission, then starts the camera activity with code 1000. onActivityResult compresses the
 * result into the per-order folder and hands it to uploadImage. The reply either renames the file
 * to the server's name and adds it to the grid, or shows a toast. cameraImageFile and
 * imageUploaded tie the latest photo to the cleanup in onDestroy.
 */
package com.garviro.project.workman.fragment.check;

import com.jakewharton.rxbinding.view.RxView;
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
import com.garviro.FragmentCarFaultBinding;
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

public class CarFaultFragment extends BaseFragment {
    FragmentCarFaultBinding binding;
    private BatteryVoltageAdapter adapter;


    //文件文件夹目录
    private File imageCacheFile;
    //拍照的图片文件
    private File cameraImageFile;
    /**
     * Becomes true on the first non-null upload response and never goes back to false in this
     * class. onDestroy uses it.
     */
    private boolean imageUploaded;
    /**
     * Read in initRecyclerView. It names the per-order folder and is given to the adapter.
     */
    public String orderCode;

    @Override
    public View createContentView(final LayoutInflater inflater,
                                  final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_fault, container, false);
        initRecyclerView();
        bindClickListeners();
        return binding.getRoot();
    }

    private void initRecyclerView() {
        // getArguments() must be non-null. A missing key makes orderCode null, which appears as
        // "null" in the folder path.
        orderCode = getArguments().getString("orderCode");
        // This is the same folder path BatteryVoltageFragment uses, so photos from both screens of
        // one order share a folder.
        imageCacheFile = FileUtil.getDiskDir(mainActivity, "GarviRoImageLoader" + File.separator + "WkBodyImageAndInfo" + File.separator + orderCode + File.separator + "WkBodyImage");
        // The adapter class is reused from the battery screen. Its data starts null and grows only
        // through uploadImage.
        adapter = new BatteryVoltageAdapter(R.layout.item_image_battery, null, mainActivity, orderCode);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ArrayList imageAllList = new ArrayList<>();
                // The viewer receives its own list filled from adapter.getData().
                imageAllList.addAll(adapter.getData());
                Bundle bundle = new Bundle();
                TouchImageBean touchImageBean = new TouchImageBean();
                // The pager starts on the tapped position, and image type 5 is passed where the
                // battery screen passes 4.
                touchImageBean.setCurrentItem(position);
                touchImageBean.setVisibilityInfo(false);
                touchImageBean.setImageCacheFile(imageCacheFile);
                touchImageBean.setImagesWkTyre(imageAllList);
                touchImageBean.setImageType(5);
                bundle.putSerializable("TouchImageBean", touchImageBean);
                // No setAddToBackStack call is made here, unlike goToUnitSave below.
                createFragmentBean().setFragment(new TouchImageViewPagerFragment()).setBundle(bundle).commit();
            }
        });
        // With three columns, item index 4 sits in the second row, second column.
        GridLayoutManager layoutManager = new GridLayoutManager(mainActivity, 3);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setAdapter(adapter);

    }

    @Override
    public Object getEventTag() {
        // This is the tag used when cancelling this fragment's requests through OkHttpUtils.
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the most recent compressed photo is removed, and only if no upload response
        // arrived.
        if (!imageUploaded && cameraImageFile != null) {
            cameraImageFile.delete();
        }
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)   //获取图片路径
    {
        super.onActivityResult(requestCode, resultCode, data);
        EventReporter.report("camera666 onActivityResult", "come2 requestCode:" + requestCode + " resultCode:" + resultCode);
        // The result must come from takePhoto's request code 1000 with RESULT_OK. Otherwise it is
        // ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            final String path = data.getData().getEncodedPath();
            EventReporter.report("camera666 onActivityResult", "path" + path);
            // Decodes at roughly half the screen size, e.g. 360 by 640 on a 720 by 1280 screen.
            final Bitmap bitmap = ImageUtil.decodeSampledBitmapFromPath(path, MainActivity.screenWidth / 2, MainActivity.screenHeight / 2);
            // A new file name is made on each capture, and cameraImageFile is reassigned to it.
            cameraImageFile = FileUtil.getDiskFile(mainActivity, "GarviRoImageLoader" + File.separator + "WkBodyImageAndInfo" + File.separator + orderCode + File.separator + "WkBodyImage", FileNameUtil.formatName("CarFaultImage"));
            // Compression at quality 40 must finish before uploadImage reads the file.
            NativeUtil.compressBitmap(bitmap, 40, cameraImageFile.getAbsolutePath(), true);
            uploadImage();
        }
    }


    private void bindClickListeners() {
        // throttleFirst passes one click per second on each of these three buttons.
        RxView.clicks(binding.startCamera).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> takePhoto());

        // The commit button leads to UnitSaveFragment.
        RxView.clicks(binding.commit).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> goToUnitSave());

        RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> popBack());

    }


    private void goToUnitSave() {
        Bundle bundle = new Bundle();

        // Reads orderCode from the arguments again rather than from the field. Both come from the
        // same key.
        bundle.putString("orderCode", getArguments().getString("orderCode"));

        // Added to the back stack, so back returns to this screen.
        createFragmentBean().setFragment(new UnitSaveFragment()).
                setBundle(bundle).
                setAddToBackStack(true).
                commit();
    }


    private void takePhoto() {
        if (adapter != null) {
            // Stops at 25 items with a toast. A null data list lets the photo go ahead.
            if (adapter.getData() != null && adapter.getData().size() >= 25) {
                ToastUtil2.showToast(mainActivity, "当前最多只能拍摄25张");
                return;
            }
        }

        // The camera activity launches only after the permission is granted.
        appHelper.requestCameraStoragePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(mainActivity, CamareAndPhotoUtils.class);
                intent.putExtra("type", 0);//跳到拍照activity
                // Started from the fragment so that onActivityResult here receives code 1000.
                CarFaultFragment.this.startActivityForResult(intent, 1000);
            }
        });
    }


    private void uploadImage() {
        // The local copy keeps the uploaded file for the callback even if another capture replaces
        // cameraImageFile.
        final File finalCameraImageFile = cameraImageFile;
        // A multipart POST carrying type=img and the file under "file[]" as the formatted name
        // plus ".jpeg".
        OkHttpUtils.post().addParams("type", "img").addFile("file[]", FileNameUtil.formatName("CarFaultImage") + ".jpeg", finalCameraImageFile).url(NetWorkURLBean.UPLOAD_FILE).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(final Response response) throws Exception {
                // This string becomes the argument of onResponse.
                return response.body().string();
            }

            @Override
            public void inProgress(final float progress) {
                super.inProgress(progress);
                System.out.println("progress:" + progress);
            }

            @Override
            public void onError(final Call call, final Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtil2.showToast(mainActivity, "上传图片失败，请重新拍摄");
            }

            @Override
            public void onResponse(final Object o) {
                if (o != null) {
                    if (o != null) {
                        System.out.println("上传图片返回内容：" + o.toString());
                        // Set before the status test, so any non-null reply keeps the file on
                        // destroy.
                        imageUploaded = true;
                        // A substring test on the raw text: a body containing "200" or "202"
                        // anywhere passes.
                        if (o.toString().contains("200") || o.toString().contains("202")) {
                            Gson gson = new Gson();
                            UpdateImgOrVideoBena updateImgOrVideoBena = gson.fromJson(o.toString(), UpdateImgOrVideoBena.class);

                            File imageFile = finalCameraImageFile;
                            // The server's name is used both for the renamed file and for the new
                            // grid item.
                            String imageName = updateImgOrVideoBena.getData().getNames();
                            // Rename the local photo to the name returned by the server
                            File newFile = new File(imageFile.getParent() + File.separator + FileNameUtil.formatName(imageName));
                            // Measured before renameTo, so this logs 0 unless a file with that
                            // name already exists.
                            Log.i("测试图片的大小压缩猴", "onResponse: " + newFile.length());
                            LogUtil.logErrorWithTag("CarFaultFragment", "imageFile.getParent()=====" + imageFile.getParent());
                            LogUtil.logErrorWithTag("CarFaultFragment", "imageName=====" + imageName);
                            // On rename failure, a toast is shown and the grid is unchanged.
                            if (imageFile.renameTo(newFile)) {
                                NameBean nameBean = new NameBean(imageName);
                                // The adapter is set again, then the item is inserted at index 0
                                // and the whole grid is refreshed.
                                binding.recyclerview.setAdapter(adapter);
                                adapter.add(0, nameBean);
                                adapter.notifyDataSetChanged();
                                EventReporter.report("DescriptionImageDialog", "修改成功");
                            } else {
                                ToastUtil2.showToast(mainActivity, "获取图片失败，请重新确定");
                                EventReporter.report("DescriptionImageDialog", "修改失败");
                            }
                        }
                    }
                }

                // Runs for every response, whether or not the status text matched.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

}
