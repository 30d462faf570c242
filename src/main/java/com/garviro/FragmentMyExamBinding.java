/*
 * Binds the back icon, swipe-refresh container, progress view and list of the my-exam layout to
 * typed fields. The static block assigns slots to ids. The constructor fills them through
 * mapBindings(), casts each into its field and calls invalidateAll(). Since the layout has no
 * variables or observed fields, executeBindings() only clears the dirty flag and setVariable() and
 * onFieldChange() always return false.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class FragmentMyExamBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ProgressActivity loadingProgress;
    /**
     * Starts non-zero, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rcUserCount;
    @NonNull
    public final SwipeRefreshLayout refresh;

    static {
        // Slot 0 is kept for the root, so these four ids use 1 to 4.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.loading_progress, 3);
        sViewsWithIds.put(R.id.rcUserCount, 4);
    }

    public FragmentMyExamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots are needed: the root plus four ids.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.loadingProgress = (ProgressActivity) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings() has consumed it.
        this.rootLayout.setTag(null);
        this.rcUserCount = (RecyclerView) bindings[4];
        this.refresh = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        // The binding starts dirty, and requestRebind() is asked for a first pass.
        invalidateAll();
    }

    /**
     * The flag is set under the lock that hasPendingBindings() and executeBindings() also use. requestRebind() runs only after that lock is
     * released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while the flag is nonzero; it starts at -1 and invalidateAll() sets it to
        // 1.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flag under the lock; there are no expressions to evaluate.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMyExamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Both a null tag and a different tag fail this test.
        if ("layout/fragment_my_exam_0".equals(view.getTag())) {
            return new FragmentMyExamBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, as none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
