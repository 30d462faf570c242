/*
 * Holds typed references to nine views of the layout whose root is tagged
 * layout/fragment_car_fault_0, including a RecyclerView and several image and text views. bind()
 * verifies that tag before construction. The constructor pulls the views into a nine-slot array
 * with mapBindings(), casts each slot into its field, clears the root's tag and attaches the
 * binding to the root. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll(), read
 * by hasPendingBindings() and zeroed by executeBindings().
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

public class FragmentCarFaultBinding extends android.databinding.ViewDataBinding
 {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView commit;
    @NonNull
    public final ImageView imCamera;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout startCamera;
    @NonNull
    public final TextView titleInfo;
    @NonNull
    public final TextView tvTitle;
    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    static  {
        // Ids fill slots 1 to 8, and slot 0 is reserved for the tagged root, which is why
        // mapBindings() is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.titleInfo, 4);
        sViewsWithIds.put(R.id.startCamera, 5);
        sViewsWithIds.put(R.id.imCamera, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.commit, 8);
    }

    public FragmentCarFaultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Views not found in the tree leave their slot null.
        Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        commit = (TextView)bindings[8];
        imCamera = (ImageView)bindings[6];
        imageBack = (ImageView)bindings[2];
        rootLayout = (RelativeLayout)bindings[0];
        // The root's layout tag has served its purpose for bind(), so it is cleared.
        rootLayout.setTag(null);
        recyclerview = (RecyclerView)bindings[7];
        rlTitle = (RelativeLayout)bindings[1];
        startCamera = (RelativeLayout)bindings[5];
        titleInfo = (TextView)bindings[4];
        tvTitle = (TextView)bindings[3];
        // Records this binding on the root so that it can be retrieved from the view later.
        setRootTag(view);
        // This starts the binding in a pending state and asks for the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized(this) {

                // A single bit is enough because no variables or expressions exist to track
                // separately.
                mDirtyFlags = 1L;

        }

        // Requested after the lock is released. The scheduled pass reaches executeBindings().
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
            // Taking and clearing the flags together keeps a concurrent invalidateAll() from being
            // erased.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FragmentCarFaultBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        boolean matches;
        // equals() on the literal is false for a null tag or a non-matching one, so matches is
        // false and the constructor is skipped.
        if("layout/fragment_car_fault_0".equals(tag))
            matches = true;
        else
            matches = false;
        if(matches)
            return new FragmentCarFaultBinding(bindingComponent, view);
        else
            throw new RuntimeException("view tag isn't correct on view:" + tag);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, as the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the 0 passed to super), so this reports no change.
        return false;
    }
}
