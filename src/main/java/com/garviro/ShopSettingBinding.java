/*
 * Binds the fragment_shop_setting layout: a LinearLayout root, a back ImageView, and seven
 * RelativeLayout rows each paired with a TextView. The static block assigns each view id a slot,
 * and mapBindings fills a 16-slot array from the view tree. The constructor casts each slot into a
 * public field, so callers reach the views directly. bind() must confirm the root's tag first.
 * After construction, invalidateAll() schedules a pass, and mDirtyFlags, guarded by the instance
 * lock, records whether one is pending.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ShopSettingBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot; slot 0 is kept for the root, so the ids use 1 through
     * 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlSetShopAddress;
    @NonNull
    public final RelativeLayout rlSetShopGoTime;
    @NonNull
    public final RelativeLayout rlSetShopMail;
    @NonNull
    public final RelativeLayout rlSetShopName;
    @NonNull
    public final RelativeLayout rlSetShopOutTime;
    @NonNull
    public final RelativeLayout rlSetShopPeople;
    @NonNull
    public final RelativeLayout rlSetShopPhone;
    @NonNull
    public final TextView tvSetShopAddress;
    @NonNull
    public final TextView tvSetShopGoTime;
    @NonNull
    public final TextView tvSetShopMail;
    @NonNull
    public final TextView tvSetShopName;
    @NonNull
    public final TextView tvSetShopOutTime;
    @NonNull
    public final TextView tvSetShopPeople;
    @NonNull
    public final TextView tvSetShopPhone;
    /**
     * Bitmask of pending work. Starting at -1 sets every bit, so hasPendingBindings() reports pending work even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots pair a row with its text, for example rlSetShopName at 2 and tvSetShopName at 3,
        // up to rlSetShopOutTime at 14 and tvSetShopOutTime at 15.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rlSetShopName, 2);
        sViewsWithIds.put(R.id.tvSetShopName, 3);
        sViewsWithIds.put(R.id.rlSetShopAddress, 4);
        sViewsWithIds.put(R.id.tvSetShopAddress, 5);
        sViewsWithIds.put(R.id.rlSetShopPeople, 6);
        sViewsWithIds.put(R.id.tvSetShopPeople, 7);
        sViewsWithIds.put(R.id.rlSetShopPhone, 8);
        sViewsWithIds.put(R.id.tvSetShopPhone, 9);
        sViewsWithIds.put(R.id.rlSetShopMail, 10);
        sViewsWithIds.put(R.id.tvSetShopMail, 11);
        sViewsWithIds.put(R.id.rlSetShopGoTime, 12);
        sViewsWithIds.put(R.id.tvSetShopGoTime, 13);
        sViewsWithIds.put(R.id.rlSetShopOutTime, 14);
        sViewsWithIds.put(R.id.tvSetShopOutTime, 15);
    }

    public ShopSettingBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the highest slot, 15, plus one; a view given slot 16 would need this count raised
        // to 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds);
        // Each cast must match the view's type in the layout, or construction fails with
        // ClassCastException; slot 1 must be an ImageView.
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind() checked, now that mapping is done.
        this.mboundView0.setTag(null);
        this.rlSetShopAddress = (RelativeLayout) bindings[4];
        this.rlSetShopGoTime = (RelativeLayout) bindings[12];
        this.rlSetShopMail = (RelativeLayout) bindings[10];
        this.rlSetShopName = (RelativeLayout) bindings[2];
        this.rlSetShopOutTime = (RelativeLayout) bindings[14];
        this.rlSetShopPeople = (RelativeLayout) bindings[6];
        this.rlSetShopPhone = (RelativeLayout) bindings[8];
        this.tvSetShopAddress = (TextView) bindings[5];
        this.tvSetShopGoTime = (TextView) bindings[13];
        this.tvSetShopMail = (TextView) bindings[11];
        this.tvSetShopName = (TextView) bindings[3];
        this.tvSetShopOutTime = (TextView) bindings[15];
        this.tvSetShopPeople = (TextView) bindings[7];
        this.tvSetShopPhone = (TextView) bindings[9];
        // Attaches this binding to the root view, so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

	public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used. It is written under the lock, so hasPendingBindings() sees it before requestRebind() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings() next resets the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the reset happens under the same lock, a concurrent invalidateAll() either
            // lands before it and is consumed, or after it and stays pending.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ShopSettingBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // The comparison is exact, so a missing tag or the tag of any other layout throws.
        if (!"layout/fragment_shop_setting_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ShopSettingBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every variableId returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
