/*
 * Wraps the video test intro layout (a back RelativeLayout, three text views and a LinearLayout
 * root) in typed final fields and keeps one dirty flag for rebinding. The constructor maps the
 * tree with mapBindings, assigns each field from its slot, links the binding to the root and calls
 * invalidateAll to request the first rebind. executeBindings resets the flag under the same lock
 * that invalidateAll and hasPendingBindings use. The layout has no variables, so rebinding changes
 * no view state.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentVideoTestBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root holds slot 0, so these four ids take 1 to 4. tvTitleTest is slot 2, which the
        // constructor reads into titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBack, 1);
        sViewsWithIds.put(R.id.tvTitleTest, 2);
        sViewsWithIds.put(R.id.tvNumberTest, 3);
        sViewsWithIds.put(R.id.tvStartTest, 4);
    }

    public final RelativeLayout backLayout;
    public final TextView numberTestText;
    public final TextView startTestText;
    public final TextView titleText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set at start (-1), so the binding is pending before construction finishes.
     */
    private long dirtyFlags = -1;

    public FragmentVideoTestBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array length 5 is the root plus four ids. A view whose type differs from its cast
        // below fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout = (RelativeLayout) bindings[1];
        this.numberTestText = (TextView) bindings[3];
        this.startTestText = (TextView) bindings[4];
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0 is set, so hasPendingBindings() returns true until executeBindings() clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read shares the monitor used by invalidateAll and executeBindings(), so it sees their latest write.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Only the zeroing has an effect. The copied value is not used afterwards, so no view
            // is written.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVideoTestBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Both a null tag and a tag from another layout fail this equals check, and the thrown
        // message includes the offending tag.
        if (!"layout/fragment_video_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoTestBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so false is returned whatever is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
