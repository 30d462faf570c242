/*
 * Holds typed references to the views of the inquiry fragment layout, including a project
 * LabelViewGroup. The static ID table assigns each view a slot, and the constructor fills an array
 * of those slots through mapBindings and casts each slot into its field. bind() accepts only a
 * root tagged for this layout. Because the layout declares no variables, the binding's only state
 * is a dirty flag that invalidateAll() sets, executeBindings() clears and hasPendingBindings()
 * reads under this object's lock.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garviro.project_base_config.widget.LabelViewGroup;

public class FragmentInquiryBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Populated by the static initializer when the class loads, before any constructor uses it.
     * Each entry maps a view ID to its slot in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageCall;
    @NonNull
    public final ImageView imageFire;
    @NonNull
    public final ImageView imageHeavy;
    @NonNull
    public final ImageView imageUrgent;
    /**
     * Typed as the project's LabelViewGroup, so slot 29 must hold that class or the cast in the
     * constructor throws.
     */
    @NonNull
    public final LabelViewGroup labelGroup;
    @NonNull
    public final View line;
    @NonNull
    public final View lineH1;
    @NonNull
    public final View lineH2;
    @NonNull
    public final View lineH3;
    @NonNull
    public final View lineH4;
    @NonNull
    public final View lineH5;
    /**
     * The line numbering is out of slot order: lineH6 is slot 35 and lineH7 is slot 40, both ahead
     * of lineH3 in slot 43.
     */
    @NonNull
    public final View lineH6;
    @NonNull
    public final View lineH7;
    @NonNull
    public final LinearLayout llLookMore;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlBaseInfo;
    @NonNull
    public final RelativeLayout rlDays;
    @NonNull
    public final RelativeLayout rlResultInfo;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlTopInfo;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvCarModel;
    @NonNull
    public final TextView tvCarPlate;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvDays2;
    @NonNull
    public final TextView tvDueDate;
    @NonNull
    public final TextView tvHeadName;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvInquiryTime;
    @NonNull
    public final TextView tvLableBase;
    @NonNull
    public final TextView tvLableCarModel;
    @NonNull
    public final TextView tvLableCarPlate;
    @NonNull
    public final TextView tvLableDay;
    @NonNull
    public final TextView tvLableDueDate;
    @NonNull
    public final TextView tvLableHead;
    @NonNull
    public final TextView tvLableInquiryProject;
    @NonNull
    public final TextView tvLableInquiryTime;
    @NonNull
    public final TextView tvLableRemark;
    @NonNull
    public final TextView tvLableResult;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvMatterName;
    @NonNull
    public final TextView tvReaminTime;
    @NonNull
    public final TextView tvRemaind;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports true before executeBindings() has ever run. Every read
     * and write happens under this object's lock.
     */
    private long mDirtyFlags = -1;
    /**
     * Comes from slot 0, the root view, which has no entry in the ID table.
     */
    @NonNull
    private final RelativeLayout mRootLayout;

    public FragmentInquiryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, consistent with onFieldChange() never reporting a change.
        super(bindingComponent, root, 0);
        // 50 is the root in slot 0 plus the 49 table entries numbered 1 to 49, so the count must
        // stay one above the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds);
        // Every index must equal the number that sViewsWithIds assigns to the same ID. If the two
        // drift apart, a field gets the wrong view or the cast fails.
        this.imageArrow = (ImageView) bindings[38];
        this.imageBack = (ImageView) bindings[2];
        this.imageCall = (ImageView) bindings[16];
        this.imageFire = (ImageView) bindings[21];
        this.imageHeavy = (ImageView) bindings[12];
        this.imageUrgent = (ImageView) bindings[11];
        this.labelGroup = (LabelViewGroup) bindings[29];
        this.line = (View) bindings[5];
        this.lineH1 = (View) bindings[25];
        this.lineH2 = (View) bindings[32];
        this.lineH3 = (View) bindings[43];
        this.lineH4 = (View) bindings[46];
        this.lineH5 = (View) bindings[49];
        this.lineH6 = (View) bindings[35];
        this.lineH7 = (View) bindings[40];
        this.llLookMore = (LinearLayout) bindings[37];
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Drops the root's plain tag after mapBindings has used it.
        this.mRootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[36];
        this.refresh = (SwipeRefreshLayout) bindings[7];
        this.rlBaseInfo = (RelativeLayout) bindings[41];
        this.rlDays = (RelativeLayout) bindings[20];
        this.rlResultInfo = (RelativeLayout) bindings[33];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlTopInfo = (RelativeLayout) bindings[9];
        this.scrollView = (ScrollView) bindings[8];
        this.tvCarModel = (TextView) bindings[45];
        this.tvCarPlate = (TextView) bindings[48];
        this.tvDays = (TextView) bindings[22];
        this.tvDays2 = (TextView) bindings[23];
        this.tvDueDate = (TextView) bindings[18];
        this.tvHeadName = (TextView) bindings[15];
        this.tvHistory = (TextView) bindings[39];
        this.tvInquiryTime = (TextView) bindings[27];
        this.tvLableBase = (TextView) bindings[42];
        this.tvLableCarModel = (TextView) bindings[44];
        this.tvLableCarPlate = (TextView) bindings[47];
        this.tvLableDay = (TextView) bindings[19];
        this.tvLableDueDate = (TextView) bindings[17];
        this.tvLableHead = (TextView) bindings[14];
        this.tvLableInquiryProject = (TextView) bindings[28];
        this.tvLableInquiryTime = (TextView) bindings[26];
        this.tvLableRemark = (TextView) bindings[30];
        this.tvLableResult = (TextView) bindings[34];
        this.tvLeft = (TextView) bindings[24];
        this.tvMatterName = (TextView) bindings[10];
        this.tvReaminTime = (TextView) bindings[4];
        this.tvRemaind = (TextView) bindings[6];
        this.tvRemark = (TextView) bindings[31];
        this.tvStatus = (TextView) bindings[13];
        this.tvTitle = (TextView) bindings[3];
        // Registers this binding on the root through the base class.
        setRootTag(root);
        // The flag becomes dirty and a rebind is requested, so the binding reports pending work
        // right after construction.
        invalidateAll();
    }

    static {
        // Slots 1 to 49 appear once each, with no gaps and no repeated IDs.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvReaminTime, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tvRemaind, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.rlTopInfo, 9);
        sViewsWithIds.put(R.id.tvMatterName, 10);
        sViewsWithIds.put(R.id.imageUrgent, 11);
        sViewsWithIds.put(R.id.imageHeavy, 12);
        sViewsWithIds.put(R.id.tvStatus, 13);
        sViewsWithIds.put(R.id.tvLableHead, 14);
        sViewsWithIds.put(R.id.tvHeadName, 15);
        sViewsWithIds.put(R.id.imageCall, 16);
        sViewsWithIds.put(R.id.tvLableDueDate, 17);
        sViewsWithIds.put(R.id.tvDueDate, 18);
        sViewsWithIds.put(R.id.tvLableDay, 19);
        sViewsWithIds.put(R.id.rlDays, 20);
        sViewsWithIds.put(R.id.imageFire, 21);
        sViewsWithIds.put(R.id.tvDays, 22);
        sViewsWithIds.put(R.id.tvDays2, 23);
        sViewsWithIds.put(R.id.tvLeft, 24);
        sViewsWithIds.put(R.id.lineH1, 25);
        sViewsWithIds.put(R.id.tvLableInquiryTime, 26);
        sViewsWithIds.put(R.id.tvInquiryTime, 27);
        sViewsWithIds.put(R.id.tvLableInquiryProject, 28);
        sViewsWithIds.put(R.id.labelGroup, 29);
        sViewsWithIds.put(R.id.tvLableRemark, 30);
        sViewsWithIds.put(R.id.tvRemark, 31);
        sViewsWithIds.put(R.id.lineH2, 32);
        sViewsWithIds.put(R.id.rlResultInfo, 33);
        sViewsWithIds.put(R.id.tvLableResult, 34);
        sViewsWithIds.put(R.id.lineH6, 35);
        sViewsWithIds.put(R.id.recyclerView, 36);
        sViewsWithIds.put(R.id.llLookMore, 37);
        sViewsWithIds.put(R.id.imageArrow, 38);
        sViewsWithIds.put(R.id.tvHistory, 39);
        sViewsWithIds.put(R.id.lineH7, 40);
        sViewsWithIds.put(R.id.rlBaseInfo, 41);
        sViewsWithIds.put(R.id.tvLableBase, 42);
        sViewsWithIds.put(R.id.lineH3, 43);
        sViewsWithIds.put(R.id.tvLableCarModel, 44);
        sViewsWithIds.put(R.id.tvCarModel, 45);
        sViewsWithIds.put(R.id.lineH4, 46);
        sViewsWithIds.put(R.id.tvLableCarPlate, 47);
        sViewsWithIds.put(R.id.tvCarPlate, 48);
        sViewsWithIds.put(R.id.lineH5, 49);
    }

    /**
     * Stores 1L rather than OR-ing bits in, so earlier bits are replaced. Any nonzero value is
     * enough for hasPendingBindings() to report true.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Locked so that this write cannot interleave with the read-and-clear in
            // executeBindings().
            mDirtyFlags = 1L;
        }
        // Issued outside the synchronized block, so the rebind request does not run while this
        // object is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending; only a value of zero means up to date.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Clears the flag under the lock. After this, hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Read and reset form one atomic step under the lock, so a concurrent invalidateAll()
            // is either wiped here or left pending for the next pass. No view values follow
            // because the layout binds no variables.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentInquiryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must be exactly this string, _0 suffix included; a null tag fails too, because
        // equals() returns false, and the exception text then shows null.
        if (!"layout/fragment_inquiry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructs a new binding on every call rather than looking up an existing one.
        return new FragmentInquiryBinding(bindingComponent, view);

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected with false, because the layout defines none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor declared no observed fields.
        return false;
    }
}
