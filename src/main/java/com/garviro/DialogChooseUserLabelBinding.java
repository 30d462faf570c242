/*
 * Gives code typed access to the user label dialog: a title, a UserLabelViewGroup inside a
 * ScrollView, an input row with an EditText, divider views and a confirm text view, under a
 * RelativeLayout root. The constructor runs mapBindings with sViewsWithIds and casts each slot to
 * its declared widget type. bind() guards construction with a tag check. With no variables, the
 * locked dirty flag only tracks whether a rebind is pending.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garviro.project_base_config.widget.UserLabelViewGroup;

public class DialogChooseUserLabelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 8 in the order listed. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText edt;
    /**
     * Cast from slot 4. The view at that slot must be a UserLabelViewGroup, or the constructor
     * throws ClassCastException.
     */
    @NonNull
    public final UserLabelViewGroup labels;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    /**
     * -1 makes hasPendingBindings() true before invalidateAll first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlInput;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.labels, 4);
        sViewsWithIds.put(R.id.rlInput, 5);
        sViewsWithIds.put(R.id.edt, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.tvConfirm, 8);
    }

    public DialogChooseUserLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 entries: eight ids plus the root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.edt = (EditText) bindings[6];
        // Needs the view with id labels to be a UserLabelViewGroup. A plain ViewGroup in that
        // place fails this cast.
        this.labels = (UserLabelViewGroup) bindings[4];
        this.line1 = (View) bindings[2];
        this.line2 = (View) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is finished. A second bind() on the same view
        // then throws.
        this.mboundView0.setTag(null);
        this.rlInput = (RelativeLayout) bindings[5];
        this.scrollView = (ScrollView) bindings[3];
        this.tvConfirm = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then requests a rebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No values are bound, so clearing the flag is all this does.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns a new binding each time it is given a correctly tagged view. Any other tag, null
     * included, throws RuntimeException.
     */
    @NonNull
    public static DialogChooseUserLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_choose_user_label_0".equals(view.getTag())) {
            return new DialogChooseUserLabelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false: the binding takes no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false, since super was given 0 observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
