/*
 * Gives typed access to the views of the custom test video dialog layout and tracks one dirty flag
 * for the data binding rebind cycle. The constructor maps the inflated view tree into an array
 * once, casts fixed slots into the final fields, links itself to the root and marks itself dirty.
 * invalidateAll sets the flag and requests a rebind, executeBindings zeroes it, and
 * hasPendingBindings reports it, all under the instance lock. The layout declares no variables or
 * observed fields, so a rebind writes nothing to the views.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CustomTestVideoDialogBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is paired with its slot in the array that mapBindings returns. Slot 0 is kept
        // for the root, so the three text views take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAitNumber, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvFinish, 3);
    }

    public final TextView aitNumberText;
    public final TextView cancelText;
    public final TextView finishText;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the value to 1.
     */
    private long dirtyFlags = -1;

    public CustomTestVideoDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the root plus the three ids above. If a view's real type differs from its
        // cast below, construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aitNumberText = (TextView) bindings[1];
        this.cancelText = (TextView) bindings[2];
        this.finishText = (TextView) bindings[3];
        // Links this binding to the root view so it can be found from that view later. This must
        // run before invalidateAll queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes bit 0 under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static CustomTestVideoDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails equals, so a wrong view throws here
        // instead of having unrelated children cast into these fields.
        if (!"layout/custom_test_video_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomTestVideoDialogBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
