/*
 * Supplies MyHorizontalScrollView with one square ImageView thumbnail per path. The count follows
 * the size of the path list.
 */
package com.garviro.carousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garviro.util.BitmapLoader;

import java.util.List;

/** Thumbnails of the pictures at the given paths. */
class HorizontalScrollViewAdapter {
    private final Context context;
    private final List<String> paths;

    HorizontalScrollViewAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    int getCount() {
        return paths.size();
    }

    View getView(int position, View convertView, ViewGroup parent) {
        // A new view is built on every call; convertView and parent are not used.
        ImageView iv = new ImageView(context);
        // Converts 80 dp to pixels. For example, at density 2.0 this gives 160 px; the cast drops
        // any fraction.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        iv.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setPadding(4, 4, 4, 4);
        iv.setImageBitmap(BitmapLoader.loadFromFile(paths.get(position), iv));
        return iv;
    }
}
