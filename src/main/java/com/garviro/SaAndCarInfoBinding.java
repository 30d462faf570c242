/*
 * Maps ten id-bearing views of one layout, plus its RelativeLayout root, into typed fields. These
 * include two Buttons, an EditText, a RecyclerView and a FloatingVolume widget. bind checks the
 * root's tag before it constructs the binding. The constructor fills an eleven-slot array with
 * mapBindings, casts each slot, links the binding to the root and marks it dirty. executeBindings
 * only clears the mark, since no variables or observed fields exist.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.FloatingVolume;

public class SaAndCarInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final Button btnConfirm;
    public final EditText etRemark;
    public final ImageView imageBack;

    public final Button voiceButton;
    private final RelativeLayout rootLayout;
    public final FloatingVolume micView;
    public final RecyclerView rcRecyclerView;
    public final RelativeLayout rlTitle;
    public final LinearLayout showArea;

    public final TextView tvLeftTime;
    public final TextView tvTitle;

    private long mDirtyFlags = -1L;

    static {
        // Fields do not always share their ids: slot 4, R.id.recyclerView, becomes rcRecyclerView,
        // and slot 6, R.id.imageVoice, becomes voiceButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.etRemark, 5);
        sViewsWithIds.put(R.id.imageVoice, 6);
        sViewsWithIds.put(R.id.btnConfirm, 7);
        sViewsWithIds.put(R.id.showArea, 8);
        sViewsWithIds.put(R.id.micView, 9);
        sViewsWithIds.put(R.id.tvLeftTime, 10);
    }

    public SaAndCarInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are eleven slots: the root at 0 and the ten ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[7];
        this.etRemark = (EditText) bindings[5];
        this.imageBack = (ImageView) bindings[2];
        // The view with id imageVoice must be a Button or a subclass of it, or this cast throws
        // ClassCastException and the constructor fails.
        this.voiceButton = (Button) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The slot-0 view loses the layout tag, so bind rejects it afterwards.
        this.rootLayout.setTag(null);
        // Slot 9 must hold a FloatingVolume, the project widget imported above.
        this.micView = (FloatingVolume) bindings[9];
        this.rcRecyclerView = (RecyclerView) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.showArea = (LinearLayout) bindings[8];
        this.tvLeftTime = (TextView) bindings[10];
        this.tvTitle = (TextView) bindings[3];
        // Links this binding to the root view after its plain tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asks the base class to schedule a rebind, which leads to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset happen under one lock shared with invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SaAndCarInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws a RuntimeException that names the tag found.
        if (!"layout/fragment_sa_and_car_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SaAndCarInfoBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
