/*
 * Wraps the views of one inflated layout, putting each id-tagged view into a typed public field so
 * callers do not look views up by id. The static block builds the id-to-slot table, the
 * constructor passes it to mapBindings() and casts every returned slot, and bind() checks the
 * root's layout tag before constructing. The layout has no variables, so the class's only mutable
 * field is mDirtyFlags: invalidateAll() sets it, hasPendingBindings() reads it and
 * executeBindings() clears it, each under the instance lock.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AddAitFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings() has nothing
     * extra to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Shared by every instance and filled once in the static block, which class initialization
     * runs before any constructor can read it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final RelativeLayout RLSerialNumber;

    @NonNull
    public final RelativeLayout RLVerificationCode;

    /**
     * Filled from the view with id R.id.Title, which the static block puts at slot 3.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView commit;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView imgInfo;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final EditText serialNumber;

    @NonNull
    public final View space01;

    @NonNull
    public final EditText verificationCode;
    /**
     * Starts nonzero, so hasPendingBindings() reports pending until executeBindings() resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public AddAitFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 12 is the slot count: index 0 holds the root and the static block uses indexes 1 to
        // 11. For example, R.id.commit is put at 11, so bindings[11] becomes the commit field.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.RLSerialNumber = (RelativeLayout) bindings[5];
        this.RLVerificationCode = (RelativeLayout) bindings[7];
        this.title = (TextView) bindings[3];
        this.commit = (TextView) bindings[11];
        this.imageBack = (ImageView) bindings[2];
        this.img = (ImageView) bindings[9];
        this.imgInfo = (TextView) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the slot 0 view, the root whose layout string bind() matched, once
        // rootLayout holds it.
        this.rootLayout.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.serialNumber = (EditText) bindings[6];
        this.space01 = (View) bindings[4];
        this.verificationCode = (EditText) bindings[8];
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Clears the dirty flags; this layout has no variables to bind.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AddAitFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. Any other tag, including null, makes equals()
        // return false and falls through to the exception.
        if ("layout/add_ait_fragment_0".equals(view.getTag())) {
            return new AddAitFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.Title, 3);
        sViewsWithIds.put(R.id.space01, 4);
        sViewsWithIds.put(R.id.RLSerialNumber, 5);
        sViewsWithIds.put(R.id.serialNumber, 6);
        sViewsWithIds.put(R.id.RLVerificationCode, 7);
        sViewsWithIds.put(R.id.verificationCode, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.imgInfo, 10);
        sViewsWithIds.put(R.id.commit, 11);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
