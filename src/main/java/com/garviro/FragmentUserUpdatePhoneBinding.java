/*
 * Binds the phone update layout: seven views with IDs from rlTitleShow to tvSave are held as
 * fields after one walk of the view tree, and the root is kept private. bind checks the root tag,
 * and the constructor then maps slots 1 to 7 plus the root and marks the binding dirty.
 * executeBindings later only resets the dirty flags, since the layout binds no variables.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentUserUpdatePhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 set here must equal the bindings[] indices the constructor reads; slot 0 is
     * reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText etUpdateCode;
    @NonNull
    public final EditText etUpdatePhone;
    @NonNull
    public final TextView getCode;
    @NonNull
    public final ImageView ivBack;
    /**
     * -1 sets every bit, so a pending rebind is reported before invalidateAll narrows the value to
     * 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlTitleShow;
    /**
     * Cast to Button, so the layout's tvSave view must be a Button or a subclass, or construction
     * fails with a ClassCastException.
     */
    @NonNull
    public final Button tvSave;
    @NonNull
    public final TextView tvTitle;

    static {
        sViewsWithIds.put(R.id.rlTitleShow, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.etUpdatePhone, 4);
        sViewsWithIds.put(R.id.etUpdateCode, 5);
        sViewsWithIds.put(R.id.getCode, 6);
        sViewsWithIds.put(R.id.tvSave, 7);
    }

    public FragmentUserUpdatePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the highest slot, 7, plus one for the root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etUpdateCode = (EditText) bindings[5];
        this.etUpdatePhone = (EditText) bindings[4];
        this.getCode = (TextView) bindings[6];
        this.ivBack = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // bindings[0] is the root passed in; clearing its tag removes the layout marker that bind
        // checked, before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        this.rlTitleShow = (RelativeLayout) bindings[1];
        this.tvSave = (Button) bindings[7];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind runs outside the synchronized block, so scheduling the rebind does not
        // hold the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentUserUpdatePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root tagged layout/fragment_user_update_0 fails this check and throws, rather
        // than being bound as the wrong type.
        if ("layout/fragment_user_update_phone_0".equals(view.getTag())) {
            return new FragmentUserUpdatePhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No variable IDs exist for this layout, so false tells callers the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
