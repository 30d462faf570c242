/*
 * Holds typed references to nine views of the layout tagged layout/fragment_sa_car_brand_0,
 * including a RecyclerView, a QuickIndexBar and a currentLetter TextView. bind() accepts only a
 * root carrying that tag and then runs the constructor. The constructor resolves the views into
 * slots through mapBindings(), casts them into fields, clears the root tag and attaches itself to
 * the root. Rebind state is a single mDirtyFlags word shared by invalidateAll(),
 * hasPendingBindings() and executeBindings() under synchronized(this).
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.QuickIndexBar;

public class FragmentSaCarBrandBinding extends android.databinding.ViewDataBinding
 {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView currentLetter;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final QuickIndexBar quickIndexBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * -1 is nonzero, so a rebind counts as pending from construction until executeBindings() zeroes it.
     */
    private long mDirtyFlags = -1L;

    static  {
        // Slot numbers 1 to 8 follow the put order, and the root occupies slot 0, so 9 slots are
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlSearch, 4);
        sViewsWithIds.put(R.id.imageSearch, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.quickIndexBar, 7);
        sViewsWithIds.put(R.id.currentLetter, 8);
    }

    public FragmentSaCarBrandBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The returned array is indexed by the slot numbers above, and views that are not found
        // leave null.
        Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        currentLetter = (TextView)bindings[8];
        imageBack = (ImageView)bindings[2];
        imageSearch = (ImageView)bindings[5];
        rootLayout = (RelativeLayout)bindings[0];
        // Clearing the root's tag after mapping frees it for other uses.
        rootLayout.setTag(null);
        // QuickIndexBar is a project widget. The cast throws ClassCastException if slot 7 holds
        // any other view class.
        quickIndexBar = (QuickIndexBar)bindings[7];
        recyclerView = (RecyclerView)bindings[6];
        rlSearch = (RelativeLayout)bindings[4];
        rlTitle = (RelativeLayout)bindings[1];
        tvTitle = (TextView)bindings[3];
        // Associates this binding with the root view so that it can be looked up from it.
        setRootTag(view);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized(this) {

                // Any nonzero value makes hasPendingBindings() return true. 1 is the single flag
                // used here.
                mDirtyFlags = 1L;

        }

        // Scheduled outside the synchronized block. The pass it triggers calls executeBindings().
        requestRebind();
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            return (mDirtyFlags != 0L);
        }
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    protected void executeBindings() {

        synchronized(this) {
            // The flags are captured and reset inside one lock, so an invalidateAll() that runs
            // later still leaves the flags set for the next pass.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FragmentSaCarBrandBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        boolean matches;
        // The literal-first equals() cannot throw on a null tag; it simply yields false.
        if("layout/fragment_sa_car_brand_0".equals(tag))
            matches = true;
        else
            matches = false;
        if(matches)
            return new FragmentSaCarBrandBinding(bindingComponent, view);
        else
            throw new RuntimeException("view tag isn't correct on view:" + tag);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because no variables exist in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is never a change to report.
        return false;
    }
}
