/*
 * Lets the user photograph items for one order, upload each photo, and show the uploaded ones in a
 * three-column grid, where a tap opens a full-screen pager. A start-camera click runs takePhoto,
 * which checks the 25-photo limit and the permission and then launches the camera activity with
 * request code 1000. onActivityResult decodes and compresses the result into a per-order folder
 * and calls uploadImage. On a 200/202 reply, the file is renamed to the server's name and added at
 * the front of the grid. cameraImageFile and imageUploaded are shared with onDestroy, which
 * removes a compressed photo that got no response.
 */
package com.garviro.project.workman.fragment.check;

import com.jakewharton.rxbinding.view.RxView;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.imageload.utils.ImageUtil;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.FragmentBatteryVoltageBinding;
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

public class BatteryVoltageFragment extends BaseFragment {
    FragmentBatteryVoltageBinding binding;
    private BatteryVoltageAdapter adapter;


    //文件文件夹目录
    private File imageCacheFile;
    //拍照的图片文件
    private File cameraImageFile;
    /**
     * Set to true in onResponse as soon as any non-null body arrives, and read by onDestroy.
     * Nothing in this class sets it back to false.
     */
    private boolean imageUploaded;
    /**
     * Read from the arguments in initRecyclerView. It forms the per-order folder path used for
     * both the viewer's cache folder and each new photo file, and it is passed to the adapter.
     */
    public String orderCode;

