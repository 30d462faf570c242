/*
 * Binds the four id-bearing views of one layout plus its root in one mapBindings walk at
 * construction: a title RelativeLayout, an ImageView, a title TextView and a RecyclerView. The
 * constructor casts the slots from the static table into final fields. A lock-guarded dirty flag
 * records pending passes, which have nothing to bind.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MessageBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set, so a pass counts as pending from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull

    public final ImageView imageBack;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull

    public final RecyclerView recySaMessage;
    @NonNull

    public final RelativeLayout rlTitle;
    @NonNull

    public final TextView tvTitle;

    static {
        
        // Slot order here need not follow field order; each index only has to pair with the
        // constructor's cast.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.recySaMessage, 4);

    }

    public MessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Five slots: the root at 0 and the four table entries at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Must come after mapBindings reads the tag, so a later bind on this root throws.
        this.rootLayout.setTag(null);
        this.recySaMessage = (RecyclerView) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvTitle = (TextView) bindings[3];

        // Attaches this binding to the root view under a keyed tag.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll and executeBindings both touch the flags only while holding this lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        
        switch (variableId) {
        default:
            // No variables exist, so each id is refused.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        
        // Throws for a null tag, another layout's tag, or a root already bound here.
        if (!"layout/fragment_sa_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
