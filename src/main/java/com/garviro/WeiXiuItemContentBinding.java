/*
 * Wraps a view tree already inflated from one item layout and puts the views that have ids into
 * typed public fields. The static table sViewsWithIds gives each id a slot number. The constructor
 * passes that table to mapBindings, then casts each slot to its field. Only one variable exists,
 * faultDescription. Its setter and invalidateAll set bits in mDirtyFlags under the object's lock
 * and ask for a rebind. executeBindings then only clears those bits. bind() checks the root's
 * layout tag before it builds an instance.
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
import android.widget.Switch;
import android.widget.TextView;

/**
 * Holds the views of the layout tagged "layout/weixiu_item_content_0", each looked up once at
 * construction.
 * Callers read these fields; the class has no binding expressions of its own.
 */
public class WeiXiuItemContentBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings that this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is taken by the root view, so the id'd views use slots 1 to 33. The constructor's
     * array size of 34 must stay one above the highest slot, and each slot must be cast to the
     * view type the layout really uses there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.brandImage, 2);
        sViewsWithIds.put(R.id.carDesc, 3);
        sViewsWithIds.put(R.id.carInfoButton, 4);
        sViewsWithIds.put(R.id.orderInfoButton, 5);
        sViewsWithIds.put(R.id.qrCodeButton, 6);
        sViewsWithIds.put(R.id.holderButton, 7);
        sViewsWithIds.put(R.id.sourceIcon, 8);
        sViewsWithIds.put(R.id.sourceText, 9);
        sViewsWithIds.put(R.id.lockSwitch, 10);
        sViewsWithIds.put(R.id.hiddenHintLayout, 11);
        sViewsWithIds.put(R.id.addPlanButton, 12);
        sViewsWithIds.put(R.id.modifyPlanButton, 13);
        sViewsWithIds.put(R.id.projectsCollapsedIcon, 14);
        sViewsWithIds.put(R.id.projectsExpandedIcon, 15);
        sViewsWithIds.put(R.id.projectsContainer, 16);
        sViewsWithIds.put(R.id.partsToggle, 17);
        sViewsWithIds.put(R.id.partsCollapsedIcon, 18);
        sViewsWithIds.put(R.id.partsExpandedIcon, 19);
        sViewsWithIds.put(R.id.partsContainer, 20);
        sViewsWithIds.put(R.id.addPartsButton, 21);
        sViewsWithIds.put(R.id.explodLayout, 22);
        sViewsWithIds.put(R.id.mediaContainer, 23);
        sViewsWithIds.put(R.id.staffDivider, 24);
        sViewsWithIds.put(R.id.staffLayout, 25);
        sViewsWithIds.put(R.id.constructionPeopleButton, 26);
        sViewsWithIds.put(R.id.constructionImageButton, 27);
        sViewsWithIds.put(R.id.inspectorLayout, 28);
        sViewsWithIds.put(R.id.inspectorName, 29);
        sViewsWithIds.put(R.id.salesLayout, 30);
        sViewsWithIds.put(R.id.sellerInfoButton, 31);
        sViewsWithIds.put(R.id.sellerName, 32);
        sViewsWithIds.put(R.id.submitButton, 33);
    }
    @NonNull
    public final TextView addPartsButton;
    @NonNull
    public final TextView addPlanButton;
    @NonNull
    public final ImageView brandImage;
    @NonNull
    public final TextView carDesc;
    @NonNull
    public final TextView carInfoButton;
    @NonNull
    public final TextView constructionImageButton;
    @NonNull
    public final TextView constructionPeopleButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout explodLayout;
    @NonNull
    public final LinearLayout hiddenHintLayout;
    @NonNull
    public final TextView holderButton;
    @NonNull
    public final LinearLayout inspectorLayout;
    @NonNull
    public final TextView inspectorName;
    @NonNull
    public final Switch lockSwitch;
    @NonNull
    public final LinearLayout mediaContainer;
    @NonNull
    public final TextView modifyPlanButton;
    @NonNull
    public final TextView orderInfoButton;
    @NonNull
    public final ImageView partsCollapsedIcon;
    @NonNull
    public final LinearLayout partsContainer;
    @NonNull
    public final ImageView partsExpandedIcon;
    @NonNull
    public final RelativeLayout partsToggle;
    @NonNull
    public final ImageView projectsCollapsedIcon;
    @NonNull
    public final LinearLayout projectsContainer;
    @NonNull
    public final ImageView projectsExpandedIcon;
    @NonNull
    public final ImageView qrCodeButton;
    @NonNull
    public final LinearLayout salesLayout;
    @NonNull
    public final TextView sellerInfoButton;
    @NonNull
    public final TextView sellerName;
    @NonNull
    public final ImageView sourceIcon;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final View staffDivider;
    @NonNull
    public final LinearLayout staffLayout;
    @NonNull
    public final TextView submitButton;
    /**
     * The root view at slot 0; it gets no public field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Stored only so getFaultDescription can return it; no binding in this class reads it.
     */
    @Nullable
    private Object mFaultDescription;
    /**
     * Bit 0x1 marks a faultDescription change and bit 0x2 marks a full invalidate. It starts at
     * -1L, so every bit is set until the first executeBindings clears them, and all access goes
     * through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public WeiXiuItemContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // mapBindings walks the root's views and fills a 34-slot array, placing each view whose id
        // is in sViewsWithIds at that id's slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.addPartsButton = (TextView) bindings[21];
        this.addPlanButton = (TextView) bindings[12];
        this.brandImage = (ImageView) bindings[2];
        this.carDesc = (TextView) bindings[3];
        this.carInfoButton = (TextView) bindings[4];
        this.constructionImageButton = (TextView) bindings[27];
        this.constructionPeopleButton = (TextView) bindings[26];
        this.contentLayout = (LinearLayout) bindings[1];
        this.explodLayout = (LinearLayout) bindings[22];
        this.hiddenHintLayout = (LinearLayout) bindings[11];
        this.holderButton = (TextView) bindings[7];
        this.inspectorLayout = (LinearLayout) bindings[28];
        this.inspectorName = (TextView) bindings[29];
        this.lockSwitch = (Switch) bindings[10];
        this.mediaContainer = (LinearLayout) bindings[23];
        this.modifyPlanButton = (TextView) bindings[13];
        this.orderInfoButton = (TextView) bindings[5];
        this.partsCollapsedIcon = (ImageView) bindings[18];
        this.partsContainer = (LinearLayout) bindings[20];
        this.partsExpandedIcon = (ImageView) bindings[19];
        this.partsToggle = (RelativeLayout) bindings[17];
        this.projectsCollapsedIcon = (ImageView) bindings[14];
        this.projectsContainer = (LinearLayout) bindings[16];
        this.projectsExpandedIcon = (ImageView) bindings[15];
        this.qrCodeButton = (ImageView) bindings[6];
        this.salesLayout = (LinearLayout) bindings[30];
        this.sellerInfoButton = (TextView) bindings[31];
        this.sellerName = (TextView) bindings[32];
        this.sourceIcon = (ImageView) bindings[8];
        this.sourceText = (TextView) bindings[9];
        this.staffDivider = (View) bindings[24];
        this.staffLayout = (LinearLayout) bindings[25];
        this.submitButton = (TextView) bindings[33];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout-name tag from the root. After this, bind() on the same view fails its
        // tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the binding pending from the start, so the first pending-bindings pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 rather than ORing it in, so any earlier bits are replaced;
            // hasPendingBindings stays true until executeBindings sets the flags to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever setter set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the faultDescription id is accepted. Any other id returns false, which tells the
        // caller this layout has no such variable.
        switch (variableId) {
            case BR.faultDescription:
                setFaultDescription(variable);
                return true;
        }
        return false;
    }

    /**
     * Keeps the faultDescription the page shows; the layout binds no expression to it.
     */
    public void setFaultDescription(@Nullable Object faultDescription) {
        this.mFaultDescription = faultDescription;
        synchronized(this) {
            // ORs in its bit, so an earlier 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that faultDescription changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.faultDescription);
        super.requestRebind();
    }

    @Nullable
    public Object getFaultDescription() {
        return mFaultDescription;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit; there are no expressions to evaluate, so this is all the
            // binding pass does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WeiXiuItemContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails here, because equals(null) is false; the message includes the tag
        // that was found.
        if (!"layout/weixiu_item_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeiXiuItemContentBinding(bindingComponent, view);
    }
}
