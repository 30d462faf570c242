/*
 * Binds the views of the fragment_wheel_hub layout to typed fields: a title bar with a back image,
 * a checked row with an image and name, and a commit view. bind() checks the root's layout tag and
 * then calls the constructor. The constructor casts each slot from mapBindings into its field,
 * following the static id table. A single dirty flag, guarded by this instance's lock, is set by
 * invalidateAll(), cleared by executeBindings() and read by hasPendingBindings(). No data is
 * bound.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WheelHubFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means no rebind is pending, and any other value means one is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView commit;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageChecked;
    @NonNull
    public final RelativeLayout rlChecked;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlChecked, 4);
        sViewsWithIds.put(R.id.imageChecked, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        // commit takes slot 7, the highest, so the array needs 8 slots.
        sViewsWithIds.put(R.id.commit, 7);
    }

    public WheelHubFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // The count of 8 is the root plus slots 1 to 7.
        Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.commit = (TextView) bindings[7];
        this.imageBack = (ImageView) bindings[2];
        this.imageChecked = (ImageView) bindings[5];
        this.rlChecked = (RelativeLayout) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so this view no longer passes bind()'s check.
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The flag is set under the lock, and requestRebind() is called after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every flag except zero reports pending, including the -1 set in the constructor.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only the flag is reset, because no view values are bound.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WheelHubFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag does not match and ends in the RuntimeException.
        if ("layout/fragment_wheel_hub_0".equals(view.getTag())) {
            return new WheelHubFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }
}
