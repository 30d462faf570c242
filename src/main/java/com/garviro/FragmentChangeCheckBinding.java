/*
 * Gives callers typed references to three groups of views named Out, Inside and Show, plus the
 * root. Each group has a RelativeLayout, a title TextView, an ImageView and a RecyclerView. The
 * constructor maps them into a 13-slot array, stores the binding on the root and schedules a
 * rebind that only clears the dirty flag.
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

/**
 * Holds the views of the layout tagged "layout/fragment_change_check_0", each looked up once at
 * construction.
 * Callers read these fields; the class has no binding expressions of its own.
 */
public class FragmentChangeCheckBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each group takes four consecutive slots in layout, title, image, list order: Out 1 to 4,
        // Inside 5 to 8, Show 9 to 12; slot 0 is the root.
        sViewsWithIds.put(R.id.layoutOut, 1);
        sViewsWithIds.put(R.id.tvOutTitle, 2);
        sViewsWithIds.put(R.id.imageOut, 3);
        sViewsWithIds.put(R.id.rvOutCheck, 4);
        sViewsWithIds.put(R.id.layoutInside, 5);
        sViewsWithIds.put(R.id.tvInsideTitle, 6);
        sViewsWithIds.put(R.id.imageInside, 7);
        sViewsWithIds.put(R.id.rvInsideCheck, 8);
        sViewsWithIds.put(R.id.layoutShow, 9);
        sViewsWithIds.put(R.id.tvShowTitle, 10);
        sViewsWithIds.put(R.id.imageShow, 11);
        sViewsWithIds.put(R.id.rvShowCheck, 12);
    }
    @NonNull
    public final ImageView imageInside;
    @NonNull
    public final ImageView imageOut;
    @NonNull
    public final ImageView imageShow;
    @NonNull
    public final RelativeLayout layoutInside;
    @NonNull
    public final RelativeLayout layoutOut;
    @NonNull
    public final RelativeLayout layoutShow;
    @NonNull
    public final RecyclerView rvInsideCheck;
    @NonNull
    public final RecyclerView rvOutCheck;
    @NonNull
    public final RecyclerView rvShowCheck;
    @NonNull
    public final TextView tvInsideTitle;
    @NonNull
    public final TextView tvOutTitle;
    @NonNull
    public final TextView tvShowTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reads as dirty from the start; invalidateAll then narrows
     * the value to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangeCheckBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots are 12 ids plus the root; the highest slot cast below is 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Alphabetical field order mixes the groups: imageInside reads slot 7 and imageOut slot 3,
        // so each slot must match the table.
        this.imageInside = (ImageView) bindings[7];
        this.imageOut = (ImageView) bindings[3];
        this.imageShow = (ImageView) bindings[11];
        this.layoutInside = (RelativeLayout) bindings[5];
        this.layoutOut = (RelativeLayout) bindings[1];
        this.layoutShow = (RelativeLayout) bindings[9];
        this.rvInsideCheck = (RecyclerView) bindings[8];
        this.rvOutCheck = (RecyclerView) bindings[4];
        this.rvShowCheck = (RecyclerView) bindings[12];
        this.tvInsideTitle = (TextView) bindings[6];
        this.tvOutTitle = (TextView) bindings[2];
        this.tvShowTitle = (TextView) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The layout-name tag checked in bind is removed from the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending; hasPendingBindings stays true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id, since this binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a handled change, because the constructor registered zero observable
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentChangeCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root from any other layout, or one with no tag, before any cast happens.
        if (!"layout/fragment_change_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChangeCheckBinding(bindingComponent, view);
    }
}
