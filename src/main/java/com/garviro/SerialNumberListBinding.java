/*
 * Exposes a title bar, a commit text and a SwipeRecyclerView from a tree tagged
 * "layout/serial_numberl_list_fragment_0" as typed fields. bind() verifies that tag and
 * constructs. The constructor maps six slots through sViewsWithIds and casts each into a field. A
 * lock-guarded dirty flag is the only state that changes, and no variables or observed fields
 * exist.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.SwipeRecyclerView;

public class SerialNumberListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView commit;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * Changed only inside synchronized (this) after the constructor's first write of -1.
     */
    private long dirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        // The view with id Title fills slot 3, which the constructor reads into title.
        sViewsWithIds.put(R.id.Title, 3);
        sViewsWithIds.put(R.id.rc, 4);
        // The view with id rc sits at slot 4 and commit at slot 5, which sets the highest slot to
        // 5.
        sViewsWithIds.put(R.id.commit, 5);
    }
    public SerialNumberListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Six slots: ids fill 1 to 5, and slot 0 is the root.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.title = (TextView) bindings[3];
        this.commit = (TextView) bindings[5];
        this.imageBack = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, so bind() on this view again throws.
        this.rootLayout.setTag(null);
        this.recyclerView = (SwipeRecyclerView) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        setRootTag(root);
        // Sets the flag to 1 and asks for the first rebind.
        invalidateAll();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called once the lock is released and the flag is 1.
        requestRebind();
    }

    // Executes the bindings by clearing the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until invalidateAll sets the flag again.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static SerialNumberListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag throws a RuntimeException quoting the tag found.
        if (!"layout/serial_numberl_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SerialNumberListBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field triggers a rebind.
        return false;
    }
}
