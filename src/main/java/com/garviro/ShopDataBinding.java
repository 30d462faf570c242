/*
 * Exposes a progress bar, a WebView and the SwipeRefreshLayout root of a tree tagged
 * "layout/fragment_shop_data_0" as typed fields. bind() checks that tag and constructs. The
 * constructor maps three slots and casts each one. A dirty flag under this object's lock tracks
 * pending rebinds, and no variables or observed fields exist.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class ShopDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final WebView storeWebView;
    /**
     * Written under synchronized (this) by invalidateAll and executeBindings(), after -1 is set in
     * the constructor.
     */
    private long dirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id progressBar1 fills slot 1, which the constructor reads into
        // progressBar.
        sViewsWithIds.put(R.id.progressBar1, 1);
        sViewsWithIds.put(R.id.storeWebView, 2);
    }
    public ShopDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Three slots: two ids plus the root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.progressBar = (ProgressBar) bindings[1];
        // The root from slot 0 is kept as the public swipeRefreshLayout field, so it must be a
        // SwipeRefreshLayout.
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        // Clearing the root's plain tag means bind() on this view again throws.
        this.swipeRefreshLayout.setTag(null);
        this.storeWebView = (WebView) bindings[2];
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // Executes the bindings by clearing the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ShopDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag throws a RuntimeException that shows the tag found.
        if (!"layout/fragment_shop_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopDataBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, so nothing here triggers a rebind.
        return false;
    }
}
