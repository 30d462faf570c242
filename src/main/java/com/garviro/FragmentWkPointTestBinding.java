/*
 * Wraps the fragment_wk_point_test layout's root, a title bar and four images in typed fields.
 * bind() rejects any view whose tag is not that layout's string, and the constructor fills a
 * seven-slot array through mapBindings before casting each slot. invalidateAll() marks the binding
 * dirty and requests a rebind, executeBindings() clears the mark, and hasPendingBindings() reports
 * it, each holding this object's monitor.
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

public class FragmentWkPointTestBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits start set, so hasPendingBindings() returns true until executeBindings() clears them.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.imageFirst, 4);
        sViewsWithIds.put(R.id.imageSecond, 5);
        sViewsWithIds.put(R.id.imageThird, 6);
    }

    public FragmentWkPointTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Slot 0 is the root, and R.id.imageFirst, imageSecond and imageThird map to slots 4, 5
        // and 6, which the next lines cast into the three image fields.
        Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.imageFirst = (ImageView) bindings[4];
        this.imageSecond = (ImageView) bindings[5];
        this.imageThird = (ImageView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, the string bind() compared, before setRootTag attaches this
        // binding.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleLayout = (RelativeLayout) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static FragmentWkPointTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails, because equals(null) returns false.
        if (!"layout/fragment_wk_point_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWkPointTestBinding(bindingComponent, view);
    }

    /**
     * The flag is written under the lock before requestRebind() is called.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change leads to a rebind, and none is registered because the
        // super call passes zero local fields.
        return false;
    }
}
