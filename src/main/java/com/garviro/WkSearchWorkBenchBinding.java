/*
 * Gives typed fields for the root LinearLayout and twenty-one id-bearing views of the layout
 * tagged "layout/fragment_wk_search_work_bench_0", among them an EditText, a TabLayout, a
 * SwipeRefreshLayout, a ProgressActivity and a RecyclerView. Construction runs mapBindings once
 * over the tree, filling slots 1–21 from the static table and putting the root at 0, and each slot
 * is then cast into its final field. The root's layout tag is then cleared, the binding attached
 * and a full rebind queued. The instance lock guards dirtyFlags, the one state shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class WkSearchWorkBenchBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers 1–21 in layout order; each must equal the index the constructor casts, or a
     * field gets the wrong view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 13, R.id.etSearch.
     */
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView weiPhoto;
    @NonNull
    public final ImageView xiPhoto;
    /**
     * Slot 14, R.id.llSao, cast to ImageView.
     */
    @NonNull
    public final ImageView saoLayout;
    @NonNull
    public final LinearLayout showStateLayout;
    @NonNull
    public final LinearLayout weiLayout;
    @NonNull
    public final LinearLayout xiLayout;
    /**
     * Slot 20, R.id.loading_progress.
     */
    @NonNull
    public final ProgressActivity loadingProgress;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView itemList;
    /**
     * Slot 19, R.id.refresh; itemList is slot 21, R.id.recyclerView.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout channelLayout;
    @NonNull
    public final RelativeLayout xiChannelLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView saAndMeText;
    /**
     * Slot 18, R.id.tvSaNoAndMe; saAndMeText is slot 17.
     */
    @NonNull
    public final TextView saNoAndMeText;
    @NonNull
    public final TextView searchResultText;
    @NonNull
    public final TextView weiText;
    @NonNull
    public final TextView xiText;
    @NonNull
    public final View weiDivider;
    @NonNull
    public final View xiDivider;
    /**
     * Initial -1 leaves every bit set, so the binding reports pending work until executeBindings
     * first clears it.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.rlChannel, 2);
        sViewsWithIds.put(R.id.llWei, 3);
        sViewsWithIds.put(R.id.ivWeiPhoto, 4);
        sViewsWithIds.put(R.id.tvWei, 5);
        sViewsWithIds.put(R.id.vWei, 6);
        sViewsWithIds.put(R.id.rlChannelXi, 7);
        sViewsWithIds.put(R.id.llXi, 8);
        sViewsWithIds.put(R.id.ivXiPhoto, 9);
        sViewsWithIds.put(R.id.tvXi, 10);
        sViewsWithIds.put(R.id.vXi, 11);
        sViewsWithIds.put(R.id.tlTab, 12);
        sViewsWithIds.put(R.id.etSearch, 13);
        sViewsWithIds.put(R.id.llSao, 14);
        sViewsWithIds.put(R.id.llShowState, 15);
        sViewsWithIds.put(R.id.tvSearchResult, 16);
        sViewsWithIds.put(R.id.tvSaAndMe, 17);
        sViewsWithIds.put(R.id.tvSaNoAndMe, 18);
        sViewsWithIds.put(R.id.refresh, 19);
        sViewsWithIds.put(R.id.loading_progress, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }

    public WkSearchWorkBenchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 is twenty-one table entries plus the root. A view whose class does not match its cast
        // below, such as a plain View at slot 12 where a TabLayout is expected, throws
        // ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, includedLayouts, sViewsWithIds);
        this.searchEdit = (EditText) bindings[13];
        this.backImage = (ImageView) bindings[1];
        this.weiPhoto = (ImageView) bindings[4];
        this.xiPhoto = (ImageView) bindings[9];
        this.saoLayout = (ImageView) bindings[14];
        this.showStateLayout = (LinearLayout) bindings[15];
        this.weiLayout = (LinearLayout) bindings[3];
        this.xiLayout = (LinearLayout) bindings[8];
        this.loadingProgress = (ProgressActivity) bindings[20];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is nulled, so bind() on this view again would throw.
        this.rootLayout.setTag(null);
        this.itemList = (RecyclerView) bindings[21];
        this.refreshLayout = (SwipeRefreshLayout) bindings[19];
        this.channelLayout = (RelativeLayout) bindings[2];
        this.xiChannelLayout = (RelativeLayout) bindings[7];
        this.tabLayout = (TabLayout) bindings[12];
        this.saAndMeText = (TextView) bindings[17];
        this.saNoAndMeText = (TextView) bindings[18];
        this.searchResultText = (TextView) bindings[16];
        this.weiText = (TextView) bindings[5];
        this.xiText = (TextView) bindings[10];
        this.weiDivider = (View) bindings[6];
        this.xiDivider = (View) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags with one bit meaning a full rebind; requestRebind() is called outside
                // the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are swapped to zero under the lock so a concurrent invalidateAll is not lost:
            // it either precedes this and is consumed, or follows and stays pending.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static WkSearchWorkBenchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null or foreign tags throw RuntimeException with the actual tag in the message.
        if (!"layout/fragment_wk_search_work_bench_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WkSearchWorkBenchBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared in this class, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; field changes never request a rebind.
        return false;
    }
}
