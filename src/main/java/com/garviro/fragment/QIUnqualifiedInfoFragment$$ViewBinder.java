/*
 * Binds QIUnqualifiedInfoFragment's ten annotated view fields for ButterKnife and routes clicks on
 * cancel, inspectCamera and finish to the target's onClick, which switches on the view id. bind
 * needs an inflated layout containing every listed id; unbind clears the fields.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class QIUnqualifiedInfoFragment$$ViewBinder<T extends QIUnqualifiedInfoFragment> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description if an id is missing, and castView casts to
   * the declared type of each field, e.g. LinearLayout for mmHorizontalScrollView. The shared
   * local view means each listener is attached before the next lookup replaces it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.addInfo, "field 'addInfo'");
    target.addInfo = finder.castView(view, R.id.addInfo, "field 'addInfo'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // Debouncing drops a click arriving before the main thread has finished handling the previous
    // one, so a double tap on the camera icon starts one capture.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.get_body_info_ActionBar, "field 'getBodyInfoActionBar'");
    target.getBodyInfoActionBar = finder.castView(view, R.id.get_body_info_ActionBar, "field 'getBodyInfoActionBar'");
    view = finder.findRequiredView(source, R.id.inspect_camera, "field 'inspectCamera' and method 'onClick'");
    target.inspectCamera = finder.castView(view, R.id.inspect_camera, "field 'inspectCamera'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_camera, "field 'tvCamera'");
    target.tvCamera = finder.castView(view, R.id.tv_camera, "field 'tvCamera'");
    view = finder.findRequiredView(source, R.id.mmHorizontalScrollView, "field 'mmHorizontalScrollView'");
    target.mmHorizontalScrollView = finder.castView(view, R.id.mmHorizontalScrollView, "field 'mmHorizontalScrollView'");
    view = finder.findRequiredView(source, R.id.HSV_mmHorizontalScrollView, "field 'HSVMmHorizontalScrollView'");
    target.HSVMmHorizontalScrollView = finder.castView(view, R.id.HSV_mmHorizontalScrollView, "field 'HSVMmHorizontalScrollView'");
    view = finder.findRequiredView(source, R.id.edt_info, "field 'edtInfo'");
    target.edtInfo = finder.castView(view, R.id.edt_info, "field 'edtInfo'");
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.All, "field 'All'");
    target.All = finder.castView(view, R.id.All, "field 'All'");
  }

  /**
   * Only the field references are cleared; listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.addInfo = null;
    target.cancel = null;
    target.getBodyInfoActionBar = null;
    target.inspectCamera = null;
    target.tvCamera = null;
    target.mmHorizontalScrollView = null;
    target.HSVMmHorizontalScrollView = null;
    target.edtInfo = null;
    target.finish = null;
    target.All = null;
  }
}
