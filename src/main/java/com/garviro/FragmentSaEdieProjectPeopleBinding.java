/*
 * Gives the select-people layout eight typed view fields: the root plus seven ids, including a
 * RecyclerView, a count text and a confirm text. mapBindings fills an 8-slot array, and each slot
 * is cast into its field. Several field names differ from their ids. bind() checks the root's
 * layout tag first. No variables exist, so the dirty flag only tracks whether one binding pass is
 * pending.
 */
package com.garviro;

public class FragmentSaEdieProjectPeopleBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-field renames: vBack at 1 goes to back, llPeopleBack at 3 to backToWorks, rcAddPeople
     * at 5 to rcPeople, tvPeopleNumber at 6 to selectedCount, and tvAddProjectFinish at 7 to
     * confirm.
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
        sViewsWithIds.put(R.id.tvPeopleNumber, 6);
        sViewsWithIds.put(R.id.tvAddProjectFinish, 7);
    }
    /**
     * All bits set at start, so hasPendingBindings() reports pending until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;
    /**
     * A LinearLayout from slot 3, which is the id llPeopleBack.
     */
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout backToWorks;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * A support-library RecyclerView from slot 5, which is the id rcAddPeople.
     */
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rcPeople;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView confirm;
    @android.support.annotation.NonNull
    public final android.widget.TextView selectedCount;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    /**
     * A RelativeLayout from slot 1, which is the id vBack; it is a different view from
     * backToWorks.
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout back;

    public FragmentSaEdieProjectPeopleBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // No observed fields, matching onFieldChange() returning false.
        super(bindingComponent, root, 0);
        // 8 is the highest slot (7, confirm) plus one for the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backToWorks = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag checked by bind() before setRootTag(root).
        this.rootLayout.setTag(null);
        this.rcPeople = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rlTitle = (android.widget.RelativeLayout) bindings[2];
        this.confirm = (android.widget.TextView) bindings[7];
        this.selectedCount = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.back = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first pass once every field is set.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock as the reads in hasPendingBindings() and executeBindings().
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the base class schedules the pass.
        requestRebind();
    }
    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true after construction and false once executeBindings() has run.
                return true;
            }
        }
        return false;
    }
    // clears the pending bindings
    @Override
    protected void executeBindings() {
        // The local is not used further, because there are no variables to bind.
        long dirtyFlags = 0;
        synchronized(this) {
            // One locked take-and-clear, so a invalidateAll() after this point is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static FragmentSaEdieProjectPeopleBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's tag passes. Any other tag, or none, throws before construction.
        if (!"layout/fragment_sa_edie_project_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaEdieProjectPeopleBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // No variables, so false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed, so no rebind is asked for.
        return false;
    }
}
