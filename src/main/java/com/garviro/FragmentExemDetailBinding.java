/*
 * Binds the root, back row, title text and list of the fragment_exem_detail layout to typed
 * fields. The static block gives each id a slot, and the constructor fills those slots from the
 * inflated tree through mapBindings() before marking the binding dirty. With no variables or
 * observed fields, executeBindings() only resets the dirty flag. bind() accepts a view only when
 * its tag names this layout.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentExemDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts non-zero, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyAnswerTest;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final TextView tvTitleTest;

    static {
        // Slot 0 is reserved for the root, so the three ids take slots 1 to 3.
        sViewsWithIds.put(R.id.rlBack, 1);
        sViewsWithIds.put(R.id.tvTitleTest, 2);
        sViewsWithIds.put(R.id.recyAnswerTest, 3);
    }

    public FragmentExemDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 4 slots: the root at 0 plus three mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag once mapBindings() has used it.
        this.rootLayout.setTag(null);
        this.recyAnswerTest = (RecyclerView) bindings[3];
        this.rlBack = (RelativeLayout) bindings[1];
        this.tvTitleTest = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under the shared lock. requestRebind() runs only after that lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * Nothing is bound, so the only work is clearing the flag, after which hasPendingBindings()
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentExemDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or mismatched tag fails this match and leads to the exception below.
        if ("layout/fragment_exem_detail_0".equals(view.getTag())) {
            return new FragmentExemDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to handle.
        return false;
    }
}
