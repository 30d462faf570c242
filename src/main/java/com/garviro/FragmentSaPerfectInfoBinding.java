/*
 * Gives typed, final fields for the root and five id-carrying views of the
 * fragment_sa_perfect_info layout: a title bar with a back image and title text, a progress bar
 * and a RecyclerView. The constructor casts the slots of the array filled by mapBindings into
 * fields, following the static table. Without variables, a rebind only resets the dirty flag.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentSaPerfectInfoBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the array slot for that view. Slot 0 is the root, so the title bar starts
        // at 1.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.rcPerfect, 5);
    }
    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView perfectList;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleText;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSaPerfectInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size 6 is the highest slot, 5, plus one. A new id in the table needs this count
        // raised as well.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root entry's tag is cleared after mapping; callers get the root from getRoot().
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        // perfectList reads slot 5, the one R.id.rcPerfect maps to.
        this.perfectList = (RecyclerView) bindings[5];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleText = (TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings stores 0, because both -1L and 1 count as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a invalidateAll in between is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static FragmentSaPerfectInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag compares false here instead of throwing NullPointerException, and ends in
        // the RuntimeException.
        if (!"layout/fragment_sa_perfect_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaPerfectInfoBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
