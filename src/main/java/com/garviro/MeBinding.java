/*
 * Holds typed handles to the 23 id-bearing views of one inflated layout plus its root
 * RelativeLayout. The static table gives each id a slot, and a single mapBindings walk fills a
 * 24-slot array. The constructor then casts each slot into a final field, so every index in the
 * table and in the constructor must agree. The remaining members only keep a lock-guarded dirty
 * flag, since there are no variables or observed fields to bind.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.IamgeView.CircleImageView;

public class MeBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from rlTitle at 1 to exit at 23, and slot 0 is reserved for the root.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so a pass is reported pending even before construction finishes.
     */
    private long mDirtyFlags = -1L;
    @NonNull

    public final TextView aitCountText;
    @NonNull

    public final TextView aboutUsText;
    @NonNull

    public final CircleImageView headImage;
    @NonNull

    public final LinearLayout llAitCount;
    @NonNull

    public final LinearLayout llAboutUs;
    @NonNull

    public final LinearLayout llMessage;
    @NonNull

    public final LinearLayout llPhoneNumber;
    @NonNull

    public final LinearLayout llRoleName;
    @NonNull

    public final RelativeLayout rlAitInfo;
    @NonNull

    public final RelativeLayout rlAboutUs;
    @NonNull

    public final RelativeLayout rlMessage;
    @NonNull

    public final RelativeLayout rlPhoneNumber;
    @NonNull

    public final RelativeLayout rlRole;
    @NonNull

    public final TextView roleNameText;
    @NonNull

    public final TextView exitText;
    @NonNull

    public final RelativeLayout headInfoLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull

    public final TextView messageText;
    @NonNull

    public final TextView nameText;
    @NonNull

    public final TextView phoneNumberText;
    @NonNull

    public final TextView realNameText;
    @NonNull

    public final RelativeLayout rlTitle;
    @NonNull

    public final TextView tvTitle;
    @NonNull

    public final TextView userNameText;

    static {
        
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.headInfo, 3);
        // Several field names differ from their ids: IMGhead fills headImage, name fills nameText,
        // and exit fills exitText.
        sViewsWithIds.put(R.id.IMGhead, 4);
        sViewsWithIds.put(R.id.userName, 5);
        sViewsWithIds.put(R.id.realName, 6);
        sViewsWithIds.put(R.id.name, 7);
        // The ids spelled PhoneNumer feed the fields rlPhoneNumber, llPhoneNumber and
        // phoneNumberText.
        sViewsWithIds.put(R.id.RLPhoneNumer, 8);
        sViewsWithIds.put(R.id.LLPhoneNumer, 9);
        sViewsWithIds.put(R.id.phoneNumer, 10);
        sViewsWithIds.put(R.id.RLMessage, 11);
        sViewsWithIds.put(R.id.LLMessage, 12);
        sViewsWithIds.put(R.id.message, 13);
        sViewsWithIds.put(R.id.RLAITInfo, 14);
        sViewsWithIds.put(R.id.LLAITCount, 15);
        sViewsWithIds.put(R.id.AITCount, 16);
        sViewsWithIds.put(R.id.RLRole, 17);
        sViewsWithIds.put(R.id.LLRoleName, 18);
        sViewsWithIds.put(R.id.RoleName, 19);
        sViewsWithIds.put(R.id.RLAboutUs, 20);
        sViewsWithIds.put(R.id.LLAboutUs, 21);
        sViewsWithIds.put(R.id.AboutUs, 22);
        sViewsWithIds.put(R.id.exit, 23);

    }

    public MeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The 24 slots cover indices 0 to 23. An unmatched id leaves a null slot, and a slot
        // holding another view type makes its cast below throw.
        final Object[] bindings = mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds);
        this.aitCountText = (TextView) bindings[16];
        this.aboutUsText = (TextView) bindings[22];
        // Because of this cast to CircleImageView, the view with id IMGhead must be of that type.
        this.headImage = (CircleImageView) bindings[4];
        this.llAitCount = (LinearLayout) bindings[15];
        this.llAboutUs = (LinearLayout) bindings[21];
        this.llMessage = (LinearLayout) bindings[12];
        this.llPhoneNumber = (LinearLayout) bindings[9];
        this.llRoleName = (LinearLayout) bindings[18];
        this.rlAitInfo = (RelativeLayout) bindings[14];
        this.rlAboutUs = (RelativeLayout) bindings[20];
        this.rlMessage = (RelativeLayout) bindings[11];
        this.rlPhoneNumber = (RelativeLayout) bindings[8];
        this.rlRole = (RelativeLayout) bindings[17];
        this.roleNameText = (TextView) bindings[19];
        this.exitText = (TextView) bindings[23];
        this.headInfoLayout = (RelativeLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Cleared after mapBindings has read it, so bind on this same root afterwards throws.
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[13];
        this.nameText = (TextView) bindings[7];
        this.phoneNumberText = (TextView) bindings[10];
        this.realNameText = (TextView) bindings[6];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.userNameText = (TextView) bindings[5];

        // Registers this binding on the root view under the library's keyed tag.
        setRootTag(view);
        // Schedules the first pass straight after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 0; any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to clear it.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        
        switch (variableId) {
        default:
            // Returns false for every id because the layout has no variables.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. With no expressions to evaluate, clearing
        // them is the whole pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        
        // Guards against binding a view inflated from another layout, or a root whose tag a
        // constructor has already cleared.
        if (!"layout/fragment_sa_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }
}
