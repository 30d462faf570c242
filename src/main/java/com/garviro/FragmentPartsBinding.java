/*
 * Holds typed references to the views of one layout, so callers use fields instead of lookups by
 * id. The static table gives each view id a slot. The constructor has mapBindings() fill an
 * eight-slot array from the view tree and casts each slot into its field. It then clears the
 * root's tag and attaches the binding to the root. One long of dirty flags, guarded by the object
 * lock, is shared by invalidateAll(), hasPendingBindings() and executeBindings(). There are no
 * variables or observed fields, so a binding pass only resets these flags.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentPartsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 through 7 because slot 0 is kept for the root view, so the array passed to
        // mapBindings() needs length 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rePartsTop, 1);
        sViewsWithIds.put(R.id.imPartsCalendar, 2);
        sViewsWithIds.put(R.id.tvPartsDate, 3);
        sViewsWithIds.put(R.id.rgParts, 4);
        sViewsWithIds.put(R.id.rbPartsSell, 5);
        sViewsWithIds.put(R.id.rbPartsStore, 6);
        sViewsWithIds.put(R.id.peijianFragment, 7);
    }
    // views
    @NonNull
    public final ImageView imPartsCalendar;
    @NonNull
    public final FrameLayout peijianFragment;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final RadioButton rbPartsSell;
    @NonNull
    public final RadioButton rbPartsStore;
    @NonNull
    public final RelativeLayout rePartsTop;
    @NonNull
    public final RadioGroup rgParts;
    @NonNull
    public final TextView tvPartsDate;
    /**
     * All bits stay set until executeBindings() clears them. invalidateAll() narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;


    public FragmentPartsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 8 is the highest slot, 7, plus one; a view registered at slot 8 without raising this
        // count would not fit the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imPartsCalendar = (ImageView) bindings[2];
        this.peijianFragment = (FrameLayout) bindings[7];
        this.root = (RelativeLayout) bindings[0];
        // Clearing the layout tag means a later bind() on this same root fails its tag check.
        this.root.setTag(null);
        this.rbPartsSell = (RadioButton) bindings[5];
        this.rbPartsStore = (RadioButton) bindings[6];
        this.rePartsTop = (RelativeLayout) bindings[1];
        this.rgParts = (RadioGroup) bindings[4];
        this.tvPartsDate = (TextView) bindings[3];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // true while the dirty flags are still set
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // nothing is bound here; only the dirty flags are cleared
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPartsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails, because equals() on the literal returns false for null, and the
        // exception message then shows null.
        if (!"layout/fragment_parts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPartsBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every call is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so no change notification can mark
        // anything dirty.
        return false;
    }
}
