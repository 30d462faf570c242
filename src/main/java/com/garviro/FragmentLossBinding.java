/*
 * Exposes the 56 views of the loss layout, root included, as typed fields, each assigned once in
 * the constructor from an array that mapBindings fills using the id-to-slot table. The fields
 * cover image views, plain Views, several layouts, a SwipeRefreshLayout, a ScrollView, a
 * LabelViewGroup, a RecyclerView and many label and value text views. The only state that changes
 * afterwards is a dirty flag guarded by this object's lock: invalidateAll sets it and
 * executeBindings clears it. No variables are declared, so setVariable and onFieldChange always
 * return false.
 */
package com.garviro;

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

public class FragmentLossBinding extends android.databinding.ViewDataBinding {

    /**
     * Null, so no included layouts are resolved while mapping.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot 0 is reserved for the root, so the entries run from 1 to
     * 55 without gaps.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // Slot 4 from R.id.tvReaminTime becomes remainTimeText. Only the slot number ties the id
        // to the field.
        sViewsWithIds.put(R.id.tvReaminTime, 4);
        sViewsWithIds.put(R.id.line, 5);
        // Slot 6 from R.id.tvRemaind becomes remainderText.
        sViewsWithIds.put(R.id.tvRemaind, 6);
        // R.id.refresh fills slot 7, which the constructor casts to SwipeRefreshLayout for
        // refreshLayout.
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.rlTopInfo, 9);
        sViewsWithIds.put(R.id.tvMatterName, 10);
        sViewsWithIds.put(R.id.imageUrgent, 11);
        sViewsWithIds.put(R.id.imageHeavy, 12);
        sViewsWithIds.put(R.id.tvStatus, 13);
        // Ids starting tvLable fill the label fields, e.g. slot 14 from tvLableHead becomes
        // headLabel, while the value id next to it, tvHeadName at 15, becomes headNameText.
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
        sViewsWithIds.put(R.id.tvLableCustomerName, 26);
        sViewsWithIds.put(R.id.tvCustomerName, 27);
        sViewsWithIds.put(R.id.tvLableCustomerLevel, 28);
        sViewsWithIds.put(R.id.imageLevel, 29);
        sViewsWithIds.put(R.id.tvLableNotArriveTime, 30);
        sViewsWithIds.put(R.id.tvNotArriveTime, 31);
        sViewsWithIds.put(R.id.tvLableLastProject, 32);
        // Slot 33 is the only one cast to LabelViewGroup, so the view with R.id.labelGroup must be
        // of that type.
        sViewsWithIds.put(R.id.labelGroup, 33);
        sViewsWithIds.put(R.id.tvLableArriveCount, 34);
        sViewsWithIds.put(R.id.tvArriveCount, 35);
        sViewsWithIds.put(R.id.tvLableAmount, 36);
        sViewsWithIds.put(R.id.tvAmount, 37);
        sViewsWithIds.put(R.id.lineH2, 38);
        sViewsWithIds.put(R.id.rlResultInfo, 39);
        sViewsWithIds.put(R.id.tvLableResult, 40);
        sViewsWithIds.put(R.id.lineH6, 41);
        // Slot 42 is cast to the support library RecyclerView.
        sViewsWithIds.put(R.id.recyclerView, 42);
        sViewsWithIds.put(R.id.llLookMore, 43);
        sViewsWithIds.put(R.id.imageArrow, 44);
        sViewsWithIds.put(R.id.tvHistory, 45);
        sViewsWithIds.put(R.id.lineH7, 46);
        sViewsWithIds.put(R.id.rlBaseInfo, 47);
        sViewsWithIds.put(R.id.tvLableBase, 48);
        sViewsWithIds.put(R.id.lineH3, 49);
        sViewsWithIds.put(R.id.tvLableCarModel, 50);
        sViewsWithIds.put(R.id.tvCarModel, 51);
        sViewsWithIds.put(R.id.lineH4, 52);
        sViewsWithIds.put(R.id.tvLableCarPlate, 53);
        sViewsWithIds.put(R.id.tvCarPlate, 54);
        // Highest slot. A new id would take slot 56, and the array length passed to mapBindings
        // would have to rise to 57.
        sViewsWithIds.put(R.id.lineH5, 55);
    }
    // views
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView callImage;
    @NonNull
    public final ImageView fireImage;
    @NonNull
    public final ImageView heavyImage;
    @NonNull
    public final ImageView levelImage;
    @NonNull
    public final ImageView urgentImage;
    /**
     * Filled from slot 33, R.id.labelGroup.
     */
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
    public final LinearLayout lookMoreLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Filled from slot 7, R.id.refresh.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout baseInfoLayout;
    @NonNull
    public final RelativeLayout daysLayout;
    @NonNull
    public final RelativeLayout resultInfoLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout topInfoLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView arriveCountText;
    @NonNull
    public final TextView carModelText;
    @NonNull
    public final TextView carPlateText;
    @NonNull
    public final TextView customerNameText;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final TextView days2Text;
    @NonNull
    public final TextView dueDateText;
    @NonNull
    public final TextView headNameText;
    @NonNull
    public final TextView historyText;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView arriveCountLabel;
    @NonNull
    public final TextView baseLabel;
    @NonNull
    public final TextView carModelLabel;
    @NonNull
    public final TextView carPlateLabel;
    @NonNull
    public final TextView customerLevelLabel;
    @NonNull
    public final TextView customerNameLabel;
    @NonNull
    public final TextView dayLabel;
    @NonNull
    public final TextView dueDateLabel;
    @NonNull
    public final TextView headLabel;
    @NonNull
    public final TextView lastProjectLabel;
    @NonNull
    public final TextView notArriveTimeLabel;
    @NonNull
    public final TextView resultLabel;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView matterNameText;
    @NonNull
    public final TextView notArriveTimeText;
    @NonNull
    public final TextView remainTimeText;
    @NonNull
    public final TextView remainderText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    /**
     * -1 sets all bits, so hasPendingBindings() is true from construction until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentLossBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 56 is the 55 ids plus root slot 0. It must stay one above the highest slot in
        // sViewsWithIds, or storing that view would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds);
        // Assignments follow field order, not slot order. arrowImage, for example, takes slot 44
        // from R.id.imageArrow. Every cast must match the type of the view with that id or
        // construction throws ClassCastException.
        this.arrowImage = (ImageView) bindings[44];
        this.backButton = (ImageView) bindings[2];
        this.callImage = (ImageView) bindings[16];
        this.fireImage = (ImageView) bindings[21];
        this.heavyImage = (ImageView) bindings[12];
        this.levelImage = (ImageView) bindings[29];
        this.urgentImage = (ImageView) bindings[11];
        this.labelGroup = (LabelViewGroup) bindings[33];
        this.line = (View) bindings[5];
        this.lineH1 = (View) bindings[25];
        this.lineH2 = (View) bindings[38];
        this.lineH3 = (View) bindings[49];
        this.lineH4 = (View) bindings[52];
        // The H numbers do not follow slot order: lineH5 is slot 55, lineH6 slot 41 and lineH7
        // slot 46, all below lineH3 at 49 or beyond it.
        this.lineH5 = (View) bindings[55];
        this.lineH6 = (View) bindings[41];
        this.lineH7 = (View) bindings[46];
        this.lookMoreLayout = (LinearLayout) bindings[43];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is found through its layout tag. Clearing the tag here makes any later bind on
        // the same view fail the check in bind.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[42];
        this.refreshLayout = (SwipeRefreshLayout) bindings[7];
        this.baseInfoLayout = (RelativeLayout) bindings[47];
        this.daysLayout = (RelativeLayout) bindings[20];
        this.resultInfoLayout = (RelativeLayout) bindings[39];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.topInfoLayout = (RelativeLayout) bindings[9];
        this.scrollView = (ScrollView) bindings[8];
        this.amountText = (TextView) bindings[37];
        this.arriveCountText = (TextView) bindings[35];
        this.carModelText = (TextView) bindings[51];
        this.carPlateText = (TextView) bindings[54];
        this.customerNameText = (TextView) bindings[27];
        this.daysText = (TextView) bindings[22];
        this.days2Text = (TextView) bindings[23];
        this.dueDateText = (TextView) bindings[18];
        this.headNameText = (TextView) bindings[15];
        this.historyText = (TextView) bindings[45];
        this.amountLabel = (TextView) bindings[36];
        this.arriveCountLabel = (TextView) bindings[34];
        this.baseLabel = (TextView) bindings[48];
        this.carModelLabel = (TextView) bindings[50];
        this.carPlateLabel = (TextView) bindings[53];
        this.customerLevelLabel = (TextView) bindings[28];
        this.customerNameLabel = (TextView) bindings[26];
        this.dayLabel = (TextView) bindings[19];
        this.dueDateLabel = (TextView) bindings[17];
        this.headLabel = (TextView) bindings[14];
        this.lastProjectLabel = (TextView) bindings[32];
        this.notArriveTimeLabel = (TextView) bindings[30];
        this.resultLabel = (TextView) bindings[40];
        this.leftText = (TextView) bindings[24];
        this.matterNameText = (TextView) bindings[10];
        this.notArriveTimeText = (TextView) bindings[31];
        this.remainTimeText = (TextView) bindings[4];
        this.remainderText = (TextView) bindings[6];
        this.statusText = (TextView) bindings[13];
        this.titleText = (TextView) bindings[3];
        // Runs only once every field is set, and invalidateAll follows to schedule the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Only the write to the flag is locked. requestRebind() runs after the lock is released.
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, so 1 serves as well as the initial
                // -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both -1 from construction and 1 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a concurrent invalidateAll is either taken now
        // or left for the next call.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLossBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails too, since equals is called on the literal. The message then reads
        // "null".
        if (!"layout/fragment_loss_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLossBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change triggers work here.
        return false;
    }
}
