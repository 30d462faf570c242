/*
 * Gives the edit-user-info layout 43 typed view fields. They cover a title bar, a radio group with
 * two radio buttons, a unit section of three edit texts, two parallel sets of person fields (the
 * second with Send in its names) and a confirm button. The constructor has mapBindings fill a
 * 43-slot array and casts each slot into the field named like its id. bind() checks the root tag
 * first. No variables are declared, so the dirty flag only records whether a binding pass is
 * pending.
 */
package com.garviro;

public class FragmentSaEditUserInfoBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 42 follow put order, and slot 0 is the root. Field names match ids, so a view's
     * slot can be found by its id in this table.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds; static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvNoName, 4);
        // Slots 5 to 8 hold the user-type row, the radio group and its two radio buttons.
        sViewsWithIds.put(R.id.rlUserType, 5);
        sViewsWithIds.put(R.id.rgUnit, 6);
        sViewsWithIds.put(R.id.rbPersonal, 7);
        sViewsWithIds.put(R.id.rbCompany, 8);
        // Slots 9 to 13 hold the unit section: its container, rlTopInfo, and the three unit edit
        // texts.
        sViewsWithIds.put(R.id.rlTopInfo, 9);
        sViewsWithIds.put(R.id.llUnitInfo, 10);
        sViewsWithIds.put(R.id.edtUnit, 11);
        sViewsWithIds.put(R.id.edtUnitAlias, 12);
        sViewsWithIds.put(R.id.edtUnitMobile, 13);
        // Slots 14 to 27 hold the first person set.
        sViewsWithIds.put(R.id.llUserInfo, 14);
        sViewsWithIds.put(R.id.rlName, 15);
        sViewsWithIds.put(R.id.edtName, 16);
        sViewsWithIds.put(R.id.rlSex, 17);
        sViewsWithIds.put(R.id.edtSex, 18);
        sViewsWithIds.put(R.id.rlScanIdCardTop, 19);
        sViewsWithIds.put(R.id.edtNation, 20);
        sViewsWithIds.put(R.id.rlBrithday, 21);
        sViewsWithIds.put(R.id.imageArrow, 22);
        sViewsWithIds.put(R.id.edtBirthday, 23);
        sViewsWithIds.put(R.id.edtAddress, 24);
        sViewsWithIds.put(R.id.edtIdCard, 25);
        sViewsWithIds.put(R.id.tvLableMobile, 26);
        sViewsWithIds.put(R.id.edtMobile, 27);
        // Slots 28 to 41 hold the second set. Each Send slot is its counterpart plus 14: edtName
        // 16 and edtSendName 30, edtMobile 27 and edtSendMobile 41. One pair differs by name:
        // rlScanIdCardTop at 19 matches rlScanIdCard at 33.
        sViewsWithIds.put(R.id.tvLabelSend, 28);
        sViewsWithIds.put(R.id.rlSendName, 29);
        sViewsWithIds.put(R.id.edtSendName, 30);
        sViewsWithIds.put(R.id.rlSendSex, 31);
        sViewsWithIds.put(R.id.edtSendSex, 32);
        sViewsWithIds.put(R.id.rlScanIdCard, 33);
        sViewsWithIds.put(R.id.edtSendNation, 34);
        sViewsWithIds.put(R.id.rlSendBrithday, 35);
        sViewsWithIds.put(R.id.imageSendArrow, 36);
        sViewsWithIds.put(R.id.edtSendBirthday, 37);
        sViewsWithIds.put(R.id.edtSendAddress, 38);
        sViewsWithIds.put(R.id.edtSendIdCard, 39);
        sViewsWithIds.put(R.id.tvLableSendMobile, 40);
        sViewsWithIds.put(R.id.edtSendMobile, 41);
        // btnConfirm takes the highest slot, 42, so the array size is 43.
        sViewsWithIds.put(R.id.btnConfirm, 42);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    public final android.widget.Button btnConfirm;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtAddress;
    /**
     * Declared as TextView, so the cast works whether the layout has a TextView or an EditText
     * here. Only TextView methods are reachable through this field.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView edtBirthday;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtIdCard;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtMobile;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtName;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtNation;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtSendAddress;
    @android.support.annotation.NonNull
    public final android.widget.TextView edtSendBirthday;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtSendIdCard;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtSendMobile;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtSendName;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtSendNation;
    /**
     * The sex and birthday fields of both sets are typed TextView, while the other person fields
     * are EditText.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView edtSendSex;
    @android.support.annotation.NonNull
    public final android.widget.TextView edtSex;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtUnit;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtUnitAlias;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtUnitMobile;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageArrow;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageBack;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageSendArrow;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llUnitInfo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llUserInfo;
    /**
     * The root, private in this class and filled from slot 0.
     */
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbCompany;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton rbPersonal;
    /**
     * The radio group at slot 6; its two buttons are at 7 and 8.
     */
    @android.support.annotation.NonNull
    public final android.widget.RadioGroup rgUnit;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlBrithday;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlName;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlScanIdCard;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlScanIdCardTop;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlSendBrithday;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlSendName;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlSendSex;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlSex;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTitle;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTopInfo;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlUserType;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLabelSend;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLableMobile;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLableSendMobile;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNoName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    public FragmentSaEditUserInfoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 0 observed local fields, matching onFieldChange() returning false.
        super(bindingComponent, root, 0);
        // 43 is the highest slot (42, btnConfirm) plus one. Adding a view needs a larger size, a
        // new put and a new cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        // Each field reads the slot its id got in the table, so the order of these casts does not
        // matter.
        this.btnConfirm = (android.widget.Button) bindings[42];
        this.edtAddress = (android.widget.EditText) bindings[24];
        this.edtBirthday = (android.widget.TextView) bindings[23];
        this.edtIdCard = (android.widget.EditText) bindings[25];
        this.edtMobile = (android.widget.EditText) bindings[27];
        this.edtName = (android.widget.EditText) bindings[16];
        this.edtNation = (android.widget.EditText) bindings[20];
        this.edtSendAddress = (android.widget.EditText) bindings[38];
        this.edtSendBirthday = (android.widget.TextView) bindings[37];
        this.edtSendIdCard = (android.widget.EditText) bindings[39];
        this.edtSendMobile = (android.widget.EditText) bindings[41];
        this.edtSendName = (android.widget.EditText) bindings[30];
        this.edtSendNation = (android.widget.EditText) bindings[34];
        this.edtSendSex = (android.widget.TextView) bindings[32];
        this.edtSex = (android.widget.TextView) bindings[18];
        this.edtUnit = (android.widget.EditText) bindings[11];
        this.edtUnitAlias = (android.widget.EditText) bindings[12];
        this.edtUnitMobile = (android.widget.EditText) bindings[13];
        this.imageArrow = (android.widget.ImageView) bindings[22];
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.imageSendArrow = (android.widget.ImageView) bindings[36];
        this.llUnitInfo = (android.widget.LinearLayout) bindings[10];
        this.llUserInfo = (android.widget.LinearLayout) bindings[14];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag bind() checked before setRootTag(root) attaches this binding.
        this.rootLayout.setTag(null);
        this.rbCompany = (android.widget.RadioButton) bindings[8];
        this.rbPersonal = (android.widget.RadioButton) bindings[7];
        this.rgUnit = (android.widget.RadioGroup) bindings[6];
        this.rlBrithday = (android.widget.RelativeLayout) bindings[21];
        this.rlName = (android.widget.RelativeLayout) bindings[15];
        this.rlScanIdCard = (android.widget.RelativeLayout) bindings[33];
        this.rlScanIdCardTop = (android.widget.RelativeLayout) bindings[19];
        this.rlSendBrithday = (android.widget.RelativeLayout) bindings[35];
        this.rlSendName = (android.widget.RelativeLayout) bindings[29];
        this.rlSendSex = (android.widget.RelativeLayout) bindings[31];
        this.rlSex = (android.widget.RelativeLayout) bindings[17];
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.rlTopInfo = (android.widget.RelativeLayout) bindings[9];
        this.rlUserType = (android.widget.RelativeLayout) bindings[5];
        this.tvLabelSend = (android.widget.TextView) bindings[28];
        this.tvLableMobile = (android.widget.TextView) bindings[26];
        this.tvLableSendMobile = (android.widget.TextView) bindings[40];
        this.tvNoName = (android.widget.TextView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Comes after all 43 fields are set, so the first scheduled pass sees a complete object.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock that hasPendingBindings() and executeBindings() read under, so the 64-bit value is never
            // seen half-written.
            mDirtyFlags = 0x1L;
        }
        // Outside the lock; the base class schedules executeBindings().
        requestRebind();
    }
    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. It is 1 after construction and 0 once a pass has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // clears the pending bindings
    @Override
    protected void executeBindings() {
        // No variables are bound, so this value changes no view.
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one block. A invalidateAll() that lands after the block leaves the
            // flag set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static FragmentSaEditUserInfoBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is checked before any of the 43 casts. A root from another layout, or with a
        // null tag, throws here.
        if (!"layout/fragment_sa_edit_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaEditUserInfoBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // No variables are declared, so false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }
}
