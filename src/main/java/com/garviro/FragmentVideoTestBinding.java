package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the root and four views of this layout, each resolved once from its slot.
 */
public class FragmentVideoTestBinding extends android.databinding.k {

    @Nullable
    private static final android.databinding.k.b sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are assigned here and slot 0 is the root, so the length below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBack, 1);
        sViewsWithIds.put(R.id.tvTitleTest, 2);
        sViewsWithIds.put(R.id.tvNumberTest, 3);
        sViewsWithIds.put(R.id.tvStartTest, 4);
    }

    public final RelativeLayout backLayout;
    public final TextView numberTestText;
    public final TextView startTestText;
    public final TextView titleText;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public FragmentVideoTestBinding(android.databinding.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // bind() has already checked this tag. Clearing it means binding the same root again
        // throws.
        this.rootLayout.setTag(null);
        this.backLayout = (RelativeLayout) bindings[1];
        this.numberTestText = (TextView) bindings[3];
        this.startTestText = (TextView) bindings[4];
        this.titleText = (TextView) bindings[2];
        a(root);
        markDirty();
    }

    /**
     * Only bit 0 is set, so c() returns true until b() clears it.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        e();
    }

    @Override
    public boolean c() {
        // The read shares the monitor used by markDirty and b(), so it sees their latest write.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void b() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVideoTestBinding bind(@NonNull View view, @Nullable android.databinding.d bindingComponent) {
        if (!"layout/fragment_video_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoTestBinding(bindingComponent, view);
    }
}
