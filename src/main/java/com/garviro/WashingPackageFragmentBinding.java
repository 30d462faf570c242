/*
 * Binds the views of the fragment_sa_washing_package layout to typed fields. The layout has a
 * title bar, a total-price bottom bar, a car info block, a service project row, and a product
 * section with a list. bind() checks the root's layout tag and constructs the binding. The
 * constructor casts each slot that mapBindings returns into its field, following the static id
 * table. Most field names differ from their view ids. A dirty flag, shared under this instance's
 * lock, is set by invalidateAll(), cleared by executeBindings() and read by hasPendingBindings().
 * Nothing is bound to data.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.IamgeView.CircleImageView;

public class WashingPackageFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending, and any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView brandImage;
    @NonNull
    public final ImageView imageProduce;
    @NonNull
    public final ImageView imageProject;
    @NonNull
    public final ImageView imageRmb;
    @NonNull
    public final ImageView imageRmb2;
    @NonNull
    public final CircleImageView serviceImage;
    @NonNull
    public final View lineH;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView produceRecycler;
    @NonNull
    public final RelativeLayout rlBaseInfo;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout addProduceButton;
    @NonNull
    public final RelativeLayout rlLabelProject;
    @NonNull
    public final RelativeLayout rlProduce;
    @NonNull
    public final RelativeLayout rlProject;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView carInfoText;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView tvLabelProduce;
    @NonNull
    public final TextView tvLabelProject;
    @NonNull
    public final TextView tvLabelTotalCount;
    @NonNull
    public final TextView plateNumberText;
    @NonNull
    public final TextView servicePriceText;
    @NonNull
    public final TextView serviceTitleText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView totalPriceText;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlBottom, 4);
        sViewsWithIds.put(R.id.lineH, 5);
        sViewsWithIds.put(R.id.tvLabelTotalCount, 6);
        sViewsWithIds.put(R.id.imageRmb, 7);
        // Ids and fields differ in name, for example slot 8 tvTotalCount feeds totalPriceText and
        // slot 9 tvConfirm feeds nextButton. Slots 11 and 12, tvPlate and tvCarName, feed
        // plateNumberText and carInfoText, and slot 13 imageCarBrand feeds brandImage. Changing an
        // id requires updating this table.
        sViewsWithIds.put(R.id.tvTotalCount, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
        sViewsWithIds.put(R.id.rlBaseInfo, 10);
        sViewsWithIds.put(R.id.tvPlate, 11);
        sViewsWithIds.put(R.id.tvCarName, 12);
        sViewsWithIds.put(R.id.imageCarBrand, 13);
        sViewsWithIds.put(R.id.rlProject, 14);
        sViewsWithIds.put(R.id.rlLabelProject, 15);
        sViewsWithIds.put(R.id.imageProject, 16);
        sViewsWithIds.put(R.id.tvLabelProject, 17);
        sViewsWithIds.put(R.id.imageServiceProject, 18);
        sViewsWithIds.put(R.id.tvProjectName, 19);
        sViewsWithIds.put(R.id.tvProjectCount, 20);
        sViewsWithIds.put(R.id.imageRmb2, 21);
        sViewsWithIds.put(R.id.rlProduce, 22);
        // Slot 23 comes from R.id.rlLabelProduce and becomes addProduceButton.
        sViewsWithIds.put(R.id.rlLabelProduce, 23);
        sViewsWithIds.put(R.id.imageProduce, 24);
        sViewsWithIds.put(R.id.tvLabelProduce, 25);
        sViewsWithIds.put(R.id.imageArrow, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
    }

    public WashingPackageFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // -1 has all bits set, so the binding counts as pending from the start. invalidateAll()
        // then sets the flag to 1.
        this.mDirtyFlags = -1;
        // 28 slots are the root plus 27 ids. produceRecycler uses slot 27, the highest, so a smaller
        // count would leave it outside the array.
        Object[] bindings = mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds);
        this.imageArrow = (ImageView) bindings[26];
        this.backButton = (ImageView) bindings[2];
        this.brandImage = (ImageView) bindings[13];
        this.imageProduce = (ImageView) bindings[24];
        this.imageProject = (ImageView) bindings[16];
        this.imageRmb = (ImageView) bindings[7];
        this.imageRmb2 = (ImageView) bindings[21];
        // Slot 18, R.id.imageServiceProject, must be the project's CircleImageView. Any other
        // class there makes this cast throw a ClassCastException.
        this.serviceImage = (CircleImageView) bindings[18];
        this.lineH = (View) bindings[5];
        this.produceRecycler = (RecyclerView) bindings[27];
        this.rlBaseInfo = (RelativeLayout) bindings[10];
        this.rlBottom = (RelativeLayout) bindings[4];
        // Field addProduceButton is a RelativeLayout, so the view in slot 23 must be one.
        this.addProduceButton = (RelativeLayout) bindings[23];
        this.rlLabelProject = (RelativeLayout) bindings[15];
        this.rlProduce = (RelativeLayout) bindings[22];
        this.rlProject = (RelativeLayout) bindings[14];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag. A second bind() on this view then fails the tag check.
        this.rootLayout.setTag(null);
        this.carInfoText = (TextView) bindings[12];
        this.nextButton = (TextView) bindings[9];
        this.tvLabelProduce = (TextView) bindings[25];
        this.tvLabelProject = (TextView) bindings[17];
        this.tvLabelTotalCount = (TextView) bindings[6];
        this.plateNumberText = (TextView) bindings[11];
        this.servicePriceText = (TextView) bindings[20];
        // Slots 19 and 20, tvProjectName and tvProjectCount, become serviceTitleText and
        // servicePriceText.
        this.serviceTitleText = (TextView) bindings[19];
        this.tvTitle = (TextView) bindings[3];
        this.totalPriceText = (TextView) bindings[8];
        // Attaches this binding to the root view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Flag written under the lock; requestRebind() is called only after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any flag other than zero, including the initial -1, reports pending.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only the flag is reset, because no views are updated here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WashingPackageFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag does not match and leads to the RuntimeException
        // below.
        if ("layout/fragment_sa_washing_package_0".equals(view.getTag())) {
            return new WashingPackageFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, because none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always answers no change.
        return false;
    }
}
