/*
 * Records 16-bit PCM from the microphone on a background thread into a WAV file through WavWriter.
 * Meanwhile it reports a volume level every updateInterval ms from the peak of the latest buffer.
 * Callers build it on a thread with a Looper, may set a listener, then call startRecord and later
 * stopRecord, which blocks until the thread has finished the file.
 */
package com.garviro.project_base_config.utill;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.garviro.project_base_config.app.MyApplication;

public class VolumeRecorder {
    public static final String TAG = VolumeRecorder.class.getSimpleName();

    private int bufferSize;
    private AudioRecord audioRecord;
    private WavWriter writer;
    private VolumeListener volumeListener;
    private RecordThread recordThread;

    private String fileName;
    private long startTime;
    private long stopTime;

    /**
     * Volatile because stopRecord writes it on the caller's thread while the recording loop reads
     * it.
     */
    private volatile boolean stopped = false;

    // 最近一次采样的峰值
    private int peakAmplitude = 0;

    /**
     * Bound to the Looper of the constructing thread, which is where posted volume updates run.
     */
    private final Handler handler = new Handler();
    private Runnable volumeTask = new Runnable() {
        @Override
        public void run() {
            notifyVolume();
        }
    };

    // 参考振幅，按照参考振幅计算分贝值
    private int referenceAmplitude = 1;

    // 音量回调间隔，ms
    private int updateInterval = 100;

    public VolumeRecorder(int sampleRate, int channels, String fileName) {
        this.fileName = fileName;
        int channelConfig = channels == 1 ? AudioFormat.CHANNEL_CONFIGURATION_MONO : AudioFormat.CHANNEL_CONFIGURATION_STEREO;
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);

        // 20 ms of 16-bit audio per read: at 16000 Hz mono, 16000 * 20 / 1000 * 1 * 2 = 640 bytes.
        bufferSize = sampleRate * 20 / 1000 * channels * 2;
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig,
                AudioFormat.ENCODING_PCM_16BIT, minBufferSize * 8);

        writer = new WavWriter(fileName, channels, sampleRate, 2);

        Log.e(TAG, "state: " + audioRecord.getState());
    }

    public void startRecord() {
        Log.d(TAG, "startRecord");
        recordThread = new RecordThread();
        recordThread.start();
    }

    public void stopRecord() {
        Log.d(TAG, "stopRecord");
        stopped = true;
        try {
            // Waits for the current read to return and the file to be finished before the final
            // volume of 1 is sent.
            recordThread.join();
        } catch (InterruptedException e) {
            Log.e(TAG,"InterruptedException " + e.getMessage());
        }

        if (volumeListener != null) {
            volumeListener.onVolume(1);
        }
        stopTime =  System.currentTimeMillis();
    }

    public class RecordThread extends Thread{
        @Override
        public void run() {
            Log.d(TAG, "thread run");
            byte[] buffer;

            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            // An AudioRecord that failed to initialise still has its file finished and is
            // released, and nothing is captured.
            if (audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
                Log.e(TAG,"unInit");
                writer.finishFile();
                audioRecord.release();
                return;
            }
            buffer = new byte[bufferSize];
            audioRecord.startRecording();

            startTime = System.currentTimeMillis();
            // 开始计算分贝
            notifyVolume();
            while(!stopped) {
                int bytesRead = audioRecord.read(buffer, 0, buffer.length);
                writer.writeData(buffer, bytesRead);

                // 分贝计算
                updatePeak(buffer, bytesRead);
            }
            writer.finishFile();
            audioRecord.stop();
            audioRecord.release();
            Log.d(TAG, "thread end");
        }
    }

    public int getPeakAmplitude() {
        return peakAmplitude;
    }

    private void updatePeak(byte[] data, int size) {
        peakAmplitude = 0;
        for (int i = 0; i < size / 2; i++) {
            // Samples are little-endian: the low byte is masked to unsigned and the high byte
            // keeps its sign, so bytes 0x34, 0x12 give 4660. Negative samples never raise the
            // peak, which restarts from 0 for each buffer.
            short currentVolume = (short) ((data[i * 2] & 0xFF) | (data[i * 2 + 1] << 8));
            if (currentVolume > peakAmplitude) {
                peakAmplitude = currentVolume;
            }
        }
    }

    private void notifyVolume() {
        double db = 0;
        int peakAmplitude = getPeakAmplitude( );
        double ratio = (double)peakAmplitude / referenceAmplitude;
        if (ratio > 1) {
            // With a reference of 1 this is 20·log10(peak): a peak of 1000 gives 60 dB and a
            // listener value of 0, 32767 gives about 90.3 dB and 1.01, and silence gives 0 dB and
            // -2.
            db = 20 * Math.log10(ratio);
        }
        Log.d(TAG, "分贝值：" + db);
        // 转换为 0-1  ，后效果更好
        if (volumeListener != null) {
            volumeListener.onVolume((db-60)/30);
        }
        if (!stopped) {
            handler.postDelayed(volumeTask,updateInterval);
        }
    }

    public interface VolumeListener {
        /**
         * 根据获取音量变化更新自己的动画音量
         * @param volume 由分贝值换算的音量，停止录音时为 1
         */
        void onVolume(double volume);
    }

    public void setVolumeListener(VolumeListener volumeListener) {
        this.volumeListener = volumeListener;
    }

    /**
     * Runs the action on the main thread when the app holds RECORD_AUDIO; otherwise it does not
     * run (the permission is asked for by the screen that records).
     */
    public static void requestPermission(Runnable action) {
        Context context = MyApplication.getInstance();
        if (context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            // Posting makes the action run later on the main thread, even when called from it; a
            // null application context also lets it run.
            new Handler(Looper.getMainLooper()).post(action);
        } else {
            Log.w(TAG, "RECORD_AUDIO not granted");
        }
    }
}
