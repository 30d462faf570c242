package com.garviro;

/**
 * Holds typed references to the views of the fragment_exterior_check layout. The root here is a
 * LinearLayout, unlike the RelativeLayout roots of the other bindings.
 */
public class FragmentExteriorCheckBinding extends android.databinding.k {
    @android.support.annotation.Nullable
    private static final android.databinding.k.b sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds; static {
        sIncludes = null;
        // Slot 0 is the root, and these ids fill slots 1 to 21. The numbers are array indexes, so
        // they must be unique and match the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivExterior, 4);
        sViewsWithIds.put(R.id.tvFrontBumper, 5);
        sViewsWithIds.put(R.id.tvEngineHood, 6);
        sViewsWithIds.put(R.id.tvRoof, 7);
        sViewsWithIds.put(R.id.tvTrunkLid, 8);
        sViewsWithIds.put(R.id.tvTailBumper, 9);
        sViewsWithIds.put(R.id.tvLfFender, 10);
        sViewsWithIds.put(R.id.tvRfFender, 11);
        // Slots 12 to 21 are the rl-prefixed views, and every one is a TextView, not a
        // RelativeLayout. Treat the prefix as a name only.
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
     * Starts with every bit set, so c() reports pending work until b() first clears it.
     */
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageBack;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivExterior;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * A TextView despite the rl prefix, as are the other rl fields except rlTitle.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView rlLRDoor;
    @android.support.annotation.NonNull
    public final android.widget.TextView rlLRFender;
    @android.support.annotation.NonNull
    public final android.widget.TextView rlLRTire;
    @android.support.annotation.NonNull
    public final android.widget.TextView rlLfDoor;
    @android.support.annotation.NonNull
    public final android.widget.TextView rlLfTyre;
    @android.support.annotation.NonNull
    public final android.widget.TextView rlRRDoor;
    @android.support.annotation.NonNull
    public final android.widget.TextView rlRRFender;
    @android.support.annotation.NonNull
    public final android.widget.TextView rlRRTire;
    @android.support.annotation.NonNull
    public final android.widget.TextView rlRfDoor;
    @android.support.annotation.NonNull
    public final android.widget.TextView rlRfTyre;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvEngineHood;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvFrontBumper;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLfFender;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRfFender;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRoof;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTailBumper;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTrunkLid;

    public FragmentExteriorCheckBinding(@android.support.annotation.NonNull android.databinding.d bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 22 is the highest slot (21, rlRRFender) plus one for the root at slot 0. Adding a view
        // means raising this, adding a put and adding a cast.
        final Object[] bindings = a(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.ivExterior = (android.widget.ImageView) bindings[4];
        // Cast to LinearLayout. If the layout's root type changes, this throws ClassCastException
        // while the binding is built.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // If slot 0 is the view given to bind(), clearing its tag makes a second bind() on that
        // view fail the tag check.
        this.rootLayout.setTag(null);
        // Each cast must match the real view type. A layout that changes one of these TextViews to
        // a RelativeLayout breaks here.
        this.rlLRDoor = (android.widget.TextView) bindings[16];
        this.rlLRFender = (android.widget.TextView) bindings[20];
        this.rlLRTire = (android.widget.TextView) bindings[18];
        this.rlLfDoor = (android.widget.TextView) bindings[14];
        this.rlLfTyre = (android.widget.TextView) bindings[12];
        this.rlRRDoor = (android.widget.TextView) bindings[17];
        this.rlRRFender = (android.widget.TextView) bindings[21];
        this.rlRRTire = (android.widget.TextView) bindings[19];
        this.rlRfDoor = (android.widget.TextView) bindings[15];
        this.rlRfTyre = (android.widget.TextView) bindings[13];
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.tvEngineHood = (android.widget.TextView) bindings[6];
        this.tvFrontBumper = (android.widget.TextView) bindings[5];
        this.tvLfFender = (android.widget.TextView) bindings[10];
        this.tvRfFender = (android.widget.TextView) bindings[11];
        this.tvRoof = (android.widget.TextView) bindings[7];
        this.tvTailBumper = (android.widget.TextView) bindings[9];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTrunkLid = (android.widget.TextView) bindings[8];
        a(root);
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
            // Written under the lock that c() and b() read under, so the 64-bit value is never
            // half-written.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, with the flag already set.
        e();
    }
    // reports whether bindings are still pending
    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // clears the pending bindings
    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together, so a markDirty() arriving after this block stays pending
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static FragmentExteriorCheckBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.d bindingComponent) {
        // The view must carry exactly this tag. Any other tag, or none, throws with the found tag
        // in the message.
        if (!"layout/fragment_exterior_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentExteriorCheckBinding(bindingComponent, view);
    }
}
