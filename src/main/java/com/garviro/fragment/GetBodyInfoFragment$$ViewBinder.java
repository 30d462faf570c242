/*
 * Connects GetBodyInfoFragment's view fields to its inflated layout and wires its click handling.
 * bind looks up each required view by id, casts it to the field's declared type and stores it on
 * the target. For cancel, inspect_camera and Yes it also installs a click listener that forwards
 * to target.onClick, so one switch in the fragment handles all three buttons. unbind clears the
 * same fields, so the fragment holds no view references once its view is gone.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

/**
 * 车身信息
 */
public class GetBodyInfoFragment$$ViewBinder<T extends GetBodyInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated view, with source being the view that createContentView passes to
   * ButterKnife.bind. Every lookup here is required, so a layout missing any of these ids fails
   * binding outright instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only to name the field in the failure message when the id
    // cannot be found or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.addInfo, "field 'addInfo'");
    target.addInfo = finder.castView(view, R.id.addInfo, "field 'addInfo'");
    // The description mentions both the field and onClick because this one view is stored and also
    // gets a click listener.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // The listener is debounced, so a quick double tap on cancel calls onClick once instead of
    // popping the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.get_body_info_ActionBar, "field 'getBodyInfoActionBar'");
    target.getBodyInfoActionBar = finder.castView(view, R.id.get_body_info_ActionBar, "field 'getBodyInfoActionBar'");
    view = finder.findRequiredView(source, R.id.title_Info, "field 'titleInfo'");
    target.titleInfo = finder.castView(view, R.id.title_Info, "field 'titleInfo'");
    view = finder.findRequiredView(source, R.id.inspect_camera, "field 'inspectCamera' and method 'onClick'");
    target.inspectCamera = finder.castView(view, R.id.inspect_camera, "field 'inspectCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_camera, "field 'tvCamera'");
    target.tvCamera = finder.castView(view, R.id.tv_camera, "field 'tvCamera'");
    view = finder.findRequiredView(source, R.id.mmHorizontalScrollView, "field 'mmHorizontalScrollView'");
    target.mmHorizontalScrollView = finder.castView(view, R.id.mmHorizontalScrollView, "field 'mmHorizontalScrollView'");
    view = finder.findRequiredView(source, R.id.HSV_mmHorizontalScrollView, "field 'HSVMmHorizontalScrollView'");
    target.HSVMmHorizontalScrollView = finder.castView(view, R.id.HSV_mmHorizontalScrollView, "field 'HSVMmHorizontalScrollView'");
    view = finder.findRequiredView(source, R.id.car_problem_info1_01, "field 'carProblemInfo101'");
    target.carProblemInfo101 = finder.castView(view, R.id.car_problem_info1_01, "field 'carProblemInfo101'");
    view = finder.findRequiredView(source, R.id.car_problem_info1_02, "field 'carProblemInfo102'");
    target.carProblemInfo102 = finder.castView(view, R.id.car_problem_info1_02, "field 'carProblemInfo102'");
    view = finder.findRequiredView(source, R.id.car_problem_info1_03, "field 'carProblemInfo103'");
    target.carProblemInfo103 = finder.castView(view, R.id.car_problem_info1_03, "field 'carProblemInfo103'");
    view = finder.findRequiredView(source, R.id.car_problem_info1, "field 'carProblemInfo1'");
    target.carProblemInfo1 = finder.castView(view, R.id.car_problem_info1, "field 'carProblemInfo1'");
    view = finder.findRequiredView(source, R.id.car_problem_info1_04, "field 'carProblemInfo104'");
    target.carProblemInfo104 = finder.castView(view, R.id.car_problem_info1_04, "field 'carProblemInfo104'");
    view = finder.findRequiredView(source, R.id.car_problem_info1_05, "field 'carProblemInfo105'");
    target.carProblemInfo105 = finder.castView(view, R.id.car_problem_info1_05, "field 'carProblemInfo105'");
    view = finder.findRequiredView(source, R.id.car_problem_info1_06, "field 'carProblemInfo106'");
    target.carProblemInfo106 = finder.castView(view, R.id.car_problem_info1_06, "field 'carProblemInfo106'");
    view = finder.findRequiredView(source, R.id.car_problem_info2, "field 'carProblemInfo2'");
    target.carProblemInfo2 = finder.castView(view, R.id.car_problem_info2, "field 'carProblemInfo2'");
    // Yes goes through the same debounced forwarding, which keeps a double tap from pushing two
    // equipment screens.
    view = finder.findRequiredView(source, R.id.Yes, "field 'Yes' and method 'onClick'");
    target.Yes = finder.castView(view, R.id.Yes, "field 'Yes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.get_body_info_All, "field 'getBodyInfoAll'");
    target.getBodyInfoAll = finder.castView(view, R.id.get_body_info_All, "field 'getBodyInfoAll'");
  }

  /**
   * Nulls exactly the eighteen fields assigned in bind. The listeners stay on the views
   * themselves, which are dropped along with the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.addInfo = null;
    target.cancel = null;
    target.getBodyInfoActionBar = null;
    target.titleInfo = null;
    target.inspectCamera = null;
    target.tvCamera = null;
    target.mmHorizontalScrollView = null;
    target.HSVMmHorizontalScrollView = null;
    target.carProblemInfo101 = null;
    target.carProblemInfo102 = null;
    target.carProblemInfo103 = null;
    target.carProblemInfo1 = null;
    target.carProblemInfo104 = null;
    target.carProblemInfo105 = null;
    target.carProblemInfo106 = null;
    target.carProblemInfo2 = null;
    target.Yes = null;
    target.getBodyInfoAll = null;
  }
}
