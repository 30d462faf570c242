/*
 * Gives typed access to the views of the fragment_sa_appointment_info layout. sViewsWithIds
 * assigns slots 1 to 22, mapBindings fills a 23-entry array, and the constructor casts each slot
 * into a field, so both sides must change together. No variables or observed fields exist. The
 * dirty flags, guarded by the instance lock, only mark a pending rebind that executeBindings()
 * clears.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Data binding for the fragment_sa_appointment_info layout.
 */
public class FragmentSaAppointmentInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because no included layouts exist.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each project id has a parts twin 6 slots later: rlProject is 11 and rlParts is 17, and
        // recyclerViewProject is 16 and recyclerViewParts is 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
        sViewsWithIds.put(R.id.rlOrderType, 5);
        sViewsWithIds.put(R.id.tvType, 6);
        sViewsWithIds.put(R.id.rlAppointmentTime, 7);
        sViewsWithIds.put(R.id.tvAppointmentTime, 8);
        sViewsWithIds.put(R.id.rlArriveTime, 9);
        sViewsWithIds.put(R.id.tvArriveTime, 10);
        sViewsWithIds.put(R.id.rlProject, 11);
        sViewsWithIds.put(R.id.rlLabelProject, 12);
        sViewsWithIds.put(R.id.imageProject, 13);
        sViewsWithIds.put(R.id.tvLabelProject, 14);
        sViewsWithIds.put(R.id.tvCancelAllProject, 15);
        sViewsWithIds.put(R.id.recyclerViewProject, 16);
        sViewsWithIds.put(R.id.rlParts, 17);
        sViewsWithIds.put(R.id.rlLabelParts, 18);
        sViewsWithIds.put(R.id.imageParts, 19);
        sViewsWithIds.put(R.id.tvLabelParts, 20);
        sViewsWithIds.put(R.id.tvCancelAllParts, 21);
        sViewsWithIds.put(R.id.recyclerViewParts, 22);
    }

    /**
     * Slot 4 and the only Button field, so its cast fails if R.id.btnConfirm stops being a Button
     * in the layout.
     */
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView partsImage;
    @NonNull
    public final ImageView projectImage;
    /**
     * The root comes from slot 0 and this field is private; outside code uses getRoot() instead.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView partsRecyclerView;
    @NonNull
    public final RecyclerView projectRecyclerView;
    @NonNull
    public final RelativeLayout appointmentTimeLayout;
    @NonNull
    public final RelativeLayout arriveTimeLayout;
    @NonNull
    public final RelativeLayout labelPartsLayout;
    @NonNull
    public final RelativeLayout labelProjectLayout;
    @NonNull
    public final RelativeLayout orderTypeLayout;
    @NonNull
    public final RelativeLayout partsLayout;
    @NonNull
    public final RelativeLayout projectLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView appointmentTimeText;
    @NonNull
    public final TextView arriveTimeText;
    @NonNull
    public final TextView cancelAllPartsText;
    @NonNull
    public final TextView cancelAllProjectText;
    @NonNull
    public final TextView labelPartsText;
    @NonNull
    public final TextView labelProjectText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeText;
    /**
     * Starts with every bit set, and any nonzero value makes hasPendingBindings() true.
     */
    private long mDirtyFlags = -1L;

    /**
     * Called by bind(). The root must come from fragment_sa_appointment_info, since each cast
     * below assumes its view types.
     */
    public FragmentSaAppointmentInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 is the highest slot, 22, plus one for the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[4];
        this.backImage = (ImageView) bindings[2];
        this.partsImage = (ImageView) bindings[19];
        this.projectImage = (ImageView) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag, so a second bind() on the same root throws.
        this.rootLayout.setTag(null);
        this.partsRecyclerView = (RecyclerView) bindings[22];
        this.projectRecyclerView = (RecyclerView) bindings[16];
        this.appointmentTimeLayout = (RelativeLayout) bindings[7];
        this.arriveTimeLayout = (RelativeLayout) bindings[9];
        this.labelPartsLayout = (RelativeLayout) bindings[18];
        this.labelProjectLayout = (RelativeLayout) bindings[12];
        this.orderTypeLayout = (RelativeLayout) bindings[5];
        this.partsLayout = (RelativeLayout) bindings[17];
        this.projectLayout = (RelativeLayout) bindings[11];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.appointmentTimeText = (TextView) bindings[8];
        this.arriveTimeText = (TextView) bindings[10];
        this.cancelAllPartsText = (TextView) bindings[21];
        this.cancelAllProjectText = (TextView) bindings[15];
        this.labelPartsText = (TextView) bindings[20];
        this.labelProjectText = (TextView) bindings[14];
        this.titleText = (TextView) bindings[3];
        this.typeText = (TextView) bindings[6];
        setRootTag(root);
        // Sets the flags to 1 after every field is assigned, so hasPendingBindings() is true until
        // the first executeBindings().
        invalidateAll();
    }

    @NonNull
    public static FragmentSaAppointmentInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // A null tag gives false here rather than a NullPointerException, and the message then
        // shows null.
        if (!"layout/fragment_sa_appointment_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaAppointmentInfoBinding(component, view);
    }

    public void invalidateAll() {
        // The flags are written under the same lock that hasPendingBindings() and executeBindings() use.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the lock, which is held only for the flag write.
        requestRebind();
    }

    // Whether bindings are still waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, the flags are 1 after the constructor, so this returns true; they are 0
            // after executeBindings(), so it returns false.
            return mDirtyFlags != 0L;
        }
    }

    // Clears the dirty flags; this layout binds no expressions.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The value is read and zeroed under one lock, so a invalidateAll() arriving afterwards sets
        // it to 1 again and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing here can ask for a rebind.
        return false;
    }
}
