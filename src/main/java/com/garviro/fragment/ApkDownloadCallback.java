/*
 * Writes the downloaded package to dir/name and reports progress through the splash screen's
 * handler. parseNetworkResponse streams the body to the file and sends a PROGRESS message each
 * time the whole percent changes. Its returned File is what onResponse posts as DOWNLOADED. An
 * error posts DOWNLOAD_FAILED instead.
 */
package com.garviro.fragment;

import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Download of the new app package into dir/name: the progress (percent) and the finished file go
 * to the splash screen's handler; a failed download goes on without updating.
 */
class ApkDownloadCallback extends Callback<File> {
    private final SplashActivity activity;
    private final String dir;
    private final String name;

    ApkDownloadCallback(SplashActivity activity, String dir, String name) {
        this.activity = activity;
        this.dir = dir;
        this.name = name;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        // contentLength is -1 when the size is unknown; then the total > 0 test fails and no
        // progress is sent.
        long total = response.body().contentLength();
        File file = new File(dir, name);
        InputStream in = response.body().byteStream();
        FileOutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            long done = 0;
            // Starts at -1, so the first computed percent, even 0, differs from it and is sent.
            int lastPercent = -1;
            // The loop ends when read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                done += n;
                if (total > 0) {
                    // The multiply happens in long before dividing, so precision is kept without
                    // overflow. For example, done 5,000,000 of total 20,000,000 gives 500,000,000
                    // / 20,000,000 = 25.
                    int percent = (int) (done * 100 / total);
                    // Only changes are sent, so at most 101 messages go out, not one per 8 KB
                    // chunk.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        activity.handler.obtainMessage(SplashHandler.PROGRESS, percent, 0).sendToTarget();
                    }
                }
            }
        } finally {
            // Both streams are closed in finally, even when a read or write throws.
            out.close();
            in.close();
        }
        return file;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.handler.sendEmptyMessage(SplashHandler.DOWNLOAD_FAILED);
    }

    @Override
    public void onResponse(File file) {
        activity.handler.obtainMessage(SplashHandler.DOWNLOADED, file).sendToTarget();
    }
}
