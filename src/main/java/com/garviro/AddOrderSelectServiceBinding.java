/*
 * The constructor maps the layout's tagged views into fields, marks the binding dirty and asks for
 * a rebind. The binding takes no variables and observes no fields. So executeBindings only clears
 * the dirty flag, the rebind changes no view, and hasPendingBindings turns false once it has run.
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

/**
 * Holds the views of the layout tagged "layout/add_order_select_service_0", each looked up once at
 * construction.
 * Callers read these fields; the class has no binding expressions of its own.
 */
public class AddOrderSelectServiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the layout
        // root, so these ids start at 1.
        sViewsWithIds.put(R.id.weiXiuService, 1);
        sViewsWithIds.put(R.id.xiMeiService, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    @NonNull
    public final TextView cancel;
    @NonNull
    public final RelativeLayout weiXiuService;
    @NonNull
    public final RelativeLayout xiMeiService;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 with every bit set, so the binding counts as dirty until executeBindings clears
     * it; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public AddOrderSelectServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 4 is the three id slots plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[3];
        this.weiXiuService = (RelativeLayout) bindings[1];
        this.xiMeiService = (RelativeLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns false for every id, telling the caller the variable was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AddOrderSelectServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with a null
        // tag, fails here before any cast.
        if (!"layout/add_order_select_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddOrderSelectServiceBinding(bindingComponent, view);
    }
}
