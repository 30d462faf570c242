/*
 * Wraps the fragment_wk_point_test_list layout in typed fields: a title bar, a nextStep TextView
 * and three parallel groups named unchecked, normal and change. Each group holds a RelativeLayout
 * tab, a CheckedTextView label, an indicator View and a RecyclerView list, and the tab, label and
 * indicator come from consecutive slots, such as 6, 7 and 8 for the unchecked group. bind() checks
 * the root tag, the constructor maps 19 slots through sViewsWithIds and casts them, and
 * invalidateAll() then marks the binding dirty and requests a rebind. Every read or write of
 * mDirtyFlags holds this object's monitor.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentWkPointTestListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds 18 id-to-slot pairs in slots 1 through 18, and the three lists come last at 15, 16 and
     * 17, in the order unchecked, normal, change.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CheckedTextView changeLabel;
    @NonNull
    public final CheckedTextView normalLabel;
    @NonNull
    public final CheckedTextView uncheckedLabel;
    @NonNull
    public final ImageView back;
    @NonNull
    public final View changeIndicator;
    @NonNull
    public final View normalIndicator;
    @NonNull
    public final View uncheckedIndicator;
    @NonNull
    public final LinearLayout indexLayout;
    @NonNull
    public final RecyclerView changeList;
    @NonNull
    public final RecyclerView normalList;
    @NonNull
    public final RecyclerView uncheckedList;
    @NonNull
    public final TextView nextStep;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout changeTab;
    @NonNull
    public final RelativeLayout normalTab;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout uncheckedTab;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Typed as a plain View, so the view at R.id.topBg may be of any type.
     */
    @NonNull
    public final View topLayout;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings() is true from construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.topBg, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.imageBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.llIndex, 5);
        sViewsWithIds.put(R.id.rlUnChecked, 6);
        sViewsWithIds.put(R.id.ctvUnChecked, 7);
        sViewsWithIds.put(R.id.lineUnchecked, 8);
        sViewsWithIds.put(R.id.rlNormal, 9);
        sViewsWithIds.put(R.id.ctvNormal, 10);
        sViewsWithIds.put(R.id.lineNormal, 11);
        sViewsWithIds.put(R.id.rlChange, 12);
        sViewsWithIds.put(R.id.ctvChange, 13);
        sViewsWithIds.put(R.id.lineChange, 14);
        sViewsWithIds.put(R.id.recyclerViewUnchecked, 15);
        sViewsWithIds.put(R.id.recyclerViewNormal, 16);
        sViewsWithIds.put(R.id.recyclerViewChange, 17);
        sViewsWithIds.put(R.id.tvNext, 18);
    }

    public FragmentWkPointTestListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Size 19 is the highest slot, 18 for R.id.tvNext, plus one, so a new id added to
        // sViewsWithIds needs this size raised to match.
        Object[] bindings = mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds);
        this.changeTab = (RelativeLayout) bindings[12];
        this.changeList = (RecyclerView) bindings[17];
        // The change group takes its tab from slot 12, indicator from 14, label from 13 and list
        // from 17, and the normal and unchecked groups below follow the same pattern with 9 to 11
        // and 16, and 6 to 8 and 15.
        this.changeIndicator = (View) bindings[14];
        this.changeLabel = (CheckedTextView) bindings[13];
        this.back = (ImageView) bindings[3];
        this.indexLayout = (LinearLayout) bindings[5];
        this.nextStep = (TextView) bindings[18];
        this.normalTab = (RelativeLayout) bindings[9];
        this.normalIndicator = (View) bindings[11];
        this.normalList = (RecyclerView) bindings[16];
        this.normalLabel = (CheckedTextView) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, the string bind() checked.
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[4];
        this.titleLayout = (RelativeLayout) bindings[2];
        this.topLayout = (View) bindings[1];
        this.uncheckedTab = (RelativeLayout) bindings[6];
        this.uncheckedIndicator = (View) bindings[8];
        this.uncheckedList = (RecyclerView) bindings[15];
        this.uncheckedLabel = (CheckedTextView) bindings[7];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static FragmentWkPointTestListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag fails too, because equals(null) returns false.
        if (!"layout/fragment_wk_point_test_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWkPointTestListBinding(bindingComponent, view);
    }

    /**
     * Flag 1 is set under the lock and requestRebind() runs afterward.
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
            // True for any nonzero value, so both the initial -1 and the 1 from invalidateAll()
            // count as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
