/*
 * Binds the work-bench layout's views to typed fields. The static table gives 21 view ids the
 * slots 1 to 21. The constructor has mapBindings collect a 22-slot array, casts each slot, clears
 * the tag of the root at slot 0 and attaches this binding to the root. With no variables or
 * observed fields, the dirty flag only records that a pass was requested. bind checks the root's
 * layout tag before constructing.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

public class FragmentSaWorkBenchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings: for example, R.id.refresh maps to 19, and the
     * constructor casts slot 19 to refreshLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CircleImageView headPhoto;
    @NonNull
    public final ImageView stateImage;
    @NonNull
    public final ImageView weiPhoto;
    @NonNull
    public final ImageView xiPhoto;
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
    /**
     * The root at slot 0, kept private; its only use is to clear its tag in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout channelLayout;
    @NonNull
    public final RelativeLayout channelXiLayout;
    @NonNull
    public final TextView saAndMeLabel;
    @NonNull
    public final TextView saNoAndMeLabel;
    @NonNull
    public final TextView searchLabel;
    @NonNull
    public final TextView stateNameLabel;
    @NonNull
    public final TextView weiLabel;
    @NonNull
    public final TextView xiLabel;
    @NonNull
    public final View weiIndicator;
    @NonNull
    public final View xiIndicator;
    /**
     * Nonzero while a pass is pending: -1 at field initialization, 1 after the constructor's
     * invalidateAll, 0 after executeBindings.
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

    public FragmentSaWorkBenchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 22 covers slot 0 for the root plus slots 1 to 21 from the table; a smaller size could
        // not hold slot 21.
        Object[] views = mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds);

        // A cast fails with ClassCastException if the view at that slot is not of the declared
        // type, for example if civHeadPhoto is not a CircleImageView.
        this.headPhoto = (CircleImageView) views[1];
        this.stateImage = (ImageView) views[15];
        this.weiPhoto = (ImageView) views[4];
        this.xiPhoto = (ImageView) views[9];
        this.saoLayout = (ImageView) views[13];
        this.showStateLayout = (LinearLayout) views[14];
        this.weiLayout = (LinearLayout) views[3];
        this.xiLayout = (LinearLayout) views[8];
        this.loadingProgress = (ProgressActivity) views[20];
        this.rootLayout = (LinearLayout) views[0];
        // Clears the root's tag, which bind has already checked against this layout's tag string.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) views[21];
        this.refreshLayout = (SwipeRefreshLayout) views[19];
        this.channelLayout = (RelativeLayout) views[2];
        this.channelXiLayout = (RelativeLayout) views[7];
        this.saAndMeLabel = (TextView) views[17];
        this.saNoAndMeLabel = (TextView) views[18];
        this.searchLabel = (TextView) views[12];
        this.stateNameLabel = (TextView) views[16];
        this.weiLabel = (TextView) views[5];
        this.xiLabel = (TextView) views[10];
        this.weiIndicator = (View) views[6];
        this.xiIndicator = (View) views[11];
        // Stores this binding on the root view only after every field is assigned.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The flag is set under the lock and the rebind is requested outside it, in that order, so the
     * pass the request triggers finds work pending.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags in one locked step, so a invalidateAll that lands afterwards
        // triggers the next pass. The layout binds no expressions.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSaWorkBenchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sa_work_bench_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaWorkBenchBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
