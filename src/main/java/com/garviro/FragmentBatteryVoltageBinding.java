/*
 * Holds direct references to the views of one inflated layout and runs the data binding library's
 * rebind cycle for it, though no variables are bound. The constructor asks mapBindings to walk the
 * view tree and fill a 12-slot array using sViewsWithIds. It then copies each slot into a typed
 * field and calls invalidateAll(). invalidateAll() sets mDirtyFlags and requests a rebind, and
 * executeBindings() later clears those flags under the same lock that hasPendingBindings() reads
 * them under. bind() is the checked entry point for an existing view and throws for a root whose
 * tag names a different layout.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentBatteryVoltageBinding extends android.databinding.ViewDataBinding {
    /**
     * Starts with every bit set, so hasPendingBindings() reports a rebind pending from construction until executeBindings() first
     * clears the flags.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final TextView commit;

    @NonNull
    public final ImageView imCamera;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlVoltage;

    @NonNull
    public final RelativeLayout startCamera;

    @NonNull
    public final TextView titleInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVoltage;

    @NonNull
    public final View view;

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 has no entry here
     * and holds the root layout, which the constructor reads into mboundView0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlVoltage, 4);
        sViewsWithIds.put(R.id.tvVoltage, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.titleInfo, 7);
        sViewsWithIds.put(R.id.startCamera, 8);
        sViewsWithIds.put(R.id.imCamera, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
        sViewsWithIds.put(R.id.commit, 11);
    }


    public FragmentBatteryVoltageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size, 12, is one more than the highest slot in sViewsWithIds (11). Adding a view at
        // slot 12 or higher needs a larger count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.commit = (TextView) bindings[11];
        this.imCamera = (ImageView) bindings[9];
        this.imageBack = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which is the layout marker that bind() checks, before
        // setRootTag(root) attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[10];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlVoltage = (RelativeLayout) bindings[4];
        this.startCamera = (RelativeLayout) bindings[8];
        this.titleInfo = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[3];
        this.tvVoltage = (TextView) bindings[5];
        this.view = (View) bindings[6];
        setRootTag(root);
        // rebind variables
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; any nonzero value makes hasPendingBindings() return true until executeBindings() resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        // Takes the same monitor as invalidateAll() and executeBindings(), so it sees their latest write to
        // mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @NonNull
    public static FragmentBatteryVoltageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // Only an exact string match passes. A null tag, or a tag from another layout, reaches the
        // throw, so bind() never wraps a view inflated from a different layout.
        if (!"layout/fragment_battery_voltage_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentBatteryVoltageBinding(bindingComponent, view);
    }

    // Clears the dirty flags; this layout has no bound variables.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused and the caller learns that
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty or requests a
        // rebind.
        return false;
    }
}
