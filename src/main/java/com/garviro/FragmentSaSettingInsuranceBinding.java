/*
 * Holds typed references to the views of an insurance settings fragment layout. The constructor
 * fills 19 slots through mapBindings using the static ID table and casts each one into its field,
 * and bind() checks the root's layout tag first. With no variables, a lock-guarded dirty flag is
 * the only state.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentSaSettingInsuranceBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * businessCompany and jobCompany are the TextViews, mapped from R.id.BusinessCompany and
     * R.id.JobCompany with capital first letters.
     */
    @NonNull
    public final TextView businessCompany;
    @NonNull
    public final TextView jobCompany;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView ivArrows;
    @NonNull
    public final ImageView ivArrows1;
    @NonNull
    public final RelativeLayout rlJobCompany;
    @NonNull
    public final RelativeLayout rlJobTime;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlYearBusinessCompany;
    @NonNull
    public final RelativeLayout rlYearBusinessTime;
    @NonNull
    public final RelativeLayout rlYearTime;
    /**
     * An ImageView despite the tv prefix, as is tvJobCompany; treating either as a TextView would
     * fail to compile.
     */
    @NonNull
    public final ImageView tvBusinessCompany;
    @NonNull
    public final TextView tvEndBusinessTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final ImageView tvJobCompany;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYearsTime;
    /**
     * Starts at -1 so hasPendingBindings() reports true until executeBindings() runs. Every access happens under this object's
     * lock.
     */
    private long mDirtyFlags = -1;
    /**
     * Taken from slot 0, the root, which is absent from the ID table.
     */
    @NonNull
    private final RelativeLayout mRootLayout;

    public FragmentSaSettingInsuranceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 is the root plus table slots 1 to 18, btnConfirm being the highest.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Each index must match the slot that sViewsWithIds gives the same ID, or the field gets
        // the wrong view or the cast throws.
        this.businessCompany = (TextView) bindings[14];
        this.jobCompany = (TextView) bindings[8];
        this.btnConfirm = (Button) bindings[18];
        this.imageBack = (ImageView) bindings[2];
        this.ivArrows = (ImageView) bindings[9];
        this.ivArrows1 = (ImageView) bindings[15];
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rlJobCompany = (RelativeLayout) bindings[6];
        this.rlJobTime = (RelativeLayout) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlYearBusinessCompany = (RelativeLayout) bindings[12];
        this.rlYearBusinessTime = (RelativeLayout) bindings[10];
        this.rlYearTime = (RelativeLayout) bindings[16];
        this.tvBusinessCompany = (ImageView) bindings[13];
        this.tvEndBusinessTime = (TextView) bindings[11];
        this.tvEndTime = (TextView) bindings[5];
        this.tvJobCompany = (ImageView) bindings[7];
        this.tvTitle = (TextView) bindings[3];
        this.tvYearsTime = (TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlJobTime, 4);
        sViewsWithIds.put(R.id.tvEndTime, 5);
        sViewsWithIds.put(R.id.rlJobCompany, 6);
        sViewsWithIds.put(R.id.tvJobCompany, 7);
        // The capitalised JobCompany ID feeds the jobCompany field, not tvJobCompany.
        sViewsWithIds.put(R.id.JobCompany, 8);
        sViewsWithIds.put(R.id.ivArrows, 9);
        sViewsWithIds.put(R.id.rlYearBusinessTime, 10);
        sViewsWithIds.put(R.id.tvEndBusinessTime, 11);
        sViewsWithIds.put(R.id.rlYearBusinessCompany, 12);
        sViewsWithIds.put(R.id.tvBusinessCompany, 13);
        sViewsWithIds.put(R.id.BusinessCompany, 14);
        sViewsWithIds.put(R.id.ivArrows1, 15);
        sViewsWithIds.put(R.id.rlYearTime, 16);
        sViewsWithIds.put(R.id.tvYearsTime, 17);
        sViewsWithIds.put(R.id.btnConfirm, 18);
    }

    /**
     * Any nonzero value makes hasPendingBindings() report true. requestRebind() runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value rather than adding bits to it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever the flag is nonzero, from construction until executeBindings()
            // runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flag in one locked step, so an invalidateAll() on another
            // thread is either cleared here or stays pending. No view values are set because the
            // layout has no variables.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSaSettingInsuranceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this check, because equals() returns false for it.
        if (!"layout/fragment_sa_setting_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaSettingInsuranceBinding(bindingComponent, view);

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so the result is always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change is ever reported, since zero observed fields were declared in the constructor.
        return false;
    }
}
