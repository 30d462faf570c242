/*
 * Binds the fragment_solve_fault layout, a RelativeLayout root with a title bar, three sections
 * that each pair a RelativeLayout and TextView with a RecyclerView, and a commit TextView. The
 * static table gives each of the 16 ids a slot from 1 to 16, and mapBindings collects the matching
 * views into a 17-slot array. The constructor casts that array into public fields. bind() must
 * accept the root's tag before this runs. As in the other bindings, invalidateAll() sets
 * mDirtyFlags and requests a rebind, and executeBindings() resets the flags; both run under the
 * instance lock.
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

public class SolveFaultBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots; slot 0 is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RecyclerView alRecy;
    @NonNull
    public final TextView commit;
    @NonNull
    public final RecyclerView faultRecy;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlAlchoice;
    @NonNull
    public final RelativeLayout rlFault;
    @NonNull
    public final RelativeLayout rlNochoice;
    @NonNull
    public final RelativeLayout rlTest;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlTopTitle;
    @NonNull
    public final RecyclerView testRecy;
    @NonNull
    public final TextView tvAlchoice;
    @NonNull
    public final TextView tvFault;
    @NonNull
    public final TextView tvNochoice;
    @NonNull
    public final TextView tvTest;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with all bits set, so hasPendingBindings() is true until the first executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // The title bar uses slots 1 to 4. The sections follow as header, label, list: rlAlchoice
        // 5, tvAlchoice 6, alRecy 7; rlTest 10, tvTest 11, testRecy 12; rlFault 13, tvFault 14,
        // faultRecy 15.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlTopTitle, 4);
        sViewsWithIds.put(R.id.rlAlchoice, 5);
        sViewsWithIds.put(R.id.tvAlchoice, 6);
        sViewsWithIds.put(R.id.alRecy, 7);
        // rlNochoice and tvNochoice get slots 8 and 9 but have no RecyclerView of their own.
        sViewsWithIds.put(R.id.rlNochoice, 8);
        sViewsWithIds.put(R.id.tvNochoice, 9);
        sViewsWithIds.put(R.id.rlTest, 10);
        sViewsWithIds.put(R.id.tvTest, 11);
        sViewsWithIds.put(R.id.testRecy, 12);
        sViewsWithIds.put(R.id.rlFault, 13);
        sViewsWithIds.put(R.id.tvFault, 14);
        sViewsWithIds.put(R.id.faultRecy, 15);
        sViewsWithIds.put(R.id.commit, 16);
    }

    public SolveFaultBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is the highest slot, 16 for commit, plus one; this count must grow if a slot past 16
        // is added.
        final Object[] bindings = mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds);
        // Each cast must agree with the layout; slot 7 must be a RecyclerView, or
        // ClassCastException ends construction.
        this.alRecy = (RecyclerView) bindings[7];
        this.commit = (TextView) bindings[16];
        this.faultRecy = (RecyclerView) bindings[15];
        this.imageBack = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag that bind() checked, now that it is no longer needed for lookup.
        this.mboundView0.setTag(null);
        this.rlAlchoice = (RelativeLayout) bindings[5];
        this.rlFault = (RelativeLayout) bindings[13];
        this.rlNochoice = (RelativeLayout) bindings[8];
        this.rlTest = (RelativeLayout) bindings[10];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlTopTitle = (RelativeLayout) bindings[4];
        this.testRecy = (RecyclerView) bindings[12];
        this.tvAlchoice = (TextView) bindings[6];
        this.tvFault = (TextView) bindings[14];
        this.tvNochoice = (TextView) bindings[9];
        this.tvTest = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[3];
        // Stores this binding on the root view so it can be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

	public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set. The lock pairs with the reads in hasPendingBindings() and executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed; only executeBindings() sets it back to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the value and zeroing it in one locked block keeps a racing invalidateAll()
            // from being erased unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SolveFaultBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // check tag
        Object tag = view.getTag();
        // The tag must equal this exact string; a null or different tag throws with the tag in the
        // message.
        if (!"layout/fragment_solve_fault_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new SolveFaultBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is refused, since this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never mark the binding dirty.
        return false;
    }
}
