package com.garviro;

/**
 * Holds typed references to the views of the fragment_sa_edie_project layout. Nothing is bound to
 * them, so the dirty flag only says whether the pending pass has run.
 */
public class FragmentSaEdieProjectBinding extends android.databinding.k {
    @android.support.annotation.Nullable
    private static final android.databinding.k.b sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds; static {
        sIncludes = null;
        // Slot numbers are fixed positions in the bindings array, with 0 kept for the root. They
        // must stay in step with the size and the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvPaiPeople, 4);
        sViewsWithIds.put(R.id.rcAddProject, 5);
        sViewsWithIds.put(R.id.llNoProject, 6);
        sViewsWithIds.put(R.id.llNoAddProject, 7);
        sViewsWithIds.put(R.id.ivAddProject, 8);
        sViewsWithIds.put(R.id.tvAddProjectFinish, 9);
    }
    /**
     * All bits set at start, so c() returns true until b() has cleared it once.
     */
    private long mDirtyFlags = -1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageBack;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivAddProject;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout llNoAddProject;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llNoProject;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final com.garviro.project_base_config.widget.SwipeRecyclerView rcAddProject;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAddProjectFinish;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPaiPeople;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    public FragmentSaEdieProjectBinding(@android.support.annotation.NonNull android.databinding.d bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 10 is the highest slot (9, tvAddProjectFinish) plus one for the root at slot 0.
        final Object[] bindings = a(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageBack = (android.widget.ImageView) bindings[2];
        // Each cast must match the view type in the layout. A mismatch throws ClassCastException
        // while the binding is built.
        this.ivAddProject = (android.widget.ImageView) bindings[8];
        this.llNoAddProject = (android.widget.RelativeLayout) bindings[7];
        this.llNoProject = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // If slot 0 is the view given to bind(), its tag is gone after this, and binding it again
        // fails the check in bind().
        this.rootLayout.setTag(null);
        this.rcAddProject = (com.garviro.project_base_config.widget.SwipeRecyclerView) bindings[5];
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.tvAddProjectFinish = (android.widget.TextView) bindings[9];
        this.tvPaiPeople = (android.widget.TextView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[3];
        a(root);
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
            // Written under the same lock c() and b() use, so the long is never read half-written.
            mDirtyFlags = 0x1L;
        }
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
            // Taking and clearing the flag in one block means a markDirty() after it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static FragmentSaEdieProjectBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.d bindingComponent) {
        // The tag check is the only guard that the view came from this layout. A wrong or missing
        // tag throws with the tag found.
        if (!"layout/fragment_sa_edie_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaEdieProjectBinding(bindingComponent, view);
    }
}
