/*
 * Binds the fragment_shops_data layout: a RelativeLayout root holding a RadioGroup of four
 * RadioButtons and a FrameLayout content area. mapBindings fills a 7-slot array using the
 * id-to-slot table built in the static block, and the constructor casts the slots into public
 * fields. bind() validates the root's tag before constructing. mDirtyFlags, read and written only
 * under the instance lock, tells hasPendingBindings() whether executeBindings() still has to run.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

public class ShopsDataBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the six ids here take slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout contentShopData;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RadioButton rbParts;
    @NonNull
    public final RadioButton rbPerson;
    @NonNull
    public final RadioButton rbProfit;
    @NonNull
    public final RadioButton rbTask;
    @NonNull
    public final RadioGroup rgTop;
    private long mDirtyFlags = -1L;

    static {
        // The group takes slot 1, and its buttons rbProfit, rbPerson, rbParts and rbTask take
        // slots 2 to 5 in that order.
        sViewsWithIds.put(R.id.rgTop, 1);
        sViewsWithIds.put(R.id.rbProfit, 2);
        sViewsWithIds.put(R.id.rbPerson, 3);
        sViewsWithIds.put(R.id.rbParts, 4);
        sViewsWithIds.put(R.id.rbTask, 5);
        sViewsWithIds.put(R.id.contentShopData, 6);
    }

    public ShopsDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the largest slot, 6, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds);
        // The casts must match the layout's view types; for example, slot 1 must be a RadioGroup
        // or construction throws ClassCastException.
        this.contentShopData = (FrameLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag consumed by bind() is cleared after mapping.
        this.mboundView0.setTag(null);
        this.rbParts = (RadioButton) bindings[4];
        this.rbPerson = (RadioButton) bindings[3];
        this.rbProfit = (RadioButton) bindings[2];
        this.rbTask = (RadioButton) bindings[5];
        this.rgTop = (RadioGroup) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

	public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and it is set under the lock that hasPendingBindings() and executeBindings() also take.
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
        // The flags are copied and reset in one locked step, so no invalidation set in between is
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ShopsDataBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // Any other tag, including null, throws before a binding is built.
        if (!"layout/fragment_shops_data_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ShopsDataBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist on this binding, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }
}
