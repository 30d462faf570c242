/*
 * Binds the fragment_sa_history layout. A title bar with a back image and title text, plus a
 * TabLayout and ViewPager, fill slots 1 to 5 of a 6-slot array whose slot 0 is the root. bind()
 * checks the root's layout tag and then constructs, and the constructor assigns every field before
 * setRootTag() and invalidateAll(). There are no variables, so the dirty flag only tracks whether
 * a rebind is pending.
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

public class FragmentSaHistoryBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The last two ids are the same resource ids FragmentMessageTellBinding uses, but here
        // they sit at slots 4 and 5 rather than 2 and 3, so slot numbers belong to each layout
        // alone.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tabLayout_messgaeTell, 4);
        sViewsWithIds.put(R.id.viewPager_messgaeTell, 5);
    }
    @NonNull
    public final ImageView imageBack;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TabLayout tabLayoutMessageTell;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPagerMessageTell;
    /**
     * -1 counts as pending until executeBindings() zeroes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSaHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so bind() would reject this view afterwards.
        this.rootLayout.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tabLayoutMessageTell = (TabLayout) bindings[4];
        this.tvTitle = (TextView) bindings[3];
        this.viewPagerMessageTell = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock before requestRebind() runs, so hasPendingBindings() reports it as pending.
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
        // Reading and clearing in one block means a concurrent invalidateAll() is either consumed
        // here or left set.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSaHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // A null tag fails this check too, because equals is called on the literal.
        if(!"layout/fragment_sa_history_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaHistoryBinding(bindingComponent, view);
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
