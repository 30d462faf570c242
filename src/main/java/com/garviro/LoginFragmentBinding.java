/*
 * Gives typed access to the 16 views of the login layout, rooted in a ScrollView: a TabLayout,
 * phone-login and user-login RelativeLayouts, EditTexts for phone, code, login id and password,
 * and a Button with the image and text views around them. mapBindings fills a 16-slot array from
 * the root using the id table, and the constructor casts each slot into a field, clears the root
 * tag and schedules the first rebind. The dirty flag, guarded by this object's lock, is the only
 * state that changes after construction.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class LoginFragmentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleInfo, 1);
        // Ids keep their own casing. R.id.IMGheader in slot 2 becomes headerImage, and R.id.Login
        // in slot 13 becomes loginButton.
        sViewsWithIds.put(R.id.IMGheader, 2);
        sViewsWithIds.put(R.id.ivTopImage, 3);
        sViewsWithIds.put(R.id.tlTab, 4);
        sViewsWithIds.put(R.id.rlPhoneLogin, 5);
        // Slots 6 and 7 become updatePhoneEdit and updateCodeEdit, both cast to EditText.
        sViewsWithIds.put(R.id.etUpdatePhone, 6);
        sViewsWithIds.put(R.id.etUpdateCode, 7);
        // Slot 8 from R.id.getCode is cast to TextView, not Button, for getCodeText.
        sViewsWithIds.put(R.id.getCode, 8);
        sViewsWithIds.put(R.id.rlUserLogin, 9);
        sViewsWithIds.put(R.id.loginID, 10);
        // Slot 11 from R.id.LoginPassWord becomes passwordEdit, and slot 12 from
        // R.id.ivShowPassWord becomes showPasswordImage.
        sViewsWithIds.put(R.id.LoginPassWord, 11);
        sViewsWithIds.put(R.id.ivShowPassWord, 12);
        sViewsWithIds.put(R.id.Login, 13);
        sViewsWithIds.put(R.id.tvRegister, 14);
        sViewsWithIds.put(R.id.tvLoginCall, 15);
    }
    // views
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final EditText updateCodeEdit;
    @NonNull
    public final EditText updatePhoneEdit;
    @NonNull
    public final TextView getCodeText;
    @NonNull
    public final ImageView showPasswordImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final EditText loginIdEdit;
    /**
     * Private, so callers reach the root through the base class getRoot().
     */
    @NonNull
    private final ScrollView rootScroll;
    @NonNull
    public final RelativeLayout phoneLoginLayout;
    @NonNull
    public final RelativeLayout userLoginLayout;
    @NonNull
    public final TextView titleInfoText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView loginCallText;
    @NonNull
    public final TextView registerText;
    /**
     * -1 keeps hasPendingBindings() true until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1L;

    public LoginFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the 15 ids plus slot 0 for the root. It must stay above the highest slot in the
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.headerImage = (ImageView) bindings[2];
        this.loginButton = (Button) bindings[13];
        this.passwordEdit = (EditText) bindings[11];
        this.updateCodeEdit = (EditText) bindings[7];
        this.updatePhoneEdit = (EditText) bindings[6];
        this.getCodeText = (TextView) bindings[8];
        this.showPasswordImage = (ImageView) bindings[12];
        this.topImage = (ImageView) bindings[3];
        this.loginIdEdit = (EditText) bindings[10];
        this.rootScroll = (ScrollView) bindings[0];
        // After this the root's tag is null, so bind on the same ScrollView again throws.
        this.rootScroll.setTag(null);
        this.phoneLoginLayout = (RelativeLayout) bindings[5];
        this.userLoginLayout = (RelativeLayout) bindings[9];
        this.titleInfoText = (TextView) bindings[1];
        this.tabLayout = (TabLayout) bindings[4];
        this.loginCallText = (TextView) bindings[15];
        this.registerText = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 1 is enough, since only a nonzero value is tested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the same lock as the read, after which no rebind is pending.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag names loginfragment as one word, unlike the class name. The root's tag must
        // match this literal exactly, or RuntimeException is thrown.
        if (!"layout/loginfragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginFragmentBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused with false, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change.
        return false;
    }
}
