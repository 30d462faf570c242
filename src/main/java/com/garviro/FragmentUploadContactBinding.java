/*
 * Gives typed access to the views of the layout tagged fragment_upload_contact. A static table
 * assigns each view id a slot number. The constructor has mapBindings fill an array by those
 * slots, then casts each slot into its field. bind checks the root's layout tag before it
 * constructs anything. The layout has no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag, always under the object's lock.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.contact.SideBar;

public class FragmentUploadContactBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   public final EditText etSearch;
   @NonNull
   public final ImageView imageBack;
   @NonNull
   public final ImageView ivClean;
   @NonNull
   public final ImageView ivEmpty;
   @NonNull
   public final LinearLayout llRealSearch;
   @NonNull
   public final LinearLayout llSearch;
   @NonNull
   public final LinearLayout llTop;
   /**
    * Dirty bits, where any nonzero value means a rebind is pending. After construction only
    * invalidateAll (sets 1) and executeBindings (sets 0) write it.
    */
   private long mDirtyFlags;
   @NonNull
   private final RelativeLayout rootLayout;
   @NonNull
   public final RelativeLayout rlContact;
   @NonNull
   public final RelativeLayout rlEmpty;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final SideBar sideBar;
   @NonNull
   public final TextView tvBack;
   @NonNull
   public final TextView tvSideBarHint;

   static {
      sIncludes = null;
      // The numbers are the array indexes the constructor reads, and slot 0 is left for the root.
      // Two ids differ from their fields: R.id.lltop (lowercase t) feeds llTop, and R.id.rv feeds
      // recyclerView.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.lltop, 1);
      sViewsWithIds.put(R.id.imageBack, 2);
      sViewsWithIds.put(R.id.llSearch, 3);
      sViewsWithIds.put(R.id.llRealSearch, 4);
      sViewsWithIds.put(R.id.etSearch, 5);
      sViewsWithIds.put(R.id.ivClean, 6);
      sViewsWithIds.put(R.id.tvBack, 7);
      sViewsWithIds.put(R.id.rlContact, 8);
      sViewsWithIds.put(R.id.rv, 9);
      sViewsWithIds.put(R.id.rlEmpty, 10);
      sViewsWithIds.put(R.id.ivEmpty, 11);
      sViewsWithIds.put(R.id.sideBar, 12);
      sViewsWithIds.put(R.id.tvSideBarHint, 13);
   }

   public FragmentUploadContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // A size of 14 covers the root at slot 0 plus the 13 ids at slots 1 to 13. Any slot added to
      // the table must stay below this count.
      Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
      this.etSearch = (EditText)bindings[5];
      this.imageBack = (ImageView)bindings[2];
      this.ivClean = (ImageView)bindings[6];
      this.ivEmpty = (ImageView)bindings[11];
      this.llRealSearch = (LinearLayout)bindings[4];
      this.llSearch = (LinearLayout)bindings[3];
      this.llTop = (LinearLayout)bindings[1];
      this.rootLayout = (RelativeLayout)bindings[0];
      // Slot 0 is the root view passed in. Clearing its plain tag removes the layout marker that
      // bind checked, so calling bind on the same view again throws.
      this.rootLayout.setTag(null);
      this.rlContact = (RelativeLayout)bindings[8];
      this.rlEmpty = (RelativeLayout)bindings[10];
      this.recyclerView = (RecyclerView)bindings[9];
      this.sideBar = (SideBar)bindings[12];
      this.tvBack = (TextView)bindings[7];
      this.tvSideBarHint = (TextView)bindings[13];
      this.setRootTag(root);
      // Sets the flag to 1, which replaces the -1 above, and asks the base class to schedule the
      // first binding pass.
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         // True from construction until executeBindings runs, and again after each invalidateAll.
         pending = this.mDirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

   }

   @NonNull
   public static FragmentUploadContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // A null tag or any other tag fails equals and throws, and the message shows the tag's text
      // or "null".
      if (!"layout/fragment_upload_contact_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new FragmentUploadContactBinding(bindingComponent, view);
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
