/*
 * Keeps one shared loader, created lazily by getInstance, which owns a memory cache, a pool of
 * three worker threads and a main-thread Handler. loadImage runs on the caller's thread: it
 * records the wanted name per view, answers memory hits at once, and otherwise hands fetch to the
 * pool with a target size. fetch tries the disk file, then a local path or a download, and saves
 * downloads through a temp file. The decoded picture is posted back to the main looper, cached
 * there, and shown only if the view still wants it.
 */
package com.example.lixiang.imageload;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.widget.ImageView;

import com.example.lixiang.imageload.utils.ImageUtil;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.utils.LogSwitchUtils;
import com.example.lixiang.quickcache.utils.md5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shows pictures in ImageViews. A picture is looked up in memory (an LruCache keyed by its
 * name), then in the cache folder given (file name = md5 of the name), then read from the net
 * over the app's OkHttp client (and written to the cache folder) or, when not from the net, from
 * the file path that is its name. Loading runs off the main thread; a view that was given another
 * picture in the meantime keeps that one.
 */
public class ImageLoader {

    private static ImageLoader instance;

    private final LruCache<String, Bitmap> lruCache;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The picture each view asked for last (touched on the main thread only). */
    private final Map<ImageView, String> wanted = new WeakHashMap<>();

    private ImageLoader() {
        // Budget in kilobytes; the cache gets an eighth, e.g. a 256 MB heap gives 262144 KB and a
        // 32768 KB cache.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
        lruCache = new LruCache<String, Bitmap>(maxKb / 8) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Must count in the same kilobyte unit as the capacity; a 1000x1000 ARGB_8888
                // bitmap is 4,000,000 bytes, counted as 3906.
                return value.getByteCount() / 1024;
            }
        };
    }

    /**
     * Synchronized so two threads racing on first use can't build two loaders with separate
     * caches.
     */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void loadImage(String imageName, ImageView imageView, boolean fromNet) {
        loadImage(imageName, imageView, fromNet, null);
    }

    public void loadImage(LoadImageBean bean) {
        loadImage(bean.getImageName(), bean.getImageView(), bean.isFromNet(), bean.getCacheFile());
    }

    public void loadImage(final String imageName, final ImageView imageView, final boolean fromNet, final File cacheDir) {
        if (imageView == null) {
            return;
        }
        // Clearing the entry means a load still in flight for this view finds no match and leaves
        // it alone.
        if (imageName == null || imageName.isEmpty()) {
            wanted.remove(imageView);
            return;
        }
        // Set even on a memory hit, so an older load for another name sees a mismatch and won't
        // overwrite this picture.
        wanted.put(imageView, imageName);
        Bitmap bitmap = lruCache.get(imageName);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        DisplayMetrics metrics = imageView.getResources().getDisplayMetrics();
        // Before layout a view's size is 0, so decoding falls back to the full screen size.
        final int width = imageView.getWidth() > 0 ? imageView.getWidth() : metrics.widthPixels;
        final int height = imageView.getHeight() > 0 ? imageView.getHeight() : metrics.heightPixels;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap loaded;
                try {
                    // Any failure ends the task with a log line; the view keeps what it shows.
                    loaded = fetch(imageName, fromNet, cacheDir, width, height);
                } catch (Exception e) {
                    LogSwitchUtils.Log("ImageLoader", "can't load " + imageName + ": " + e);
                    return;
                }
                if (loaded == null) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Cached even if the view moved on, so a later request for this name is a
                        // memory hit.
                        lruCache.put(imageName, loaded);
                        // If the view asked for "a" then "b", the finished "a" load finds "b" here
                        // and is not shown.
                        if (imageName.equals(wanted.get(imageView))) {
                            wanted.remove(imageView);
                            imageView.setImageBitmap(loaded);
                        }
                    }
                });
            }
        });
    }

    /**
     * Drops the picture from memory, so the next load reads it again (after its file changed or
     * was deleted).
     */
    public void deletedBitmapToLruCache(String imageName) {
        if (imageName != null) {
            lruCache.remove(imageName);
        }
    }

    private Bitmap fetch(String imageName, boolean fromNet, File cacheDir, int width, int height) throws IOException {
        File cached = null;
        if (cacheDir != null) {
            cached = new File(cacheDir, md5Util.md5(imageName));
            if (cached.isFile()) {
                return ImageUtil.decodeSampledBitmapFromPath(cached.getPath(), width, height);
            }
        }
        // Off the net the name is a file path; a missing file yields null and nothing is shown.
        if (!fromNet) {
            File local = new File(imageName);
            return local.isFile() ? ImageUtil.decodeSampledBitmapFromPath(local.getPath(), width, height) : null;
        }
        byte[] data = download(imageName);
        if (data == null) {
            return null;
        }
        if (cached != null) {
            if (!cacheDir.isDirectory()) {
                cacheDir.mkdirs();
            }
            File tmp = null;
            try {
                // The temp file sits in the cache folder, so the rename stays in one folder and
                // the md5-named file never appears half written.
                tmp = File.createTempFile(cached.getName(), ".tmp", cacheDir);
                try (OutputStream out = new FileOutputStream(tmp)) {
                    out.write(data);
                }
                if (!tmp.renameTo(cached)) {
                    tmp.delete();
                }
            } catch (IOException e) {
                LogSwitchUtils.Log("ImageLoader", "can't cache " + imageName + ": " + e);
                if (tmp != null) {
                    tmp.delete();
                }
            }
        }
        return ImageUtil.decodeSampledBitmapFromBytes(data, width, height);
    }

    private static byte[] download(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A failed status or missing body returns null, so nothing is cached or shown;
            // try-with-resources closes the response either way.
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            return body.bytes();
        }
    }
}
