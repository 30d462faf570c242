/*
 * Gives final references to every id view of the fragment_choose_broken layout: a title bar, a
 * photo with a location label, fourteen CheckedTextView fields in several LinearLayout rows, a
 * remark EditText, voice and commit controls, and a FloatingVolume with a time label. The
 * constructor has mapBindings fill a 33-slot array from the id table, casts each slot into its
 * field, tags the root with this binding and calls invalidateAll. bind wraps a view only when its
 * tag names this layout. The layout declares no variables or observed fields, so the other methods
 * only keep the dirty flag in step with pending rebinds.
 */
package com.garviro;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.FloatingVolume;

public class FragmentChooseBrokenBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The CheckedTextView fields are only stored here; their checked state is never read or
     * changed in this class.
     */
    @NonNull
    public final CheckedTextView ax;
    @NonNull
    public final CheckedTextView dq;
    @NonNull
    public final CheckedTextView diaoQ;
    @NonNull
    public final CheckedTextView hh;
    @NonNull
    public final CheckedTextView lh;
    @NonNull
    public final RelativeLayout llInputInfo;
    @NonNull
    public final CheckedTextView laoH;
    @NonNull
    public final CheckedTextView lieK;
    @NonNull
    public final CheckedTextView moS;
    @NonNull
    public final CheckedTextView ps;
    @NonNull
    public final CheckedTextView poS;
    @NonNull
    public final CheckedTextView sunH;
    @NonNull
    public final CheckedTextView sunS;
    @NonNull
    public final CheckedTextView xs;
    @NonNull
    public final CheckedTextView zangW;
    @NonNull
    public final TextView commit;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView ivCarPhoto;
    @NonNull
    public final LinearLayout llImageInfo;
    @NonNull
    public final LinearLayout llImageInfo0;
    @NonNull
    public final LinearLayout llImageInfo1;
    @NonNull
    public final LinearLayout llImageInfoLT;
    @NonNull
    public final LinearLayout llNeiShow;
    /**
     * Starts at -1 with all bits set, so a pending rebind is reported from the moment the object
     * exists until executeBindings first clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final FloatingVolume micView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final ImageView rlVoice;
    @NonNull
    public final LinearLayout showArea;
    @NonNull
    public final View space01;
    @NonNull
    public final TextView tvLeftTime;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvTitle;

    static {
        sIncludes = null;
        // Each value is the slot the constructor reads back; for example, R.id.LLImageInfo is put
        // at 7, and bindings[7] becomes llImageInfo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvLocation, 4);
        sViewsWithIds.put(R.id.ivCarPhoto, 5);
        sViewsWithIds.put(R.id.space01, 6);
        sViewsWithIds.put(R.id.LLImageInfo, 7);
        sViewsWithIds.put(R.id.LLImageInfo0, 8);
        sViewsWithIds.put(R.id.AX, 9);
        sViewsWithIds.put(R.id.DQ, 10);
        sViewsWithIds.put(R.id.HH, 11);
        sViewsWithIds.put(R.id.LLImageInfo1, 12);
        sViewsWithIds.put(R.id.LH, 13);
        sViewsWithIds.put(R.id.PS, 14);
        sViewsWithIds.put(R.id.XS, 15);
        sViewsWithIds.put(R.id.llNeiShow, 16);
        sViewsWithIds.put(R.id.PoS, 17);
        sViewsWithIds.put(R.id.ZangW, 18);
        sViewsWithIds.put(R.id.DiaoQ, 19);
        sViewsWithIds.put(R.id.MoS, 20);
        sViewsWithIds.put(R.id.SunH, 21);
        sViewsWithIds.put(R.id.LLImageInfoLT, 22);
        sViewsWithIds.put(R.id.SunS, 23);
        sViewsWithIds.put(R.id.LieK, 24);
        sViewsWithIds.put(R.id.LaoH, 25);
        sViewsWithIds.put(R.id.LLInputInfo, 26);
        sViewsWithIds.put(R.id.etRemark, 27);
        sViewsWithIds.put(R.id.rlVoice, 28);
        sViewsWithIds.put(R.id.commit, 29);
        sViewsWithIds.put(R.id.showArea, 30);
        sViewsWithIds.put(R.id.micView, 31);
        sViewsWithIds.put(R.id.tvLeftTime, 32);
    }

    public FragmentChooseBrokenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 33 slots: index 0 for the root plus ids 1 through 32; a count below 33 would leave the
        // highest slot, tvLeftTime, outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        // The fields are assigned out of slot order; only the index in each cast has to agree with
        // the table, e.g. diaoQ reads slot 19 because R.id.DiaoQ was put at 19.
        this.ax = (CheckedTextView) bindings[9];
        this.dq = (CheckedTextView) bindings[10];
        this.diaoQ = (CheckedTextView) bindings[19];
        this.hh = (CheckedTextView) bindings[11];
        this.lh = (CheckedTextView) bindings[13];
        this.llImageInfo = (LinearLayout) bindings[7];
        this.llImageInfo0 = (LinearLayout) bindings[8];
        this.llImageInfo1 = (LinearLayout) bindings[12];
        this.llImageInfoLT = (LinearLayout) bindings[22];
        this.llInputInfo = (RelativeLayout) bindings[26];
        this.laoH = (CheckedTextView) bindings[25];
        this.lieK = (CheckedTextView) bindings[24];
        this.moS = (CheckedTextView) bindings[20];
        this.ps = (CheckedTextView) bindings[14];
        this.poS = (CheckedTextView) bindings[17];
        this.sunH = (CheckedTextView) bindings[21];
        this.sunS = (CheckedTextView) bindings[23];
        this.xs = (CheckedTextView) bindings[15];
        this.zangW = (CheckedTextView) bindings[18];
        this.commit = (TextView) bindings[29];
        this.etRemark = (EditText) bindings[27];
        this.imageBack = (ImageView) bindings[2];
        this.ivCarPhoto = (ImageView) bindings[5];
        this.llNeiShow = (LinearLayout) bindings[16];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag that marked the root for slot 0 is cleared once the root has been found.
        this.rootLayout.setTag(null);
        // If the layout's view at this id is not a FloatingVolume, this cast throws
        // ClassCastException while the binding is being built.
        this.micView = (FloatingVolume) bindings[31];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.rlVoice = (ImageView) bindings[28];
        this.showArea = (LinearLayout) bindings[30];
        this.space01 = (View) bindings[6];
        this.tvLeftTime = (TextView) bindings[32];
        this.tvLocation = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The flag is set under the same lock that executeBindings uses to clear it, so a set and
        // a clear can't interleave.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the lock; the scheduled pass runs executeBindings, which drops the flag
        // back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending: -1 at creation, then 1 after invalidateAll, until
        // executeBindings stores 0.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions; only the dirty flags are cleared.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentChooseBrokenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag that differs from this string, or a null tag, ends in the RuntimeException below
        // and no binding is built.
        if ("layout/fragment_choose_broken_0".equals(view.getTag())) {
            return new FragmentChooseBrokenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every variableId is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever ask for a rebind.
        return false;
    }
}
