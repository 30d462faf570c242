/*
 * Binds the views of the fragment_wk_add_project_home layout to typed fields, so callers can reach
 * them without looking each one up. bind() checks the root's layout tag and then calls the
 * constructor. The constructor has mapBindings fill an array whose slots come from the id table in
 * the static block, then casts each slot into its field. One dirty flag, guarded by this
 * instance's lock, is set by invalidateAll(), cleared by executeBindings() and read by
 * hasPendingBindings(). No variables or observed fields exist, so a rebind changes no view.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.FloatingVolume;

public class AddProjectHomeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending, and any other value means a rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final Button btnPress;
    @NonNull
    public final RecyclerView projectRecyclerView;
    @NonNull
    public final TextView edtFaultDesc;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageVoice;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final FloatingVolume micView;
    @NonNull
    public final RecyclerView rcSearchProject;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlSearchResult;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final LinearLayout showArea;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvLeftTime;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvOtherFen;
    @NonNull
    public final TextView tvSearchName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vCancel;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvOther, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tvOtherFen, 6);
        // The id R.id.RecyclerView is given slot 7, and the constructor casts that slot into
        // projectRecyclerView.
        sViewsWithIds.put(R.id.RecyclerView, 7);
        sViewsWithIds.put(R.id.rlSearchResult, 8);
        sViewsWithIds.put(R.id.vCancel, 9);
        sViewsWithIds.put(R.id.tvCancel, 10);
        sViewsWithIds.put(R.id.rcSearchProject, 11);
        sViewsWithIds.put(R.id.tvSearchName, 12);
        sViewsWithIds.put(R.id.rlBottom, 13);
        sViewsWithIds.put(R.id.imageVoice, 14);
        sViewsWithIds.put(R.id.tvNext, 15);
        sViewsWithIds.put(R.id.edtFaultDesc, 16);
        sViewsWithIds.put(R.id.btnPress, 17);
        sViewsWithIds.put(R.id.showArea, 18);
        sViewsWithIds.put(R.id.micView, 19);
        sViewsWithIds.put(R.id.tvLeftTime, 20);
    }

    public AddProjectHomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // The count of 21 is the root plus slots 1 to 20. With any smaller count, tvLeftTime's
        // slot 20 would fall outside the array.
        Object[] bindings = mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds);
        this.btnPress = (Button) bindings[17];
        this.projectRecyclerView = (RecyclerView) bindings[7];
        this.edtFaultDesc = (TextView) bindings[16];
        this.imageBack = (ImageView) bindings[2];
        this.imageVoice = (ImageView) bindings[14];
        this.micView = (FloatingVolume) bindings[19];
        this.rcSearchProject = (RecyclerView) bindings[11];
        this.recyclerView = (RecyclerView) bindings[5];
        this.rlBottom = (RelativeLayout) bindings[13];
        this.rlSearchResult = (RelativeLayout) bindings[8];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root in slot 0. Because bind() tests that tag, a later
        // bind() on the same view fails the check and throws.
        this.rootLayout.setTag(null);
        this.showArea = (LinearLayout) bindings[18];
        this.tvCancel = (TextView) bindings[10];
        this.tvLeftTime = (TextView) bindings[20];
        this.tvNext = (TextView) bindings[15];
        this.tvOther = (TextView) bindings[4];
        this.tvOtherFen = (TextView) bindings[6];
        this.tvSearchName = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[3];
        this.vCancel = (View) bindings[9];
        // Attaches this binding to the root view so that it can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock and calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only nonzero value this method writes, and any nonzero value reads as
            // pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts as true, so every nonzero flag reports pending, whether it is the -1 set in the
        // constructor or the 1 set by invalidateAll().
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the flag is the whole effect, because no view values are bound. After a
            // rebind, hasPendingBindings() returns false until the next invalidateAll().
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AddProjectHomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constant comes first in the equals() call, so a null tag gives false instead of a
        // NullPointerException. A null tag or any other layout's tag falls through to the throw,
        // and the message includes that tag.
        if ("layout/fragment_wk_add_project_home_0".equals(view.getTag())) {
            return new AddProjectHomeFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }
}
