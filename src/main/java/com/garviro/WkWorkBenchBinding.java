/*
 * Holds typed fields for the root LinearLayout and twenty-one views, found by id, of the layout
 * tagged "layout/fragment_wk_work_bench_0", including a CircleImageView from the project's widget
 * package, a ProgressActivity, a SwipeRefreshLayout and a RecyclerView. Its id table shares slots
 * 2–11 and 17–21 with WkSearchWorkBenchBinding, but puts R.id.civHeadPhoto at 1, R.id.tvSearch at
 * 12, R.id.llSao and R.id.llShowState at 13 and 14, and R.id.ivStateImage and R.id.tvStateName at
 * 15 and 16. The constructor casts each slot from one mapBindings pass, clears the root tag,
 * attaches the binding and queues a rebind; dirtyFlags under the instance lock then tracks pending
 * work.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.IamgeView.CircleImageView;
import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class WkWorkBenchBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 1, R.id.civHeadPhoto.
     */
    @NonNull
    public final CircleImageView headPhoto;
    @NonNull
    public final ImageView stateImage;
    @NonNull
    public final ImageView weiPhoto;
    @NonNull
    public final ImageView xiPhoto;
    /**
     * Slot 13, R.id.llSao, cast to ImageView.
     */
    @NonNull
    public final ImageView saoLayout;
    @NonNull
    public final LinearLayout showStateLayout;
    @NonNull
    public final LinearLayout weiLayout;
    @NonNull
    public final LinearLayout xiLayout;
    @NonNull
    public final ProgressActivity loadingProgress;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout channelLayout;
    @NonNull
    public final RelativeLayout xiChannelLayout;
    @NonNull
    public final TextView saAndMeText;
    @NonNull
    public final TextView saNoAndMeText;
    /**
     * Slot 12, R.id.tvSearch; unlike the search-bench binding, it is a TextView, not an EditText.
     */
    @NonNull
    public final TextView searchText;
    /**
     * Slot 16, R.id.tvStateName; stateImage is slot 15, R.id.ivStateImage.
     */
    @NonNull
    public final TextView stateNameText;
    @NonNull
    public final TextView weiText;
    @NonNull
    public final TextView xiText;
    @NonNull
    public final View weiDivider;
    @NonNull
    public final View xiDivider;
    /**
     * Every bit is set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.civHeadPhoto, 1);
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
        sViewsWithIds.put(R.id.tvSearch, 12);
        sViewsWithIds.put(R.id.llSao, 13);
        sViewsWithIds.put(R.id.llShowState, 14);
        sViewsWithIds.put(R.id.ivStateImage, 15);
        sViewsWithIds.put(R.id.tvStateName, 16);
        sViewsWithIds.put(R.id.tvSaAndMe, 17);
        sViewsWithIds.put(R.id.tvSaNoAndMe, 18);
        sViewsWithIds.put(R.id.refresh, 19);
        sViewsWithIds.put(R.id.loading_progress, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }

    public WkWorkBenchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 slots: root at 0 plus ids 1–21. Indexes must come from this class's table: R.id.llSao
        // is 13 here but 14 in WkSearchWorkBenchBinding.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, includedLayouts, sViewsWithIds);
        this.headPhoto = (CircleImageView) bindings[1];
        this.stateImage = (ImageView) bindings[15];
        this.weiPhoto = (ImageView) bindings[4];
        this.xiPhoto = (ImageView) bindings[9];
        this.saoLayout = (ImageView) bindings[13];
        this.showStateLayout = (LinearLayout) bindings[14];
        this.weiLayout = (LinearLayout) bindings[3];
        this.xiLayout = (LinearLayout) bindings[8];
        this.loadingProgress = (ProgressActivity) bindings[20];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checks, so bind() fails if called again on this view.
        this.rootLayout.setTag(null);
        this.itemList = (RecyclerView) bindings[21];
        this.refreshLayout = (SwipeRefreshLayout) bindings[19];
        this.channelLayout = (RelativeLayout) bindings[2];
        this.xiChannelLayout = (RelativeLayout) bindings[7];
        this.saAndMeText = (TextView) bindings[17];
        this.saNoAndMeText = (TextView) bindings[18];
        this.searchText = (TextView) bindings[12];
        this.stateNameText = (TextView) bindings[16];
        this.weiText = (TextView) bindings[5];
        this.xiText = (TextView) bindings[10];
        this.weiDivider = (View) bindings[6];
        this.xiDivider = (View) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // A single bit stands for a full rebind; it is set under the lock, and requestRebind() runs
                // after the lock is released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, whether -1 or 0x1, means a rebind is pending.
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
            // Cleared in the same synchronized step that reads it, so a concurrent invalidateAll
            // is consumed or left pending, never dropped.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static WkWorkBenchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails with RuntimeException unless the root still carries this exact layout tag.
        if (!"layout/fragment_wk_work_bench_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WkWorkBenchBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id: there are no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }
}
