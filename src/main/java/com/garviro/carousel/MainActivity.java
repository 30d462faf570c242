/*
 * Full-screen image carousel with a one-per-image indicator row and a delete button. onCreate
 * makes sure the cache directory exists, then starts a background loader: order images when a
 * non-empty orderCode extra is present, otherwise the paths in the imgPath array, with the trash
 * button hidden. addBitmap appends to drawables and imagePaths together, and imageHandler, on any
 * message, refreshes the gallery adapter and rebuilds the indicators. Trash deletes the cached
 * file at the selected index, removes that index from both lists and finishes the activity when no
 * image remains.
 */
package com.garviro.carousel;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garviro.R;
import com.garviro.image.ImageLoader;
import com.garviro.util.BitmapLoader;
import com.garviro.util.FileUtil;
import com.zhy.autolayout.AutoLayoutActivity;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends AutoLayoutActivity implements View.OnClickListener {

    MyGallery gallery = null;
    ArrayList<Drawable> drawables; // used for image mapping
    /**
     * Index of the selected gallery item, written by the selection listener and used by trash as
     * the index to delete; starts at 0.
     */
    int currentPosition; // used to store the position for deletion
    /**
     * Indicator index to re-enable when the selection moves, since the selected image's indicator
     * is shown disabled.
     */
    int lastPosition = 0;
    private LinearLayout indicatorContainer = null; // to hold multiple
    // indicators.
    ArrayList<ImageView> focusIndicators; // to point every color indicator.
    /**
     * Cache file names kept index-aligned with drawables for entries added by addBitmap; each is
     * (i + 1) followed by imgname, so i = 2 and imgname "_a.jpg" give "3_a.jpg".
     */
    ArrayList<String> imagePaths = new ArrayList<String>(); // used to store the
    // file name of every
    // image.
    File cacheDir;// used to hold the images shown.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carousel_activity_main);

        // getActionBar returns null when the theme has no action bar, hence the check before
        // hiding it.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.hide();
        }

        Intent intent = getIntent();
        View trashButton = findViewById(R.id.trash);
        indicatorContainer = (LinearLayout) findViewById(R.id.ll_focus_indicator_container);
        drawables = new ArrayList<Drawable>(); // a list of Drawable objects
        // used as the
        // datasource of the
        // adapter.

        cacheDir = FileUtil.getImageCacheDir(MainActivity.this, "GarviRoImageLoader");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        findViewById(R.id.cancel).setOnClickListener(this);

        // 监听 “垃圾箱”

        trashButton.setOnClickListener(this);

        // 加载照片墙图片
        if (intent.getStringExtra("orderCode") != null
                && intent.getStringExtra("orderCode").length() != 0) {
            // The order code takes priority: when it is present and non-empty, the imgPath extra
            // is ignored. The quality value 8 is passed through to the loader unchanged.
            loadOrderImages(8, intent.getStringExtra("orderCode"));
        } else if (intent.getStringArrayExtra("imgPath") != null
                && intent.getStringArrayExtra("imgPath").length > 0) {
            // 载入传入路径的图片预览
            trashButton.setVisibility(View.GONE);
            // These images are only previewed, which is why the trash button was hidden just
            // above.
            String[] paths = intent.getStringArrayExtra("imgPath");
            new LocalImagesLoadThread(this, paths).start();
        }

        // Runs right after a loader thread starts, so drawables may still be empty here;
        // imageHandler rebuilds the row once images arrive.
        updateIndicators();

        gallery = (MyGallery) findViewById(R.id.gallery);
        // drawables is passed to the adapter, and the handler and trash path call
        // notifyDataSetChanged after changing that list.
        gallery.setAdapter(new ImageAdapter(this, drawables));

        gallery.setFocusable(true);
        gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // getChildAt returns null when that index no longer exists, for example after a
                // deletion shrank the row, so the null check is needed.
                View lastIndicator = indicatorContainer.getChildAt(lastPosition);
                if (lastIndicator != null) {
                    lastIndicator.setEnabled(true);
                }
                ImageView icurrent = (ImageView) indicatorContainer
                        .getChildAt(position);
                // Requires an indicator at position, so the indicator row must match the adapter's
                // item count when selection changes.
                icurrent.setEnabled(false);
                lastPosition = position;
                currentPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * A no-argument Handler binds to the looper of the thread creating the activity, the main
     * thread, so the UI updates below run there. The message's what and content are ignored.
     */
    Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // execute code after the images are loaded.
            ((ImageAdapter) gallery.getAdapter()).notifyDataSetChanged();

            updateIndicators(); // re-display the indicators after
            // the change.

            return;
        }
    };

    /**
     * 加载订单图片
     */
    private void loadOrderImages(final int quality, final String orderCode) {
        // Loading runs off the UI thread in OrderImagesLoadThread, which receives this activity.
        new OrderImagesLoadThread(this, quality, orderCode).start();
    }

    /**
     * 加载图片并加入画廊的数据源
     */
    final void addBitmap(int i, String imagePath, int width, int height,
                         String imgname) {
        DisplayMetrics metric = new DisplayMetrics();

        ImageLoader imageLoader = ImageLoader.getInstance();
        Bitmap bm = imageLoader.loadBitmap(imagePath, width, height);

        // A null bitmap skips the image, leaving both lists unchanged so their indices stay
        // matched.
        if (bm != null) {
            imagePaths.add((i + 1) + imgname);
            BitmapDrawable bmp = new BitmapDrawable(BitmapLoader.processBitmap(bm));
            drawables.add(bmp);

        }
    }

    // 更新指示器的状态
    final void updateIndicators() {

        // Rebuilds the row from scratch with one enabled indicator per drawable; no indicator is
        // marked until the gallery next reports a selection.
        indicatorContainer.removeAllViews();
        focusIndicators = new ArrayList<ImageView>();

        for (int i = 0; i < drawables.size(); i++) {

            ImageView iv = new ImageView(this);
            iv.setId(i);
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // 24 x 24 px with 5 px padding on every side leaves a 14 x 14 px area for the icon.
            iv.setLayoutParams(new LinearLayout.LayoutParams(24, 24));
            iv.setPadding(5, 5, 5, 5);
            iv.setImageResource(R.drawable.ic_focus);
            focusIndicators.add(iv);
            indicatorContainer.addView(iv);
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel:
                this.finish();
                break;
            case R.id.trash:
                // Nothing is deleted when imagePaths has no entry at currentPosition, for example
                // when it is empty.
                if (currentPosition >= imagePaths.size()) {
                    break;
                }
                // Path is cacheDir, "/", then the stored name, such as ".../3_a.jpg".
                FileUtil.deleteFile(cacheDir + "/" + imagePaths.get(currentPosition));
                imagePaths.remove(currentPosition);

                ImageAdapter adapter = (ImageAdapter) gallery.getAdapter();
                // The same index is removed here as from imagePaths, keeping the two lists
                // aligned; removal is by int index, not by object.
                drawables.remove(currentPosition);
                adapter.notifyDataSetChanged();
                updateIndicators();

                // With no images left the activity finishes itself rather than showing an empty
                // gallery.
                if (drawables.size() == 0)
                    this.finish();
                break;
            default:
                break;
        }
    }

}
