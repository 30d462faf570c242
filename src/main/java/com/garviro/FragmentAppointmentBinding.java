/*
 * Wraps the views of the fragment_appointment layout in typed fields so code can reach each one
 * without a lookup. The static block gives each view id a slot number. The constructor asks the
 * data binding library to fill an array of views by those slots, then casts each slot into its
 * field, so a slot number in the table and in the constructor must always agree. The layout
 * declares no variables or observed fields. The dirty flags, guarded by the instance lock, only
 * record whether a rebind pass is pending, and executeBindings() just clears them. bind() is the
 * entry point for an already inflated root view and rejects a view whose tag names another layout.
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
 * Data binding for the fragment_appointment layout.
 */
public class FragmentAppointmentBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings collects no nested
     * bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers in the array that mapBindings fills. Slots run from 1 to 51
     * and slot 0 is kept for the root, which is why the constructor asks for 52 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // For example, R.id.labelGroup is put at 31 and the constructor casts bindings[31] to
        // LabelViewGroup. Changing a slot here without the matching cast below hands a field the
        // wrong view or throws ClassCastException.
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
        sViewsWithIds.put(R.id.tvLableAppointmentTime, 26);
        sViewsWithIds.put(R.id.tvAppointmentTime, 27);
        sViewsWithIds.put(R.id.tvLableArriveTime, 28);
        sViewsWithIds.put(R.id.tvArriveTime, 29);
        sViewsWithIds.put(R.id.tvLableInquiryProject, 30);
        sViewsWithIds.put(R.id.labelGroup, 31);
        sViewsWithIds.put(R.id.tvLableRemark, 32);
        sViewsWithIds.put(R.id.tvRemark, 33);
        sViewsWithIds.put(R.id.lineH2, 34);
        sViewsWithIds.put(R.id.rlResultInfo, 35);
        sViewsWithIds.put(R.id.tvLableResult, 36);
        sViewsWithIds.put(R.id.lineH6, 37);
        sViewsWithIds.put(R.id.recyclerView, 38);
        sViewsWithIds.put(R.id.llLookMore, 39);
        sViewsWithIds.put(R.id.imageArrow, 40);
        sViewsWithIds.put(R.id.tvHistory, 41);
        sViewsWithIds.put(R.id.lineH7, 42);
        sViewsWithIds.put(R.id.rlBaseInfo, 43);
        sViewsWithIds.put(R.id.tvLableBase, 44);
        sViewsWithIds.put(R.id.lineH3, 45);
        sViewsWithIds.put(R.id.tvLableCarModel, 46);
        sViewsWithIds.put(R.id.tvCarModel, 47);
        sViewsWithIds.put(R.id.lineH4, 48);
        sViewsWithIds.put(R.id.tvLableCarPlate, 49);
        sViewsWithIds.put(R.id.tvCarPlate, 50);
        sViewsWithIds.put(R.id.lineH5, 51);
    }

    /**
     * Field names do not match the view ids here: arrowImage holds imageArrow (slot 40) and
     * backImage holds imageBack (slot 2). Find a view by its slot in the constructor, not by its
     * name.
     */
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView callImage;
    @NonNull
    public final ImageView fireImage;
    @NonNull
    public final ImageView heavyImage;
    @NonNull
    public final ImageView urgentImage;
    /**
     * Slot 31. Its type comes from the app's own widget package, so the cast in the constructor
     * needs the layout to declare that class or a subclass.
     */
    @NonNull
    public final com.garviro.project_base_config.widget.LabelViewGroup labelGroup;
    // views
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
    /**
     * Private, unlike the other fields, and read from slot 0. Outside code can use the base
     * class's getRoot() instead.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlBaseInfo;
    @NonNull
    public final RelativeLayout daysLayout;
    @NonNull
    public final RelativeLayout resultInfoLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlTopInfo;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView appointmentTimeText;
    @NonNull
    public final TextView arriveTimeText;
    @NonNull
    public final TextView carModelText;
    @NonNull
    public final TextView carPlateText;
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
    public final TextView tvLableAppointmentTime;
    @NonNull
    public final TextView tvLableArriveTime;
    @NonNull
    public final TextView tvLableBase;
    @NonNull
    public final TextView tvLableCarModel;
    @NonNull
    public final TextView tvLableCarPlate;
    @NonNull
    public final TextView labelDayText;
    @NonNull
    public final TextView tvLableDueDate;
    @NonNull
    public final TextView tvLableHead;
    @NonNull
    public final TextView tvLableInquiryProject;
    @NonNull
    public final TextView tvLableRemark;
    @NonNull
    public final TextView tvLableResult;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView matterNameText;
    /**
     * remainTimeText is filled from R.id.tvReaminTime (slot 4) and remindText below from
     * R.id.tvRemaind (slot 6), so searching by the field name will not find the id spelling.
     */
    @NonNull
    public final TextView remainTimeText;
    @NonNull
    public final TextView remindText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    /**
     * Starts with every bit set, so hasPendingBindings() reads true. Any nonzero value means bindings are pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * Called by bind() after its tag check. The root must come from fragment_appointment, since
     * every cast below assumes the view types declared there.
     */
    public FragmentAppointmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observed fields, which is why onFieldChange() never has anything to
        // handle.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and returns 52 entries, one for each slot from 0 to 51. A
        // view whose id is not in sViewsWithIds is not captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds);
        this.arrowImage = (ImageView) bindings[40];
        this.backImage = (ImageView) bindings[2];
        this.callImage = (ImageView) bindings[16];
        this.fireImage = (ImageView) bindings[21];
        this.heavyImage = (ImageView) bindings[12];
        this.urgentImage = (ImageView) bindings[11];
        this.labelGroup = (com.garviro.project_base_config.widget.LabelViewGroup) bindings[31];
        this.line = (View) bindings[5];
        this.lineH1 = (View) bindings[25];
        this.lineH2 = (View) bindings[34];
        this.lineH3 = (View) bindings[45];
        this.lineH4 = (View) bindings[48];
        this.lineH5 = (View) bindings[51];
        this.lineH6 = (View) bindings[37];
        this.lineH7 = (View) bindings[42];
        this.lookMoreLayout = (LinearLayout) bindings[39];
        // Slot 0 is the root itself. Its layout tag is cleared next, so calling bind() on the same
        // view after construction fails the tag check and throws.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[38];
        this.refreshLayout = (SwipeRefreshLayout) bindings[7];
        this.rlBaseInfo = (RelativeLayout) bindings[43];
        this.daysLayout = (RelativeLayout) bindings[20];
        this.resultInfoLayout = (RelativeLayout) bindings[35];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlTopInfo = (RelativeLayout) bindings[9];
        this.scrollView = (ScrollView) bindings[8];
        this.appointmentTimeText = (TextView) bindings[27];
        this.arriveTimeText = (TextView) bindings[29];
        this.carModelText = (TextView) bindings[47];
        this.carPlateText = (TextView) bindings[50];
        this.daysText = (TextView) bindings[22];
        this.days2Text = (TextView) bindings[23];
        this.dueDateText = (TextView) bindings[18];
        this.headNameText = (TextView) bindings[15];
        this.historyText = (TextView) bindings[41];
        this.tvLableAppointmentTime = (TextView) bindings[26];
        this.tvLableArriveTime = (TextView) bindings[28];
        this.tvLableBase = (TextView) bindings[44];
        this.tvLableCarModel = (TextView) bindings[46];
        this.tvLableCarPlate = (TextView) bindings[49];
        this.labelDayText = (TextView) bindings[19];
        this.tvLableDueDate = (TextView) bindings[17];
        this.tvLableHead = (TextView) bindings[14];
        this.tvLableInquiryProject = (TextView) bindings[30];
        this.tvLableRemark = (TextView) bindings[32];
        this.tvLableResult = (TextView) bindings[36];
        this.leftText = (TextView) bindings[24];
        this.matterNameText = (TextView) bindings[10];
        this.remainTimeText = (TextView) bindings[4];
        this.remindText = (TextView) bindings[6];
        this.remarkText = (TextView) bindings[33];
        this.statusText = (TextView) bindings[13];
        this.titleText = (TextView) bindings[3];
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Runs after every view field is assigned and leaves the flags at 1, so hasPendingBindings() reports
        // pending bindings.
        invalidateAll();
    }

    public void invalidateAll() {
        // The flags are written under the instance lock, the same one hasPendingBindings() and executeBindings() hold. A reader
        // on another thread therefore sees the whole old or new long value.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released, so the lock is held only for the flag write.
        // requestRebind() schedules a pass that ends in executeBindings().
        requestRebind();
    }

    // Whether bindings are still waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, after the constructor the flags are 1 and this returns true. After
            // executeBindings() they are 0 and it returns false until invalidateAll() runs again.
            return mDirtyFlags != 0L;
        }
    }

    // Clears the dirty flags; this layout binds no expressions.
    @Override
    protected void executeBindings() {
        // The value is read and zeroed in one locked step. A invalidateAll() that runs afterwards sets
        // the flags back to 1, so hasPendingBindings() still reports it instead of it being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Entry point for a root view that was inflated separately. The component may be null and is
     * passed to the constructor unchanged.
     */
    @NonNull
    public static FragmentAppointmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The literal comes first, so a view with no tag gives false instead of a
        // NullPointerException, and the message then reports null as the tag.
        if (!"layout/fragment_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAppointmentBinding(component, view);
    }

    /**
     * The layout declares no variables, so every variableId is reported as not handled and the
     * value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
