/*
 * Keeps typed references to every identified view of one large screen layout and drives the rebind
 * cycle for it, though no values are bound into those views. Construction runs in a fixed order:
 * mapBindings fills a 56-slot array from sViewsWithIds, each field takes its slot through a cast,
 * the root's tag is swapped for this binding, and invalidateAll() requests the first rebind.
 * mDirtyFlags is the only mutable state. invalidateAll() and executeBindings() write it and
 * hasPendingBindings() reads it, always while holding this object's monitor. The static bind()
 * wraps an existing root only after checking its layout tag.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class FragmentBirthdayBinding extends android.databinding.ViewDataBinding {
    /**
     * Starts with every bit set, so hasPendingBindings() reports a rebind pending from construction until executeBindings() first
     * clears the flags.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageCall;

    @NonNull
    public final ImageView imageFire;

    @NonNull
    public final ImageView imageHeavy;

    @NonNull
    public final ImageView imageLevel;

    @NonNull
    public final ImageView imageUrgent;

    /**
     * line and lineH1 to lineH7 are plain View references, and their slots don't follow the H
     * numbers. For example, lineH6 is slot 41 while lineH3 is slot 49, so look them up by field
     * name, not by order.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View lineH1;

    @NonNull
    public final View lineH2;

    @NonNull
    public final View lineH3;

    @NonNull
    public final View lineH4;

    @NonNull
    public final View lineH5;

    @NonNull
    public final View lineH6;

    @NonNull
    public final View lineH7;

    @NonNull
    public final LinearLayout llLookMore;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * refresh is read from slot 7 as a SwipeRefreshLayout and scrollView from slot 8 as a
     * ScrollView. The layout must declare views of those classes, or subclasses, at those ids, or
     * the constructor's casts fail.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RelativeLayout rlBaseInfo;

    @NonNull
    public final RelativeLayout rlDays;

    @NonNull
    public final RelativeLayout rlResultInfo;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlTopInfo;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvArriveCount;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvCarModel;

    @NonNull
    public final TextView tvCarPlate;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvDays2;

    @NonNull
    public final TextView tvDueDate;

    @NonNull
    public final TextView tvHeadName;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvLableAmount;

    @NonNull
    public final TextView tvLableArriveCount;

    @NonNull
    public final TextView tvLableBase;

    @NonNull
    public final TextView tvLableBirthday;

    @NonNull
    public final TextView tvLableCarModel;

    @NonNull
    public final TextView tvLableCarPlate;

    @NonNull
    public final TextView tvLableCustomerName;

    @NonNull
    public final TextView tvLableCustomerLevel;

    @NonNull
    public final TextView tvLableDay;

    @NonNull
    public final TextView tvLableDueDate;

    @NonNull
    public final TextView tvLableHead;

    @NonNull
    public final TextView tvLableResult;

    @NonNull
    public final TextView tvLableSex;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvMatterName;

    @NonNull
    public final TextView tvReaminTime;

    @NonNull
    public final TextView tvRemaind;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this screen.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each id to the slot where mapBindings stores the matching view. Slots run from 1 to 55
     * without gaps, and slot 0 is left for the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers given here are the indexes the constructor reads back. Changing a number
        // here without changing the matching bindings index makes a field pick up the wrong view.
        sViewsWithIds.put(com.garviro.R.id.rlTitle, 1);
        sViewsWithIds.put(com.garviro.R.id.imageBack, 2);
        sViewsWithIds.put(com.garviro.R.id.tvTitle, 3);
        sViewsWithIds.put(com.garviro.R.id.tvReaminTime, 4);
        sViewsWithIds.put(com.garviro.R.id.line, 5);
        sViewsWithIds.put(com.garviro.R.id.tvRemaind, 6);
        sViewsWithIds.put(com.garviro.R.id.refresh, 7);
        sViewsWithIds.put(com.garviro.R.id.scrollView, 8);
        sViewsWithIds.put(com.garviro.R.id.rlTopInfo, 9);
        sViewsWithIds.put(com.garviro.R.id.tvMatterName, 10);
        sViewsWithIds.put(com.garviro.R.id.imageUrgent, 11);
        sViewsWithIds.put(com.garviro.R.id.imageHeavy, 12);
        sViewsWithIds.put(com.garviro.R.id.tvStatus, 13);
        sViewsWithIds.put(com.garviro.R.id.tvLableHead, 14);
        sViewsWithIds.put(com.garviro.R.id.tvHeadName, 15);
        sViewsWithIds.put(com.garviro.R.id.imageCall, 16);
        sViewsWithIds.put(com.garviro.R.id.tvLableDueDate, 17);
        sViewsWithIds.put(com.garviro.R.id.tvDueDate, 18);
        sViewsWithIds.put(com.garviro.R.id.tvLableDay, 19);
        sViewsWithIds.put(com.garviro.R.id.rlDays, 20);
        sViewsWithIds.put(com.garviro.R.id.imageFire, 21);
        sViewsWithIds.put(com.garviro.R.id.tvDays, 22);
        sViewsWithIds.put(com.garviro.R.id.tvDays2, 23);
        sViewsWithIds.put(com.garviro.R.id.tvLeft, 24);
        sViewsWithIds.put(com.garviro.R.id.lineH1, 25);
        sViewsWithIds.put(com.garviro.R.id.tvLableBirthday, 26);
        sViewsWithIds.put(com.garviro.R.id.tvBirthday, 27);
        sViewsWithIds.put(com.garviro.R.id.tvLableCustomerName, 28);
        sViewsWithIds.put(com.garviro.R.id.tvCustomerName, 29);
        sViewsWithIds.put(com.garviro.R.id.tvLableCustomerLevel, 30);
        sViewsWithIds.put(com.garviro.R.id.imageLevel, 31);
        sViewsWithIds.put(com.garviro.R.id.tvLableSex, 32);
        sViewsWithIds.put(com.garviro.R.id.tvSex, 33);
        sViewsWithIds.put(com.garviro.R.id.tvLableArriveCount, 34);
        sViewsWithIds.put(com.garviro.R.id.tvArriveCount, 35);
        sViewsWithIds.put(com.garviro.R.id.tvLableAmount, 36);
        sViewsWithIds.put(com.garviro.R.id.tvAmount, 37);
        sViewsWithIds.put(com.garviro.R.id.lineH2, 38);
        sViewsWithIds.put(com.garviro.R.id.rlResultInfo, 39);
        sViewsWithIds.put(com.garviro.R.id.tvLableResult, 40);
        sViewsWithIds.put(com.garviro.R.id.lineH6, 41);
        sViewsWithIds.put(com.garviro.R.id.recyclerView, 42);
        sViewsWithIds.put(com.garviro.R.id.llLookMore, 43);
        sViewsWithIds.put(com.garviro.R.id.imageArrow, 44);
        sViewsWithIds.put(com.garviro.R.id.tvHistory, 45);
        sViewsWithIds.put(com.garviro.R.id.lineH7, 46);
        sViewsWithIds.put(com.garviro.R.id.rlBaseInfo, 47);
        sViewsWithIds.put(com.garviro.R.id.tvLableBase, 48);
        sViewsWithIds.put(com.garviro.R.id.lineH3, 49);
        sViewsWithIds.put(com.garviro.R.id.tvLableCarModel, 50);
        sViewsWithIds.put(com.garviro.R.id.tvCarModel, 51);
        sViewsWithIds.put(com.garviro.R.id.lineH4, 52);
        sViewsWithIds.put(com.garviro.R.id.tvLableCarPlate, 53);
        sViewsWithIds.put(com.garviro.R.id.tvCarPlate, 54);
        sViewsWithIds.put(com.garviro.R.id.lineH5, 55);
    }

    public FragmentBirthdayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 56 slots cover indexes 0 through 55. The count must stay above the highest slot in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds);
        // Each cast must match the class of the view at that slot. A mismatch, for example a
        // TextView id moved onto an ImageView, throws ClassCastException here during construction.
        this.imageArrow = (ImageView) bindings[44];
        this.imageBack = (ImageView) bindings[2];
        this.imageCall = (ImageView) bindings[16];
        this.imageFire = (ImageView) bindings[21];
        this.imageHeavy = (ImageView) bindings[12];
        this.imageLevel = (ImageView) bindings[31];
        this.imageUrgent = (ImageView) bindings[11];
        this.line = (View) bindings[5];
        this.lineH1 = (View) bindings[25];
        this.lineH2 = (View) bindings[38];
        this.lineH3 = (View) bindings[49];
        this.lineH4 = (View) bindings[52];
        this.lineH5 = (View) bindings[55];
        this.lineH6 = (View) bindings[41];
        this.lineH7 = (View) bindings[46];
        this.llLookMore = (LinearLayout) bindings[43];
        // mboundView0 is private and is used only to clear the root's tag. It comes from slot 0,
        // the root, not from an entry in sViewsWithIds.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[42];
        this.refresh = (SwipeRefreshLayout) bindings[7];
        this.rlBaseInfo = (RelativeLayout) bindings[47];
        this.rlDays = (RelativeLayout) bindings[20];
        this.rlResultInfo = (RelativeLayout) bindings[39];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlTopInfo = (RelativeLayout) bindings[9];
        this.scrollView = (ScrollView) bindings[8];
        this.tvAmount = (TextView) bindings[37];
        this.tvArriveCount = (TextView) bindings[35];
        this.tvBirthday = (TextView) bindings[27];
        this.tvCarModel = (TextView) bindings[51];
        this.tvCarPlate = (TextView) bindings[54];
        this.tvCustomerName = (TextView) bindings[29];
        this.tvDays = (TextView) bindings[22];
        this.tvDays2 = (TextView) bindings[23];
        this.tvDueDate = (TextView) bindings[18];
        this.tvHeadName = (TextView) bindings[15];
        this.tvHistory = (TextView) bindings[45];
        this.tvLableAmount = (TextView) bindings[36];
        this.tvLableArriveCount = (TextView) bindings[34];
        this.tvLableBase = (TextView) bindings[48];
        this.tvLableBirthday = (TextView) bindings[26];
        this.tvLableCarModel = (TextView) bindings[50];
        this.tvLableCarPlate = (TextView) bindings[53];
        this.tvLableCustomerName = (TextView) bindings[28];
        this.tvLableCustomerLevel = (TextView) bindings[30];
        this.tvLableDay = (TextView) bindings[19];
        this.tvLableDueDate = (TextView) bindings[17];
        this.tvLableHead = (TextView) bindings[14];
        this.tvLableResult = (TextView) bindings[40];
        this.tvLableSex = (TextView) bindings[32];
        this.tvLeft = (TextView) bindings[24];
        this.tvMatterName = (TextView) bindings[10];
        this.tvReaminTime = (TextView) bindings[4];
        this.tvRemaind = (TextView) bindings[6];
        this.tvSex = (TextView) bindings[33];
        this.tvStatus = (TextView) bindings[13];
        this.tvTitle = (TextView) bindings[3];
        // Runs after the root's string tag is cleared, so the root holds this binding in place of
        // the layout marker.
        setRootTag(root);
        // rebind variables
        invalidateAll();
    }


    /**
     * Callers can force a fresh rebind through this method. Because nothing is bound, the only
     * visible effect is that hasPendingBindings() returns true until executeBindings() runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; any nonzero value makes hasPendingBindings() return true until executeBindings() resets it.
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the monitor is released before the rebind
        // is requested.
        requestRebind();
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        // Takes the same monitor as invalidateAll() and executeBindings(), so it sees their latest write to
        // mDirtyFlags.
        synchronized (this) {
            // Any nonzero value counts, including the initial -1 that holds until the
            // constructor's invalidateAll() replaces it with 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Checks that view is the root of this layout before wrapping it. bindingComponent may be null
     * and is passed to the constructor unchanged.
     */
    @NonNull
    public static FragmentBirthdayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // The expected tag is the layout name followed by a _0 suffix. A root carrying any other
        // tag fails here, and that tag appears in the exception message.
        if (!"layout/fragment_birthday_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentBirthdayBinding(bindingComponent, view);
    }

    // Clears the dirty flags; this layout has no bound variables.
    @Override
    protected void executeBindings() {
        // The flags are read and reset in one locked step. A concurrent invalidateAll() either
        // lands before the reset or sets the flags again afterward and requests another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variableId, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding registers no observable fields and so no
        // change can request a rebind.
        return false;
    }
}
