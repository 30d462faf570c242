/*
 * Binds the verify scheme layout: twelve views, from the title bar through the car and order text
 * views and a RecyclerView to a commit text, are stored as fields after one walk of the view tree,
 * with the root kept private. bind checks the root's tag before construction. The constructor
 * fills the fields from the slots sViewsWithIds assigns, tags the root and marks the binding
 * dirty. With no variables declared, executeBindings only clears the dirty flags.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentVerifySchemeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 here must agree with the bindings[] indices read in the constructor; slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 12, ID commit; the cast needs that view to be a TextView.
     */
    @NonNull
    public final TextView commit;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView ivImg;
    /**
     * -1 sets all bits, so a pending rebind is reported before invalidateAll narrows the value to
     * 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyScheme;
    @NonNull
    public final RelativeLayout rlCarinfo;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlTopOrder;
    @NonNull
    public final TextView tvCarNum;
    @NonNull
    public final TextView tvOrderName;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvOrderPhone;
    @NonNull
    public final TextView tvTitle;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlTopOrder, 4);
        sViewsWithIds.put(R.id.rlCarinfo, 5);
        sViewsWithIds.put(R.id.ivImg, 6);
        sViewsWithIds.put(R.id.tvCarNum, 7);
        sViewsWithIds.put(R.id.tvOrderNum, 8);
        sViewsWithIds.put(R.id.tvOrderName, 9);
        sViewsWithIds.put(R.id.tvOrderPhone, 10);
        sViewsWithIds.put(R.id.recyScheme, 11);
        sViewsWithIds.put(R.id.commit, 12);
    }

    public FragmentVerifySchemeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the highest slot, 12, plus one for the root.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.commit = (TextView) bindings[12];
        this.imageBack = (ImageView) bindings[2];
        this.ivImg = (ImageView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root, bindings[0], before setRootTag stores this binding
        // there.
        this.rootLayout.setTag(null);
        this.recyScheme = (RecyclerView) bindings[11];
        this.rlCarinfo = (RelativeLayout) bindings[5];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlTopOrder = (RelativeLayout) bindings[4];
        this.tvCarNum = (TextView) bindings[7];
        this.tvOrderName = (TextView) bindings[9];
        this.tvOrderNum = (TextView) bindings[8];
        this.tvOrderPhone = (TextView) bindings[10];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock, then calls requestRebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVerifySchemeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_verify_scheme_0".equals(view.getTag())) {
            return new FragmentVerifySchemeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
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
