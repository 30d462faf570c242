/*
 * Holds typed references to the fourteen id-bearing views and the root of an inflated layout, as a
 * data binding with no variables. bind() accepts only a root tagged with this layout's name. The
 * constructor lets mapBindings place each view in a 15-entry array by its slot, casts each into a
 * field, tags the root and calls invalidateAll(). The dirty-flag methods share mDirtyFlags under
 * the instance lock, and executeBindings() only resets it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.FloatingVolume;

public class FragmentSaAddProjectHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id is given a unique slot in the array mapBindings returns; slot 0 is reserved for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.MyProject, 4);
        sViewsWithIds.put(R.id.rlSearch, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.ivVodicSearch, 7);
        sViewsWithIds.put(R.id.tvOther, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tvOtherFen, 10);
        // R.id.RecyclerView (slot 11) differs from R.id.recyclerView (slot 9) only in case; slot
        // 11 becomes rvMain and slot 9 becomes rvOther.
        sViewsWithIds.put(R.id.RecyclerView, 11);
        sViewsWithIds.put(R.id.showArea, 12);
        sViewsWithIds.put(R.id.micView, 13);
        sViewsWithIds.put(R.id.tvLeftTime, 14);
    }

    // views
    @NonNull
    public final TextView tvMyProject;
    @NonNull
    public final RecyclerView rvMain;
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivVodicSearch;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final FloatingVolume micVolume;
    @NonNull
    public final RecyclerView rvOther;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final LinearLayout showArea;
    @NonNull
    public final TextView tvLeftTime;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvOtherFen;
    @NonNull
    public final TextView tvTitle;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSaAddProjectHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 covers slots 0 to 14; a new id would need slot 15 and a count of 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.tvMyProject = (TextView) bindings[4];
        this.rvMain = (RecyclerView) bindings[11];
        // etSearch is cast to TextView, so the view at R.id.etSearch must be a TextView or a
        // subclass of it; a mismatched cast throws ClassCastException.
        this.etSearch = (TextView) bindings[6];
        this.ivBack = (ImageView) bindings[2];
        this.ivVodicSearch = (ImageView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done, so the tag bind() checks is gone
        // from it.
        this.rootLayout.setTag(null);
        // micVolume reads R.id.micView, tvMyProject R.id.MyProject and ivBack R.id.imageBack.
        this.micVolume = (FloatingVolume) bindings[13];
        this.rvOther = (RecyclerView) bindings[9];
        this.rlSearch = (RelativeLayout) bindings[5];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.showArea = (LinearLayout) bindings[12];
        this.tvLeftTime = (TextView) bindings[14];
        this.tvOther = (TextView) bindings[8];
        this.tvOtherFen = (TextView) bindings[10];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Runs last so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    /**
     * Sets a single dirty bit under the instance lock, then calls requestRebind() outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock means an invalidateAll() racing with
            // this pass is either consumed here or kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSaAddProjectHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail the check rather than throw a
        // NullPointerException.
        if (!"layout/fragment_sa_add_project_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaAddProjectHomeBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
