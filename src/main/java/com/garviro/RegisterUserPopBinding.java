package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Typed references to the views of pop_register_user. The layout declares no bindable variables,
 * so the dirty flags only mark a pending pass.
 */
public class RegisterUserPopBinding extends android.databinding.k {

    @Nullable
    private static final android.databinding.k.b sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView tvCallNumber;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvRegisterTitle;
    /**
     * Starts nonzero, so c() reports pending before and after invalidateAll() until b() clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public RegisterUserPopBinding(@NonNull android.databinding.d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the highest slot, 4, plus one. Slot 0 is taken as the root layout and has no entry
        // in the static block.
        Object[] bindings = a(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the slot-0 tag. bind() accepts only a view tagged with the layout string.
        this.rootLayout.setTag(null);
        this.tvCallNumber = (TextView) bindings[2];
        this.tvCancel = (TextView) bindings[3];
        this.tvFinish = (TextView) bindings[4];
        this.tvRegisterTitle = (TextView) bindings[1];
        a(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        e();
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Clears the dirty flags; this layout has no variables to bind.
    @Override
    protected void b() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RegisterUserPopBinding bind(@NonNull View view, @Nullable android.databinding.d bindingComponent) {
        // Any other tag, including null, ends in the RuntimeException below.
        if ("layout/pop_register_user_0".equals(view.getTag())) {
            return new RegisterUserPopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // These numbers are the indices the constructor casts from. tvRegisterTitle is 1 and
        // tvFinish is 4.
        sViewsWithIds.put(R.id.tvRegisterTitle, 1);
        sViewsWithIds.put(R.id.tvCallNumber, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvFinish, 4);
    }
}
