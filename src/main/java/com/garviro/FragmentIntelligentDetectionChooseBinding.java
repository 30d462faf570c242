/*
 * Holds typed references to the ten identified views of the layout tagged
 * layout/fragment_intelligent_detection_choose_0, with the root in slot 0. Its id table repeats
 * slots 1 to 8 of FragmentIntelligentDetectionAitBinding, then puts R.id.rcAITArray in slot 9 and
 * R.id.butGoBuy in slot 10. The constructor casts the 11 slots from mapBindings into fields and
 * marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share one
 * lock-guarded flag, and with no variables a rebind changes no view.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentIntelligentDetectionChooseBinding extends android.databinding.ViewDataBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView aitRecyclerView;
    public final TextView aitTitleText;
    public final Button buyButton;
    public final TextView canBeText;
    public final View divider;
    /**
     * Nonzero means a rebind is pending; read and written only under synchronized(this).
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final RelativeLayout aitLayout;
    public final ImageView backImage;
    public final TextView locationText;
    public final RelativeLayout headerLayout;
    public final ImageView locationImage;
    
    public FragmentIntelligentDetectionChooseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 11 slots: the root at 0, then 1 to 10 from the table. aitRecyclerView comes from
        // R.id.rcAITArray (slot 9) and buyButton from R.id.butGoBuy (slot 10).
        Object[] views = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.aitRecyclerView = (RecyclerView) views[9];
        this.aitTitleText = (TextView) views[7];
        this.buyButton = (Button) views[10];
        this.canBeText = (TextView) views[8];
        this.divider = (View) views[3];
        this.mboundView0 = (RelativeLayout) views[0];
        // With the layout tag cleared, a second bind() on this root finds null and throws.
        this.mboundView0.setTag(null);
        this.aitLayout = (RelativeLayout) views[4];
        this.backImage = (ImageView) views[2];
        this.locationText = (TextView) views[5];
        this.headerLayout = (RelativeLayout) views[1];
        this.locationImage = (ImageView) views[6];
        setRootTag(root);
        // Runs after all fields are assigned. It leaves the flags at exactly 0x1, so hasPendingBindings() is true
        // until executeBindings() runs.
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Runs outside the lock and schedules executeBindings.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Reads and zeroes the flags together under the lock, so an invalidateAll arriving meanwhile
     * is kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Only a root tagged with this layout's name is wrapped. The layout
     * fragment_wk_intelligent_detection_choose uses the same ids but a different tag, so its root
     * is refused here.
     */
    @NonNull
    public static FragmentIntelligentDetectionChooseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_intelligent_detection_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIntelligentDetectionChooseBinding(bindingComponent, view);
    }
    static {
        // View id -> index in the bound views array.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10, each used once; the count of 11 given to mapBindings must exceed the
        // highest.
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.layout_AIT, 4);
        sViewsWithIds.put(R.id.butLocation, 5);
        sViewsWithIds.put(R.id.ivLocation, 6);
        sViewsWithIds.put(R.id.tv_AIT, 7);
        sViewsWithIds.put(R.id.tv_CanBe, 8);
        sViewsWithIds.put(R.id.rcAITArray, 9);
        sViewsWithIds.put(R.id.butGoBuy, 10);
    }

    /**
     * No variables are declared, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observed fields exist, so no change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
