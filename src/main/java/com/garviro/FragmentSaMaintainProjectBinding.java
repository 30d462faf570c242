/*
 * Binds the fragment_sa_maintain_project layout to typed fields: a title bar, two RecyclerViews
 * with their labels, and a bottom bar with chosen and total counts and a confirm text. Fifteen ids
 * map to slots 1 to 15. The constructor has the base class fill a 16-slot array with the root at
 * slot 0 and casts each slot into its field, and bind() checks the root's layout tag first. With
 * no variables or observable fields, the dirty flag only records whether a rebind is pending.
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

public class FragmentSaMaintainProjectBinding extends ViewDataBinding  {

    /**
     * Null, since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance; keys are view ids and
        // values are slots, 1 to 15 with none skipped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvLabelProjectType, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tvLabelParts, 6);
        sViewsWithIds.put(R.id.recyclerViewParts, 7);
        sViewsWithIds.put(R.id.rlBottom, 8);
        sViewsWithIds.put(R.id.lineH, 9);
        sViewsWithIds.put(R.id.tvLabelChoosed, 10);
        sViewsWithIds.put(R.id.tvChoosed, 11);
        sViewsWithIds.put(R.id.tvLabelTotalCount, 12);
        sViewsWithIds.put(R.id.imageRmb, 13);
        sViewsWithIds.put(R.id.tvTotalCount, 14);
        sViewsWithIds.put(R.id.tvConfirm, 15);
    }
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageRmb;
    @NonNull
    public final View lineH;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewParts;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvChoosed;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvLabelChoosed;
    @NonNull
    public final TextView tvLabelParts;
    @NonNull
    public final TextView tvLabelProjectType;
    @NonNull
    public final TextView tvLabelTotalCount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalCount;
    /**
     * -1 sets every bit, so hasPendingBindings() returns true from construction onward until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSaMaintainProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the fifteen mapped ids plus the root in slot 0. A cast that does not match the
        // widget type the layout declares for an id throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.imageRmb = (ImageView) bindings[13];
        this.lineH = (View) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag, so a second bind() on this view would fail its check.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerViewParts = (RecyclerView) bindings[7];
        this.rlBottom = (RelativeLayout) bindings[8];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvChoosed = (TextView) bindings[11];
        this.tvConfirm = (TextView) bindings[15];
        this.tvLabelChoosed = (TextView) bindings[10];
        this.tvLabelParts = (TextView) bindings[6];
        this.tvLabelProjectType = (TextView) bindings[4];
        this.tvLabelTotalCount = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[3];
        this.tvTotalCount = (TextView) bindings[14];
        // Called only after every final field is set; invalidateAll() then raises the flag and
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only zero reads as clean, so -1 and 1 both return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            // Resets to zero under the same lock that hasPendingBindings() reads through.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSaMaintainProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Equals runs on the literal, so a view with no tag throws this RuntimeException instead
        // of a NullPointerException.
        if(!"layout/fragment_sa_maintain_project_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaMaintainProjectBinding(bindingComponent, view);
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
