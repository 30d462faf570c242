/*
 * Gives typed, final fields for the root and 24 id-carrying views of the
 * fragment_sa_input_user_info layout. The views include a title bar, personal and company radio
 * buttons, unit and user edit texts, send-side name, mobile and id-card fields, and a confirm
 * button. mapBindings fills a 25-slot array in the order of the static table, and the constructor
 * casts each slot into its field. No variables exist, so the dirty flag is the only state it
 * keeps.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentSaInputUserInfoBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 18 match FragmentSaInputInfoBinding, but later ids shift down because there
        // is no id-card row or scan row here. For example, R.id.edtSendMobile is slot 19 here but
        // 22 there, so slot numbers cannot be copied between the two.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvNoName, 4);
        sViewsWithIds.put(R.id.rlUserType, 5);
        sViewsWithIds.put(R.id.rgUnit, 6);
        sViewsWithIds.put(R.id.rbPersonal, 7);
        sViewsWithIds.put(R.id.rbCompany, 8);
        sViewsWithIds.put(R.id.rlTopInfo, 9);
        sViewsWithIds.put(R.id.llUnitInfo, 10);
        sViewsWithIds.put(R.id.edtUnit, 11);
        sViewsWithIds.put(R.id.edtUnitAlias, 12);
        sViewsWithIds.put(R.id.edtUnitMobile, 13);
        sViewsWithIds.put(R.id.llUserInfo, 14);
        sViewsWithIds.put(R.id.tvLableMobile, 15);
        sViewsWithIds.put(R.id.edtMobile, 16);
        sViewsWithIds.put(R.id.rlName, 17);
        sViewsWithIds.put(R.id.edtName, 18);
        sViewsWithIds.put(R.id.edtSendMobile, 19);
        sViewsWithIds.put(R.id.rlSendName, 20);
        sViewsWithIds.put(R.id.edtSendName, 21);
        sViewsWithIds.put(R.id.rlSendIdCard, 22);
        sViewsWithIds.put(R.id.edtSendIdCard, 23);
        // R.id.btnConfirm takes the last slot, 24, which sets the array size used below.
        sViewsWithIds.put(R.id.btnConfirm, 24);
    }
    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText mobileEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText sendIdCardEdit;
    @NonNull
    public final EditText sendMobileEdit;
    @NonNull
    public final EditText sendNameEdit;
    @NonNull
    public final EditText unitEdit;
    @NonNull
    public final EditText unitAliasEdit;
    @NonNull
    public final EditText unitMobileEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout unitInfoLayout;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RadioButton companyRadio;
    @NonNull
    public final RadioButton personalRadio;
    @NonNull
    public final RadioGroup unitRadioGroup;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final RelativeLayout sendIdCardLayout;
    @NonNull
    public final RelativeLayout sendNameLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout topInfoLayout;
    @NonNull
    public final RelativeLayout userTypeLayout;
    @NonNull
    public final TextView mobileLabel;
    @NonNull
    public final TextView noNameText;
    @NonNull
    public final TextView titleText;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSaInputUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size 25 is the highest slot, 24, plus one.
        final Object[] bindings = mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds);
        // Fields are grouped by type, not by slot. Each cast must match the layout's view type, or
        // ClassCastException is thrown here.
        this.confirmButton = (Button) bindings[24];
        this.mobileEdit = (EditText) bindings[16];
        this.nameEdit = (EditText) bindings[18];
        // sendIdCardEdit reads slot 23 and sendMobileEdit reads slot 19, as set in this file's
        // table.
        this.sendIdCardEdit = (EditText) bindings[23];
        this.sendMobileEdit = (EditText) bindings[19];
        this.sendNameEdit = (EditText) bindings[21];
        this.unitEdit = (EditText) bindings[11];
        this.unitAliasEdit = (EditText) bindings[12];
        this.unitMobileEdit = (EditText) bindings[13];
        this.backImage = (ImageView) bindings[2];
        this.unitInfoLayout = (LinearLayout) bindings[10];
        this.userInfoLayout = (LinearLayout) bindings[14];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root entry's tag is cleared after mapping; callers reach the root through getRoot().
        this.rootLayout.setTag(null);
        this.companyRadio = (RadioButton) bindings[8];
        this.personalRadio = (RadioButton) bindings[7];
        this.unitRadioGroup = (RadioGroup) bindings[6];
        this.nameLayout = (RelativeLayout) bindings[17];
        this.sendIdCardLayout = (RelativeLayout) bindings[22];
        this.sendNameLayout = (RelativeLayout) bindings[20];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.topInfoLayout = (RelativeLayout) bindings[9];
        this.userTypeLayout = (RelativeLayout) bindings[5];
        this.mobileLabel = (TextView) bindings[15];
        this.noNameText = (TextView) bindings[4];
        this.titleText = (TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets the flags under the lock, then calls requestRebind() outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings stores 0, because the flag starts
            // at -1L and invalidateAll stores 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a invalidateAll in between is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static FragmentSaInputUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view compares false rather than throwing NullPointerException, so it gets
        // the same RuntimeException as a wrong tag.
        if (!"layout/fragment_sa_input_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaInputUserInfoBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super call passes 0.
        return false;
    }
}
