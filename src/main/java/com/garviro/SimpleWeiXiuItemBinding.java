/*
 * Holds eight views of an inflated tree, including a refresh layout, a scroll view, a bottom panel
 * and a cover layout, plus one untyped orderBean value. The id table places them in slots 1 to 8
 * of the nine-slot array from mapBindings, with the root in slot 0. Setting orderBean raises bit
 * 0x1, notifies listeners and schedules a pass, while invalidateAll raises 0x2. executeBindings
 * clears both bits without updating a view.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds the views of the layout tagged "layout/simple_weixiu_item_fragment_0", each looked up once at
 * construction.
 * Callers read these fields; the class has no binding expressions of its own.
 */
public class SimpleWeiXiuItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the slot the constructor reads that view from. The cast there must match
        // the widget the layout puts under the id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.projectHeader, 4);
        sViewsWithIds.put(R.id.bottomDivider, 5);
        sViewsWithIds.put(R.id.bottomPanel, 6);
        sViewsWithIds.put(R.id.closeOrderButton, 7);
        sViewsWithIds.put(R.id.coverLayout, 8);
    }
    @NonNull
    public final ImageView backButton;
    /**
     * Typed as plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final TextView closeOrderButton;
    @NonNull
    public final RelativeLayout coverLayout;
    @NonNull
    public final RelativeLayout projectHeader;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Written by setOrderBean and by setVariable with BR.orderBean; null until then.
     */
    @Nullable
    private Object mOrderBean;
    /**
     * Starts with all bits set, so the binding is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public SimpleWeiXiuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus eight ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        this.bottomDivider = (View) bindings[5];
        this.bottomPanel = (LinearLayout) bindings[6];
        this.closeOrderButton = (TextView) bindings[7];
        this.coverLayout = (RelativeLayout) bindings[8];
        this.projectHeader = (RelativeLayout) bindings[4];
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.scrollView = (ScrollView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once this tag is null, bind() on the same root throws. setRootTag stores the binding on
        // the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets just the full-rebind bit, dropping the all-ones start value.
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
        // Only BR.orderBean is handled. Other ids return false and nothing is stored.
        switch (variableId) {
            case BR.orderBean:
                setOrderBean(variable);
                return true;
        }
        return false;
    }

    /**
     * Keeps the orderBean the page shows; the layout binds no expression to it.
     */
    public void setOrderBean(@Nullable Object orderBean) {
        this.mOrderBean = orderBean;
        synchronized(this) {
            // ORing keeps a pending 0x2, giving 0x3. From 0 the result is 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for BR.orderBean are told of the change before the
        // pass is queued.
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Nullable
    public Object getOrderBean() {
        return mOrderBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; mOrderBean is not read, so the views stay unchanged.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SimpleWeiXiuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag fails too, since equals(null) is false. The message then ends in "null".
        if (!"layout/simple_weixiu_item_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SimpleWeiXiuItemBinding(bindingComponent, view);
    }
}
