/*
 * Holds typed references to nineteen views of the layout tagged "layout/fragement_task_0" and
 * tracks whether a rebind is pending. The static table gives each view id a slot from 1 to 19. The
 * constructor has mapBindings fill a twenty-slot array from the root and then casts each slot into
 * a public field. invalidateAll() at the end of construction sets the dirty flag and asks for a
 * rebind. executeBindings() only clears that flag, because the layout binds no variables. bind()
 * accepts only a view whose tag names this layout.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crazysunj.cardslideview.CardViewPager;
import com.garviro.project_base_config.widget.shopData.VerticalScrollView;
import com.garviro.project_base_config.widget.shopData.VpSwipeRefreshLayout;

public class FragmentTaskBinding extends ViewDataBinding {
    /**
     * Null because no bound layouts are included, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by all instances and filled once in the static block before any constructor can run.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView pointFirst;
    @NonNull
    public final ImageView pointSecond;
    @NonNull
    public final ImageView btnCalendar;
    @NonNull
    public final RelativeLayout layTop;
    @NonNull
    public final LinearLayout staffContainer;
    @NonNull
    public final LinearLayout taskContainer;
    /**
     * Starts at -1, with all 64 bits set, so hasPendingBindings() reports pending work even before the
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
    public final RecyclerView staffList;
    @NonNull
    public final RecyclerView taskList;
    /**
     * Typed as the project's VpSwipeRefreshLayout rather than the support SwipeRefreshLayout, so
     * the view at R.id.refresh must be that class, or the cast in the constructor fails.
     */
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout cardContainer;
    @NonNull
    public final RadioGroup rgDateType;
    @NonNull
    public final VerticalScrollView scrollView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView staffTab;
    @NonNull
    public final TextView taskTab;
    /**
     * Filled from R.id.viewPager at slot 11. The id and the field name differ, and only the slot
     * number links them.
     */
    @NonNull
    public final CardViewPager cardPager;

    // view id -> index in the mapped views array
    static {
        // Slots run from 1 to 19 with no gaps or repeats. The array passed to mapBindings must
        // therefore hold at least 20 entries, counting the root at 0.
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

    public FragmentTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 is root slot 0 plus slots 1 to 19. A smaller size would leave no room for the view at
        // slot 19, recyStaff.
        Object[] views = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Casts follow slot numbers, not table order. For example, pointFirst takes slot 12 from
        // R.id.btFist and pointSecond takes slot 13 from R.id.btSecond.
        this.pointFirst = (ImageView) views[12];
        this.pointSecond = (ImageView) views[13];
        this.btnCalendar = (ImageView) views[5];
        this.layTop = (RelativeLayout) views[4];
        this.staffContainer = (LinearLayout) views[18];
        this.taskContainer = (LinearLayout) views[16];
        this.rootLayout = (LinearLayout) views[0];
        // Removes the layout tag from the root, so a second bind() on the same view fails its tag
        // check.
        this.rootLayout.setTag(null);
        this.rbTaskDay = (RadioButton) views[10];
        this.rbTaskMonth = (RadioButton) views[9];
        this.rbTaskWeek = (RadioButton) views[8];
        this.staffList = (RecyclerView) views[19];
        this.taskList = (RecyclerView) views[17];
        this.refreshLayout = (VpSwipeRefreshLayout) views[1];
        this.cardContainer = (LinearLayout) views[3];
        // R.id.rpTask at slot 7 is cast to RadioGroup, and the three RadioButtons at slots 8 to 10
        // are assigned separately above.
        this.rgDateType = (RadioGroup) views[7];
        this.scrollView = (VerticalScrollView) views[2];
        this.dateText = (TextView) views[6];
        this.staffTab = (TextView) views[15];
        this.taskTab = (TextView) views[14];
        this.cardPager = (CardViewPager) views[11];
        // Records this binding on the root view so it can be found from that view afterwards.
        setRootTag(root);
        // Invoked after all fields are assigned, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock that hasPendingBindings() and executeBindings() also take, so the
            // three never interleave on the flag.
            this.mDirtyFlags = 1;
        }
        // Left outside the synchronized block, so the lock is free while the base class schedules
        // the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    // no bound variables; only clears the dirty flags
    @Override
    protected void executeBindings() {
        // The flag is zeroed in the same critical section where it is read, so an invalidateAll()
        // racing with this either happens first and is cleared, or happens after and leaves the
        // flag at 1.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag makes equals() return false, so the exception is thrown with "null" in its
        // message.
        if (!"layout/fragement_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTaskBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist on this layout, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was given 0 observed fields, so there is nothing to observe and no change is
        // reported.
        return false;
    }
}
