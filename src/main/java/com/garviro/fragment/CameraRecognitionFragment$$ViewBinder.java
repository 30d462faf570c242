/*
 * Connects CameraRecognitionFragment's four view fields to its inflated layout and sends clicks on
 * chepaisaomiao and erweimasaomiao to the fragment's onClick. bind looks up each id with
 * findRequiredView, which fails with the quoted field description if the layout lacks that id, and
 * castView converts the found view to the field's declared type. unbind clears the same four
 * fields, and the fragment reaches it through ButterKnife.unbind in onDestroyView.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class CameraRecognitionFragment$$ViewBinder<T extends CameraRecognitionFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chepaisaomiao, "field 'chepaisaomiao' and method 'onClick'");
    target.chepaisaomiao = finder.castView(view, R.id.chepaisaomiao, "field 'chepaisaomiao'");
    // DebouncingOnClickListener drops rapid repeat clicks before handing the view to onClick,
    // which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = view;
    view = finder.findRequiredView(source, R.id.erweimasaomiao, "field 'erweimasaomiao' and method 'onClick'");
    target.erweimasaomiao = finder.castView(view, R.id.erweimasaomiao, "field 'erweimasaomiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.allView, "field 'allView'");
    target.allView = finder.castView(view, R.id.allView, "field 'allView'");
  }

  @Override
  public void unbind(T target) {
    target.chepaisaomiao = null;
    target.space = null;
    target.erweimasaomiao = null;
    target.allView = null;
  }
}
