/*
 * Holds typed references to the views of the layout whose root is tagged layout/dialog_calender_0,
 * resolved once from an inflated view tree. bind() checks that tag, and the constructor then fills
 * a ten-slot array through mapBindings(), casts each slot into its field, clears the two tags it
 * read and attaches itself to the root. invalidateAll(), hasPendingBindings() and
 * executeBindings() share mDirtyFlags under synchronized(this), and because nothing is bound, a
 * rebind only resets that word.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DialogCalenderBinding extends android.databinding.ViewDataBinding
 {

    /**
     * Null tells mapBindings() that this layout splices in no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout calendarLayout;
    @NonNull
    public final FrameLayout calendarDialogContainer;
    @NonNull
    public final ImageView calendOpenImage;
    @NonNull
    private final LinearLayout topLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvCloseTop;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvSeason;

    /**
     * Starts at -1 (every bit set), so hasPendingBindings() reports a pending rebind even before invalidateAll()
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static  {
        // Maps each view id to a slot of the array that mapBindings() returns. Slots 0 and 1 have
        // no id entry and are filled from view tags, so the array needs 10 slots for the highest
        // slot, 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCloseTop, 2);
        sViewsWithIds.put(R.id.ivCalendOpen, 3);
        sViewsWithIds.put(R.id.tvDay, 4);
        sViewsWithIds.put(R.id.tvMonth, 5);
        sViewsWithIds.put(R.id.tvSeason, 6);
        sViewsWithIds.put(R.id.flCalender, 7);
        sViewsWithIds.put(R.id.flCanlenderDialog, 8);
        sViewsWithIds.put(R.id.tvClose, 9);
    }

    public DialogCalenderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The 0 is the number of observable local fields, so there is nothing for onFieldChange()
        // to watch.
        super(bindingComponent, view, 0);
        // A slot whose view is missing from the tree stays null in the returned array.
        Object[] views = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException if the layout holds a different widget at that slot.
        // Slot 7 comes from R.id.flCalender and slot 8 from R.id.flCanlenderDialog.
        calendarLayout = (RelativeLayout)views[7];
        calendarDialogContainer = (FrameLayout)views[8];
        calendOpenImage = (ImageView)views[3];
        topLayout = (LinearLayout)views[0];
        // Clearing the tag removes the marker that mapBindings() read, which leaves the view's tag
        // free for other uses.
        topLayout.setTag(null);
        bottomLayout = (LinearLayout)views[1];
        bottomLayout.setTag(null);
        tvClose = (TextView)views[9];
        tvCloseTop = (TextView)views[2];
        tvDay = (TextView)views[4];
        tvMonth = (TextView)views[5];
        tvSeason = (TextView)views[6];
        // Stores this binding on the root view so that it can later be found from that view.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag this layout uses, because it declares no variables.
                mDirtyFlags = 1L;
        }
        // This call is made outside the lock. It schedules a pass that ends in executeBindings(),
        // which zeroes the flag.
        requestRebind();
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0L);
        }
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing in one locked step means that an invalidateAll() arriving
            // afterwards sets the flag again and is not lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogCalenderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Calling equals() on the literal handles a null tag. An untagged view fails the check,
        // and the message then ends in "null".
        if(!"layout/dialog_calender_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        } else {
            return new DialogCalenderBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
