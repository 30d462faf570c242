/*
 * Connects a QualityControlInformationFragment to its inflated layout. bind looks up each required
 * view by id in the source and casts it into the matching field of the target. Four of those views
 * get a debounced click listener that forwards to the target's single onClick method. unbind later
 * clears every field that bind set, so bind must run before the fields are used and unbind after
 * the view is torn down.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class QualityControlInformationFragment$$ViewBinder<T extends QualityControlInformationFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the same find-then-cast pair for each of the seventeen fields. The shared local view
   * always holds the view just found, so each setOnClickListener call right after a cast attaches
   * to that same view.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when the id is absent from the source. The quoted text
    // names the field, and for clickable views also the method, so the failure message says which
    // binding broke.
    view = finder.findRequiredView(source, R.id.quality_control_information, "field 'qualityControlInformation'");
    // castView converts the found view to the field's declared type, here TextView, so the field's
    // type and the layout element must agree or this cast fails.
    target.qualityControlInformation = finder.castView(view, R.id.quality_control_information, "field 'qualityControlInformation'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // DebouncingOnClickListener drops any click that arrives before it re-enables itself on the
    // next pass of the main thread's message loop, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Each listener passes the clicked view, which lets onClick choose its action by the
          // view's id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'");
    target.managementTitle = finder.castView(view, R.id.managementTitle, "field 'managementTitle'");
    view = finder.findRequiredView(source, R.id.img_brand_icon, "field 'imgBrandIcon'");
    target.imgBrandIcon = finder.castView(view, R.id.img_brand_icon, "field 'imgBrandIcon'");
    view = finder.findRequiredView(source, R.id.tv_carBrand, "field 'tvCarBrand'");
    target.tvCarBrand = finder.castView(view, R.id.tv_carBrand, "field 'tvCarBrand'");
    view = finder.findRequiredView(source, R.id.tv_carNumber, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tv_carNumber, "field 'tvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_append_project, "field 'tvAppendProject'");
    target.tvAppendProject = finder.castView(view, R.id.tv_append_project, "field 'tvAppendProject'");
    view = finder.findRequiredView(source, R.id.ll_append_project_container, "field 'llAppendProjectContainer'");
    target.llAppendProjectContainer = finder.castView(view, R.id.ll_append_project_container, "field 'llAppendProjectContainer'");
    view = finder.findRequiredView(source, R.id.tv_exist_project, "field 'tvExistProject'");
    target.tvExistProject = finder.castView(view, R.id.tv_exist_project, "field 'tvExistProject'");
    view = finder.findRequiredView(source, R.id.ll_project_container, "field 'llProjectContainer'");
    target.llProjectContainer = finder.castView(view, R.id.ll_project_container, "field 'llProjectContainer'");
    // btnConfirm is bound as a Button and, like cancel, wired to onClick.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Quality_Control_Information_All, "field 'QualityControlInformationAll'");
    target.QualityControlInformationAll = finder.castView(view, R.id.Quality_Control_Information_All, "field 'QualityControlInformationAll'");
    view = finder.findRequiredView(source, R.id.InfoTitle, "field 'InfoTitle'");
    target.InfoTitle = finder.castView(view, R.id.InfoTitle, "field 'InfoTitle'");
    // closeConstructionItem is an ImageView, yet it still becomes clickable through this listener.
    view = finder.findRequiredView(source, R.id.closeConstructionItem, "field 'closeConstructionItem' and method 'onClick'");
    target.closeConstructionItem = finder.castView(view, R.id.closeConstructionItem, "field 'closeConstructionItem'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Customer_ActionBar_Select_Item, "field 'CustomerActionBarSelectItem'");
    target.CustomerActionBarSelectItem = finder.castView(view, R.id.Customer_ActionBar_Select_Item, "field 'CustomerActionBarSelectItem'");
    view = finder.findRequiredView(source, R.id.rl_InfoTitle, "field 'rlInfoTitle'");
    target.rlInfoTitle = finder.castView(view, R.id.rl_InfoTitle, "field 'rlInfoTitle'");
    // This fourth listener also routes to onClick, which tells the views apart by id.
    view = finder.findRequiredView(source, R.id.Customer_ActionBar_Select, "field 'CustomerActionBarSelect' and method 'onClick'");
    target.CustomerActionBarSelect = finder.castView(view, R.id.Customer_ActionBar_Select, "field 'CustomerActionBarSelect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls all seventeen fields that bind assigned. The listeners stay attached to the views
   * themselves, but no field of the target references those views after this.
   */
  @Override public void unbind(T target) {
    target.qualityControlInformation = null;
    target.cancel = null;
    target.managementTitle = null;
    target.imgBrandIcon = null;
    target.tvCarBrand = null;
    target.tvCarNumber = null;
    target.tvAppendProject = null;
    target.llAppendProjectContainer = null;
    target.tvExistProject = null;
    target.llProjectContainer = null;
    target.btnConfirm = null;
    target.QualityControlInformationAll = null;
    target.InfoTitle = null;
    target.closeConstructionItem = null;
    target.CustomerActionBarSelectItem = null;
    target.rlInfoTitle = null;
    target.CustomerActionBarSelect = null;
  }
}
