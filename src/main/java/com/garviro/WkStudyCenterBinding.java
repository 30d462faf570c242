/*
 * Binds fragment_wk_study_center, a RelativeLayout root with a single TextView. bind() checks the
 * root's tag first. The constructor then reads the TextView from slot 1 of a two-slot array,
 * clears the tag, attaches the binding to the root and calls invalidateAll(). The pending flag in
 * mDirtyFlags is set, tested and cleared by invalidateAll(), hasPendingBindings() and
 * executeBindings(), each under the instance lock.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WkStudyCenterBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvVoltage;
    /**
     * Every bit is set at construction, so hasPendingBindings() is true until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // tvVoltage is the one mapped id, in slot 1 next to the root at 0.
        sViewsWithIds.put(R.id.tvVoltage, 1);
    }

    public WkStudyCenterBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root plus tvVoltage.
        final Object[] bindings = mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVoltage = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

	public void invalidateAll() {
        synchronized (this) {
            // The value 1 replaces the starting -1 and remains until executeBindings() sets it to
            // 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The locked reset is what makes hasPendingBindings() false again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WkStudyCenterBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // The tag must match exactly; a null tag makes equals false and throws.
        if (!"layout/fragment_wk_study_center_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new WkStudyCenterBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are accepted, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
