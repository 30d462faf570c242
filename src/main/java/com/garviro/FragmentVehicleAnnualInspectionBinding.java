/*
 * Holds typed references to 57 views of the vehicle annual inspection layout plus its root, all
 * gathered in one walk of the view tree. bind accepts only a root carrying this layout's tag. The
 * constructor reads each field from the slot that sViewsWithIds gave its view ID, tags the root
 * with the binding and requests a first rebind. Many fields are named differently from the view
 * IDs they come from, so the static block and the constructor must be read together. The layout
 * binds no variables, so a rebind only clears the dirty flags.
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

public class FragmentVehicleAnnualInspectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 57 are assigned in the static block, one per ID; slot 0 stays free for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivHistoryArrow;
    @NonNull
    public final ImageView ivAnnualArrow;
    /**
     * Read from slot 2, the view with ID imageBack.
     */
    @NonNull
    public final ImageView backButton;
    /**
     * Slot 16, the view with ID imageCall.
     */
    @NonNull
    public final ImageView callButton;
    /**
     * This is an ImageView, read from slot 21, the view with ID imageFire.
     */
    @NonNull
    public final ImageView tvUrgent;
    /**
     * Slot 12 (imageHeavy); ivUrgent below is slot 11 (imageUrgent).
     */
    @NonNull
    public final ImageView ivHeavy;
    @NonNull
    public final ImageView ivUrgent;
    /**
     * Read from slot 35, the view with ID line, and kept as a plain View, so its cast cannot fail
     * on the view's type.
     */
    @NonNull
    public final View pressTimeLayout;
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
    public final View lineTop;
    /**
     * Slot 45, ID llLookMore; its label and arrow are tvHistoryToggle (slot 47, ID tvHistory) and
     * ivHistoryArrow (slot 46, ID imageArrow).
     */
    @NonNull
    public final LinearLayout historyToggle;
    /**
     * Slot 37, ID llLookMoreAnnual, paired with tvAnnualToggle (slot 39, ID tvHistoryAnnual) and
     * ivAnnualArrow (slot 38, ID imageArrowAnnual).
     */
    @NonNull
    public final LinearLayout annualToggle;
    /**
     * Guarded by this object's lock; -1 sets every bit, so a pending rebind is reported even
     * before the constructor's invalidateAll sets the value to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 44, ID recyclerView; rvAnnual below is slot 36, ID recyclerViewAnnual.
     */
    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final RecyclerView rvAnnual;
    /**
     * Slot 7, ID refresh, cast to SwipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Slot 30, ID rlAnnualInfo.
     */
    @NonNull
    public final RelativeLayout annualInfoLayout;
    @NonNull
    public final RelativeLayout rlBaseInfo;
    /**
     * Slot 20, ID rlDays.
     */
    @NonNull
    public final RelativeLayout remindLayout;
    /**
     * Slot 41, ID rlResultInfo.
     */
    @NonNull
    public final RelativeLayout taskDetailLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlTopInfo;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Slot 29, ID tvAnnualNumber.
     */
    @NonNull
    public final TextView tvAnnualCount;
    /**
     * Slot 53, ID tvCarModel; tvCarNumber below is slot 56, ID tvCarPlate.
     */
    @NonNull
    public final TextView tvCarInfo;
    @NonNull
    public final TextView tvCarNumber;
    /**
     * Slot 22, ID tvDays; tvRemain below is slot 23, ID tvDays2.
     */
    @NonNull
    public final TextView tvUrgentRemain;
    @NonNull
    public final TextView tvRemain;
    /**
     * Slot 18, ID tvDueDate; tvPersonName below is slot 15, ID tvHeadName.
     */
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvPersonName;
    @NonNull
    public final TextView tvHistoryToggle;
    @NonNull
    public final TextView tvAnnualToggle;
    @NonNull
    public final TextView tvLabelTotalCount;
    @NonNull
    public final TextView tvLabelTotalFee;
    @NonNull
    public final TextView tvLableAnnualNumber;
    @NonNull
    public final TextView tvLableBase;
    @NonNull
    public final TextView tvLableCarModel;
    @NonNull
    public final TextView tvLableCarPlate;
    /**
     * Slot 19, ID tvLableDay.
     */
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvLableDueDate;
    @NonNull
    public final TextView tvLableHead;
    @NonNull
    public final TextView tvLableResult;
    @NonNull
    public final TextView tvLableTime;
    /**
     * Slot 24, ID tvLeft.
     */
    @NonNull
    public final TextView remindFooter;
    /**
     * Slot 10, ID tvMatterName.
     */
    @NonNull
    public final TextView tvTaskName;
    /**
     * Slot 4, ID tvReaminTime; tvRemind below is slot 6, ID tvRemaind.
     */
    @NonNull
    public final TextView tvPressTime;
    @NonNull
    public final TextView tvRemind;
    @NonNull
    public final TextView tvStatus;
    /**
     * Slot 27, ID tvTime.
     */
    @NonNull
    public final TextView tvAnnualInspect;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalCount;
    /**
     * Slot 33, ID tvTotalFee; tvTotalCount above is slot 32, ID tvTotalCount.
     */
    @NonNull
    public final TextView tvFee;

    static {
        // The order here sets slot numbers only, and the constructor must read each field from the
        // same index, so inserting an ID means renumbering in both places.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvReaminTime, 4);
        sViewsWithIds.put(R.id.lineTop, 5);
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
        sViewsWithIds.put(R.id.tvLableTime, 26);
        sViewsWithIds.put(R.id.tvTime, 27);
        sViewsWithIds.put(R.id.tvLableAnnualNumber, 28);
        sViewsWithIds.put(R.id.tvAnnualNumber, 29);
        sViewsWithIds.put(R.id.rlAnnualInfo, 30);
        sViewsWithIds.put(R.id.tvLabelTotalCount, 31);
        sViewsWithIds.put(R.id.tvTotalCount, 32);
        sViewsWithIds.put(R.id.tvTotalFee, 33);
        sViewsWithIds.put(R.id.tvLabelTotalFee, 34);
        sViewsWithIds.put(R.id.line, 35);
        sViewsWithIds.put(R.id.recyclerViewAnnual, 36);
        sViewsWithIds.put(R.id.llLookMoreAnnual, 37);
        sViewsWithIds.put(R.id.imageArrowAnnual, 38);
        sViewsWithIds.put(R.id.tvHistoryAnnual, 39);
        sViewsWithIds.put(R.id.lineH2, 40);
        sViewsWithIds.put(R.id.rlResultInfo, 41);
        sViewsWithIds.put(R.id.tvLableResult, 42);
        sViewsWithIds.put(R.id.lineH6, 43);
        sViewsWithIds.put(R.id.recyclerView, 44);
        sViewsWithIds.put(R.id.llLookMore, 45);
        sViewsWithIds.put(R.id.imageArrow, 46);
        sViewsWithIds.put(R.id.tvHistory, 47);
        sViewsWithIds.put(R.id.lineH7, 48);
        sViewsWithIds.put(R.id.rlBaseInfo, 49);
        sViewsWithIds.put(R.id.tvLableBase, 50);
        sViewsWithIds.put(R.id.lineH3, 51);
        sViewsWithIds.put(R.id.tvLableCarModel, 52);
        sViewsWithIds.put(R.id.tvCarModel, 53);
        sViewsWithIds.put(R.id.lineH4, 54);
        sViewsWithIds.put(R.id.tvLableCarPlate, 55);
        sViewsWithIds.put(R.id.tvCarPlate, 56);
        sViewsWithIds.put(R.id.lineH5, 57);
    }

    public FragmentVehicleAnnualInspectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 58 is the highest slot, 57, plus one for the root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds);
        this.ivHistoryArrow = (ImageView) bindings[46];
        this.ivAnnualArrow = (ImageView) bindings[38];
        this.backButton = (ImageView) bindings[2];
        this.callButton = (ImageView) bindings[16];
        this.tvUrgent = (ImageView) bindings[21];
        this.ivHeavy = (ImageView) bindings[12];
        this.ivUrgent = (ImageView) bindings[11];
        this.pressTimeLayout = (View) bindings[35];
        this.lineH1 = (View) bindings[25];
        this.lineH2 = (View) bindings[40];
        this.lineH3 = (View) bindings[51];
        this.lineH4 = (View) bindings[54];
        this.lineH5 = (View) bindings[57];
        this.lineH6 = (View) bindings[43];
        this.lineH7 = (View) bindings[48];
        this.lineTop = (View) bindings[5];
        this.historyToggle = (LinearLayout) bindings[45];
        this.annualToggle = (LinearLayout) bindings[37];
        this.rootLayout = (RelativeLayout) bindings[0];
        // bindings[0] is the root itself; clearing the tag drops the layout marker that bind
        // matched, and setRootTag below then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.rvResult = (RecyclerView) bindings[44];
        this.rvAnnual = (RecyclerView) bindings[36];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[7];
        this.annualInfoLayout = (RelativeLayout) bindings[30];
        this.rlBaseInfo = (RelativeLayout) bindings[49];
        this.remindLayout = (RelativeLayout) bindings[20];
        this.taskDetailLayout = (RelativeLayout) bindings[41];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlTopInfo = (RelativeLayout) bindings[9];
        this.scrollView = (ScrollView) bindings[8];
        this.tvAnnualCount = (TextView) bindings[29];
        this.tvCarInfo = (TextView) bindings[53];
        this.tvCarNumber = (TextView) bindings[56];
        this.tvUrgentRemain = (TextView) bindings[22];
        this.tvRemain = (TextView) bindings[23];
        this.tvEndTime = (TextView) bindings[18];
        this.tvPersonName = (TextView) bindings[15];
        this.tvHistoryToggle = (TextView) bindings[47];
        this.tvAnnualToggle = (TextView) bindings[39];
        this.tvLabelTotalCount = (TextView) bindings[31];
        this.tvLabelTotalFee = (TextView) bindings[34];
        this.tvLableAnnualNumber = (TextView) bindings[28];
        this.tvLableBase = (TextView) bindings[50];
        this.tvLableCarModel = (TextView) bindings[52];
        this.tvLableCarPlate = (TextView) bindings[55];
        this.tvUnit = (TextView) bindings[19];
        this.tvLableDueDate = (TextView) bindings[17];
        this.tvLableHead = (TextView) bindings[14];
        this.tvLableResult = (TextView) bindings[42];
        this.tvLableTime = (TextView) bindings[26];
        this.remindFooter = (TextView) bindings[24];
        this.tvTaskName = (TextView) bindings[10];
        this.tvPressTime = (TextView) bindings[4];
        this.tvRemind = (TextView) bindings[6];
        this.tvStatus = (TextView) bindings[13];
        this.tvAnnualInspect = (TextView) bindings[27];
        this.tvTitle = (TextView) bindings[3];
        this.tvTotalCount = (TextView) bindings[32];
        this.tvFee = (TextView) bindings[33];
        setRootTag(root);
        // Sets the flags to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Takes the lock only to write the flags; requestRebind is called after the lock is released
     * and schedules executeBindings through the base class rather than running it here.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVehicleAnnualInspectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_vehicle_annual_inspection_0".equals(view.getTag())) {
            return new FragmentVehicleAnnualInspectionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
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
