/*
 * Stand-in for hongyang's AutoLayout AutoUtils (not served). Scales a size given in design pixels to
 * screen pixels by screen width / design width (height likewise). The design size is read, as the
 * library does, from the application meta-data "design_width" / "design_height"; without them the
 * scale is 1:1.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class AutoUtils {

    private static final String KEY_DESIGN_WIDTH = "design_width";
    private static final String KEY_DESIGN_HEIGHT = "design_height";

    private static int designWidth = -1;
    private static int designHeight = -1;
    private static final Set<View> SCALED = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    /** Reads the design size from the manifest; call once with the application context. */
    public static void init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidth = meta.getInt(KEY_DESIGN_WIDTH, -1);
                designHeight = meta.getInt(KEY_DESIGN_HEIGHT, -1);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            designWidth = -1;
            designHeight = -1;
        }
    }

    public static int getPercentWidthSize(int val) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        if (designWidth <= 0) {
            return val;
        }
        return (int) ((long) val * dm.widthPixels / designWidth);
    }

    public static int getPercentHeightSize(int val) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        if (designHeight <= 0) {
            return val;
        }
        return (int) ((long) val * dm.heightPixels / designHeight);
    }

    /** Scales the view's set sizes, margins and padding from design pixels, once per view. */
    public static void auto(View view) {
        if (view == null || !SCALED.add(view)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) {
                lp.width = getPercentWidthSize(lp.width);
            }
            if (lp.height > 0) {
                lp.height = getPercentHeightSize(lp.height);
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.leftMargin = getPercentWidthSize(mlp.leftMargin);
                mlp.rightMargin = getPercentWidthSize(mlp.rightMargin);
                mlp.topMargin = getPercentHeightSize(mlp.topMargin);
                mlp.bottomMargin = getPercentHeightSize(mlp.bottomMargin);
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentHeightSize(view.getPaddingTop()),
                getPercentWidthSize(view.getPaddingRight()), getPercentHeightSize(view.getPaddingBottom()));
    }
}
