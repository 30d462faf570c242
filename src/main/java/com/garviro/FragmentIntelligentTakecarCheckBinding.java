package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds typed references to the views of the layout whose root carries the tag that bind
 * checks. The dirty flag is its only state.
 */
public class FragmentIntelligentTakecarCheckBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.layoutIntelligentDetection, 4);
        sViewsWithIds.put(R.id.shape1, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.layoutAppearanceInspection, 7);
        sViewsWithIds.put(R.id.shape2, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.layoutInnenraumcheck, 10);
        sViewsWithIds.put(R.id.shape3, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.layoutFunctionTest, 13);
        sViewsWithIds.put(R.id.shape4, 14);
        sViewsWithIds.put(R.id.butBegin, 15);
    }
    // views
    @NonNull
    public final Button btnBegin;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layoutAppearanceInspection;
    @NonNull
    public final RelativeLayout layoutFunctionTest;
    @NonNull
    public final RelativeLayout layoutInnenraumcheck;
    @NonNull
    public final RelativeLayout layoutIntelligentDetection;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView shape1;
    @NonNull
    public final TextView shape2;
    @NonNull
    public final TextView shape3;
    @NonNull
    public final TextView shape4;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports true even before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentIntelligentTakecarCheckBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length is 16: the highest slot, 15, plus slot 0. A new id needs a slot below this
        // count, so raise both together.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Slot 15 is the one registered under R.id.butBegin.
        this.btnBegin = (Button) bindings[15];
        this.ivBack = (ImageView) bindings[2];
        this.layout1 = (RelativeLayout) bindings[1];
        this.layoutAppearanceInspection = (RelativeLayout) bindings[7];
        this.layoutFunctionTest = (RelativeLayout) bindings[13];
        this.layoutInnenraumcheck = (RelativeLayout) bindings[10];
        this.layoutIntelligentDetection = (RelativeLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag of the slot-0 view. If that is the view given to bind, binding it
        // again fails the tag check.
        this.rootLayout.setTag(null);
        this.shape1 = (TextView) bindings[5];
        this.shape2 = (TextView) bindings[8];
        this.shape3 = (TextView) bindings[11];
        this.shape4 = (TextView) bindings[14];
        this.view = (View) bindings[3];
        this.view1 = (View) bindings[6];
        this.view2 = (View) bindings[9];
        this.view3 = (View) bindings[12];
        setRootTag(root);
        // This runs last, once every final field has been assigned.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is set. Both -1 and 1 count as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a invalidateAll that runs concurrently is
        // either taken here or kept for the next call.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentIntelligentTakecarCheckBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must match exactly. A null or different tag throws, and the message shows the
        // tag found.
        if (!"layout/fragment_intelligent_takecar_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIntelligentTakecarCheckBinding(bindingComponent, view);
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
