/*
 * Binds the fragment_maintain layout to typed view fields. The static table gives forty-five view
 * ids the slots 1 to 45, the constructor asks the base class to fill a 46-slot array from the root
 * view and casts each slot into its field, and bind() checks the root's layout tag before
 * constructing. The layout has no variables or observable fields, so the dirty flag only records
 * whether a rebind is pending: construction and invalidateAll() raise it, executeBindings() lowers
 * it, and hasPendingBindings() reports it.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garviro.project_base_config.widget.LabelViewGroup;

public class FragmentMaintainBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load and shared by all instances: each key is a view id and each
        // value its slot in the bindings array. The values run 1 to 45 with no gaps, and slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // This id is stored at slot 4, which the constructor reads into the field tvRemindTime.
        sViewsWithIds.put(R.id.tvReaminTime, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tvRemaind, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.rlTopInfo, 9);
        sViewsWithIds.put(R.id.tvMatterName, 10);
        sViewsWithIds.put(R.id.imageUrgent, 11);
        sViewsWithIds.put(R.id.imageHeavy, 12);
        sViewsWithIds.put(R.id.tvStatus, 13);
        sViewsWithIds.put(R.id.tvLableHead, 14);
        sViewsWithIds.put(R.id.tvHeadName, 15);
        sViewsWithIds.put(R.id.imageCall, 16);
        sViewsWithIds.put(R.id.tvLableDueDate, 17);
        sViewsWithIds.put(R.id.tvDueDate, 18);
        sViewsWithIds.put(R.id.tvLableDay, 19);
        sViewsWithIds.put(R.id.rlDays, 20);
        sViewsWithIds.put(R.id.imageFire, 21);
        sViewsWithIds.put(R.id.tvDays, 22);
        sViewsWithIds.put(R.id.tvDays2, 23);
        sViewsWithIds.put(R.id.tvLeft, 24);
        sViewsWithIds.put(R.id.lineH1, 25);
        sViewsWithIds.put(R.id.tvLableServiceProject, 26);
        // Slot 27 holds a LabelViewGroup from the project's own widget package, so the
        // constructor's cast depends on the layout using that class for this id.
        sViewsWithIds.put(R.id.labelGroup, 27);
        sViewsWithIds.put(R.id.lineH2, 28);
        sViewsWithIds.put(R.id.rlResultInfo, 29);
        sViewsWithIds.put(R.id.tvLableResult, 30);
        sViewsWithIds.put(R.id.lineH6, 31);
        // The list is slot 32, while the SwipeRefreshLayout at slot 7 and the ScrollView at slot 8
        // become separate fields; nothing in this class attaches an adapter or listener to any of
        // them.
        sViewsWithIds.put(R.id.recyclerView, 32);
        sViewsWithIds.put(R.id.llLookMore, 33);
        sViewsWithIds.put(R.id.imageArrow, 34);
        sViewsWithIds.put(R.id.tvHistory, 35);
        sViewsWithIds.put(R.id.lineH7, 36);
        sViewsWithIds.put(R.id.rlBaseInfo, 37);
        sViewsWithIds.put(R.id.tvLableBase, 38);
        sViewsWithIds.put(R.id.lineH3, 39);
        sViewsWithIds.put(R.id.tvLableCarModel, 40);
        sViewsWithIds.put(R.id.tvCarModel, 41);
        sViewsWithIds.put(R.id.lineH4, 42);
        sViewsWithIds.put(R.id.tvLableCarPlate, 43);
        sViewsWithIds.put(R.id.tvCarPlate, 44);
        sViewsWithIds.put(R.id.lineH5, 45);
    }
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageCall;
    @NonNull
    public final ImageView imageFire;
    @NonNull
    public final ImageView imageHeavy;
    @NonNull
    public final ImageView imageUrgent;
    @NonNull
    public final LabelViewGroup labelGroup;
    @NonNull
    public final View line;
    @NonNull
    public final View lineH1;
    @NonNull
    public final View lineH2;
    @NonNull
    public final View lineH3;
    @NonNull
    public final View lineH4;
    @NonNull
    public final View lineH5;
    @NonNull
    public final View lineH6;
    @NonNull
    public final View lineH7;
    @NonNull
    public final LinearLayout llLookMore;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlBaseInfo;
    @NonNull
    public final RelativeLayout rlDays;
    @NonNull
    public final RelativeLayout rlResultInfo;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlTopInfo;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvCarModel;
    @NonNull
    public final TextView tvCarPlate;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvDays2;
    @NonNull
    public final TextView tvDueDate;
    @NonNull
    public final TextView tvHeadName;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvLableBase;
    @NonNull
    public final TextView tvLableCarModel;
    @NonNull
    public final TextView tvLableCarPlate;
    @NonNull
    public final TextView tvLableDay;
    @NonNull
    public final TextView tvLableDueDate;
    @NonNull
    public final TextView tvLableHead;
    @NonNull
    public final TextView tvLableResult;
    @NonNull
    public final TextView tvLableServiceProject;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvMatterName;
    /**
     * Filled from slot 4, the slot sViewsWithIds gives the tvReaminTime id.
     */
    @NonNull
    public final TextView tvRemindTime;
    @NonNull
    public final TextView tvRemaind;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    /**
     * -1 makes hasPendingBindings() true from the start; the constructor's invalidateAll() then
     * replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMaintainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 46 is the 45 mapped ids plus slot 0 for the root. Each cast below must match the widget
        // type the layout uses for that id, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds);
        this.imageArrow = (ImageView) bindings[34];
        this.imageBack = (ImageView) bindings[2];
        this.imageCall = (ImageView) bindings[16];
        this.imageFire = (ImageView) bindings[21];
        this.imageHeavy = (ImageView) bindings[12];
        this.imageUrgent = (ImageView) bindings[11];
        this.labelGroup = (LabelViewGroup) bindings[27];
        this.line = (View) bindings[5];
        this.lineH1 = (View) bindings[25];
        this.lineH2 = (View) bindings[28];
        this.lineH3 = (View) bindings[39];
        this.lineH4 = (View) bindings[42];
        this.lineH5 = (View) bindings[45];
        this.lineH6 = (View) bindings[31];
        this.lineH7 = (View) bindings[36];
        this.llLookMore = (LinearLayout) bindings[33];
        // Slot 0 is the layout's root. It is kept private because the base class already exposes
        // the root view through getRoot().
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the layout tag means a later bind() on this view would fail its tag check.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[32];
        this.refresh = (SwipeRefreshLayout) bindings[7];
        this.rlBaseInfo = (RelativeLayout) bindings[37];
        this.rlDays = (RelativeLayout) bindings[20];
        this.rlResultInfo = (RelativeLayout) bindings[29];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlTopInfo = (RelativeLayout) bindings[9];
        this.scrollView = (ScrollView) bindings[8];
        this.tvCarModel = (TextView) bindings[41];
        this.tvCarPlate = (TextView) bindings[44];
        this.tvDays = (TextView) bindings[22];
        this.tvDays2 = (TextView) bindings[23];
        this.tvDueDate = (TextView) bindings[18];
        this.tvHeadName = (TextView) bindings[15];
        this.tvHistory = (TextView) bindings[35];
        this.tvLableBase = (TextView) bindings[38];
        this.tvLableCarModel = (TextView) bindings[40];
        this.tvLableCarPlate = (TextView) bindings[43];
        this.tvLableDay = (TextView) bindings[19];
        this.tvLableDueDate = (TextView) bindings[17];
        this.tvLableHead = (TextView) bindings[14];
        this.tvLableResult = (TextView) bindings[30];
        this.tvLableServiceProject = (TextView) bindings[26];
        this.tvLeft = (TextView) bindings[24];
        this.tvMatterName = (TextView) bindings[10];
        this.tvRemindTime = (TextView) bindings[4];
        this.tvRemaind = (TextView) bindings[6];
        this.tvStatus = (TextView) bindings[13];
        this.tvTitle = (TextView) bindings[3];
        // setRootTag and invalidateAll run last, after every final field is assigned.
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock, while requestRebind() is called outside it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the initial -1 and the 1 set by
            // invalidateAll() both return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Reading and zeroing happen in one synchronized block. A concurrent invalidateAll()
        // therefore either lands before and is consumed here, or lands after and leaves the flag
        // set for the next pass.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            // Resetting to zero keeps hasPendingBindings() false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentMaintainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // The string is compared from the literal side, so a view with a null tag throws this
        // RuntimeException rather than a NullPointerException.
        if(!"layout/fragment_maintain_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only when the tag matched; bindingComponent is passed through as given,
        // including null.
        return new FragmentMaintainBinding(bindingComponent, view);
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
