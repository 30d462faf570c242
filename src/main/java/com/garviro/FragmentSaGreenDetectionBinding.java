/*
 * Gives the green-detection layout seven typed view fields: the root, a title bar with back image
 * and title, a RecyclerView and two buttons. mapBindings fills a 7-slot array, and each slot is
 * cast into the field named like its id. bind() validates the root tag before construction. No
 * variables exist, so the dirty flag only marks that a binding pass is owed.
 */
package com.garviro;

public class FragmentSaGreenDetectionBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 6 follow put order, and slot 0 is the root, so the array size is 7.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds; static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.btnConfirm1, 5);
        sViewsWithIds.put(R.id.btnConfirm2, 6);
    }
    /**
     * All bits set at start, so hasPendingBindings() is true until executeBindings() clears it once.
     */
    private long mDirtyFlags = -1;
    /**
     * The two buttons come from slots 5 and 6, in id order btnConfirm1 then btnConfirm2.
     */
    @android.support.annotation.NonNull
    public final android.widget.Button btnConfirm1;
    @android.support.annotation.NonNull
    public final android.widget.Button btnConfirm2;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageBack;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * A support-library RecyclerView, so the view with id recyclerView must be that class or a
     * subclass.
     */
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    public FragmentSaGreenDetectionBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 0 observed local fields, matching onFieldChange().
        super(bindingComponent, root, 0);
        // 7 is the highest slot (6, btnConfirm2) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnConfirm1 = (android.widget.Button) bindings[5];
        this.btnConfirm2 = (android.widget.Button) bindings[6];
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag checked by bind() before setRootTag(root).
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Runs after every field is set, leaving the flag at 1 and a pass scheduled.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Set under the same lock used by hasPendingBindings() and executeBindings().
            mDirtyFlags = 0x1L;
        }
        // Outside the lock; the base class schedules the pass.
        requestRebind();
    }
    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True after construction; false once executeBindings() has reset the flag to 0.
                return true;
            }
        }
        return false;
    }
    // clears the pending bindings
    @Override
    protected void executeBindings() {
        // The taken value is not applied, as there are no variables.
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear in one block, so a later invalidateAll() is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static FragmentSaGreenDetectionBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this exact tag, including an untagged one, throws here.
        if (!"layout/fragment_sa_green_detection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaGreenDetectionBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed, so false for each change.
        return false;
    }
}
