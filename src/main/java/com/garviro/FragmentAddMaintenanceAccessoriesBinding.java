/*
 * Exposes the header views of the add maintenance accessories layout (back, search and saving
 * images, a separator and two relative layouts) as typed fields. It also runs the usual one-flag
 * dirty cycle of a data binding. The constructor resolves every view in one mapBindings pass and
 * then marks the binding dirty. After that, invalidateAll and executeBindings set and clear the
 * flag under the instance lock, and hasPendingBindings reads it under the same lock. No variables
 * or observables are declared, so the rebind updates no view.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class FragmentAddMaintenanceAccessoriesBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 follow the order of these puts. They do not follow the field order, so for
        // example ivSaying lands in slot 6 and feeds savingImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.layoutSearch, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.ivSaying, 6);
    }

    public final ImageView backImage;
    public final ImageView savingImage;
    public final ImageView searchImage;
    public final RelativeLayout layoutRoot;
    public final RelativeLayout searchLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    public final View separatorView;
    /**
     * -1 means all bits are dirty until invalidateAll replaces the value with 1.
     */
    private long dirtyFlags = -1;

    public FragmentAddMaintenanceAccessoriesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 7 is the root at slot 0 plus six id slots. Slot 3 is cast only to View, so any
        // widget type with that id is accepted.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[2];
        this.savingImage = (ImageView) bindings[6];
        this.searchImage = (ImageView) bindings[5];
        this.layoutRoot = (RelativeLayout) bindings[1];
        this.searchLayout = (RelativeLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is removed after the tree has been mapped, so the root no longer
        // carries the tag string that bind checks.
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAddMaintenanceAccessoriesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind accepts only a view whose tag equals this layout's tag string. Anything else,
        // including a null tag, raises a RuntimeException that includes the actual tag.
        if (!"layout/fragment_add_maintenance_accessories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddMaintenanceAccessoriesBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 as the number of observed fields, so no change notification can
        // target this binding. Returning false marks every notification as unhandled.
        return false;
    }
}
