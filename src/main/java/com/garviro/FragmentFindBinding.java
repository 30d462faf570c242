package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

/**
 * Binds fragment_find: the refresh layout, progress view and list sit in slots 1 to 3, and the
 * root sits in slot 0.
 */
public class FragmentFindBinding extends android.databinding.k {

    @Nullable
    private static final android.databinding.k.b includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set until the constructor's h() call resets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ProgressActivity progressView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    static {
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentFindBinding(@NonNull android.databinding.d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 4 slots: the root at 0 and the three mapped ids at 1 to 3. A slot past 3 would
        // need a larger count.
        Object[] bindings = a(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.progressView = (ProgressActivity) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        a(root);
        h();
    }

    public void h() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            e();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            // Reads under the same lock as h() and b(), so a write from either is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so c() returns false
            // afterwards until h() runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentFindBinding bind(@NonNull View view, @Nullable android.databinding.d bindingComponent) {
        if (!"layout/fragment_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFindBinding(bindingComponent, view);
    }
}
