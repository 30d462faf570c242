/*
 * Gives typed access to the views of the layout tagged fragment_user_info_update: a back image, a
 * title, a save text and one edit field. The static table gives four ids the slots 1 to 4, and the
 * constructor casts the array that mapBindings fills into those fields. bind checks the root's tag
 * first. The dirty flag under the object's lock is the only state the rebind methods touch.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FragmentUserInfoUpdateBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   public final EditText etUpdateCount;
   @NonNull
   public final ImageView ivBack;
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout rootLayout;
   @NonNull
   public final TextView tvSave;
   @NonNull
   public final TextView tvTitle;

   static {
      sIncludes = null;
      // Slot 0 is left for the root, and the constructor reads slots 1 to 4.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivBack, 1);
      sViewsWithIds.put(R.id.tvTitle, 2);
      sViewsWithIds.put(R.id.tvSave, 3);
      sViewsWithIds.put(R.id.etUpdateCount, 4);
   }

   public FragmentUserInfoUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Five slots cover the LinearLayout root and the four ids. The count must exceed the highest
      // slot.
      Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
      this.etUpdateCount = (EditText)bindings[4];
      this.ivBack = (ImageView)bindings[1];
      this.rootLayout = (LinearLayout)bindings[0];
      // Slot 0 is the root view passed in. Clearing its layout tag makes a repeat bind on it
      // throw.
      this.rootLayout.setTag(null);
      this.tvSave = (TextView)bindings[3];
      this.tvTitle = (TextView)bindings[2];
      this.setRootTag(root);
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
         // True until the first scheduled pass runs executeBindings, and again after any
         // invalidateAll.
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
   public static FragmentUserInfoUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Rejects any view whose tag is not this exact string, null included, by throwing a
      // RuntimeException.
      if (!"layout/fragment_user_info_update_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new FragmentUserInfoUpdateBinding(bindingComponent, view);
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
