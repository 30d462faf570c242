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

/**
 * References to the views tagged "layout/fragment_sa_order_info_0". No variables are bound; the
 * dirty flags only ever hold -1, 0x1 or 0.
 */
public class FragmentSaOrderInfoBinding extends android.databinding.k {

    @Nullable
    private static final android.databinding.k.b sIncludes = null;
    /**
     * Each value is the bindings slot the constructor reads for that R.id, and the pairs must stay
     * equal. With 61 entries, a shifted number moves a view into a neighbour's field, and the cast
     * catches it only when the classes differ: swapping 31 and 32 would put tvInfoProjectPrice
     * into tvInfoProject unnoticed, since both are TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at first; c() reports true until b() clears them.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    public final TextView allPrice;
    @NonNull
    public final HalfCircleView hafCImage;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView ivAitState;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final ImageView ivInfoFault;
    @NonNull
    public final ImageView ivInfoGreenProject;
    @NonNull
    public final ImageView ivInfoParts;
    @NonNull
    public final ImageView ivInfoPartsXi;
    @NonNull
    public final ImageView ivInfoProject;
    @NonNull
    public final ImageView ivInfoProjectXi;
    @NonNull
    public final ImageView ivOrderInfoPhoto;
    @NonNull
    public final ImageView ivTuiProject;
    @NonNull
    public final LinearLayout llInfoGreenProject;
    @NonNull
    public final LinearLayout llInfoParts;
    @NonNull
    public final LinearLayout llInfoPartsXi;
    @NonNull
    public final LinearLayout llInfoProject;
    @NonNull
    public final LinearLayout llInfoProjectXi;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rcInfoFault;
    @NonNull
    public final RecyclerView rcInfoGreenProject;
    @NonNull
    public final RecyclerView rcInfoParts;
    @NonNull
    public final RecyclerView rcInfoPartsXi;
    @NonNull
    public final RecyclerView rcInfoProject;
    @NonNull
    public final RecyclerView rcInfoProjectXi;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlGoodProject;
    @NonNull
    public final RelativeLayout rlInfoFault;
    @NonNull
    public final RelativeLayout rlInfoGreenProject;
    @NonNull
    public final RelativeLayout rlInfoParts;
    @NonNull
    public final RelativeLayout rlInfoPartsXi;
    @NonNull
    public final RelativeLayout rlInfoProject;
    @NonNull
    public final RelativeLayout rlInfoProjectXi;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvAitIntroduce;
    @NonNull
    public final ImageView tvAitIntroducePhoto;
    @NonNull
    public final TextView tvAitIntroduceShow;
    @NonNull
    public final TextView tvAitShop;
    @NonNull
    public final TextView tvInfoFault;
    @NonNull
    public final TextView tvInfoGreenProject;
    @NonNull
    public final TextView tvInfoParts;
    @NonNull
    public final TextView tvInfoPartsPrice;
    @NonNull
    public final TextView tvInfoPartsPriceXi;
    @NonNull
    public final TextView tvInfoPartsXi;
    @NonNull
    public final TextView tvInfoPlan;
    @NonNull
    public final TextView tvInfoPlan1;
    @NonNull
    public final TextView tvInfoProject;
    @NonNull
    public final TextView tvInfoProjectPrice;
    @NonNull
    public final TextView tvInfoProjectPriceXi;
    @NonNull
    public final TextView tvInfoProjectXi;
    @NonNull
    public final TextView tvItemStateName;
    @NonNull
    public final ImageView tvItemStatePhoto;
    @NonNull
    public final TextView tvOrderInfoCarName;
    @NonNull
    public final TextView tvOrderInfoOrderCarType;
    @NonNull
    public final TextView tvOrderInfoOrderCode;
    @NonNull
    public final TextView tvOrderInfoOrderPeople;
    @NonNull
    public final TextView tvOrderInfoOrderVIN;
    @NonNull
    public final TextView tvOrderInfoState;
    @NonNull
    public final TextView tvOrderInfoTime;
    @NonNull
    public final TextView tvSupplementInfo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTuiProjectNumber;

    static {
        // Slot 0 is rootLayout, so numbering starts at 1.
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
        // Slots 29 to 57 form five sections of the same shape: LinearLayout, RelativeLayout, title
        // TextView, ImageView, RecyclerView. The four Project and Parts sections also carry a
        // price TextView and take six slots each; the green-project section takes five (41 to 45).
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
        // The fault section has no LinearLayout, so it takes four slots, 58 to 61.
        sViewsWithIds.put(R.id.rlInfoFault, 58);
        sViewsWithIds.put(R.id.tvInfoFault, 59);
        sViewsWithIds.put(R.id.ivInfoFault, 60);
        sViewsWithIds.put(R.id.rcInfoFault, 61);
    }
    public FragmentSaOrderInfoBinding(@NonNull android.databinding.d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 62 is one above the highest slot, 61 (rcInfoFault).
        final Object[] bindings = a(bindingComponent, root, 62, sIncludes, sViewsWithIds);
        this.allPrice = (TextView) bindings[28];
        // HalfCircleView comes from com.garviro.project_base_config.widget; slot 16 must hold one
        // or this cast throws ClassCastException.
        this.hafCImage = (HalfCircleView) bindings[16];
        this.imageBack = (ImageView) bindings[2];
        this.ivAitState = (ImageView) bindings[21];
        this.ivCode = (ImageView) bindings[4];
        this.ivInfoFault = (ImageView) bindings[60];
        this.ivInfoGreenProject = (ImageView) bindings[44];
        this.ivInfoParts = (ImageView) bindings[50];
        this.ivInfoPartsXi = (ImageView) bindings[56];
        this.ivInfoProject = (ImageView) bindings[33];
        this.ivInfoProjectXi = (ImageView) bindings[39];
        this.ivOrderInfoPhoto = (ImageView) bindings[12];
        this.ivTuiProject = (ImageView) bindings[26];
        this.llInfoGreenProject = (LinearLayout) bindings[41];
        this.llInfoParts = (LinearLayout) bindings[46];
        this.llInfoPartsXi = (LinearLayout) bindings[52];
        this.llInfoProject = (LinearLayout) bindings[29];
        this.llInfoProjectXi = (LinearLayout) bindings[35];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 must be non-null or this throws NullPointerException; after the tag is cleared,
        // bind() on rootLayout fails its tag check.
        this.rootLayout.setTag(null);
        this.rcInfoFault = (RecyclerView) bindings[61];
        this.rcInfoGreenProject = (RecyclerView) bindings[45];
        this.rcInfoParts = (RecyclerView) bindings[51];
        this.rcInfoPartsXi = (RecyclerView) bindings[57];
        this.rcInfoProject = (RecyclerView) bindings[34];
        this.rcInfoProjectXi = (RecyclerView) bindings[40];
        this.refresh = (SwipeRefreshLayout) bindings[5];
        this.rlGoodProject = (RelativeLayout) bindings[25];
        this.rlInfoFault = (RelativeLayout) bindings[58];
        this.rlInfoGreenProject = (RelativeLayout) bindings[42];
        this.rlInfoParts = (RelativeLayout) bindings[47];
        this.rlInfoPartsXi = (RelativeLayout) bindings[53];
        this.rlInfoProject = (RelativeLayout) bindings[30];
        this.rlInfoProjectXi = (RelativeLayout) bindings[36];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvAitIntroduce = (TextView) bindings[22];
        // Cast to ImageView despite the tv prefix, as is tvItemStatePhoto; the cast has to match
        // the layout's class, whatever the name says.
        this.tvAitIntroducePhoto = (ImageView) bindings[20];
        this.tvAitIntroduceShow = (TextView) bindings[23];
        this.tvAitShop = (TextView) bindings[24];
        this.tvInfoFault = (TextView) bindings[59];
        this.tvInfoGreenProject = (TextView) bindings[43];
        this.tvInfoParts = (TextView) bindings[48];
        this.tvInfoPartsPrice = (TextView) bindings[49];
        this.tvInfoPartsPriceXi = (TextView) bindings[55];
        this.tvInfoPartsXi = (TextView) bindings[54];
        this.tvInfoPlan = (TextView) bindings[17];
        this.tvInfoPlan1 = (TextView) bindings[18];
        this.tvInfoProject = (TextView) bindings[31];
        this.tvInfoProjectPrice = (TextView) bindings[32];
        this.tvInfoProjectPriceXi = (TextView) bindings[38];
        this.tvInfoProjectXi = (TextView) bindings[37];
        this.tvItemStateName = (TextView) bindings[11];
        this.tvItemStatePhoto = (ImageView) bindings[10];
        this.tvOrderInfoCarName = (TextView) bindings[8];
        this.tvOrderInfoOrderCarType = (TextView) bindings[13];
        this.tvOrderInfoOrderCode = (TextView) bindings[6];
        this.tvOrderInfoOrderPeople = (TextView) bindings[14];
        this.tvOrderInfoOrderVIN = (TextView) bindings[15];
        this.tvOrderInfoState = (TextView) bindings[9];
        this.tvOrderInfoTime = (TextView) bindings[7];
        this.tvSupplementInfo = (TextView) bindings[19];
        this.tvTitle = (TextView) bindings[3];
        this.tvTuiProjectNumber = (TextView) bindings[27];
        a(root);
        // Called last so every field is assigned before dirty bit 0x1 is set and e() runs.
        invalidateAll();
    }
    /**
     * Sets only bit 0x1, under the lock; e() runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e();
    }
    /**
     * True while any dirty bit is set.
     */
    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Clears the flags in one locked step, so an invalidateAll() racing with it is either consumed
     * here or left set, never lost.
     */
    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Only a view tagged with the layout string is accepted; anything else, null included, throws
     * RuntimeException naming the tag.
     */
    @NonNull
    public static FragmentSaOrderInfoBinding bind(@NonNull View view, @Nullable android.databinding.d bindingComponent) {
        if (!"layout/fragment_sa_order_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaOrderInfoBinding(bindingComponent, view);
    }
}
