/*
 * Holds typed references to thirty-one views of the layout tagged layout/fragment_sa_car_info_0,
 * among them two RecyclerViews, an EditText, a Button and six CheckedTextViews. bind() checks the
 * root tag and then constructs the binding. The constructor maps ids to slots, resolves a 31-slot
 * array through mapBindings(), casts every slot into its field, clears the root's tag and
 * registers itself on the root. mDirtyFlags, guarded by synchronized(this), is the only mutable
 * state. invalidateAll() sets it, executeBindings() clears it, and hasPendingBindings() reports
 * it.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentSaCarInfoBinding extends android.databinding.ViewDataBinding
 {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText edtColor;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageCar;
    @NonNull
    public final ImageView imageCarColor;
    @NonNull
    public final ImageView imageCarType;
    /**
     * Typed as plain View, so this field accepts whatever widget the layout places at slot 13.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    /**
     * Private, so only this class touches the root layout directly. It is the view in slot 0.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewCarType;
    @NonNull
    public final RelativeLayout rlCar;
    @NonNull
    public final RelativeLayout rlCarBrand;
    @NonNull
    public final RelativeLayout rlCarColor;
    @NonNull
    public final RelativeLayout rlCarType;
    @NonNull
    public final RelativeLayout rlEmptyCar;
    @NonNull
    public final RelativeLayout rlLabelCarBrand;
    @NonNull
    public final RelativeLayout rlLabelCarColor;
    @NonNull
    public final RelativeLayout rlLabelCarType;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final CheckedTextView tvBlack;
    @NonNull
    public final CheckedTextView tvBlue;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final CheckedTextView tvGray;
    @NonNull
    public final TextView tvLabelCarColor;
    @NonNull
    public final TextView tvLabelCarType;
    @NonNull
    public final TextView tvLabelProject;
    @NonNull
    public final CheckedTextView tvRed;
    @NonNull
    public final CheckedTextView tvSilvery;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final CheckedTextView tvWhite;
    /**
     * -1 is nonzero, so hasPendingBindings() reports a pending rebind until executeBindings() sets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    static  {
        // Thirty ids fill slots 1 to 30 in put order. With slot 0 for the root, this gives the 31
        // passed to mapBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
        sViewsWithIds.put(R.id.rlCarBrand, 5);
        sViewsWithIds.put(R.id.rlLabelCarBrand, 6);
        sViewsWithIds.put(R.id.imageCar, 7);
        sViewsWithIds.put(R.id.tvLabelProject, 8);
        sViewsWithIds.put(R.id.tvChange, 9);
        sViewsWithIds.put(R.id.rlCar, 10);
        sViewsWithIds.put(R.id.rlEmptyCar, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.rlCarColor, 14);
        sViewsWithIds.put(R.id.rlLabelCarColor, 15);
        sViewsWithIds.put(R.id.imageCarColor, 16);
        sViewsWithIds.put(R.id.tvLabelCarColor, 17);
        // tvBlack, tvWhite, tvSilvery, tvRed, tvBlue and tvGray take slots 18 to 23. The
        // constructor casts each of them to CheckedTextView.
        sViewsWithIds.put(R.id.tvBlack, 18);
        sViewsWithIds.put(R.id.tvWhite, 19);
        sViewsWithIds.put(R.id.tvSilvery, 20);
        sViewsWithIds.put(R.id.tvRed, 21);
        sViewsWithIds.put(R.id.tvBlue, 22);
        sViewsWithIds.put(R.id.tvGray, 23);
        // The EditText sits at slot 24, between the CheckedTextViews and line2 at slot 25.
        sViewsWithIds.put(R.id.edtColor, 24);
        sViewsWithIds.put(R.id.line2, 25);
        sViewsWithIds.put(R.id.rlCarType, 26);
        sViewsWithIds.put(R.id.rlLabelCarType, 27);
        sViewsWithIds.put(R.id.imageCarType, 28);
        sViewsWithIds.put(R.id.tvLabelCarType, 29);
        // The second RecyclerView takes the last slot, 30, separate from recyclerView at slot 12.
        sViewsWithIds.put(R.id.recyclerViewCarType, 30);
    }

    public FragmentSaCarInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Slots whose views are absent from the tree remain null in the array.
        Object[] bindings = mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException if the inflated layout puts a different widget class
        // at that slot.
        btnConfirm = (Button)bindings[4];
        edtColor = (EditText)bindings[24];
        imageBack = (ImageView)bindings[2];
        imageCar = (ImageView)bindings[7];
        imageCarColor = (ImageView)bindings[16];
        imageCarType = (ImageView)bindings[28];
        // line and line2 are cast only to View, so slots 13 and 25 accept any widget.
        line = (View)bindings[13];
        line2 = (View)bindings[25];
        rootLayout = (RelativeLayout)bindings[0];
        // Removes the layout marker from the root once mapBindings() has used it.
        rootLayout.setTag(null);
        recyclerView = (RecyclerView)bindings[12];
        recyclerViewCarType = (RecyclerView)bindings[30];
        rlCar = (RelativeLayout)bindings[10];
        rlCarBrand = (RelativeLayout)bindings[5];
        rlCarColor = (RelativeLayout)bindings[14];
        rlCarType = (RelativeLayout)bindings[26];
        rlEmptyCar = (RelativeLayout)bindings[11];
        rlLabelCarBrand = (RelativeLayout)bindings[6];
        rlLabelCarColor = (RelativeLayout)bindings[15];
        rlLabelCarType = (RelativeLayout)bindings[27];
        rlTitle = (RelativeLayout)bindings[1];
        tvBlack = (CheckedTextView)bindings[18];
        tvBlue = (CheckedTextView)bindings[22];
        tvChange = (TextView)bindings[9];
        tvGray = (CheckedTextView)bindings[23];
        tvLabelCarColor = (TextView)bindings[17];
        tvLabelCarType = (TextView)bindings[29];
        tvLabelProject = (TextView)bindings[8];
        tvRed = (CheckedTextView)bindings[21];
        tvSilvery = (CheckedTextView)bindings[20];
        tvTitle = (TextView)bindings[3];
        tvWhite = (CheckedTextView)bindings[19];
        // Stores the binding on the root view so that it can be retrieved from there.
        setRootTag(view);
        // Leaves the new binding dirty and asks for its first rebind.
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized(this) {

                // One bit suffices because the layout has no variables to track separately.
                mDirtyFlags = 1L;

        }

        // Requested after the lock is released. The resulting pass calls executeBindings().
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
            // Reading and zeroing in one locked step lets an invalidateAll() that arrives later
            // set the flag again without being overwritten.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FragmentSaCarInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        boolean matches;
        // The constant-first equals() is false for a null tag, which sends control to the throw.
        if("layout/fragment_sa_car_info_0".equals(tag))
            matches = true;
        else
            matches = false;
        if(matches)
            return new FragmentSaCarInfoBinding(bindingComponent, view);
        else
            throw new RuntimeException("view tag isn't correct on view:" + tag);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered in the constructor, so there is nothing to
        // report.
        return false;
    }
}
