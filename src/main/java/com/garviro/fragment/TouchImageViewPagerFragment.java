/*
 * Shows a list of images in a pager, opened at a chosen page, with a cancel control that pops the
 * back stack. createContentView inflates the layout, binds the annotated fields, and then reads
 * the arguments to set up the pager. onDestroyView unbinds the fields again. A helper turns a
 * bean's defect flags into a string of semicolon-terminated labels.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseFragment;
import com.garviro.bean.CarBodyInfoClassificationImageBean;
import com.garviro.widget.ExtendedViewPager;

import java.util.ArrayList;

public class TouchImageViewPagerFragment extends BaseFragment implements View.OnTouchListener {

    private View rootView;
    @Bind(R.id.tv_remarks)
    TextView tvRemarks;
    @Bind(R.id.tv_problem)
    TextView tvProblem;
    @Bind(R.id.tv_direction)
    TextView tvDirection;
    @Bind(R.id.view_pager)
    ExtendedViewPager viewPager;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.touchImage_viewpager_ActionBar)
    RelativeLayout touchImageViewpagerActionBar;
    @Bind(R.id.touchImage_viewpager_All)
    RelativeLayout touchImageViewpagerAll;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root view's own layout parameters are not resolved against the
        // container.
        rootView = inflater.inflate(R.layout.touchimage_viewpager_old, null);
        ButterKnife.bind(this, rootView);
        rootView.setOnTouchListener(this);
        initFragment();
        return rootView;
    }

    private void initFragment() {

        // The pager gets an adapter only when an "imagesPathList" argument exists. Otherwise the
        // view is shown with the pager left unset.
        if (getArguments() != null && getArguments().getStringArrayList("imagesPathList") != null) {

            setupPager(getArguments().getStringArrayList("imagesPathList"), getArguments().getString("CurrentItem"));
        }
    }

    //传递过来好几张图片
    private void setupPager(final ArrayList<String> imageUrls, String currentItem) {
        // Looks up the same id that backs the bound viewPager field.
        ExtendedViewPager vp = (ExtendedViewPager) rootView.findViewById(R.id.view_pager);
        vp.setOnPageChangeListener(new PageChangeListener2(this));
        vp.setAdapter(new ImagePagerAdapter(imageUrls));
        // "CurrentItem" must be a decimal integer string. If it is null or holds other text,
        // parseInt throws NumberFormatException and view creation fails. For example, "2" opens
        // the third image.
        int currentPage = Integer.parseInt(currentItem);
        vp.setCurrentItem(currentPage);
    }

    String buildDefectText(CarBodyInfoClassificationImageBean carBodyInfoClassificationImageBean) {
        // Flags are checked in a fixed order, and each one equal to "1" appends its label followed
        // by ";". With only DQ and XS set, the result is two labels, each ending in ";". With no
        // flags set, the result is "". A null flag throws NullPointerException at equals.
        String defectText = "";
        if (carBodyInfoClassificationImageBean.getAX().equals("1")) {
            defectText += "凹陷" + ";";
        }
        if (carBodyInfoClassificationImageBean.getDQ().equals("1")) {
            defectText += "掉漆" + ";";
        }
        if (carBodyInfoClassificationImageBean.getGH().equals("1")) {
            defectText += "刮痕" + ";";
        }
        if (carBodyInfoClassificationImageBean.getLW().equals("1")) {
            defectText += "裂纹" + ";";
        }
        if (carBodyInfoClassificationImageBean.getPS().equals("1")) {
            defectText += "皮损" + ";";
        }
        if (carBodyInfoClassificationImageBean.getXS().equals("1")) {
            defectText += "锈蚀" + ";";
        }
        return defectText;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the bound fields so they do not outlive the destroyed view.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.cancel)
    public void onClick() {
        getActivity().getSupportFragmentManager().popBackStack();
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int id = view.getId();
        // Returns true, consuming the touch, only when the touched view has the
        // touchImage_viewpager_All id. Any other view gets false, and the event passes on.
        return id == R.id.touchImage_viewpager_All;
    }
}
