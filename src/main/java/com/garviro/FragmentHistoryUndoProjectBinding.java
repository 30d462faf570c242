/*
 * Holds typed references to twenty-one child views of a layout and its root, including
 * RelativeLayouts, a LinearLayout, a RecyclerView, ImageViews and many TextViews. The static block
 * gives each view id a slot from 1 to 21. mapBindings fills a 22-slot array with the root in slot
 * 0, and the constructor casts every slot to its field. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag under this object's lock. There are no variables or
 * observed fields, so a rebind writes nothing to the views.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentHistoryUndoProjectBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Filled once by the static block and read by every constructor call; its entry count plus one
     * for the root gives the array length of 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set. The invalidateAll() call at the end of the constructor resets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView rmbImage;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout partsLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView choosedText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView heText;
    @NonNull
    public final TextView labelChoosedText;
    @NonNull
    public final TextView labelProjectTypeText;
    @NonNull
    public final TextView labelProjectType2Text;
    @NonNull
    public final TextView labelProjectTypeNumText;
    @NonNull
    public final TextView labelTotalCountText;
    @NonNull
    public final TextView partNumText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalNumText;
    @NonNull
    public final TextView totalCountText;
    @NonNull
    public final TextView yuanText;

    static {
        // Ids and slots pair one to one. Adding a view means a new id with the next free slot, a
        // larger count for mapBindings and a matching field cast.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.llTop, 4);
        sViewsWithIds.put(R.id.tvLabelProjectType, 5);
        sViewsWithIds.put(R.id.tvLabelProjectTypeNum, 6);
        sViewsWithIds.put(R.id.tvLabelProjectType2, 7);
        sViewsWithIds.put(R.id.tvHe, 8);
        sViewsWithIds.put(R.id.tvYuan, 9);
        // tvToalNum fills slot 10, which the constructor stores in totalNumText.
        sViewsWithIds.put(R.id.tvToalNum, 10);
        sViewsWithIds.put(R.id.llParts, 11);
        sViewsWithIds.put(R.id.tvPartNum, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.rlBottom, 14);
        // lineH is read as a plain View (slot 15, field divider), so any view type in that
        // position passes the cast.
        sViewsWithIds.put(R.id.lineH, 15);
        sViewsWithIds.put(R.id.tvLabelChoosed, 16);
        sViewsWithIds.put(R.id.tvChoosed, 17);
        sViewsWithIds.put(R.id.tvLabelTotalCount, 18);
        sViewsWithIds.put(R.id.imageRmb, 19);
        sViewsWithIds.put(R.id.tvTotalCount, 20);
        sViewsWithIds.put(R.id.tvConfirm, 21);
    }

    public FragmentHistoryUndoProjectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 slots: the root in slot 0 and the ids in slots 1 to 21.
        Object[] bindings = mapBindings(bindingComponent, root, 22, includedLayouts, sViewsWithIds);
        this.backImage = (ImageView) bindings[2];
        this.rmbImage = (ImageView) bindings[19];
        this.divider = (View) bindings[15];
        this.partsLayout = (LinearLayout) bindings[11];
        this.topLayout = (RelativeLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared here; setRootTag(root) then associates the root with this
        // binding.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[13];
        this.bottomLayout = (RelativeLayout) bindings[14];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.choosedText = (TextView) bindings[17];
        this.confirmText = (TextView) bindings[21];
        this.heText = (TextView) bindings[8];
        this.labelChoosedText = (TextView) bindings[16];
        this.labelProjectTypeText = (TextView) bindings[5];
        this.labelProjectType2Text = (TextView) bindings[7];
        this.labelProjectTypeNumText = (TextView) bindings[6];
        this.labelTotalCountText = (TextView) bindings[18];
        this.partNumText = (TextView) bindings[12];
        this.titleText = (TextView) bindings[3];
        this.totalNumText = (TextView) bindings[10];
        this.totalCountText = (TextView) bindings[20];
        // yuanText reads slot 9, which is registered for tvYuan; the field order here does not
        // follow the slot order.
        this.yuanText = (TextView) bindings[9];
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind right after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            // Called outside the synchronized block, so the lock is held only for the flag write.
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; after construction that value is 0x1 until
            // executeBindings() runs.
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
            // The read and the clear share one lock, so no invalidateAll() call can slip between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentHistoryUndoProjectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with exactly this string can be bound; a null or other tag throws,
        // with the tag in the message.
        if (!"layout/fragment_history_undo_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHistoryUndoProjectBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected because this binding has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; super was given 0.
        return false;
    }
}
