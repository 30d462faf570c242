/*
 * Binds the activity_main layout to typed view fields. The static table gives fourteen view ids
 * the slots 1 to 14, the constructor has the base class fill a 15-slot array from the root view
 * and casts each slot into its field, and bind() checks the root's layout tag before constructing.
 * The layout has no variables or observable fields, so the dirty flag only records whether a
 * rebind is pending: construction and invalidateAll() raise it, executeBindings() lowers it, and
 * hasPendingBindings() reports it.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.inputmethodservice.KeyboardView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityMainBinding extends ViewDataBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance; each key is a view id and
        // each value is its slot in the array mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.realcontent, 1);
        sViewsWithIds.put(R.id.ivSaHint, 2);
        sViewsWithIds.put(R.id.rl_keyboard, 3);
        sViewsWithIds.put(R.id.keyboard_view, 4);
        sViewsWithIds.put(R.id.rgChangeKeyboard, 5);
        sViewsWithIds.put(R.id.rb_symbol, 6);
        sViewsWithIds.put(R.id.rb_letter, 7);
        sViewsWithIds.put(R.id.rb_other, 8);
        sViewsWithIds.put(R.id.tvCancel, 9);
        sViewsWithIds.put(R.id.rlKeyArrow, 10);
        sViewsWithIds.put(R.id.imageArrow, 11);
        sViewsWithIds.put(R.id.tvKeyConfirm, 12);
        sViewsWithIds.put(R.id.keySpace, 13);
        sViewsWithIds.put(R.id.WebView, 14);
    }
    @NonNull
    public final WebView WebView;
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final ImageView ivSaHint;
    @NonNull
    public final View keySpace;
    @NonNull
    public final KeyboardView keyboardView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RadioButton rbLetter;
    @NonNull
    public final RadioButton rbOther;
    @NonNull
    public final RadioButton rbSymbol;
    @NonNull
    public final FrameLayout realContent;
    @NonNull
    public final RadioGroup rgChangeKeyboard;
    @NonNull
    public final RelativeLayout rlKeyArrow;
    @NonNull
    public final RelativeLayout rlKeyboard;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvKeyConfirm;
    /**
     * Starts at -1 so the binding reads as pending even before invalidateAll() runs; any nonzero
     * value counts as dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is the fourteen mapped ids plus slot 0, which holds the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.WebView = (WebView) bindings[14];
        this.imageArrow = (ImageView) bindings[11];
        this.ivSaHint = (ImageView) bindings[2];
        this.keySpace = (View) bindings[13];
        this.keyboardView = (KeyboardView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so bind() would reject this view if handed it again, since
        // its check needs that tag string.
        this.rootLayout.setTag(null);
        this.rbLetter = (RadioButton) bindings[7];
        this.rbOther = (RadioButton) bindings[8];
        this.rbSymbol = (RadioButton) bindings[6];
        this.realContent = (FrameLayout) bindings[1];
        this.rgChangeKeyboard = (RadioGroup) bindings[5];
        this.rlKeyArrow = (RelativeLayout) bindings[10];
        this.rlKeyboard = (RelativeLayout) bindings[3];
        this.tvCancel = (TextView) bindings[9];
        this.tvKeyConfirm = (TextView) bindings[12];
        // Runs once every final field holds its view; invalidateAll() then raises the flag and
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only zero reads as clean, so both the initial -1 and the 1 from invalidateAll()
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            // Clearing here keeps hasPendingBindings() false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Calling equals on the literal means a null tag fails the check and throws this
        // RuntimeException, with null in the message, not a NullPointerException.
        if(!"layout/activity_main_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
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
