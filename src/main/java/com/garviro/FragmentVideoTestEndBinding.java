/*
 * Gives typed access to the views of the video test result layout: a back RelativeLayout, a title,
 * three number text views, an answer text and a retry text, all under a LinearLayout root. It
 * keeps one dirty flag for the data binding cycle. The constructor fills the fields from an
 * eight-slot array made by mapBindings, links the binding to its root and marks it dirty.
 * invalidateAll, executeBindings and hasPendingBindings all read or write that flag under the
 * instance lock. Because no variables or observables exist, setVariable and onFieldChange return
 * false.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentVideoTestEndBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven ids take slots 1 to 7 in insertion order. tvNumber, tvNumber2 and tvNumber3 get
        // slots 3, 4 and 5, which feed numberText, secondNumberText and thirdNumberText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBack, 1);
        sViewsWithIds.put(R.id.tvTitleTest, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
        sViewsWithIds.put(R.id.tvNumber2, 4);
        sViewsWithIds.put(R.id.tvNumber3, 5);
        sViewsWithIds.put(R.id.tvAnswer, 6);
        sViewsWithIds.put(R.id.tvAgainTest, 7);
    }

    public final RelativeLayout backLayout;
    public final TextView againTestText;
    public final TextView answerText;
    public final TextView numberText;
    public final TextView secondNumberText;
    public final TextView thirdNumberText;
    public final TextView titleText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings returns true from the moment of construction.
     */
    private long dirtyFlags = -1;

    public FragmentVideoTestEndBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, with the root at 0 and the seven ids above at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout = (RelativeLayout) bindings[1];
        this.againTestText = (TextView) bindings[7];
        this.answerText = (TextView) bindings[6];
        this.numberText = (TextView) bindings[3];
        this.secondNumberText = (TextView) bindings[4];
        this.thirdNumberText = (TextView) bindings[5];
        this.titleText = (TextView) bindings[2];
        // The binding is linked to the root view before invalidateAll schedules a rebind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Replaces any earlier value with 1, so repeated calls leave the same single dirty bit
        // set.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() runs only after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same monitor that hasPendingBindings() reads keeps the reset visible to it. hasPendingBindings() then
        // returns false until invalidateAll runs again.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVideoTestEndBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout's tag string. A mismatch or a null tag throws a
        // RuntimeException instead of producing a binding with wrong casts.
        if (!"layout/fragment_video_test_end_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoTestEndBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the super call (count 0), so every notification
        // returns false.
        return false;
    }
}
