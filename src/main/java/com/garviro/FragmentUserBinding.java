/*
 * Gives typed access to the views of the layout tagged fragment_user, including two list views, a
 * refresh container and a progress view from an external library. The static table gives nine ids
 * the slots 1 to 9, and the constructor casts each slot of the array that mapBindings fills into
 * its field. bind rejects views whose tag does not name this layout. The binding holds no
 * variables, so its dirty flag only records whether a scheduled pass has yet run.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garviro.project_base_config.widget.IamgeView.CircleImageView;
import com.garviro.project_base_config.widget.SwipeRecyclerView;
import com.xiaochao.lcrapiddeveloplibrary.viewtype.ProgressActivity;

public class FragmentUserBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   public final CircleImageView civHeadPhoto;
   @NonNull
   public final ImageView ivAddUser;
   @NonNull
   public final ImageView ivContact;
   @NonNull
   public final ImageView ivGuide;
   @NonNull
   public final LinearLayout llSearch;
   @NonNull
   public final ProgressActivity loadingProgress;
   /**
    * Any nonzero value means a binding pass is still pending, and executeBindings resets it to 0.
    */
   private long mDirtyFlags;
   @NonNull
   private final RelativeLayout rootLayout;
   @NonNull
   public final SwipeRecyclerView rcUserCount;
   @NonNull
   public final RecyclerView rcUserTitle;
   @NonNull
   public final SwipeRefreshLayout refresh;

   static {
      sIncludes = null;
      // Two ids differ from their fields: R.id.CivHeadPhoto (capital C) feeds civHeadPhoto, and
      // R.id.loading_progress feeds loadingProgress.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.CivHeadPhoto, 1);
      sViewsWithIds.put(R.id.ivContact, 2);
      sViewsWithIds.put(R.id.llSearch, 3);
      sViewsWithIds.put(R.id.rcUserTitle, 4);
      sViewsWithIds.put(R.id.refresh, 5);
      sViewsWithIds.put(R.id.loading_progress, 6);
      sViewsWithIds.put(R.id.rcUserCount, 7);
      sViewsWithIds.put(R.id.ivAddUser, 8);
      sViewsWithIds.put(R.id.ivGuide, 9);
   }

   public FragmentUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Ten slots: the root at 0 plus ids 1 to 9, all of which the constructor reads.
      Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
      this.civHeadPhoto = (CircleImageView)bindings[1];
      this.ivAddUser = (ImageView)bindings[8];
      this.ivContact = (ImageView)bindings[2];
      this.ivGuide = (ImageView)bindings[9];
      this.llSearch = (LinearLayout)bindings[3];
      // The casts must match the element types in the layout; a different type at slot 6 or 7
      // throws ClassCastException here.
      this.loadingProgress = (ProgressActivity)bindings[6];
      this.rootLayout = (RelativeLayout)bindings[0];
      // Slot 0 is the root view, and clearing its tag makes a second bind on it throw.
      this.rootLayout.setTag(null);
      this.rcUserCount = (SwipeRecyclerView)bindings[7];
      this.rcUserTitle = (RecyclerView)bindings[4];
      this.refresh = (SwipeRefreshLayout)bindings[5];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Asks the base class to schedule a pass that ends in executeBindings.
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
         // Clearing the flag under the lock makes hasPendingBindings false afterward. The layout
         // has no expressions, so no view changes here.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

   }

   @NonNull
   public static FragmentUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      if (!"layout/fragment_user_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new FragmentUserBinding(bindingComponent, view);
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
