/*
 * Holds typed references to the views of the layout tagged "layout/fragment_unit_save_0": a title
 * bar with back and title, a second title, an EditText with a unit label, and a commit text. Seven
 * ids take slots 1 to 7, and the constructor casts an eight-slot mapBindings array into fields.
 * invalidateAll() sets the dirty flag and schedules a rebind, and executeBindings() clears the
 * flag, since there are no variables.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class UnitSaveBinding extends ViewDataBinding {
    /**
     * Null because no bound layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block and read by every constructor call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView btnBack;
    /**
     * -1 sets all 64 bits, so hasPendingBindings() is true until executeBindings() resets the flags to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final TextView tvUnit;

    // view id -> index in the mapped views array
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTopTitle, 4);
        // R.id.etHint at slot 5 becomes etInput, and R.id.commit at slot 7 becomes btnNext, a
        // TextView.
        sViewsWithIds.put(R.id.etHint, 5);
        sViewsWithIds.put(R.id.tvUnit, 6);
        sViewsWithIds.put(R.id.commit, 7);
    }

    public UnitSaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0 plus the seven table ids. A wrong widget type at any slot makes
        // its cast throw ClassCastException.
        Object[] views = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnNext = (TextView) views[7];
        this.etInput = (EditText) views[5];
        this.btnBack = (ImageView) views[2];
        this.rootLayout = (RelativeLayout) views[0];
        // Removes the layout tag, so bind() on this root a second time throws.
        this.rootLayout.setTag(null);
        this.rlTitle = (RelativeLayout) views[1];
        this.tvTitle = (TextView) views[3];
        this.tvTopTitle = (TextView) views[4];
        this.tvUnit = (TextView) views[6];
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        // After all assignments, so the rebind it schedules sees a finished object.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The request is made with the lock already released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    // no bound variables; only clears the dirty flags
    @Override
    protected void executeBindings() {
        // Reading and zeroing in one lock shared with invalidateAll() means a racing invalidation
        // is either cleared here or left pending.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UnitSaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails, and "null" then appears in the message.
        if (!"layout/fragment_unit_save_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UnitSaveBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no fields are observed, so false is returned.
        return false;
    }
}
