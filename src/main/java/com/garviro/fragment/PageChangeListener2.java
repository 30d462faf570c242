/*
 * Looks up the record for the newly selected photo in a per-user KJDB store, keyed by the photo's
 * path taken from the fragment arguments. It fills the three text views from that record, or
 * clears them when none exists. Only selection is handled.
 */
package com.garviro.fragment;

import android.support.v4.view.ViewPager;

import com.garviro.bean.CarBodyInfoClassificationImageBean;
import com.garviro.ui.MainActivity;

import org.kymjs.kjframe.KJDB;

import java.util.ArrayList;

/**
 * Turning to a body photo shows what was recorded for it (kept by GetBodyShapePhotosFragment under
 * the photo's path): its direction, its defects and the remark.
 */
class PageChangeListener2 implements ViewPager.OnPageChangeListener {
    private final TouchImageViewPagerFragment fragment;

    PageChangeListener2(TouchImageViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Without an activity or arguments there is neither a database context nor a path list, so
        // the change is ignored.
        if (fragment.getActivity() == null || fragment.getArguments() == null) return;
        ArrayList<String> paths = fragment.getArguments().getStringArrayList("imagesPathList");
        // A position past the end of the path list is ignored rather than indexed.
        if (paths == null || position >= paths.size()) return;
        // The database name is prefixed with the user alias, so each user's records stay apart.
        KJDB db = KJDB.create(fragment.getActivity(), MainActivity.userAlias + "CarBodyInfoClassification_imag", false);
        // The photo's path is the record id, so a photo keeps its record only while its path stays
        // the same.
        CarBodyInfoClassificationImageBean bean = db.findById(paths.get(position), CarBodyInfoClassificationImageBean.class);
        // With no record the fields are cleared, so the previous photo's direction, defects and
        // remark do not stay on screen.
        if (bean == null) {
            fragment.tvDirection.setText("");
            fragment.tvProblem.setText("");
            fragment.tvRemarks.setText("");
            return;
        }
        fragment.tvDirection.setText(bean.getDirection());
        // The fragment builds the defect text from the record.
        fragment.tvProblem.setText(fragment.buildDefectText(bean));
        fragment.tvRemarks.setText(bean.getRemarks());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
