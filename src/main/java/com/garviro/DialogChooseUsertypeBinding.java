/*
 * Gives code typed access to the user type dialog: a title, three CheckedTextViews, an input row
 * holding a fourth CheckedTextView and an EditText, divider views and a confirm text view, under a
 * RelativeLayout root. The static map assigns slots, the constructor casts each slot to its field,
 * and bind() checks the root tag first. The binding has no variables, so the dirty flag only shows
 * whether a rebind is pending.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DialogChooseUsertypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order in which the views appear here, not their names. ctv4 comes after
     * rlInput, so it gets slot 7, while ctv3 has slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * ctv1 to ctv3 come from slots 3 to 5, and ctv4 comes from slot 7.
     */
    @NonNull
    public final CheckedTextView ctv1;
    @NonNull
    public final CheckedTextView ctv2;
    @NonNull
    public final CheckedTextView ctv3;
    @NonNull
    public final CheckedTextView ctv4;
    @NonNull
    public final EditText edt;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    /**
     * -1 makes hasPendingBindings() true from the start. Any nonzero value means pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlInput;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.ctv1, 3);
        sViewsWithIds.put(R.id.ctv2, 4);
        sViewsWithIds.put(R.id.ctv3, 5);
        sViewsWithIds.put(R.id.rlInput, 6);
        sViewsWithIds.put(R.id.ctv4, 7);
        sViewsWithIds.put(R.id.edt, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.tvConfirm, 10);
    }

    public DialogChooseUsertypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 entries: ten ids at slots 1 to 10 plus the root at 0.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ctv1 = (CheckedTextView) bindings[3];
        this.ctv2 = (CheckedTextView) bindings[4];
        this.ctv3 = (CheckedTextView) bindings[5];
        // Reads slot 7, not 6. Slot 6 is rlInput, so casting it to CheckedTextView would throw.
        this.ctv4 = (CheckedTextView) bindings[7];
        this.edt = (EditText) bindings[8];
        this.line1 = (View) bindings[2];
        this.line2 = (View) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping, so this view can't be passed to bind() a
        // second time.
        this.mboundView0.setTag(null);
        this.rlInput = (RelativeLayout) bindings[6];
        this.tvConfirm = (TextView) bindings[10];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called from the constructor and by callers. Either way it leaves the flag nonzero until
     * executeBindings runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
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

    /**
     * Only resets the flag. There are no variables whose values could reach the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Guards the constructor: only a view tagged for this layout is wrapped, and any other tag
     * throws RuntimeException.
     */
    @NonNull
    public static DialogChooseUsertypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_choose_usertype_0".equals(view.getTag())) {
            return new DialogChooseUsertypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false, since nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
