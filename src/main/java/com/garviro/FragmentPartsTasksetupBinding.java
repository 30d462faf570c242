/*
 * Gives typed access to an input layout: a title bar with an image and text, an EditText, an
 * AppCompatSeekBar, a KeyboardView, and a set of text views and plain views. The static table
 * fixes nineteen view ids at slots 1 to 19. The constructor fills a 20-slot array, casts each slot
 * to its field and attaches itself to the root. Several fields have names that differ from their
 * ids, so the slot number is the only link between them. invalidateAll(), hasPendingBindings() and
 * executeBindings() share only the lock-guarded dirty flags, and a binding pass just clears them.
 */
package com.garviro;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentPartsTasksetupBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The fields may be named differently from these ids: for example, R.id.edSetupDay at slot
        // 9 is read into daysEdit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvPartsSave, 4);
        sViewsWithIds.put(R.id.reSetupUnsalable, 5);
        sViewsWithIds.put(R.id.viewSetupBlue, 6);
        sViewsWithIds.put(R.id.tvSetupUnsalable, 7);
        sViewsWithIds.put(R.id.tvSetupDay, 8);
        sViewsWithIds.put(R.id.edSetupDay, 9);
        sViewsWithIds.put(R.id.tvUnsalable, 10);
        sViewsWithIds.put(R.id.reTurnover, 11);
        sViewsWithIds.put(R.id.viewSetupBlue2, 12);
        sViewsWithIds.put(R.id.tvSetupUnsalableDay, 13);
        sViewsWithIds.put(R.id.tvTurnover1, 14);
        sViewsWithIds.put(R.id.tvTurnoverNumber, 15);
        sViewsWithIds.put(R.id.tvTurnoverOk, 16);
        sViewsWithIds.put(R.id.tvNumber, 17);
        sViewsWithIds.put(R.id.sekBarParts, 18);
        sViewsWithIds.put(R.id.keyboard_view, 19);
    }
    // views
    @NonNull
    public final EditText daysEdit;
    @NonNull
    public final ImageView imageBack;
    /**
     * Slot 19, registered under R.id.keyboard_view; the cast needs the platform KeyboardView or a
     * subclass.
     */
    @NonNull
    public final KeyboardView keyboardView;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final RelativeLayout reSetupUnsalable;
    @NonNull
    public final RelativeLayout reTurnover;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * Read from slot 18, the id R.id.sekBarParts; it must be an AppCompatSeekBar or a subclass for
     * the cast to succeed.
     */
    @NonNull
    public final AppCompatSeekBar turnoverSeekBar;
    /**
     * Holds the TextView at slot 17, registered as R.id.tvNumber.
     */
    @NonNull
    public final TextView progressText;
    /**
     * A TextView taken from slot 4 under R.id.tvPartsSave.
     */
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView tvSetupDay;
    @NonNull
    public final TextView tvSetupUnsalable;
    @NonNull
    public final TextView tvSetupUnsalableDay;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTurnover1;
    /**
     * Slot 15, registered under R.id.tvTurnoverNumber.
     */
    @NonNull
    public final TextView turnoverText;
    @NonNull
    public final TextView tvTurnoverOk;
    @NonNull
    public final TextView tvUnsalable;
    @NonNull
    public final View viewSetupBlue;
    @NonNull
    public final View viewSetupBlue2;
    /**
     * All bits are set until executeBindings() runs. invalidateAll() then leaves only 0x1.
     */
    private long mDirtyFlags = -1L;


    public FragmentPartsTasksetupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 slots hold the root at 0 and the table's slots 1 to 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.daysEdit = (EditText) bindings[9];
        this.imageBack = (ImageView) bindings[2];
        this.keyboardView = (KeyboardView) bindings[19];
        this.root = (RelativeLayout) bindings[0];
        // Clearing the layout tag makes a second bind() on this root fail its tag check.
        this.root.setTag(null);
        this.reSetupUnsalable = (RelativeLayout) bindings[5];
        this.reTurnover = (RelativeLayout) bindings[11];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.turnoverSeekBar = (AppCompatSeekBar) bindings[18];
        this.progressText = (TextView) bindings[17];
        this.saveButton = (TextView) bindings[4];
        this.tvSetupDay = (TextView) bindings[8];
        this.tvSetupUnsalable = (TextView) bindings[7];
        this.tvSetupUnsalableDay = (TextView) bindings[13];
        this.tvTitle = (TextView) bindings[3];
        this.tvTurnover1 = (TextView) bindings[14];
        this.turnoverText = (TextView) bindings[15];
        this.tvTurnoverOk = (TextView) bindings[16];
        this.tvUnsalable = (TextView) bindings[10];
        this.viewSetupBlue = (View) bindings[6];
        this.viewSetupBlue2 = (View) bindings[12];
        // Stores this binding on the root view once every field is set, before invalidateAll()
        // requests the first rebind.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Sets one pending bit under the lock, then calls requestRebind() after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock gives a consistent value for the 64-bit flags, which Java does
        // not guarantee for plain long reads across threads.
        synchronized(this) {
            // true while the dirty flags are still set
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }



    /**
     * Resets the flags to zero under the same lock that invalidateAll() uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // nothing is bound here; only the dirty flags are cleared
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPartsTasksetupBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must match this literal exactly. Null or any other tag throws a
        // RuntimeException that includes the tag found.
        if (!"layout/fragment_parts_tasksetup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPartsTasksetupBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so there is nothing to react to and false is
        // returned.
        return false;
    }
}
