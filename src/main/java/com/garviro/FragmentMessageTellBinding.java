/*
 * Binds the fragment_message_tell layout to typed fields. Three view ids map to slots 1 to 3, and
 * the constructor has the base class fill a 4-slot array whose slot 0 is the root. bind() checks
 * the root's layout tag before constructing, and with no variables or observable fields the dirty
 * flag only records whether a rebind is pending.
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

public class FragmentMessageTellBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id names differ in spelling from the field names, and the constructor links them
        // only by slot number: tabLayout_messgaeTell is slot 2 and viewPager_messgaeTell is slot
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tabLayout_messgaeTell, 2);
        sViewsWithIds.put(R.id.viewPager_messgaeTell, 3);
    }
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayoutMessageTell;
    @NonNull
    public final ViewPager viewPagerMessageTell;
    /**
     * All bits set, so hasPendingBindings() returns true from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageTellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag, so bind() would refuse this same view a second time.
        this.rootLayout.setTag(null);
        this.tabLayoutMessageTell = (TabLayout) bindings[2];
        this.viewPagerMessageTell = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Read and reset in one block, so an invalidateAll() from another thread is not lost
            // between them.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentMessageTellBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // A null tag also fails here, since equals is called on the literal.
        if(!"layout/fragment_message_tell_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageTellBinding(bindingComponent, view);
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
