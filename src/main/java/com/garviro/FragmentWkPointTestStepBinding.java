/*
 * Wraps the fragment_wk_point_test_step layout's root, a title bar holding back, titleText and
 * skipStep, and a step panel holding stepIcon, stepNumber, stepTitle, timeHint and startTest in
 * typed fields. bind() accepts only a view tagged with that layout's string, and the constructor
 * then fills an eleven-slot array with mapBindings and casts each slot. invalidateAll() ends
 * construction by setting flag 1 and requesting a rebind, and executeBindings() clears it, both
 * under this object's monitor.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentWkPointTestStepBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ten id-to-slot pairs in slots 1 through 10, and slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView stepIcon;
    @NonNull
    public final TextView startTest;
    @NonNull
    public final TextView stepNumber;
    @NonNull
    public final TextView stepTitle;
    @NonNull
    public final TextView timeHint;
    @NonNull
    public final RelativeLayout stepBackground;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView skipStep;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits start set, so hasPendingBindings() reports pending work until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvPass, 4);
        sViewsWithIds.put(R.id.rlStep, 5);
        sViewsWithIds.put(R.id.imageRound, 6);
        sViewsWithIds.put(R.id.tvStep, 7);
        sViewsWithIds.put(R.id.tvStepName, 8);
        sViewsWithIds.put(R.id.tvStepTime, 9);
        sViewsWithIds.put(R.id.tvStart, 10);
    }

    public FragmentWkPointTestStepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Eleven slots hold the root at 0 and the ten mapped views. For example, R.id.tvStart is
        // slot 10 and becomes startTest.
        Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.stepIcon = (ImageView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startTest = (TextView) bindings[10];
        this.stepNumber = (TextView) bindings[7];
        this.stepTitle = (TextView) bindings[8];
        this.timeHint = (TextView) bindings[9];
        this.stepBackground = (RelativeLayout) bindings[5];
        this.titleText = (TextView) bindings[3];
        this.titleLayout = (RelativeLayout) bindings[1];
        // skipStep comes from R.id.tvPass at slot 4, and stepIcon above comes from R.id.imageRound
        // at slot 6, so match fields to ids by slot number, not by name.
        this.skipStep = (TextView) bindings[4];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static FragmentWkPointTestStepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails as well, since equals(null) returns false.
        if (!"layout/fragment_wk_point_test_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWkPointTestStepBinding(bindingComponent, view);
    }

    /**
     * Writes flag 1 under the lock, then calls requestRebind() outside it.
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0, after which hasPendingBindings() returns false until
        // invalidateAll() runs.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable is set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
