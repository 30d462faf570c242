/*
 * Binds a layout root and five child views to typed fields: a RelativeLayout, an ImageView, a
 * TextView, a TabLayout and a ViewPager. The static block gives the five ids slots 1 to 5.
 * mapBindings fills a six-slot array with the root at slot 0, and the constructor casts each slot
 * to its field. invalidateAll, hasPendingBindings and executeBindings share one dirty flag guarded
 * by this object's lock. With no variables or observed fields, rebinding changes no view.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentSaHistoryProjectBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Shared by all instances and filled once by the static block; mapBindings reads it to route
     * each listed view into its slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as all ones and is reset to 0x1 by the constructor's invalidateAll() call.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleText;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // mainTab and mainViewpager take slots 4 and 5, which the constructor casts to TabLayout
        // and ViewPager.
        sViewsWithIds.put(R.id.mainTab, 4);
        sViewsWithIds.put(R.id.mainViewpager, 5);
    }

    public FragmentSaHistoryProjectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.backImage = (ImageView) bindings[2];
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag(root) then ties the root to this
        // binding.
        this.rootLayout.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            // Called outside the synchronized block, so the lock covers only the flag write.
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags in the same locked step as reading them, so hasPendingBindings() is false until the
            // next invalidateAll().
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSaHistoryProjectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is null or differs from this string throws a RuntimeException that
        // includes the tag.
        if (!"layout/fragment_sa_history_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaHistoryProjectBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, as this binding stores none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because super was told there are 0 observed fields.
        return false;
    }
}
