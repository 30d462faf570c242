/*
 * Shows a full-screen pager of images described by a serialized TouchImageBean, optionally with a
 * panel giving description, remarks and direction text for the visible image. The bean's
 * isVisibilityInfo flag together with its integer image type decides which list supplies the
 * pages: with info, types 1 to 3 each use their own describe list; without info, types 4 and 5 use
 * NameBean names and other types use the plain path list. On each resume loadArguments reads the
 * bean, and showPager installs a scroll listener that refills the text panel and then sets a
 * TouchImagePagerAdapter that applies the same type rules to count and load the pages. Text for
 * the panel is built by joining non-blank flag strings with commas. The back view pops the
 * fragment.
 */
package com.garviro.project.boss.fragment.imageshow;

import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.imageload.LoadImageBean;
import com.garviro.R;
import com.garviro.TouchImageViewPagerBinding;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoClassificationImageBean;
import com.garviro.project.boss.bean.otherbean.CarBodyInfoTyreImageBean;
import com.garviro.project.boss.bean.otherbean.CommitOrderDecorationBean;
import com.garviro.project.workman.bean.c.NameBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.widget.IamgeView.ExtendedViewPager;
import com.garviro.project_base_config.widget.IamgeView.TouchImage.TouchImageBean;
import com.garviro.project_base_config.widget.IamgeView.TouchImage.TouchImageView;

public class TouchImageViewPagerFragment extends BaseFragment implements View.OnTouchListener {

