/*
 * Gives final references to the fragment_custom_items layout's views: a title View, RelativeLayout
 * rows holding a back ImageView and the EditText fields etCustomName, etManHour and
 * etManHourPrice, a row with tvClassifyName, three View separators and a commit Button. The
 * constructor fills a 16-slot array through mapBindings, casts each slot into its field, tags the
 * root with this binding and calls invalidateAll. bind accepts only a view tagged for this layout.
 * The layout has no variables or observed fields, so the remaining methods only manage the dirty
 * flag.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentCustomItemsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button butCommit;
    @NonNull
    public final EditText etCustomName;
    @NonNull
    public final EditText etManHour;
    @NonNull
    public final EditText etManHourPrice;
    @NonNull
    public final RelativeLayout itemCategoryLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true before invalidateAll narrows
     * the value to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvClassifyName;
    @NonNull
    public final View vTitle;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the constructor casts from; itemCategoryLayout, for example, goes
        // to 13 and tvClassifyName to 14.
        sViewsWithIds.put(R.id.vTitle, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.layout2, 4);
        sViewsWithIds.put(R.id.etCustomName, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.layout3, 7);
        sViewsWithIds.put(R.id.etManHour, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.layout4, 10);
        sViewsWithIds.put(R.id.etManHourPrice, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.itemCategoryLayout, 13);
        sViewsWithIds.put(R.id.tvClassifyName, 14);
        sViewsWithIds.put(R.id.butCommit, 15);
    }

    public FragmentCustomItemsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots: the root at 0 plus ids 1 through 15; a smaller count would leave butCommit's
        // slot 15 outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Assignment order here doesn't matter; only the index in each cast has to agree with the
        // table.
        this.butCommit = (Button) bindings[15];
        this.etCustomName = (EditText) bindings[5];
        this.etManHour = (EditText) bindings[8];
        this.etManHourPrice = (EditText) bindings[11];
        this.itemCategoryLayout = (RelativeLayout) bindings[13];
        this.ivBack = (ImageView) bindings[3];
        this.layout1 = (RelativeLayout) bindings[2];
        this.layout2 = (RelativeLayout) bindings[4];
        this.layout3 = (RelativeLayout) bindings[7];
        this.layout4 = (RelativeLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag that marked the root for slot 0 is cleared once the root has been found.
        this.rootLayout.setTag(null);
        this.tvClassifyName = (TextView) bindings[14];
        this.vTitle = (View) bindings[1];
        this.view1 = (View) bindings[6];
        this.view2 = (View) bindings[9];
        this.view3 = (View) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Set under the lock that executeBindings also takes, so the set can't interleave with its
        // clear.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the lock; the scheduled pass runs executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still due: -1 at creation, 1 after invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions; only the dirty flags are cleared.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCustomItemsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag builds nothing and ends in the RuntimeException below.
        if ("layout/fragment_custom_items_0".equals(view.getTag())) {
            return new FragmentCustomItemsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }
}
