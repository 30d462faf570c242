/*
 * Gives typed access to the views of the layout whose root is tagged
 * "layout/fragment_wk_affirm_project_0". The constructor walks the inflated tree once with
 * mapBindings, which uses the static id table to fill slots 1–10 and puts the root in slot 0; each
 * slot is then cast into a final field. The only binding state is dirtyFlags, guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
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

public class WkAffirmProjectBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each layout id to its array slot; these numbers must match the indexes read in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button notarizeButton;
    @NonNull
    public final ImageView backImage;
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
    public final TextView newProjectLabel;
    @NonNull
    public final TextView partsUserCountText;
    @NonNull
    public final TextView projectUserCountText;
    @NonNull
    public final View divider;
    /**
     * Starts at -1, every bit set, so the binding reads as pending even before invalidateAll runs.
     */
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
    }

    public WkAffirmProjectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 11 is the ten mapped ids plus slot 0 for the root; a view of the wrong type in a
        // slot makes its cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds);
        this.notarizeButton = (Button) bindings[10];
        this.backImage = (ImageView) bindings[2];
        this.contentLayout = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // With the layout tag cleared, calling bind() again on this root fails the tag check.
        this.rootLayout.setTag(null);
        this.newProjectList = (RecyclerView) bindings[9];
        this.userProjectList = (RecyclerView) bindings[7];
        this.titleLayout = (RelativeLayout) bindings[4];
        this.newProjectLabel = (TextView) bindings[8];
        this.partsUserCountText = (TextView) bindings[6];
        this.projectUserCountText = (TextView) bindings[5];
        this.divider = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // One set bit marks a full rebind as pending; it is written under the lock, and
                // requestRebind() runs after the lock is released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step makes hasPendingBindings return false
        // afterwards; no views depend on variables, so nothing else is updated.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static WkAffirmProjectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails equals, so RuntimeException is thrown before
        // any view is cast.
        if (!"layout/fragment_wk_affirm_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WkAffirmProjectBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id: the class holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
