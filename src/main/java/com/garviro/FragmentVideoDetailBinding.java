/*
 * Holds the views of the video detail layout after one walk of the view tree: among them a
 * LandLayoutVideo player, cover and action images, two RecyclerViews and several text views. bind
 * checks the root's layout tag. The constructor then reads each field from the slot sViewsWithIds
 * gives its ID, tags the root and marks the binding dirty. No variables are declared, so
 * executeBindings only resets the dirty flags and setVariable refuses every ID.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.project_base_config.widget.video.LandLayoutVideo;

public class FragmentVideoDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots; the root is never listed, because mapBindings puts it at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 1; the cast succeeds only if the view with ID detailPlayer is a LandLayoutVideo or a
     * subclass, otherwise construction throws a ClassCastException.
     */
    @NonNull
    public final LandLayoutVideo detailPlayer;
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivLove;
    @NonNull
    public final ImageView ivShare;
    /**
     * -1 sets every bit, so hasPendingBindings is true before invalidateAll sets the value to 1.
     */
    private long mDirtyFlags = -1;
    /**
     * Typed as a RelativeLayout, so the view with ID llOpen (slot 12) must be one.
     */
    @NonNull
    public final RelativeLayout llOpen;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyMain;
    @NonNull
    public final RecyclerView recySelection;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlColl;
    @NonNull
    public final RelativeLayout rlExpandSelection;
    @NonNull
    public final LinearLayout llTest;
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    public final LinearLayout llVoice;
    @NonNull
    public final TextView tvBrief;
    @NonNull
    public final TextView tvBriefTitle;
    @NonNull
    public final TextView tvRecommendContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Slot 20 (ID rlColl2), a second RelativeLayout besides rlColl at slot 6.
     */
    @NonNull
    public final RelativeLayout rlColl2;

    static {
        // Slots 1 to 20 must each be used once and must match the bindings[] indices read in the
        // constructor.
        sViewsWithIds.put(R.id.detailPlayer, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.rlBack, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.rlColl, 6);
        sViewsWithIds.put(R.id.ivLove, 7);
        sViewsWithIds.put(R.id.ivShare, 8);
        sViewsWithIds.put(R.id.llVideo, 9);
        sViewsWithIds.put(R.id.llVoice, 10);
        sViewsWithIds.put(R.id.llTest, 11);
        sViewsWithIds.put(R.id.llOpen, 12);
        sViewsWithIds.put(R.id.tvBriefTitle, 13);
        sViewsWithIds.put(R.id.tvBrief, 14);
        sViewsWithIds.put(R.id.imageArrow, 15);
        sViewsWithIds.put(R.id.rlExpandSelection, 16);
        sViewsWithIds.put(R.id.recySelection, 17);
        sViewsWithIds.put(R.id.tvRecommendContent, 18);
        sViewsWithIds.put(R.id.recyMain, 19);
        sViewsWithIds.put(R.id.rlColl2, 20);
    }

    public FragmentVideoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 21 is the highest slot (20) plus one for the root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.detailPlayer = (LandLayoutVideo) bindings[1];
        this.imageArrow = (ImageView) bindings[15];
        this.ivBack = (ImageView) bindings[4];
        this.ivCover = (ImageView) bindings[2];
        this.ivLove = (ImageView) bindings[7];
        this.ivShare = (ImageView) bindings[8];
        this.llOpen = (RelativeLayout) bindings[12];
        this.llTest = (LinearLayout) bindings[11];
        this.llVideo = (LinearLayout) bindings[9];
        this.llVoice = (LinearLayout) bindings[10];
        // bindings[0] is always the root view, never one of the views listed in sViewsWithIds.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched; setRootTag below then stores this binding on
        // the root.
        this.rootLayout.setTag(null);
        this.recyMain = (RecyclerView) bindings[19];
        this.recySelection = (RecyclerView) bindings[17];
        this.rlBack = (RelativeLayout) bindings[3];
        this.rlColl = (RelativeLayout) bindings[6];
        this.rlExpandSelection = (RelativeLayout) bindings[16];
        this.tvBrief = (TextView) bindings[14];
        this.tvBriefTitle = (TextView) bindings[13];
        this.tvRecommendContent = (TextView) bindings[18];
        this.tvTitle = (TextView) bindings[5];
        this.rlColl2 = (RelativeLayout) bindings[20];
        setRootTag(root);
        // Sets the flags to 1 and schedules a first rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * The lock covers only the write; requestRebind runs after the lock is released and schedules
     * executeBindings through the base class.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_video_detail_0".equals(view.getTag())) {
            return new FragmentVideoDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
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
