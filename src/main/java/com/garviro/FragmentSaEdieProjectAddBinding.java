/*
 * Gives the add-people layout seven typed view fields: the root plus six ids. mapBindings fills a
 * 7-slot array, and the constructor casts each slot into its field. bind() first checks that the
 * root carries this layout's tag. There are no variables, so the dirty flag only marks that one
 * binding pass is still owed after construction or invalidateAll().
 */
package com.garviro;

public class FragmentSaEdieProjectAddBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run 1 to 6 in put order. Slot 0 is the root, which is why the array size is 7.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds; static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBack, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.llPeopleBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rcAddPeople, 5);
        sViewsWithIds.put(R.id.tvAddProjectFinish, 6);
    }
    /**
     * Starts with all bits set, so hasPendingBindings() is true until executeBindings() runs once.
     */
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llPeopleBack;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Holds a support-library RecyclerView, so the view with id rcAddPeople must be that class or
     * a subclass, or the constructor's cast fails.
     */
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rcAddPeople;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAddProjectFinish;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout vBack;

    public FragmentSaEdieProjectAddBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 7 is the highest slot (6, tvAddProjectFinish) plus one. A new id needs a new slot, a
        // larger size and a cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llPeopleBack = (android.widget.LinearLayout) bindings[3];
        // Slot 0 is the root, kept private in this class.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag bind() checked before setRootTag(root) attaches this binding.
        this.rootLayout.setTag(null);
        this.rcAddPeople = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rlTitle = (android.widget.RelativeLayout) bindings[2];
        this.tvAddProjectFinish = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.vBack = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first pass.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock that hasPendingBindings() and executeBindings() also take.
            mDirtyFlags = 0x1L;
        }
        // Outside the lock; the base class schedules executeBindings() later.
        requestRebind();
    }
    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from the constructor's invalidateAll() until the next executeBindings()
                // sets the flag to 0.
                return true;
            }
        }
        return false;
    }
    // clears the pending bindings
    @Override
    protected void executeBindings() {
        // With no variables, the taken value is not used to change any view.
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together, so a invalidateAll() arriving afterwards stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static FragmentSaEdieProjectAddBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from another layout, or with no tag, throws here before any cast is tried.
        if (!"layout/fragment_sa_edie_project_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaEdieProjectAddBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // No variables are declared, so any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }
}
