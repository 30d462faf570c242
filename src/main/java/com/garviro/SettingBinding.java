/*
 * Exposes the views of a tree tagged "layout/fragment_setting_0" as typed fields: a title bar,
 * three row layouts, two texts and three plain divider views. bind() checks the tag and then
 * constructs. The constructor asks mapBindings for twelve slots, indexed by sViewsWithIds, and
 * casts each into its field. A dirty flag guarded by this object's lock records whether a rebind
 * is pending, and setVariable and onFieldChange accept nothing.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final ImageView imageBack;
    /**
     * Typed as plain View, so the constructor's cast accepts any view class that carries this id.
     */
    @NonNull
    public final View lineH1;
    @NonNull
    public final View lineH2;
    @NonNull
    public final View lineH3;
    @NonNull
    public final LinearLayout llAboutUs;
    @NonNull
    public final LinearLayout llCleanCache;
    @NonNull
    public final LinearLayout llUserAgreement;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvCacheNum;
    @NonNull
    public final TextView tvExitUser;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set to -1 in the constructor, 1 by invalidateAll and 0 by executeBindings(); the last two
     * writes happen under synchronized (this).
     */
    private long dirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.llCleanCache, 4);
        sViewsWithIds.put(R.id.tvCacheNum, 5);
        sViewsWithIds.put(R.id.lineH1, 6);
        sViewsWithIds.put(R.id.llAboutUs, 7);
        sViewsWithIds.put(R.id.lineH2, 8);
        sViewsWithIds.put(R.id.llUserAgreement, 9);
        sViewsWithIds.put(R.id.lineH3, 10);
        // The highest slot is 11, so mapBindings is asked for 12 entries, counting the root at 0.
        sViewsWithIds.put(R.id.tvExitUser, 11);
    }
    public SettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nonzero from the first write, so work is pending before invalidateAll runs.
        this.dirtyFlags = -1;
        // Each view whose id appears in sViewsWithIds is placed at its mapped slot; the reads
        // below must use the same indices.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.lineH1 = (View) bindings[6];
        this.lineH2 = (View) bindings[8];
        this.lineH3 = (View) bindings[10];
        this.llAboutUs = (LinearLayout) bindings[7];
        this.llCleanCache = (LinearLayout) bindings[4];
        this.llUserAgreement = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag means a second bind() on this view throws.
        this.rootLayout.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvCacheNum = (TextView) bindings[5];
        this.tvExitUser = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Replaces -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until executeBindings() runs.
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock, and requestRebind() is called only after the lock is
            // released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // Executes the bindings by clearing the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Zeroing the flag makes hasPendingBindings() return false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static SettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag found.
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, because this binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change marks this binding dirty.
        return false;
    }
}
