package com.garviro.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.garviro.util.FileUtil;
import com.garviro.util.ToastUtil;

import org.kymjs.kjframe.utils.PreferenceHelper;

import java.io.File;

/**
 * Records one video for the order whose code the order screen left in the prefs
 * (Video_OrderCode / OrderCode). The video goes into the first free video slot of the photo folder
 * (GarviRoImageLoader/<slot><code>MP4.mp4, slots 1..3), where the order screen lists and uploads it.
 * The camera is the device's own video capture; a cancelled recording leaves no file.
 */
public class RecordMainActivity extends Activity {
    private static final int RECORD_REQUEST = 1;

    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orderCode = PreferenceHelper.readString(this, "Video_OrderCode", "OrderCode", "");
        File dir = FileUtil.getStorageDir(this, "GarviRoImageLoader");
        dir.mkdirs();
        for (int i = 1; i <= 3 && videoFile == null; i++) {
            File f = new File(dir, i + orderCode + "MP4.mp4");
            if (!f.exists()) videoFile = f;
        }
        if (videoFile == null) {
            ToastUtil.show(this, "视频上传数量上限");
            finish();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtil.show(this, "没有可用的摄像头");
            finish();
            return;
        }
        startActivityForResult(intent, RECORD_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK && videoFile.exists() && videoFile.length() == 0) {
            videoFile.delete();
        }
        finish();
    }
}
