package com.garviro;

import android.databinding.d;
import android.databinding.k;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.FloatingVolume;

/**
 * Holds typed references to the views of layout/fragment_sa_add_parts_home_0. Every field is final
 * and is set once in the constructor.
 */
public class FragmentSaAddPartsHomeBinding extends k {

    @Nullable
    private static final k.b sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in the map and is read
     * into rootLayout, so 14 ids plus slot 0 give the size 15 passed below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.MyProject, 4);
        sViewsWithIds.put(R.id.rlSearch, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.ivVideo, 7);
        sViewsWithIds.put(R.id.tvOther, 8);
        // R.id.recyclerView (slot 9) and R.id.RecyclerView (slot 11) differ only in case. Slot 9
        // feeds rvOther and slot 11 feeds rvMain.
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tvOtherFen, 10);
        sViewsWithIds.put(R.id.RecyclerView, 11);
        sViewsWithIds.put(R.id.showArea, 12);
        sViewsWithIds.put(R.id.micView, 13);
        sViewsWithIds.put(R.id.tvLeftTime, 14);
    }

    // views
    @NonNull
    public final TextView tvMyProject;
    @NonNull
    public final RecyclerView rvMain;
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final FloatingVolume micVolume;
    @NonNull
    public final RecyclerView rvOther;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final LinearLayout showArea;
    @NonNull
    public final TextView tvLeftTime;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvOtherFen;
    @NonNull
    public final TextView tvTitle;

    /**
     * Starts with every bit set, so c() reports pending work even before h() runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSaAddPartsHomeBinding(@NonNull d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Each index must equal the slot given to that id above, and each cast must match the view
        // type in the layout, or construction throws ClassCastException. tvMyProject reads
        // R.id.MyProject and ivBack reads R.id.imageBack.
        this.tvMyProject = (TextView) bindings[4];
        this.rvMain = (RecyclerView) bindings[11];
        this.etSearch = (TextView) bindings[6];
        this.ivBack = (ImageView) bindings[2];
        this.ivVideo = (ImageView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the slot 0 view. bind() has already checked the tag by this point.
        this.rootLayout.setTag(null);
        this.micVolume = (FloatingVolume) bindings[13];
        this.rvOther = (RecyclerView) bindings[9];
        this.rlSearch = (RelativeLayout) bindings[5];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.showArea = (LinearLayout) bindings[12];
        this.tvLeftTime = (TextView) bindings[14];
        this.tvOther = (TextView) bindings[8];
        this.tvOtherFen = (TextView) bindings[10];
        this.tvTitle = (TextView) bindings[3];
        a(root);
        h();
    }

    /**
     * Sets a single dirty bit under the instance lock, then calls e() outside the lock.
     */
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        e();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSaAddPartsHomeBinding bind(@NonNull View view, @Nullable d bindingComponent) {
        if (!"layout/fragment_sa_add_parts_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSaAddPartsHomeBinding(bindingComponent, view);
    }
}
