/*
 * Gives code typed access to every view of the appointment detail dialog, with no lookups by id,
 * and tracks whether a rebind is still pending. The static block fills sViewsWithIds. The
 * constructor hands that map to mapBindings, casts each returned slot to its field, tags the root
 * and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share one
 * flag, each behind a lock on this. The binding holds no variables and observes no fields, so
 * executeBindings only clears that flag.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DialogAppointmentDetailBinding extends ViewDataBinding {
    /**
     * Null because mapBindings has no included layouts to resolve for this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to the
     * root, so the ids here start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imageFaultDesc;
    @NonNull
    public final ImageView imageParts;
    @NonNull
    public final ImageView imageProject;
    @NonNull
    public final ImageView imageRmb;
    @NonNull
    public final ImageView imageRmb2;
    @NonNull
    public final LinearLayout llConfirm;
    /**
     * Starts at -1 rather than 0, so hasPendingBindings() reports pending work even before invalidateAll runs. Only 0
     * means clean.
     */
    private long mDirtyFlags = -1;
    /**
     * The layout root, taken from slot 0 of the mapped array. It is kept private and has no public
     * field.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerViewDesc;
    @NonNull
    public final RecyclerView recyclerViewParts;
    @NonNull
    public final RecyclerView recyclerViewProject;
    @NonNull
    public final RelativeLayout rlLabelParts;
    @NonNull
    public final RelativeLayout rlLabelProject;
    @NonNull
    public final RelativeLayout rlParts;
    @NonNull
    public final RelativeLayout rlProject;
    @NonNull
    public final RelativeLayout rlTopInfo;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvFaultDescNum;
    @NonNull
    public final TextView tvHourFeeCount;
    @NonNull
    public final TextView tvLabelHourFeeCount;
    @NonNull
    public final TextView tvLabelParts;
    @NonNull
    public final TextView tvLabelProject;
    @NonNull
    public final TextView tvLabelTime;
    @NonNull
    public final TextView tvLeftTime;
    @NonNull
    public final TextView tvTime;

    static {
        // Each number here must match the cast on that slot in the constructor. If an id moves to
        // another slot without its cast changing too, the wrong view lands in a field or the cast
        // throws ClassCastException.
        sViewsWithIds.put(R.id.llConfirm, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.rlTopInfo, 3);
        sViewsWithIds.put(R.id.tvLabelTime, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvLeftTime, 6);
        sViewsWithIds.put(R.id.rlProject, 7);
        sViewsWithIds.put(R.id.rlLabelProject, 8);
        sViewsWithIds.put(R.id.imageProject, 9);
        sViewsWithIds.put(R.id.tvLabelProject, 10);
        sViewsWithIds.put(R.id.tvHourFeeCount, 11);
        sViewsWithIds.put(R.id.imageRmb, 12);
        sViewsWithIds.put(R.id.tvLabelHourFeeCount, 13);
        sViewsWithIds.put(R.id.recyclerViewProject, 14);
        sViewsWithIds.put(R.id.rlParts, 15);
        sViewsWithIds.put(R.id.rlLabelParts, 16);
        sViewsWithIds.put(R.id.imageParts, 17);
        sViewsWithIds.put(R.id.tvLabelParts, 18);
        sViewsWithIds.put(R.id.tvCount, 19);
        sViewsWithIds.put(R.id.imageRmb2, 20);
        sViewsWithIds.put(R.id.recyclerViewParts, 21);
        sViewsWithIds.put(R.id.imageFaultDesc, 22);
        sViewsWithIds.put(R.id.tvFaultDescNum, 23);
        sViewsWithIds.put(R.id.recyclerViewDesc, 24);
    }

    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange can
     * simply return false.
     */
    public DialogAppointmentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 25 is the array size: the 24 ids above plus slot 0 for the root. It must stay one more
        // than the highest slot number.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.imageFaultDesc = (ImageView) bindings[22];
        this.imageParts = (ImageView) bindings[17];
        this.imageProject = (ImageView) bindings[9];
        this.imageRmb = (ImageView) bindings[12];
        this.imageRmb2 = (ImageView) bindings[20];
        this.llConfirm = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. A later bind() on the same view then
        // reads a null tag and throws.
        this.mboundView0.setTag(null);
        this.recyclerViewDesc = (RecyclerView) bindings[24];
        this.recyclerViewParts = (RecyclerView) bindings[21];
        this.recyclerViewProject = (RecyclerView) bindings[14];
        this.rlLabelParts = (RelativeLayout) bindings[16];
        this.rlLabelProject = (RelativeLayout) bindings[8];
        this.rlParts = (RelativeLayout) bindings[15];
        this.rlProject = (RelativeLayout) bindings[7];
        this.rlTopInfo = (RelativeLayout) bindings[3];
        this.tvConfirm = (TextView) bindings[2];
        this.tvCount = (TextView) bindings[19];
        this.tvFaultDescNum = (TextView) bindings[23];
        this.tvHourFeeCount = (TextView) bindings[11];
        this.tvLabelHourFeeCount = (TextView) bindings[13];
        this.tvLabelParts = (TextView) bindings[18];
        this.tvLabelProject = (TextView) bindings[10];
        this.tvLabelTime = (TextView) bindings[4];
        this.tvLeftTime = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[5];
        // Stores this binding on the root view, so it can be retrieved from the view later.
        setRootTag(root);
        // Sets the flag and asks for a rebind, so executeBindings runs once and brings the flag
        // back to 0.
        invalidateAll();
    }

    /**
     * The flag write is locked, but requestRebind runs after the lock is released.
     */
    public void invalidateAll() {
        // Every read and write of the flag locks on this. A value set on one thread is then seen
        // by hasPendingBindings() on another.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false only once executeBindings has run and no invalidateAll call has come after it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The binding holds no variables, so there are no values to push into the views. Clearing the
     * flag to 0 is all the work there is.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Accepts the view only if its tag equals this layout's tag string. A view with a null tag or
     * another layout's tag throws RuntimeException with that tag in the message, for example "view
     * tag isn't correct on view:null".
     */
    @NonNull
    public static DialogAppointmentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_appointment_detail_0".equals(view.getTag())) {
            return new DialogAppointmentDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false for every id and value, telling the caller that no variable was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false because nothing was registered for observation, so no field change can mark
     * the bindings dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
