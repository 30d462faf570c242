/*
 * Binds the views of an inflated search layout with no variables: ten id-bearing views plus the
 * root, which here is a LinearLayout. bind() checks the root's layout tag, then the constructor
 * fills an 11-entry array through mapBindings, casts each entry into a field, tags the root and
 * calls invalidateAll(). mDirtyFlags is the only mutable state, read and written under the
 * instance lock; executeBindings() clears it without touching any view.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.FloatingVolume;

public class FragmentSaAddPartsSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlSearch, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        // R.id.imageVoice is read into voiceButton, and R.id.micView (slot 9) into volumeIndicator.
        sViewsWithIds.put(R.id.imageVoice, 3);
        sViewsWithIds.put(R.id.tvBack, 4);
        sViewsWithIds.put(R.id.tvOther, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.llNoSearch, 7);
        sViewsWithIds.put(R.id.showArea, 8);
        sViewsWithIds.put(R.id.micView, 9);
        sViewsWithIds.put(R.id.tvLeftTime, 10);
    }

    // views
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView voiceButton;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FloatingVolume volumeIndicator;
    @NonNull
    public final RecyclerView partsList;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final LinearLayout recordingLayout;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView tvOther;

    /**
     * All bits are set at the start, so hasPendingBindings() is true before the first invalidateAll().
     */
    private long mDirtyFlags = -1L;

    public FragmentSaAddPartsSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 entries cover slots 0 to 10; adding an id means a new slot and a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Indices must match the slots above, and casts must match the layout. Here searchInput is an
        // EditText.
        this.searchInput = (EditText) bindings[2];
        this.voiceButton = (ImageView) bindings[3];
        this.emptyView = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, so the layout tag checked by bind() no longer
        // sits on this root.
        this.rootLayout.setTag(null);
        this.volumeIndicator = (FloatingVolume) bindings[9];
        this.partsList = (RecyclerView) bindings[6];
        this.rlSearch = (RelativeLayout) bindings[1];
        this.recordingLayout = (LinearLayout) bindings[8];
        // cancelButton reads R.id.tvBack, emptyView R.id.llNoSearch, partsList R.id.recyclerView
        // and countdownText R.id.tvLeftTime.
        this.cancelButton = (TextView) bindings[4];
        this.countdownText = (TextView) bindings[10];
        this.tvOther = (TextView) bindings[5];
        setRootTag(root);
        // Last step of construction, so the rebind it requests finds every field assigned.
        invalidateAll();
    }

    /**
     * Sets one dirty bit under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block so the lock is not held while a rebind is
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
            // Taking and zeroing in one locked step leaves any later invalidateAll() bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSaAddPartsSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails this check too, since equals is called on the literal.
        if (!"layout/fragment_sa_add_parts_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaAddPartsSearchBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
