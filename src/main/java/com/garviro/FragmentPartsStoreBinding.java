/*
 * Gives typed access to a layout with a SwipeRefreshLayout wrapping a ScrollView, a custom
 * StockProgressBar, several relative layouts, plain views and text views. The static table places
 * twenty view ids in slots 1 to 20. The constructor has mapBindings() fill a 21-slot array with
 * the root at 0, casts each slot into its field and attaches itself to the root. The dirty flags
 * are the one piece of shared state. invalidateAll(), hasPendingBindings() and executeBindings()
 * read and write them only inside synchronized(this) blocks. No variables are bound, so a binding
 * pass clears the flags and does nothing else.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garviro.project_base_config.widget.shopData.StockProgressBar;

public class FragmentPartsStoreBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers belong to this table alone: R.id.stockProgressBar is slot 4 here but slot
        // 22 in FragmentPartsNewBinding's table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.rePartsStoreView, 3);
        sViewsWithIds.put(R.id.stockProgressBar, 4);
        sViewsWithIds.put(R.id.rePartsStoreStock, 5);
        sViewsWithIds.put(R.id.tvPartsStoreStockNu, 6);
        sViewsWithIds.put(R.id.vPartsStore, 7);
        sViewsWithIds.put(R.id.tvPartsStoreUnsalable, 8);
        sViewsWithIds.put(R.id.ViewStore, 9);
        sViewsWithIds.put(R.id.reUnsalable, 10);
        sViewsWithIds.put(R.id.ViewBlue, 11);
        sViewsWithIds.put(R.id.tvPartsStoreDay, 12);
        sViewsWithIds.put(R.id.tvPartsSetup, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.tvTimeNu, 15);
        sViewsWithIds.put(R.id.rlTurnover, 16);
        sViewsWithIds.put(R.id.ViewBlueTwo, 17);
        sViewsWithIds.put(R.id.tvTurnover, 18);
        sViewsWithIds.put(R.id.tvTimeTwo, 19);
        sViewsWithIds.put(R.id.tvTimeTwoNu, 20);
    }
    // views
    @NonNull
    public final View viewBlue;
    @NonNull
    public final View viewBlueTwo;
    @NonNull
    public final View viewStore;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final RelativeLayout rePartsStoreStock;
    @NonNull
    public final RelativeLayout rePartsStoreView;
    @NonNull
    public final RelativeLayout reUnsalable;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlTurnover;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Typed as the project's StockProgressBar, so the view in slot 4 must be that class or a
     * subclass, or the cast throws ClassCastException.
     */
    @NonNull
    public final StockProgressBar stockProgressBar;
    @NonNull
    public final TextView tvPartsSetup;
    @NonNull
    public final TextView tvPartsStoreDay;
    @NonNull
    public final TextView tvPartsStoreStockNu;
    @NonNull
    public final TextView tvPartsStoreUnsalable;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeNu;
    @NonNull
    public final TextView tvTimeTwo;
    @NonNull
    public final TextView tvTimeTwoNu;
    @NonNull
    public final TextView tvTurnover;
    @NonNull
    public final View vPartsStore;
    /**
     * Every bit is set at first, so hasPendingBindings() is true until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;


    public FragmentPartsStoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 means no observable fields are tracked, which fits onFieldChange() returning
        // false.
        super(bindingComponent, root, 0);
        // 21 is the highest slot, 20, plus one for the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // viewBlue takes slot 11, registered under R.id.ViewBlue; the capitalised ids map to lower
        // camel case fields only through these slot numbers.
        this.viewBlue = (View) bindings[11];
        this.viewBlueTwo = (View) bindings[17];
        this.viewStore = (View) bindings[9];
        this.root = (RelativeLayout) bindings[0];
        // Clearing the layout tag means bind() on this same root would throw on a second call.
        this.root.setTag(null);
        this.rePartsStoreStock = (RelativeLayout) bindings[5];
        this.rePartsStoreView = (RelativeLayout) bindings[3];
        this.reUnsalable = (RelativeLayout) bindings[10];
        this.refresh = (SwipeRefreshLayout) bindings[1];
        this.rlTurnover = (RelativeLayout) bindings[16];
        this.scrollView = (ScrollView) bindings[2];
        this.stockProgressBar = (com.garviro.project_base_config.widget.shopData.StockProgressBar) bindings[4];
        this.tvPartsSetup = (TextView) bindings[13];
        this.tvPartsStoreDay = (TextView) bindings[12];
        this.tvPartsStoreStockNu = (TextView) bindings[6];
        this.tvPartsStoreUnsalable = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[14];
        this.tvTimeNu = (TextView) bindings[15];
        this.tvTimeTwo = (TextView) bindings[19];
        this.tvTimeTwoNu = (TextView) bindings[20];
        this.tvTurnover = (TextView) bindings[18];
        this.vPartsStore = (View) bindings[7];
        // Stores this binding on the root view after all fields are assigned, so the rebind that
        // invalidateAll() then requests finds no unset field.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Replaces the flags with a single bit under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // Taking the lock gives a consistent 64-bit read, which Java does not guarantee for a
        // plain long shared across threads.
        synchronized(this) {
            // true while the dirty flags are still set
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // nothing is bound here; only the dirty flags are cleared
            long dirtyFlags = mDirtyFlags;
            // Trace: 1 after the constructor becomes 0, and hasPendingBindings() stays false until
            // invalidateAll() sets 1 again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPartsStoreBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this literal exactly. Null or any other value throws, and the
        // message shows the tag found.
        if (!"layout/fragment_parts_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPartsStoreBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change can mark the binding dirty, so false is returned.
        return false;
    }
}
