/*
 * Binds the views of the fragment_sa_washing_produce_list layout to typed fields: a title bar with
 * back and confirm controls, a TabLayout and a ViewPager. bind() checks the root's layout tag
 * before it calls the constructor. The constructor casts the slots that mapBindings returns into
 * the fields, following the static id table. One dirty flag, guarded by this instance's lock,
 * records whether a rebind is pending. No data is bound.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WashingProduceListFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means no rebind is pending, and any other value means one is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        // viewPager takes slot 6, the highest, which sets the count passed to mapBindings.
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public WashingProduceListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // The count of 7 is the root plus slots 1 to 6.
        Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[4];
        this.imageBack = (ImageView) bindings[2];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so bind() would reject this view afterward.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Flag set to 1 under the lock; requestRebind() runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only a flag of exactly zero makes this return false.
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
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the only effect, because there are no bound expressions.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WashingProduceListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a null or non-matching tag reaches the RuntimeException.
        if ("layout/fragment_sa_washing_produce_list_0".equals(view.getTag())) {
            return new WashingProduceListFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never signals a change.
        return false;
    }
}
