/*
 * Holds typed references to eighteen views of the layout tagged "layout/fragment_tyre_pressure_0":
 * a title bar, two input rows of label, EditText, unit text and divider, a photo button with
 * camera icon, an image list and a submit text. Eighteen ids fill slots 1 to 18. The constructor
 * asks mapBindings for a nineteen-slot array and casts each slot into a field. invalidateAll()
 * raises the dirty flag and requests a rebind, and executeBindings() clears it.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View holder for "layout/fragment_tyre_pressure_0". It binds no variables, so the dirty flag
 * alone drives hasPendingBindings() and executeBindings().
 */
public class TyrePressureBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static and filled once, before any instance is built.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText etDepth;
    @NonNull
    public final EditText etTyreP;
    @NonNull
    public final ImageView imCamera;
    @NonNull
    public final ImageView btnBack;
    /**
     * The initial -1, all bits set, is nonzero, so hasPendingBindings() is true before invalidateAll() sets it to
     * 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rcImages;
    @NonNull
    public final RelativeLayout rlDepth;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RelativeLayout btnTakePhoto;
    @NonNull
    public final TextView titleInfo;
    @NonNull
    public final TextView tvDepth;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTyreP;
    @NonNull
    public final TextView tvUnitDepth;
    @NonNull
    public final TextView tvUnitTyre;
    @NonNull
    public final View view;
    @NonNull
    public final View viewDepth;

    // view id -> index in the mapped views array
    static {
        // Slots 1 to 18 appear once each, so the array size passed to mapBindings is 19.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlTop, 4);
        sViewsWithIds.put(R.id.tvTyreP, 5);
        sViewsWithIds.put(R.id.etTyreP, 6);
        sViewsWithIds.put(R.id.tvUnitTyre, 7);
        // R.id.view at 8 and R.id.viewDepth at 13 are held as plain View fields. Their casts
        // accept any view type.
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.rlDepth, 9);
        sViewsWithIds.put(R.id.tvDepth, 10);
        sViewsWithIds.put(R.id.etDepth, 11);
        sViewsWithIds.put(R.id.tvUnitDepth, 12);
        sViewsWithIds.put(R.id.viewDepth, 13);
        sViewsWithIds.put(R.id.titleInfo, 14);
        // R.id.startCamera at slot 15 becomes btnTakePhoto as a RelativeLayout, and R.id.commit at
        // slot 18 becomes btnSubmit as a TextView.
        sViewsWithIds.put(R.id.startCamera, 15);
        sViewsWithIds.put(R.id.imCamera, 16);
        sViewsWithIds.put(R.id.recyclerview, 17);
        sViewsWithIds.put(R.id.commit, 18);
    }

    public TyrePressureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 is slot 0 for the root plus slots 1 to 18. Every narrower cast below throws
        // ClassCastException if the inflated widget at that slot is another type.
        Object[] views = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) views[18];
        this.etDepth = (EditText) views[11];
        this.etTyreP = (EditText) views[6];
        this.imCamera = (ImageView) views[16];
        // Slot 2 comes from R.id.imageBack, so the id and the field name differ.
        this.btnBack = (ImageView) views[2];
        this.rootLayout = (RelativeLayout) views[0];
        // Clears the root's layout tag, so a second bind() on this view fails.
        this.rootLayout.setTag(null);
        // R.id.recyclerview at slot 17 is the RecyclerView field rcImages.
        this.rcImages = (RecyclerView) views[17];
        this.rlDepth = (RelativeLayout) views[9];
        this.rlTitle = (RelativeLayout) views[1];
        this.rlTop = (RelativeLayout) views[4];
        this.btnTakePhoto = (RelativeLayout) views[15];
        this.titleInfo = (TextView) views[14];
        this.tvDepth = (TextView) views[10];
        this.tvTitle = (TextView) views[3];
        this.tvTyreP = (TextView) views[5];
        this.tvUnitDepth = (TextView) views[12];
        this.tvUnitTyre = (TextView) views[7];
        this.view = (View) views[8];
        this.viewDepth = (View) views[13];
        // Saves this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Runs last, so the requested rebind finds all fields assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only value written. hasPendingBindings() treats any nonzero value as
            // pending.
            this.mDirtyFlags = 1;
        }
        // Outside the lock, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    // no bound variables; only clears the dirty flags
    @Override
    protected void executeBindings() {
        // The same lock as invalidateAll() orders the two, so a racing invalidation is either
        // reset here or stays pending.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TyrePressureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag fails too, and the message ends with "null".
        if (!"layout/fragment_tyre_pressure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TyrePressureBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to super, there is nothing to report and false is
        // returned.
        return false;
    }
}
