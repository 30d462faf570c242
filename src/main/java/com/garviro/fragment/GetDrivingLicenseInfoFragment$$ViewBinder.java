/*
 * Connects a GetDrivingLicenseInfoFragment to its layout. bind finds each of nine views by id,
 * casts it to its field's type and stores it, and unbind sets the same nine fields back to null.
 * No click listeners are set here, because the fragment wires its own clicks through RxView.
 */
package com.garviro.fragment;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.garviro.R;

public class GetDrivingLicenseInfoFragment$$ViewBinder<T extends GetDrivingLicenseInfoFragment> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.createNewCar = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.createNewCar, "field 'createNewCar'"), R.id.createNewCar, "field 'createNewCar'");
        target.cancel = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'");
        target.getDrivingLicenseInfoActionBar = (android.widget.RelativeLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.get_driving_license_info_ActionBar, "field 'getDrivingLicenseInfoActionBar'"), R.id.get_driving_license_info_ActionBar, "field 'getDrivingLicenseInfoActionBar'");
        target.titleInfo = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.title_Info, "field 'titleInfo'"), R.id.title_Info, "field 'titleInfo'");
        target.tagInfo = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tagInfo, "field 'tagInfo'"), R.id.tagInfo, "field 'tagInfo'");
        target.imageView1 = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'"), R.id.imageView1, "field 'imageView1'");
        target.ScanDrivingLicense = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ScanDrivingLicense, "field 'ScanDrivingLicense'"), R.id.ScanDrivingLicense, "field 'ScanDrivingLicense'");
        target.Manual = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.Manual, "field 'Manual'"), R.id.Manual, "field 'Manual'");
        target.getDrivingLicenseInfoAll = (android.widget.RelativeLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.get_driving_license_info_All, "field 'getDrivingLicenseInfoAll'"), R.id.get_driving_license_info_All, "field 'getDrivingLicenseInfoAll'");
    }

    @Override
    public void unbind(T target) {
        target.createNewCar = null;
        target.cancel = null;
        target.getDrivingLicenseInfoActionBar = null;
        target.titleInfo = null;
        target.tagInfo = null;
        target.imageView1 = null;
        target.ScanDrivingLicense = null;
        target.Manual = null;
        target.getDrivingLicenseInfoAll = null;
    }
}
