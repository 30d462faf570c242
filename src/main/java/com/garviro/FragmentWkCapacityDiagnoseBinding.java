/*
 * Holds typed references to thirteen views of the layout tagged
 * layout/fragment_wk_capacity_diagnose_0, mostly image views and relative or linear layouts plus a
 * Button. bind() verifies the root tag before construction. The constructor resolves a 13-slot
 * array with mapBindings(), casts each slot into a field whose name may differ from its view id,
 * clears the root tag and attaches itself to the root. invalidateAll(), hasPendingBindings() and
 * executeBindings() share mDirtyFlags under synchronized(this).
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class FragmentWkCapacityDiagnoseBinding extends android.databinding.ViewDataBinding
 {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llAit;
    @NonNull
    public final RelativeLayout rlAitSelect;
    @NonNull
    public final RelativeLayout rlX431Select;
    @NonNull
    public final Button btnNotarize;
    @NonNull
    public final ImageView ivAitSelect;
    @NonNull
    public final ImageView ivAitShow;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivX431;
    @NonNull
    public final ImageView ivX431Select;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final LinearLayout llNoAit;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Typed as plain View, so it accepts any widget at slot 3.
     */
    @NonNull
    public final View viewSeparator;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings() is true from construction until
     * executeBindings() writes 0.
     */
    private long mDirtyFlags = -1L;

    static  {
        // Slots 1 to 12 come from ids, and slot 0 is kept for the tagged root, so the constructor
        // requests 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        // R.id.view fills slot 3, which the constructor stores as viewSeparator.
        sViewsWithIds.put(R.id.view, 3);
        // Ids and field names differ in case and spelling. LlAIT fills llAit at slot 4, and
        // RlAITSelect fills rlAitSelect at slot 5.
        sViewsWithIds.put(R.id.LlAIT, 4);
        sViewsWithIds.put(R.id.RlAITSelect, 5);
        sViewsWithIds.put(R.id.ivAitShow, 6);
        sViewsWithIds.put(R.id.ivAITSelect, 7);
        sViewsWithIds.put(R.id.RlX431Select, 8);
        sViewsWithIds.put(R.id.ivX431, 9);
        sViewsWithIds.put(R.id.ivX431Select, 10);
        sViewsWithIds.put(R.id.llNoAIT, 11);
        // R.id.btNotarize fills slot 12, which becomes the field btnNotarize.
        sViewsWithIds.put(R.id.btNotarize, 12);
    }

    public FragmentWkCapacityDiagnoseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Views not found under the root leave their slots null.
        Object[] bindings = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        // A cast throws ClassCastException if the layout's widget at that slot is of another
        // class.
        llAit = (LinearLayout)bindings[4];
        rlAitSelect = (RelativeLayout)bindings[5];
        rlX431Select = (RelativeLayout)bindings[8];
        btnNotarize = (Button)bindings[12];
        ivAitSelect = (ImageView)bindings[7];
        ivAitShow = (ImageView)bindings[6];
        ivBack = (ImageView)bindings[2];
        ivX431 = (ImageView)bindings[9];
        ivX431Select = (ImageView)bindings[10];
        layout1 = (RelativeLayout)bindings[1];
        llNoAit = (LinearLayout)bindings[11];
        rootLayout = (RelativeLayout)bindings[0];
        // The root's layout tag is cleared now that mapBindings() has consumed it.
        rootLayout.setTag(null);
        viewSeparator = (View)bindings[3];
        // Attaches this binding to the root so that it can be looked up from the view.
        setRootTag(view);
        // The binding begins dirty with a rebind requested.
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized(this) {

                // The single flag 1 covers the whole layout, which has no variables.
                mDirtyFlags = 1L;

        }

        // Called outside the lock. The scheduled pass ends in executeBindings().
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
            // Snapshot and reset happen under one lock, so an invalidateAll() that arrives
            // afterwards still takes effect.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FragmentWkCapacityDiagnoseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        boolean matches;
        // A null tag makes equals() return false rather than throw.
        if("layout/fragment_wk_capacity_diagnose_0".equals(tag))
            matches = true;
        else
            matches = false;
        if(matches)
            return new FragmentWkCapacityDiagnoseBinding(bindingComponent, view);
        else
            throw new RuntimeException("view tag isn't correct on view:" + tag);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered through super, so no change is reported.
        return false;
    }
}
