/*
 * Exposes the home screen views as typed fields: a DrawerLayout holding a content RelativeLayout
 * with a FrameLayout, a bottom RadioGroup of three RadioButtons, and a NavigationView, all under a
 * LinearLayout root. The fields are filled once in the constructor from a nine-slot array that
 * mapBindings builds using the id table. The constructor then links the binding to its root and
 * calls invalidateAll to mark it dirty. executeBindings clears that one flag, and
 * hasPendingBindings reports it, both under the instance lock. The layout has no binding variables
 * or observed fields, so rebinding touches no view.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

public class FragmentWkHomeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root takes slot 0 and these eight ids take slots 1 to 8. The radio buttons get 5, 6
        // and 7, which the constructor reads into boardRadioButton, testRadioButton and
        // studyRadioButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 1);
        sViewsWithIds.put(R.id.rlContent, 2);
        sViewsWithIds.put(R.id.realcontentHomeSA, 3);
        sViewsWithIds.put(R.id.rgBottom, 4);
        sViewsWithIds.put(R.id.rbBoard, 5);
        sViewsWithIds.put(R.id.rbTest, 6);
        sViewsWithIds.put(R.id.rbStudy, 7);
        sViewsWithIds.put(R.id.navView, 8);
    }

    public final DrawerLayout drawerLayout;
    @NonNull
    private final LinearLayout rootLayout;
    public final NavigationView navView;
    public final RadioButton boardRadioButton;
    public final RadioButton studyRadioButton;
    public final RadioButton testRadioButton;
    public final FrameLayout contentFrame;
    public final RadioGroup bottomRadioGroup;
    public final RelativeLayout contentLayout;
    /**
     * -1 keeps every bit set, so the binding reports pending work from creation until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public FragmentWkHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the root plus eight ids. The casts below require drawerLayout to be a
        // DrawerLayout, navView a NavigationView and rgBottom a RadioGroup, or ClassCastException
        // is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so the tag that bind checks no longer
        // stays on the view.
        this.rootLayout.setTag(null);
        this.navView = (NavigationView) bindings[8];
        this.boardRadioButton = (RadioButton) bindings[5];
        this.studyRadioButton = (RadioButton) bindings[7];
        this.testRadioButton = (RadioButton) bindings[6];
        this.contentFrame = (FrameLayout) bindings[3];
        this.bottomRadioGroup = (RadioGroup) bindings[4];
        this.contentLayout = (RelativeLayout) bindings[2];
        // Linking the binding to the root comes before the first rebind request in invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 1, replacing earlier bits. requestRebind() is called only after the lock is
     * released.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check takes the same monitor as invalidateAll and executeBindings, so it sees their
        // latest write. Any nonzero value, including the initial -1, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are zeroed under the same monitor hasPendingBindings() reads, so hasPendingBindings() returns false afterwards.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentWkHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A tag that differs from this layout's tag string, or a null tag, throws a
        // RuntimeException that includes the tag, so no binding is built on a foreign view.
        if (!"layout/fragment_wk_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWkHomeBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id returns false and the argument is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Since 0 observed fields were passed to the super constructor, no change can be handled
        // here, so false is returned.
        return false;
    }
}
