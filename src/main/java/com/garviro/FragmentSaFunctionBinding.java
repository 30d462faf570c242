/*
 * Collects ten child views of a layout and its root into typed fields, among them two Buttons, an
 * EditText, a FloatingVolume, a RecyclerView and two TextViews. The static block gives each id a
 * slot from 1 to 10. mapBindings fills an eleven-slot array whose slot 0 is the root, and the
 * constructor casts each slot to its field. invalidateAll, hasPendingBindings and executeBindings
 * coordinate through one dirty flag guarded by this object's lock. With no variables or observed
 * fields, a rebind writes no view properties.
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

public class FragmentSaFunctionBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Static and shared by all instances; each entry pairs a view id with its array slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set until the constructor's invalidateAll() sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText remarkEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Button voiceButton;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final FloatingVolume micView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final LinearLayout showArea;
    @NonNull
    public final TextView leftTimeText;
    @NonNull
    public final TextView titleText;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.etRemark, 5);
        // imageVoice fills slot 6, which the constructor casts to Button for voiceButton, so the
        // view with that id must be a Button or a subclass.
        sViewsWithIds.put(R.id.imageVoice, 6);
        sViewsWithIds.put(R.id.btnConfirm, 7);
        sViewsWithIds.put(R.id.showArea, 8);
        // micView must be a FloatingVolume or a subclass, or the cast of slot 9 throws
        // ClassCastException.
        sViewsWithIds.put(R.id.micView, 9);
        sViewsWithIds.put(R.id.tvLeftTime, 10);
    }

    public FragmentSaFunctionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root plus the ten ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds);
        this.confirmButton = (Button) bindings[7];
        this.remarkEdit = (EditText) bindings[5];
        this.backImage = (ImageView) bindings[2];
        this.voiceButton = (Button) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag(root) then attaches this binding
        // to it.
        this.rootLayout.setTag(null);
        this.micView = (FloatingVolume) bindings[9];
        this.recyclerView = (RecyclerView) bindings[4];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.showArea = (LinearLayout) bindings[8];
        this.leftTimeText = (TextView) bindings[10];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        // Marks the single flag dirty and requests the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            // Sits outside the synchronized block, so only the flag write holds the lock.
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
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
            dirtyFlags = mDirtyFlags;
            // Takes and zeroes the flags together, so a concurrent invalidateAll() either lands before and is
            // cleared, or lands after and stays set.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSaFunctionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects untagged views, and views tagged for any other layout, with a
        // RuntimeException.
        if (!"layout/fragment_sa_function_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaFunctionBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, as this binding stores none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change; nothing is observed.
        return false;
    }
}
