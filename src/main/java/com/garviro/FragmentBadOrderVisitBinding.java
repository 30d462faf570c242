/*
 * Holds typed references to the views of the fragment_bad_order_visit layout, whose first 25 slots
 * use the same ids as the appointment layout. sViewsWithIds gives each view id a slot, mapBindings
 * fills a 57-entry array by those slots, and the constructor casts each slot into a field, so the
 * table and the casts must change together. No variables or observed fields are declared. The only
 * state is the dirty-flag long, written and read under the instance lock: invalidateAll() sets it
 * and executeBindings() clears it. bind() checks the root's layout tag before it constructs
 * anything.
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

/**
 * Data binding for the fragment_bad_order_visit layout.
 */
public class FragmentBadOrderVisitBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings collects no nested
     * bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and the constructor reads each view
     * from that same slot. For example, R.id.recyclerViewVisit is put at 28 and rvComments
     * comes from bindings[28]. Slots 1 to 25 hold the same ids as in FragmentAppointmentBinding,
     * but from 26 on the numbering differs; lineH2, for instance, is 29 here. Changing a slot here
     * means changing its cast below too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 56 and slot 0 is kept for the root, which gives the 57 that the
        // constructor passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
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
        // Slots 26 to 28 are the views this layout adds before lineH2, and every slot after them
        // is shifted. For example, R.id.recyclerView is slot 33 here but 38 in the appointment
        // layout.
        sViewsWithIds.put(R.id.rlComment, 26);
        sViewsWithIds.put(R.id.llComment, 27);
        sViewsWithIds.put(R.id.recyclerViewVisit, 28);
        sViewsWithIds.put(R.id.lineH2, 29);
        sViewsWithIds.put(R.id.rlResultInfo, 30);
        sViewsWithIds.put(R.id.tvLableResult, 31);
        sViewsWithIds.put(R.id.lineH6, 32);
        sViewsWithIds.put(R.id.recyclerView, 33);
        sViewsWithIds.put(R.id.llLookMore, 34);
        sViewsWithIds.put(R.id.imageArrow, 35);
        sViewsWithIds.put(R.id.tvHistory, 36);
        sViewsWithIds.put(R.id.lineH7, 37);
        sViewsWithIds.put(R.id.rlBaseInfo, 38);
        sViewsWithIds.put(R.id.tvLableBase, 39);
        sViewsWithIds.put(R.id.lineH3, 40);
        sViewsWithIds.put(R.id.tvLableCarModel, 41);
        sViewsWithIds.put(R.id.tvCarModel, 42);
        sViewsWithIds.put(R.id.lineH4, 43);
        sViewsWithIds.put(R.id.tvLableCarPlate, 44);
        sViewsWithIds.put(R.id.tvCarPlate, 45);
        sViewsWithIds.put(R.id.lineH5, 46);
        // Slots 47 to 56 have no counterpart in the appointment layout. For example,
        // tvOrderFinishTime at 55 is read into tvFinishDate.
        sViewsWithIds.put(R.id.tvLableOrderCode, 47);
        sViewsWithIds.put(R.id.llOrderCode, 48);
        sViewsWithIds.put(R.id.tvOrderCode, 49);
        sViewsWithIds.put(R.id.lineH8, 50);
        sViewsWithIds.put(R.id.tvLableOrderType, 51);
        sViewsWithIds.put(R.id.tvOrderType, 52);
        sViewsWithIds.put(R.id.lineH9, 53);
        sViewsWithIds.put(R.id.tvLableOrderFinishTime, 54);
        sViewsWithIds.put(R.id.tvOrderFinishTime, 55);
        sViewsWithIds.put(R.id.line10, 56);
    }

    /**
     * Field names do not always follow the view ids: imageArrow becomes ivArrow, llComment
     * becomes noComments, llOrderCode becomes orderLayout, and refresh becomes
     * swipeRefresh.
     */
    @NonNull
    public final ImageView ivArrow;
    /**
     * back, callPhone and heavyTag come from imageBack (slot 2), imageCall (slot 16) and
     * imageHeavy (slot 12).
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView callPhone;
    /**
     * urgentTag is read from slot 21, which the table gives to R.id.imageFire. urgentMark below is
     * read from slot 11, which is R.id.imageUrgent. Match fields to views by slot, not by name.
     */
    @NonNull
    public final ImageView urgentTag;
    @NonNull
    public final ImageView heavyTag;
    @NonNull
    public final ImageView urgentMark;
    // views
    @NonNull
    public final View pressTimeMark;
    @NonNull
    public final View line10;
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
    public final View lineH8;
    @NonNull
    public final View lineH9;
    @NonNull
    public final LinearLayout noComments;
    @NonNull
    public final LinearLayout moreHistory;
    @NonNull
    public final LinearLayout orderLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * rvResults is slot 33, R.id.recyclerView.
     */
    @NonNull
    public final RecyclerView rvResults;
    @NonNull
    public final RecyclerView rvComments;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RelativeLayout rlBaseInfo;
    @NonNull
    public final RelativeLayout rlComment;
    /**
     * remainMark is the RelativeLayout with id R.id.rlDays (slot 20), and resultLayout below is
     * R.id.rlResultInfo (slot 30).
     */
    @NonNull
    public final RelativeLayout remainMark;
    @NonNull
    public final RelativeLayout resultLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlTopInfo;
    @NonNull
    public final ScrollView scrollView;
    /**
     * tvCarInfo and tvCarNumber below are read from R.id.tvCarModel (slot 42) and R.id.tvCarPlate
     * (slot 45).
     */
    @NonNull
    public final TextView tvCarInfo;
    @NonNull
    public final TextView tvCarNumber;
    /**
     * tvUrgentRemain and tvRemain hold R.id.tvDays (slot 22) and R.id.tvDays2 (slot 23). tvEndTime
     * holds R.id.tvDueDate (slot 18) and tvPersonName holds R.id.tvHeadName (slot 15).
     */
    @NonNull
    public final TextView tvUrgentRemain;
    @NonNull
    public final TextView tvRemain;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvPersonName;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvLableBase;
    @NonNull
    public final TextView tvLableCarModel;
    @NonNull
    public final TextView tvLableCarPlate;
    /**
     * tvUnit holds R.id.tvLableDay, slot 19.
     */
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvLableDueDate;
    @NonNull
    public final TextView tvLableHead;
    @NonNull
    public final TextView tvLableOrderCode;
    @NonNull
    public final TextView tvLableOrderFinishTime;
    @NonNull
    public final TextView tvLableOrderType;
    @NonNull
    public final TextView tvLableResult;
    /**
     * publishMark holds R.id.tvLeft (slot 24), and tvName below holds R.id.tvMatterName (slot 10).
     */
    @NonNull
    public final TextView publishMark;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvFinishDate;
    @NonNull
    public final TextView tvOrderType;
    /**
     * tvPressTime holds R.id.tvReaminTime (slot 4), and tvRemind holds R.id.tvRemaind (slot 6).
     */
    @NonNull
    public final TextView tvPressTime;
    @NonNull
    public final TextView tvRemind;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with every bit set, so hasPendingBindings() reads true. Any nonzero value means bindings are pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentBadOrderVisitBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observed fields, which is why onFieldChange() has nothing to react
        // to.
        super(bindingComponent, root, 0);
        // Returns 57 views indexed by the slots above. A view whose id is missing from the table
        // stays out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds);
        this.ivArrow = (ImageView) bindings[35];
        this.back = (ImageView) bindings[2];
        this.callPhone = (ImageView) bindings[16];
        this.urgentTag = (ImageView) bindings[21];
        this.heavyTag = (ImageView) bindings[12];
        this.urgentMark = (ImageView) bindings[11];
        // pressTimeMark is slot 5, the plain View with id R.id.line.
        this.pressTimeMark = (View) bindings[5];
        this.line10 = (View) bindings[56];
        this.lineH1 = (View) bindings[25];
        this.lineH2 = (View) bindings[29];
        this.lineH3 = (View) bindings[40];
        this.lineH4 = (View) bindings[43];
        this.lineH5 = (View) bindings[46];
        this.lineH6 = (View) bindings[32];
        this.lineH7 = (View) bindings[37];
        this.lineH8 = (View) bindings[50];
        this.lineH9 = (View) bindings[53];
        this.noComments = (LinearLayout) bindings[27];
        this.moreHistory = (LinearLayout) bindings[34];
        this.orderLayout = (LinearLayout) bindings[48];
        // Slot 0 is the root. Its layout tag is cleared next, so calling bind() on this view
        // afterwards fails the tag check.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvResults = (RecyclerView) bindings[33];
        this.rvComments = (RecyclerView) bindings[28];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[7];
        this.rlBaseInfo = (RelativeLayout) bindings[38];
        this.rlComment = (RelativeLayout) bindings[26];
        this.remainMark = (RelativeLayout) bindings[20];
        this.resultLayout = (RelativeLayout) bindings[30];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlTopInfo = (RelativeLayout) bindings[9];
        this.scrollView = (ScrollView) bindings[8];
        this.tvCarInfo = (TextView) bindings[42];
        this.tvCarNumber = (TextView) bindings[45];
        this.tvUrgentRemain = (TextView) bindings[22];
        this.tvRemain = (TextView) bindings[23];
        this.tvEndTime = (TextView) bindings[18];
        this.tvPersonName = (TextView) bindings[15];
        this.tvHistory = (TextView) bindings[36];
        this.tvLableBase = (TextView) bindings[39];
        this.tvLableCarModel = (TextView) bindings[41];
        this.tvLableCarPlate = (TextView) bindings[44];
        this.tvUnit = (TextView) bindings[19];
        this.tvLableDueDate = (TextView) bindings[17];
        this.tvLableHead = (TextView) bindings[14];
        this.tvLableOrderCode = (TextView) bindings[47];
        this.tvLableOrderFinishTime = (TextView) bindings[54];
        this.tvLableOrderType = (TextView) bindings[51];
        this.tvLableResult = (TextView) bindings[31];
        this.publishMark = (TextView) bindings[24];
        this.tvName = (TextView) bindings[10];
        this.tvOrderCode = (TextView) bindings[49];
        this.tvFinishDate = (TextView) bindings[55];
        this.tvOrderType = (TextView) bindings[52];
        this.tvPressTime = (TextView) bindings[4];
        this.tvRemind = (TextView) bindings[6];
        this.tvStatus = (TextView) bindings[13];
        this.tvTitle = (TextView) bindings[3];
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Runs after every view field is assigned and leaves the flags at 1, so hasPendingBindings() reports
        // pending bindings.
        invalidateAll();
    }

    @NonNull
    public static FragmentBadOrderVisitBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Throws when the tag is null or names another layout, such as
        // layout/fragment_appointment_0, because every cast in the constructor assumes this
        // layout's view types.
        if (!"layout/fragment_bad_order_visit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBadOrderVisitBinding(component, view);
    }

    public void invalidateAll() {
        // The flags are written under the instance lock, the same one hasPendingBindings() and executeBindings() hold. A reader
        // on another thread therefore sees the whole old or new long value.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the lock and asks the library to schedule a pass that ends in
        // executeBindings().
        requestRebind();
    }

    // Whether bindings are still waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1 and the constructor sets it to 1. Both are nonzero, so this
            // returns true until executeBindings() stores 0.
            return mDirtyFlags != 0L;
        }
    }

    // Clears the dirty flags; this layout binds no expressions.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The value is read and zeroed in one locked step. A invalidateAll() that runs afterwards
            // sets the flags back to 1, so hasPendingBindings() still reports it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every variableId is refused and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing here can ask for a rebind.
        return false;
    }
}
