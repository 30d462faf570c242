/*
 * Binds the layout tagged "layout/fragment_wk_test_order_0", which has a root RelativeLayout and
 * two ImageViews. mapBindings fills three slots from the root, and the constructor casts them into
 * fields. A dirty flag set by invalidateAll() and cleared by executeBindings() is the binding's
 * only state, because the layout has no variables.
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

public class TestOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 is nonzero, so hasPendingBindings() is true from field initialisation until
     * executeBindings() resets the flag to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView btnManualInput;
    @NonNull
    public final ImageView btnAutoScan;

    // view id -> index in the mapped views array
    static {
        // R.id.rlScanPlate at slot 1 becomes btnAutoScan, and R.id.rlAddPlate at slot 2 becomes
        // btnManualInput. Both ids are cast to ImageView.
        sViewsWithIds.put(R.id.rlScanPlate, 1);
        sViewsWithIds.put(R.id.rlAddPlate, 2);
    }

    public TestOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is slot 0 for the root plus the two ids in the table.
        Object[] views = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) views[0];
        // Clears the tag that bind() requires, so calling bind() on this root again throws.
        this.rootLayout.setTag(null);
        this.btnManualInput = (ImageView) views[2];
        this.btnAutoScan = (ImageView) views[1];
        setRootTag(root);
        // Raises the flag to 1 and schedules the first rebind once every field is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requested outside the lock, so the monitor is not held during scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    // no bound variables; only clears the dirty flags
    @Override
    protected void executeBindings() {
        // The shared lock with invalidateAll() decides whether a racing invalidation is cleared
        // here or stays pending.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TestOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails this check and is shown as "null" in the message.
        if (!"layout/fragment_wk_test_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TestOrderBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing can be set on this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, which the 0 passed to super establishes, so false is returned.
        return false;
    }
}
