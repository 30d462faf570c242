/*
 * Wraps an inflated view tree whose root carries the tag "layout/fragment_sa_scan_license_0" and
 * exposes its views as typed fields. bind() checks that tag and then calls the constructor. The
 * constructor asks mapBindings to gather 29 views into an array indexed by the values in
 * sViewsWithIds, then casts each slot into its field. setVariable and onFieldChange turn
 * everything down, so dirtyFlags is the only state that changes after construction.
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
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds typed references to the views of the layout tagged "layout/fragment_sa_scan_license_0". No
 * field is bound to data; the only state is dirtyFlags, which is nonzero from construction until
 * executeBindings() clears it.
 */
public class ScanLicenseBinding extends ViewDataBinding {
    /**
     * No included layouts are declared, so mapBindings gets null here and finds views only through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText edtAddress;
    @NonNull
    public final EditText edtBrand;
    @NonNull
    public final EditText edtEngine;
    @NonNull
    public final EditText edtOwner;
    @NonNull
    public final EditText edtPlate;
    @NonNull
    public final EditText edtVin;
    @NonNull
    public final ImageView imageArrow1;
    @NonNull
    public final ImageView imageArrow2;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageVin;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RadioButton rbBusiness;
    @NonNull
    public final RadioButton rbUnBusiness;
    @NonNull
    public final RadioGroup rgUseCharacter;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlEmptyVin;
    @NonNull
    public final RelativeLayout rlIssueDate;
    @NonNull
    public final RelativeLayout rlRegisterDate;
    @NonNull
    public final RelativeLayout rlScanAgain;
    @NonNull
    public final RelativeLayout rlScanResult;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvIssueDate;
    @NonNull
    public final TextView tvRegisterDate;
    @NonNull
    public final TextView tvTitle;
    /**
     * hasPendingBindings, invalidateAll and executeBindings read and write this under synchronized
     * (this); only the constructor's first write is made without the lock.
     */
    private long dirtyFlags;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots run from 1 to 28,
     * and slot 0 is left for the root, which has no entry here. Each value must match the index
     * the constructor reads: rlTitle is put at 1 and read back as bindings[1].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.rlTop, 5);
        sViewsWithIds.put(R.id.imageVin, 6);
        sViewsWithIds.put(R.id.rlEmptyVin, 7);
        sViewsWithIds.put(R.id.llInfo, 8);
        sViewsWithIds.put(R.id.edtPlate, 9);
        sViewsWithIds.put(R.id.edtOwner, 10);
        sViewsWithIds.put(R.id.edtVin, 11);
        sViewsWithIds.put(R.id.edtEngine, 12);
        sViewsWithIds.put(R.id.edtBrand, 13);
        sViewsWithIds.put(R.id.rgUseCharacter, 14);
        sViewsWithIds.put(R.id.rbBusiness, 15);
        sViewsWithIds.put(R.id.rbUnBusiness, 16);
        sViewsWithIds.put(R.id.rlRegisterDate, 17);
        sViewsWithIds.put(R.id.imageArrow1, 18);
        sViewsWithIds.put(R.id.tvRegisterDate, 19);
        sViewsWithIds.put(R.id.rlIssueDate, 20);
        sViewsWithIds.put(R.id.imageArrow2, 21);
        sViewsWithIds.put(R.id.tvIssueDate, 22);
        sViewsWithIds.put(R.id.edtAddress, 23);
        sViewsWithIds.put(R.id.rlBottom, 24);
        sViewsWithIds.put(R.id.rlScanResult, 25);
        sViewsWithIds.put(R.id.rlScanAgain, 26);
        sViewsWithIds.put(R.id.tvConfirm, 27);
        // The highest slot is 28, so the array requested from mapBindings must hold 29 entries.
        sViewsWithIds.put(R.id.btnConfirm, 28);
    }
    public ScanLicenseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument 0 tells the base class there are no observable fields to track, which
        // fits onFieldChange returning false.
        super(bindingComponent, root, 0);
        // This is nonzero from the start, so hasPendingBindings() already reports pending work. invalidateAll at the
        // end of the constructor replaces it with 1.
        this.dirtyFlags = -1;
        // 29 is the highest slot (28) plus one for the root at slot 0; a view whose id is in
        // sViewsWithIds lands at its mapped index.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        this.btnConfirm = (Button) bindings[28];
        this.edtAddress = (EditText) bindings[23];
        this.edtBrand = (EditText) bindings[13];
        this.edtEngine = (EditText) bindings[12];
        this.edtOwner = (EditText) bindings[10];
        this.edtPlate = (EditText) bindings[9];
        this.edtVin = (EditText) bindings[11];
        this.imageArrow1 = (ImageView) bindings[18];
        this.imageArrow2 = (ImageView) bindings[21];
        this.imageBack = (ImageView) bindings[2];
        this.imageVin = (ImageView) bindings[6];
        this.llInfo = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // This clears the plain tag on the view in slot 0. If that view is the one bind() checked,
        // a second bind() on it finds no matching tag and throws.
        this.rootLayout.setTag(null);
        this.rbBusiness = (RadioButton) bindings[15];
        this.rbUnBusiness = (RadioButton) bindings[16];
        this.rgUseCharacter = (RadioGroup) bindings[14];
        this.rlBottom = (RelativeLayout) bindings[24];
        this.rlEmptyVin = (RelativeLayout) bindings[7];
        this.rlIssueDate = (RelativeLayout) bindings[20];
        this.rlRegisterDate = (RelativeLayout) bindings[17];
        this.rlScanAgain = (RelativeLayout) bindings[26];
        this.rlScanResult = (RelativeLayout) bindings[25];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlTop = (RelativeLayout) bindings[5];
        this.scrollView = (ScrollView) bindings[4];
        this.tvConfirm = (TextView) bindings[27];
        this.tvIssueDate = (TextView) bindings[22];
        this.tvRegisterDate = (TextView) bindings[19];
        this.tvTitle = (TextView) bindings[3];
        // Stores this binding on the root view so that the root can later be mapped back to this
        // object.
        setRootTag(root);
        // Through requestRebind(), this also asks the base class to schedule a first
        // executeBindings() from inside the constructor.
        invalidateAll();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        // This reads under the same lock that invalidateAll and executeBindings() write under.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Public so that callers can force a pending state. Repeated calls before executeBindings()
     * just rewrite 1, and each call requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // This runs after the lock is released, so invalidateAll never holds this monitor while requestRebind()
        // runs.
        requestRebind();
    }

    // Executes the bindings by clearing the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Every pending flag is cleared at once. hasPendingBindings() returns false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Compares the plain tag on the view with this layout's tag before building anything. Any
     * other tag throws a RuntimeException that quotes the tag it found, and a null tag reads
     * "view:null" in the message.
     */
    @NonNull
    public static ScanLicenseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sa_scan_license_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScanLicenseBinding(bindingComponent, view);
    }

    /**
     * Returns false for every id, because this binding declares no variables and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false for every change, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
