/*
 * Stand-in for the YunMai plate SDK's own camera screen (a device SDK, not served). It shows the camera
 * preview; a tap takes a picture and hands it to the (stand-in) engine. Result code 200 with extra
 * "plateInfo" (PlateInfo) when a plate was read, else the engine's code.
 */
package com.ym.cc.plate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.ym.android.camera.manager.PlateCamera;
import com.ym.android.recognition.engine.PlateRecognizer;
import com.ym.android.result.RecogResult;
import com.ym.cc.plate.vo.PlateInfo;

public class CameraActivity extends Activity implements SurfaceHolder.Callback {
    private PlateCamera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurfaceView preview = new SurfaceView(this);
        setContentView(preview);
        preview.getHolder().addCallback(this);
        camera = new PlateCamera(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != PlateCamera.MSG_PICTURE) return;
                RecogResult r = new PlateRecognizer().recognize(CameraActivity.this, (byte[]) msg.obj);
                Intent data = new Intent();
                if (r.getCode() == 1 && r.getPlate() != null) {
                    try {
                        data.putExtra("plateInfo", new PlateInfo(r.getPlate().getBytes("gbk")));
                    } catch (java.io.UnsupportedEncodingException e) {
                        data.putExtra("plateInfo", new PlateInfo(r.getPlate().getBytes()));
                    }
                    setResult(200, data);
                } else {
                    setResult(r.getCode(), data);
                }
                finish();
            }
        });
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera.takePicture();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.openCamera(holder);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        camera.setPreviewSize(Math.max(w, h), Math.min(w, h));
        camera.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        camera.releaseCamera();
    }
}
