/*
 * Exposes the title bar and a SwipeRecyclerView of a view tree tagged
 * "layout/fragmen_select_relo_0" as typed fields. bind() checks that exact tag and then
 * constructs. The constructor gathers five slots through mapBindings and casts them. A
 * lock-guarded dirty flag tracks pending rebinds, and setVariable and onFieldChange accept
 * nothing.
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

public class SelectReloBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Guarded by synchronized (this) in the three flag methods; it goes from -1 to 1 during
     * construction and to 0 in executeBindings().
     */
    private long dirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // The view with id rc fills slot 4 and is cast to SwipeRecyclerView for recyclerView, so
        // in the layout it must be that class or a subclass of it.
        sViewsWithIds.put(R.id.rc, 4);
    }
    public SelectReloBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Five slots: four ids plus the root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag means bind() would throw if it were called again on this
        // view.
        this.rootLayout.setTag(null);
        this.recyclerView = (SwipeRecyclerView) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Marks everything pending and asks for the first rebind.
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
        // Called outside the lock, after the flag is set.
        requestRebind();
    }

    // Executes the bindings by clearing the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static SelectReloBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this string exactly, "layout/fragmen_select_relo_0". A mismatch or a
        // null tag throws a RuntimeException that names the tag found.
        if (!"layout/fragmen_select_relo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectReloBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; there are no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever marks this binding dirty.
        return false;
    }
}
