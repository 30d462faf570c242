/*
 * Gives typed access to the views of the fault list layout, so callers need no view lookups. The
 * static block maps five view ids to slots in the array that mapBindings fills, with slot 0 held
 * for the root. The constructor then copies each slot into its field. A single dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings. The class takes no variables and observes
 * no fields, so a rebind only clears that flag.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentFaultListBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because no included sub-layouts are mapped.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set at first; the constructor's invalidateAll() replaces this with 0x1 before
     * any other use.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView commitText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView faultListView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleText;

    static {
        // Each id maps to its slot in the bindings array; slot 0 is left for the root, so five ids
        // need an array of six.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.recyFaultList, 4);
        sViewsWithIds.put(R.id.commit, 5);
    }

    public FragmentFaultListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.commitText = (TextView) bindings[5];
        this.backImage = (ImageView) bindings[2];
        // Slot 0 holds the root; its tag is cleared here, and setRootTag(root) below ties the root
        // to this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.faultListView = (RecyclerView) bindings[4];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            // Called after the lock is released, so scheduling the rebind does not hold this
            // binding's monitor.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentFaultListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails the check and throws; for example, an untagged view gives
        // a message ending in "null".
        if (!"layout/fragment_fault_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFaultListBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding stores no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never marks this binding dirty.
        return false;
    }
}
