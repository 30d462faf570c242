/*
 * Keeps typed references to the seven identified views of a small screen layout and runs the
 * rebind cycle for it without binding values. The constructor fills an 8-slot array through
 * mapBindings and casts each slot into its field. It then tags the root with this binding and
 * requests a rebind through invalidateAll(), after which executeBindings() clears mDirtyFlags
 * under the same lock hasPendingBindings() uses.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentSaBuildOrderFinishBinding extends android.databinding.ViewDataBinding {
    /**
     * Starts with every bit set, so hasPendingBindings() reports a rebind pending until executeBindings() first clears the flags.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageOK;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final Button tvConfirm;

    @NonNull
    public final TextView tvLableFinish;

    @NonNull
    public final TextView tvNoticeDesc;

    @NonNull
    public final TextView tvTitle;

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 7 are assigned here in order, and slot 0 is left for the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garviro.R.id.rlTitle, 1);
        sViewsWithIds.put(com.garviro.R.id.imageBack, 2);
        sViewsWithIds.put(com.garviro.R.id.tvTitle, 3);
        sViewsWithIds.put(com.garviro.R.id.imageOK, 4);
        sViewsWithIds.put(com.garviro.R.id.tvLableFinish, 5);
        sViewsWithIds.put(com.garviro.R.id.tvNoticeDesc, 6);
        sViewsWithIds.put(com.garviro.R.id.tvConfirm, 7);
    }

    public FragmentSaBuildOrderFinishBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots cover indexes 0 to 7, one more than the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.imageOK = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        // tvConfirm is cast to Button, so the view with id tvConfirm must be a Button even though
        // it shares the tv prefix of the TextView fields.
        this.tvConfirm = (Button) bindings[7];
        this.tvLableFinish = (TextView) bindings[5];
        this.tvNoticeDesc = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // rebind variables
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used. Any nonzero value keeps hasPendingBindings() true until
            // executeBindings() resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as invalidateAll() and executeBindings(), so it sees their latest
        // write.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @NonNull
    public static FragmentSaBuildOrderFinishBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // Only an exact match with this layout's marker passes; a null tag or a foreign tag
        // throws.
        if (!"layout/fragment_sa_build_order_finish_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentSaBuildOrderFinishBinding(bindingComponent, view);
    }

    // Clears the dirty flags; this layout has no bound variables.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so an invalidateAll() on another thread either precedes this
            // reset or sets the flags again afterward.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variableId, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }
}
