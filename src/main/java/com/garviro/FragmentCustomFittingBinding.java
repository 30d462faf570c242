/*
 * Gives final references to the fragment_custom_fitting layout's views: a title View, four
 * RelativeLayout rows holding a back ImageView and the EditText fields etParetsName, etParetsCode,
 * etParetsBrand and etParetsPrice, three View separators and a commit Button. The constructor
 * fills a 15-slot array through mapBindings, casts each slot into its field, tags the root with
 * this binding and marks it dirty. bind accepts only a view tagged for this layout. The layout has
 * no variables or expressions, so executeBindings only clears the dirty flag.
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

public class FragmentCustomFittingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button butCommit;
    @NonNull
    public final EditText etParetsBrand;
    @NonNull
    public final EditText etParetsCode;
    @NonNull
    public final EditText etParetsName;
    @NonNull
    public final EditText etParetsPrice;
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
     * Starts at -1 with every bit set, so a rebind counts as pending from the moment the object
     * exists.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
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
        // Each id is paired with the slot the constructor reads; etParetsPrice, for example, is
        // put at 13 and read back as bindings[13].
        sViewsWithIds.put(R.id.vTitle, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.layout2, 4);
        sViewsWithIds.put(R.id.etParetsName, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.layout3, 7);
        sViewsWithIds.put(R.id.etParetsCode, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.layout4, 10);
        sViewsWithIds.put(R.id.etParetsBrand, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.etParetsPrice, 13);
        sViewsWithIds.put(R.id.butCommit, 14);
    }

    public FragmentCustomFittingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: the root at 0 and the fourteen ids above at 1 through 14.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Fields are assigned out of slot order; each cast's index has to match the table, not the
        // order of these lines.
        this.butCommit = (Button) bindings[14];
        this.etParetsBrand = (EditText) bindings[11];
        this.etParetsCode = (EditText) bindings[8];
        this.etParetsName = (EditText) bindings[5];
        this.etParetsPrice = (EditText) bindings[13];
        this.ivBack = (ImageView) bindings[3];
        this.layout1 = (RelativeLayout) bindings[2];
        this.layout2 = (RelativeLayout) bindings[4];
        this.layout3 = (RelativeLayout) bindings[7];
        this.layout4 = (RelativeLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag that marked the root for slot 0 is cleared once the root has been found.
        this.rootLayout.setTag(null);
        this.vTitle = (View) bindings[1];
        this.view1 = (View) bindings[6];
        this.view2 = (View) bindings[9];
        this.view3 = (View) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The same lock guards the set here and the clear in executeBindings, so the two can't
        // interleave.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs after the lock is released and schedules a pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero flag: -1 at creation, 1 after invalidateAll, until
            // executeBindings stores 0.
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
    public static FragmentCustomFittingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag skips construction and reaches the RuntimeException below.
        if ("layout/fragment_custom_fitting_0".equals(view.getTag())) {
            return new FragmentCustomFittingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variableId is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
