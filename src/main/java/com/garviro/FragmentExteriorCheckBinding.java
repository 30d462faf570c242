/*
 * Gives the inflated exterior-check layout 22 typed view fields: the root plus the 21 ids listed
 * in the static table. The constructor has mapBindings fill a 22-slot array, and each id's slot
 * number picks the field it is cast into. bind() checks the root's layout tag before building the
 * object. The layout declares no variables and observes no fields, so the dirty flag records only
 * whether a binding pass is still owed. invalidateAll() sets it, hasPendingBindings() reads it and
 * executeBindings() takes and clears it.
 */
package com.garviro;

public class FragmentExteriorCheckBinding extends android.databinding.ViewDataBinding {
    /**
     * Null because the layout has no included layouts with bindings of their own; it is handed to
     * mapBindings as is.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are layout ids and values are slots in the array mapBindings returns. Slot 0 belongs to
     * the root, so numbering starts at 1. Each id needs its own slot, and every slot must be below
     * the size passed to mapBindings.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds; static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivExterior, 4);
        // From here on, field names differ from ids. For example, tvFrontBumper at slot 5 is held
        // in frontBumper, and tvLfFender at slot 10 in leftFrontFender. Match ids to fields by
        // slot number, not by name.
        sViewsWithIds.put(R.id.tvFrontBumper, 5);
        sViewsWithIds.put(R.id.tvEngineHood, 6);
        sViewsWithIds.put(R.id.tvRoof, 7);
        sViewsWithIds.put(R.id.tvTrunkLid, 8);
        sViewsWithIds.put(R.id.tvTailBumper, 9);
        sViewsWithIds.put(R.id.tvLfFender, 10);
        sViewsWithIds.put(R.id.tvRfFender, 11);
        // These rl ids are still cast to TextView in the constructor, so the views at them must be
        // TextViews or subclasses, or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.rlLfTyre, 12);
        sViewsWithIds.put(R.id.rlRfTyre, 13);
        sViewsWithIds.put(R.id.rlLfDoor, 14);
        sViewsWithIds.put(R.id.rlRfDoor, 15);
        sViewsWithIds.put(R.id.rlLRDoor, 16);
        sViewsWithIds.put(R.id.rlRRDoor, 17);
        sViewsWithIds.put(R.id.rlLRTire, 18);
        sViewsWithIds.put(R.id.rlRRTire, 19);
        sViewsWithIds.put(R.id.rlLRFender, 20);
        sViewsWithIds.put(R.id.rlRRFender, 21);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView back;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivExterior;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView leftRearDoor;
    @android.support.annotation.NonNull
    public final android.widget.TextView leftRearFender;
    @android.support.annotation.NonNull
    public final android.widget.TextView leftRearTyre;
    @android.support.annotation.NonNull
    public final android.widget.TextView leftFrontDoor;
    @android.support.annotation.NonNull
    public final android.widget.TextView leftFrontTyre;
    @android.support.annotation.NonNull
    public final android.widget.TextView rightRearDoor;
    @android.support.annotation.NonNull
    public final android.widget.TextView rightRearFender;
    @android.support.annotation.NonNull
    public final android.widget.TextView rightRearTyre;
    @android.support.annotation.NonNull
    public final android.widget.TextView rightFrontDoor;
    @android.support.annotation.NonNull
    public final android.widget.TextView rightFrontTyre;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView engineHood;
    @android.support.annotation.NonNull
    public final android.widget.TextView frontBumper;
    @android.support.annotation.NonNull
    public final android.widget.TextView leftFrontFender;
    @android.support.annotation.NonNull
    public final android.widget.TextView rightFrontFender;
    @android.support.annotation.NonNull
    public final android.widget.TextView roof;
    @android.support.annotation.NonNull
    public final android.widget.TextView rearBumper;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView trunkLid;

    public FragmentExteriorCheckBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // The last argument is the number of observed local fields. It is 0 here, which matches
        // onFieldChange() returning false for everything.
        super(bindingComponent, root, 0);
        // 22 is the highest slot (21, rightRearFender) plus one for the root at slot 0. Adding a view
        // means raising this, adding a put and adding a cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Each cast reads the slot given to its id in the table. For example, back reads slot 2
        // because imageBack was put at 2.
        this.back = (android.widget.ImageView) bindings[2];
        this.ivExterior = (android.widget.ImageView) bindings[4];
        // The root is not in the id table. It fills slot 0 because mapBindings places the tagged
        // layout root there.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked; setRootTag(root) below then links this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.leftRearDoor = (android.widget.TextView) bindings[16];
        this.leftRearFender = (android.widget.TextView) bindings[20];
        this.leftRearTyre = (android.widget.TextView) bindings[18];
        this.leftFrontDoor = (android.widget.TextView) bindings[14];
        this.leftFrontTyre = (android.widget.TextView) bindings[12];
        this.rightRearDoor = (android.widget.TextView) bindings[17];
        this.rightRearFender = (android.widget.TextView) bindings[21];
        this.rightRearTyre = (android.widget.TextView) bindings[19];
        this.rightFrontDoor = (android.widget.TextView) bindings[15];
        this.rightFrontTyre = (android.widget.TextView) bindings[13];
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.engineHood = (android.widget.TextView) bindings[6];
        this.frontBumper = (android.widget.TextView) bindings[5];
        this.leftFrontFender = (android.widget.TextView) bindings[10];
        this.rightFrontFender = (android.widget.TextView) bindings[11];
        this.roof = (android.widget.TextView) bindings[7];
        this.rearBumper = (android.widget.TextView) bindings[9];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.trunkLid = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Runs only after every field is assigned, so the binding pass it schedules sees a
        // complete object.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock that hasPendingBindings() and executeBindings() read under, so the 64-bit value is never
            // half-written.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The base class schedules executeBindings() instead of
        // running it here.
        requestRebind();
    }
    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After the constructor the flag is 1, so this
            // returns true. After executeBindings() it is 0, so the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // clears the pending bindings
    @Override
    protected void executeBindings() {
        // The taken value lives only in this local. With no variables there is nothing to push
        // into the views.
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together, so a invalidateAll() arriving after this block stays pending
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static FragmentExteriorCheckBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is checked before any cast, so a root from another layout fails here. A view
        // with no tag also fails: equals(null) is false, and the message ends in "null".
        if (!"layout/fragment_exterior_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // bindingComponent may be null, as its annotation allows, and goes to the constructor
        // unchanged.
        return new FragmentExteriorCheckBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // The layout declares no variables, so every variableId is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change report never schedules a rebind.
        return false;
    }
}
