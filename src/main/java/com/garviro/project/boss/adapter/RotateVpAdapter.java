/*
 * Pages banner images in a ViewPager that keeps paging forward. getCount reports
 * Integer.MAX_VALUE, and each page position wraps onto the banner list by remainder. Each page
 * inflates item_vp and loads its image through ImageLoader. A tap asks the owning
 * StudyHomeFragment to open either a live session or a video for that banner index.
 */
package com.garviro.project.boss.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lixiang.imageload.ImageLoader;
import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.BannerBean;
import com.garviro.project.boss.fragment.studycenter.StudyHomeFragment;

import java.util.List;

public class RotateVpAdapter extends PagerAdapter {
    private TextView titleView;
    private Context context;
    private List<BannerBean.DataBean> banners;
    private LayoutInflater inflater;
    private StudyHomeFragment fragment;

    public RotateVpAdapter(List<BannerBean.DataBean> banners, Context context, StudyHomeFragment fragment,TextView titleView) {
        this.banners = banners;
        this.context = context;
        this.titleView = titleView;
        this.fragment = fragment;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Endless paging; an empty list has no pages
        if (banners == null || banners.isEmpty()) {
            return 0;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position is reduced modulo the list size; for example, with 3 banners page 7 shows
        // banner 1. An empty list gives a count of 0, so no page is requested and the modulo by
        // zero is not reached.
        final int index = position % banners.size();
        View view = inflater.inflate(R.layout.item_vp, container,false);
        ImageView imageView = (ImageView) view.findViewById(R.id.item_iv);
        ImageLoader.getInstance().loadImage(banners.get(index).getImage_url(),imageView,true);

        // The inflated page is both added to the container and returned as the key object. This
        // lets isViewFromObject match by identity and destroyItem remove it with a cast.
        container.addView(view);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an is_live value of exactly "1" opens the live view. Any other value,
                // including null, opens the video.
                if ("1".equals(banners.get(index).getIs_live())){
                    fragment.openBannerLive(index);
                }else {
                    fragment.openBannerVideo(index);
                }

            }

        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
