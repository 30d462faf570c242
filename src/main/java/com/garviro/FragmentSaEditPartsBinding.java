/*
 * Gives the edit-parts layout nine typed view fields: the root plus eight ids, including a
 * SwipeRecyclerView and two empty-state layouts. mapBindings fills a 9-slot array, and each slot
 * is cast into a field named like its id. Unlike the other bindings, this one makes the root
 * public. bind() checks the root tag before construction. With no variables, the dirty flag only
 * tracks one pending binding pass.
 */
package com.garviro;

public class FragmentSaEditPartsBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Field names match ids here. Slots run 1 to 8, and slot 0 is the root.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds; static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rcAddProject, 4);
        sViewsWithIds.put(R.id.llNoParts, 5);
        sViewsWithIds.put(R.id.llNoAddParts, 6);
        sViewsWithIds.put(R.id.ivAddProject, 7);
        // tvAddProjectFinish takes the highest slot, 8, so the array size is 9.
        sViewsWithIds.put(R.id.tvAddProjectFinish, 8);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageBack;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivAddProject;
    /**
     * Cast to RelativeLayout despite the ll prefix, so the view at llNoAddParts must be a
     * RelativeLayout.
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout llNoAddParts;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llNoParts;
    /**
     * The project's SwipeRecyclerView, so the view with id rcAddProject must be that class or a
     * subclass.
     */
    @android.support.annotation.NonNull
    public final com.garviro.project_base_config.widget.SwipeRecyclerView rcAddProject;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTitle;
    /**
     * Public here, so callers can reach the root through this field as well as through getRoot().
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAddProjectFinish;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    public FragmentSaEditPartsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 9 is the highest slot plus one; a new id needs a larger size, a put and a cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.ivAddProject = (android.widget.ImageView) bindings[7];
        this.llNoAddParts = (android.widget.RelativeLayout) bindings[6];
        this.llNoParts = (android.widget.LinearLayout) bindings[5];
        this.rcAddProject = (com.garviro.project_base_config.widget.SwipeRecyclerView) bindings[4];
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        // Slot 0 holds the root, which mapBindings fills from the tagged layout root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag bind() checked before setRootTag(root) links this binding.
        this.rootLayout.setTag(null);
        this.tvAddProjectFinish = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Last step, so the scheduled pass runs on a fully built object.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock that hasPendingBindings() and executeBindings() read under, so a 64-bit value is never seen
            // half-written.
            mDirtyFlags = 0x1L;
        }
        // Outside the lock; the base class schedules executeBindings().
        requestRebind();
    }
    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // 1 after construction means true; 0 after a pass means false.
                return true;
            }
        }
        return false;
    }
    // clears the pending bindings
    @Override
    protected void executeBindings() {
        // No variables exist, so the taken value updates no view.
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked block. A invalidateAll() that comes after this block
            // leaves the flag set again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static FragmentSaEditPartsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any root not tagged for this layout, including an untagged one, before any
        // cast.
        if (!"layout/fragment_sa_edit_parts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaEditPartsBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // The layout has no variables, so false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is ignored.
        return false;
    }
}
