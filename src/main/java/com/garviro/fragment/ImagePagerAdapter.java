/*
 * Supplies ViewPager pages over a list of image paths. Each page is created only when the pager
 * asks for it: it is decoded against the screen size and added full-size to the container. The
 * page is removed again when the pager drops it, and the view itself serves as the page key.
 */
package com.garviro.fragment;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.image.ImageLoader;
import com.garviro.project_base_config.widget.IamgeView.TouchImage.TouchImageView;

import java.util.ArrayList;

/** The body photos, one zoomable picture per page, decoded from their files. */
class ImagePagerAdapter extends PagerAdapter {
    /**
     * getCount reads this list each time, so it must not change size without notifyDataSetChanged.
     */
    private final ArrayList<String> imageUrls;

    ImagePagerAdapter(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TouchImageView imageView = new TouchImageView(container.getContext());
        // The display's pixel size is passed to loadBitmap as the target dimensions for decoding.
        int width = container.getResources().getDisplayMetrics().widthPixels;
        int height = container.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = ImageLoader.getInstance().loadBitmap(imageUrls.get(position), width, height);
        // A failed decode leaves an empty zoomable page instead of throwing, so the page count
        // stays equal to the list size.
        if (bitmap != null) imageView.setImageBitmap(bitmap);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because the key is the view itself, reference equality is the whole test.
        return view == object;
    }
}
