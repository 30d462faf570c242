/*
 * Maps sixteen id-bearing views of one layout, plus its RelativeLayout root, into typed fields.
 * These include an EditText, a KeyboardView, a RecyclerView, and several TextViews and containers.
 * bind checks the root's tag before it constructs the binding. The constructor fills a 17-slot
 * array with mapBindings, casts each slot, clears the root's plain tag, links the binding to the
 * root and marks it dirty. No variables exist, so executeBindings only clears the dirty mark.
 */
package com.garviro;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class YearTaskBinding extends android.databinding.ViewDataBinding {
    /**
     * Declared null here and assigned null in the static block, because the layout includes no
     * other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edtYearTask;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final KeyboardView keyboardView;
    @NonNull
    public final LinearLayout llYearTask;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTask;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvLabelUnit;
    @NonNull
    public final TextView tvLabelYear;
    @NonNull
    public final TextView tvMax;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTaskSet;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvUnsetTask;
    @NonNull
    public final View viewSetupBlue;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots follow the put order from 1 to 16, and the constructor reads each field from the
        // slot its id gets here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.rlTask, 5);
        sViewsWithIds.put(R.id.viewSetupBlue, 6);
        sViewsWithIds.put(R.id.tvTaskSet, 7);
        sViewsWithIds.put(R.id.llYearTask, 8);
        sViewsWithIds.put(R.id.tvLabelYear, 9);
        sViewsWithIds.put(R.id.edtYearTask, 10);
        sViewsWithIds.put(R.id.tvUnit, 11);
        sViewsWithIds.put(R.id.tvUnsetTask, 12);
        // Slot 13 is the id tvLableUnit, spelled that way, and it feeds the field tvLabelUnit.
        sViewsWithIds.put(R.id.tvLableUnit, 13);
        sViewsWithIds.put(R.id.tvMax, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.keyboard_view, 16);
    }

    public YearTaskBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        
        
        
        // There are 17 slots: the root at 0 plus the sixteen ids above. If the map changes, this
        // count must stay one past the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        
        this.edtYearTask = (EditText) bindings[10];
        
        this.imageBack = (ImageView) bindings[2];
        
        // Slot 16, R.id.keyboard_view, must hold an android.inputmethodservice.KeyboardView, or
        // this cast throws ClassCastException.
        this.keyboardView = (KeyboardView) bindings[16];
        
        this.llYearTask = (LinearLayout) bindings[8];
        
        this.rootLayout = (RelativeLayout) bindings[0];
        
        // Clearing the tag means bind rejects this view from now on, since it demands the
        // layout tag.
        this.rootLayout.setTag(null);
        
        this.recyclerView = (RecyclerView) bindings[15];
        
        this.rlTask = (RelativeLayout) bindings[5];
        
        this.rlTitle = (RelativeLayout) bindings[1];
        
        // Reads slot 13, the view whose id is spelled tvLableUnit.
        this.tvLabelUnit = (TextView) bindings[13];
        
        this.tvLabelYear = (TextView) bindings[9];
        
        this.tvMax = (TextView) bindings[14];
        
        this.tvSave = (TextView) bindings[4];
        
        this.tvTaskSet = (TextView) bindings[7];
        
        this.tvTitle = (TextView) bindings[3];
        
        this.tvUnit = (TextView) bindings[11];
        
        this.tvUnsetTask = (TextView) bindings[12];
        
        this.viewSetupBlue = (View) bindings[6];
        
        // Links this binding to the root view after the plain tag is cleared.
        setRootTag(root);
        
        this.invalidateAll();
    }

    
    public void invalidateAll() {
        synchronized (this) {
            // 1 replaces whatever was there, including the initial -1. Either way hasPendingBindings() sees a
            // nonzero value.
            mDirtyFlags = 1;
        }
        // Asks the base class to schedule a rebind, which leads to executeBindings.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, and only executeBindings sets the flag back to 0.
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
            // Read and reset share one lock with invalidateAll, so no mark slips between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    @NonNull
    public static YearTaskBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails the equals check and throws. Any other string throws too, with that tag
        // in the message.
        if (!"layout/fragment_year_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"
                    + view.getTag());
        }
        return new YearTaskBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here ever triggers a rebind.
        return false;
    }
}
