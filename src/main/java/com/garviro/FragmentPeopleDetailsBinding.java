/*
 * Wraps the 27 named views of the fragment_people_details layout, plus its root, in typed fields.
 * bind() refuses any view whose tag is not the string for that layout, and the constructor asks
 * mapBindings for a 28-slot array keyed by sViewsWithIds, then casts each slot into its field. The
 * casts tie each field's type to the view type in the layout, so a custom view such as
 * AbilityValueView or CircleImageView must sit at its id or the cast throws ClassCastException.
 * Construction ends in invalidateAll(), and the dirty flags it sets are read and cleared by
 * executeBindings() and tested by hasPendingBindings(), all under this object's monitor.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.IamgeView.CircleImageView;
import com.garviro.project_base_config.widget.shopData.AbilityValueView;

public class FragmentPeopleDetailsBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds 27 id-to-slot pairs in slots 1 through 27, and slot 0 is the root, which is why
     * mapBindings gets a size of 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AbilityValueView abilityValueView;
    @NonNull
    public final TextView amountInsureText;
    @NonNull
    public final TextView amountRepairText;
    @NonNull
    public final TextView amountSaleText;
    @NonNull
    public final TextView amountWashText;
    @NonNull
    public final TextView finishText;
    @NonNull
    public final TextView abilityText;
    @NonNull
    public final TextView achievementText;
    @NonNull
    public final TextView achievementNumberText;
    @NonNull
    public final TextView carTimesText;
    @NonNull
    public final TextView carTimesNumberText;
    @NonNull
    public final TextView orderNumInsureText;
    @NonNull
    public final TextView orderNumRepairText;
    @NonNull
    public final TextView orderNumSaleText;
    @NonNull
    public final TextView orderNumWashText;
    @NonNull
    public final ImageView peopleDetailsImage;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final CircleImageView peopleAvatar;
    @NonNull
    public final TextView peopleNameText;
    @NonNull
    public final TextView peopleTimeText;
    @NonNull
    public final ProgressBar peopleDetailsProgress;
    @NonNull
    public final TextView peopleFinishText;
    @NonNull
    public final TextView peopleDetailsIcon;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView priceNumberText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, which sets every bit, so hasPendingBindings() reports pending changes from construction onward.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.imPeopleDetails, 4);
        sViewsWithIds.put(R.id.ivPeopleDetails, 5);
        sViewsWithIds.put(R.id.imPeopleAvatar, 6);
        sViewsWithIds.put(R.id.tvPeopleDetailsName, 7);
        sViewsWithIds.put(R.id.tvPeopleDetailsAbility, 8);
        sViewsWithIds.put(R.id.tvPeopleDetailsTime, 9);
        sViewsWithIds.put(R.id.abilityValueView, 10);
        sViewsWithIds.put(R.id.tvPeopleAchievement, 11);
        sViewsWithIds.put(R.id.tvPeopleAchievementNb, 12);
        sViewsWithIds.put(R.id.tvPeopleCarTimes, 13);
        sViewsWithIds.put(R.id.tvPeopleCarTimesNo, 14);
        sViewsWithIds.put(R.id.tvPeoplePrice, 15);
        sViewsWithIds.put(R.id.tvPeoplePriceNb, 16);
        sViewsWithIds.put(R.id.tvPeopleFinsh, 17);
        sViewsWithIds.put(R.id.pgPeopleDetails, 18);
        sViewsWithIds.put(R.id.tvPeopleDetailsFinsh, 19);
        sViewsWithIds.put(R.id.tvOrderNumRepair, 20);
        sViewsWithIds.put(R.id.tvAmountRepair, 21);
        sViewsWithIds.put(R.id.tvOrderNumWash, 22);
        sViewsWithIds.put(R.id.tvAmountWash, 23);
        sViewsWithIds.put(R.id.tvOrderNumSale, 24);
        sViewsWithIds.put(R.id.tvAmountSale, 25);
        sViewsWithIds.put(R.id.tvOrderNumInsure, 26);
        sViewsWithIds.put(R.id.tvAmountInsure, 27);
    }

    public FragmentPeopleDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // For example, R.id.tvPeopleDetailsAbility maps to slot 8, so bindings[8] is cast into
        // abilityText, and R.id.ivPeopleDetails maps to slot 5 and is cast to TextView for
        // peopleDetailsIcon.
        Object[] bindings = mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds);
        this.abilityValueView = (AbilityValueView) bindings[10];
        this.amountInsureText = (TextView) bindings[27];
        this.amountRepairText = (TextView) bindings[21];
        this.amountSaleText = (TextView) bindings[25];
        this.amountWashText = (TextView) bindings[23];
        this.abilityText = (TextView) bindings[8];
        this.achievementText = (TextView) bindings[11];
        this.achievementNumberText = (TextView) bindings[12];
        this.carTimesText = (TextView) bindings[13];
        this.carTimesNumberText = (TextView) bindings[14];
        this.orderNumInsureText = (TextView) bindings[26];
        this.orderNumRepairText = (TextView) bindings[20];
        this.orderNumSaleText = (TextView) bindings[24];
        this.orderNumWashText = (TextView) bindings[22];
        this.peopleAvatar = (CircleImageView) bindings[6];
        this.peopleDetailsImage = (ImageView) bindings[4];
        this.peopleDetailsIcon = (TextView) bindings[5];
        this.priceText = (TextView) bindings[15];
        this.priceNumberText = (TextView) bindings[16];
        this.imageBack = (ImageView) bindings[2];
        this.peopleDetailsProgress = (ProgressBar) bindings[18];
        // Slot 17 comes from R.id.tvPeopleFinsh, and slot 19, which goes to finishText below,
        // comes from R.id.tvPeopleDetailsFinsh, so check the slot number before swapping either
        // field.
        this.peopleFinishText = (TextView) bindings[17];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, the layout string that bind() compared, before setRootTag
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.finishText = (TextView) bindings[19];
        this.peopleNameText = (TextView) bindings[7];
        this.peopleTimeText = (TextView) bindings[9];
        this.titleText = (TextView) bindings[3];
        this.titleLayout = (RelativeLayout) bindings[1];
        setRootTag(view);
        // Replaces the -1 from the field initializer with 1 and requests a rebind.
        invalidateAll();
    }

    @NonNull
    public static FragmentPeopleDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag fails here too, since equals(null) is false, and the message then
        // ends in "null".
        if (!"layout/fragment_people_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPeopleDetailsBinding(bindingComponent, view);
    }

    /**
     * Sets flag 1 under the lock before calling requestRebind(), so hasPendingBindings() already sees the change when requestRebind() runs.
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
            // Any nonzero value means pending: -1 before the constructor's invalidateAll(), 1
            // after it, and 0 only once executeBindings() has run.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags in one locked step, so this cannot interleave with the write
        // in invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field change causes a rebind, and the constructor's super
        // call registers zero local fields anyway.
        return false;
    }
}
