/*
 * Wraps a RelativeLayout root tagged "layout/fragment_order_ait_product_0" and exposes its
 * seventeen id-bearing descendants as typed final fields. The static block fills sViewsWithIds
 * once. The constructor passes it to mapBindings, copies each array slot into its field, and then
 * invalidates. No variable or observed field is bound, so executeBindings() only clears the dirty
 * flags, and setVariable() and onFieldChange() refuse every call.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

public class FragmentOrderAitProductBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All 64 bits are set until the constructor's invalidateAll() narrows them to 0x1, so
     * hasPendingBindings() is true from construction until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    public final Button butCommit;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final GifImageView ivInsertAIT;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layoutAddress;
    @NonNull
    public final RelativeLayout layoutName;
    @NonNull
    public final RelativeLayout layoutPhone;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAitInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    static {
        // Each value is the slot in the array that mapBindings returns, and the constructor reads
        // the same numbers, so butCommit at 17 must match bindings[17]. Slot 0 is left for the
        // root view.
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvAitInfo, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.layoutPhone, 5);
        sViewsWithIds.put(R.id.tvPhone, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.layoutName, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.etName, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.layoutAddress, 13);
        sViewsWithIds.put(R.id.tvAddress, 14);
        sViewsWithIds.put(R.id.etAddress, 15);
        sViewsWithIds.put(R.id.ivInsertAIT, 16);
        sViewsWithIds.put(R.id.butCommit, 17);
    }
    public FragmentOrderAitProductBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the count of observed fields, which matches onFieldChange() returning false
        // for all input.
        super(bindingComponent, root, 0);
        // 18 is one past the highest slot, 17; any larger slot number added to sViewsWithIds needs
        // this count raised with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.butCommit = (Button) bindings[17];
        this.etAddress = (EditText) bindings[15];
        this.etName = (EditText) bindings[11];
        this.etPhone = (EditText) bindings[7];
        this.ivBack = (ImageView) bindings[2];
        // GifImageView comes from pl.droidsonroids.gif; the view at slot 16 must be of that class,
        // or this cast throws ClassCastException.
        this.ivInsertAIT = (GifImageView) bindings[16];
        this.layout1 = (RelativeLayout) bindings[1];
        this.layoutAddress = (RelativeLayout) bindings[13];
        this.layoutName = (RelativeLayout) bindings[9];
        this.layoutPhone = (RelativeLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped to slot 0; setRootTag() below then
        // attaches this binding to the same view.
        this.rootLayout.setTag(null);
        this.tvAddress = (TextView) bindings[14];
        this.tvAitInfo = (TextView) bindings[3];
        this.tvName = (TextView) bindings[10];
        this.tvPhone = (TextView) bindings[6];
        this.view = (View) bindings[4];
        this.view1 = (View) bindings[8];
        this.view2 = (View) bindings[12];
        setRootTag(root);
        // Runs last so every final field is assigned before requestRebind() can lead to
        // executeBindings().
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them, so afterwards only bit 0x1 is
                // pending. requestRebind() is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Reads under the same lock that invalidateAll() and executeBindings() use, so a concurrent
     * reset is seen either whole or not at all.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Takes and zeroes the flags in one locked step and writes no view, so its only effect is that
     * hasPendingBindings() turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * String.equals(null) is false, so an untagged view also throws, with a message ending
     * "view:null". A view tagged for any other layout is likewise rejected before the constructor
     * casts anything.
     */
    @NonNull
    public static FragmentOrderAitProductBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_order_ait_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderAitProductBinding(bindingComponent, view);
    }

    /**
     * Returns false for every variableId, so no variable is accepted, whatever its id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so every change notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
