/*
 * Binds the edit-user layout's views to typed fields. The static table gives each layout view id a
 * slot from 1 to 52. The constructor has the base class collect the views into a 53-slot array,
 * casts each slot into a field and attaches this binding to the root at slot 0. There are no
 * variables or observed fields, so the dirty flag only records that a pass was requested.
 * bind(View, ...) is the checked way in: it accepts only a root whose tag names this layout, and
 * it checks before construction runs.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.LabelViewGroup;

/**
 * Each view field is final and set only in the constructor, so the references stay fixed for the
 * life of the inflated view tree this binding was built on.
 */
public class FragmentEditUserSaBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing nested to bind
     * on its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array the constructor reads; it is filled once
     * by the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView companySource;
    @NonNull
    public final TextView userSource;
    @NonNull
    public final EditText address;
    @NonNull
    public final EditText allName;
    @NonNull
    public final TextView birthday;
    @NonNull
    public final EditText companyAddress;
    @NonNull
    public final EditText companyPhone;
    @NonNull
    public final TextView label;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText shortName;
    @NonNull
    public final EditText userName;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView birthdayIcon;
    @NonNull
    public final ImageView companySourceIcon;
    @NonNull
    public final ImageView labelIcon;
    @NonNull
    public final ImageView sourceIcon;
    @NonNull
    public final LinearLayout companyLayout;
    @NonNull
    public final LinearLayout personLayout;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final com.garviro.project_base_config.widget.LabelViewGroup labelGroup;
    /**
     * The root at slot 0, kept private; the constructor clears its tag.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RadioButton companyRadio;
    @NonNull
    public final RadioButton manRadio;
    @NonNull
    public final RadioButton personalRadio;
    @NonNull
    public final RadioButton womanRadio;
    @NonNull
    public final RadioGroup sexGroup;
    @NonNull
    public final RadioGroup unitGroup;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final RelativeLayout allNameLayout;
    @NonNull
    public final RelativeLayout birthdayLayout;
    @NonNull
    public final RelativeLayout companyAddressLayout;
    @NonNull
    public final RelativeLayout companyPhoneLayout;
    @NonNull
    public final RelativeLayout companySourceLayout;
    @NonNull
    public final RelativeLayout labelLayout;
    @NonNull
    public final RelativeLayout phoneLayout;
    @NonNull
    public final RelativeLayout shortNameLayout;
    @NonNull
    public final RelativeLayout sourceLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout userNameLayout;
    @NonNull
    public final RelativeLayout userTypeLayout;
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final TextView allNameLabel;
    @NonNull
    public final TextView birthdayLabel;
    @NonNull
    public final TextView companyAddressLabel;
    @NonNull
    public final TextView companyPhoneLabel;
    @NonNull
    public final TextView companySourceLabel;
    @NonNull
    public final TextView labelLabel;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView shortNameLabel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView userMcLabel;
    @NonNull
    public final TextView userSourceLabel;
    /**
     * Nonzero means a binding pass is pending. It starts at -1, is set to 1 by invalidateAll
     * during construction and is reset to 0 by executeBindings, and it is only touched under the
     * instance lock.
     */
    private long dirtyFlags = -1;

    static {
        // Slots run from 1 to 52 with no gaps, and slot 0 is left for the root. Each number must
        // equal the index the constructor reads: R.id.edtPhone goes to slot 19, which becomes the
        // phone field.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.llUserInfo, 5);
        sViewsWithIds.put(R.id.rlUserType, 6);
        sViewsWithIds.put(R.id.rgUnit, 7);
        sViewsWithIds.put(R.id.rbPersonal, 8);
        sViewsWithIds.put(R.id.rbCompany, 9);
        sViewsWithIds.put(R.id.llPerson, 10);
        sViewsWithIds.put(R.id.rlUserName, 11);
        sViewsWithIds.put(R.id.tvUserMC, 12);
        sViewsWithIds.put(R.id.rgSex, 13);
        sViewsWithIds.put(R.id.rbMan, 14);
        sViewsWithIds.put(R.id.rbWoman, 15);
        sViewsWithIds.put(R.id.etUserName, 16);
        sViewsWithIds.put(R.id.rlPhone, 17);
        sViewsWithIds.put(R.id.tvPhone, 18);
        sViewsWithIds.put(R.id.edtPhone, 19);
        sViewsWithIds.put(R.id.rlSource, 20);
        sViewsWithIds.put(R.id.tvUserSource, 21);
        sViewsWithIds.put(R.id.ivSource, 22);
        sViewsWithIds.put(R.id.edUserSource, 23);
        sViewsWithIds.put(R.id.rlLable, 24);
        sViewsWithIds.put(R.id.tvLable, 25);
        sViewsWithIds.put(R.id.ivLable, 26);
        sViewsWithIds.put(R.id.edtLable, 27);
        sViewsWithIds.put(R.id.lvg, 28);
        sViewsWithIds.put(R.id.rlBirthday, 29);
        sViewsWithIds.put(R.id.tvBirthday, 30);
        sViewsWithIds.put(R.id.ivBirthday, 31);
        sViewsWithIds.put(R.id.edtBirthday, 32);
        sViewsWithIds.put(R.id.rlAddress, 33);
        sViewsWithIds.put(R.id.tvAddress, 34);
        sViewsWithIds.put(R.id.edtAddress, 35);
        sViewsWithIds.put(R.id.llCompany, 36);
        sViewsWithIds.put(R.id.rlShortName, 37);
        sViewsWithIds.put(R.id.tvShortName, 38);
        sViewsWithIds.put(R.id.edtShortName, 39);
        sViewsWithIds.put(R.id.rlCompanyPhone, 40);
        sViewsWithIds.put(R.id.tvCompanyPhone, 41);
        sViewsWithIds.put(R.id.edtCompanyPhone, 42);
        sViewsWithIds.put(R.id.rlAllname, 43);
        sViewsWithIds.put(R.id.tvAllName, 44);
        sViewsWithIds.put(R.id.edtAllName, 45);
        sViewsWithIds.put(R.id.rlCompanyAddress, 46);
        sViewsWithIds.put(R.id.tvCompanyAddress, 47);
        sViewsWithIds.put(R.id.edtCompanyAddress, 48);
        sViewsWithIds.put(R.id.rlCompanySource, 49);
        sViewsWithIds.put(R.id.tvCompanySource, 50);
        sViewsWithIds.put(R.id.ivCompanySource, 51);
        sViewsWithIds.put(R.id.edCompanySource, 52);
    }

    /**
     * The 0 passed to the base class is the count of observed fields, which matches onFieldChange
     * having nothing to watch.
     */
    public FragmentEditUserSaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The array size must cover the highest slot in the table: 52 plus slot 0 for the root
        // gives 53.
        Object[] views = mapBindings(bindingComponent, view, 53, sIncludes, sViewsWithIds);

        // Each cast relies on the layout declaring that view type for the id behind the slot; a
        // mismatch throws ClassCastException during construction.
        this.companySource = (TextView) views[52];
        this.userSource = (TextView) views[23];
        this.address = (EditText) views[35];
        this.allName = (EditText) views[45];
        this.birthday = (TextView) views[32];
        this.companyAddress = (EditText) views[48];
        this.companyPhone = (EditText) views[42];
        this.label = (TextView) views[27];
        this.phone = (EditText) views[19];
        this.shortName = (EditText) views[39];
        this.userName = (EditText) views[16];
        this.imageBack = (ImageView) views[2];
        this.birthdayIcon = (ImageView) views[31];
        this.companySourceIcon = (ImageView) views[51];
        this.labelIcon = (ImageView) views[26];
        this.sourceIcon = (ImageView) views[22];
        this.companyLayout = (LinearLayout) views[36];
        this.personLayout = (LinearLayout) views[10];
        this.userInfoLayout = (LinearLayout) views[5];
        this.labelGroup = (com.garviro.project_base_config.widget.LabelViewGroup) views[28];
        this.rootLayout = (RelativeLayout) views[0];
        // Clears the root's tag once bind has already compared it with the layout's tag string.
        this.rootLayout.setTag(null);
        this.companyRadio = (RadioButton) views[9];
        this.manRadio = (RadioButton) views[14];
        this.personalRadio = (RadioButton) views[8];
        this.womanRadio = (RadioButton) views[15];
        this.sexGroup = (RadioGroup) views[13];
        this.unitGroup = (RadioGroup) views[7];
        this.addressLayout = (RelativeLayout) views[33];
        this.allNameLayout = (RelativeLayout) views[43];
        this.birthdayLayout = (RelativeLayout) views[29];
        this.companyAddressLayout = (RelativeLayout) views[46];
        this.companyPhoneLayout = (RelativeLayout) views[40];
        this.companySourceLayout = (RelativeLayout) views[49];
        this.labelLayout = (RelativeLayout) views[24];
        this.phoneLayout = (RelativeLayout) views[17];
        this.shortNameLayout = (RelativeLayout) views[37];
        this.sourceLayout = (RelativeLayout) views[20];
        this.titleLayout = (RelativeLayout) views[1];
        this.userNameLayout = (RelativeLayout) views[11];
        this.userTypeLayout = (RelativeLayout) views[6];
        this.addressLabel = (TextView) views[34];
        this.allNameLabel = (TextView) views[44];
        this.birthdayLabel = (TextView) views[30];
        this.companyAddressLabel = (TextView) views[47];
        this.companyPhoneLabel = (TextView) views[41];
        this.companySourceLabel = (TextView) views[50];
        this.labelLabel = (TextView) views[25];
        this.phoneLabel = (TextView) views[18];
        this.saveText = (TextView) views[4];
        this.shortNameLabel = (TextView) views[38];
        this.titleText = (TextView) views[3];
        this.userMcLabel = (TextView) views[12];
        this.userSourceLabel = (TextView) views[21];
        // Stores this binding on the root view, after every field has been assigned.
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so the first pass is scheduled as soon as
        // the binding exists.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock and requests a rebind only after that, so any pass the
     * request triggers sees the pending state.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentEditUserSaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_edit_user_sa_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEditUserSaBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
