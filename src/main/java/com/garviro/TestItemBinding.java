/*
 * Holds typed references to sixteen views of the layout tagged "layout/fragment_item_test_0": a
 * title, two lists, a four-option radio group, four checkboxes and three text controls.
 * sViewsWithIds maps each view id to a slot from 1 to 16. The constructor asks mapBindings for a
 * seventeen-slot array and casts every slot into a field. invalidateAll() marks the binding dirty
 * and requests a rebind. executeBindings() later clears the flag and binds nothing, since there
 * are no variables. bind() guards entry by checking the root's tag.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TestItemBinding extends ViewDataBinding {
    /**
     * Null: the layout includes no bound sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once by the static block. Instances only read it when passing it to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CheckBox checkbox1;
    @NonNull
    public final CheckBox checkbox2;
    @NonNull
    public final CheckBox checkbox3;
    @NonNull
    public final CheckBox checkbox4;
    @NonNull
    public final LinearLayout llDoubleChoice;
    /**
     * -1 has every bit set, so hasPendingBindings() is true from construction until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RadioButton optionA;
    @NonNull
    public final RadioButton optionB;
    @NonNull
    public final RadioButton optionC;
    @NonNull
    public final RadioButton optionD;
    @NonNull
    public final RecyclerView multipleChoiceRecy;
    @NonNull
    public final RecyclerView singleChoiceRecy;
    @NonNull
    public final RadioGroup choiceGroup;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView prevButton;
    @NonNull
    public final TextView titleText;

    // view id -> index in the mapped views array
    static {
        // The table uses every slot from 1 to 16 once, which sets the array size of 17 used in the
        // constructor.
        sViewsWithIds.put(R.id.tvTitleItem, 1);
        sViewsWithIds.put(R.id.recyTestItem, 2);
        sViewsWithIds.put(R.id.recyDouble, 3);
        sViewsWithIds.put(R.id.rgTest, 4);
        // R.id.rb1 to R.id.rb4 take slots 5 to 8, and the constructor turns them into optionA to
        // optionD in that order.
        sViewsWithIds.put(R.id.rb1, 5);
        sViewsWithIds.put(R.id.rb2, 6);
        sViewsWithIds.put(R.id.rb3, 7);
        sViewsWithIds.put(R.id.rb4, 8);
        sViewsWithIds.put(R.id.llDoubleChoice, 9);
        sViewsWithIds.put(R.id.checkbox1, 10);
        sViewsWithIds.put(R.id.checkbox2, 11);
        sViewsWithIds.put(R.id.checkbox3, 12);
        sViewsWithIds.put(R.id.checkbox4, 13);
        // Slots 14 to 16 become prevButton, progressText and nextButton, so the id and field names
        // do not line up and only the slot ties them together.
        sViewsWithIds.put(R.id.tvPreview, 14);
        sViewsWithIds.put(R.id.tvPage, 15);
        sViewsWithIds.put(R.id.tvNext, 16);
    }

    public TestItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 covers slot 0 for the root and slots 1 to 16 from the table. Each cast below fails
        // with ClassCastException if the inflated widget at that slot is of another type.
        Object[] views = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.checkbox1 = (CheckBox) views[10];
        this.checkbox2 = (CheckBox) views[11];
        this.checkbox3 = (CheckBox) views[12];
        this.checkbox4 = (CheckBox) views[13];
        this.llDoubleChoice = (LinearLayout) views[9];
        this.rootLayout = (RelativeLayout) views[0];
        // Drops the layout tag that bind() looks for, so the same root cannot be bound a second
        // time.
        this.rootLayout.setTag(null);
        this.optionA = (RadioButton) views[5];
        this.optionB = (RadioButton) views[6];
        this.optionC = (RadioButton) views[7];
        this.optionD = (RadioButton) views[8];
        // The two lists are cross-wired by slot: slot 3, R.id.recyDouble, goes to
        // multipleChoiceRecy, and slot 2, R.id.recyTestItem, goes to singleChoiceRecy.
        this.multipleChoiceRecy = (RecyclerView) views[3];
        this.singleChoiceRecy = (RecyclerView) views[2];
        this.choiceGroup = (RadioGroup) views[4];
        this.nextButton = (TextView) views[16];
        this.progressText = (TextView) views[15];
        this.prevButton = (TextView) views[14];
        this.titleText = (TextView) views[1];
        // Attaches this binding to the root so later lookups from the view return it.
        setRootTag(root);
        // Last step, so the rebind it schedules runs against a binding whose fields are all set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending, and 1 is the only value written here.
            this.mDirtyFlags = 1;
        }
        // Runs without the lock held, so the base class's scheduling does not happen under this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    // no bound variables; only clears the dirty flags
    @Override
    protected void executeBindings() {
        // Reading and resetting inside one lock pairs with invalidateAll(), so a concurrent
        // invalidation is either consumed by this reset or left pending after it.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TestItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for a null tag as well, and the exception message then ends in "null".
        if (!"layout/fragment_item_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TestItemBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are defined for this layout, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class tracks 0 observed fields for this binding, so no change is ever reported.
        return false;
    }
}
