package com.garviro;

import android.databinding.d;
import android.databinding.k;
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

/**
 * View holder for the layout tagged "layout/fragment_item_test_0". The class name does not follow
 * that layout name, so match the two by the tag.
 */
public class TestItemBinding extends k {
    @Nullable
    private static final b sIncludes = null;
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
     * -1 has every bit set, so c() is true from construction until b() clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RadioButton rb4;
    @NonNull
    public final RecyclerView recyDouble;
    @NonNull
    public final RecyclerView recyTestItem;
    @NonNull
    public final RadioGroup rgTest;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPage;
    @NonNull
    public final TextView tvPreview;
    @NonNull
    public final TextView tvTitleItem;

    // view id -> index in the mapped views array
    static {
        // Indices 1..16 fill the 17 slots requested below, and slot 0 is left for rootLayout. A
        // new id must take 17 and raise that count.
        sViewsWithIds.put(R.id.tvTitleItem, 1);
        sViewsWithIds.put(R.id.recyTestItem, 2);
        sViewsWithIds.put(R.id.recyDouble, 3);
        sViewsWithIds.put(R.id.rgTest, 4);
        sViewsWithIds.put(R.id.rb1, 5);
        sViewsWithIds.put(R.id.rb2, 6);
        sViewsWithIds.put(R.id.rb3, 7);
        sViewsWithIds.put(R.id.rb4, 8);
        sViewsWithIds.put(R.id.llDoubleChoice, 9);
        sViewsWithIds.put(R.id.checkbox1, 10);
        sViewsWithIds.put(R.id.checkbox2, 11);
        sViewsWithIds.put(R.id.checkbox3, 12);
        sViewsWithIds.put(R.id.checkbox4, 13);
        sViewsWithIds.put(R.id.tvPreview, 14);
        sViewsWithIds.put(R.id.tvPage, 15);
        sViewsWithIds.put(R.id.tvNext, 16);
    }

    public TestItemBinding(@NonNull d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count is 17: sixteen mapped ids plus slot 0.
        Object[] views = a(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.checkbox1 = (CheckBox) views[10];
        this.checkbox2 = (CheckBox) views[11];
        this.checkbox3 = (CheckBox) views[12];
        this.checkbox4 = (CheckBox) views[13];
        this.llDoubleChoice = (LinearLayout) views[9];
        this.rootLayout = (RelativeLayout) views[0];
        // A null tag here means a later bind() on this view throws.
        this.rootLayout.setTag(null);
        this.rb1 = (RadioButton) views[5];
        this.rb2 = (RadioButton) views[6];
        this.rb3 = (RadioButton) views[7];
        this.rb4 = (RadioButton) views[8];
        this.recyDouble = (RecyclerView) views[3];
        this.recyTestItem = (RecyclerView) views[2];
        this.rgTest = (RadioGroup) views[4];
        this.tvNext = (TextView) views[16];
        this.tvPage = (TextView) views[15];
        this.tvPreview = (TextView) views[14];
        this.tvTitleItem = (TextView) views[1];
        a(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        e();
    }

    @Override
    public boolean c() {
        boolean z;
        synchronized (this) {
            // The check is true for any nonzero value, so both -1 and 1 count as pending.
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    // no bound variables; only clears the dirty flags
    @Override
    protected void b() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TestItemBinding bind(@NonNull View view, @Nullable d bindingComponent) {
        // A null or different tag throws before any field is assigned.
        if (!"layout/fragment_item_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TestItemBinding(bindingComponent, view);
    }
}
