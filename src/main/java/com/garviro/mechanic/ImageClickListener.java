/*
 * Probes the cache directory for an order's photo files, keeps the ones that exist, and opens
 * PictureShowMainActivity with their absolute paths under "imgPath".
 */
package com.garviro.mechanic;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A tapped inspection photo: all of the order's photos open in the picture viewer. */
class ImageClickListener implements View.OnClickListener {
    private final QualityInspectionFragment fragment;

    ImageClickListener(QualityInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        List<String> paths = new ArrayList<String>();
        // Slots run from 1 to 8, and each file name is the slot number followed by orderCode. For
        // example, orderCode "A12" checks 1A12 through 8A12. A deleted slot just leaves a gap, so
        // the array can be shorter than eight or empty.
        for (int i = 1; i <= 8; i++) {
            File f = new File(fragment.imageCacheDir, i + fragment.orderCode);
            if (f.exists()) paths.add(f.getAbsolutePath());
        }
        Intent intent = new Intent(fragment.getActivity(), com.garviro.carousel.PictureShowMainActivity.class);
        intent.putExtra("imgPath", paths.toArray(new String[0]));
        fragment.startActivity(intent);
    }
}
