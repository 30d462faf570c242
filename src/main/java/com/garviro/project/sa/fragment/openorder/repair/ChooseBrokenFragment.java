/*
 * Lets the user mark damage on one car photo and upload it, for one of three categories chosen by
 * the "type" argument: "1" body exterior, "2" tyre or "3" interior. Each resume starts a worker
 * thread that shrinks the image at callback.getImagePath() into a per-car folder and then posts to
 * the handler to show it. The commit button uploads that file, renames it to the server's name,
 * builds a bean from the checked damage toggles and remarks, passes it to the matching
 * ImageCallback method and leaves. Remarks can also be filled by press-and-hold recording or a
 * recognizer dialog.
 */
package com.garviro.project.sa.fragment.openorder.repair;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.imageload.utils.ImageUtil;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentChooseBrokenBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoClassificationImageBean;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoTyreImageBean;
import com.garviro.project.boss.bean.otherbean.CommitOrderDecorationBean;
import com.garviro.project.boss.bean.urlbean.UpdateImgOrVideoBena;
import com.garviro.project.ui.MainActivity;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.FileUtil;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.VolumeRecorder;
import com.garviro.project_base_config.utill.VoiceRecognizer;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.utill.FileNameUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.concurrent.TimeUnit;

import net.bither.util.NativeUtil;

import okhttp3.Call;
import okhttp3.Response;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 描述车辆受损fragment
 */
@RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
public class ChooseBrokenFragment extends BaseFragment {

    /**
     * Inflated in createContentView; every listener and helper reaches the views through it, so
     * none of them may run before that method.
     */
    private FragmentChooseBrokenBinding binding;
    /**
     * Set only by the one-argument constructor; it supplies the car id and the source image path,
     * and it receives the finished bean after a successful upload.
     */
    private ImageCallback callback;
    /**
     * Only the field that matches the "type" argument is ever assigned; it points at the current
     * compressed copy that is shown, uploaded and later deleted or renamed.
     */
    private File carBodyFile,interiorFile,tyreFile;
    /**
     * Cleared at the start of onResume and set by the compression thread after the compressed file is written;
     * saveImageData checks it so an upload never starts on a file still being written.
     */
    private boolean compressDone = false;//true------------->压缩完成可以点击完成按钮，否则点击提示还在压缩不要着急
    /**
     * Created lazily by showVoiceDialog and reused across taps; both the back handling and
     * onDestroy release it and set it to null, so the next dialog builds a fresh one.
     */
    private VoiceRecognizer voiceDialogRecognizer;

    /**
     * Public no-argument constructor as Android fragments expect; an instance made this way has a
     * null callback.
     */
    public ChooseBrokenFragment() {
    }

