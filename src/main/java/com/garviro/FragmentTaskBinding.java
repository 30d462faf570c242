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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crazysunj.cardslideview.CardViewPager;
import com.garviro.project_base_config.widget.shopData.VerticalScrollView;
import com.garviro.project_base_config.widget.shopData.VpSwipeRefreshLayout;

/**
 * View holder for the layout tagged "layout/fragement_task_0". It declares no bound variables, so
 * mDirtyFlags is its only mutable state.
 */
public class FragmentTaskBinding extends k {
    @Nullable
    private static final b sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView btFist;
    @NonNull
    public final ImageView btSecond;
    @NonNull
    public final ImageView imTaskCalendar;
    @NonNull
    public final RelativeLayout layTop;
    @NonNull
    public final LinearLayout llStaff;
    @NonNull
    public final LinearLayout llTask;
    /**
     * Starts at -1, with all 64 bits set, so c() reports pending work even before the
     * constructor's invalidateAll() narrows it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RadioButton rbTaskDay;
    @NonNull
    public final RadioButton rbTaskMonth;
    @NonNull
    public final RadioButton rbTaskWeek;
    @NonNull
    public final RecyclerView recyStaff;
    @NonNull
    public final RecyclerView recyTask;
    @NonNull
    public final VpSwipeRefreshLayout refresh;
    @NonNull
    public final LinearLayout rlTaskContent;
    @NonNull
    public final RadioGroup rpTask;
    @NonNull
    public final VerticalScrollView scrollView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvStaff;
    @NonNull
    public final TextView tvTask;
    @NonNull
    public final CardViewPager viewPager;

    // view id -> index in the mapped views array
    static {
        // Every index here must be below the 20 slots requested in the constructor, and must equal
        // the slot the constructor casts for the same view.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.rlTaskContent, 3);
        sViewsWithIds.put(R.id.lay_top, 4);
        sViewsWithIds.put(R.id.imTaskCalendar, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.rpTask, 7);
        sViewsWithIds.put(R.id.rbTaskWeek, 8);
        sViewsWithIds.put(R.id.rbTaskMonth, 9);
        sViewsWithIds.put(R.id.rbTaskDay, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.btFist, 12);
        sViewsWithIds.put(R.id.btSecond, 13);
        sViewsWithIds.put(R.id.tvTask, 14);
        sViewsWithIds.put(R.id.tvStaff, 15);
        sViewsWithIds.put(R.id.llTask, 16);
        sViewsWithIds.put(R.id.recyTask, 17);
        sViewsWithIds.put(R.id.llStaff, 18);
        sViewsWithIds.put(R.id.recyStaff, 19);
    }

    public FragmentTaskBinding(@NonNull d bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 20 slots: 19 mapped ids plus slot 0, which is read as rootLayout. Adding an id
        // at index 20 needs this count raised to 21.
        Object[] views = a(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot, or a ClassCastException aborts
        // construction.
        this.btFist = (ImageView) views[12];
        this.btSecond = (ImageView) views[13];
        this.imTaskCalendar = (ImageView) views[5];
        this.layTop = (RelativeLayout) views[4];
        this.llStaff = (LinearLayout) views[18];
        this.llTask = (LinearLayout) views[16];
        this.rootLayout = (LinearLayout) views[0];
        // Once its tag is cleared, this view fails the check in bind() if it is passed there
        // again.
        this.rootLayout.setTag(null);
        this.rbTaskDay = (RadioButton) views[10];
        this.rbTaskMonth = (RadioButton) views[9];
        this.rbTaskWeek = (RadioButton) views[8];
        this.recyStaff = (RecyclerView) views[19];
        this.recyTask = (RecyclerView) views[17];
        this.refresh = (VpSwipeRefreshLayout) views[1];
        this.rlTaskContent = (LinearLayout) views[3];
        this.rpTask = (RadioGroup) views[7];
        this.scrollView = (VerticalScrollView) views[2];
        this.tvDate = (TextView) views[6];
        this.tvStaff = (TextView) views[15];
        this.tvTask = (TextView) views[14];
        this.viewPager = (CardViewPager) views[11];
        a(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        e();
    }

    @Override
    public boolean c() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    // no bound variables; only clears the dirty flags
    @Override
    protected void b() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTaskBinding bind(@NonNull View view, @Nullable d bindingComponent) {
        // A missing tag also fails, because equals(null) on the literal is false; the message then
        // shows "null".
        if (!"layout/fragement_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTaskBinding(bindingComponent, view);
    }
}
