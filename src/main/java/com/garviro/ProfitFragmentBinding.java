/*
 * Binds a layout of 29 view slots to typed public fields: a refresh container, a radio group, a
 * chart view, progress bars and many text views. The static block maps each R.id to a slot index,
 * the constructor passes that table to mapBindings() and casts slot by slot, and bind() builds the
 * object only when the view carries the expected layout tag. There are no data variables, so the
 * class's only mutable field is mDirtyFlags, guarded by the instance lock and moved between
 * nonzero and 0 by invalidateAll() and executeBindings().
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.shopData.BarAndBezierGraphViewAll;

public class ProfitFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * Null: this layout pulls in no included binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * One static table for every instance, filled in the static block at class load, before the
     * first constructor passes it to mapBindings().
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Typed as the project's BarAndBezierGraphViewAll and taken from slot 10. A view of another
     * type under that id would fail the cast in the constructor.
     */
    @NonNull
    public final BarAndBezierGraphViewAll barAndBezierGraphViewAll;

    @NonNull
    public final ImageView imProfitCalendar;

    @NonNull
    public final LinearLayout llMonth;

    @NonNull
    public final LinearLayout llYear;

    @NonNull
    public final ProgressBar pgProfitMonth;

    @NonNull
    public final ProgressBar progressBarnian;

    @NonNull
    public final RadioButton rbProfitDay;

    @NonNull
    public final RadioButton rbProfitMonth;

    @NonNull
    public final RelativeLayout reProfitTop;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RadioGroup rgProfit;

    @NonNull
    public final RelativeLayout rlChartContent;

    @NonNull
    public final RelativeLayout rlMonth;

    @NonNull
    public final RelativeLayout rlProfitContent;

    @NonNull
    public final TextView tvMonthFinish;

    @NonNull
    public final TextView tvProfitDate;

    @NonNull
    public final TextView tvProfitMonth;

    @NonNull
    public final TextView tvProfitTaskSetup;

    @NonNull
    public final TextView tvProfitYear;

    @NonNull
    public final TextView tvTaskMonth;

    @NonNull
    public final TextView tvTaskMonthP;

    @NonNull
    public final TextView tvTaskYear;

    @NonNull
    public final TextView tvTaskYearP;

    @NonNull
    public final TextView tvYearFinish;

    @NonNull
    public final View vBlue20;

    @NonNull
    public final View vGay;

    @NonNull
    public final View viewProfitBlue;

    @NonNull
    public final View viewnian;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings() reports pending work even before invalidateAll() sets
     * it to 1. Only executeBindings() brings it back to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public ProfitFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 29 slots: the root at 0 plus ids 1 through 28 from the static block. For
        // example, R.id.tvTaskYear is put at 28, so bindings[28] becomes tvTaskYear.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        // Each cast relies on the view type declared for that id. A mismatch throws
        // ClassCastException here, during construction.
        this.barAndBezierGraphViewAll = (BarAndBezierGraphViewAll) bindings[10];
        this.imProfitCalendar = (ImageView) bindings[4];
        this.llMonth = (LinearLayout) bindings[16];
        this.llYear = (LinearLayout) bindings[24];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag of the root in slot 0 after it is read. bind() has already used that tag
        // to accept the view.
        this.rootLayout.setTag(null);
        this.pgProfitMonth = (ProgressBar) bindings[18];
        this.progressBarnian = (ProgressBar) bindings[26];
        this.rbProfitDay = (RadioButton) bindings[7];
        this.rbProfitMonth = (RadioButton) bindings[8];
        this.reProfitTop = (RelativeLayout) bindings[3];
        this.refresh = (SwipeRefreshLayout) bindings[1];
        this.rgProfit = (RadioGroup) bindings[6];
        this.rlChartContent = (RelativeLayout) bindings[9];
        this.rlMonth = (RelativeLayout) bindings[12];
        this.rlProfitContent = (RelativeLayout) bindings[2];
        this.tvMonthFinish = (TextView) bindings[19];
        this.tvProfitDate = (TextView) bindings[5];
        this.tvProfitMonth = (TextView) bindings[14];
        this.tvProfitTaskSetup = (TextView) bindings[15];
        this.tvProfitYear = (TextView) bindings[23];
        this.tvTaskMonth = (TextView) bindings[20];
        this.tvTaskMonthP = (TextView) bindings[17];
        this.tvTaskYear = (TextView) bindings[28];
        this.tvTaskYearP = (TextView) bindings[25];
        this.tvYearFinish = (TextView) bindings[27];
        this.vBlue20 = (View) bindings[11];
        this.vGay = (View) bindings[21];
        this.viewProfitBlue = (View) bindings[13];
        this.viewnian = (View) bindings[22];
        // Comes after every field assignment, so the binding is complete before invalidateAll()
        // asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything pending under the lock, then calls requestRebind() after releasing it.
     */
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
            // Any nonzero value counts as pending: the starting -1 as well as the 1 written by
            // invalidateAll().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Clears the dirty flags; this layout has no variables to bind.
    @Override
    protected void executeBindings() {
        // Reads and clears under the same lock that invalidateAll() uses. A concurrent
        // invalidateAll() therefore lands either before this clear or after it, where the next hasPendingBindings()
        // sees it.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // After this reset, hasPendingBindings() stays false until the next invalidateAll().
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ProfitFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only an exact match on this string passes. A null tag makes equals() return false, so it
        // also reaches the exception.
        if ("layout/fragment_profit_0".equals(view.getTag())) {
            return new ProfitFragmentBinding(bindingComponent, view);
        }
        // The message includes the actual tag, which shows which layout the rejected view came
        // from.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // These slot numbers must match the indexes cast in the constructor. Renumbering only one
        // side would put a view into the wrong field or fail a cast.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rlProfitContent, 2);
        sViewsWithIds.put(R.id.reProfitTop, 3);
        sViewsWithIds.put(R.id.imProfitCalendar, 4);
        sViewsWithIds.put(R.id.tvProfitDate, 5);
        sViewsWithIds.put(R.id.rgProfit, 6);
        sViewsWithIds.put(R.id.rbProfitDay, 7);
        sViewsWithIds.put(R.id.rbProfitMonth, 8);
        sViewsWithIds.put(R.id.rlChartContent, 9);
        sViewsWithIds.put(R.id.barAndBezierGraphViewAll, 10);
        sViewsWithIds.put(R.id.vBlue20, 11);
        sViewsWithIds.put(R.id.rlMonth, 12);
        sViewsWithIds.put(R.id.viewProfitBlue, 13);
        sViewsWithIds.put(R.id.tvProfitMonth, 14);
        sViewsWithIds.put(R.id.tvProfitTaskSetup, 15);
        sViewsWithIds.put(R.id.llMonth, 16);
        sViewsWithIds.put(R.id.tvTaskMonthP, 17);
        sViewsWithIds.put(R.id.pgProfitMonth, 18);
        sViewsWithIds.put(R.id.tvMonthFinish, 19);
        sViewsWithIds.put(R.id.tvTaskMonth, 20);
        sViewsWithIds.put(R.id.vGay, 21);
        sViewsWithIds.put(R.id.viewnian, 22);
        sViewsWithIds.put(R.id.tvProfitYear, 23);
        sViewsWithIds.put(R.id.llYear, 24);
        sViewsWithIds.put(R.id.tvTaskYearP, 25);
        sViewsWithIds.put(R.id.progressBarnian, 26);
        sViewsWithIds.put(R.id.tvYearFinish, 27);
        sViewsWithIds.put(R.id.tvTaskYear, 28);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variableId, so no variable is ever accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
