/*
 * Binds the layout tagged "layout/fragment_wk_project_0" to typed fields for its root and eleven
 * id-bearing views. Its id table matches the one in WkAffirmProjectBinding for slots 1–10 and adds
 * R.id.ivAddProject as slot 11, so the array from mapBindings has twelve entries. After the casts,
 * the constructor clears the root tag, attaches the binding and requests a first rebind;
 * dirtyFlags under the instance lock then tracks whether a rebind is pending.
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

public class WkProjectBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 10, R.id.btNotarize, held as a Button.
     */
    @NonNull
    public final Button closeView;
    /**
     * Slot 11, R.id.ivAddProject.
     */
    @NonNull
    public final ImageView recommendView;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView newProjectList;
    @NonNull
    public final RecyclerView userProjectList;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView newProjectTitle;
    @NonNull
    public final TextView partsView;
    /**
     * Slot 5, R.id.tvProjectUserNumber; partsView is slot 6, R.id.tvPartsUserNumber.
     */
    @NonNull
    public final TextView userProjectTitle;
    @NonNull
    public final View divider;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.rlTitle1, 4);
        sViewsWithIds.put(R.id.tvProjectUserNumber, 5);
        sViewsWithIds.put(R.id.tvPartsUserNumber, 6);
        sViewsWithIds.put(R.id.rcUserProject, 7);
        sViewsWithIds.put(R.id.tvNewProject, 8);
        sViewsWithIds.put(R.id.rcNewProject, 9);
        sViewsWithIds.put(R.id.btNotarize, 10);
        sViewsWithIds.put(R.id.ivAddProject, 11);
    }

    public WkProjectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: ids 1–11 from the table plus the root at 0. Each index read below must
        // equal the number put in the table, or a field receives the wrong view or fails its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds);
        this.closeView = (Button) bindings[10];
        this.recommendView = (ImageView) bindings[11];
        this.backView = (ImageView) bindings[2];
        this.contentLayout = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newProjectList = (RecyclerView) bindings[9];
        this.userProjectList = (RecyclerView) bindings[7];
        this.titleLayout = (RelativeLayout) bindings[4];
        this.newProjectTitle = (TextView) bindings[8];
        this.partsView = (TextView) bindings[6];
        this.userProjectTitle = (TextView) bindings[5];
        this.divider = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Overwrites any flags with one pending bit; requestRebind follows outside the
                // synchronized block.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero covers both the initial -1 and the 0x1 set by invalidateAll.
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
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static WkProjectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws RuntimeException naming the tag found.
        if (!"layout/fragment_wk_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WkProjectBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
