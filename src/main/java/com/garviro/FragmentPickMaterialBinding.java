/*
 * Wraps the fragment_pick_material layout's root and six named views, among them a TabLayout and a
 * ViewPager, in typed fields. bind() checks the root tag, the constructor maps and casts a
 * seven-slot array, and invalidateAll() then marks the binding dirty and requests a rebind.
 * executeBindings() clears that mark under the same monitor that guards every access to
 * mDirtyFlags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentPickMaterialBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Set to -1 with every bit on, so hasPendingBindings() is true from the field initializer
     * onward, and the constructor's invalidateAll() replaces it with 1 until executeBindings()
     * resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tbPick, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.vpPick, 6);
    }

    public FragmentPickMaterialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Seven slots cover slot 0 for the root plus slots 1 to 6 from sViewsWithIds. For example,
        // R.id.tbPick is slot 4 and becomes tabLayout.
        Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[4];
        this.titleText = (TextView) bindings[3];
        this.titleLayout = (RelativeLayout) bindings[1];
        // Slot 5, from R.id.viewLine, is kept as a plain View, so any view type at that id passes
        // the cast.
        this.dividerView = (View) bindings[5];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static FragmentPickMaterialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a missing or different tag, so no binding is built for a
        // view inflated from another layout.
        if (!"layout/fragment_pick_material_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPickMaterialBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        // Flag 1 is set under the lock, and requestRebind() then runs outside it.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
