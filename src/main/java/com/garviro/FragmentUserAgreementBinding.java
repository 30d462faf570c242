/*
 * Gives typed access to the views of the layout tagged fragment_user_agreement. The static table
 * gives four ids the slots 1 to 4, and the constructor casts the array that mapBindings fills into
 * one field per slot. bind accepts a view only if its tag matches that layout. With no variables,
 * the rebind methods just cycle one dirty flag under the object's lock.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentUserAgreementBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   public final ImageView imageBack;
   private long mDirtyFlags;
   @NonNull
   private final RelativeLayout rootLayout;
   @NonNull
   public final RelativeLayout rlTitle;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tvUserAgreement;

   static {
      sIncludes = null;
      // Slots 1 to 4 are the indexes the constructor reads, and slot 0 is left for the root.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.rlTitle, 1);
      sViewsWithIds.put(R.id.imageBack, 2);
      sViewsWithIds.put(R.id.tvTitle, 3);
      sViewsWithIds.put(R.id.tvUserAgreement, 4);
   }

   public FragmentUserAgreementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Five slots: the root plus four ids. The count must exceed the highest slot in the table.
      Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
      this.imageBack = (ImageView)bindings[2];
      this.rootLayout = (RelativeLayout)bindings[0];
      // Slot 0 is the root, and clearing its layout tag means a later bind on this view fails the
      // tag check.
      this.rootLayout.setTag(null);
      this.rlTitle = (RelativeLayout)bindings[1];
      this.tvTitle = (TextView)bindings[3];
      this.tvUserAgreement = (TextView)bindings[4];
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Raises the pending flag before requestRebind, so hasPendingBindings reports true until
         // the scheduled pass clears it.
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
         this.mDirtyFlags = 0L;
      }

   }

   @NonNull
   public static FragmentUserAgreementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Any tag other than this exact string, null included, throws a RuntimeException instead of
      // returning a binding.
      if (!"layout/fragment_user_agreement_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new FragmentUserAgreementBinding(bindingComponent, view);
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