    /**
     * Set in createContentView and read by showPager and the scroll listener, so those run only
     * after the view exists.
     */
    private TouchImageViewPagerBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.touchimage_viewpager, parent, false);
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                popBack();
            }
        });
        binding.getRoot().setOnTouchListener(this);
        return binding.getRoot();

    }

    @Override
    public void onResume() {
        // Arguments are reapplied on every resume, which replaces the adapter and jumps back to
        // the bean's starting item.
        loadArguments();
        super.onResume();
    }


    @Override
    public Object getEventTag() {
        return this;
    }

    private void loadArguments() {
        if (getArguments() != null) {
            TouchImageBean imageBean = (TouchImageBean) getArguments().getSerializable("TouchImageBean");
            if (imageBean != null) {
                    showPager(imageBean);
            }
        }
    }


    private void showPager(TouchImageBean imageBean) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        final ExtendedViewPager pager = binding.viewPager;
        // The options object only carries the pager's current pixel size to the adapter, where it
        // becomes each page's layout width and height.
        options.outWidth = pager.getWidth();
        options.outHeight = pager.getHeight();

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Runs on every scroll callback rather than on selection, so the panel tracks
                    // the page at index position, the leftmost visible page while dragging, and is
                    // rewritten many times during one swipe.
                    if (imageBean.isVisibilityInfo()) {
                        // Each type reads its own list at the same index the adapter pages by, so
                        // each list must be at least as long as the adapter's count for that type.
                        if (imageBean.getImageType() == 1) {
                            CarBodyInfoClassificationImageBean.ImagesBean imagesBean = imageBean.getImagesDescribeInfo().get(position);
                            binding.describeText.setText("车身描述：" + buildDescribeText(imagesBean.getDescribe()));
                            binding.remarksText.setText("车身备注：" + imagesBean.getDescribe().getRemarks());
                            binding.directionText.setText("车身方位：" + imagesBean.getDescribe().getDirection());
                        } else if (imageBean.getImageType() == 2) {
                            CarBodyInfoTyreImageBean.ImagesBeanX imagesBeanX = imageBean.getImagesDescribeInfoTyre().get(position);
                            binding.describeText.setText("车身描述：" + buildTyreDescribeText(imagesBeanX.getDescribe()));
                            binding.remarksText.setText("车身备注：" + imagesBeanX.getDescribe().getRemarks());
                            binding.directionText.setText("车身方位：" + imagesBeanX.getDescribe().getDirection());
                        } else if (imageBean.getImageType() == 3) {
                            CommitOrderDecorationBean.InteriorCheckBean.ImagesBean imagesBean = imageBean.getImagesInteriorInfoTyre().get(position);
                            binding.describeText.setText("车身描述：" + buildInteriorDescribeText(imagesBean.getDescribe()));
                            binding.remarksText.setText("车身备注：" + imagesBean.getDescribe().getRemarks());
                            binding.directionText.setText("车身方位：" + imagesBean.getDescribe().getDirection());
                        }
                        // The panel becomes visible whenever info is on; a type outside 1 to 3
                        // sets no new text, so the panel keeps whatever it showed before.
                        binding.infoLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Without info the panel is hidden and only the image is shown.
                        binding.infoLayout.setVisibility(View.GONE);
                        if (imageBean.getImageType() == 4) {
                            NameBean n = imageBean.getImagesWkTyre().get(position);
                        }
                    }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter is set before setCurrentItem because ViewPager ignores a current item while
        // it has no adapter.
        pager.setAdapter(new TouchImagePagerAdapter(imageBean, options));
        pager.setCurrentItem(imageBean.getCurrentItem());

    }

    /**
     * Each raw flag value is first reported through EventReporter, then the non-blank ones are
     * joined in a fixed order; e.g. AX "x", DQ "", GH "y" gives "x,y," and then "x,y".
     */
    private String buildDescribeText(CarBodyInfoClassificationImageBean.ImagesBean.DescribeBean describeBean) {
        EventReporter.report("AX", describeBean.getAX() + "");
        EventReporter.report("DQ ", describeBean.getDQ() + "");
        EventReporter.report("HH ", describeBean.getGH() + "");
        EventReporter.report("LH ", describeBean.getLW() + "");
        EventReporter.report("PS ", describeBean.getPS() + "");
        EventReporter.report("XS ", describeBean.getXS() + "");
        String text = formatPart(describeBean.getAX()) +
                formatPart(describeBean.getDQ()) +
                formatPart(describeBean.getGH()) +
                formatPart(describeBean.getLW()) +
                formatPart(describeBean.getPS()) +
                formatPart(describeBean.getXS());
        // Any non-empty result ends with the comma formatPart appends, and each part is at least
        // one character plus that comma, so dropping the last character removes exactly that
        // comma.
        if (!TextUtils.isEmpty(text) && text.length() >= 2) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    /**
     * Same joining rule as buildDescribeText over the three tyre flags, e.g. damage "a", rip " ",
     * aging "b" gives "a,b".
     */
    private String buildTyreDescribeText(CarBodyInfoTyreImageBean.ImagesBeanX.DescribeBeanX describeBeanX) {
        String text = formatPart(describeBeanX.getTyre_damage()) +
                formatPart(describeBeanX.getTyre_rip()) +
                        formatPart(describeBeanX.getTyre_aging());
        if (!TextUtils.isEmpty(text) && text.length() >= 2) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    /**
     * Same joining rule over the five interior flags; all blank gives an empty string.
     */
    private String buildInteriorDescribeText(CommitOrderDecorationBean.InteriorCheckBean.ImagesBean.DescribeBean describeBean) {
        String text = formatPart(describeBean.getIn_torn()) +
                formatPart(describeBean.getIn_dirty()) +
                formatPart(describeBean.getIn_loss()) +
                formatPart(describeBean.getIn_abrasion()) +
                formatPart(describeBean.getIn_damage());
        if (!TextUtils.isEmpty(text) && text.length() >= 2) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    /**
     * Blank input, empty or only whitespace once trimmed, yields an empty string; otherwise the
     * untrimmed value plus a comma, so " a" becomes " a,". The argument must not be null because
     * toString is called on it.
     */
    private String formatPart(String s) {
        return TextUtils.isEmpty(s.toString().trim()) ? "" : s.equals("") ? "" : s + ",";

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true for a view with this id consumes the touch so it does not pass to views
        // beneath; other views return false.
        if (view.getId() == R.id.touchImage_viewpager_All) {
            return true;
        }
        return false;
    }

    /**
     * Pages are created per position and removed in destroyItem; the page view itself is the key
     * object, which is why isViewFromObject compares by identity.
     */
    static class TouchImagePagerAdapter extends PagerAdapter {
        private final BitmapFactory.Options options;
        TouchImageBean bean;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View pageView = createPageView(container, position);
            return pageView;
        }

        public TouchImagePagerAdapter(TouchImageBean imageBean, BitmapFactory.Options options) {
            this.options = options;
            this.bean = imageBean;
        }

        @Override
        public int getCount() {
            // Follows the same branch order as createPageView and the scroll listener: with info,
            // types 1 to 3 count their own list and any other type counts the type 1 list; without
            // info, types 4 and 5 count the NameBean list and the rest count the path list.
            if (bean.isVisibilityInfo()) {
                if (bean.getImageType() == 1) {
                    return bean.getImagesDescribeInfo().size();
                } else if (bean.getImageType() == 2) {
                    return bean.getImagesDescribeInfoTyre().size();
                } else if (bean.getImageType() == 3) {
                    return bean.getImagesInteriorInfoTyre().size();
                } else {
                    return bean.getImagesDescribeInfo().size();
                }
            } else {
                if (bean.getImageType() == 4) {
                    return bean.getImagesWkTyre().size();
                } else if (bean.getImageType() == 5) {
                    return bean.getImagesWkTyre().size();
                } else {
                    return bean.getImagesPathList().size();
                }
            }
        }

        public View createPageView(ViewGroup container, int position) {
            TouchImageView pageView = new TouchImageView(container.getContext());
            // Added to the container at the options size before any load starts, so the loader
            // fills an attached view.
            container.addView(pageView, options.outWidth, options.outHeight);
            // With info on, a type outside 1 to 3 matches no branch, so its page stays an empty
            // TouchImageView.
            if (bean.isVisibilityInfo()) {
                if (bean.getImageType() == 1) {
                    ImageLoader.getInstance().loadImage(new LoadImageBean()
                            .setImageName(bean.getImagesDescribeInfo().get(position).getImages())
                            .setImageView(pageView).setFromNet(true).setCacheFile(bean.getImageCacheFile()));
                } else if (bean.getImageType() == 2) {
                    ImageLoader.getInstance().loadImage(new LoadImageBean()
                            .setImageName(bean.getImagesDescribeInfoTyre().get(position).getImages())
                            .setImageView(pageView).setFromNet(true).setCacheFile(bean.getImageCacheFile()));
                } else if (bean.getImageType() == 3) {
                    ImageLoader.getInstance().loadImage(new LoadImageBean()
                            .setImageName(bean.getImagesInteriorInfoTyre().get(position).getImages())
                            .setImageView(pageView).setFromNet(true).setCacheFile(bean.getImageCacheFile()));
                }

            } else {
                if (bean.getImageType() == 4) {
                    // Types 4 and 5 load the same way, using the NameBean name as the image name
                    // together with the bean's cache file.
                    ImageLoader.getInstance().loadImage(new LoadImageBean()
                            .setImageName(bean.getImagesWkTyre().get(position).getName())
                            .setImageView(pageView).setFromNet(true).setCacheFile(bean.getImageCacheFile()));
                } else if (bean.getImageType() == 5) {
                    ImageLoader.getInstance().loadImage(new LoadImageBean()
                            .setImageName(bean.getImagesWkTyre().get(position).getName())
                            .setImageView(pageView).setFromNet(true).setCacheFile(bean.getImageCacheFile()));
                } else {
                    // Only this branch checks its list for null, and only it reports the path and
                    // page size through EventReporter before loading.
                    if (bean.getImagesPathList() != null) {
                        EventReporter.report("TouchImageViewPagerFragment", bean.getImagesPathList().get(position) +
                                " wid:" + options.outWidth + " height：" + options.outHeight);
                        ImageLoader.getInstance().loadImage(new LoadImageBean().setImageName(bean.getImagesPathList().get(position))
                                .setImageView(pageView).setFromNet(true).setCacheFile(bean.getImageCacheFile()));
                    }
                }
            }
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view here pairs with the addView in createPageView, so a page dropped
            // by the pager leaves no child behind in the container.
            container.removeView((View) object);

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
