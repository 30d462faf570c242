/*
 * Binds fragment_system_message: a LinearLayout root containing a RecyclerView and a LinearLayout
 * kept as emptyView. bind() checks the root's tag, and the constructor takes the two children from
 * a three-slot array built by mapBindings. It then clears the tag, attaches the binding to the
 * root and schedules a pass with invalidateAll(). The pending state lives in mDirtyFlags, always
 * read and written under the instance lock.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class SystemMessageBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rcUserCount;
    private long mDirtyFlags = -1L;

    static {
        // rcUserCount takes slot 1 and emptyView slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.rcUserCount, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
    }

    public SystemMessageBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots cover the root and the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);
        this.emptyView = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag used by bind() is dropped after mapping.
        this.mboundView0.setTag(null);
        this.rcUserCount = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

	public void invalidateAll() {
        synchronized (this) {
            // The initial -1 is overwritten with 1, which stays nonzero until executeBindings()
            // runs.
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
            // Copy and reset happen together under the lock, so an invalidation arriving meanwhile
            // is not lost.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SystemMessageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // A view without this exact tag, including one with no tag, throws here.
        if (!"layout/fragment_system_message_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new SystemMessageBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are supported, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
