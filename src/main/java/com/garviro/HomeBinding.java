/*
 * Gives typed handles to the eight id-bearing views of one inflated layout plus its root, all
 * found by a single mapBindings walk at construction. The static table fixes each id's array slot,
 * and the constructor casts each slot into a final field. bind checks the root's tag before it
 * builds one. A lock-guarded dirty-flag word tracks whether a rebind pass is pending, though there
 * are no variables to bind.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

public class HomeBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set, so hasPendingBindings is true before the first pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull

    public final DrawerLayout drawerLayout;
    @NonNull

    public final NavigationView navView;
    @NonNull

    public final RadioButton rbBoard;
    @NonNull

    public final RadioButton rbData;
    @NonNull

    public final RadioButton rbStudy;
    @NonNull

    public final FrameLayout realContentHomeSA;
    @NonNull

    public final RadioGroup rgBottom;
    @NonNull

    public final RelativeLayout rlContent;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        
        sViewsWithIds.put(R.id.drawerLayout, 1);
        sViewsWithIds.put(R.id.rlContent, 2);
        sViewsWithIds.put(R.id.realcontentHomeSA, 3);
        sViewsWithIds.put(R.id.rgBottom, 4);
        sViewsWithIds.put(R.id.rbBoard, 5);
        sViewsWithIds.put(R.id.rbData, 6);
        sViewsWithIds.put(R.id.rbStudy, 7);
        sViewsWithIds.put(R.id.navView, 8);

    }

    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The count 9 is the highest slot (8) plus one; an id that no view carries leaves its slot
        // null.
        final Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Must follow mapBindings, which reads the tag. After this, bind on this root throws.
        this.rootLayout.setTag(null);
        this.navView = (NavigationView) bindings[8];
        this.rbBoard = (RadioButton) bindings[5];
        this.rbData = (RadioButton) bindings[6];
        this.rbStudy = (RadioButton) bindings[7];
        this.realContentHomeSA = (FrameLayout) bindings[3];
        this.rgBottom = (RadioGroup) bindings[4];
        this.rlContent = (RelativeLayout) bindings[2];

        // Stores this binding on the root under a keyed tag, apart from the plain tag cleared
        // above.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending pass, and this method only ever sets bit 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        
        switch (variableId) {
        default:
            // No variables are declared, so every id is refused.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap to zero pairs with invalidateAll under the same lock, and the pass has nothing
        // else to do.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        
        // A null tag or another layout's tag also fails here.
        if (!"layout/fragment_sa_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }
}
