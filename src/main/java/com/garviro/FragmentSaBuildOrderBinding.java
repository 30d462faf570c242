/*
 * Keeps typed references to the 44 identified views of a screen layout, plus its root, and runs
 * the rebind cycle for that layout without binding any values. The constructor has mapBindings
 * place each view into a 45-slot array by the slot numbers in sViewsWithIds. It then casts every
 * slot into its field, replaces the root's layout tag with this binding and calls invalidateAll().
 * mDirtyFlags is the shared state: invalidateAll() sets it, executeBindings() clears it and
 * hasPendingBindings() reports it, each under this object's monitor. bind() refuses any root whose
 * tag belongs to another layout.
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

public class FragmentSaBuildOrderBinding extends android.databinding.ViewDataBinding {
    /**
     * Starts with every bit set, so hasPendingBindings() reports a rebind pending from construction until executeBindings() first
     * clears the flags.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final Button btnPress;

    /**
     * Typed as TextView. Slot 40 holds the view with id edtFaultDesc, so that view must be a
     * TextView or a subclass of it.
     */
    @NonNull
    public final TextView edtFaultDesc;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageEmpty;

    @NonNull
    public final ImageView imageFaultDesc;

    @NonNull
    public final ImageView imageParts;

    @NonNull
    public final ImageView imagePlateBg;

    @NonNull
    public final ImageView imageProject;

    @NonNull
    public final ImageView imageRmb;

    @NonNull
    public final ImageView imageRmb2;

    @NonNull
    public final ImageView imageRmb3;

    @NonNull
    public final ImageView imageVoice;

    /**
     * micView and recyclerViewDesc use the project's own widget classes, FloatingVolume at slot 43
     * and SwipeRecyclerView at slot 30. The layout must declare those classes at those ids for the
     * casts to succeed.
     */
    @NonNull
    public final FloatingVolume micView;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    public final RelativeLayout rlDescEmpty;

    /**
     * mboundView14 and mboundView22 are public even though mboundView0 is private. Their field
     * names carry slot numbers rather than view ids.
     */
    @NonNull
    public final RelativeLayout mboundView14;

    @NonNull
    public final RelativeLayout mboundView22;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRecyclerView recyclerViewDesc;

    @NonNull
    public final RecyclerView recyclerViewParts;

    @NonNull
    public final RecyclerView recyclerViewProject;

    @NonNull
    public final RelativeLayout rlAmount;

    @NonNull
    public final RelativeLayout rlBaseInfo;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlCarPlate;

    @NonNull
    public final RelativeLayout rlParts;

    @NonNull
    public final RelativeLayout rlProject;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final LinearLayout showArea;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFaultDescNum;

    @NonNull
    public final TextView tvHourFeeCount;

    @NonNull
    public final TextView tvLabelAmount;

    @NonNull
    public final TextView tvLabelHourFeeCount;

    @NonNull
    public final TextView tvLabelParts;

    @NonNull
    public final TextView tvLabelProject;

    @NonNull
    public final TextView tvLabelType;

    @NonNull
    public final TextView tvLeftTime;

    @NonNull
    public final TextView tvMobile;

    /**
     * btnSubmit is a TextView read from slot 39, and sViewsWithIds assigns that slot to the view
     * with id tvNext, so the field and the id have different names.
     */
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView tvPlate;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvTitle;

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 44 are assigned here without gaps. Slot 0 is reserved for the root layout, which
     * is why the array in the constructor has 45 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garviro.R.id.rlTitle, 1);
        sViewsWithIds.put(com.garviro.R.id.imageBack, 2);
        sViewsWithIds.put(com.garviro.R.id.tvTitle, 3);
        sViewsWithIds.put(com.garviro.R.id.rlBaseInfo, 4);
        sViewsWithIds.put(com.garviro.R.id.rlCarPlate, 5);
        sViewsWithIds.put(com.garviro.R.id.imagePlateBg, 6);
        sViewsWithIds.put(com.garviro.R.id.tvPlate, 7);
        sViewsWithIds.put(com.garviro.R.id.tvMobile, 8);
        sViewsWithIds.put(com.garviro.R.id.tvRealName, 9);
        sViewsWithIds.put(com.garviro.R.id.rlType, 10);
        sViewsWithIds.put(com.garviro.R.id.tvLabelType, 11);
        sViewsWithIds.put(com.garviro.R.id.recyclerView, 12);
        sViewsWithIds.put(com.garviro.R.id.rlProject, 13);
        // The views for rlLabelProject (14), rlLabelParts (22) and rlDescEmpty (31) are exposed as
        // mboundView14, mboundView22 and rlDescEmpty. Those field names follow the slot numbers,
        // so renumbering a slot here leaves the field name pointing at a different number.
        sViewsWithIds.put(com.garviro.R.id.rlLabelProject, 14);
        sViewsWithIds.put(com.garviro.R.id.imageProject, 15);
        sViewsWithIds.put(com.garviro.R.id.tvLabelProject, 16);
        sViewsWithIds.put(com.garviro.R.id.tvHourFeeCount, 17);
        sViewsWithIds.put(com.garviro.R.id.imageRmb, 18);
        sViewsWithIds.put(com.garviro.R.id.tvLabelHourFeeCount, 19);
        sViewsWithIds.put(com.garviro.R.id.recyclerViewProject, 20);
        sViewsWithIds.put(com.garviro.R.id.rlParts, 21);
        sViewsWithIds.put(com.garviro.R.id.rlLabelParts, 22);
        sViewsWithIds.put(com.garviro.R.id.imageParts, 23);
        sViewsWithIds.put(com.garviro.R.id.tvLabelParts, 24);
        sViewsWithIds.put(com.garviro.R.id.tvCount, 25);
        sViewsWithIds.put(com.garviro.R.id.imageRmb2, 26);
        sViewsWithIds.put(com.garviro.R.id.recyclerViewParts, 27);
        sViewsWithIds.put(com.garviro.R.id.imageFaultDesc, 28);
        sViewsWithIds.put(com.garviro.R.id.tvFaultDescNum, 29);
        sViewsWithIds.put(com.garviro.R.id.recyclerViewDesc, 30);
        sViewsWithIds.put(com.garviro.R.id.rlDescEmpty, 31);
        sViewsWithIds.put(com.garviro.R.id.imageEmpty, 32);
        sViewsWithIds.put(com.garviro.R.id.rlBottom, 33);
        sViewsWithIds.put(com.garviro.R.id.rlAmount, 34);
        sViewsWithIds.put(com.garviro.R.id.tvAmount, 35);
        sViewsWithIds.put(com.garviro.R.id.imageRmb3, 36);
        sViewsWithIds.put(com.garviro.R.id.tvLabelAmount, 37);
        sViewsWithIds.put(com.garviro.R.id.imageVoice, 38);
        sViewsWithIds.put(com.garviro.R.id.tvNext, 39);
        sViewsWithIds.put(com.garviro.R.id.edtFaultDesc, 40);
        sViewsWithIds.put(com.garviro.R.id.btnPress, 41);
        sViewsWithIds.put(com.garviro.R.id.showArea, 42);
        sViewsWithIds.put(com.garviro.R.id.micView, 43);
        sViewsWithIds.put(com.garviro.R.id.tvLeftTime, 44);
    }

    public FragmentSaBuildOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 45 slots cover indexes 0 to 44. The highest is tvLeftTime at 44, and any new slot above
        // that needs a larger count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds);
        // Each cast must match the class the layout declares at that slot. A mismatch throws
        // ClassCastException while the binding is being constructed, before any field after it is
        // assigned.
        this.btnPress = (Button) bindings[41];
        this.edtFaultDesc = (TextView) bindings[40];
        this.imageBack = (ImageView) bindings[2];
        this.imageEmpty = (ImageView) bindings[32];
        this.imageFaultDesc = (ImageView) bindings[28];
        this.imageParts = (ImageView) bindings[23];
        this.imagePlateBg = (ImageView) bindings[6];
        this.imageProject = (ImageView) bindings[15];
        this.imageRmb = (ImageView) bindings[18];
        this.imageRmb2 = (ImageView) bindings[26];
        this.imageRmb3 = (ImageView) bindings[36];
        this.imageVoice = (ImageView) bindings[38];
        this.micView = (FloatingVolume) bindings[43];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout marker, which bind() checked, so that setRootTag(root) can
        // attach this binding to the root next.
        this.mboundView0.setTag(null);
        this.rlDescEmpty = (RelativeLayout) bindings[31];
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView22 = (RelativeLayout) bindings[22];
        this.recyclerView = (RecyclerView) bindings[12];
        this.recyclerViewDesc = (SwipeRecyclerView) bindings[30];
        this.recyclerViewParts = (RecyclerView) bindings[27];
        this.recyclerViewProject = (RecyclerView) bindings[20];
        this.rlAmount = (RelativeLayout) bindings[34];
        this.rlBaseInfo = (RelativeLayout) bindings[4];
        this.rlBottom = (RelativeLayout) bindings[33];
        this.rlCarPlate = (RelativeLayout) bindings[5];
        this.rlParts = (RelativeLayout) bindings[21];
        this.rlProject = (RelativeLayout) bindings[13];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlType = (RelativeLayout) bindings[10];
        this.showArea = (LinearLayout) bindings[42];
        this.tvAmount = (TextView) bindings[35];
        this.tvCount = (TextView) bindings[25];
        this.tvFaultDescNum = (TextView) bindings[29];
        this.tvHourFeeCount = (TextView) bindings[17];
        this.tvLabelAmount = (TextView) bindings[37];
        this.tvLabelHourFeeCount = (TextView) bindings[19];
        this.tvLabelParts = (TextView) bindings[24];
        this.tvLabelProject = (TextView) bindings[16];
        this.tvLabelType = (TextView) bindings[11];
        this.tvLeftTime = (TextView) bindings[44];
        this.tvMobile = (TextView) bindings[8];
        this.btnSubmit = (TextView) bindings[39];
        this.tvPlate = (TextView) bindings[7];
        this.tvRealName = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // rebind variables
        invalidateAll();
    }


    /**
     * Public, so callers can request a fresh rebind. With no bound values, its effect is to keep
     * hasPendingBindings() true until executeBindings() runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; any nonzero value makes hasPendingBindings() return true until executeBindings() resets it.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request never runs while this monitor
        // is held by invalidateAll().
        requestRebind();
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        // Takes the same monitor as invalidateAll() and executeBindings(), so it sees their latest write to
        // mDirtyFlags.
        synchronized (this) {
            // Also true for the initial -1, so a newly constructed binding reports pending work
            // even before invalidateAll() stores 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * bindingComponent may be null and is handed to the constructor unchanged. Only the root's tag
     * is checked before construction.
     */
    @NonNull
    public static FragmentSaBuildOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // A null tag or any string other than this layout's marker reaches the throw, and the
        // rejected tag is included in the message.
        if (!"layout/fragment_sa_build_order_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentSaBuildOrderBinding(bindingComponent, view);
    }

    // Clears the dirty flags; this layout has no bound variables.
    @Override
    protected void executeBindings() {
        // The read and the reset of mDirtyFlags happen under one lock, so a rebind requested
        // concurrently is not lost between them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is refused, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that nothing changed.
        return false;
    }
}
