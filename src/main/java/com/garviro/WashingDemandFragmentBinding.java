/*
 * Binds the views of the fragment_sa_washing_demand layout to typed fields. The layout has a title
 * bar, a bottom input bar with voice and text controls, a service list, a fault-description list
 * with an empty state, and a recording overlay. bind() checks the root's layout tag and constructs
 * the binding. The constructor casts each slot that mapBindings returns into the matching field.
 * Many field names differ from their view ids, so the static id table is the only link between
 * them. A shared dirty flag, guarded by this instance's lock, tracks whether a rebind is pending.
 * No data values are bound.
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

public class WashingDemandFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending; any other value means pending (see hasPendingBindings()).
     */
    private long mDirtyFlags;
    @NonNull
    public final Button holdToTalkButton;
    @NonNull
    public final TextView inputEdit;
    @NonNull
    public final ImageView imageArrowDown;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView imageEmpty;
    @NonNull
    public final ImageView imageFaultDesc;
    @NonNull
    public final ImageView voiceToggle;
    @NonNull
    public final View lineH1;
    @NonNull
    public final FloatingVolume micView;
    @NonNull
    public final RecyclerView serviceRecycler;
    @NonNull
    public final SwipeRecyclerView faultDescRecycler;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout emptyFaultDescView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout recordingLayout;
    @NonNull
    public final TextView faultDescTitle;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView sendButton;
    @NonNull
    public final TextView tvNoticeDesc;
    @NonNull
    public final TextView tvTitle;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        // Several fields are named differently from their ids. For example, slot 2 holds imageBack
        // as backButton, 5 holds imageVoice as voiceToggle, 7 holds edtFaultDesc as inputEdit, 13
        // holds tvFaultDescNum as faultDescTitle, 19 holds showArea as recordingLayout and 21
        // holds tvLeftTime as countdownText. Renaming an id means changing its entry here.
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlBottom, 4);
        sViewsWithIds.put(R.id.imageVoice, 5);
        sViewsWithIds.put(R.id.tvNext, 6);
        sViewsWithIds.put(R.id.edtFaultDesc, 7);
        sViewsWithIds.put(R.id.btnPress, 8);
        sViewsWithIds.put(R.id.rlType, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.lineH1, 11);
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

    public WashingDemandFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // -1 sets every bit. invalidateAll() below overwrites it with 1, and both are nonzero, so
        // the binding starts out pending either way.
        this.mDirtyFlags = -1;
        // The count of 22 is the root plus slots 1 to 21, and countdownText's slot 21 is the
        // highest.
        Object[] bindings = mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds);
        this.holdToTalkButton = (Button) bindings[8];
        this.inputEdit = (TextView) bindings[7];
        this.imageArrowDown = (ImageView) bindings[18];
        this.backButton = (ImageView) bindings[2];
        this.imageEmpty = (ImageView) bindings[16];
        this.imageFaultDesc = (ImageView) bindings[12];
        this.voiceToggle = (ImageView) bindings[5];
        this.lineH1 = (View) bindings[11];
        this.micView = (FloatingVolume) bindings[20];
        this.serviceRecycler = (RecyclerView) bindings[10];
        // Slot 14, R.id.recyclerViewDesc, must hold a SwipeRecyclerView. Any other view class
        // there makes this cast throw a ClassCastException.
        this.faultDescRecycler = (SwipeRecyclerView) bindings[14];
        this.rlBottom = (RelativeLayout) bindings[4];
        this.emptyFaultDescView = (RelativeLayout) bindings[15];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlType = (RelativeLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Unlike in most of these bindings, rootLayout here is public. Its layout tag is cleared,
        // so a second bind() on this view throws.
        this.rootLayout.setTag(null);
        this.recordingLayout = (LinearLayout) bindings[19];
        this.faultDescTitle = (TextView) bindings[13];
        this.countdownText = (TextView) bindings[21];
        this.sendButton = (TextView) bindings[6];
        this.tvNoticeDesc = (TextView) bindings[17];
        this.tvTitle = (TextView) bindings[3];
        // Attaches this binding to the root view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() after releasing it, so requestRebind() runs without this
     * instance's monitor held.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // true unless the flag is exactly zero.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the flag is the only effect, because there are no bound values to apply.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WashingDemandFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a non-matching tag does not match, and the RuntimeException message
        // includes the tag.
        if ("layout/fragment_sa_washing_demand_0".equals(view.getTag())) {
            return new WashingDemandFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
