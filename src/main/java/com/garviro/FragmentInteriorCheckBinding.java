/*
 * Gives typed access to the 19 views of the interior-check layout, root included. A static table
 * maps each view id to an array slot, the constructor fills that array from the root view and
 * casts each slot into a field, and a synchronized dirty flag then records whether a rebind is
 * pending. The layout declares no variables, so setVariable and onFieldChange accept nothing and
 * executeBindings only clears the flag. Callers get an instance through bind, which refuses any
 * view whose tag does not name this layout.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentInteriorCheckBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivInterior, 4);
        sViewsWithIds.put(R.id.tvCenterControl, 5);
        sViewsWithIds.put(R.id.tvInstrumentAssembly, 6);
        sViewsWithIds.put(R.id.tvInstrumentDesk, 7);
        sViewsWithIds.put(R.id.tvSteeringControl, 8);
        sViewsWithIds.put(R.id.tvRoof, 9);
        sViewsWithIds.put(R.id.tvTrunk, 10);
        sViewsWithIds.put(R.id.tvLfDoor, 11);
        sViewsWithIds.put(R.id.tvDriverSeat, 12);
        sViewsWithIds.put(R.id.tvCenterBox, 13);
        sViewsWithIds.put(R.id.tvRearSeat, 14);
        sViewsWithIds.put(R.id.tvPassengerSeat, 15);
        sViewsWithIds.put(R.id.rlRfDoor, 16);
        sViewsWithIds.put(R.id.tvLRFender, 17);
        sViewsWithIds.put(R.id.tvRRFender, 18);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView ivInterior;
    @NonNull
    public final TextView rightFrontDoorLining;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView centerArmrestBox;
    @NonNull
    public final TextView centerConsole;
    @NonNull
    public final TextView driverSeat;
    @NonNull
    public final TextView instrumentCluster;
    @NonNull
    public final TextView dashboard;
    @NonNull
    public final TextView leftRearDoorLining;
    @NonNull
    public final TextView leftFrontDoorLining;
    @NonNull
    public final TextView passengerSeat;
    @NonNull
    public final TextView rightRearDoorLining;
    @NonNull
    public final TextView rearSeat;
    @NonNull
    public final TextView roofLining;
    @NonNull
    public final TextView steeringWheel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView trunk;
    /**
     * Starts with every bit set, so a rebind counts as pending from construction, before
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentInteriorCheckBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and stores each view whose id is in sViewsWithIds at that id's
        // slot. If the view in a slot is not of the type cast below, construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.ivInterior = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once it has been used to find the root, so a later
        // bind on the same view fails its tag check and throws.
        this.rootLayout.setTag(null);
        // Slot 16 comes from R.id.rlRfDoor, so the view with that id must be a TextView or this
        // cast fails.
        this.rightFrontDoorLining = (TextView) bindings[16];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.centerArmrestBox = (TextView) bindings[13];
        this.centerConsole = (TextView) bindings[5];
        this.driverSeat = (TextView) bindings[12];
        this.instrumentCluster = (TextView) bindings[6];
        this.dashboard = (TextView) bindings[7];
        // Slot 17 comes from R.id.tvLRFender. rightRearDoorLining below takes slot 18, from
        // R.id.tvRRFender.
        this.leftRearDoorLining = (TextView) bindings[17];
        this.leftFrontDoorLining = (TextView) bindings[11];
        this.passengerSeat = (TextView) bindings[15];
        this.rightRearDoorLining = (TextView) bindings[18];
        this.rearSeat = (TextView) bindings[14];
        this.roofLining = (TextView) bindings[9];
        this.steeringWheel = (TextView) bindings[8];
        this.titleText = (TextView) bindings[3];
        this.trunk = (TextView) bindings[10];
        // Called only after every field is assigned. invalidateAll then schedules the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Writes 1 rather than -1. hasPendingBindings only tests for nonzero, so either
                // value marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the base class schedules the rebind without
        // this object's lock held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flag value. Only executeBindings() sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under one lock, so no invalidateAll between them is lost.
            dirtyFlags = mDirtyFlags;
            // After this reset hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentInteriorCheckBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal's equals is called with the tag, so a null tag also fails the check and the
        // message then shows "null".
        if (!"layout/fragment_interior_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInteriorCheckBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id is rejected with false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports that no observed field change needs a rebind, whatever the ids or object.
        return false;
    }
}
