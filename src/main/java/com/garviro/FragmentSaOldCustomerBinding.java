/*
 * Turns a RelativeLayout root and its thirty-one id-bearing descendants into typed final fields.
 * The static block fills sViewsWithIds with one slot number per id before any instance exists. The
 * constructor hands that map to mapBindings, casts each slot into its field, records the binding
 * on the root and then invalidates. bind() is the checked entry point: it rejects any view whose
 * tag is not this layout's before construction starts.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds direct references to the views of the layout tagged "layout/fragment_sa_old_customer_0".
 * It binds no variables: the only dirty bit ever set is 0x1, and executeBindings() clears the flags without
 * touching any view.
 */
public class FragmentSaOldCustomerBinding extends android.databinding.ViewDataBinding {

    /**
     * Null, so mapBindings resolves no included layouts and fills slots only from sViewsWithIds
     * and the root's tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static and shared by every instance; it is filled once by the static block and afterwards
     * only read by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all 64 bits set, so hasPendingBindings() reports pending work even before the constructor's
     * invalidateAll() narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView imageAppointment;
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final ImageView imageArrow1;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageCarBrand;
    @NonNull
    public final ImageView imageLabelAppointment;
    @NonNull
    public final ImageView imagePlateBg;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RadioButton rbNo;
    @NonNull
    public final RadioButton rbYes;
    @NonNull
    public final RadioGroup rgUse;
    @NonNull
    public final RelativeLayout rlAppointment;
    @NonNull
    public final RelativeLayout rlAppointmentItem;
    @NonNull
    public final RelativeLayout rlBaseInfo;
    @NonNull
    public final RelativeLayout rlCarPlate;
    @NonNull
    public final RelativeLayout rlHistory;
    @NonNull
    public final RelativeLayout rlLabelAppointment;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvAppointmentName;
    @NonNull
    public final TextView tvCarName;
    @NonNull
    public final TextView tvLabelAppointment;
    @NonNull
    public final TextView tvLabelHistory;
    @NonNull
    public final TextView tvLabelTime;
    @NonNull
    public final TextView tvLeftTime;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvPlate;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvRepairType;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvlastTime;

    static {
        // Slots run from 1 to 31 without a gap, and the constructor reads the same numbers. A new
        // view therefore needs a new slot here, a matching read below, and a larger count in the
        // mapBindings call.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlBaseInfo, 4);
        sViewsWithIds.put(R.id.rlCarPlate, 5);
        sViewsWithIds.put(R.id.imagePlateBg, 6);
        sViewsWithIds.put(R.id.tvPlate, 7);
        sViewsWithIds.put(R.id.imageArrow, 8);
        sViewsWithIds.put(R.id.tvMobile, 9);
        sViewsWithIds.put(R.id.tvRealName, 10);
        sViewsWithIds.put(R.id.imageCarBrand, 11);
        sViewsWithIds.put(R.id.tvCarName, 12);
        sViewsWithIds.put(R.id.rlHistory, 13);
        sViewsWithIds.put(R.id.tvLabelHistory, 14);
        sViewsWithIds.put(R.id.imageArrow1, 15);
        sViewsWithIds.put(R.id.tvlastTime, 16);
        sViewsWithIds.put(R.id.rlAppointment, 17);
        sViewsWithIds.put(R.id.rlLabelAppointment, 18);
        sViewsWithIds.put(R.id.imageLabelAppointment, 19);
        sViewsWithIds.put(R.id.tvLabelAppointment, 20);
        sViewsWithIds.put(R.id.rlAppointmentItem, 21);
        sViewsWithIds.put(R.id.imageAppointment, 22);
        sViewsWithIds.put(R.id.tvAppointmentName, 23);
        sViewsWithIds.put(R.id.tvRepairType, 24);
        sViewsWithIds.put(R.id.tvTime, 25);
        sViewsWithIds.put(R.id.tvLabelTime, 26);
        sViewsWithIds.put(R.id.tvLeftTime, 27);
        sViewsWithIds.put(R.id.rgUse, 28);
        sViewsWithIds.put(R.id.rbYes, 29);
        sViewsWithIds.put(R.id.rbNo, 30);
        sViewsWithIds.put(R.id.btnConfirm, 31);
    }
    public FragmentSaOldCustomerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, consistent with onFieldChange() returning false.
        super(bindingComponent, root, 0);
        // 32 is one past slot 31 (btnConfirm); a slot at or above the count would fall outside the
        // returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[31];
        this.imageAppointment = (ImageView) bindings[22];
        this.imageArrow = (ImageView) bindings[8];
        this.imageArrow1 = (ImageView) bindings[15];
        this.imageBack = (ImageView) bindings[2];
        this.imageCarBrand = (ImageView) bindings[11];
        this.imageLabelAppointment = (ImageView) bindings[19];
        this.imagePlateBg = (ImageView) bindings[6];
        // Slot 0 is the root; if the layout's root is not a RelativeLayout, this cast throws
        // ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that located the root; setRootTag() below then attaches this
        // binding to the same view.
        this.rootLayout.setTag(null);
        // rbNo and rbYes sit at slots 30 and 29, the reverse of their declaration order; the slot
        // number, not the order, decides which radio button lands in which field.
        this.rbNo = (RadioButton) bindings[30];
        this.rbYes = (RadioButton) bindings[29];
        this.rgUse = (RadioGroup) bindings[28];
        this.rlAppointment = (RelativeLayout) bindings[17];
        this.rlAppointmentItem = (RelativeLayout) bindings[21];
        this.rlBaseInfo = (RelativeLayout) bindings[4];
        this.rlCarPlate = (RelativeLayout) bindings[5];
        this.rlHistory = (RelativeLayout) bindings[13];
        this.rlLabelAppointment = (RelativeLayout) bindings[18];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvAppointmentName = (TextView) bindings[23];
        this.tvCarName = (TextView) bindings[12];
        this.tvLabelAppointment = (TextView) bindings[20];
        this.tvLabelHistory = (TextView) bindings[14];
        this.tvLabelTime = (TextView) bindings[26];
        this.tvLeftTime = (TextView) bindings[27];
        this.tvMobile = (TextView) bindings[9];
        this.tvPlate = (TextView) bindings[7];
        this.tvRealName = (TextView) bindings[10];
        this.tvRepairType = (TextView) bindings[24];
        this.tvTime = (TextView) bindings[25];
        this.tvTitle = (TextView) bindings[3];
        this.tvlastTime = (TextView) bindings[16];
        setRootTag(root);
        // Runs last so every field is assigned before the flags change and requestRebind() is called.
        invalidateAll();
    }
    /**
     * Sets only bit 0x1, under the lock; requestRebind() is called after the lock is released, so it never
     * runs while holding this object's monitor.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Reads under the monitor that executeBindings() also takes, so it sees either the flags
     * before the reset or zero, never a torn long value.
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
     * Taking and zeroing the flags in one locked step means an invalidateAll() racing with it
     * either lands first and is cleared, or lands after and stays pending.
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
     * The tag must equal this exact string. A root tagged "layout/fragment_sa_order_ait_show_0" is
     * rejected, and so is an untagged view, because equals(null) is false; the RuntimeException
     * names the tag it found.
     */
    @NonNull
    public static FragmentSaOldCustomerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sa_old_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaOldCustomerBinding(bindingComponent, view);
    }

    /**
     * Returns false for every id and value, telling the caller that the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false for any field change, as the constructor registered 0 observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
