/*
 * Gives typed, final fields for the root and the thirteen id-carrying views of the fragment_home
 * layout. These include a drawer, a navigation view, a web view, five radio buttons and a content
 * frame. mapBindings fills a 14-slot array in the order set by the static table, and the
 * constructor casts each slot into a field. No variables or observable fields exist, so the dirty
 * flag is the only state. It starts nonzero, is set by invalidateAll and is cleared by
 * executeBindings.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

public class FragmentHomeBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run 1 to 13 in this table, and each one is the array index the constructor
        // reads for that view. Slot 0 is kept for the root.
        sViewsWithIds.put(R.id.drawerLayout, 1);
        sViewsWithIds.put(R.id.rlContent, 2);
        sViewsWithIds.put(R.id.realcontentHome, 3);
        sViewsWithIds.put(R.id.rgBottom, 4);
        sViewsWithIds.put(R.id.rbBoard, 5);
        sViewsWithIds.put(R.id.rbData, 6);
        sViewsWithIds.put(R.id.rbStudy, 7);
        sViewsWithIds.put(R.id.rbFind, 8);
        sViewsWithIds.put(R.id.rbUser, 9);
        sViewsWithIds.put(R.id.navView, 10);
        sViewsWithIds.put(R.id.rlMainDialog, 11);
        sViewsWithIds.put(R.id.ivMainDiaLog, 12);
        sViewsWithIds.put(R.id.WebView, 13);
    }
    // views
    @NonNull
    public final WebView webView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView mainDialogImage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final RadioButton boardRadio;
    @NonNull
    public final RadioButton dataRadio;
    @NonNull
    public final RadioButton rbFind;
    @NonNull
    public final RadioButton rbStudy;
    @NonNull
    public final RadioButton userRadio;
    @NonNull
    public final FrameLayout contentHome;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout maskLayer;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange never has a localFieldId to handle.
        super(bindingComponent, view, 0);
        // The size 14 is the highest slot, 13, plus one.
        final Object[] bindings = mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds);
        // Each cast must match the view type declared in the layout, or a ClassCastException is
        // thrown here during construction.
        this.webView = (WebView) bindings[13];
        this.drawerLayout = (DrawerLayout) bindings[1];
        this.mainDialogImage = (ImageView) bindings[12];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root entry's tag is done after mapBindings has read the tags. Callers get
        // the root from getRoot(), since this field is private.
        this.rootLayout.setTag(null);
        this.navigationView = (NavigationView) bindings[10];
        this.boardRadio = (RadioButton) bindings[5];
        this.dataRadio = (RadioButton) bindings[6];
        // rbFind reads slot 8 and rbStudy reads slot 7, matching R.id.rbFind and R.id.rbStudy in
        // the static table.
        this.rbFind = (RadioButton) bindings[8];
        this.rbStudy = (RadioButton) bindings[7];
        this.userRadio = (RadioButton) bindings[9];
        this.contentHome = (FrameLayout) bindings[3];
        this.radioGroup = (RadioGroup) bindings[4];
        this.contentLayout = (RelativeLayout) bindings[2];
        this.maskLayer = (RelativeLayout) bindings[11];
        setRootTag(view);
        // Sets the flags to 1 after every field is assigned, so hasPendingBindings() reports pending work.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction onward, because the field starts at -1L and invalidateAll
            // stores 1. It turns false only after executeBindings stores 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a concurrent invalidateAll is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout is rejected here, before any
        // casting.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every variable id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
