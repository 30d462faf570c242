/*
 * Gives typed access to the views of the layout tagged fragment_user_setting, which has an avatar
 * row and text rows inside clickable RelativeLayouts. The static table gives 14 ids the slots 1 to
 * 14, and the constructor casts each slot of the array that mapBindings fills into its field. Most
 * field names do not match their ids, so the table is the only link to the layout. bind checks the
 * root's tag before it constructs anything. With no variables, the rebind methods only set, test
 * and clear one dirty flag under the object's lock.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.IamgeView.CircleImageView;

public class FragmentUserSettingBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   public final CircleImageView avatarImage;
   @NonNull
   public final ImageView imageView2;
   @NonNull
   public final ImageView backButton;
   /**
    * Nonzero means a binding pass is pending. invalidateAll sets 1 and executeBindings sets 0.
    */
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout rootLayout;
   @NonNull
   public final RelativeLayout rlSetDepartment;
   @NonNull
   public final RelativeLayout roleLayout;
   @NonNull
   public final RelativeLayout rlSetShopName;
   @NonNull
   public final RelativeLayout nameLayout;
   @NonNull
   public final RelativeLayout phoneLayout;
   @NonNull
   public final RelativeLayout avatarLayout;
   @NonNull
   public final TextView departNameText;
   @NonNull
   public final TextView roleNameText;
   @NonNull
   public final TextView realNameText;
   @NonNull
   public final TextView userNameText;
   @NonNull
   public final TextView mobileText;

   static {
      sIncludes = null;
      // Fields differ from their ids: ivBack (1) feeds backButton, rlSetUserPhoto (2) feeds
      // avatarLayout, cUserPhoto (3) feeds avatarImage, rlSetUserName (5) feeds nameLayout,
      // rlSetUserPhone (7) feeds phoneLayout, and rlSetRoleName (11) feeds roleLayout.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivBack, 1);
      sViewsWithIds.put(R.id.rlSetUserPhoto, 2);
      sViewsWithIds.put(R.id.cUserPhoto, 3);
      sViewsWithIds.put(R.id.imageView2, 4);
      sViewsWithIds.put(R.id.rlSetUserName, 5);
      sViewsWithIds.put(R.id.tvSetUserName, 6);
      sViewsWithIds.put(R.id.rlSetUserPhone, 7);
      sViewsWithIds.put(R.id.tvSetUserPhone, 8);
      sViewsWithIds.put(R.id.rlSetShopName, 9);
      sViewsWithIds.put(R.id.tvSetShopName, 10);
      sViewsWithIds.put(R.id.rlSetRoleName, 11);
      sViewsWithIds.put(R.id.tvSetRoleName, 12);
      sViewsWithIds.put(R.id.rlSetDepartment, 13);
      sViewsWithIds.put(R.id.tvSetDepartment, 14);
   }

   public FragmentUserSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // 15 slots: 14 ids plus the root. The highest slot read is 14 (departNameText).
      Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
      // avatarImage is a CircleImageView. The cast fails if the layout uses another element type.
      this.avatarImage = (CircleImageView)bindings[3];
      this.imageView2 = (ImageView)bindings[4];
      // backButton reads slot 1, which comes from R.id.ivBack.
      this.backButton = (ImageView)bindings[1];
      this.rootLayout = (LinearLayout)bindings[0];
      // Slot 0 is the root. Clearing its layout tag makes a second bind on the same view throw.
      this.rootLayout.setTag(null);
      this.rlSetDepartment = (RelativeLayout)bindings[13];
      this.roleLayout = (RelativeLayout)bindings[11];
      this.rlSetShopName = (RelativeLayout)bindings[9];
      this.nameLayout = (RelativeLayout)bindings[5];
      this.phoneLayout = (RelativeLayout)bindings[7];
      this.avatarLayout = (RelativeLayout)bindings[2];
      this.departNameText = (TextView)bindings[14];
      // roleNameText reads tvSetRoleName (12), and departNameText reads tvSetDepartment (14).
      this.roleNameText = (TextView)bindings[12];
      // The name row (rlSetUserName, which opens the real-name editor) shows the real name.
      this.realNameText = (TextView)bindings[6];
      // userNameText reads slot 10, the R.id.tvSetShopName text in the rlSetShopName row, not a
      // user-name id.
      this.userNameText = (TextView)bindings[10];
      // mobileText reads slot 8, the tvSetUserPhone text in the phone row.
      this.mobileText = (TextView)bindings[8];
      this.setRootTag(root);
      // Replaces the -1 above with 1 and schedules the first pass.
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
         pending = this.mDirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Clearing the flag under the lock makes hasPendingBindings false. The layout has no
         // expressions, so no view changes.
         this.mDirtyFlags = 0L;
      }

   }

   @NonNull
   public static FragmentUserSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      if (!"layout/fragment_user_setting_0".equals(view.getTag())) {
         // Any tag other than this exact string, null included, throws a RuntimeException instead
         // of building a binding.
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new FragmentUserSettingBinding(bindingComponent, view);
      }
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
