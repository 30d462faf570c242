/*
 * Holds typed references to the root and seven id-bearing views of the layout tagged
 * "layout/fragment_wk_recommend_project_0". Its constructor calls mapBindings once to fill an
 * eight-slot array, casts the slots into final fields, clears the root's layout tag, attaches the
 * binding to the root and queues a rebind. The lock-guarded dirtyFlags is set by invalidateAll,
 * tested by hasPendingBindings and cleared by executeBindings.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WkRecommendProjectBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 7, R.id.btNotarize, as a Button.
     */
    @NonNull
    public final Button addProjectView;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recommendList;
    /**
     * Slot 5, R.id.tvPartsUserNumber; recommendTitle is slot 4, R.id.tvProjectUserNumber.
     */
    @NonNull
    public final TextView partsView;
    @NonNull
    public final TextView recommendTitle;
    @NonNull
    public final View divider;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.tvProjectUserNumber, 4);
        sViewsWithIds.put(R.id.tvPartsUserNumber, 5);
        sViewsWithIds.put(R.id.rcRecommendProject, 6);
        sViewsWithIds.put(R.id.btNotarize, 7);
    }

    public WkRecommendProjectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: table indexes 1–7 plus the root at 0. Slot numbers here differ from
        // WkAffirmProjectBinding for the same ids, for example R.id.btNotarize is 7 here and 10
        // there, so each class must read its own table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.addProjectView = (Button) bindings[7];
        this.backView = (ImageView) bindings[2];
        this.contentLayout = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendList = (RecyclerView) bindings[6];
        this.partsView = (TextView) bindings[5];
        this.recommendTitle = (TextView) bindings[4];
        this.divider = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Marks one pending rebind; requestRebind() is called outside the lock after the flag is set.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero value, from -1 at construction to 0x1 after invalidateAll.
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
            // Read-and-clear under the lock: a pending rebind is consumed here, and there are no
            // variable-driven views to refresh.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static WkRecommendProjectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws RuntimeException rather than casting views from the
        // wrong layout.
        if (!"layout/fragment_wk_recommend_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WkRecommendProjectBinding(bindingComponent, view);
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
