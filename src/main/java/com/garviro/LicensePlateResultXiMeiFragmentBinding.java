/*
 * Wraps an inflated tree with eleven typed views and one untyped customerInfo value. The id table
 * assigns slots 1 to 11 in the twelve-slot array from mapBindings, slot 0 being the root.
 * setCustomerInfo stores its value, raises dirty bit 0x1, notifies listeners and schedules a pass.
 * invalidateAll instead sets 0x2. executeBindings clears every bit and updates no view, so the
 * stored value is only reachable through getCustomerInfo.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of the layout tagged "layout/license_plate_result_ximei_fragment_0", each looked up once at
 * construction.
 * Callers read these fields; the class has no binding expressions of its own.
 */
public class LicensePlateResultXiMeiFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the index the constructor later casts. Changing one number here needs the
        // matching change in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.carNumberInput, 2);
        sViewsWithIds.put(R.id.carListLayout, 3);
        sViewsWithIds.put(R.id.addNewCarView, 4);
        sViewsWithIds.put(R.id.customerInfoLayout, 5);
        sViewsWithIds.put(R.id.anonymousCheckBox, 6);
        sViewsWithIds.put(R.id.realnameInput, 7);
        sViewsWithIds.put(R.id.mobileInput, 8);
        sViewsWithIds.put(R.id.cardsLayout, 9);
        sViewsWithIds.put(R.id.vipCardButton, 10);
        sViewsWithIds.put(R.id.submitButton, 11);
    }
    @NonNull
    public final TextView addNewCarView;
    @NonNull
    public final CheckBox anonymousCheckBox;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout carListLayout;
    @NonNull
    public final EditText carNumberInput;
    @NonNull
    public final LinearLayout cardsLayout;
    @NonNull
    public final LinearLayout customerInfoLayout;
    @NonNull
    public final EditText mobileInput;
    @NonNull
    public final EditText realnameInput;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView vipCardButton;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Last value given to setCustomerInfo or to setVariable with BR.customerInfo; starts null.
     */
    @Nullable
    private Object mCustomerInfo;
    /**
     * -1 sets all bits, so hasPendingBindings is true from allocation until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LicensePlateResultXiMeiFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root plus the eleven ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addNewCarView = (TextView) bindings[4];
        this.anonymousCheckBox = (CheckBox) bindings[6];
        this.backButton = (ImageView) bindings[1];
        this.carListLayout = (LinearLayout) bindings[3];
        this.carNumberInput = (EditText) bindings[2];
        this.cardsLayout = (LinearLayout) bindings[9];
        this.customerInfoLayout = (LinearLayout) bindings[5];
        this.mobileInput = (EditText) bindings[8];
        this.realnameInput = (EditText) bindings[7];
        this.submitButton = (TextView) bindings[11];
        this.vipCardButton = (TextView) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With this tag cleared, a second bind() on the same root fails the tag check. setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind and is kept apart from the variable bit 0x1.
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
        // Accepts only BR.customerInfo. Any other id returns false and stores nothing.
        switch (variableId) {
            case BR.customerInfo:
                setCustomerInfo(variable);
                return true;
        }
        return false;
    }

    /**
     * Keeps the customerInfo the page shows; the layout binds no expression to it.
     */
    public void setCustomerInfo(@Nullable Object customerInfo) {
        // The assignment happens before the lock is taken; only the flag update below is
        // synchronized.
        this.mCustomerInfo = customerInfo;
        synchronized(this) {
            // ORing keeps earlier bits: a fresh binding at 0x2 goes to 0x3, and one already at 0
            // goes to 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.customerInfo on this observable binding are told of the new
        // value.
        notifyPropertyChanged(BR.customerInfo);
        // Queues executeBindings, which here only clears the flags.
        super.requestRebind();
    }

    @Nullable
    public Object getCustomerInfo() {
        return mCustomerInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits together; no expression reads mCustomerInfo, so no view changes.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LicensePlateResultXiMeiFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for a foreign layout tag and for a null tag, because equals(null) returns false.
        if (!"layout/license_plate_result_ximei_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LicensePlateResultXiMeiFragmentBinding(bindingComponent, view);
    }
}