    /**
     * The callback is kept only in the field, not in the arguments Bundle, so it belongs to this
     * instance alone.
     */
    @SuppressLint("ValidFragment")
    public ChooseBrokenFragment(ImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public View createContentView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_broken, container, false);
        setupClickListeners();
        initDeferred();
        return binding.getRoot();
    }

    @Override
    protected boolean isBackBlocked() {
        if (voiceDialogRecognizer != null) {
            voiceDialogRecognizer.release();
            voiceDialogRecognizer = null;
        }
        return super.isBackBlocked();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    //压缩完成后显示图片
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The message contents are ignored; the branch for the current type decodes the whole
            // compressed file that onResume just wrote. Any other type value leaves the image
            // unchanged.
            if (getArguments().getString("type").equals("1")) {
                //车身信息
                binding.ivCarPhoto.setImageBitmap(BitmapFactory.decodeFile(carBodyFile.getAbsolutePath()));
            } else if (getArguments().getString("type").equals("2")){
                //轮胎信息
                binding.ivCarPhoto.setImageBitmap(BitmapFactory.decodeFile(tyreFile.getAbsolutePath()));
            } else if (getArguments().getString("type").equals("3")) {
                //内饰信息
                binding.ivCarPhoto.setImageBitmap(BitmapFactory.decodeFile(interiorFile.getAbsolutePath()));
            }
            // Returning true tells the Handler the message was consumed.
            return true;
        }
    });


    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the thread starts so a commit tapped while a fresh copy is still being
        // written is refused by saveImageData.
        compressDone = false;
        // A new thread runs on each resume, so every resume deletes the previous compressed copy,
        // writes a fresh one under a new file name and repoints the type's file field at it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each branch builds GarviRoImageLoader/<category folder>/<car
                // id>/CarBodyImage/<formatted name>. The source is then decoded with sampling to
                // about half the screen width and height and written at quality 40 into that file.
                if (getArguments().getString("type").equals("1")) {
                    //车身信息
                    if (carBodyFile != null) carBodyFile.delete();
                    // Body images go under CarBodyImageAndInfo; tyre and interior use their own
                    // category folders, so the three types never share a directory for the same
                    // car.
                    carBodyFile = FileUtil.getDiskFile(mainActivity, "GarviRoImageLoader" + File.separator + "CarBodyImageAndInfo" + File.separator + callback.getCarId() + File.separator + "CarBodyImage", FileNameUtil.formatName("CarBodyImage"));
                } else if (getArguments().getString("type").equals("2")){
                    //轮胎信息
                    if (tyreFile != null) tyreFile.delete();
                    tyreFile = FileUtil.getDiskFile(mainActivity, "GarviRoImageLoader" + File.separator + "CarBodyTyreImageAndInfo" + File.separator + callback.getCarId() + File.separator + "CarBodyImage", FileNameUtil.formatName("CarBodyImage"));
                } else if (getArguments().getString("type").equals("3")) {
                    //内饰信息
                    if (interiorFile != null) interiorFile.delete();
                    interiorFile = FileUtil.getDiskFile(mainActivity, "GarviRoImageLoader" + File.separator + "CarBodyInteriorImageAndInfo" + File.separator + callback.getCarId() + File.separator + "CarBodyImage", FileNameUtil.formatName("CarBodyImage"));
                }

                //将Path传过来的图片压缩后存到本地磁盘
                Bitmap bitmap = ImageUtil.decodeSampledBitmapFromPath(callback.getImagePath(), MainActivity.screenWidth / 2, MainActivity.screenHeight / 2);
                //按质量压缩
                if (getArguments().getString("type").equals("1")) {
                    //车身信息
                    NativeUtil.compressBitmap(bitmap, 40, carBodyFile.getAbsolutePath(), true);
                } else if (getArguments().getString("type").equals("2")){
                    //轮胎信息
                    NativeUtil.compressBitmap(bitmap, 40, tyreFile.getAbsolutePath(), true);
                } else if (getArguments().getString("type").equals("3")) {
                    //内饰信息
                    NativeUtil.compressBitmap(bitmap, 40, interiorFile.getAbsolutePath(), true);
                }
                // The display message goes out first and the flag flips right after; the handler
                // reads only the file, never compressDone.
                handler.sendEmptyMessage(1);
                compressDone = true;
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so its onFinish cannot call stopVoiceRecording after the
        // views are gone.
        countDownTimer.cancel();
        // stopped is false only between startVoiceRecording and the end of a recording, so the
        // recorder is stopped here only if a recording is still running.
        if (!stopped && volumeRecorder != null) {
            volumeRecorder.stopRecord();
            stopped = true;
        }
        super.onDestroy();
        if (voiceDialogRecognizer != null) {
            EventReporter.report("ChooseBrokenFragment", "mVoiceUtils.cancle();");
            voiceDialogRecognizer.release();
            voiceDialogRecognizer = null;
        }
        // uploaded becomes true as soon as any non-null upload response arrives, so the compressed
        // file is kept from then on; otherwise the file for this type is deleted.
        if (!uploaded) {
            //未上传时删除储存的文件
            if (getArguments().getString("type").equals("1")) {
                //车身信息
                carBodyFile.delete();
            } else if (getArguments().getString("type").equals("2")){
                //轮胎信息
                tyreFile.delete();
            } else if (getArguments().getString("type").equals("3")) {
                //内饰信息
                interiorFile.delete();
            }
        }
    }


    /**
     * Sets the location text from the "name" argument, then shows the toggle group for the current
     * type and hides the others; a type outside "1" to "3" keeps the layout's default visibility
     * and title.
     */
    private void setupClickListeners() {
        binding.tvLocation.setText(getArguments().getString("name"));
        //添加不同数据为了清楚fragment的显示界面
        if (getArguments().getString("type").equals("1")) {
            //车身信息
            binding.llImageInfoLT.setVisibility(View.GONE);
            binding.llNeiShow.setVisibility(View.GONE);
            binding.llImageInfo0.setVisibility(View.VISIBLE);
            binding.llImageInfo1.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("外饰检查");
        } else if (getArguments().getString("type").equals("2")){
            //轮胎信息
            binding.llImageInfoLT.setVisibility(View.VISIBLE);
            binding.llImageInfo0.setVisibility(View.GONE);
            binding.llImageInfo1.setVisibility(View.GONE);
            binding.llNeiShow.setVisibility(View.GONE);
            // The tyre type reuses the exterior title, so only the interior type gets a title of
            // its own.
            binding.tvTitle.setText("外饰检查");
        } else if (getArguments().getString("type").equals("3")) {
            //内饰信息
            binding.llNeiShow.setVisibility(View.VISIBLE);
            binding.llImageInfo0.setVisibility(View.GONE);
            binding.llImageInfo1.setVisibility(View.GONE);
            binding.llImageInfoLT.setVisibility(View.GONE);
            binding.tvTitle.setText("内饰检查");
        }

        //车身信息的选择
        binding.ax.setOnClickListener(v -> {
            // Every toggle below follows this pattern: a tap flips its checked state and paints
            // the text white when checked, black when not. The build methods read only the checked
            // state.
            binding.ax.setChecked(!binding.ax.isChecked());
            binding.ax.setTextColor(binding.ax.isChecked() ? Color.WHITE : Color.BLACK);
        });
        binding.dq.setOnClickListener(v -> {
            binding.dq.setChecked(!binding.dq.isChecked());
            binding.dq.setTextColor(binding.dq.isChecked() ? Color.WHITE : Color.BLACK);
        });
        binding.hh.setOnClickListener(v -> {
            binding.hh.setChecked(!binding.hh.isChecked());
            binding.hh.setTextColor(binding.hh.isChecked() ? Color.WHITE : Color.BLACK);
        });
        binding.lh.setOnClickListener(v -> {
            binding.lh.setChecked(!binding.lh.isChecked());
            binding.lh.setTextColor(binding.lh.isChecked() ? Color.WHITE : Color.BLACK);
        });
        binding.ps.setOnClickListener(v -> {
            binding.ps.setChecked(!binding.ps.isChecked());
            binding.ps.setTextColor(binding.ps.isChecked() ? Color.WHITE : Color.BLACK);
        });
        binding.xs.setOnClickListener(v -> {
            binding.xs.setChecked(!binding.xs.isChecked());
            binding.xs.setTextColor(binding.xs.isChecked() ? Color.WHITE : Color.BLACK);
        });
        //轮胎信息的选择
        binding.sunS.setOnClickListener(v -> {
            // These three tyre toggles are read only by buildTyreImage.
            binding.sunS.setChecked(!binding.sunS.isChecked());
            binding.sunS.setTextColor(binding.sunS.isChecked() ? Color.WHITE : Color.BLACK);
        });
        binding.lieK.setOnClickListener(v -> {
            binding.lieK.setChecked(!binding.lieK.isChecked());
            binding.lieK.setTextColor(binding.lieK.isChecked() ? Color.WHITE : Color.BLACK);
        });
        binding.laoH.setOnClickListener(v -> {
            binding.laoH.setChecked(!binding.laoH.isChecked());
            binding.laoH.setTextColor(binding.laoH.isChecked() ? Color.WHITE : Color.BLACK);
        });
        //内饰信息的选择
        //破损
        binding.poS.setOnClickListener(v -> {
            // These five interior toggles are read only by buildInteriorImage.
            binding.poS.setChecked(!binding.poS.isChecked());
            binding.poS.setTextColor(binding.poS.isChecked() ? Color.WHITE : Color.BLACK);
        });
        //脏污
        binding.zangW.setOnClickListener(v -> {
            binding.zangW.setChecked(!binding.zangW.isChecked());
            binding.zangW.setTextColor(binding.zangW.isChecked() ? Color.WHITE : Color.BLACK);
        });
        //掉漆
        binding.diaoQ.setOnClickListener(v -> {
            binding.diaoQ.setChecked(!binding.diaoQ.isChecked());
            binding.diaoQ.setTextColor(binding.diaoQ.isChecked() ? Color.WHITE : Color.BLACK);
        });
        //磨损
        binding.moS.setOnClickListener(v -> {
            binding.moS.setChecked(!binding.moS.isChecked());
            binding.moS.setTextColor(binding.moS.isChecked() ? Color.WHITE : Color.BLACK);
        });
        //损坏
        binding.sunH.setOnClickListener(v -> {
            binding.sunH.setChecked(!binding.sunH.isChecked());
            binding.sunH.setTextColor(binding.sunH.isChecked() ? Color.WHITE : Color.BLACK);
        });

        //点击完成做的操作
        RxView.clicks(binding.commit)
                .throttleFirst(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // throttleFirst lets through only the first click in each 8-second window, so
                    // repeated taps during one upload do not start another request within that
                    // time.
                    saveImageData();
                });
        RxView.clicks(binding.rlVoice)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // Opening the dialog goes through the permission request first, see
                    // runVoiceDialog.
                    runVoiceDialog();
                });
        binding.rlVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Pressing down starts a new recording and the 16-second countdown.
                    case MotionEvent.ACTION_DOWN:
                        // Start recording.
                        startVoiceRecording();
                        break;
                    // If the countdown already ended, onFinish has set stopped and stopped the
                    // recording itself, so releasing afterwards does nothing.
                    case MotionEvent.ACTION_UP:
                        // Stop recording and recognize it.
                        if (!stopped) {
                            countDownTimer.cancel();
                            stopVoiceRecording();
                        }
                        break;
                    default:
                        break;
                }
                // Returning true consumes every touch event on this view.
                return true;
            }
        });
        RxView.clicks(binding.imageBack)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    popBack();
                });
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key on the loading dialog, once released, cancels this fragment's
                // requests and leaves the screen.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Cancelling by getEventTag drops the upload started in uploadImage, because
                    // that request carries the same tag.
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                    popBack();
                }
                // Every key is consumed, so no key press reaches the dialog's own handling.
                return true;
            }
        });
    }

    //保存图片
    private void saveImageData() {
        // The compressed file is complete only when compressDone is true; until then the user gets
        // a wait message and nothing is sent.
        if (compressDone) {
            //如果压缩完成
            ToastUtil2.showToast(mainActivity, "正在保存图片数据...");
            // The subscriber already runs on the main thread via observeOn, so runOnUiThread runs
            // this at once; the dialog is shown before the request starts so progress has
            // somewhere to appear.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.show();
                    uploadImage();
                }
            });
        } else {
            ToastUtil2.showToast(mainActivity, "图片正在压缩,请稍后点击完成");
        }
    }

    private void runVoiceDialog() {
        // The dialog opens only once the recording permission request calls back.
        VolumeRecorder.requestPermission(() -> showVoiceDialog());
    }

    private void showVoiceDialog() {
        // Reused if it already exists; only the callback is replaced on each opening.
        if (voiceDialogRecognizer == null) {
            voiceDialogRecognizer = new VoiceRecognizer(mainActivity);
        }
        // Recognized text is appended to the trimmed remark and the cursor moves to the end. For
        // example, "left door " plus "scratched" becomes "left doorscratched", because the
        // trailing space is trimmed.
        voiceDialogRecognizer.setCallback(msg -> {
            binding.etRemark.setText(binding.etRemark.getText().toString().trim() + msg);
            binding.etRemark.setSelection(binding.etRemark.length());
        });
        voiceDialogRecognizer.showDialog();
    }

    /**
     * The host supplies the car id and the source image path; after a successful upload and
     * rename, exactly one of the three ready methods is called, chosen by the type.
     */
    public interface ImageCallback {
        String getCarId();

        void onCarBodyImageReady(CarBodyInfoClassificationImageBean.ImagesBean carBodyBean);

        void onTyreImageReady(CarBodyInfoTyreImageBean.ImagesBeanX tyreBean);

        void onInteriorImageReady(CommitOrderDecorationBean.InteriorCheckBean.ImagesBean interiorBean);

        String getImagePath();
    }

    //获取车身信息对象
    private CarBodyInfoClassificationImageBean.ImagesBean buildCarBodyImage(String imageUrl, String direction, String remarks) {
        // Each checked toggle writes its label into its field and each unchecked toggle writes an
        // empty string. If only ax and ps are checked, AX and PS get their labels and DQ, GH, LW
        // and XS are "".
        CarBodyInfoClassificationImageBean.ImagesBean carBodyBean = new CarBodyInfoClassificationImageBean.ImagesBean();
        CarBodyInfoClassificationImageBean.ImagesBean.DescribeBean describeBean = new CarBodyInfoClassificationImageBean.ImagesBean.DescribeBean();

        describeBean.setAX(binding.ax.isChecked() ? "凹陷" : "");
        describeBean.setDQ(binding.dq.isChecked() ? "掉漆" : "");
        describeBean.setGH(binding.hh.isChecked() ? "刮痕" : "");
        describeBean.setLW(binding.lh.isChecked() ? "裂纹" : "");
        describeBean.setPS(binding.ps.isChecked() ? "破损" : "");
        describeBean.setXS(binding.xs.isChecked() ? "锈蚀" : "");
        describeBean.setDirection(direction);
        describeBean.setRemarks(remarks);

        carBodyBean.setImages(imageUrl);
        carBodyBean.setDescribe(describeBean);
        return carBodyBean;
    }

    //获取轮胎信息对象
    private CarBodyInfoTyreImageBean.ImagesBeanX buildTyreImage(String imageUrl, String direction, String remarks) {
        // Same scheme for the three tyre toggles; direction is the "name" argument and remarks is
        // the trimmed remark text.
        CarBodyInfoTyreImageBean.ImagesBeanX tyreBean = new CarBodyInfoTyreImageBean.ImagesBeanX();
        CarBodyInfoTyreImageBean.ImagesBeanX.DescribeBeanX describeBean = new CarBodyInfoTyreImageBean.ImagesBeanX.DescribeBeanX();

        describeBean.setTyre_damage(binding.sunS.isChecked() ? "损伤" : "");
        describeBean.setTyre_rip(binding.lieK.isChecked() ? "裂口" : "");
        describeBean.setTyre_aging(binding.laoH.isChecked() ? "老化" : "");
        describeBean.setDirection(direction);
        describeBean.setRemarks(remarks);

        tyreBean.setImages(imageUrl);
        tyreBean.setDescribe(describeBean);
        return tyreBean;
    }

    //获取内饰信息对象
    private CommitOrderDecorationBean.InteriorCheckBean.ImagesBean buildInteriorImage(String imageUrl, String direction, String remarks) {
        // Same scheme for the five interior toggles; the image field carries the server name, not
        // the local path.
        CommitOrderDecorationBean.InteriorCheckBean.ImagesBean interiorBean = new CommitOrderDecorationBean.InteriorCheckBean.ImagesBean();
        CommitOrderDecorationBean.InteriorCheckBean.ImagesBean.DescribeBean describeBean = new CommitOrderDecorationBean.InteriorCheckBean.ImagesBean.DescribeBean();

        describeBean.setIn_torn(binding.poS.isChecked() ? "破损" : "");
        describeBean.setIn_dirty(binding.zangW.isChecked() ? "脏污" : "");
        describeBean.setIn_loss(binding.diaoQ.isChecked() ? "掉漆" : "");
        describeBean.setIn_abrasion(binding.moS.isChecked() ? "磨损" : "");
        describeBean.setIn_damage(binding.sunH.isChecked() ? "损坏" : "");
        describeBean.setDirection(direction);
        describeBean.setRemarks(remarks);

        interiorBean.setImages(imageUrl);
        interiorBean.setDescribe(describeBean);
        return interiorBean;
    }

    /**
     * Set on any non-null upload response, before the status check; onDestroy skips deleting the
     * compressed file once it is true.
     */
    public boolean uploaded = false;

    /**
     * 上传图片
     */
    private void uploadImage() {
        // carFile stays null if the type is not "1" to "3".
        loadingDialog.setMessage("正在保存图片......");
        File carFile = null;
        if (getArguments().getString("type").equals("1")) {
            //车身信息
            carFile = carBodyFile;
        } else if (getArguments().getString("type").equals("2")){
            //轮胎信息
            carFile = tyreFile;
        } else if (getArguments().getString("type").equals("3")) {
            //内饰信息
            carFile = interiorFile;
        }
        // Multipart POST with form field type=img and one part "file[]" whose name is a freshly
        // formatted name plus ".jpeg". The tag lets the loading dialog's back key cancel it.
        OkHttpUtils
                .post()
                .addParams("type", "img")
                .addFile("file[]", FileNameUtil.formatName("CarBodyImage") + ".jpeg", carFile)
                .url(NetWorkURLBean.UPLOAD_FILE)
                .tag(getEventTag())
                .build()
                .execute(new Callback() {
                    //进度
                    @Override
                    public void inProgress(float progress) {
                        super.inProgress(progress);
                        System.out.println("progress:" + progress);
                        if (loadingDialog != null) {
                            // The progress fraction becomes a whole percent, for example 0.37
                            // gives 37.
                            loadingDialog.setProgress((int) (progress * 100));
                        }
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        // The raw body text is what onResponse receives as its Object.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure the compressed file and the uploaded flag are left as they
                        // were, so the user can tap commit again after the throttle window.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil2.showToast(mainActivity, "保存失败，请重新确定");
                    }

                    @Override
                    public void onResponse(Object response) {
                        if (response != null) {
                            if (response != null) {
                                System.out.println("上传图片返回内容：" + response.toString());
                                uploaded = true;
                                //根据返回状态值  确定是否成功
                                if (response.toString().contains("200") || response.toString().contains("202")) {
                                    Gson gson = new Gson();
                                    UpdateImgOrVideoBena bean = gson.fromJson(response.toString(), UpdateImgOrVideoBena.class);
                                    //上传成功后的服务器名字
                                    String successImageName = bean.getData().getNames();
                                    //======================================================上传成功后，将返回的图片名称重新写回到本地储存的路径中查看=========================
                                    File localFile = null;
                                    if (getArguments().getString("type").equals("1")) {
                                        //车身信息
                                        localFile = carBodyFile;
                                    } else if (getArguments().getString("type").equals("2")){
                                        //轮胎信息
                                        localFile = tyreFile;
                                    } else if (getArguments().getString("type").equals("3")) {
                                        //内饰信息
                                        localFile = interiorFile;
                                    }
                                    // The new name sits in the same directory as the compressed
                                    // file and is the server's name passed through
                                    // FileNameUtil.formatName.
                                    File newFile = new File(localFile.getParent() + File.separator + FileNameUtil.formatName(successImageName));
                                    Log.i("测试图片的大小压缩猴", "onResponse: " + newFile.length());
                                    // Only a successful rename leads to building the bean, calling
                                    // the callback and leaving. The File field still holds the old
                                    // path afterwards.
                                    if (localFile.renameTo(newFile)) {
                                        //======================================================上传成功后，将返回的图片名称重新写回到本地储存的路径中查看=========================
                                        if (getArguments().getString("type").equals("1")) {
                                            //车身信息
                                            CarBodyInfoClassificationImageBean.ImagesBean carBodyBean = buildCarBodyImage(successImageName, getArguments().getString("name"), binding.etRemark.getText().toString().trim());
                                            //将从服务器上传的到的图片url和下面选择的信息传过去
                                            callback.onCarBodyImageReady(carBodyBean);
                                        } else if (getArguments().getString("type").equals("2")){
                                            //轮胎信息
                                            CarBodyInfoTyreImageBean.ImagesBeanX tyreBean = buildTyreImage(successImageName, getArguments().getString("name"), binding.etRemark.getText().toString().trim());
                                            //将从服务器上传的到的图片url和下面选择的信息传过去
                                            callback.onTyreImageReady(tyreBean);
                                        } else if (getArguments().getString("type").equals("3")) {
                                            //内饰信息
                                            CommitOrderDecorationBean.InteriorCheckBean.ImagesBean interiorBean = buildInteriorImage(successImageName, getArguments().getString("name"), binding.etRemark.getText().toString().trim());
                                            //将从服务器上传的到的图片url和下面选择的信息传过去
                                            callback.onInteriorImageReady(interiorBean);
                                        }
                                        ToastUtil2.showToast(mainActivity, "保存完成");
                                        EventReporter.report("DescriptionImageDialog", "修改成功");
                                        // Leaves only after the callback has received the bean, so
                                        // the host has the data before this screen closes.
                                        popBack();
                                        System.out.println("修改成功!");
                                    } else {
                                        // On a failed rename the screen stays open; the dialog is
                                        // still dismissed below.
                                        ToastUtil2.showToast(mainActivity, "保存失败，请重新确定");
                                        EventReporter.report("DescriptionImageDialog", "修改失败");
                                    }
                                }
                            }
                        }
                        // Reached on every response path, including a status that does not match
                        // and a failed rename, so the dialog never stays up after a response.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                });
    }

    /**
     * A new recorder is made for each recording in startVoiceRecording.
     */
    public VolumeRecorder volumeRecorder;
    /**
     * True whenever no press-and-hold recording is running; it starts true so onDestroy skips
     * stopping a recorder that never started.
     */
    private boolean stopped = true;

    /**
     * Runs for 16000 ms and ticks each second; the label shows whole seconds left, for example
     * 15400 ms gives "还剩 15 S". When it runs out, it ends the recording as if the finger had been
     * lifted.
     */
    CountDownTimer countDownTimer = new CountDownTimer(1000 * 16, 1000) {

        public void onTick(long millisUntilFinished) {
            binding.tvLeftTime.setText("还剩 " + millisUntilFinished / 1000 + " S");
        }

        public void onFinish() {
            // stopped is set before stopping so a later ACTION_UP does not stop the same recording
            // a second time.
            if (binding.etRemark != null) {
                stopped = true;
                stopVoiceRecording();
            }
        }
    };

    private void startVoiceRecording() {
        // Counts each press of the voice button as an analytics event.
        MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion");//点击语音按钮统计
        countDownTimer.start();
        stopped = false;
        // Each recording goes to the same sound.wav in the external storage root; the old file is
        // deleted first so the recorder starts from an empty file.
        String directory = Environment.getExternalStorageDirectory() + "/sound.wav";
        File soundFile = new File(directory);
        if (soundFile.exists()) {
            soundFile.delete();
        }
        volumeRecorder = new VolumeRecorder(16000, 1, directory);
        // micView is registered as the volume listener so it follows the recording level while the
        // capture area is visible.
        volumeRecorder.setVolumeListener(binding.micView);
        //开始录制
        volumeRecorder.startRecord();
        binding.showArea.setVisibility(View.VISIBLE);
    }

    private void stopVoiceRecording() {
        // A new recognizer is made for each stop and released inside its own callback; the loading
        // dialog covers the wait until a result arrives.
        volumeRecorder.stopRecord();
        binding.showArea.setVisibility(View.GONE);
        loadingDialog.show();
        VoiceRecognizer recognizer = new VoiceRecognizer(mainActivity);
        recognizer.setCallback(new VoiceRecognizer.RecognizerCallback() {
            @Override
            public void onRecognized(String msg) {
                loadingDialog.dismiss();
                recognizer.release();
                // Text that is blank after trimming is dropped, so an empty result leaves the
                // remark unchanged.
                if (!TextUtils.isEmpty(msg.trim())) {
                    binding.etRemark.setText(binding.etRemark.getText().toString().trim() + msg);
                }
            }
        });
        recognizer.startRecognizing();
    }

    private void initDeferred() {
        // runDeferred runs only after the recording permission request calls back.
        VolumeRecorder.requestPermission(() -> runDeferred());
    }

    /**
     * The body is empty, so the permission callback from initDeferred has no further effect here.
     */
    private void runDeferred() {
    }

}
