package com.garviro;

import android.databinding.d;
import android.databinding.k;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View holder for "layout/fragment_sa_two_level_0". Its refresh is a SwipeRefreshLayout mapped at
 * index 5.
 */
public class TwoLevelBinding extends k {
    @Nullable
    private static final b sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView imageBack;
    /**
     * The initial -1 is nonzero, so c() reports dirty until b() runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvTitle;

    // view id -> index in the mapped views array
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAll, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public TwoLevelBinding(@NonNull d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count is 8: seven mapped ids plus slot 0 for rootLayout. A new id at index 8 needs
        // this raised to 9.
        Object[] views = a(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) views[6];
        this.imageBack = (ImageView) views[2];
        this.rootLayout = (RelativeLayout) views[0];
        // After this, bind() would reject this view, because a null tag cannot match.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) views[7];
        this.refresh = (SwipeRefreshLayout) views[5];
        this.rlTitle = (RelativeLayout) views[1];
        this.tvAll = (TextView) views[4];
        this.tvTitle = (TextView) views[3];
        a(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        e();
    }

    @Override
    public boolean c() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    // no bound variables; only clears the dirty flags
    @Override
    protected void b() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TwoLevelBinding bind(@NonNull View view, @Nullable d bindingComponent) {
        // Only the exact tag string passes; a null tag throws as well.
        if (!"layout/fragment_sa_two_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TwoLevelBinding(bindingComponent, view);
    }
}
