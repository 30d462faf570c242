/*
 * Exposes seven child views of a layout and its root as typed fields: a TextView, an ImageView, a
 * LinearLayout, a ProgressActivity, a RecyclerView and two RelativeLayouts. The static block maps
 * the seven view ids to slots 1 to 7, and mapBindings fills an eight-slot array with the root in
 * slot 0. The constructor casts each slot to its field, not in slot order. A single dirty flag
 * guarded by this object's lock ties invalidateAll, hasPendingBindings and executeBindings
 * together, and rebinding sets no view properties.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class FragmentFindInfoBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Begins at -1 (all bits set) and is reset to 0x1 when the constructor calls invalidateAll().
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout writeCommentLayout;
    @NonNull
    public final ProgressActivity progressView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView findInfoRecycler;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout findInfoLayout;

    static {
        // These slot numbers decide which array entry each field reads in the constructor; for
        // example, etWriteComments goes to slot 6, which becomes commentText.
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.rcFindInfo, 3);
        sViewsWithIds.put(R.id.rlFindInfoShow, 4);
        sViewsWithIds.put(R.id.llWriteComment, 5);
        sViewsWithIds.put(R.id.etWriteComments, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
    }

    public FragmentFindInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.commentText = (TextView) bindings[6];
        this.backImage = (ImageView) bindings[7];
        this.writeCommentLayout = (LinearLayout) bindings[5];
        this.progressView = (ProgressActivity) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag(root) links the root to this
        // binding.
        this.rootLayout.setTag(null);
        this.findInfoRecycler = (RecyclerView) bindings[3];
        this.contentLayout = (RelativeLayout) bindings[1];
        this.findInfoLayout = (RelativeLayout) bindings[4];
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and asks for a rebind, so hasPendingBindings() is true until
        // executeBindings() runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after invalidateAll() and false once executeBindings() has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under one lock, so a concurrent invalidateAll() is not lost between
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentFindInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout string, untagged views included.
        if (!"layout/fragment_find_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFindInfoBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing triggers a rebind through this path.
        return false;
    }
}
