/*
 * Maps 21 id-bearing views of one layout, plus its LinearLayout root, into typed fields. These
 * include an EditText, a TabLayout, a SwipeRefreshLayout, a ProgressActivity, a RecyclerView and
 * several image, text and container views. bind checks the root's tag before it constructs the
 * binding. The constructor fills a 22-slot array with mapBindings, casts each slot, clears the
 * root's plain tag, links the binding to the root and marks it dirty. There are no variables or
 * observed fields, so executeBindings only clears the dirty mark.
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

public class SaSearchWorkBenchBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final EditText etSearch;
    public final ImageView imageBack;
    public final ImageView ivWeiPhoto;
    public final ImageView ivXiPhoto;
    public final ImageView imageSao;

    public final LinearLayout llShowState;

    public final LinearLayout llWei;
    public final LinearLayout llXi;
    public final ProgressActivity loadingProgress;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout rlChannel;
    public final RelativeLayout rlChannelXi;

    public final TabLayout tlTab;
    public final TextView tvSaAndMe;
    public final TextView tvSaNoAndMe;
    public final TextView tvSearchResult;
    public final TextView tvWei;
    public final TextView tvXi;
    public final View vWei;
    public final View vXi;

    private long mDirtyFlags = -1L;

    static {
        // Slots follow the put order from 1 to 21. Some ids differ from their fields: slot 14,
        // R.id.llSao, becomes imageSao; slot 19, R.id.refresh, becomes refreshLayout; and slot 20,
        // R.id.loading_progress, becomes loadingProgress.
        sViewsWithIds = new SparseIntArray();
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

    public SaSearchWorkBenchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 22 slots: slot 0 for the root and slots 1 to 21 for the ids above. Adding an
        // id here needs both a new put and a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[13];
        this.imageBack = (ImageView) bindings[1];
        this.ivWeiPhoto = (ImageView) bindings[4];
        this.ivXiPhoto = (ImageView) bindings[9];
        // The view with id llSao must be an ImageView or a subclass of it; otherwise this cast
        // throws ClassCastException.
        this.imageSao = (ImageView) bindings[14];
        this.llShowState = (LinearLayout) bindings[15];
        this.llWei = (LinearLayout) bindings[3];
        this.llXi = (LinearLayout) bindings[8];
        // Slot 20 must hold a ProgressActivity, the library view imported above.
        this.loadingProgress = (ProgressActivity) bindings[20];
        this.rootLayout = (LinearLayout) bindings[0];
        // The slot-0 view loses the layout tag here, so bind refuses it afterwards.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[21];
        this.refreshLayout = (SwipeRefreshLayout) bindings[19];
        this.rlChannel = (RelativeLayout) bindings[2];
        this.rlChannelXi = (RelativeLayout) bindings[7];
        // Slot 12 must hold a TabLayout from the design support library.
        this.tlTab = (TabLayout) bindings[12];
        this.tvSaAndMe = (TextView) bindings[17];
        this.tvSaNoAndMe = (TextView) bindings[18];
        this.tvSearchResult = (TextView) bindings[16];
        this.tvWei = (TextView) bindings[5];
        this.tvXi = (TextView) bindings[10];
        this.vWei = (View) bindings[6];
        this.vXi = (View) bindings[11];
        // Links this binding to the root view after the plain tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asks the base class to schedule a rebind, which leads to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is dirty while any bit is set. A new instance starts at -1 and stays
            // dirty until executeBindings() clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap uses the same lock as invalidateAll, so a mark cannot fall between the read and the
        // reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SaSearchWorkBenchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or any other string throws a RuntimeException that names the tag found, so
        // this binding is never built for a different layout.
        if (!"layout/fragment_sa_search_work_bench_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SaSearchWorkBenchBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notice is ever handled.
        return false;
    }
}
