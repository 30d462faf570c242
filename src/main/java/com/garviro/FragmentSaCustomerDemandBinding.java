/*
 * Gives final references to the fragment_sa_customer_demand layout's views: a title bar, a type
 * row with a RecyclerView, a bottom bar with voice, next and press controls, a fault-description
 * area with a SwipeRecyclerView and an empty state, and a FloatingVolume with a time label. The
 * constructor fills a 22-slot array through mapBindings, casts each slot into its field, tags the
 * root with this binding and marks it dirty. bind accepts only a view tagged for this layout. With
 * no variables or observed fields, the other methods only keep the dirty flag in step with pending
 * rebinds.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

public class FragmentSaCustomerDemandBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnPress;
    /**
     * Typed as TextView even though the name suggests an edit field; the cast below only requires
     * the view at that id to be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView edtFaultDesc;
    @NonNull
    public final ImageView imageArrowDown;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageEmpty;
    @NonNull
    public final ImageView imageFaultDesc;
    @NonNull
    public final ImageView imageVoice;
    @NonNull
    public final View lineH1;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true before invalidateAll narrows
     * it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final FloatingVolume micView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRecyclerView recyclerViewDesc;
    @NonNull
    public final RelativeLayout rlBottom;
    /**
     * The root is exposed as a public field here, so callers can reach the top RelativeLayout
     * directly.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlDescEmpty;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final LinearLayout showArea;
    @NonNull
    public final TextView tvFaultDescNum;
    @NonNull
    public final TextView tvLeftTime;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvNoticeDesc;
    @NonNull
    public final TextView tvTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the constructor casts from; recyclerViewDesc, for example, goes
        // to 14 and is read back as bindings[14].
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlType, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.lineH1, 6);
        sViewsWithIds.put(R.id.rlBottom, 7);
        sViewsWithIds.put(R.id.imageVoice, 8);
        sViewsWithIds.put(R.id.tvNext, 9);
        sViewsWithIds.put(R.id.edtFaultDesc, 10);
        sViewsWithIds.put(R.id.btnPress, 11);
        sViewsWithIds.put(R.id.imageFaultDesc, 12);
        sViewsWithIds.put(R.id.tvFaultDescNum, 13);
        sViewsWithIds.put(R.id.recyclerViewDesc, 14);
        sViewsWithIds.put(R.id.rlDescEmpty, 15);
        sViewsWithIds.put(R.id.imageEmpty, 16);
        sViewsWithIds.put(R.id.tvNoticeDesc, 17);
        sViewsWithIds.put(R.id.imageArrowDown, 18);
        sViewsWithIds.put(R.id.showArea, 19);
        sViewsWithIds.put(R.id.micView, 20);
        sViewsWithIds.put(R.id.tvLeftTime, 21);
    }

    public FragmentSaCustomerDemandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 slots: the root at 0 plus ids 1 through 21; a smaller count would leave tvLeftTime's
        // slot outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Assignment order here doesn't matter; only each cast's index has to match the table.
        this.btnPress = (Button) bindings[11];
        this.edtFaultDesc = (TextView) bindings[10];
        this.imageArrowDown = (ImageView) bindings[18];
        this.imageBack = (ImageView) bindings[2];
        this.imageEmpty = (ImageView) bindings[16];
        this.imageFaultDesc = (ImageView) bindings[12];
        this.imageVoice = (ImageView) bindings[8];
        this.lineH1 = (View) bindings[6];
        this.micView = (FloatingVolume) bindings[20];
        this.recyclerView = (RecyclerView) bindings[5];
        // SwipeRecyclerView and FloatingVolume are project classes; if the layout holds another
        // type at these ids, the casts throw ClassCastException during construction.
        this.recyclerViewDesc = (SwipeRecyclerView) bindings[14];
        this.rlBottom = (RelativeLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag that marked the root for slot 0 is cleared once the root has been found.
        this.rootLayout.setTag(null);
        this.rlDescEmpty = (RelativeLayout) bindings[15];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlType = (RelativeLayout) bindings[4];
        this.showArea = (LinearLayout) bindings[19];
        this.tvFaultDescNum = (TextView) bindings[13];
        this.tvLeftTime = (TextView) bindings[21];
        this.tvNext = (TextView) bindings[9];
        this.tvNoticeDesc = (TextView) bindings[17];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The same lock guards this set and the clear in executeBindings, so the two can't
        // interleave.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released; the scheduled pass runs executeBindings, which stores
        // 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending: -1 at creation, 1 after invalidateAll, until
            // executeBindings clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions; only the dirty flags are cleared.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSaCustomerDemandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag builds nothing and reaches the RuntimeException below.
        if ("layout/fragment_sa_customer_demand_0".equals(view.getTag())) {
            return new FragmentSaCustomerDemandBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }
}
