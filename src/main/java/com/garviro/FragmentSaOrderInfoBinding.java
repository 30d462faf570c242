/*
 * Exposes sixty-one views under a RelativeLayout root tagged "layout/fragment_sa_order_info_0" as
 * typed final fields, among them a SwipeRefreshLayout, six RecyclerViews and a HalfCircleView. The
 * static block numbers the R.id values from 1 to 61. The constructor hands that table to
 * mapBindings, copies each slot into a field whose name often differs from its id, clears the
 * root's layout tag, attaches the binding to the root and invalidates. Nothing is bound to data:
 * setVariable() and onFieldChange() refuse every call, and executeBindings() only resets the flags
 * that hasPendingBindings() reports.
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
import android.widget.TextView;

import com.garviro.project_base_config.widget.HalfCircleView;

public class FragmentSaOrderInfoBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is the bindings slot the constructor reads for that R.id, and the pairs must stay
     * equal. With 61 entries, a shifted number moves a view into a neighbour's field, and the cast
     * catches it only when the classes differ: swapping 31 and 32 would put tvProjectPrice
     * into tvProjectCount unnoticed, since both are TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at first; hasPendingBindings() reports true until executeBindings() clears them.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final HalfCircleView inspectProgress;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivAitState;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivFaultArrow;
    @NonNull
    public final ImageView ivEditGreen;
    @NonNull
    public final ImageView ivEditParts;
    @NonNull
    public final ImageView ivEditPartsXi;
    @NonNull
    public final ImageView ivEditProject;
    @NonNull
    public final ImageView ivInfoProjectXi;
    @NonNull
    public final ImageView ivBrand;
    @NonNull
    public final ImageView ivRecommendNew;
    @NonNull
    public final LinearLayout llGreenProject;
    @NonNull
    public final LinearLayout llEditParts;
    @NonNull
    public final LinearLayout llWashingAdd;
    @NonNull
    public final LinearLayout llEditProject;
    @NonNull
    public final LinearLayout llInfoProjectXi;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rvFaultDesc;
    @NonNull
    public final RecyclerView rvGreenProject;
    @NonNull
    public final RecyclerView rvParts;
    @NonNull
    public final RecyclerView rvCommods;
    @NonNull
    public final RecyclerView rvProject;
    @NonNull
    public final RecyclerView rvServices;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RelativeLayout llRecommend;
    @NonNull
    public final RelativeLayout llFaultDesc;
    @NonNull
    public final RelativeLayout monitorModule;
    @NonNull
    public final RelativeLayout partsModule;
    @NonNull
    public final RelativeLayout commodsModule;
    @NonNull
    public final RelativeLayout projectModule;
    @NonNull
    public final RelativeLayout servicesModule;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvAitMessage;
    @NonNull
    public final ImageView ivAit;
    @NonNull
    public final TextView llAitIntroduce;
    @NonNull
    public final TextView tvAitAction;
    @NonNull
    public final TextView tvFaultTitle;
    @NonNull
    public final TextView tvInfoGreenProject;
    @NonNull
    public final TextView tvPartsCount;
    @NonNull
    public final TextView tvPartsPrice;
    @NonNull
    public final TextView tvCommodsPrice;
    @NonNull
    public final TextView tvCommodsCount;
    @NonNull
    public final TextView tvInspectPercent;
    @NonNull
    public final TextView tvInspectPercentUnit;
    @NonNull
    public final TextView tvProjectCount;
    @NonNull
    public final TextView tvProjectPrice;
    @NonNull
    public final TextView tvServicesPrice;
    @NonNull
    public final TextView tvServicesCount;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final ImageView ivOrderStatus;
    @NonNull
    public final TextView tvCarNumber;
    @NonNull
    public final TextView tvCarSpec;
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvSendName;
    @NonNull
    public final TextView tvVin;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvInfoAction;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvRecommendNum;

    static {
        // Runs once at class load, before any constructor reads the table. The ids do not match
        // the field names: R.id.refresh fills slot 5, stored in swipeRefresh, and R.id.ivCode
        // fills slot 4, stored in ivQrCode. To find the view behind a field, follow its slot
        // number back to this block.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivCode, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.tvOrderInfoOrderCode, 6);
        sViewsWithIds.put(R.id.tvOrderInfoTime, 7);
        sViewsWithIds.put(R.id.tvOrderInfoCarName, 8);
        sViewsWithIds.put(R.id.tvOrderInfoState, 9);
        sViewsWithIds.put(R.id.tvItemStatePhoto, 10);
        sViewsWithIds.put(R.id.tvItemStateName, 11);
        sViewsWithIds.put(R.id.ivOrderInfoPhoto, 12);
        sViewsWithIds.put(R.id.tvOrderInfoOrderCarType, 13);
        sViewsWithIds.put(R.id.tvOrderInfoOrderPeople, 14);
        sViewsWithIds.put(R.id.tvOrderInfoOrderVIN, 15);
        sViewsWithIds.put(R.id.hafCImage, 16);
        sViewsWithIds.put(R.id.tvInfoPlan, 17);
        sViewsWithIds.put(R.id.tvInfoPlan1, 18);
        sViewsWithIds.put(R.id.tvSupplementInfo, 19);
        sViewsWithIds.put(R.id.tvAitIntroducePhoto, 20);
        sViewsWithIds.put(R.id.ivAitState, 21);
        sViewsWithIds.put(R.id.tvAitIntroduce, 22);
        sViewsWithIds.put(R.id.tvAitIntroduceShow, 23);
        sViewsWithIds.put(R.id.tvAitShop, 24);
        sViewsWithIds.put(R.id.rlGoodProject, 25);
        sViewsWithIds.put(R.id.ivTuiProject, 26);
        sViewsWithIds.put(R.id.tvTuiProjectNumber, 27);
        sViewsWithIds.put(R.id.allPrice, 28);
        sViewsWithIds.put(R.id.llInfoProject, 29);
        sViewsWithIds.put(R.id.rlInfoProject, 30);
        sViewsWithIds.put(R.id.tvInfoProject, 31);
        sViewsWithIds.put(R.id.tvInfoProjectPrice, 32);
        sViewsWithIds.put(R.id.ivInfoProject, 33);
        sViewsWithIds.put(R.id.rcInfoProject, 34);
        sViewsWithIds.put(R.id.llInfoProjectXi, 35);
        sViewsWithIds.put(R.id.rlInfoProjectXi, 36);
        sViewsWithIds.put(R.id.tvInfoProjectXi, 37);
        sViewsWithIds.put(R.id.tvInfoProjectPriceXi, 38);
        sViewsWithIds.put(R.id.ivInfoProjectXi, 39);
        sViewsWithIds.put(R.id.rcInfoProjectXi, 40);
        sViewsWithIds.put(R.id.llInfoGreenProject, 41);
        sViewsWithIds.put(R.id.rlInfoGreenProject, 42);
        sViewsWithIds.put(R.id.tvInfoGreenProject, 43);
        sViewsWithIds.put(R.id.ivInfoGreenProject, 44);
        sViewsWithIds.put(R.id.rcInfoGreenProject, 45);
        sViewsWithIds.put(R.id.llInfoParts, 46);
        sViewsWithIds.put(R.id.rlInfoParts, 47);
        sViewsWithIds.put(R.id.tvInfoParts, 48);
        sViewsWithIds.put(R.id.tvInfoPartsPrice, 49);
        sViewsWithIds.put(R.id.ivInfoParts, 50);
        sViewsWithIds.put(R.id.rcInfoParts, 51);
        sViewsWithIds.put(R.id.llInfoPartsXi, 52);
        sViewsWithIds.put(R.id.rlInfoPartsXi, 53);
        sViewsWithIds.put(R.id.tvInfoPartsXi, 54);
        sViewsWithIds.put(R.id.tvInfoPartsPriceXi, 55);
        sViewsWithIds.put(R.id.ivInfoPartsXi, 56);
        sViewsWithIds.put(R.id.rcInfoPartsXi, 57);
        sViewsWithIds.put(R.id.rlInfoFault, 58);
        sViewsWithIds.put(R.id.tvInfoFault, 59);
        sViewsWithIds.put(R.id.ivInfoFault, 60);
        sViewsWithIds.put(R.id.rcInfoFault, 61);
    }
    public FragmentSaOrderInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 tells the base class there are no observed fields, matching onFieldChange() returning
        // false.
        super(bindingComponent, root, 0);
        // 62 is one above the highest slot, 61 (rvFaultDesc).
        final Object[] bindings = mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds);
        // Fields are assigned in declaration order, not slot order; each slot from 1 to 61 is read
        // exactly once, and slot 0 once, for the root.
        this.tvTotalPrice = (TextView) bindings[28];
        // HalfCircleView comes from com.garviro.project_base_config.widget; slot 16 must hold one
        // or this cast throws ClassCastException.
        this.inspectProgress = (HalfCircleView) bindings[16];
        this.ivBack = (ImageView) bindings[2];
        this.ivAitState = (ImageView) bindings[21];
        this.ivQrCode = (ImageView) bindings[4];
        this.ivFaultArrow = (ImageView) bindings[60];
        this.ivEditGreen = (ImageView) bindings[44];
        this.ivEditParts = (ImageView) bindings[50];
        this.ivEditPartsXi = (ImageView) bindings[56];
        this.ivEditProject = (ImageView) bindings[33];
        this.ivInfoProjectXi = (ImageView) bindings[39];
        this.ivBrand = (ImageView) bindings[12];
        this.ivRecommendNew = (ImageView) bindings[26];
        // Each LinearLayout slot (41, 46, 52, 29, 35) belongs to an R.id with an ll prefix; for
        // example, llWashingAdd reads slot 52, which R.id.llInfoPartsXi fills.
        this.llGreenProject = (LinearLayout) bindings[41];
        this.llEditParts = (LinearLayout) bindings[46];
        this.llWashingAdd = (LinearLayout) bindings[52];
        this.llEditProject = (LinearLayout) bindings[29];
        this.llInfoProjectXi = (LinearLayout) bindings[35];
        // Slot 0 is the root view; if the layout's root is not a RelativeLayout, this cast throws.
        // Its layout tag is then cleared, and setRootTag() below attaches this binding to the same
        // view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvFaultDesc = (RecyclerView) bindings[61];
        this.rvGreenProject = (RecyclerView) bindings[45];
        this.rvParts = (RecyclerView) bindings[51];
        this.rvCommods = (RecyclerView) bindings[57];
        this.rvProject = (RecyclerView) bindings[34];
        this.rvServices = (RecyclerView) bindings[40];
        // Slot 5 must hold the support-library SwipeRefreshLayout imported above, or the cast
        // throws ClassCastException.
        this.swipeRefresh = (SwipeRefreshLayout) bindings[5];
        // llRecommend and llFaultDesc are cast to RelativeLayout despite their prefix; their
        // slots, 25 and 58, hold R.id.rlGoodProject and R.id.rlInfoFault.
        this.llRecommend = (RelativeLayout) bindings[25];
        this.llFaultDesc = (RelativeLayout) bindings[58];
        // The five module fields read slots 42, 47, 53, 30 and 36, each filled by an R.id
        // beginning rlInfo; for example, partsModule at 47 comes from R.id.rlInfoParts.
        this.monitorModule = (RelativeLayout) bindings[42];
        this.partsModule = (RelativeLayout) bindings[47];
        this.commodsModule = (RelativeLayout) bindings[53];
        this.projectModule = (RelativeLayout) bindings[30];
        this.servicesModule = (RelativeLayout) bindings[36];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvAitMessage = (TextView) bindings[22];
        // Cast to ImageView despite the tv prefix, as is ivOrderStatus; the cast has to match
        // the layout's class, whatever the name says.
        this.ivAit = (ImageView) bindings[20];
        // A TextView read from slot 23 (R.id.tvAitIntroduceShow); its ll prefix does not make it a
        // layout.
        this.llAitIntroduce = (TextView) bindings[23];
        this.tvAitAction = (TextView) bindings[24];
        this.tvFaultTitle = (TextView) bindings[59];
        this.tvInfoGreenProject = (TextView) bindings[43];
        this.tvPartsCount = (TextView) bindings[48];
        this.tvPartsPrice = (TextView) bindings[49];
        // tvCommodsPrice reads 55 and tvCommodsCount reads 54, the reverse of their declaration
        // order; the same holds for tvServicesPrice at 38 and tvServicesCount at 37.
        this.tvCommodsPrice = (TextView) bindings[55];
        this.tvCommodsCount = (TextView) bindings[54];
        this.tvInspectPercent = (TextView) bindings[17];
        this.tvInspectPercentUnit = (TextView) bindings[18];
        this.tvProjectCount = (TextView) bindings[31];
        this.tvProjectPrice = (TextView) bindings[32];
        this.tvServicesPrice = (TextView) bindings[38];
        this.tvServicesCount = (TextView) bindings[37];
        this.tvClassName = (TextView) bindings[11];
        this.ivOrderStatus = (ImageView) bindings[10];
        this.tvCarNumber = (TextView) bindings[8];
        this.tvCarSpec = (TextView) bindings[13];
        this.tvOrderCode = (TextView) bindings[6];
        this.tvSendName = (TextView) bindings[14];
        this.tvVin = (TextView) bindings[15];
        this.tvOrderStatus = (TextView) bindings[9];
        this.tvCreateTime = (TextView) bindings[7];
        this.tvInfoAction = (TextView) bindings[19];
        this.tvTitle = (TextView) bindings[3];
        // A new field must be added both here and, with its id and a new slot, in the static
        // block, with the mapBindings count raised past that slot.
        this.tvRecommendNum = (TextView) bindings[27];
        setRootTag(root);
        // Called last so every field is assigned before dirty bit 0x1 is set and requestRebind() runs.
        invalidateAll();
    }
    /**
     * Sets only bit 0x1, under the lock; requestRebind() runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Reads under the same monitor as executeBindings(), so it sees either the flags before the
     * reset or zero, never a torn long value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Takes and zeroes the flags in one locked step; an invalidateAll() that arrives afterwards
     * sets 0x1 again and is reported as pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Requires an exact match. A root tagged "layout/fragment_sa_order_ait_show_0" is rejected
     * here before any cast, and a null tag fails too, because String.equals(null) returns false.
     */
    @NonNull
    public static FragmentSaOrderInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sa_order_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaOrderInfoBinding(bindingComponent, view);
    }

    /**
     * Returns false for any id, so no variable can be set on this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observed field exists, so every change notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
