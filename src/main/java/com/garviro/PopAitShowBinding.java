/*
 * Maps three TextViews of a small layout, plus its RelativeLayout root, into fields, and accepts
 * no variables. bind checks the root's tag before it constructs the binding. The constructor fills
 * a four-slot array with mapBindings, casts each slot and then marks the binding dirty. That
 * starts one executeBindings pass, which only resets the mark.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PopAitShowBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;
    public final TextView tvAitNumber;
    public final TextView tvCancel;
    public final TextView tvFinish;

    private long mDirtyFlags = -1L;

    static {
        // Slot numbers follow the put order: tvAitNumber is slot 1, tvCancel slot 2 and tvFinish
        // slot 3, and the constructor reads them in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAitNumber, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvFinish, 3);
    }

    public PopAitShowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: the root at 0 plus the three ids above. A view of another type at
        // any slot makes its cast below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The slot-0 view loses the layout tag here, so bind would reject it afterwards.
        this.rootLayout.setTag(null);
        this.tvAitNumber = (TextView) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        this.tvFinish = (TextView) bindings[3];
        // Links this binding to the root view once the plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Under the same lock as executeBindings(), so a mark made during a reset is not dropped.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending; only executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    @NonNull
    public static PopAitShowBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag found.
        if (!"layout/pop_ait_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"
                    + view.getTag());
        }
        return new PopAitShowBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
