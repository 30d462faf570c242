package com.garviro;

import android.databinding.d;
import android.databinding.k;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.IamgeView.ExtendedViewPager;

/**
 * View holder for "layout/touchimage_viewpager_0". Unlike the other bindings here, its rootLayout
 * is public.
 */
public class TouchImageViewPagerBinding extends k {
    @Nullable
    private static final b sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ImageView ivBack;
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rlInfo;
    /**
     * This field is public, so callers can reach the root directly; it is still final and is set
     * once in the constructor.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout touchImage_viewpager_ActionBar;
    @NonNull
    public final TextView tv_direction;
    @NonNull
    public final TextView tv_problem;
    @NonNull
    public final TextView tv_remarks;
    @NonNull
    public final ExtendedViewPager view_pager;

    // view id -> index in the mapped views array
    static {
        sViewsWithIds.put(R.id.touchImage_viewpager_ActionBar, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.rlInfo, 5);
        sViewsWithIds.put(R.id.tv_remarks, 6);
        sViewsWithIds.put(R.id.tv_problem, 7);
        sViewsWithIds.put(R.id.tv_direction, 8);
    }

    public TouchImageViewPagerBinding(@NonNull d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count is 9: eight mapped ids plus slot 0.
        Object[] views = a(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cancel = (TextView) views[2];
        this.ivBack = (ImageView) views[4];
        this.rlInfo = (RelativeLayout) views[5];
        this.touchImage_viewpager_ActionBar = (RelativeLayout) views[1];
        this.rootLayout = (RelativeLayout) views[0];
        // Clearing the tag means a second bind() on this view fails the tag check.
        this.rootLayout.setTag(null);
        this.tv_direction = (TextView) views[8];
        this.tv_problem = (TextView) views[7];
        this.tv_remarks = (TextView) views[6];
        this.view_pager = (ExtendedViewPager) views[3];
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
        // Returning inside the block still releases the lock, so this behaves the same as the
        // flag-copy form used elsewhere.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
    public static TouchImageViewPagerBinding bind(@NonNull View view, @Nullable d bindingComponent) {
        // A null or different tag throws, and the message includes the tag that was found.
        if (!"layout/touchimage_viewpager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TouchImageViewPagerBinding(bindingComponent, view);
    }
}
