/*
 * Gives typed, final fields for the root and five id-carrying views of the fragment_image layout,
 * including an ExtendedViewPager and a dot container. The constructor casts each slot of the array
 * built by mapBindings into its field, using the slot numbers from the static table. Without
 * variables, executeBindings only resets the dirty flag that hasPendingBindings reports.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.IamgeView.ExtendedViewPager;

public class FragmentImageBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The action bar container gets slot 1. Slots run to 5, and slot 0 is the root.
        sViewsWithIds.put(R.id.touchImage_viewpager_ActionBar, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.llPoint, 4);
        sViewsWithIds.put(R.id.imageClose, 5);
    }
    // views
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout pointLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout actionBarLayout;
    @NonNull
    public final ExtendedViewPager viewPager;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size 6 is the highest slot, 5, plus one. A new id in the table needs this count
        // raised too.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.cancelView = (TextView) bindings[2];
        this.closeImage = (ImageView) bindings[5];
        this.pointLayout = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root entry's tag is cleared after mapping; callers reach the root through getRoot().
        this.rootLayout.setTag(null);
        this.actionBarLayout = (RelativeLayout) bindings[1];
        // viewPager is cast to the project's ExtendedViewPager, so the view at R.id.view_pager
        // must be that type or construction throws ClassCastException.
        this.viewPager = (ExtendedViewPager) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is already 1 when this runs, so hasPendingBindings returns true until the
        // rebind calls executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work while mDirtyFlags is nonzero. It starts at -1L, and invalidateAll sets it
     * to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a invalidateAll that lands in between is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static FragmentImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view compares false here rather than throwing NullPointerException, so it
        // gets the same RuntimeException as a wrong tag.
        if (!"layout/fragment_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentImageBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes 0, so there is nothing
        // to react to.
        return false;
    }
}
