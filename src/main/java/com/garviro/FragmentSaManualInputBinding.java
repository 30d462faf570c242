/*
 * Binds the fragment_sa_manual_input layout: a title bar, a plate text field, a RadioGroup of five
 * colour buttons and a confirm button. Twelve ids map to slots 1 to 12 of a 13-slot array that the
 * base class fills with the root at slot 0, and the constructor casts each slot into its field.
 * bind() checks the root's layout tag before constructing. No variables or observable fields
 * exist, so the dirty flag only tracks whether a rebind is pending.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentSaManualInputBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once at class load and shared across instances; the five RadioButtons take slots 7
        // to 11, just after their RadioGroup at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlCarPlate, 4);
        sViewsWithIds.put(R.id.edtPlate, 5);
        sViewsWithIds.put(R.id.rgPlateColor, 6);
        sViewsWithIds.put(R.id.rbBlue, 7);
        sViewsWithIds.put(R.id.rbWhite, 8);
        sViewsWithIds.put(R.id.rbYellow, 9);
        sViewsWithIds.put(R.id.rbBlack, 10);
        sViewsWithIds.put(R.id.rbGreen, 11);
        sViewsWithIds.put(R.id.tvConfirm, 12);
    }
    @NonNull
    public final EditText edtPlate;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RadioButton rbBlack;
    @NonNull
    public final RadioButton rbBlue;
    @NonNull
    public final RadioButton rbGreen;
    @NonNull
    public final RadioButton rbWhite;
    @NonNull
    public final RadioButton rbYellow;
    @NonNull
    public final RadioGroup rgPlateColor;
    @NonNull
    public final RelativeLayout rlCarPlate;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * Typed as Button, so slot 12 must hold a Button or a subclass in the layout, or the
     * constructor's cast throws.
     */
    @NonNull
    public final Button tvConfirm;
    @NonNull
    public final TextView tvTitle;
    /**
     * -1 means every bit is set; hasPendingBindings() stays true until executeBindings() zeroes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSaManualInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the twelve mapped ids plus slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.edtPlate = (EditText) bindings[5];
        this.imageBack = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so bind() rejects this view if called on it again.
        this.rootLayout.setTag(null);
        this.rbBlack = (RadioButton) bindings[10];
        this.rbBlue = (RadioButton) bindings[7];
        this.rbGreen = (RadioButton) bindings[11];
        this.rbWhite = (RadioButton) bindings[8];
        this.rbYellow = (RadioButton) bindings[9];
        this.rgPlateColor = (RadioGroup) bindings[6];
        this.rlCarPlate = (RelativeLayout) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvConfirm = (Button) bindings[12];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock before requestRebind() is called.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copy and reset share one lock, so an invalidateAll() from another thread cannot fall
        // between them.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSaManualInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Equals is called on the literal, so a null tag throws this RuntimeException too.
        if(!"layout/fragment_sa_manual_input_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaManualInputBinding(bindingComponent, view);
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
