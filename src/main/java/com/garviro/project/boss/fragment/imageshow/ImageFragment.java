/*
 * Shows a full-screen, swipeable gallery of the images named in a serialized ImageBean, with a row
 * of dots marking the current page. Each time the fragment resumes, loadArguments reads the bean
 * and showImages rebuilds the dots, installs a page listener and sets a new ImagePagerAdapter. The
 * adapter builds one TouchImageView per page and hands its path to ImageLoader as a network load.
 * The currentPosition field is shared between showImages and the page listener so that the
 * previously checked dot can be cleared. The close button pops the fragment, with repeated taps
 * throttled.
 */
package com.garviro.project.boss.fragment.imageshow;

import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.imageload.LoadImageBean;
import com.garviro.FragmentImageBinding;
import com.garviro.R;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.widget.IamgeView.ExtendedViewPager;
import com.garviro.project_base_config.widget.IamgeView.TouchImage.ImageBean;
import com.garviro.project_base_config.widget.IamgeView.TouchImage.TouchImageView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class ImageFragment extends BaseFragment implements View.OnTouchListener {

    /**
     * Set in createContentView; every other method reaches its views through it, so they must run
     * only after the view exists.
     */
    private FragmentImageBinding binding;
    /**
     * Index of the dot currently drawn as checked; the page listener reads it to uncheck the old
     * dot before storing the new position.
     */
    private int currentPosition;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_image,parent,false);
        // Consumes clicks so they don't fall through to the views below
        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        bindThrottledClick();
        binding.getRoot().setOnTouchListener(this);
        return binding.getRoot();
    }

    /**
     * throttleFirst passes the first click and drops the rest for one second, so a quick double
     * tap on close calls popBack once.
     */
    private void bindThrottledClick(){
        RxView.clicks(binding.closeImage)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid ->
                        popBack()
                );
    }

    @Override
    public void onResume() {
        // Arguments are reapplied on every resume, so coming back to this fragment rebuilds the
        // pager and returns to the bean's starting item, not the page last viewed.
        loadArguments();
        super.onResume();

    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void loadArguments() {
        if (getArguments() != null) {
            ImageBean imageBean = (ImageBean) getArguments().getSerializable("ImageBean");
            if (imageBean != null) {
                showImages(imageBean);
            }
        }
    }

    private void showImages(ImageBean imageBean) {
        // Clearing first keeps the dot count equal to the image count when a later resume runs
        // this again; without it each resume would append another full set.
        binding.pointLayout.removeAllViews();
        final List<View> views = new ArrayList<>();
        final int currentItem = imageBean.getCurrentItem();
        currentPosition = currentItem;
        // One dot per path, stored in views by index so page n maps to views.get(n); currentItem
        // must therefore be a valid index into the path list.
        for (int i = 0; i < imageBean.getImagesPathList().size(); i++) {
            View pointParent = View.inflate(mainActivity, R.layout.item_bottom_point, null);
            views.add(pointParent);
            binding.pointLayout.addView(pointParent);
        }

        // The options object only carries the pager's current pixel size to the adapter, which
        // uses it as each page's layout width and height; nothing is decoded with it.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        final ExtendedViewPager pager = binding.viewPager;
        options.outWidth = pager.getWidth();
        options.outHeight = pager.getHeight();

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Unchecks the dot at the old currentPosition before overwriting it, e.g. swiping from
            // page 0 to page 1 turns dot 0 unchecked and dot 1 checked.
            @Override
            public void onPageSelected(int position) {
                ((ImageView) views.get(currentPosition).findViewById(R.id.imagePoint)).setImageResource(R.drawable.ic_bottom_point_unchecked);
                currentPosition = position;
                ((ImageView) views.get(currentPosition).findViewById(R.id.imagePoint)).setImageResource(R.drawable.ic_bottom_point_checked);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pager.setAdapter(new ImagePagerAdapter(imageBean, options));
        // Called after setAdapter because ViewPager ignores setCurrentItem while it has no
        // adapter.
        pager.setCurrentItem(currentItem);
        ((ImageView) views.get(currentItem).findViewById(R.id.imagePoint)).setImageResource(R.drawable.ic_bottom_point_checked);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true for a view with this id consumes the touch so it does not reach views
        // beneath the fragment; any other view returns false and handles touches as usual.
        if (view.getId() == R.id.touchImage_viewpager_All) {
            return true;
        }
        return false;
    }

    /**
     * Builds pages on demand: instantiateItem creates a fresh view per position, destroyItem
     * removes it, and isViewFromObject works by identity because the page view itself is the key
     * object.
     */
    static class ImagePagerAdapter extends PagerAdapter {
        private final BitmapFactory.Options options;
        ImageBean imageBean;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View pageView = createPageView(container, position);
            return pageView;
        }

        public ImagePagerAdapter(ImageBean imageBean, BitmapFactory.Options options) {
            this.options = options;
            this.imageBean = imageBean;
        }

        @Override
        public int getCount() {
            return imageBean.getImagesPathList().size();
        }

        /**
         * The view is added to the container at the options size before the load starts, so the
         * loader fills a view that is already attached. The path is reported with that size
         * through EventReporter, and the load is requested from the network.
         */
        public View createPageView(ViewGroup container, int position) {
            TouchImageView pageView = new TouchImageView(container.getContext());
            container.addView(pageView, options.outWidth, options.outHeight);
            if (imageBean.getImagesPathList() != null && imageBean.getImagesPathList().size() > 0) {
                EventReporter.report("TouchImageViewPagerFragment", imageBean.getImagesPathList().get(position) +
                        " wid:" + options.outWidth + " height：" + options.outHeight);
                ImageLoader.getInstance().loadImage(new LoadImageBean().setImageName(imageBean.getImagesPathList().get(position))
                        .setImageView(pageView).setFromNet(true));
            }
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
