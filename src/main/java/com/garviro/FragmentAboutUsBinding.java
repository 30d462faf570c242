/*
 * Binds the views of the about-us layout to typed fields, so callers can reach them without
 * looking each one up by id. The static block maps each view's resource id to a slot. The
 * constructor walks the inflated tree with mapBindings(), casts each filled slot into its field
 * and marks the binding dirty. The layout declares no variables and no observed fields, so
 * executeBindings() only clears the dirty flag and setVariable() turns down every id. Only views
 * whose ids are in the map get a field.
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

public class FragmentAboutUsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final ImageView imageLogo1;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final LinearLayout llIntroduce;
    /**
     * Starts non-zero, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvLabelContact;
    @NonNull
    public final TextView tvLabelIntroduce;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVersionCode;

    static {
        // Slots start at 1 because slot 0 holds the root view. The highest slot is 13, which is
        // why the constructor asks for 14 slots.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.imageLogo, 4);
        sViewsWithIds.put(R.id.tvVersionCode, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.llIntroduce, 7);
        sViewsWithIds.put(R.id.imageLogo1, 8);
        sViewsWithIds.put(R.id.tvLabelIntroduce, 9);
        sViewsWithIds.put(R.id.tvIntroduce, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.tvLabelContact, 12);
        sViewsWithIds.put(R.id.tvContact, 13);
    }

    public FragmentAboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 0, means no observable fields are tracked, which matches
        // onFieldChange() always returning false.
        super(bindingComponent, root, 0);
        // A size of 14 covers slot 0 for the root plus the 13 mapped ids. A smaller size would
        // leave the slot for tvContact, index 13, out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.imageLogo = (ImageView) bindings[4];
        this.imageLogo1 = (ImageView) bindings[8];
        this.line = (View) bindings[6];
        this.line2 = (View) bindings[11];
        this.llIntroduce = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root after mapBindings() has read it; this is the same tag
        // that bind() checks.
        this.rootLayout.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvContact = (TextView) bindings[13];
        this.tvIntroduce = (TextView) bindings[10];
        this.tvLabelContact = (TextView) bindings[12];
        this.tvLabelIntroduce = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[3];
        this.tvVersionCode = (TextView) bindings[5];
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so a first binding pass is scheduled as soon
        // as the binding exists.
        invalidateAll();
    }

    /**
     * The flag is set under the lock that hasPendingBindings() and executeBindings() also use. requestRebind() runs only after that lock is
     * released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any value other than zero counts as pending, including the starting -1 and the 1 set by
        // invalidateAll().
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * Clears the flags under the lock, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or any other string fails this check, since equals() on the
        // literal returns false for null. It falls through to the exception, whose message shows
        // the tag that was found.
        if ("layout/fragment_about_us_0".equals(view.getTag())) {
            return new FragmentAboutUsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
