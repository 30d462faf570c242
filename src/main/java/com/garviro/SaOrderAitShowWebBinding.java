/*
 * Holds five id-bearing views of one layout in fields: an ImageView, a LinearLayout, a
 * ProgressBar, a RelativeLayout and a plain View, under a RelativeLayout root. bind checks the
 * root's tag before it constructs the binding. The constructor fills a six-slot array with
 * mapBindings, casts each slot, clears the root's plain tag, links the binding to the root and
 * marks it dirty. executeBindings only resets that mark.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class SaOrderAitShowWebBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView imageBack;

    public final LinearLayout llWebView;
    private final RelativeLayout rootLayout;
    public final ProgressBar progressBar;

    public final RelativeLayout rlTitle;
    public final View view;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        // Slot 3 is the view with id view, which feeds the plain View field of the same name.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.llWebView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public SaOrderAitShowWebBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are six slots: the root at 0 plus the five ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.llWebView = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // After this the slot-0 view lacks the layout tag, and bind throws for it.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.rlTitle = (RelativeLayout) bindings[1];
        // Casting to View accepts any widget at this slot, so this line cannot throw
        // ClassCastException.
        this.view = (View) bindings[3];
        // Links this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen in one locked block, so a concurrent invalidateAll lands either
            // before or after, never between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SaOrderAitShowWebBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only an exact tag match passes. A null tag fails the equals check and throws.
        if (!"layout/fragment_sa_order_ait_show_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SaOrderAitShowWebBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here ever asks for a rebind.
        return false;
    }
}
