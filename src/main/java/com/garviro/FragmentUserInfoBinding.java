/*
 * Gives typed access to the views of the layout tagged fragment_user_info, which has a personal
 * block and a firm block of rows and text views. The static table gives 38 ids the slots 1 to 38,
 * and the constructor casts every slot of the array that mapBindings fills into a field. Many
 * fields are not named after their ids, so the table is the only link between a field and the
 * layout. bind checks the root's tag first. With no variables, the rebind methods only set, test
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.LabelViewGroup;

public class FragmentUserInfoBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   public final ImageView ivBack;
   /**
    * Any nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
    * sets it to 0.
    */
   private long mDirtyFlags;
   @NonNull
   public final RelativeLayout layoutContact;
   @NonNull
   public final RelativeLayout layoutFirm;
   @NonNull
   public final RelativeLayout layoutPersonal;
   @NonNull
   public final RelativeLayout rlView1;
   @NonNull
   public final RelativeLayout rlView1Firm;
   @NonNull
   public final RelativeLayout layoutUserPhone;
   @NonNull
   public final RelativeLayout layoutFirmPhone;
   @NonNull
   public final RelativeLayout layoutUserName;
   @NonNull
   public final RelativeLayout layoutFirmUserName;
   @NonNull
   public final RelativeLayout layoutFirmName;
   @NonNull
   public final RelativeLayout rlView5;
   @NonNull
   public final RelativeLayout layoutFirmAddress;
   @NonNull
   public final RelativeLayout rlView5FirmSource;
   @NonNull
   public final RelativeLayout layoutLabel;
   @NonNull
   public final RelativeLayout layoutBirthday;
   @NonNull
   public final RelativeLayout layoutAddress;
   @NonNull
   private final RelativeLayout rootLayout;
   @NonNull
   public final TextView tvLabelUser;
   @NonNull
   public final TextView tvAddress;
   @NonNull
   public final TextView tvBirthday;
   @NonNull
   public final TextView tvFirmAddress;
   @NonNull
   public final TextView tvFirmYearNum;
   @NonNull
   public final TextView tvFirmFullName;
   @NonNull
   public final TextView tvFirmUserName;
   @NonNull
   public final TextView tvFirmName;
   @NonNull
   public final TextView tvFirmPhone;
   @NonNull
   public final TextView tvFirmSource;
   @NonNull
   public final LabelViewGroup labelView;
   @NonNull
   public final TextView tvYearNum;
   @NonNull
   public final TextView tvUserConsume;
   @NonNull
   public final TextView tvUserAlias;
   @NonNull
   public final TextView tvUserName;
   @NonNull
   public final TextView tvUserPhone;
   @NonNull
   public final TextView tvSource;
   @NonNull
   public final View vView1;
   @NonNull
   public final View vView1Firm;
   @NonNull
   public final View vView4;
   @NonNull
   public final android.widget.Button btnRefresh;

   static {
      sIncludes = null;
      // Ids fill slots 1 to 37 in order. R.id.RlFirm, at slot 23, feeds the layoutFirm field; its
      // capital R differs from the field, so a search on the field name will not find the id.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivBack, 1);
      // Personal-block fields differ from their ids: tvUserInfoMoney (2) feeds tvYearNum,
      // rlCallPhone (3) feeds layoutContact, rlUser (4) feeds layoutPersonal, rlView2 (9) feeds
      // layoutUserPhone, rlView3 (11) feeds layoutUserName, and rlView6, rlView7 and rlView8 feed
      // layoutLabel, layoutBirthday and layoutAddress.
      sViewsWithIds.put(R.id.tvUserInfoMoney, 2);
      sViewsWithIds.put(R.id.rlCallPhone, 3);
      sViewsWithIds.put(R.id.rlUser, 4);
      sViewsWithIds.put(R.id.tvUserInfoName, 5);
      sViewsWithIds.put(R.id.vView1, 6);
      sViewsWithIds.put(R.id.rlView1, 7);
      sViewsWithIds.put(R.id.tvUserInfoMoneyCount, 8);
      sViewsWithIds.put(R.id.rlView2, 9);
      sViewsWithIds.put(R.id.tvUserInfoPhone, 10);
      sViewsWithIds.put(R.id.rlView3, 11);
      sViewsWithIds.put(R.id.tvUserInfoNameEnd, 12);
      sViewsWithIds.put(R.id.vView4, 13);
      sViewsWithIds.put(R.id.rlView6, 14);
      sViewsWithIds.put(R.id.tvLabelUser, 15);
      sViewsWithIds.put(R.id.tvUserInfoLabel, 16);
      sViewsWithIds.put(R.id.rlView7, 17);
      sViewsWithIds.put(R.id.tvUserInfoBirthday, 18);
      sViewsWithIds.put(R.id.rlView8, 19);
      sViewsWithIds.put(R.id.tvUserInfoAddress, 20);
      sViewsWithIds.put(R.id.rlView5, 21);
      sViewsWithIds.put(R.id.tvUserInfoSource, 22);
      sViewsWithIds.put(R.id.RlFirm, 23);
      // Firm-block fields differ from their ids too: rlView2Firm (28) feeds layoutFirmPhone,
      // rlView3Firm (30) feeds layoutFirmUserName, rlView4Firm (32) feeds layoutFirmName, and
      // rlView5FirmAddress (34) feeds layoutFirmAddress.
      sViewsWithIds.put(R.id.tvUserInfoFirmName, 24);
      sViewsWithIds.put(R.id.vView1Firm, 25);
      sViewsWithIds.put(R.id.rlView1Firm, 26);
      sViewsWithIds.put(R.id.tvUserInfoFirmMoneyCount, 27);
      sViewsWithIds.put(R.id.rlView2Firm, 28);
      sViewsWithIds.put(R.id.tvUserInfoFirmPhone, 29);
      sViewsWithIds.put(R.id.rlView3Firm, 30);
      sViewsWithIds.put(R.id.tvUserInfoFirmNameEnd, 31);
      sViewsWithIds.put(R.id.rlView4Firm, 32);
      sViewsWithIds.put(R.id.tvUserInfoFirmNameQ, 33);
      sViewsWithIds.put(R.id.rlView5FirmAddress, 34);
      sViewsWithIds.put(R.id.tvUserInfoFirmAddress, 35);
      sViewsWithIds.put(R.id.rlView5FirmSource, 36);
      sViewsWithIds.put(R.id.tvUserInfoFirmSource, 37);
      // btnRefresh is the last id, at slot 38, so the table covers slots 1 to 38 with no gaps.
      sViewsWithIds.put(R.id.btnRefresh, 38);
   }

   public FragmentUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // 38 slots: 37 ids plus the root. The highest slot read is 37 (tvFirmSource), so
      // this count must stay above it.
      Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
      // Slot 23 comes from R.id.RlFirm and holds the firm block's container.
      this.layoutFirm = (RelativeLayout)bindings[23];
      this.ivBack = (ImageView)bindings[1];
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.layoutContact = (RelativeLayout)bindings[3];
      this.layoutPersonal = (RelativeLayout)bindings[4];
      this.rlView1 = (RelativeLayout)bindings[7];
      this.rlView1Firm = (RelativeLayout)bindings[26];
      this.layoutUserPhone = (RelativeLayout)bindings[9];
      this.layoutFirmPhone = (RelativeLayout)bindings[28];
      this.layoutUserName = (RelativeLayout)bindings[11];
      this.layoutFirmUserName = (RelativeLayout)bindings[30];
      this.layoutFirmName = (RelativeLayout)bindings[32];
      this.rlView5 = (RelativeLayout)bindings[21];
      this.layoutFirmAddress = (RelativeLayout)bindings[34];
      this.rlView5FirmSource = (RelativeLayout)bindings[36];
      this.layoutLabel = (RelativeLayout)bindings[14];
      this.layoutBirthday = (RelativeLayout)bindings[17];
      this.layoutAddress = (RelativeLayout)bindings[19];
      this.tvLabelUser = (TextView)bindings[15];
      this.tvAddress = (TextView)bindings[20];
      this.tvBirthday = (TextView)bindings[18];
      this.tvFirmAddress = (TextView)bindings[35];
      this.tvFirmYearNum = (TextView)bindings[27];
      // tvFirmFullName comes from tvUserInfoFirmName (24), while tvFirmName comes from
      // tvUserInfoFirmNameQ (33). A change to one of these ids moves a different field than its
      // name suggests.
      this.tvFirmFullName = (TextView)bindings[24];
      this.tvFirmUserName = (TextView)bindings[31];
      this.tvFirmName = (TextView)bindings[33];
      this.tvFirmPhone = (TextView)bindings[29];
      this.tvFirmSource = (TextView)bindings[37];
      // labelView is a LabelViewGroup, not a TextView. The cast must match the element in
      // the layout.
      this.labelView = (LabelViewGroup)bindings[16];
      // tvYearNum reads slot 2 (tvUserInfoMoney), and tvUserConsume reads slot 8
      // (tvUserInfoMoneyCount).
      this.tvYearNum = (TextView)bindings[2];
      this.tvUserConsume = (TextView)bindings[8];
      // tvUserAlias reads tvUserInfoName (5), while tvUserName reads tvUserInfoNameEnd (12).
      this.tvUserAlias = (TextView)bindings[5];
      this.tvUserName = (TextView)bindings[12];
      this.tvUserPhone = (TextView)bindings[10];
      this.tvSource = (TextView)bindings[22];
      // These three are cast only to View, so any element type in the layout is accepted at slots
      // 6, 25 and 13.
      this.vView1 = (View)bindings[6];
      this.vView1Firm = (View)bindings[25];
      this.vView4 = (View)bindings[13];
      // Slot 38 is the highest index read. It fits only because mapBindings was given 39 slots; a
      // count of 38 would make this index past the array's end.
      this.btnRefresh = (android.widget.Button) bindings[38];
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
      synchronized(this) {
         // Reading and clearing the flag under the lock keeps it consistent with
         // hasPendingBindings. No view is written, because the layout has no binding expressions.
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

   }

   @NonNull
   public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // A null tag or any other tag fails equals and throws; only the root of this exact layout
      // passes.
      if (!"layout/fragment_user_info_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new FragmentUserInfoBinding(bindingComponent, view);
      }
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every call reports that the variable was not
        // used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
}
