/*
 * Holds typed references to the views of the layout tagged "layout/touchimage_viewpager_0": an
 * action bar with cancel and back controls, an ExtendedViewPager, and an info panel with three
 * texts. Eight ids map to slots 1 to 8, and the constructor casts a nine-slot mapBindings array
 * into fields. Unlike the other bindings here, the root layout field is public. A single dirty
 * flag, set by invalidateAll() and cleared by executeBindings(), is all the binding state it
 * keeps.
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

import com.garviro.project_base_config.widget.IamgeView.ExtendedViewPager;

public class TouchImageViewPagerBinding extends ViewDataBinding {
    /**
     * Null since the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ImageView backView;
    /**
     * -1 is nonzero, so hasPendingBindings() is true before the constructor's invalidateAll() sets
     * it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout infoLayout;
    /**
     * Public here, so callers can reach the root through the binding. It still loses its layout
     * tag in the constructor.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout touchImage_viewpager_ActionBar;
    @NonNull
    public final TextView directionText;
    @NonNull
    public final TextView describeText;
    @NonNull
    public final TextView remarksText;
    @NonNull
    public final ExtendedViewPager viewPager;

    // view id -> index in the mapped views array
    static {
        // The action bar id doubles as the field name touchImage_viewpager_ActionBar, which keeps
        // the id's mixed case as it stands.
        sViewsWithIds.put(R.id.touchImage_viewpager_ActionBar, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.rlInfo, 5);
        // The info texts are reversed against the id order: R.id.tv_remarks at 6 goes to
        // remarksText, R.id.tv_problem at 7 to describeText, and R.id.tv_direction at 8 to
        // directionText.
        sViewsWithIds.put(R.id.tv_remarks, 6);
        sViewsWithIds.put(R.id.tv_problem, 7);
        sViewsWithIds.put(R.id.tv_direction, 8);
    }

    public TouchImageViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root at 0 and the eight ids. A cast that does not match the inflated widget
        // at its slot throws ClassCastException.
        Object[] views = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cancel = (TextView) views[2];
        this.backView = (ImageView) views[4];
        this.infoLayout = (RelativeLayout) views[5];
        this.touchImage_viewpager_ActionBar = (RelativeLayout) views[1];
        this.rootLayout = (RelativeLayout) views[0];
        // Removes the layout tag, so the tag check in bind() fails for this root afterwards.
        this.rootLayout.setTag(null);
        this.directionText = (TextView) views[8];
        this.describeText = (TextView) views[7];
        this.remarksText = (TextView) views[6];
        this.viewPager = (ExtendedViewPager) views[3];
        setRootTag(root);
        // Placed after all assignments, so the requested rebind sees every field set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Outside the synchronized block, so the monitor is released before scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returning from inside the block still releases the lock. The result is true for any
        // nonzero flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // no bound variables; only clears the dirty flags
    @Override
    protected void executeBindings() {
        // Sharing the lock with invalidateAll() makes a racing invalidation either be cleared here
        // or remain pending.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TouchImageViewPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag compares unequal, so the exception reports "null".
        if (!"layout/touchimage_viewpager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TouchImageViewPagerBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observed fields were passed to super, so no change is reported.
        return false;
    }
}
