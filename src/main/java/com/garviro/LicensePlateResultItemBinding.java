/*
 * Holds fourteen views of an inflated tree as typed fields, plus one untyped orderInfo value.
 * Views come from the fifteen-slot array that mapBindings fills: the id table covers slots 1 to 14
 * and slot 0 is the root. Dirty flags use two bits, 0x1 when orderInfo is set and 0x2 for a full
 * invalidate. hasPendingBindings is true while either bit is set, and executeBindings clears both
 * without touching any view.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of the layout tagged "layout/license_plate_result_item_0", each looked up once at
 * construction.
 * Callers read these fields; the class has no binding expressions of its own.
 */
public class LicensePlateResultItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot index. The constructor casts each slot to a fixed widget
        // type, so a layout that puts a different widget under that id fails with
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carNumberView, 1);
        sViewsWithIds.put(R.id.carNumberEdit, 2);
        sViewsWithIds.put(R.id.searchingView, 3);
        sViewsWithIds.put(R.id.notFoundView, 4);
        sViewsWithIds.put(R.id.addCarView, 5);
        sViewsWithIds.put(R.id.newCarLayout, 6);
        sViewsWithIds.put(R.id.inputEdit, 7);
        sViewsWithIds.put(R.id.customerNameEdit, 8);
        sViewsWithIds.put(R.id.phoneEdit, 9);
        sViewsWithIds.put(R.id.enterpriseCheck, 10);
        sViewsWithIds.put(R.id.enterpriseNameEdit, 11);
        sViewsWithIds.put(R.id.delivererNameEdit, 12);
        sViewsWithIds.put(R.id.delivererPhoneEdit, 13);
        sViewsWithIds.put(R.id.vipCardView, 14);
    }
    @NonNull
    public final TextView addCarView;
    @NonNull
    public final EditText carNumberEdit;
    @NonNull
    public final RelativeLayout carNumberView;
    @NonNull
    public final EditText customerNameEdit;
    @NonNull
    public final EditText delivererNameEdit;
    @NonNull
    public final EditText delivererPhoneEdit;
    @NonNull
    public final CheckBox enterpriseCheck;
    @NonNull
    public final EditText enterpriseNameEdit;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final LinearLayout newCarLayout;
    @NonNull
    public final TextView notFoundView;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView searchingView;
    @NonNull
    public final TextView vipCardView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds whatever was last passed to setOrderInfo or to setVariable with BR.orderInfo. It
     * starts out null.
     */
    @Nullable
    private Object mOrderInfo;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LicensePlateResultItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots: the root plus fourteen ids, with no included layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.addCarView = (TextView) bindings[5];
        this.carNumberEdit = (EditText) bindings[2];
        this.carNumberView = (RelativeLayout) bindings[1];
        this.customerNameEdit = (EditText) bindings[8];
        this.delivererNameEdit = (EditText) bindings[12];
        this.delivererPhoneEdit = (EditText) bindings[13];
        this.enterpriseCheck = (CheckBox) bindings[10];
        this.enterpriseNameEdit = (EditText) bindings[11];
        this.inputEdit = (EditText) bindings[7];
        this.newCarLayout = (LinearLayout) bindings[6];
        this.notFoundView = (TextView) bindings[4];
        this.phoneEdit = (EditText) bindings[9];
        this.searchingView = (TextView) bindings[3];
        this.vipCardView = (TextView) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag means a second bind() on this root throws. setRootTag stores
        // this binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, kept apart from the 0x1 bit that setOrderInfo raises.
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
        // Only BR.orderInfo is accepted and forwarded to the typed setter. Any other id returns
        // false, so the caller knows the value was not stored.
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
            // The OR keeps any pending full-rebind bit: for example, 0x2 becomes 0x3, and 0
            // becomes 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this observable binding for BR.orderInfo that the value
        // changed.
        notifyPropertyChanged(BR.orderInfo);
        // Schedules executeBindings. That pass just clears the flags, since no expression reads
        // mOrderInfo.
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
            // Drops both bits at once; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LicensePlateResultItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag throws before any view lookup happens.
        if (!"layout/license_plate_result_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LicensePlateResultItemBinding(bindingComponent, view);
    }
}
