/*
 * Binds the views of the driving-license data screen to the fields of its fragment and detaches
 * them again. bind() looks up each view by id in source, casts it to the type of the matching
 * target field and stores it there. It also gives every clickable view a debouncing listener that
 * forwards to the single target.onClick(View), which tells the views apart by id. unbind() nulls
 * the same fields, so a target must be bound before its views are used, and after unbind it must
 * not reach them again until it is bound anew.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

/**
 * The bound T may be the fragment or any subclass of it, because only its package-visible view
 * fields and onClick are touched.
 */
public class GetDrivingLicenseDataFragment$$ViewBinder<T extends GetDrivingLicenseDataFragment> implements ViewBinder<T> {
  /**
   * source is the inflated root view; each lookup runs against it in turn, so the first missing id
   * stops binding and leaves the later fields unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error; castView checks the view against the field's declared type and throws with the same
    // kind of message if they differ.
    view = finder.findRequiredView(source, R.id.addInfo, "field 'addInfo'");
    target.addInfo = finder.castView(view, R.id.addInfo, "field 'addInfo'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // The debouncing listener ignores further clicks until the main thread has processed the first
    // one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.get_driving_license_data_ActionBar, "field 'getDrivingLicenseDataActionBar'");
    target.getDrivingLicenseDataActionBar = finder.castView(view, R.id.get_driving_license_data_ActionBar, "field 'getDrivingLicenseDataActionBar'");
    view = finder.findRequiredView(source, R.id.title_Info, "field 'titleInfo'");
    target.titleInfo = finder.castView(view, R.id.title_Info, "field 'titleInfo'");
    view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
    target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");
    view = finder.findRequiredView(source, R.id.space_01, "field 'space01'");
    // The spacer fields are declared as plain View, so the found view is stored without a cast.
    target.space01 = view;
    view = finder.findRequiredView(source, R.id.tv_Vehicle_Identification_Code, "field 'tvVehicleIdentificationCode'");
    target.tvVehicleIdentificationCode = finder.castView(view, R.id.tv_Vehicle_Identification_Code, "field 'tvVehicleIdentificationCode'");
    // This view is both stored in a field and wired to onClick, which is why the lookup
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.Vehicle_Identification_Code, "field 'VehicleIdentificationCode' and method 'onClick'");
    target.VehicleIdentificationCode = finder.castView(view, R.id.Vehicle_Identification_Code, "field 'VehicleIdentificationCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.space_02, "field 'space02'");
    target.space02 = view;
    view = finder.findRequiredView(source, R.id.tv_Engine_Number, "field 'tvEngineNumber'");
    target.tvEngineNumber = finder.castView(view, R.id.tv_Engine_Number, "field 'tvEngineNumber'");
    view = finder.findRequiredView(source, R.id.Engine_Number, "field 'EngineNumber' and method 'onClick'");
    target.EngineNumber = finder.castView(view, R.id.Engine_Number, "field 'EngineNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_Car_Color, "field 'rl_Car_Color'");
    target.rl_Car_Color = finder.castView(view, R.id.rl_Car_Color, "field 'rl_Car_Color'");
    view = finder.findRequiredView(source, R.id.space_03, "field 'space03'");
    target.space03 = view;
    view = finder.findRequiredView(source, R.id.tv_Date_Of_Registration, "field 'tvDateOfRegistration'");
    target.tvDateOfRegistration = finder.castView(view, R.id.tv_Date_Of_Registration, "field 'tvDateOfRegistration'");
    view = finder.findRequiredView(source, R.id.Date_Of_Registration, "field 'DateOfRegistration' and method 'onClick'");
    target.DateOfRegistration = finder.castView(view, R.id.Date_Of_Registration, "field 'DateOfRegistration'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.space_04, "field 'space04'");
    target.space04 = view;
    view = finder.findRequiredView(source, R.id.tv_Date_Of_Ossue, "field 'tvDateOfOssue'");
    target.tvDateOfOssue = finder.castView(view, R.id.tv_Date_Of_Ossue, "field 'tvDateOfOssue'");
    view = finder.findRequiredView(source, R.id.Date_Of_Ossue, "field 'DateOfOssue' and method 'onClick'");
    target.DateOfOssue = finder.castView(view, R.id.Date_Of_Ossue, "field 'DateOfOssue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Car_Type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_Car_Type, "field 'tvCarType'");
    // Each of the four type buttons forwards to the same onClick, where the view id picks the type
    // code.
    view = finder.findRequiredView(source, R.id.radio1, "field 'radio1' and method 'onClick'");
    target.radio1 = finder.castView(view, R.id.radio1, "field 'radio1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.radio2, "field 'radio2' and method 'onClick'");
    target.radio2 = finder.castView(view, R.id.radio2, "field 'radio2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.radio3, "field 'radio3' and method 'onClick'");
    target.radio3 = finder.castView(view, R.id.radio3, "field 'radio3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.radio4, "field 'radio4' and method 'onClick'");
    target.radio4 = finder.castView(view, R.id.radio4, "field 'radio4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The group itself gets no listener; only its buttons report clicks.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.Yes, "field 'Yes' and method 'onClick'");
    target.Yes = finder.castView(view, R.id.Yes, "field 'Yes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view also routes to onClick, where its id starts the permission request rather than
    // changing any form value.
    view = finder.findRequiredView(source, R.id.repeat, "field 'repeat' and method 'onClick'");
    target.repeat = finder.castView(view, R.id.repeat, "field 'repeat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Car_Color, "field 'tv_Car_Color'");
    target.tv_Car_Color = finder.castView(view, R.id.tv_Car_Color, "field 'tv_Car_Color'");
    view = finder.findRequiredView(source, R.id.get_driving_license_data_All, "field 'getDrivingLicenseDataAll'");
    target.getDrivingLicenseDataAll = finder.castView(view, R.id.get_driving_license_data_All, "field 'getDrivingLicenseDataAll'");
    view = finder.findRequiredView(source, R.id.numberbar1, "field 'numberbar1'");
    target.numberbar1 = finder.castView(view, R.id.numberbar1, "field 'numberbar1'");
    view = finder.findRequiredView(source, R.id.LoadingIndicatorView, "field 'LoadingIndicatorView'");
    target.LoadingIndicatorView = finder.castView(view, R.id.LoadingIndicatorView, "field 'LoadingIndicatorView'");
    // The color buttons are split across radioGroup1 and radioGroup2, which are bound below;
    // onClick clears the opposite group on each tap, so only one color stays checked across both.
    view = finder.findRequiredView(source, R.id.car_heise, "field 'carHeise' and method 'onClick'");
    target.carHeise = finder.castView(view, R.id.car_heise, "field 'carHeise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.car_baise, "field 'carBaise' and method 'onClick'");
    target.carBaise = finder.castView(view, R.id.car_baise, "field 'carBaise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.car_yinjse, "field 'carYinjse' and method 'onClick'");
    target.carYinjse = finder.castView(view, R.id.car_yinjse, "field 'carYinjse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.car_hongse, "field 'carHongse' and method 'onClick'");
    target.carHongse = finder.castView(view, R.id.car_hongse, "field 'carHongse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.car_lanse, "field 'carLanse' and method 'onClick'");
    target.carLanse = finder.castView(view, R.id.car_lanse, "field 'carLanse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.car_huise, "field 'carHuise' and method 'onClick'");
    target.carHuise = finder.castView(view, R.id.car_huise, "field 'carHuise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.car_zidingyise, "field 'carZidingyise' and method 'onClick'");
    target.carZidingyise = finder.castView(view, R.id.car_zidingyise, "field 'carZidingyise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two groups are the ones onClick clears when a color in the other group is picked.
    view = finder.findRequiredView(source, R.id.radioGroup1, "field 'radioGroup1'");
    target.radioGroup1 = finder.castView(view, R.id.radioGroup1, "field 'radioGroup1'");
    view = finder.findRequiredView(source, R.id.radioGroup2, "field 'radioGroup2'");
    target.radioGroup2 = finder.castView(view, R.id.radioGroup2, "field 'radioGroup2'");
  }

  /**
   * Nulls every field that bind() set, so the fragment no longer holds the views once its view is
   * torn down.
   */
  @Override public void unbind(final T target) {
    // The fields are cleared in the same order bind() assigned them, one for one.
    target.addInfo = null;
    target.cancel = null;
    target.getDrivingLicenseDataActionBar = null;
    target.titleInfo = null;
    target.imageView1 = null;
    target.space01 = null;
    target.tvVehicleIdentificationCode = null;
    target.VehicleIdentificationCode = null;
    target.space02 = null;
    target.tvEngineNumber = null;
    target.EngineNumber = null;
    target.rl_Car_Color = null;
    target.space03 = null;
    target.tvDateOfRegistration = null;
    target.DateOfRegistration = null;
    target.space04 = null;
    target.tvDateOfOssue = null;
    target.DateOfOssue = null;
    target.tvCarType = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.radioGroup = null;
    target.Yes = null;
    target.repeat = null;
    target.tv_Car_Color = null;
    target.getDrivingLicenseDataAll = null;
    target.numberbar1 = null;
    target.LoadingIndicatorView = null;
    target.carHeise = null;
    target.carBaise = null;
    target.carYinjse = null;
    target.carHongse = null;
    target.carLanse = null;
    target.carHuise = null;
    target.carZidingyise = null;
    target.radioGroup1 = null;
    target.radioGroup2 = null;
  }
}
