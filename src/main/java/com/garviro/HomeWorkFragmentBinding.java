/*
 * Maps 28 id-bearing views of one inflated layout, plus its root, into public final fields typed
 * as their widget classes. These include a SwipeRefreshLayout, a SwipeRecyclerView, a
 * ProgressActivity and several text and container views. bind checks the root view's tag before it
 * constructs the binding. The constructor fills a 29-slot array with mapBindings, casts each slot,
 * clears the root's plain tag, links the binding to the root and marks it dirty. No variables or
 * observed fields exist, so executeBindings only clears the dirty mark.
 */
package com.garviro;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.SwipeRecyclerView;
import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class HomeWorkFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout llAllOrder;
    public final LinearLayout llAllOrderTitle;
    public final LinearLayout llEmergencyOrder;
    public final LinearLayout llEmergencyOrderTitle;
    public final LinearLayout llImportantOrder;
    public final LinearLayout llImportantOrderTitle;
    public final RelativeLayout rlAllOrderTitle;
    public final RelativeLayout rlEmergencyOrderTitle;
    public final RelativeLayout rlImportantOrderTitle;
    public final RelativeLayout rootActivityLayout;
    public final ImageView ivMenu;
    public final LinearLayout llHomeTop;
    public final ProgressActivity loadingProgress;

    private final LinearLayout rootLayout;
    public final SwipeRecyclerView rcOrders;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout rlAllOrder;
    public final RelativeLayout rlEmergencyOrder;
    public final RelativeLayout rlImportantOrder;
    public final TextView tvAllOrder;
    public final TextView tvAllOrderTitle;
    public final TextView tvEmergencyOrder;
    public final TextView tvEmergencyOrderTitle;
    public final TextView tvImportantOrder;
    public final TextView tvImportantOrderTitle;
    public final View vAllOrder;
    public final View vTitle;
    public final View vrlEmergencyOrder;
    public final View vrlImportantOrder;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ids keep their case, so R.id.rlAllOrder (slot 7) and R.id.RLAllOrder (slot 8) are two
        // different views. Several fields are named apart from their ids: slot 2,
        // R.id.activity_main, becomes rootActivityLayout, and slot 5, R.id.rc, becomes rcOrders.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTitle, 1);
        sViewsWithIds.put(R.id.activity_main, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.loading_progress, 4);
        sViewsWithIds.put(R.id.rc, 5);
        sViewsWithIds.put(R.id.llHomeTop, 6);
        sViewsWithIds.put(R.id.rlAllOrder, 7);
        sViewsWithIds.put(R.id.RLAllOrder, 8);
        sViewsWithIds.put(R.id.LLAllOrderTitle, 9);
        sViewsWithIds.put(R.id.ivMenu, 10);
        sViewsWithIds.put(R.id.tvAllOrderTitle, 11);
        sViewsWithIds.put(R.id.LLAllOrder, 12);
        sViewsWithIds.put(R.id.tvAllOrder, 13);
        sViewsWithIds.put(R.id.vAllOrder, 14);
        sViewsWithIds.put(R.id.rlEmergencyOrder, 15);
        sViewsWithIds.put(R.id.RLEmergencyOrder, 16);
        sViewsWithIds.put(R.id.LLEmergencyOrderTitle, 17);
        sViewsWithIds.put(R.id.tvEmergencyOrderTitle, 18);
        sViewsWithIds.put(R.id.LLEmergencyOrder, 19);
        sViewsWithIds.put(R.id.tvEmergencyOrder, 20);
        sViewsWithIds.put(R.id.vrlEmergencyOrder, 21);
        sViewsWithIds.put(R.id.rlImportantOrder, 22);
        sViewsWithIds.put(R.id.RLImportantOrderTitle, 23);
        sViewsWithIds.put(R.id.LLImportantOrderTitle, 24);
        sViewsWithIds.put(R.id.tvImportantOrderTitle, 25);
        sViewsWithIds.put(R.id.LLImportantOrder, 26);
        sViewsWithIds.put(R.id.tvImportantOrder, 27);
        sViewsWithIds.put(R.id.vrlImportantOrder, 28);
    }

    public HomeWorkFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 29 slots: slot 0 for the root and slots 1 to 28 for the ids above. If the map
        // changes, this count must stay one past the highest slot, or a put slot falls outside the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.llAllOrder = (LinearLayout) bindings[12];
        this.llAllOrderTitle = (LinearLayout) bindings[9];
        this.llEmergencyOrder = (LinearLayout) bindings[19];
        this.llEmergencyOrderTitle = (LinearLayout) bindings[17];
        this.llImportantOrder = (LinearLayout) bindings[26];
        this.llImportantOrderTitle = (LinearLayout) bindings[24];
        // Slot 8 is R.id.RLAllOrder, while the field named rlAllOrder takes slot 7 further down.
        // In the same way, slot 16, R.id.RLEmergencyOrder, feeds rlEmergencyOrderTitle.
        this.rlAllOrderTitle = (RelativeLayout) bindings[8];
        this.rlEmergencyOrderTitle = (RelativeLayout) bindings[16];
        this.rlImportantOrderTitle = (RelativeLayout) bindings[23];
        this.rootActivityLayout = (RelativeLayout) bindings[2];
        this.ivMenu = (ImageView) bindings[10];
        this.llHomeTop = (LinearLayout) bindings[6];
        // The view at R.id.loading_progress must be a ProgressActivity or a subclass of it;
        // otherwise this cast throws ClassCastException and no binding is built.
        this.loadingProgress = (ProgressActivity) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // After this the slot-0 view no longer carries the layout tag, so bind rejects it.
        this.rootLayout.setTag(null);
        // Slot 5 is R.id.rc. The cast needs that view to be a SwipeRecyclerView.
        this.rcOrders = (SwipeRecyclerView) bindings[5];
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.rlAllOrder = (RelativeLayout) bindings[7];
        this.rlEmergencyOrder = (RelativeLayout) bindings[15];
        this.rlImportantOrder = (RelativeLayout) bindings[22];
        this.tvAllOrder = (TextView) bindings[13];
        this.tvAllOrderTitle = (TextView) bindings[11];
        this.tvEmergencyOrder = (TextView) bindings[20];
        this.tvEmergencyOrderTitle = (TextView) bindings[18];
        this.tvImportantOrder = (TextView) bindings[27];
        this.tvImportantOrderTitle = (TextView) bindings[25];
        this.vAllOrder = (View) bindings[14];
        this.vTitle = (View) bindings[1];
        this.vrlEmergencyOrder = (View) bindings[21];
        this.vrlImportantOrder = (View) bindings[28];
        // Runs after the plain tag is cleared above and links this binding to the root view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once for the new
        // instance.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that executeBindings() takes, so a mark made while executeBindings() runs is either read
            // by that call or left set for the next.
            mDirtyFlags = 1;
        }
        // Asks the base class to schedule a rebind, which leads to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any value other than 0 counts as pending, so both 1 and the starting -1 report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset happen in one locked block, so a concurrent invalidateAll cannot land
            // between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeWorkFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this string passes. A null or different tag throws a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_home_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeWorkFragmentBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notice ever triggers a rebind.
        return false;
    }
}
