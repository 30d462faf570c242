/*
 * Holds five views of the video test answer layout (a back area, two title texts, a ViewPager and
 * a RecyclerView) plus a private root, found in one walk of the view tree. bind validates the root
 * tag before construction. The constructor maps the slots, tags the root and marks the binding
 * dirty. executeBindings then only clears the dirty flags, since no variables are declared.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentVideoTestAnswerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 here must match the bindings[] indices the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks everything dirty before invalidateAll sets the value to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyAnswerTest;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final TextView tvTitleTest;
    @NonNull
    public final TextView tvTitleTop;
    @NonNull
    public final ViewPager viewpagerAnswerTest;

    static {
        sViewsWithIds.put(R.id.rlBack, 1);
        sViewsWithIds.put(R.id.tvTitleTest, 2);
        sViewsWithIds.put(R.id.tvTitleTop, 3);
        sViewsWithIds.put(R.id.viewpagerAnswerTest, 4);
        sViewsWithIds.put(R.id.recyAnswerTest, 5);
    }

    public FragmentVideoTestAnswerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the highest slot, 5, plus one for the root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // bindings[0] is the root; its layout tag is cleared before setRootTag stores this
        // binding.
        this.rootLayout.setTag(null);
        this.recyAnswerTest = (RecyclerView) bindings[5];
        this.rlBack = (RelativeLayout) bindings[1];
        this.tvTitleTest = (TextView) bindings[2];
        this.tvTitleTop = (TextView) bindings[3];
        // Slot 4; the view with ID viewpagerAnswerTest must be a ViewPager, or the cast throws.
        this.viewpagerAnswerTest = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes the flags under the lock, then schedules executeBindings through requestRebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVideoTestAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_video_test_answer_0".equals(view.getTag())) {
            return new FragmentVideoTestAnswerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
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
