/*
 * Stand-in for Luban 1.0.x (top.zibin:Luban, an image compressor, not served): decodes the image
 * scaled down (third gear: longest side at most 1280 px, first gear: 1080 px) and writes it as a JPEG
 * of quality 60 into the app's cache folder, off the main thread; the listener hears onStart, then
 * onSuccess(file) or onError on the main thread. Luban's own size rules per gear are not reproduced.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {

    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;

    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";

    private final File mCacheDir;
    private File mFile;
    private int gear = THIRD_GEAR;
    private OnCompressListener compressListener;

    private Luban(File cacheDir) {
        mCacheDir = cacheDir;
    }

    /**
     * Each call builds a new Luban with its own gear, file and listener, where Luban 1.0.x hands
     * back one shared instance, so settings from an earlier get() do not carry over.
     */
    public static Luban get(Context context) {
        File cacheDir = new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR);
        cacheDir.mkdirs();
        return new Luban(cacheDir);
    }

    public Luban load(File file) {
        mFile = file;
        return this;
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        compressListener = listener;
        return this;
    }

    public Luban launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (compressListener != null) {
            compressListener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = compress(mFile);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (compressListener != null) {
                                compressListener.onSuccess(result);
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (compressListener != null) {
                                compressListener.onError(e);
                            }
                        }
                    });
                }
            }
        }, "Luban").start();
        return this;
    }

    private File compress(File file) throws IOException {
        if (file == null || !file.exists()) {
            throw new IOException("no file to compress: " + file);
        }
        int maxSide = gear == FIRST_GEAR ? 1080 : 1280;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int longest = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (longest / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        File out = new File(mCacheDir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
