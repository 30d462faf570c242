/*
 * Receives ImageListLoader's callbacks for the repair screen. Load and long-click events are
 * ignored, and an item click is routed by its type string.
 */
package com.garviro.mechanic;

import android.content.Intent;
import android.view.View;

import com.garviro.bean.PlayVideoBean;
import com.garviro.util.ImageListLoader;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/** A tapped photo opens large in the picture viewer; a tapped video is played. */
class ImageListCallback implements ImageListLoader.Callback {
    private final MaintenanceOfConstructionFragment fragment;

    ImageListCallback(MaintenanceOfConstructionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoad(View topView, JSONObject extra) {
    }

    @Override
    public void onLongClick(View topView) {
    }

    @Override
    public void onItemClick(String path, String type) {
        // Only the exact type "video" is played, by posting a PlayVideoBean on EventBus for a
        // subscriber to handle. Every other type, including null, is opened as a picture.
        if ("video".equals(type)) {
            EventBus.getDefault().post(new PlayVideoBean(path));
        } else {
            Intent intent = new Intent(fragment.getActivity(), com.garviro.carousel.PictureShowMainActivity.class);
            // The viewer gets a one-element array, so only the tapped picture is shown.
            intent.putExtra("imgPath", new String[]{path});
            fragment.startActivity(intent);
        }
    }
}
