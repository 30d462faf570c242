/*
 * Holds typed references to the eight identified views of the layout tagged
 * layout/fragment_intelligent_detection_insert_0, including a GifImageView, plus the root in slot
 * 0. The static id table feeds mapBindings, and the constructor casts the nine returned slots into
 * final fields, then marks everything dirty. One lock-guarded flag is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings. With no variables, a rebind
 * leaves every view unchanged.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

public class FragmentIntelligentDetectionInsertBinding extends android.databinding.ViewDataBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backImage;
    public final Button insertButton;
    public final GifImageView intoBeingGif;
    public final TextView jumpText;
    public final TextView nameText;
    /**
     * Nonzero means a rebind is pending; touched only under synchronized(this).
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final RelativeLayout headerLayout;
    public final ImageView shapeImage;
    public final RelativeLayout shapeLayout;
    
    public FragmentIntelligentDetectionInsertBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots: the root at 0 plus 1 to 8 from the table. intoBeingGif is slot 4,
        // R.id.ivIntoBeing, and insertButton is slot 7, R.id.butInsert.
        Object[] views = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) views[2];
        this.insertButton = (Button) views[7];
        this.intoBeingGif = (GifImageView) views[4];
        this.jumpText = (TextView) views[8];
        this.nameText = (TextView) views[3];
        this.headerLayout = (RelativeLayout) views[1];
        this.mboundView0 = (RelativeLayout) views[0];
        // Clearing the layout tag means a later bind() on this root sees null and throws.
        this.mboundView0.setTag(null);
        this.shapeImage = (ImageView) views[6];
        this.shapeLayout = (RelativeLayout) views[5];
        setRootTag(root);
        // The last step, after every field is set: it narrows the flags from -1 to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Called outside the lock; it schedules executeBindings.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Snapshots and zeroes the flags in one locked step; no view is updated because nothing is
     * bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Throws a RuntimeException naming the tag it found, possibly null, unless the tag names this
     * layout.
     */
    @NonNull
    public static FragmentIntelligentDetectionInsertBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_intelligent_detection_insert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIntelligentDetectionInsertBinding(bindingComponent, view);
    }
    static {
        // View id -> index in the bound views array.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8, each used once; the count given to mapBindings has to stay above the
        // highest.
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivIntoBeing, 4);
        sViewsWithIds.put(R.id.shapeLayout, 5);
        sViewsWithIds.put(R.id.ivShape, 6);
        sViewsWithIds.put(R.id.butInsert, 7);
        sViewsWithIds.put(R.id.tvJump, 8);
    }

    /**
     * No variables are declared, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
