/*
 * Wraps a layout root and five child views in typed fields: a TextView, two ImageViews and two
 * RelativeLayouts. Each child id in the static map has a slot from 1 to 5. mapBindings fills a
 * six-slot array with the root at slot 0, and the constructor casts each slot to its field. One
 * dirty flag, read and written under this object's lock, links invalidateAll, hasPendingBindings
 * and executeBindings. With no variables or observed fields, rebinding only clears that flag.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentSaFinishOrderBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll() overwrites it with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView finishCodeImage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout buyAitLayout;
    @NonNull
    public final RelativeLayout showAitLayout;

    static {
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.ivFinishCode, 2);
        // btnConfirm is cast to TextView in the constructor; the cast also succeeds if the view is
        // a Button, since Button is a TextView subclass.
        sViewsWithIds.put(R.id.btnConfirm, 3);
        sViewsWithIds.put(R.id.rlBuyAit, 4);
        sViewsWithIds.put(R.id.rlShowAit, 5);
    }

    public FragmentSaFinishOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.confirmText = (TextView) bindings[3];
        this.backImage = (ImageView) bindings[1];
        this.finishCodeImage = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is the root; its tag is cleared before setRootTag(root) ties it to this binding.
        this.rootLayout.setTag(null);
        this.buyAitLayout = (RelativeLayout) bindings[4];
        this.showAitLayout = (RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            // Scheduled after the lock is released, so only the flag write is synchronized.
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroes the flags in the same locked step that reads them; no view property is set
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSaFinishOrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with a null or different tag is rejected with a RuntimeException naming that tag.
        if (!"layout/fragment_sa_finish_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaFinishOrderBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
