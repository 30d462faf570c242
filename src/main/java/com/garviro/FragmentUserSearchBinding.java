/*
 * Gives typed access to the views of the layout tagged fragment_user_search: a search field with
 * clear and back controls, two list views, a refresh container and a progress view from an
 * external library. The static table gives eight ids the slots 1 to 8, and the constructor casts
 * the array that mapBindings fills into fields by slot. bind checks the root's tag before it
 * constructs anything. The layout has no variables, so the rebind methods only cycle one dirty
 * flag under the object's lock.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.SwipeRecyclerView;
import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class FragmentUserSearchBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   public final EditText etSearch;
   @NonNull
   public final ImageView ivBack;
   @NonNull
   public final ImageView ivClean;
   @NonNull
   public final ProgressActivity loadingProgress;
   /**
    * Any nonzero value means a rebind is pending, and executeBindings resets it to 0.
    */
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout rootLayout;
   @NonNull
   public final SwipeRecyclerView rcUserCount;
   @NonNull
   public final RecyclerView rcUserTitle;
   @NonNull
   public final SwipeRefreshLayout refresh;
   @NonNull
   public final TextView tvBack;

   static {
      sIncludes = null;
      // R.id.loading_progress at slot 7 feeds loadingProgress. The other ids match their field
      // names.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivBack, 1);
      sViewsWithIds.put(R.id.etSearch, 2);
      sViewsWithIds.put(R.id.ivClean, 3);
      sViewsWithIds.put(R.id.tvBack, 4);
      sViewsWithIds.put(R.id.rcUserTitle, 5);
      sViewsWithIds.put(R.id.refresh, 6);
      sViewsWithIds.put(R.id.loading_progress, 7);
      sViewsWithIds.put(R.id.rcUserCount, 8);
   }

   public FragmentUserSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Nine slots: the LinearLayout root at 0 plus ids 1 to 8, all of which the constructor
      // reads.
      Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
      this.etSearch = (EditText)bindings[2];
      this.ivBack = (ImageView)bindings[1];
      this.ivClean = (ImageView)bindings[3];
      this.loadingProgress = (ProgressActivity)bindings[7];
      this.rootLayout = (LinearLayout)bindings[0];
      // Clearing the root's tag means a second bind on the same view fails the tag check.
      this.rootLayout.setTag(null);
      this.rcUserCount = (SwipeRecyclerView)bindings[8];
      this.rcUserTitle = (RecyclerView)bindings[5];
      this.refresh = (SwipeRefreshLayout)bindings[6];
      this.tvBack = (TextView)bindings[4];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Setting 1 makes hasPendingBindings true until the pass that requestRebind schedules
         // clears it.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         pending = this.mDirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Once cleared under the lock, the binding reports no pending work. There are no
         // expressions, so no view is updated.
         this.mDirtyFlags = 0L;
      }

   }

   @NonNull
   public static FragmentUserSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      if (!"layout/fragment_user_search_0".equals(view.getTag())) {
         // A null tag or any other tag throws, and the message shows the tag as text.
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new FragmentUserSearchBinding(bindingComponent, view);
      }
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
