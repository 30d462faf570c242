package com.garviro;

import android.databinding.d;
import android.databinding.k;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Holds only the two image views of "layout/fragment_wk_test_order_0" and the root, with no bound
 * variables.
 */
public class TestOrderBinding extends k {
    @Nullable
    private static final b sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView rlAddPlate;
    @NonNull
    public final ImageView rlScanPlate;

    // view id -> index in the mapped views array
    static {
        sViewsWithIds.put(R.id.rlScanPlate, 1);
        sViewsWithIds.put(R.id.rlAddPlate, 2);
    }

    public TestOrderBinding(@NonNull d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count is 3: slot 0 for the root, plus the ids mapped to 1 and 2.
        Object[] views = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) views[0];
        // After this clear, bind() would reject this view, because null never equals the expected
        // tag.
        this.rootLayout.setTag(null);
        this.rlAddPlate = (ImageView) views[2];
        this.rlScanPlate = (ImageView) views[1];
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
    public static TestOrderBinding bind(@NonNull View view, @Nullable d bindingComponent) {
        // A mismatched or absent tag throws before construction starts.
        if (!"layout/fragment_wk_test_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TestOrderBinding(bindingComponent, view);
    }
}
