/*
 * Gives typed access to a small layout: a root RelativeLayout holding a title bar with an image
 * and a text view. The static table puts three ids at slots 1 to 3. The constructor fills a
 * four-slot array, casts each slot and attaches itself to the root. The lock-guarded dirty flags
 * are the only state the remaining methods share, and a binding pass only clears them.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentSaInfoShowBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is absent from this table because mapBindings() places the root view there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;


    public FragmentSaInfoShowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        // With the layout tag cleared, a later bind() on this root fails its tag check.
        this.root.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any value with 1, so calling this twice leaves the same state as calling
            // it once.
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
            // Trace: 1 after the constructor becomes 0, and hasPendingBindings() returns false
            // until the next invalidateAll().
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSaInfoShowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null or any tag other than this exact literal throws, and the message shows the tag
        // found.
        if (!"layout/fragment_sa_info_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaInfoShowBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
