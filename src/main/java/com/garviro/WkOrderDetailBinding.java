/*
 * Wraps an already inflated order-detail view tree. bind() checks the root's layout tag and then
 * calls the constructor. The constructor has the library walk the tree once into a 66-slot array
 * and casts each slot into a final field. The static block fixes which view id lands in which
 * slot, and the constructor's indices must agree with it. mDirtyFlags is the only mutable state,
 * shared under this object's lock by invalidateAll, hasPendingBindings and executeBindings.
 * setVariable and onFieldChange refuse everything because the layout has no variables or observed
 * fields.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Holds a typed reference to every view with an id in the fragment_wk_order_detail layout,
 * resolved once when the binding is built. executeBindings() writes nothing to these views, so keeping them up
 * to date is left to the callers.
 */
public class WkOrderDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout includes no child layouts, so mapBindings resolves only the ids in
     * sViewsWithIds plus the root.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to an array slot. The static block fills it once per class load, and every
     * instance reads the same map afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Slot 18, the id TestContent with a capital T. The layout view there must be a ScrollView, or
     * the constructor's cast throws.
     */
    @NonNull
    public final android.widget.ScrollView testContentView;
    /**
     * Slot 16 (id ctvRepair). testCheck below is slot 15 (id ctvTest); both are cast to
     * CheckedTextView.
     */
    @NonNull
    public final android.widget.CheckedTextView repairCheck;
    @NonNull
    public final android.widget.CheckedTextView testCheck;
    /**
     * Slot 23, the id imageArrow. The numbered arrows imageArrow1 to imageArrow3 sit in separate
     * slots 31, 34 and 53.
     */
    @NonNull
    public final ImageView arrowFirst;
    @NonNull
    public final ImageView imageArrow1;
    @NonNull
    public final ImageView imageArrow2;
    @NonNull
    public final ImageView imageArrow3;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView brandImage;
    @NonNull
    public final ImageView imageFaultDesc;
    @NonNull
    public final ImageView imageFixProduce;
    @NonNull
    public final ImageView imageProduce;
    @NonNull
    public final android.widget.TextView labelNotice;
    @NonNull
    public final android.widget.TextView labelNotice2;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final View line6;
    @NonNull
    public final android.widget.LinearLayout llButtons;
    @NonNull
    public final android.widget.LinearLayout llCarInfo;
    @NonNull
    public final android.widget.LinearLayout fixFaultLayout;
    @NonNull
    public final android.widget.LinearLayout projectLayout;
    @NonNull
    public final android.widget.LinearLayout showOrHideLayout;
    @NonNull
    public final android.widget.LinearLayout llStepFirst;
    @NonNull
    public final android.widget.LinearLayout llStepSecond;
    /**
     * Private, unlike the other fields: the root in slot 0 is kept only so that its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 36, whose id is pb. percentText, from the tvPercent id in slot 37, is a separate
     * TextView that this class never updates.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Slot 61 (id recyclerView). recyclerViewSecond is slot 64 (id recyclerView2), and
     * descRecyclerView is slot 24 (id recyclerViewDesc).
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewSecond;
    @NonNull
    public final android.support.v7.widget.RecyclerView descRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout carCheckLayout;
    @NonNull
    public final android.widget.RelativeLayout rlDetail;
    @NonNull
    public final android.widget.RelativeLayout determinedProjectLayout;
    @NonNull
    public final android.widget.RelativeLayout rlFixProject;
    @NonNull
    public final android.widget.RelativeLayout produceLayout;
    @NonNull
    public final android.widget.RelativeLayout repairContentLayout;
    @NonNull
    public final android.widget.RelativeLayout rlStepFirst;
    @NonNull
    public final android.widget.RelativeLayout rlStepSecond;
    @NonNull
    public final android.widget.RelativeLayout testLayout;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.RelativeLayout undeterminedProjectLayout;
    @NonNull
    public final android.widget.TextView allFaultText;
    @NonNull
    public final android.widget.TextView brandText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView emptyDescText;
    @NonNull
    public final android.widget.TextView faultDescNumText;
    @NonNull
    public final android.widget.TextView finishText;
    @NonNull
    public final android.widget.TextView fixFaultText;
    @NonNull
    public final android.widget.TextView tvLabel1;
    @NonNull
    public final android.widget.TextView tvLabel2;
    @NonNull
    public final android.widget.TextView lookLabelText;
    @NonNull
    public final android.widget.TextView tvLabelOrderCode;
    @NonNull
    public final android.widget.TextView tvLabelProduce;
    @NonNull
    public final android.widget.TextView tvLabelProject;
    @NonNull
    public final android.widget.TextView startLabelText;
    @NonNull
    public final android.widget.TextView orderCodeText;
    @NonNull
    public final android.widget.TextView tvOrderType;
    @NonNull
    public final android.widget.TextView percentText;
    @NonNull
    public final android.widget.TextView produceNumText;
    @NonNull
    public final android.widget.TextView projectText;
    @NonNull
    public final android.widget.TextView sendText;
    @NonNull
    public final android.widget.TextView showOrHideText;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * -1L has every bit set, so hasPendingBindings() reports pending work even before invalidateAll runs. Any non-zero
     * value counts as dirty.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots run from 1 to 65 with none skipped, and 0 is kept for the root, so the size passed
        // to mapBindings is 66. For example, adding an id at slot 66 would require raising that
        // size to 67.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlDetail, 4);
        sViewsWithIds.put(R.id.rlTop, 5);
        sViewsWithIds.put(R.id.tvLabelOrderCode, 6);
        sViewsWithIds.put(R.id.tvOrderCode, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.llCarInfo, 9);
        sViewsWithIds.put(R.id.imageBrand, 10);
        sViewsWithIds.put(R.id.tvBrand, 11);
        sViewsWithIds.put(R.id.tvOrderType, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.llButtons, 14);
        sViewsWithIds.put(R.id.ctvTest, 15);
        sViewsWithIds.put(R.id.ctvRepair, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.TestContent, 18);
        sViewsWithIds.put(R.id.imageFaultDesc, 19);
        sViewsWithIds.put(R.id.tvFaultDescNum, 20);
        sViewsWithIds.put(R.id.llShowOrHide, 21);
        sViewsWithIds.put(R.id.tvShowOrHide, 22);
        sViewsWithIds.put(R.id.imageArrow, 23);
        sViewsWithIds.put(R.id.recyclerViewDesc, 24);
        sViewsWithIds.put(R.id.tvEmptyDesc, 25);
        sViewsWithIds.put(R.id.rlStepFirst, 26);
        sViewsWithIds.put(R.id.llStepFirst, 27);
        sViewsWithIds.put(R.id.labelNotice, 28);
        sViewsWithIds.put(R.id.line3, 29);
        sViewsWithIds.put(R.id.rlTest, 30);
        sViewsWithIds.put(R.id.imageArrow1, 31);
        sViewsWithIds.put(R.id.tvLabelLook, 32);
        sViewsWithIds.put(R.id.rlCarCheck, 33);
        sViewsWithIds.put(R.id.imageArrow2, 34);
        sViewsWithIds.put(R.id.tvLabelStart, 35);
        sViewsWithIds.put(R.id.pb, 36);
        sViewsWithIds.put(R.id.tvPercent, 37);
        sViewsWithIds.put(R.id.rlStepSecond, 38);
        sViewsWithIds.put(R.id.llStepSecond, 39);
        sViewsWithIds.put(R.id.labelNotice2, 40);
        sViewsWithIds.put(R.id.line4, 41);
        sViewsWithIds.put(R.id.llFixFault, 42);
        sViewsWithIds.put(R.id.tvFixFault, 43);
        sViewsWithIds.put(R.id.tvAllFault, 44);
        sViewsWithIds.put(R.id.line5, 45);
        sViewsWithIds.put(R.id.llProject, 46);
        sViewsWithIds.put(R.id.tvProject, 47);
        sViewsWithIds.put(R.id.tvSend, 48);
        sViewsWithIds.put(R.id.rlRepairContent, 49);
        sViewsWithIds.put(R.id.rlProduce, 50);
        sViewsWithIds.put(R.id.imageProduce, 51);
        sViewsWithIds.put(R.id.tvLabelProduce, 52);
        sViewsWithIds.put(R.id.imageArrow3, 53);
        sViewsWithIds.put(R.id.tvProduceNum, 54);
        sViewsWithIds.put(R.id.line6, 55);
        sViewsWithIds.put(R.id.rlFixProject, 56);
        sViewsWithIds.put(R.id.imageFixProduce, 57);
        sViewsWithIds.put(R.id.tvLabelProject, 58);
        sViewsWithIds.put(R.id.rlDeterminedProject, 59);
        sViewsWithIds.put(R.id.tvLabel1, 60);
        sViewsWithIds.put(R.id.recyclerView, 61);
        sViewsWithIds.put(R.id.rlUndeterminedProject, 62);
        sViewsWithIds.put(R.id.tvLabel2, 63);
        sViewsWithIds.put(R.id.recyclerView2, 64);
        sViewsWithIds.put(R.id.tvFinish, 65);
    }

    public WkOrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 0, is the count of observable local fields. With none registered,
        // onFieldChange is never given anything to act on.
        super(bindingComponent, root, 0);
        // Returns an array indexed by slot. Every slot from 0 to 65 is read below, so each id in
        // the static block must exist in the layout for its field to be non-null.
        final Object[] bindings = mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds);
        this.testContentView = (android.widget.ScrollView) bindings[18];
        this.repairCheck = (android.widget.CheckedTextView) bindings[16];
        this.testCheck = (android.widget.CheckedTextView) bindings[15];
        this.arrowFirst = (ImageView) bindings[23];
        this.imageArrow1 = (ImageView) bindings[31];
        this.imageArrow2 = (ImageView) bindings[34];
        this.imageArrow3 = (ImageView) bindings[53];
        this.backImage = (ImageView) bindings[2];
        this.brandImage = (ImageView) bindings[10];
        this.imageFaultDesc = (ImageView) bindings[19];
        this.imageFixProduce = (ImageView) bindings[57];
        this.imageProduce = (ImageView) bindings[51];
        this.labelNotice = (android.widget.TextView) bindings[28];
        this.labelNotice2 = (android.widget.TextView) bindings[40];
        // The line fields are cast to plain View, so any view class in those slots is accepted.
        this.line1 = (View) bindings[13];
        this.line2 = (View) bindings[17];
        this.line3 = (View) bindings[29];
        this.line4 = (View) bindings[41];
        this.line5 = (View) bindings[45];
        this.line6 = (View) bindings[55];
        this.llButtons = (android.widget.LinearLayout) bindings[14];
        this.llCarInfo = (android.widget.LinearLayout) bindings[9];
        this.fixFaultLayout = (android.widget.LinearLayout) bindings[42];
        this.projectLayout = (android.widget.LinearLayout) bindings[46];
        this.showOrHideLayout = (android.widget.LinearLayout) bindings[21];
        this.llStepFirst = (android.widget.LinearLayout) bindings[27];
        this.llStepSecond = (android.widget.LinearLayout) bindings[39];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that bind() checked. From then on getTag() on this root is null,
        // and calling bind() on it again throws.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[36];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[61];
        this.recyclerViewSecond = (android.support.v7.widget.RecyclerView) bindings[64];
        this.descRecyclerView = (android.support.v7.widget.RecyclerView) bindings[24];
        this.carCheckLayout = (android.widget.RelativeLayout) bindings[33];
        this.rlDetail = (android.widget.RelativeLayout) bindings[4];
        this.determinedProjectLayout = (android.widget.RelativeLayout) bindings[59];
        this.rlFixProject = (android.widget.RelativeLayout) bindings[56];
        this.produceLayout = (android.widget.RelativeLayout) bindings[50];
        this.repairContentLayout = (android.widget.RelativeLayout) bindings[49];
        this.rlStepFirst = (android.widget.RelativeLayout) bindings[26];
        this.rlStepSecond = (android.widget.RelativeLayout) bindings[38];
        this.testLayout = (android.widget.RelativeLayout) bindings[30];
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.rlTop = (android.widget.RelativeLayout) bindings[5];
        this.undeterminedProjectLayout = (android.widget.RelativeLayout) bindings[62];
        this.allFaultText = (android.widget.TextView) bindings[44];
        this.brandText = (android.widget.TextView) bindings[11];
        this.dateText = (android.widget.TextView) bindings[8];
        this.emptyDescText = (android.widget.TextView) bindings[25];
        this.faultDescNumText = (android.widget.TextView) bindings[20];
        this.finishText = (android.widget.TextView) bindings[65];
        this.fixFaultText = (android.widget.TextView) bindings[43];
        this.tvLabel1 = (android.widget.TextView) bindings[60];
        this.tvLabel2 = (android.widget.TextView) bindings[63];
        this.lookLabelText = (android.widget.TextView) bindings[32];
        this.tvLabelOrderCode = (android.widget.TextView) bindings[6];
        this.tvLabelProduce = (android.widget.TextView) bindings[52];
        this.tvLabelProject = (android.widget.TextView) bindings[58];
        this.startLabelText = (android.widget.TextView) bindings[35];
        this.orderCodeText = (android.widget.TextView) bindings[7];
        this.tvOrderType = (android.widget.TextView) bindings[12];
        this.percentText = (android.widget.TextView) bindings[37];
        this.produceNumText = (android.widget.TextView) bindings[54];
        this.projectText = (android.widget.TextView) bindings[47];
        this.sendText = (android.widget.TextView) bindings[48];
        this.showOrHideText = (android.widget.TextView) bindings[22];
        this.tvTitle = (android.widget.TextView) bindings[3];
        // Placed after every field assignment and before invalidateAll.
        setRootTag(root);
        // Queues the first rebind pass last, once every final field holds its view.
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock, then calls requestRebind() outside it. Calling this again just sets
     * 1 again.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the library schedules the rebind without this
        // object's monitor being held.
        requestRebind();
    }

    /**
     * True while any flag is non-zero. It reads under the same lock that invalidateAll and b write
     * under, so a 64-bit update is never seen half-written or stale.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Clears all flags to 0 under the lock. After this, hasPendingBindings() returns false until invalidateAll runs
     * again; no view is changed here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WkOrderDetailBinding bind(@NonNull final View root, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // For example, a root inflated from fragment_sa_washing_produce_add carries a different
        // tag and is rejected here. A null tag is also rejected, since equals on the literal
        // returns false.
        if (!"layout/fragment_wk_order_detail_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        // The nullable bindingComponent is passed straight to the constructor without a check.
        return new WkOrderDetailBinding(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so any variableId gives false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change notification is never mapped to a view and false
        // is returned.
        return false;
    }
}
