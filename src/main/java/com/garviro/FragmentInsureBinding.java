/*
 * Holds typed references to the 48 identified views of the layout whose root is tagged
 * layout/fragment_insure_0, plus that root in slot 0, all found in one walk of the view tree. The
 * static block maps each view id to a slot, and the constructor asks mapBindings for a 49-slot
 * array, casts each slot into a final field, then marks the binding dirty. One long of dirty flags
 * is the only mutable state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock. No variables or observed fields are
 * declared, so a rebind changes no view.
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

public class FragmentInsureBinding extends android.databinding.ViewDataBinding {
    
    /**
     * There are no included layouts, so mapBindings places views only by the root tag and the id
     * table below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block when the class loads, before any constructor reads it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivArrow;
    public final ImageView back;
    public final ImageView callButton;
    public final ImageView urgentTag;
    public final ImageView heavyTag;
    public final ImageView ivInsurance;
    public final ImageView urgentIcon;
    public final View pressTimeDivider;
    public final View lineH1;
    public final View lineH2;
    public final View lineH3;
    public final View lineH4;
    public final View lineH5;
    public final View lineH6;
    public final View lineH7;
    public final LinearLayout showHistoryLayout;
    /**
     * Guarded by synchronized(this). While it is nonzero, hasPendingBindings() returns true, and executeBindings() resets it to
     * zero.
     */
    private long mDirtyFlags;
    /**
     * The layout root in slot 0; unlike the other views it is kept private.
     */
    private final RelativeLayout mboundView0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RelativeLayout rlBaseInfo;
    public final RelativeLayout pressLayout;
    public final RelativeLayout historyLayout;
    public final RelativeLayout rlTitle;
    public final RelativeLayout rlTopInfo;
    public final ScrollView scrollView;
    public final TextView tvCarInfo;
    public final TextView tvCarNumber;
    public final TextView tvRemainUrgent;
    public final TextView tvRemain;
    public final TextView tvEndTime;
    public final TextView tvPersonName;
    public final TextView tvShowHistory;
    public final TextView tvInsuranceFee;
    public final TextView tvInsuranceCompany;
    public final TextView tvLableBase;
    public final TextView tvLableCarModel;
    public final TextView tvLableCarPlate;
    public final TextView tvUnit;
    public final TextView tvLableDueDate;
    public final TextView tvLableHead;
    public final TextView tvLableInsure;
    public final TextView tvLableInsureAmount;
    public final TextView tvLableResult;
    public final TextView unitLabel;
    public final TextView tvTaskName;
    public final TextView tvPressTime;
    public final TextView tvPress;
    public final TextView tvStatus;
    public final TextView tvTitle;
    
    /**
     * Wraps a root that is already inflated; bind() checks the root's tag before calling this.
     */
    public FragmentInsureBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // -1 sets every flag bit while the fields below are still unassigned; invalidateAll at the
        // end narrows the value to 0x1.
        this.mDirtyFlags = -1;
        // 49 slots: slot 0 for the root and slots 1 to 48 from sViewsWithIds. A view missing from
        // the layout leaves its slot null, and the cast then stores null without failing.
        Object[] views = mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds);
        // Field names often differ from layout ids, so trace a field through its slot: ivArrow
        // reads slot 37, which the table gives to R.id.imageArrow, and back reads slot 2, given to
        // R.id.imageBack.
        this.ivArrow = (ImageView) views[37];
        this.back = (ImageView) views[2];
        this.callButton = (ImageView) views[16];
        this.urgentTag = (ImageView) views[21];
        this.heavyTag = (ImageView) views[12];
        this.ivInsurance = (ImageView) views[28];
        this.urgentIcon = (ImageView) views[11];
        this.pressTimeDivider = (View) views[5];
        this.lineH1 = (View) views[25];
        this.lineH2 = (View) views[31];
        this.lineH3 = (View) views[42];
        this.lineH4 = (View) views[45];
        this.lineH5 = (View) views[48];
        this.lineH6 = (View) views[34];
        this.lineH7 = (View) views[39];
        this.showHistoryLayout = (LinearLayout) views[36];
        this.mboundView0 = (RelativeLayout) views[0];
        // The root's layout tag is cleared once mapping is done, so a later bind() on the same
        // root sees a null tag and throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) views[35];
        // swipeRefreshLayout comes from R.id.refresh (slot 7) and pressLayout from R.id.rlDays
        // (slot 20); a renamed id in the layout has to be matched in the static table, where the
        // slot is assigned.
        this.swipeRefreshLayout = (SwipeRefreshLayout) views[7];
        this.rlBaseInfo = (RelativeLayout) views[40];
        this.pressLayout = (RelativeLayout) views[20];
        this.historyLayout = (RelativeLayout) views[32];
        this.rlTitle = (RelativeLayout) views[1];
        this.rlTopInfo = (RelativeLayout) views[9];
        this.scrollView = (ScrollView) views[8];
        this.tvCarInfo = (TextView) views[44];
        this.tvCarNumber = (TextView) views[47];
        this.tvRemainUrgent = (TextView) views[22];
        this.tvRemain = (TextView) views[23];
        this.tvEndTime = (TextView) views[18];
        this.tvPersonName = (TextView) views[15];
        this.tvShowHistory = (TextView) views[38];
        this.tvInsuranceFee = (TextView) views[30];
        this.tvInsuranceCompany = (TextView) views[27];
        this.tvLableBase = (TextView) views[41];
        this.tvLableCarModel = (TextView) views[43];
        this.tvLableCarPlate = (TextView) views[46];
        this.tvUnit = (TextView) views[19];
        this.tvLableDueDate = (TextView) views[17];
        this.tvLableHead = (TextView) views[14];
        this.tvLableInsure = (TextView) views[26];
        this.tvLableInsureAmount = (TextView) views[29];
        this.tvLableResult = (TextView) views[33];
        this.unitLabel = (TextView) views[24];
        this.tvTaskName = (TextView) views[10];
        // tvPressTime is the view with id R.id.tvReaminTime (slot 4), while tvPress is
        // R.id.tvRemaind (slot 6).
        this.tvPressTime = (TextView) views[4];
        this.tvPress = (TextView) views[6];
        this.tvStatus = (TextView) views[13];
        this.tvTitle = (TextView) views[3];
        // Stores this binding on the root so the binding can later be looked up from that view.
        setRootTag(root);
        // Runs last, so every field above is assigned before requestRebind() is reached.
        invalidateAll();
    }
    
    /**
     * The flag is written inside the lock, but requestRebind, which schedules executeBindings, is
     * called after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Locks on the same object that invalidateAll and executeBindings write under, so a flag
        // set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Takes and zeroes the flags in one locked step, so an invalidateAll racing with it either
     * lands before the snapshot or leaves 0x1 for the next pass. No variables exist, so the
     * snapshot drives no view update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Wraps view only if its tag names this layout. Any other tag throws; a view with no tag, for
     * example, fails with the message view tag isn't correct on view:null.
     */
    @NonNull
    public static FragmentInsureBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_insure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInsureBinding(bindingComponent, view);
    }
    static {
        // View id -> index in the bound views array.
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 48 with none skipped or repeated; the 49 passed to mapBindings must
        // stay above the highest slot listed.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvReaminTime, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tvRemaind, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.rlTopInfo, 9);
        sViewsWithIds.put(R.id.tvMatterName, 10);
        sViewsWithIds.put(R.id.imageUrgent, 11);
        sViewsWithIds.put(R.id.imageHeavy, 12);
        sViewsWithIds.put(R.id.tvStatus, 13);
        sViewsWithIds.put(R.id.tvLableHead, 14);
        sViewsWithIds.put(R.id.tvHeadName, 15);
        sViewsWithIds.put(R.id.imageCall, 16);
        sViewsWithIds.put(R.id.tvLableDueDate, 17);
        sViewsWithIds.put(R.id.tvDueDate, 18);
        sViewsWithIds.put(R.id.tvLableDay, 19);
        sViewsWithIds.put(R.id.rlDays, 20);
        sViewsWithIds.put(R.id.imageFire, 21);
        sViewsWithIds.put(R.id.tvDays, 22);
        sViewsWithIds.put(R.id.tvDays2, 23);
        sViewsWithIds.put(R.id.tvLeft, 24);
        sViewsWithIds.put(R.id.lineH1, 25);
        sViewsWithIds.put(R.id.tvLableInsure, 26);
        sViewsWithIds.put(R.id.tvInsureName, 27);
        sViewsWithIds.put(R.id.imageInsure, 28);
        sViewsWithIds.put(R.id.tvLableInsureAmount, 29);
        sViewsWithIds.put(R.id.tvInsureAmount, 30);
        sViewsWithIds.put(R.id.lineH2, 31);
        sViewsWithIds.put(R.id.rlResultInfo, 32);
        sViewsWithIds.put(R.id.tvLableResult, 33);
        sViewsWithIds.put(R.id.lineH6, 34);
        sViewsWithIds.put(R.id.recyclerView, 35);
        sViewsWithIds.put(R.id.llLookMore, 36);
        sViewsWithIds.put(R.id.imageArrow, 37);
        sViewsWithIds.put(R.id.tvHistory, 38);
        sViewsWithIds.put(R.id.lineH7, 39);
        sViewsWithIds.put(R.id.rlBaseInfo, 40);
        sViewsWithIds.put(R.id.tvLableBase, 41);
        sViewsWithIds.put(R.id.lineH3, 42);
        sViewsWithIds.put(R.id.tvLableCarModel, 43);
        sViewsWithIds.put(R.id.tvCarModel, 44);
        sViewsWithIds.put(R.id.lineH4, 45);
        sViewsWithIds.put(R.id.tvLableCarPlate, 46);
        sViewsWithIds.put(R.id.tvCarPlate, 47);
        sViewsWithIds.put(R.id.lineH5, 48);
    }

    /**
     * No variables are declared, so every id is refused with false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * With no observed fields, no change is ever reported and nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
