/*
 * Scans photo slots 1 to 8 in the fragment's photo directory and keeps those whose file exists and
 * is non-empty. Each one gets an 80 dp square thumbnail in the horizontal strip. A click on a
 * thumbnail pushes a full-screen pager fragment onto the back stack, with the whole path list and
 * that thumbnail's position.
 */
package com.garviro.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garviro.R;
import com.garviro.image.ImageLoader;
import com.garviro.util.CredentialEncoder;

import java.io.File;
import java.util.ArrayList;

/**
 * Rebuilds the strip of body photos (slots 1..8 that have a file): one thumbnail each; tapping one
 * opens the photos full screen at that photo.
 */
class ResetPhotosRunnable implements Runnable {
    private final GetBodyInfoFragment fragment;

    ResetPhotosRunnable(GetBodyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null || fragment.photoDir == null) return;
        final ArrayList<String> paths = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            // File names come from CredentialEncoder applied to the slot number plus a fixed
            // suffix, so they must match the names the photos were saved under.
            File photo = new File(fragment.photoDir, CredentialEncoder.encode(i + "CarProblem_Img"));
            if (photo.exists() && photo.length() > 0) paths.add(photo.getAbsolutePath());
        }
        // This is 80 dp in pixels. For example, a density of 2.0 gives 160 px, with a 20 px gap to
        // the right of each thumbnail.
        int size = (int) (80 * fragment.getResources().getDisplayMetrics().density);
        // Positions count only the photos that exist, so if slot 3 is empty, slot 4's photo gets
        // index 2.
        for (int i = 0; i < paths.size(); i++) {
            ImageView thumb = new ImageView(fragment.getActivity());
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Bitmap bitmap = ImageLoader.getInstance().loadBitmap(paths.get(i), size, size);
            if (bitmap != null) thumb.setImageBitmap(bitmap);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size / 8;
            // Copied to a final local so each click handler opens at its own index. The paths and
            // the index go in as the pager's arguments, the index as text.
            final int index = i;
            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TouchImageViewPagerFragment pager = new TouchImageViewPagerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imagesPathList", paths);
                    bundle.putString("CurrentItem", "" + index);
                    pager.setArguments(bundle);
                    FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
                    transaction.add(R.id.realcontent_parent, pager);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
            fragment.mmHorizontalScrollView.addView(thumb, params);
        }
    }
}
