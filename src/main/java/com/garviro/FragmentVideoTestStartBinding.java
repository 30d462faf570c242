/*
 * Binds the video test start layout, with a back RelativeLayout, a title text and a custom
 * VideoTestViewpager under a LinearLayout root, to typed fields. It also tracks one dirty flag.
 * The constructor resolves all four slots with a single mapBindings call, stores them, attaches
 * the binding to the root and calls invalidateAll. invalidateAll sets the flag to 1 and requests a
 * rebind, and executeBindings clears the flag again. With no variables declared, each rebind only
 * resets the flag.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.utill.VideoUtil.VideoTestViewpager;

public class FragmentVideoTestStartBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // viewpagerStartTest takes slot 3, and the constructor casts that slot to
        // VideoTestViewpager. The view with that id must therefore be of that type or a subclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBack, 1);
        sViewsWithIds.put(R.id.tvTitleTest, 2);
        sViewsWithIds.put(R.id.viewpagerStartTest, 3);
    }

    public final RelativeLayout backLayout;
    public final TextView titleText;
    public final VideoTestViewpager startTestViewPager;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starting at -1 marks all bits dirty until invalidateAll sets the value to 1.
     */
    private long dirtyFlags = -1;

    public FragmentVideoTestStartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 covers the root at slot 0 and the three ids at slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout = (RelativeLayout) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.startTestViewPager = (VideoTestViewpager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value is set under the lock, while requestRebind below runs after the lock is
            // released.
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
        // The flags are zeroed under the lock. hasPendingBindings() reads under the same monitor, so it sees the
        // reset.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVideoTestStartBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag string, a null tag included, makes bind
        // throw with that tag in the message.
        if (!"layout/fragment_video_test_start_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoTestStartBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is accepted and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
