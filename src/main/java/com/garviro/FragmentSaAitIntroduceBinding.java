/*
 * Gives typed access to five views of one inflated tree. A static id table tells mapBindings which
 * array slot each view fills, and the constructor copies those slots into final fields. It then
 * clears the root's layout tag, records this binding on the root and marks the binding dirty. With
 * no variables or expressions, a rebind pass does nothing but reset the dirty flag.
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
import com.garviro.project_base_config.widget.ObservableScrollView;

/**
 * Holds the views of the layout tagged "layout/fragment_sa_ait_introduce_0", each looked up once at
 * construction.
 * Callers read these fields; the class has no binding expressions of its own.
 */
public class FragmentSaAitIntroduceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.introduceImage, 3);
        sViewsWithIds.put(R.id.buyPanel, 4);
        sViewsWithIds.put(R.id.buyButton, 5);
    }
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView buyButton;
    @NonNull
    public final LinearLayout buyPanel;
    @NonNull
    public final ImageView introduceImage;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings answers true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSaAitIntroduceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root plus the five ids above. No included layouts are passed because
        // sIncludes is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[1];
        this.buyButton = (TextView) bindings[5];
        this.buyPanel = (LinearLayout) bindings[4];
        this.introduceImage = (ImageView) bindings[3];
        this.scrollView = (ObservableScrollView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag held the marker that bind() compares against. Once it is cleared here,
        // passing this same root to bind() again throws, because getTag() is then null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the all-ones start value for 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused and the caller gets false back.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. With no expressions to evaluate, the views keep whatever state
            // callers give them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSaAitIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag also fails here, since equals(null) is false, and the message then
        // ends in "null".
        if (!"layout/fragment_sa_ait_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaAitIntroduceBinding(bindingComponent, view);
    }
}
