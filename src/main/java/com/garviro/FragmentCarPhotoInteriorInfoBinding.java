/*
 * Gives callers typed references to the 24 views of one layout that have ids, plus its root. The
 * constructor fills a 25-slot array through mapBindings, casts each slot to a field, stores itself
 * on the root and schedules a rebind. That rebind only clears the dirty flag, since no variable
 * can be set and no field is observed.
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
 * Holds the views of the layout tagged "layout/fragment_car_photo_interior_info_0", each looked up once at
 * construction.
 * Callers read these fields; the class has no binding expressions of its own.
 */
public class FragmentCarPhotoInteriorInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 24 are unique and slot 0 is left for the root; a new id needs the next free
        // slot and a larger array size in the constructor.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnTakePhoto, 2);
        sViewsWithIds.put(R.id.rvPhotos, 3);
        // Each stem (Abrasion, Damage, Dirty, Loss, Torn) takes four consecutive slots in Label,
        // Count, Unit, Sign order, e.g. Dirty uses 12 to 15.
        sViewsWithIds.put(R.id.tvAbrasionLabel, 4);
        sViewsWithIds.put(R.id.tvAbrasionCount, 5);
        sViewsWithIds.put(R.id.tvAbrasionUnit, 6);
        sViewsWithIds.put(R.id.tvAbrasionSign, 7);
        sViewsWithIds.put(R.id.tvDamageLabel, 8);
        sViewsWithIds.put(R.id.tvDamageCount, 9);
        sViewsWithIds.put(R.id.tvDamageUnit, 10);
        sViewsWithIds.put(R.id.tvDamageSign, 11);
        sViewsWithIds.put(R.id.tvDirtyLabel, 12);
        sViewsWithIds.put(R.id.tvDirtyCount, 13);
        sViewsWithIds.put(R.id.tvDirtyUnit, 14);
        sViewsWithIds.put(R.id.tvDirtySign, 15);
        sViewsWithIds.put(R.id.tvLossLabel, 16);
        sViewsWithIds.put(R.id.tvLossCount, 17);
        sViewsWithIds.put(R.id.tvLossUnit, 18);
        sViewsWithIds.put(R.id.tvLossSign, 19);
        sViewsWithIds.put(R.id.tvTornLabel, 20);
        sViewsWithIds.put(R.id.tvTornCount, 21);
        sViewsWithIds.put(R.id.tvTornUnit, 22);
        sViewsWithIds.put(R.id.tvTornSign, 23);
        // tvSubmit has the highest slot, 24, so the array needs 25 entries.
        sViewsWithIds.put(R.id.tvSubmit, 24);
    }
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnTakePhoto;
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final TextView tvAbrasionCount;
    @NonNull
    public final TextView tvAbrasionLabel;
    @NonNull
    public final TextView tvAbrasionSign;
    @NonNull
    public final TextView tvAbrasionUnit;
    @NonNull
    public final TextView tvDamageCount;
    @NonNull
    public final TextView tvDamageLabel;
    @NonNull
    public final TextView tvDamageSign;
    @NonNull
    public final TextView tvDamageUnit;
    @NonNull
    public final TextView tvDirtyCount;
    @NonNull
    public final TextView tvDirtyLabel;
    @NonNull
    public final TextView tvDirtySign;
    @NonNull
    public final TextView tvDirtyUnit;
    @NonNull
    public final TextView tvLossCount;
    @NonNull
    public final TextView tvLossLabel;
    @NonNull
    public final TextView tvLossSign;
    @NonNull
    public final TextView tvLossUnit;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTornCount;
    @NonNull
    public final TextView tvTornLabel;
    @NonNull
    public final TextView tvTornSign;
    @NonNull
    public final TextView tvTornUnit;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1 keeps every bit set until invalidateAll runs; only zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentCarPhotoInteriorInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 25 slots are 24 ids plus the root; the size must exceed the highest slot read in the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[1];
        this.btnTakePhoto = (ImageView) bindings[2];
        this.rvPhotos = (RecyclerView) bindings[3];
        // Fields are set in alphabetical order, so the slots jump around: tvAbrasionCount takes 5
        // and tvAbrasionLabel 4, as in the table and not as in the field order.
        this.tvAbrasionCount = (TextView) bindings[5];
        this.tvAbrasionLabel = (TextView) bindings[4];
        this.tvAbrasionSign = (TextView) bindings[7];
        this.tvAbrasionUnit = (TextView) bindings[6];
        this.tvDamageCount = (TextView) bindings[9];
        this.tvDamageLabel = (TextView) bindings[8];
        this.tvDamageSign = (TextView) bindings[11];
        this.tvDamageUnit = (TextView) bindings[10];
        this.tvDirtyCount = (TextView) bindings[13];
        this.tvDirtyLabel = (TextView) bindings[12];
        this.tvDirtySign = (TextView) bindings[15];
        this.tvDirtyUnit = (TextView) bindings[14];
        this.tvLossCount = (TextView) bindings[17];
        this.tvLossLabel = (TextView) bindings[16];
        this.tvLossSign = (TextView) bindings[19];
        this.tvLossUnit = (TextView) bindings[18];
        // tvSubmit, slot 24, sits among the T fields by name though it comes last in the table.
        this.tvSubmit = (TextView) bindings[24];
        this.tvTornCount = (TextView) bindings[21];
        this.tvTornLabel = (TextView) bindings[20];
        this.tvTornSign = (TextView) bindings[23];
        this.tvTornUnit = (TextView) bindings[22];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout-name tag from the root once mapping no longer needs it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id; this binding takes no variables, so callers set view contents
        // through the fields.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock that hasPendingBindings also takes when it reads the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCarPhotoInteriorInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails the equals test, so an untagged view raises the exception with
        // "null" in its message.
        if (!"layout/fragment_car_photo_interior_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCarPhotoInteriorInfoBinding(bindingComponent, view);
    }
}
