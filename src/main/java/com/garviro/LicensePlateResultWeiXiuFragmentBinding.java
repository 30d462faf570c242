/*
 * Exposes two search text views and an item container from an inflated tree, and keeps one untyped
 * orderInfo value. mapBindings fills four slots, with the root in slot 0, and the constructor
 * casts the other three into fields. A pass is pending while bit 0x1 (a new orderInfo) or bit 0x2
 * (invalidateAll) is set, and executeBindings clears both.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of the layout tagged "layout/license_plate_result_weixiu_fragment_0", each looked up once at
 * construction.
 * Callers read these fields; the class has no binding expressions of its own.
 */
public class LicensePlateResultWeiXiuFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 3 follow the root's slot 0 and set the order of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerSearchView, 1);
        sViewsWithIds.put(R.id.contactSearchView, 2);
        sViewsWithIds.put(R.id.itemContainer, 3);
    }
    @NonNull
    public final TextView contactSearchView;
    @NonNull
    public final TextView customerSearchView;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Set by setOrderInfo and by setVariable with BR.orderInfo; null until then.
     */
    @Nullable
    private Object mOrderInfo;
    /**
     * Every bit starts set, so the binding is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LicensePlateResultWeiXiuFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three ids, with no includes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contactSearchView = (TextView) bindings[2];
        this.customerSearchView = (TextView) bindings[1];
        this.itemContainer = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // A null tag here makes a later bind() on this root throw. setRootTag then stores the
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with just the full-rebind bit.
            mDirtyFlags = 0x2L;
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
        // BR.orderInfo is the only id handled. Others fall through to false.
        switch (variableId) {
            case BR.orderInfo:
                setOrderInfo(variable);
                return true;
        }
        return false;
    }

    /**
     * Keeps the orderInfo the page shows; the layout binds no expression to it.
     */
    public void setOrderInfo(@Nullable Object orderInfo) {
        this.mOrderInfo = orderInfo;
        synchronized(this) {
            // Adds bit 0x1 without dropping 0x2: after invalidateAll, the flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding for BR.orderInfo before the pass is
        // scheduled.
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Nullable
    public Object getOrderInfo() {
        return mOrderInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets both bits; the views are left as they are.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LicensePlateResultWeiXiuFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view from another layout or one whose tag was already cleared.
        if (!"layout/license_plate_result_weixiu_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LicensePlateResultWeiXiuFragmentBinding(bindingComponent, view);
    }
}
