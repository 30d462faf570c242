/*
 * Gives typed access to the views of an already inflated build-order screen and never writes to
 * them. bind() checks the root's layout tag and then calls the constructor. The constructor has
 * the library walk the view tree once into a 39-slot array and casts each slot into a final field,
 * using the slot numbers set in the static block. The only mutable state is mDirtyFlags, guarded
 * by this object's lock and shared by invalidateAll, hasPendingBindings and executeBindings. The
 * constructor ends with invalidateAll, so the first rebind pass is queued only after every field
 * is set.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.FloatingVolume;
import com.garviro.project_base_config.widget.SwipeRecyclerView;

/**
 * Typed references to the views with ids in the fragment_sa_washing_build_order layout. Unlike the
 * other bindings, slot 0 is exposed publicly as rlRoot. executeBindings() changes no view.
 */
public class SaWashingBuildOrderBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no included child layouts, so mapBindings gets no table for
     * them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The static block fills it
     * once, before any instance exists, and nothing writes it afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Takes slot 35, which the static block gives to the id btnPress. Field names and layout ids
     * differ in several places, so trace a field through its slot number, not its name.
     */
    @NonNull
    public final Button btnVoice;
    @NonNull
    public final TextView etFaultDesc;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView ivBrand;
    @NonNull
    public final ImageView imageEmpty;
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
    public final ImageView imageRmb3;
    @NonNull
    public final ImageView ivInputMode;
    @NonNull
    public final FloatingVolume volumeView;
    @NonNull
    public final SwipeRecyclerView rvFaultDesc;
    @NonNull
    public final RecyclerView rvProduce;
    @NonNull
    public final RecyclerView rvService;
    @NonNull
    public final RelativeLayout layoutTotalPrice;
    @NonNull
    public final RelativeLayout rlBaseInfo;
    @NonNull
    public final RelativeLayout rlBottom;
    /**
     * Slot 0 is the root view itself. It never appears in sViewsWithIds; mapBindings places it by
     * its layout tag, whose trailing _0 names the slot.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout layoutFaultDescEmpty;
    @NonNull
    public final RelativeLayout rlLabelParts;
    @NonNull
    public final RelativeLayout rlLabelProject;
    @NonNull
    public final RelativeLayout layoutProduce;
    @NonNull
    public final RelativeLayout rlProject;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final LinearLayout layoutRecording;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvCarInfo;
    @NonNull
    public final TextView tvProducePrice;
    @NonNull
    public final TextView tvFaultDescTitle;
    @NonNull
    public final TextView tvServicePrice;
    @NonNull
    public final TextView tvLabelAmount;
    @NonNull
    public final TextView tvLabelParts;
    @NonNull
    public final TextView tvLabelProject;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView tvPlate;
    @NonNull
    public final TextView tvTitle;

    /**
     * -1L sets every bit, so hasPendingBindings() is true before invalidateAll first runs. invalidateAll then narrows the
     * flags to 1, and executeBindings() clears them to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots run from 1 to 38, with 0 kept for the root. The array size passed to mapBindings,
        // 39, is therefore the highest slot plus one. A new id needs an unused slot and a matching
        // rise in that size.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlBaseInfo, 4);
        sViewsWithIds.put(R.id.tvPlate, 5);
        sViewsWithIds.put(R.id.tvCarName, 6);
        sViewsWithIds.put(R.id.imageCarBrand, 7);
        sViewsWithIds.put(R.id.rlProject, 8);
        sViewsWithIds.put(R.id.rlLabelProject, 9);
        sViewsWithIds.put(R.id.imageProject, 10);
        sViewsWithIds.put(R.id.tvLabelProject, 11);
        sViewsWithIds.put(R.id.tvHourFeeCount, 12);
        sViewsWithIds.put(R.id.imageRmb, 13);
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
        sViewsWithIds.put(R.id.rlDescEmpty, 25);
        sViewsWithIds.put(R.id.imageEmpty, 26);
        sViewsWithIds.put(R.id.rlBottom, 27);
        sViewsWithIds.put(R.id.rlAmount, 28);
        sViewsWithIds.put(R.id.tvAmount, 29);
        sViewsWithIds.put(R.id.imageRmb3, 30);
        sViewsWithIds.put(R.id.tvLabelAmount, 31);
        sViewsWithIds.put(R.id.imageVoice, 32);
        sViewsWithIds.put(R.id.tvNext, 33);
        sViewsWithIds.put(R.id.edtFaultDesc, 34);
        sViewsWithIds.put(R.id.btnPress, 35);
        sViewsWithIds.put(R.id.showArea, 36);
        sViewsWithIds.put(R.id.micView, 37);
        sViewsWithIds.put(R.id.tvLeftTime, 38);
    }

    public SaWashingBuildOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields. None are registered, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Each cast below must match the real class of the view in that slot. A mismatch throws
        // ClassCastException here, while the binding is being built.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.btnVoice = (Button) bindings[35];
        this.etFaultDesc = (TextView) bindings[34];
        this.btnBack = (ImageView) bindings[2];
        this.ivBrand = (ImageView) bindings[7];
        this.imageEmpty = (ImageView) bindings[26];
        this.imageFaultDesc = (ImageView) bindings[22];
        this.imageParts = (ImageView) bindings[17];
        this.imageProject = (ImageView) bindings[10];
        this.imageRmb = (ImageView) bindings[13];
        this.imageRmb2 = (ImageView) bindings[20];
        this.imageRmb3 = (ImageView) bindings[30];
        this.ivInputMode = (ImageView) bindings[32];
        this.volumeView = (FloatingVolume) bindings[37];
        this.rvFaultDesc = (SwipeRecyclerView) bindings[24];
        this.rvProduce = (RecyclerView) bindings[21];
        this.rvService = (RecyclerView) bindings[14];
        this.layoutTotalPrice = (RelativeLayout) bindings[28];
        this.rlBaseInfo = (RelativeLayout) bindings[4];
        this.rlBottom = (RelativeLayout) bindings[27];
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the plain tag that bind() just checked on this view. After this, getTag() on the
        // root returns null, so a second bind() on the same root fails its tag check.
        this.rlRoot.setTag(null);
        this.layoutFaultDescEmpty = (RelativeLayout) bindings[25];
        this.rlLabelParts = (RelativeLayout) bindings[16];
        this.rlLabelProject = (RelativeLayout) bindings[9];
        this.layoutProduce = (RelativeLayout) bindings[15];
        this.rlProject = (RelativeLayout) bindings[8];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.layoutRecording = (LinearLayout) bindings[36];
        this.tvTotalPrice = (TextView) bindings[29];
        this.tvCarInfo = (TextView) bindings[6];
        this.tvProducePrice = (TextView) bindings[19];
        this.tvFaultDescTitle = (TextView) bindings[23];
        this.tvServicePrice = (TextView) bindings[12];
        this.tvLabelAmount = (TextView) bindings[31];
        this.tvLabelParts = (TextView) bindings[18];
        this.tvLabelProject = (TextView) bindings[11];
        this.tvCountdown = (TextView) bindings[38];
        this.btnConfirm = (TextView) bindings[33];
        this.tvPlate = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        // Runs before invalidateAll, once every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 1 under the lock, so hasPendingBindings() then returns true, and calls requestRebind() after releasing it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the library's rebind scheduling never runs while
        // this object's monitor is held.
        requestRebind();
    }

    /**
     * Reads the flags under the lock so that a write from invalidateAll or b on another thread is seen
     * in full.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Resets the flags to 0. Only invalidateAll sets them again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SaWashingBuildOrderBinding bind(@NonNull final View root, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal copes with a null tag. An untagged root gives false, and
        // the message then reads "view tag isn't correct on view:null".
        if (!"layout/fragment_sa_washing_build_order_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new SaWashingBuildOrderBinding(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused. Returning false tells the
        // caller that nothing was applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the constructor, so no change can map to a view
        // and none is acted on.
        return false;
    }
}
