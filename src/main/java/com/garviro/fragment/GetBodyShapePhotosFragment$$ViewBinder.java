/*
 * Looks up each annotated view of a GetBodyShapePhotosFragment in a source view, stores it in the
 * fragment's matching field, and routes clicks on the eight clickable views to the fragment's
 * single onClick method. ButterKnife.bind(this, view) in the fragment's createView runs bind, and
 * ButterKnife.unbind(this) in onDestroyView runs unbind, so the fields hold views only between
 * those two calls. Every lookup is required, so a layout missing any of these ids fails at bind
 * time instead of leaving a null field.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

/**
 * The type bound keeps target typed as the fragment or a subclass, so its fields can be written
 * directly; those fields have no access modifier, which is why this class must sit in the same
 * package.
 */
public class GetBodyShapePhotosFragment$$ViewBinder<T extends GetBodyShapePhotosFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Finder abstracts where views come from, and source is the inflated root passed from
     * createView. The description strings only serve the error message raised when a required view
     * is missing or has the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One local is reused for every lookup. castView checks the view against the field type
        // before casting, so a layout element of the wrong widget class fails here with the field
        // named.
        view = finder.findRequiredView(source, R.id.addInfo, "field 'addInfo'");
        target.addInfo = (TextView) finder.castView(view, R.id.addInfo, "field 'addInfo'");
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = (TextView) finder.castView(view, R.id.cancel, "field 'cancel'");
        // The debouncing listener drops a click while a re-enable posted after an earlier click,
        // from any such listener, is still pending, so a fast double tap reaches onClick once. The
        // listener is attached to the view, not the field, so it stays on the view after unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.get_body_shape_photos_ActionBar, "field 'getBodyShapePhotosActionBar'");
        target.getBodyShapePhotosActionBar = (RelativeLayout) finder.castView(view, R.id.get_body_shape_photos_ActionBar, "field 'getBodyShapePhotosActionBar'");
        view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onClick'");
        target.imageView1 = (ImageView) finder.castView(view, R.id.imageView1, "field 'imageView1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.space_01, "field 'space01'");
        // No cast is needed because the field is declared as a plain View.
        target.space01 = view;
        view = finder.findRequiredView(source, R.id.radio1, "field 'radio1' and method 'onClick'");
        target.radio1 = (RadioButton) finder.castView(view, R.id.radio1, "field 'radio1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radio2, "field 'radio2' and method 'onClick'");
        target.radio2 = (RadioButton) finder.castView(view, R.id.radio2, "field 'radio2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radio3, "field 'radio3' and method 'onClick'");
        target.radio3 = (RadioButton) finder.castView(view, R.id.radio3, "field 'radio3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radio4, "field 'radio4' and method 'onClick'");
        target.radio4 = (RadioButton) finder.castView(view, R.id.radio4, "field 'radio4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radio5, "field 'radio5' and method 'onClick'");
        target.radio5 = (RadioButton) finder.castView(view, R.id.radio5, "field 'radio5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.relativeLayout2, "field 'relativeLayout2'");
        target.relativeLayout2 = (LinearLayout) finder.castView(view, R.id.relativeLayout2, "field 'relativeLayout2'");
        view = finder.findRequiredView(source, R.id.grid_main, "field 'gridMain'");
        target.gridMain = (GridView) finder.castView(view, R.id.grid_main, "field 'gridMain'");
        view = finder.findRequiredView(source, R.id.get_body_shape_photos_All, "field 'getBodyShapePhotosAll'");
        target.getBodyShapePhotosAll = (RelativeLayout) finder.castView(view, R.id.get_body_shape_photos_All, "field 'getBodyShapePhotosAll'");
        view = finder.findRequiredView(source, R.id.space_02, "field 'space02'");
        target.space02 = view;
        view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
        target.tvRemarks = (TextView) finder.castView(view, R.id.tv_remarks, "field 'tvRemarks'");
        // Yes starts the save, so debouncing here keeps a quick double tap from running the save
        // twice.
        view = finder.findRequiredView(source, R.id.Yes, "field 'Yes' and method 'onClick'");
        target.Yes = (Button) finder.castView(view, R.id.Yes, "field 'Yes'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears every field that bind set, in the same order, so the fragment keeps no references to
     * views after its view is destroyed; the click listeners set in bind are not removed.
     */
    @Override public void unbind(T target) {
        target.addInfo = null;
        target.cancel = null;
        target.getBodyShapePhotosActionBar = null;
        target.imageView1 = null;
        target.space01 = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radio3 = null;
        target.radio4 = null;
        target.radio5 = null;
        target.relativeLayout2 = null;
        target.gridMain = null;
        target.getBodyShapePhotosAll = null;
        target.space02 = null;
        target.tvRemarks = null;
        target.Yes = null;
    }
}
