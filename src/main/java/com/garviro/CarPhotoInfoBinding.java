/*
 * Gives callers typed references to the views of one layout, so they need no lookups of their own.
 * The static table gives each view id a slot. The constructor has mapBindings fill a 42-slot
 * array, casts each slot to its field, stores the binding on the root and schedules one rebind.
 * With no variables or observed fields, that rebind only clears mDirtyFlags, and
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of the layout tagged "layout/fragment_car_photo_info_0", each looked up once at
 * construction.
 * Callers read these fields; the class has no binding expressions of its own.
 */
public class CarPhotoInfoBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every id gets a distinct slot from 1 to 41, and slot 0 stays free for the layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnTakePhoto, 2);
        sViewsWithIds.put(R.id.rvCarPhoto, 3);
        sViewsWithIds.put(R.id.rvTyrePhoto, 4);
        // Each stem (Scratch, Dent, Crack, PaintLoss, Rust, Breakage, TyreAging, TyreDamage,
        // TyreRip) takes four consecutive slots in Label, Count, Unit, Mark order, e.g. Scratch
        // uses 5 to 8 and TyreRip 37 to 40.
        sViewsWithIds.put(R.id.tvScratchLabel, 5);
        sViewsWithIds.put(R.id.tvScratchCount, 6);
        sViewsWithIds.put(R.id.tvScratchUnit, 7);
        sViewsWithIds.put(R.id.tvScratchMark, 8);
        sViewsWithIds.put(R.id.tvDentLabel, 9);
        sViewsWithIds.put(R.id.tvDentCount, 10);
        sViewsWithIds.put(R.id.tvDentUnit, 11);
        sViewsWithIds.put(R.id.tvDentMark, 12);
        sViewsWithIds.put(R.id.tvCrackLabel, 13);
        sViewsWithIds.put(R.id.tvCrackCount, 14);
        sViewsWithIds.put(R.id.tvCrackUnit, 15);
        sViewsWithIds.put(R.id.tvCrackMark, 16);
        sViewsWithIds.put(R.id.tvPaintLossLabel, 17);
        sViewsWithIds.put(R.id.tvPaintLossCount, 18);
        sViewsWithIds.put(R.id.tvPaintLossUnit, 19);
        sViewsWithIds.put(R.id.tvPaintLossMark, 20);
        sViewsWithIds.put(R.id.tvRustLabel, 21);
        sViewsWithIds.put(R.id.tvRustCount, 22);
        sViewsWithIds.put(R.id.tvRustUnit, 23);
        sViewsWithIds.put(R.id.tvRustMark, 24);
        sViewsWithIds.put(R.id.tvBreakageLabel, 25);
        sViewsWithIds.put(R.id.tvBreakageCount, 26);
        sViewsWithIds.put(R.id.tvBreakageUnit, 27);
        sViewsWithIds.put(R.id.tvBreakageMark, 28);
        sViewsWithIds.put(R.id.tvTyreAgingLabel, 29);
        sViewsWithIds.put(R.id.tvTyreAgingCount, 30);
        sViewsWithIds.put(R.id.tvTyreAgingUnit, 31);
        sViewsWithIds.put(R.id.tvTyreAgingMark, 32);
        sViewsWithIds.put(R.id.tvTyreDamageLabel, 33);
        sViewsWithIds.put(R.id.tvTyreDamageCount, 34);
        sViewsWithIds.put(R.id.tvTyreDamageUnit, 35);
        sViewsWithIds.put(R.id.tvTyreDamageMark, 36);
        sViewsWithIds.put(R.id.tvTyreRipLabel, 37);
        sViewsWithIds.put(R.id.tvTyreRipCount, 38);
        sViewsWithIds.put(R.id.tvTyreRipUnit, 39);
        sViewsWithIds.put(R.id.tvTyreRipMark, 40);
        // btnSubmit takes the last slot, 41, which is why the constructor asks for an array of 42.
        sViewsWithIds.put(R.id.btnSubmit, 41);
    }
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ImageView btnTakePhoto;
    @NonNull
    public final RecyclerView rvCarPhoto;
    @NonNull
    public final RecyclerView rvTyrePhoto;
    @NonNull
    public final TextView tvBreakageCount;
    @NonNull
    public final TextView tvBreakageLabel;
    @NonNull
    public final TextView tvBreakageMark;
    @NonNull
    public final TextView tvBreakageUnit;
    @NonNull
    public final TextView tvCrackCount;
    @NonNull
    public final TextView tvCrackLabel;
    @NonNull
    public final TextView tvCrackMark;
    @NonNull
    public final TextView tvCrackUnit;
    @NonNull
    public final TextView tvDentCount;
    @NonNull
    public final TextView tvDentLabel;
    @NonNull
    public final TextView tvDentMark;
    @NonNull
    public final TextView tvDentUnit;
    @NonNull
    public final TextView tvPaintLossCount;
    @NonNull
    public final TextView tvPaintLossLabel;
    @NonNull
    public final TextView tvPaintLossMark;
    @NonNull
    public final TextView tvPaintLossUnit;
    @NonNull
    public final TextView tvRustCount;
    @NonNull
    public final TextView tvRustLabel;
    @NonNull
    public final TextView tvRustMark;
    @NonNull
    public final TextView tvRustUnit;
    @NonNull
    public final TextView tvScratchCount;
    @NonNull
    public final TextView tvScratchLabel;
    @NonNull
    public final TextView tvScratchMark;
    @NonNull
    public final TextView tvScratchUnit;
    @NonNull
    public final TextView tvTyreAgingCount;
    @NonNull
    public final TextView tvTyreAgingLabel;
    @NonNull
    public final TextView tvTyreAgingMark;
    @NonNull
    public final TextView tvTyreAgingUnit;
    @NonNull
    public final TextView tvTyreDamageCount;
    @NonNull
    public final TextView tvTyreDamageLabel;
    @NonNull
    public final TextView tvTyreDamageMark;
    @NonNull
    public final TextView tvTyreDamageUnit;
    @NonNull
    public final TextView tvTyreRipCount;
    @NonNull
    public final TextView tvTyreRipLabel;
    @NonNull
    public final TextView tvTyreRipMark;
    @NonNull
    public final TextView tvTyreRipUnit;
    /**
     * The layout root in slot 0; it is kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as dirty before invalidateAll narrows the value to
     * 1; 0 means no pending work.
     */
    private long mDirtyFlags = -1L;

    public CarPhotoInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 42 = 41 id slots plus the root; a smaller size would make the bindings[41] read below
        // throw ArrayIndexOutOfBoundsException.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        // Fields are assigned in alphabetical order, not slot order, so each cast must use the
        // slot from the table: tvBreakageCount reads 26 while the next line, tvBreakageLabel,
        // reads 25.
        this.btnBack = (ImageView) bindings[1];
        this.btnSubmit = (TextView) bindings[41];
        this.btnTakePhoto = (ImageView) bindings[2];
        this.rvCarPhoto = (RecyclerView) bindings[3];
        this.rvTyrePhoto = (RecyclerView) bindings[4];
        this.tvBreakageCount = (TextView) bindings[26];
        this.tvBreakageLabel = (TextView) bindings[25];
        this.tvBreakageMark = (TextView) bindings[28];
        this.tvBreakageUnit = (TextView) bindings[27];
        this.tvCrackCount = (TextView) bindings[14];
        this.tvCrackLabel = (TextView) bindings[13];
        this.tvCrackMark = (TextView) bindings[16];
        this.tvCrackUnit = (TextView) bindings[15];
        this.tvDentCount = (TextView) bindings[10];
        this.tvDentLabel = (TextView) bindings[9];
        this.tvDentMark = (TextView) bindings[12];
        this.tvDentUnit = (TextView) bindings[11];
        this.tvPaintLossCount = (TextView) bindings[18];
        this.tvPaintLossLabel = (TextView) bindings[17];
        this.tvPaintLossMark = (TextView) bindings[20];
        this.tvPaintLossUnit = (TextView) bindings[19];
        this.tvRustCount = (TextView) bindings[22];
        this.tvRustLabel = (TextView) bindings[21];
        this.tvRustMark = (TextView) bindings[24];
        this.tvRustUnit = (TextView) bindings[23];
        this.tvScratchCount = (TextView) bindings[6];
        this.tvScratchLabel = (TextView) bindings[5];
        this.tvScratchMark = (TextView) bindings[8];
        this.tvScratchUnit = (TextView) bindings[7];
        this.tvTyreAgingCount = (TextView) bindings[30];
        this.tvTyreAgingLabel = (TextView) bindings[29];
        this.tvTyreAgingMark = (TextView) bindings[32];
        this.tvTyreAgingUnit = (TextView) bindings[31];
        this.tvTyreDamageCount = (TextView) bindings[34];
        this.tvTyreDamageLabel = (TextView) bindings[33];
        this.tvTyreDamageMark = (TextView) bindings[36];
        this.tvTyreDamageUnit = (TextView) bindings[35];
        this.tvTyreRipCount = (TextView) bindings[38];
        this.tvTyreRipLabel = (TextView) bindings[37];
        this.tvTyreRipMark = (TextView) bindings[40];
        this.tvTyreRipUnit = (TextView) bindings[39];
        // The cast expects the root element to be a RelativeLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which holds the layout name that bind checks, once the
        // views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, since the binding has nothing else to track.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings, so a
            // value written on one thread is seen on another.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, including those in BR, because this binding holds no
        // variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CarPhotoInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals on the literal returns false for a null tag, so an untagged view throws too, with
        // "null" in the message.
        if (!"layout/fragment_car_photo_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CarPhotoInfoBinding(bindingComponent, view);
    }
}
