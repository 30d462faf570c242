/*
 * Binds the views of the fragment_sa_oil layout to typed fields: the title bar with its back icon
 * and title, a CircleProgressBar with a text label, and a row holding a mileage input and a
 * confirm button. The static block maps nine ids to slots 1 to 9. The constructor fills those
 * slots from the inflated tree with mapBindings() and casts each into its field. The layout has no
 * variables or observed fields, so the binding cycle only clears the dirty flag, and listeners and
 * values must be set by callers on the exposed views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.CircleProgressBar;

public class FragmentSaOilBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText edtMileage;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llMile;
    /**
     * Starts non-zero, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final CircleProgressBar progressCircle;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTitle;

    static {
        // Numbering starts at 1 because slot 0 holds the root. The highest slot, 9, sets the array
        // size of 10.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.progressCircle, 4);
        sViewsWithIds.put(R.id.tvProgress, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.llMile, 7);
        sViewsWithIds.put(R.id.edtMileage, 8);
        sViewsWithIds.put(R.id.btnConfirm, 9);
    }

    public FragmentSaOilBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed here means no observable fields, in line with onFieldChange() returning
        // false.
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0 and nine mapped ids. A wrong count would put btnConfirm's slot
        // out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[9];
        this.edtMileage = (EditText) bindings[8];
        this.imageBack = (ImageView) bindings[2];
        this.line = (View) bindings[6];
        this.llMile = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapBindings() has read it.
        this.rootLayout.setTag(null);
        // The cast requires the view with id progressCircle to be a CircleProgressBar, or
        // construction fails with a ClassCastException.
        this.progressCircle = (CircleProgressBar) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvProgress = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    /**
     * The flag is set under the lock that hasPendingBindings() and executeBindings() also use. requestRebind() runs only after that lock is
     * released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings() zeroes the flag; the starting -1 also counts as
        // pending.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * Clears the flags under the lock, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSaOilBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails the equals() check the same way a wrong tag does.
        if ("layout/fragment_sa_oil_0".equals(view.getTag())) {
            return new FragmentSaOilBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, as the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
