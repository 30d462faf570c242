/*
 * Binds fragment_suggestion, a RelativeLayout root with a title bar holding a back ImageView and a
 * title TextView, a label, an EditText and a commit Button. bind() checks the root tag, and the
 * constructor maps six ids into a seven-slot array and casts each slot to its field. The
 * constructor then clears the tag, attaches the binding and calls invalidateAll(). mDirtyFlags is
 * the one piece of shared state; invalidateAll(), hasPendingBindings() and executeBindings() use
 * it only inside synchronized blocks.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuggestionBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table filled by the static block; slot 0 is not listed because it belongs to the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final EditText tvSuggestions;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvlabelSuggestion;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvlabelSuggestion, 4);
        // tvSuggestions takes slot 5 and must be an EditText in the layout, matching the cast
        // below.
        sViewsWithIds.put(R.id.tvSuggestions, 5);
        sViewsWithIds.put(R.id.btnCommit, 6);
    }

    public SuggestionBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 equals the highest slot, 6 for btnCommit, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[6];
        this.imageBack = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once mapping is done, the root tag that bind() checked is removed.
        this.mboundView0.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvSuggestions = (EditText) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.tvlabelSuggestion = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

	public void invalidateAll() {
        synchronized (this) {
            // Replaces the value outright, so the initial -1 becomes 1 and then 0 after
            // executeBindings().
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
            // Zeroing under the lock is what makes hasPendingBindings() return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SuggestionBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // Only this exact tag is accepted; a missing tag gives null and throws.
        if (!"layout/fragment_suggestion_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new SuggestionBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }
}
