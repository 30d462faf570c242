/*
 * Binds one layout into an object with a field per view. The layout holds a swipe-refresh
 * container, a radio group with two buttons, two RecyclerViews, two custom progress bars and many
 * relative layouts, text views and plain views. The static table gives 38 view ids fixed slots 1
 * to 38. The constructor has mapBindings() fill a 39-slot array, with slot 0 as the root, then
 * casts each slot to its field type. invalidateAll(), hasPendingBindings() and executeBindings()
 * share one long of dirty flags under the object lock. With no variables or observed fields, a
 * binding pass only clears those flags, and callers work with the view fields directly.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.shopData.PartsProgressBar;
import com.garviro.project_base_config.widget.shopData.StockProgressBar;
import com.garviro.project_base_config.widget.shopData.VpSwipeRefreshLayout;

public class FragmentPartsNewBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is the slot its view takes in the array from
        // mapBindings(). The slot numbers must stay unique and below the length passed in the
        // constructor, 39.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rlPartsContent, 2);
        sViewsWithIds.put(R.id.rePartsTop, 3);
        sViewsWithIds.put(R.id.imPartsCalendar, 4);
        sViewsWithIds.put(R.id.tvPartsDate, 5);
        sViewsWithIds.put(R.id.rgParts, 6);
        sViewsWithIds.put(R.id.rbPartsSell, 7);
        sViewsWithIds.put(R.id.rbPartsStore, 8);
        sViewsWithIds.put(R.id.rlContentLeft, 9);
        sViewsWithIds.put(R.id.rlEmpty, 10);
        sViewsWithIds.put(R.id.imageEmpty, 11);
        sViewsWithIds.put(R.id.rlContentSale, 12);
        sViewsWithIds.put(R.id.rePartsView, 13);
        sViewsWithIds.put(R.id.partsProgressBar, 14);
        sViewsWithIds.put(R.id.rlList, 15);
        sViewsWithIds.put(R.id.imPartsArrow, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.rcPartsSellHide, 18);
        sViewsWithIds.put(R.id.rcPartsSellShow, 19);
        sViewsWithIds.put(R.id.rlContentStore, 20);
        sViewsWithIds.put(R.id.rePartsStoreView, 21);
        sViewsWithIds.put(R.id.stockProgressBar, 22);
        sViewsWithIds.put(R.id.rePartsStoreStock, 23);
        sViewsWithIds.put(R.id.tvPartsStoreStockNu, 24);
        sViewsWithIds.put(R.id.vPartsStore, 25);
        sViewsWithIds.put(R.id.tvPartsStoreUnsalable, 26);
        sViewsWithIds.put(R.id.ViewStore, 27);
        sViewsWithIds.put(R.id.reUnsalable, 28);
        sViewsWithIds.put(R.id.ViewBlue, 29);
        sViewsWithIds.put(R.id.tvPartsStoreDay, 30);
        sViewsWithIds.put(R.id.tvPartsSetup, 31);
        sViewsWithIds.put(R.id.tvTime, 32);
        sViewsWithIds.put(R.id.tvTimeNu, 33);
        sViewsWithIds.put(R.id.rlTurnover, 34);
        sViewsWithIds.put(R.id.ViewBlueTwo, 35);
        sViewsWithIds.put(R.id.tvTurnover, 36);
        sViewsWithIds.put(R.id.tvTimeTwo, 37);
        sViewsWithIds.put(R.id.tvTimeTwoNu, 38);
    }
    // views
    @NonNull
    public final View viewBlue;
    /**
     * Comes from slot 35, registered under R.id.ViewBlueTwo: the ids keep their capital letters
     * while the fields use lower camel case.
     */
    @NonNull
    public final View viewBlueTwo;
    @NonNull
    public final View viewStore;
    @NonNull
    public final ImageView imPartsArrow;
    @NonNull
    public final ImageView imPartsCalendar;
    @NonNull
    public final ImageView imageEmpty;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout root;
    /**
     * Typed as the project's PartsProgressBar, so the view at slot 14 must be that class or a
     * subclass, or the constructor's cast throws ClassCastException.
     */
    @NonNull
    public final PartsProgressBar partsProgressBar;
    @NonNull
    public final RadioButton rbPartsSell;
    @NonNull
    public final RadioButton rbPartsStore;
    @NonNull
    public final RecyclerView rcPartsSellHide;
    @NonNull
    public final RecyclerView rcPartsSellShow;
    @NonNull
    public final RelativeLayout rePartsStoreStock;
    @NonNull
    public final RelativeLayout rePartsStoreView;
    @NonNull
    public final RelativeLayout rePartsTop;
    @NonNull
    public final RelativeLayout rePartsView;
    @NonNull
    public final RelativeLayout reUnsalable;
    /**
     * The refresh container is the project's VpSwipeRefreshLayout, so slot 1 must hold that class
     * or a subclass for the cast to succeed.
     */
    @NonNull
    public final VpSwipeRefreshLayout refresh;
    @NonNull
    public final RadioGroup rgParts;
    @NonNull
    public final RelativeLayout rlContentLeft;
    @NonNull
    public final RelativeLayout rlContentSale;
    @NonNull
    public final RelativeLayout rlContentStore;
    @NonNull
    public final RelativeLayout rlEmpty;
    @NonNull
    public final RelativeLayout rlList;
    /**
     * Declared as LinearLayout, so the view at slot 2 must be one or the constructor's cast throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rlPartsContent;
    @NonNull
    public final RelativeLayout rlTurnover;
    @NonNull
    public final StockProgressBar stockProgressBar;
    @NonNull
    public final TextView tvPartsDate;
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
     * Every bit is set at first, so hasPendingBindings() is true until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;


    public FragmentPartsNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, which fits executeBindings() binding nothing.
        super(bindingComponent, root, 0);
        // 39 is one more than the highest slot, 38, that sViewsWithIds assigns, and slot 0 holds
        // the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        // viewBlue reads slot 29, the slot of R.id.ViewBlue; every field below is matched to its
        // view only by these slot numbers.
        this.viewBlue = (View) bindings[29];
        this.viewBlueTwo = (View) bindings[35];
        this.viewStore = (View) bindings[27];
        this.imPartsArrow = (ImageView) bindings[16];
        this.imPartsCalendar = (ImageView) bindings[4];
        this.imageEmpty = (ImageView) bindings[11];
        this.line = (View) bindings[17];
        this.root = (RelativeLayout) bindings[0];
        // With the layout tag cleared after mapping, a second bind() on this root throws, since
        // its tag no longer matches.
        this.root.setTag(null);
        this.partsProgressBar = (com.garviro.project_base_config.widget.shopData.PartsProgressBar) bindings[14];
        this.rbPartsSell = (RadioButton) bindings[7];
        this.rbPartsStore = (RadioButton) bindings[8];
        this.rcPartsSellHide = (RecyclerView) bindings[18];
        this.rcPartsSellShow = (RecyclerView) bindings[19];
        this.rePartsStoreStock = (RelativeLayout) bindings[23];
        this.rePartsStoreView = (RelativeLayout) bindings[21];
        this.rePartsTop = (RelativeLayout) bindings[3];
        this.rePartsView = (RelativeLayout) bindings[13];
        this.reUnsalable = (RelativeLayout) bindings[28];
        this.refresh = (VpSwipeRefreshLayout) bindings[1];
        this.rgParts = (RadioGroup) bindings[6];
        this.rlContentLeft = (RelativeLayout) bindings[9];
        this.rlContentSale = (RelativeLayout) bindings[12];
        this.rlContentStore = (RelativeLayout) bindings[20];
        this.rlEmpty = (RelativeLayout) bindings[10];
        this.rlList = (RelativeLayout) bindings[15];
        this.rlPartsContent = (LinearLayout) bindings[2];
        this.rlTurnover = (RelativeLayout) bindings[34];
        this.stockProgressBar = (StockProgressBar) bindings[22] ;
        this.tvPartsDate = (TextView) bindings[5];
        this.tvPartsSetup = (TextView) bindings[31];
        this.tvPartsStoreDay = (TextView) bindings[30];
        this.tvPartsStoreStockNu = (TextView) bindings[24];
        this.tvPartsStoreUnsalable = (TextView) bindings[26];
        this.tvTime = (TextView) bindings[32];
        this.tvTimeNu = (TextView) bindings[33];
        this.tvTimeTwo = (TextView) bindings[37];
        this.tvTimeTwoNu = (TextView) bindings[38];
        this.tvTurnover = (TextView) bindings[36];
        this.vPartsStore = (View) bindings[25];
        // Stores this binding on the root view. It runs after every field is assigned, so the
        // rebind requested by invalidateAll() next finds no unset field.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        // The flags are only read and written under the object lock. The lock is released before
        // requestRebind() is called.
        synchronized(this) {
            // Any value, including the initial -1L, becomes exactly 1. Repeated calls repeat the
            // same write, so invalidation does not build up state.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock gives a consistent 64-bit value, which Java does not guarantee
        // for plain long reads shared across threads.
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
        // Trace: after the constructor the flags are 1, this pass makes them 0, and
        // hasPendingBindings() then returns false until the next invalidateAll().
        synchronized(this) {
            // nothing is bound here; only the dirty flags are cleared
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPartsNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this literal exactly. A null tag or any other value throws a
        // RuntimeException whose message includes the tag found.
        if (!"layout/fragment_parts_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPartsNewBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so no change notification reaches this
        // method with work to do, and it returns false.
        return false;
    }
}
