/*
 * Holds typed references to the views of the VIN input screen layout, which include a custom
 * PasswordView, a RecyclerView, two buttons and several text views. It also keeps one dirty flag
 * for rebinding. Construction maps the inflated tree once, fills the final fields from fixed array
 * slots, attaches itself to the root and marks itself dirty. invalidateAll raises the flag and
 * asks for a rebind, executeBindings zeroes it, and hasPendingBindings reads it, each under the
 * instance lock. The layout declares no variables, so setVariable and onFieldChange return false
 * for every input.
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

import com.garviro.project_base_config.widget.PasswordView;

public class FragmentSaVinInputBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids take slots 1 to 13 and the root keeps slot 0. btnConfirm (slot 12) feeds
        // confirmButton and submitButton (slot 13) feeds submitButton, so the two buttons must not
        // be swapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvClose, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.rlVin, 6);
        sViewsWithIds.put(R.id.tvAitNumber, 7);
        sViewsWithIds.put(R.id.vinInputView, 8);
        sViewsWithIds.put(R.id.tvLeft, 9);
        sViewsWithIds.put(R.id.tvNotice, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
        sViewsWithIds.put(R.id.submitButton, 13);
    }

    public final Button confirmButton;
    public final ImageView backImage;
    public final View dividerLine;
    @NonNull
    private final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout titleLayout;
    public final RelativeLayout vinLayout;
    public final TextView aitNumberText;
    public final TextView closeText;
    public final TextView leftText;
    public final TextView noticeText;
    public final TextView titleText;
    public final PasswordView vinInputView;
    @NonNull
    public final Button submitButton;
    /**
     * Begins at -1, with all bits set, so the binding is pending from creation until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public FragmentSaVinInputBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 14 must equal one plus the highest slot in the id table. A view id that gets a
        // slot of 14 or more would not fit in this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[12];
        this.backImage = (ImageView) bindings[2];
        this.dividerLine = (View) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.vinLayout = (RelativeLayout) bindings[6];
        this.aitNumberText = (TextView) bindings[7];
        this.closeText = (TextView) bindings[4];
        this.leftText = (TextView) bindings[9];
        this.noticeText = (TextView) bindings[10];
        this.titleText = (TextView) bindings[3];
        // The cast needs the view with id vinInputView to be a PasswordView or a subclass of it;
        // any other widget type throws ClassCastException.
        this.vinInputView = (PasswordView) bindings[8];
        this.submitButton = (Button) bindings[13];
        // Attaching the binding to the root comes before invalidateAll, so the rebind requested
        // there already belongs to a fully wired binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 1 under the lock and then requests a rebind. The request happens
     * outside the lock, so the monitor is not held during it.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
        // Both read and reset happen under the lock. Afterwards hasPendingBindings() returns false until invalidateAll
        // runs.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSaVinInputBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag names this layout with the suffix _0. A view inflated from any other
        // layout, or one with no tag, is rejected with its actual tag in the message.
        if (!"layout/fragment_sa_vin_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaVinInputBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no binding variables, so every id is refused with false and the
        // argument is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
