/*
 * Binds splash_layout, whose RelativeLayout root holds a FrameLayout and an ImageView. bind()
 * checks the root's tag, then the constructor maps three slots into fields, clears the tag and
 * calls invalidateAll(). mDirtyFlags records pending work; invalidateAll(), hasPendingBindings()
 * and executeBindings() touch it only under the instance lock.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class SplashLayoutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivSplash;
    @NonNull
    public final FrameLayout realcontentParent;
    /**
     * Unlike the other bindings, the root is exposed as a public field, taken from slot 0.
     */
    @NonNull
    public final RelativeLayout root;
    private long mDirtyFlags = -1L;

    static {
        // The id realcontent_parent fills the field realcontentParent at slot 1, and ivSplash
        // fills slot 2.
        sViewsWithIds.put(R.id.realcontent_parent, 1);
        sViewsWithIds.put(R.id.ivSplash, 2);
    }

    public SplashLayoutBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);
        this.ivSplash = (ImageView) bindings[2];
        this.realcontentParent = (FrameLayout) bindings[1];
        // Here this.root is the field, while the bare name root in setRootTag(root) below refers
        // to the constructor parameter.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags: the constructor's -1 becomes 1, and
            // executeBindings() later brings it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SplashLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // A tag mismatch, including a null tag, throws instead of returning a binding.
        if (!"layout/splash_layout_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new SplashLayoutBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for all ids; this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