    @Override
    public View createContentView(final LayoutInflater inflater,
                                  final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_voltage, container, false);
        // Both helpers use views of binding, so they must run after the inflate. initRecyclerView
        // also sets orderCode before any photo can be taken.
        initRecyclerView();
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        // The fragment itself is the request tag that the loading dialog's back-key handler passes
        // to OkHttpUtils.cancelTag.
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cameraImageFile holds only the latest photo, so at most that one file is deleted here,
        // and only if no response has arrived yet.
        if (!imageUploaded && cameraImageFile != null) {
            cameraImageFile.delete();
        }
    }

    private void initRecyclerView() {
        // getArguments() must be non-null. If "orderCode" is missing, the folder path below will
        // contain the text "null" as the folder name.
        orderCode = getArguments().getString("orderCode");
        // The same relative path is built again in onActivityResult, so the viewer's cache folder
        // and the compressed photos are the same folder.
        imageCacheFile = FileUtil.getDiskDir(mainActivity, "GarviRoImageLoader" + File.separator + "WkBodyImageAndInfo" + File.separator + orderCode + File.separator + "WkBodyImage");
        // The data starts as null. Items are added only by uploadImage after a successful rename.
        adapter = new BatteryVoltageAdapter(R.layout.item_image_battery, null, mainActivity, orderCode);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The viewer gets a new list filled from adapter.getData() rather than the adapter's own
                // list.
                ArrayList imageAllList = new ArrayList<>();
                imageAllList.addAll(adapter.getData());
                Bundle bundle = new Bundle();
                TouchImageBean touchImageBean = new TouchImageBean();
                // The pager opens on the tapped image. CarFaultFragment passes image type 5 where
                // this passes 4.
                touchImageBean.setCurrentItem(position);
                touchImageBean.setVisibilityInfo(false);
                touchImageBean.setImageCacheFile(imageCacheFile);
                touchImageBean.setImagesWkTyre(imageAllList);
                touchImageBean.setImageType(4);
                bundle.putSerializable("TouchImageBean", touchImageBean);
                // Unlike goToUnitSave in CarFaultFragment, no setAddToBackStack call is made
                // before the commit.
                createFragmentBean().setFragment(new TouchImageViewPagerFragment()).setBundle(bundle).commit();
            }
        });
        // Three columns, so items fill row by row: index 3 starts the second row.
        GridLayoutManager layoutManager = new GridLayoutManager(mainActivity, 3);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setAdapter(adapter);
    }

    private void bindClickListeners() {

        // The back key on the loading dialog closes it and cancels this fragment's requests
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (loadingDialog != null && i == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(BatteryVoltageFragment.this.getEventTag());
                }
                // Returning true for every key, not only back, consumes all key events sent to the
                // dialog.
                return true;
            }
        });

        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap cannot launch the camera twice. The same applies to the two buttons below.
        RxView.clicks(binding.startCamera).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> takePhoto());

        RxView.clicks(binding.commit).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> onConfirmClick());

        RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> popBack());
    }

    private void onConfirmClick() {
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)   //获取图片路径
    {
        super.onActivityResult(requestCode, resultCode, data);
        EventReporter.report("camera666 onActivityResult", "come2 requestCode:" + requestCode + " resultCode:" + resultCode);
        // 1000 is the request code used in takePhoto. A cancelled capture or any other code is
        // ignored. On success, data must carry a Uri.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // getEncodedPath returns the Uri path without decoding percent escapes, and that text
            // is used directly as a file path.
            final String path = data.getData().getEncodedPath();
            EventReporter.report("camera666 onActivityResult", "path" + path);
            // The requested size is half the screen in each direction, e.g. 540 by 960 on a 1080
            // by 1920 screen.
            final Bitmap bitmap = ImageUtil.decodeSampledBitmapFromPath(path, MainActivity.screenWidth / 2, MainActivity.screenHeight / 2);
            // Each result replaces cameraImageFile with a newly named file, so onDestroy can only
            // reach the most recent photo.
            cameraImageFile = FileUtil.getDiskFile(mainActivity, "GarviRoImageLoader" + File.separator + "WkBodyImageAndInfo" + File.separator + orderCode + File.separator + "WkBodyImage", FileNameUtil.formatName("BatteryVoltageImage"));
            // The bitmap is written at quality 40 into the file that uploadImage will send.
            NativeUtil.compressBitmap(bitmap, 40, cameraImageFile.getAbsolutePath(), true);
            uploadImage();
        }
    }

    public void takePhoto() {
        if (adapter != null) {
            // At 25 or more items, a toast is shown and nothing else happens. A null data list
            // skips the check.
            if (adapter.getData() != null && adapter.getData().size() >= 25) {
                ToastUtil2.showToast(mainActivity, "当前最多只能拍摄25张");
                return;
            }
        }

        // The camera activity starts only from the granted callback. This class does nothing on
        // denial.
        appHelper.requestCameraStoragePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(mainActivity, CamareAndPhotoUtils.class);
                intent.putExtra("type", 0);//跳到拍照activity
                // The call is made on the fragment, not the activity, so the result returns to
                // this fragment's onActivityResult with code 1000.
                BatteryVoltageFragment.this.startActivityForResult(intent, 1000);
            }
        });
    }

    private void uploadImage() {
        LogUtil.logErrorWithTag("BatteryVoltageFragment", "md5Utils.md5(\"BatteryVoltageImage\") + \".jpeg\"======================" + FileNameUtil.formatName("BatteryVoltageImage") + ".jpeg");
        // The file is captured in a local variable, so the callback renames the file that was sent
        // even if a later photo reassigns cameraImageFile before the reply.
        final File finalCameraImageFile = cameraImageFile;
        // A multipart POST with type=img and a "file[]" part whose filename is the formatted name
        // plus ".jpeg".
        OkHttpUtils.post().addParams("type", "img").addFile("file[]", FileNameUtil.formatName("BatteryVoltageImage") + ".jpeg", finalCameraImageFile).url(NetWorkURLBean.UPLOAD_FILE).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(final Response response) throws Exception {
                // The body text returned here is the Object that onResponse receives.
                return response.body().string();
            }

            @Override
            public void inProgress(final float progress) {
                super.inProgress(progress);
                System.out.println("progress:" + progress);
            }

            @Override
            public void onError(final Call call, final Exception e) {
                // A failed upload closes the dialog and tells the user. imageUploaded stays false,
                // so the photo is deleted on destroy.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtil2.showToast(mainActivity, "图片上传失败，请重新拍摄");
            }

            @Override
            public void onResponse(final Object o) {
                if (o != null) {
                    if (o != null) {
                        System.out.println("上传图片返回内容：" + o.toString());
                        // This is set before the status test, so even a body without 200 or 202
                        // keeps the local file on destroy.
                        imageUploaded = true;
                        // The test is a substring match on the raw body, so "200" or "202"
                        // appearing anywhere in the text passes it.
                        if (o.toString().contains("200") || o.toString().contains("202")) {
                            Gson gson = new Gson();
                            UpdateImgOrVideoBena updateImgOrVideoBena = gson.fromJson(o.toString(), UpdateImgOrVideoBena.class);

                            File imageFile = finalCameraImageFile;
                            // The server-assigned name becomes both the new local filename (after
                            // formatName) and the grid item.
                            String imageName = updateImgOrVideoBena.getData().getNames();
                            // Rename the local photo to the name returned by the server
                            File newFile = new File(imageFile.getParent() + File.separator + FileNameUtil.formatName(imageName));
                            // length() is read before the rename, so it is 0 unless a file with
                            // that name already exists.
                            Log.i("测试图片的大小压缩猴", "onResponse: " + newFile.length());
                            LogUtil.logErrorWithTag("BatteryVoltageFragment", "imageFile.getParent()=====" + imageFile.getParent());
                            LogUtil.logErrorWithTag("BatteryVoltageFragment", "imageName=====" + imageName);
                            // If renameTo fails, the photo keeps its local name, is not added to
                            // the grid, and the user sees a toast.
                            if (imageFile.renameTo(newFile)) {
                                NameBean nameBean = new NameBean(imageName);
                                // The adapter is set again, and the item is inserted at index 0,
                                // so the newest photo shows first. notifyDataSetChanged then
                                // redraws the whole grid.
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
                // Runs after every response, including non-200 replies and failed renames.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

}
