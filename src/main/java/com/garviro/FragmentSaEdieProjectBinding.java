/*
 * Gives the edit-project layout ten typed view fields: the root plus nine ids, among them a
 * SwipeRecyclerView, an empty-state layout and an add button. mapBindings fills a 10-slot array,
 * and each slot is cast into a field whose name often differs from its id. bind() validates the
 * root tag before construction. With no variables, the dirty flag only records one pending binding
 * pass.
 */
package com.garviro;

public class FragmentSaEdieProjectBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Several ids land in fields with other names. imageBack at 2 goes to back, llNoProject at 6
     * to emptyLayout, and llNoAddProject at 7 to addProjectEmpty.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds; static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // tvPaiPeople at slot 4 is read into batchSelectPeople.
        sViewsWithIds.put(R.id.tvPaiPeople, 4);
        sViewsWithIds.put(R.id.rcAddProject, 5);
        sViewsWithIds.put(R.id.llNoProject, 6);
        sViewsWithIds.put(R.id.llNoAddProject, 7);
        sViewsWithIds.put(R.id.ivAddProject, 8);
        // tvAddProjectFinish at slot 9 is read into save; it is the highest slot.
        sViewsWithIds.put(R.id.tvAddProjectFinish, 9);
    }
    /**
     * All bits set at start, so hasPendingBindings() returns true until executeBindings() has cleared it once.
     */
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView back;
    @android.support.annotation.NonNull
    public final android.widget.ImageView addProject;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout addProjectEmpty;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout emptyLayout;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Typed as the project's own SwipeRecyclerView, so the view with id rcAddProject must be that
     * class or a subclass.
     */
    @android.support.annotation.NonNull
    public final com.garviro.project_base_config.widget.SwipeRecyclerView rcAddProject;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView save;
    @android.support.annotation.NonNull
    public final android.widget.TextView batchSelectPeople;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    public FragmentSaEdieProjectBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 0 observed local fields, matching onFieldChange() returning false.
        super(bindingComponent, root, 0);
        // 10 is the highest slot (9, save) plus one for the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[2];
        this.addProject = (android.widget.ImageView) bindings[8];
        // The ll-prefixed id at slot 7 is cast to RelativeLayout, so the layout must use a
        // RelativeLayout there.
        this.addProjectEmpty = (android.widget.RelativeLayout) bindings[7];
        this.emptyLayout = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag bind() checked before setRootTag(root) links this binding.
        this.rootLayout.setTag(null);
        this.rcAddProject = (com.garviro.project_base_config.widget.SwipeRecyclerView) bindings[5];
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.save = (android.widget.TextView) bindings[9];
        this.batchSelectPeople = (android.widget.TextView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Called once every field is set, so the scheduled pass sees a finished object.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock hasPendingBindings() and executeBindings() use, so the long is never read half-written.
            mDirtyFlags = 0x1L;
        }
        // Outside the lock; schedules executeBindings() through the base class.
        requestRebind();
    }
    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means pending. After construction the flag is 1; after a pass it is 0.
                return true;
            }
        }
        return false;
    }
    // clears the pending bindings
    @Override
    protected void executeBindings() {
        // Nothing reads this local afterwards, since the layout has no variables to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flag in one block means a invalidateAll() after it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static FragmentSaEdieProjectBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout, and a null tag too, before the constructor
        // casts anything.
        if (!"layout/fragment_sa_edie_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaEdieProjectBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so false for every change.
        return false;
    }
}
