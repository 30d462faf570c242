package com.garviro.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Fills a strip with the photos (dir/<slot><name>, slots 1..maxImages) and videos
 * (dir/<slot><name>MP4.mp4, 1..maxVideos) taken so far. Each row (imageLayout / videoLayout) holds a
 * RelativeLayout with the picture first and a delete button second; delete removes the file and the
 * row. The callback hears each picture as its row is shown (onLoad, extra: "path" and "type",
 * "img"/"video"), a long press on it (onLongClick) and a click on it (onItemClick, with the path and type).
 */
public class ImageListLoader {

    public interface Callback {
        void onLoad(View topView, JSONObject extra);

        void onLongClick(View topView);

        default void onItemClick(String path, String type) {
        }
    }

    /** A callback that hears only clicks (see Callback.onItemClick). */
    public interface ItemClickCallback extends Callback {
        @Override
        default void onLoad(View topView, JSONObject extra) {
        }

        @Override
        default void onLongClick(View topView) {
        }

        @Override
        void onItemClick(String path, String type);
    }

    public static void load(Context context, ViewGroup container, int imageLayout, File dir, String name, int maxImages,
                            int videoLayout, int maxVideos, ItemClickCallback callback) {
        load(context, container, imageLayout, dir, name, maxImages, videoLayout, maxVideos, (Callback) callback);
    }

    public static void load(Context context, final ViewGroup container, int imageLayout, File dir, String name, int maxImages,
                            int videoLayout, int maxVideos, Callback callback) {
        for (int i = 1; i <= maxImages; i++) {
            File f = new File(dir, i + name);
            if (f.exists()) addRow(context, container, imageLayout, f, "img", callback);
        }
        for (int i = 1; i <= maxVideos; i++) {
            File f = new File(dir, i + name + "MP4.mp4");
            if (f.exists()) addRow(context, container, videoLayout, f, "video", callback);
        }
    }

    private static void addRow(Context context, final ViewGroup container, int layout, final File file, final String type,
                               final Callback callback) {
        final ViewGroup row = (ViewGroup) LayoutInflater.from(context).inflate(layout, container, false);
        ViewGroup cell = (ViewGroup) row.getChildAt(0);
        View picture = cell.getChildAt(0);
        View delete = cell.getChildAt(1);
        Bitmap bitmap = "video".equals(type) ? VideoThumbUtil.getThumbnail(file.getAbsolutePath())
                : BitmapLoader.loadFromFile(file.getAbsolutePath(), picture instanceof ImageView ? (ImageView) picture : null);
        if (bitmap == null) {
            file.delete();
            return;
        }
        if (picture instanceof ImageView && !"video".equals(type)) ((ImageView) picture).setImageBitmap(bitmap);
        else picture.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(file.getAbsolutePath(), type);
            }
        });
        picture.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                callback.onLongClick(v);
                return true;
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                file.delete();
                container.removeView(row);
            }
        });
        container.addView(row);
        JSONObject extra = new JSONObject();
        try {
            extra.put("path", file.getAbsolutePath()).put("type", type);
        } catch (JSONException ignored) {
        }
        callback.onLoad(picture, extra);
    }
}
