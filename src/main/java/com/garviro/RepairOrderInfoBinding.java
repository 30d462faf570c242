/*
 * Gives typed handles to every id-bearing view of a long sectioned layout. It starts with a title
 * row and a progress bar, then eight sections: user, car, insure, show, interior show, equipment,
 * function and oil. Each section has a container, a label row with an image, a label text and a
 * percent text, and a RecyclerView. Show adds a second RecyclerView and two text panels, interior
 * show adds a text panel, and equipment and function each add a remark text. One mapBindings walk
 * fills a 73-slot array from the static id table, and the constructor casts each slot into a final
 * field.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RepairOrderInfoBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at construction, so the binding reports a pending pass until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull

    public final ImageView imageBack;
    @NonNull

    public final ImageView imageCar;
    @NonNull

    public final ImageView imageEquipment;
    @NonNull

    public final ImageView imageFunction;
    @NonNull

    public final ImageView imageInsure;
    @NonNull

    public final ImageView imageInteriorShow;
    @NonNull

    public final ImageView imageOil;
    @NonNull

    public final ImageView imageShow;
    @NonNull

    public final ImageView imageUser;
    @NonNull

    public final LinearLayout carShowDescLayout;
    @NonNull

    public final LinearLayout carShowInteriorDescLayout;
    @NonNull

    public final LinearLayout carShowTyreDescLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull

    public final ProgressBar progressBar;
    @NonNull

    public final RecyclerView recyclerViewCar;
    @NonNull

    public final RecyclerView recyclerViewEquipment;
    @NonNull

    public final RecyclerView recyclerViewFunction;
    @NonNull

    public final RecyclerView recyclerViewInsure;
    @NonNull

    public final RecyclerView recyclerViewInteriorShow;
    @NonNull

    public final RecyclerView recyclerViewOil;
    @NonNull

    public final RecyclerView recyclerViewShow;
    @NonNull

    public final RecyclerView recyclerViewTyreShow;
    @NonNull

    public final RecyclerView recyclerViewUser;
    @NonNull

    public final RelativeLayout rlCar;
    @NonNull

    public final RelativeLayout rlEquipment;
    @NonNull

    public final RelativeLayout rlFunction;
    @NonNull

    public final RelativeLayout rlInsure;
    @NonNull

    public final RelativeLayout rlInteriorShow;
    @NonNull

    public final RelativeLayout rlLabelCar;
    @NonNull

    public final RelativeLayout rlLabelEquipment;
    @NonNull

    public final RelativeLayout rlLabelFunction;
    @NonNull

    public final RelativeLayout rlLabelInsure;
    @NonNull

    public final RelativeLayout rlLabelInteriorShow;
    @NonNull

    public final RelativeLayout rlLabelOil;
    @NonNull

    public final RelativeLayout rlLabelShow;
    @NonNull

    public final RelativeLayout rlLabelUser;
    @NonNull

    public final RelativeLayout rlOil;
    @NonNull

    public final RelativeLayout rlShow;
    @NonNull

    public final RelativeLayout rlTitle;
    @NonNull

    public final RelativeLayout rlUser;
    @NonNull

    public final TextView tvAX;
    @NonNull

    public final TextView tvDQ;
    @NonNull

    public final TextView tvInteriorLoss;
    @NonNull

    public final TextView tvEquipmentRemark;
    @NonNull

    public final TextView tvFunctionRemark;
    @NonNull

    public final TextView tvGH;
    @NonNull

    public final TextView tvLH;
    @NonNull

    public final TextView tvLK;
    @NonNull

    public final TextView tvLW;
    @NonNull

    public final TextView tvLabelCar;
    @NonNull

    public final TextView tvLabelEquipment;
    @NonNull

    public final TextView tvLabelFunction;
    @NonNull

    public final TextView tvLabelInsure;
    @NonNull

    public final TextView tvLabelInteriorShow;
    @NonNull

    public final TextView tvLabelOil;
    @NonNull

    public final TextView tvLabelShow;
    @NonNull

    public final TextView tvLabelUser;
    @NonNull

    public final TextView tvMS;
    @NonNull

    public final TextView tvPS;
    @NonNull

    public final TextView tvPSI;
    @NonNull

    public final TextView tvPercentCar;
    @NonNull

    public final TextView tvPercentEquipment;
    @NonNull

    public final TextView tvPercentFunction;
    @NonNull

    public final TextView tvPercentInsure;
    @NonNull

    public final TextView tvPercentInteriorShow;
    @NonNull

    public final TextView tvPercentOil;
    @NonNull

    public final TextView tvPercentShow;
    @NonNull

    public final TextView tvPercentUser;
    @NonNull

    public final TextView tvSH;
    @NonNull

    public final TextView tvSS;
    @NonNull

    public final TextView tvTitle;
    @NonNull

    public final TextView tvXS;
    @NonNull

    public final TextView tvZW;

    static {
        
        // Slots 1 to 4 hold the title row, its ImageView and TextView, and the progress bar. Each
        // following section takes a container, a label row, an image, a label, a percent text and
        // a RecyclerView in that order, for example user at 5 to 10 and car at 11 to 16.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.rlUser, 5);
        sViewsWithIds.put(R.id.rlLabelUser, 6);
        sViewsWithIds.put(R.id.imageUser, 7);
        sViewsWithIds.put(R.id.tvLabelUser, 8);
        sViewsWithIds.put(R.id.tvPercentUser, 9);
        sViewsWithIds.put(R.id.recyclerViewUser, 10);
        sViewsWithIds.put(R.id.rlCar, 11);
        sViewsWithIds.put(R.id.rlLabelCar, 12);
        sViewsWithIds.put(R.id.imageCar, 13);
        sViewsWithIds.put(R.id.tvLabelCar, 14);
        sViewsWithIds.put(R.id.tvPercentCar, 15);
        sViewsWithIds.put(R.id.recyclerViewCar, 16);
        // Insure follows the same six-slot pattern at 17 to 22.
        sViewsWithIds.put(R.id.rlInsure, 17);
        sViewsWithIds.put(R.id.rlLabelInsure, 18);
        sViewsWithIds.put(R.id.imageInsure, 19);
        sViewsWithIds.put(R.id.tvLabelInsure, 20);
        sViewsWithIds.put(R.id.tvPercentInsure, 21);
        sViewsWithIds.put(R.id.recyclerViewInsure, 22);

        // The show section breaks the pattern. Its label row takes 23 to 27, and then two text
        // panels and two RecyclerViews are interleaved before the next section.
        sViewsWithIds.put(R.id.rlShow, 23);
        sViewsWithIds.put(R.id.rlLabelShow, 24);
        sViewsWithIds.put(R.id.imageShow, 25);
        sViewsWithIds.put(R.id.tvLabelShow, 26);
        sViewsWithIds.put(R.id.tvPercentShow, 27);

        // A LinearLayout panel at 28, followed by six TextViews at 29 to 34.
        sViewsWithIds.put(R.id.llCarShowDesc, 28);
        sViewsWithIds.put(R.id.tvAX, 29);
        sViewsWithIds.put(R.id.tvDQ, 30);
        sViewsWithIds.put(R.id.tvGH, 31);
        sViewsWithIds.put(R.id.tvLW, 32);
        sViewsWithIds.put(R.id.tvPS,33);
        sViewsWithIds.put(R.id.tvXS,34);

        sViewsWithIds.put(R.id.recyclerViewShow, 35);


        // A second panel at 36 with three TextViews at 37 to 39, then the second RecyclerView at
        // 40.
        sViewsWithIds.put(R.id.llCarShowTyreDesc, 36);
        sViewsWithIds.put(R.id.tvSS, 37);
        sViewsWithIds.put(R.id.tvLK, 38);
        sViewsWithIds.put(R.id.tvLH, 39);

        sViewsWithIds.put(R.id.recyclerViewTyreShow, 40);

        // Interior show repeats the label-row slots at 41 to 45.
        sViewsWithIds.put(R.id.rlInteriorShow, 41);
        sViewsWithIds.put(R.id.rlLabelInteriorShow, 42);
        sViewsWithIds.put(R.id.imageInteriorShow, 43);
        sViewsWithIds.put(R.id.tvLabelInteriorShow, 44);
        sViewsWithIds.put(R.id.tvPercentInteriorShow, 45);

        // The interior panel sits at 46 with five TextViews at 47 to 51. Slot 49 comes from id
        // tvDQI but is stored in tvInteriorLoss.
        sViewsWithIds.put(R.id.llCarShowInteriorDesc, 46);
        sViewsWithIds.put(R.id.tvPSI, 47);
        sViewsWithIds.put(R.id.tvZW,48);
        sViewsWithIds.put(R.id.tvDQI,49);
        sViewsWithIds.put(R.id.tvMS,50);
        sViewsWithIds.put(R.id.tvSH,51);

        sViewsWithIds.put(R.id.recyclerViewInteriorShow, 52);


        // Equipment and function each add a remark TextView after their RecyclerView, so they take
        // seven slots apiece: 53 to 59 and 60 to 66.
        sViewsWithIds.put(R.id.rlEquipment, 53);
        sViewsWithIds.put(R.id.rlLabelEquipment, 54);
        sViewsWithIds.put(R.id.imageEquipment, 55);
        sViewsWithIds.put(R.id.tvLabelEquipment, 56);
        sViewsWithIds.put(R.id.tvPercentEquipment, 57);
        sViewsWithIds.put(R.id.recyclerViewEquipment, 58);
        // The id spelled tvEquipmentmentRemark fills the field tvEquipmentRemark.
        sViewsWithIds.put(R.id.tvEquipmentmentRemark,59);


        sViewsWithIds.put(R.id.rlFunction, 60);
        sViewsWithIds.put(R.id.rlLabelFunction, 61);
        sViewsWithIds.put(R.id.imageFunction, 62);
        sViewsWithIds.put(R.id.tvLabelFunction, 63);
        sViewsWithIds.put(R.id.tvPercentFunction, 64);
        sViewsWithIds.put(R.id.recyclerViewFunction, 65);
        sViewsWithIds.put(R.id.tvFunctionRemark,66);

        // Oil is the last section at 67 to 72, and 72 is the highest slot in the table.
        sViewsWithIds.put(R.id.rlOil, 67);
        sViewsWithIds.put(R.id.rlLabelOil, 68);
        sViewsWithIds.put(R.id.imageOil, 69);
        sViewsWithIds.put(R.id.tvLabelOil, 70);
        sViewsWithIds.put(R.id.tvPercentOil, 71);
        sViewsWithIds.put(R.id.recyclerViewOil, 72);

    }

    public RepairOrderInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The 73 slots hold indices 0 to 72, and an id not found in the tree leaves its slot null.
        // Adding a view needs three changes: a new table entry, a count raised to the new highest
        // index plus one, and a cast here at that index.
        final Object[] bindings = mapBindings(bindingComponent, view, 73, sIncludes, sViewsWithIds);
        // Fields are assigned in no slot order; each index only has to match the table entry for
        // the intended view.
        this.imageBack = (ImageView) bindings[2];

        this.imageCar = (ImageView) bindings[13];
        this.imageEquipment = (ImageView) bindings[55];
        this.imageFunction = (ImageView) bindings[62];
        this.imageInsure = (ImageView) bindings[19];
        this.imageInteriorShow = (ImageView) bindings[43];
        this.imageOil = (ImageView) bindings[69];
        this.imageShow = (ImageView) bindings[25];

        this.imageUser = (ImageView) bindings[7];
        // The three text panels are LinearLayouts at slots 28, 46 and 36, one each for the show,
        // interior and tyre panels.
        this.carShowDescLayout = (LinearLayout) bindings[28];
        this.carShowInteriorDescLayout = (LinearLayout) bindings[46];
        this.carShowTyreDescLayout = (LinearLayout) bindings[36];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag must come after mapBindings has read it. Because the tag no
        // longer equals the layout string, calling bind again on this same root throws.
        this.rootLayout.setTag(null);
        // The progress bar sits at slot 4, between the title row and the first section.
        this.progressBar = (ProgressBar) bindings[4];
        this.recyclerViewCar = (RecyclerView) bindings[16];
        this.recyclerViewEquipment = (RecyclerView) bindings[58];
        this.recyclerViewFunction = (RecyclerView) bindings[65];
        this.recyclerViewInsure = (RecyclerView) bindings[22];
        this.recyclerViewInteriorShow = (RecyclerView) bindings[52];
        this.recyclerViewOil = (RecyclerView) bindings[72];
        // Show and tyre show have separate RecyclerViews at 35 and 40, both inside the show
        // section's slot range.
        this.recyclerViewShow = (RecyclerView) bindings[35];
        this.recyclerViewTyreShow = (RecyclerView) bindings[40];
        this.recyclerViewUser = (RecyclerView) bindings[10];
        this.rlCar = (RelativeLayout) bindings[11];
        this.rlEquipment = (RelativeLayout) bindings[53];
        this.rlFunction = (RelativeLayout) bindings[60];
        this.rlInsure = (RelativeLayout) bindings[17];
        this.rlInteriorShow = (RelativeLayout) bindings[41];
        this.rlLabelCar = (RelativeLayout) bindings[12];
        this.rlLabelEquipment = (RelativeLayout) bindings[54];
        this.rlLabelFunction = (RelativeLayout) bindings[61];
        this.rlLabelInsure = (RelativeLayout) bindings[18];
        this.rlLabelInteriorShow = (RelativeLayout) bindings[42];
        this.rlLabelOil = (RelativeLayout) bindings[68];
        this.rlLabelShow = (RelativeLayout) bindings[24];
        this.rlLabelUser = (RelativeLayout) bindings[6];
        this.rlOil = (RelativeLayout) bindings[67];
        this.rlShow = (RelativeLayout) bindings[23];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlUser = (RelativeLayout) bindings[5];
        this.tvAX = (TextView) bindings[29];
        this.tvDQ = (TextView) bindings[30];
        // The field name and the id differ here, so search by slot 49 when tracing this view.
        this.tvInteriorLoss = (TextView) bindings[49];
        // Both remark fields, at 59 and 66, close their section's slot range.
        this.tvEquipmentRemark = (TextView) bindings[59];
        this.tvFunctionRemark = (TextView) bindings[66];
        this.tvGH = (TextView) bindings[31];
        this.tvLH = (TextView) bindings[39];
        this.tvLK = (TextView) bindings[38];
        this.tvLW = (TextView) bindings[32];
        this.tvLabelCar = (TextView) bindings[14];
        this.tvLabelEquipment = (TextView) bindings[56];
        this.tvLabelFunction = (TextView) bindings[63];
        this.tvLabelInsure = (TextView) bindings[20];
        this.tvLabelInteriorShow = (TextView) bindings[44];
        this.tvLabelOil = (TextView) bindings[70];
        this.tvLabelShow = (TextView) bindings[26];
        this.tvLabelUser = (TextView) bindings[8];
        this.tvMS = (TextView) bindings[50];
        this.tvPS = (TextView) bindings[33];
        this.tvPSI = (TextView) bindings[47];
        this.tvPercentCar = (TextView) bindings[15];
        this.tvPercentEquipment = (TextView) bindings[57];
        this.tvPercentFunction = (TextView) bindings[64];
        this.tvPercentInsure = (TextView) bindings[21];
        this.tvPercentInteriorShow = (TextView) bindings[45];
        this.tvPercentOil = (TextView) bindings[71];
        this.tvPercentShow = (TextView) bindings[27];
        this.tvPercentUser = (TextView) bindings[9];
        this.tvSH = (TextView) bindings[51];
        this.tvSS = (TextView) bindings[37];
        this.tvTitle = (TextView) bindings[3];
        this.tvXS = (TextView) bindings[34];
        this.tvZW = (TextView) bindings[48];

        // Keeps this binding on the root view under a keyed tag, separate from the plain one
        // cleared above.
        setRootTag(view);
        // Sets the flag and schedules a pass once every slot has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set here, though the initial all-ones value also counts as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero between a request and the next pass.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        
        switch (variableId) {
        default:
            // No variables are declared, so every id returns false.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The swap happens under the lock, so an invalidateAll that arrives afterwards leaves
            // the flag set. With no bound expressions, the pass does nothing further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RepairOrderInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        
        // Accepts only a root whose plain tag equals this layout string. A view from another
        // layout, or one whose tag a constructor already cleared, throws.
        if (!"layout/fragment_sa_repair_order_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepairOrderInfoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never request a rebind.
        return false;
    }
}
