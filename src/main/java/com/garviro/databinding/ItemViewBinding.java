/*
 * Binds the item_view layout by mapping its root LinearLayout and eleven child views (five
 * ImageViews, five TextViews and a title LinearLayout) into public final fields. The static block
 * assigns each view id a slot, mapBindings fills an array of twelve slots from the inflated root,
 * and the constructor casts each slot to its field. No variables are accepted, so the only binding
 * state is the dirty flag, which invalidateAll sets and executeBindings clears. The static bind
 * method refuses any root whose tag is not this layout's tag.
 */
package com.garviro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviro.R;

public class ItemViewBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final ImageView ivEye;
	@NonNull
	public final ImageView ivHeart;
	@NonNull
	public final ImageView ivHot;
	@NonNull
	public final ImageView ivNew;
	@NonNull
	public final ImageView ivRecommend;
	@NonNull
	public final LinearLayout llTitle;
	@NonNull
	public final TextView tvHotNumber;
	@NonNull
	public final TextView tvHotNumber2;
	@NonNull
	public final TextView tvLoveNum;
	@NonNull
	public final TextView tvTeacher;
	@NonNull
	public final TextView tvTitle;
	@NonNull
	public final LinearLayout rootLayout;

	/**
	 * This is non-zero from the start, so hasPendingBindings() reports pending work before executeBindings() has ever run.
	 */
	private long dirtyFlags = -1;

	static {
		// Slot 0 belongs to the root, so the ids take slots 1 to 11; each number here must match
		// the index cast in the constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivRecommend, 1);
		sViewsWithIds.put(R.id.llTitle, 2);
		sViewsWithIds.put(R.id.ivNew, 3);
		sViewsWithIds.put(R.id.tvTitle, 4);
		sViewsWithIds.put(R.id.tvTeacher, 5);
		sViewsWithIds.put(R.id.ivHeart, 6);
		sViewsWithIds.put(R.id.tvLoveNum, 7);
		sViewsWithIds.put(R.id.ivHot, 8);
		sViewsWithIds.put(R.id.ivEye, 9);
		sViewsWithIds.put(R.id.tvHotNumber, 10);
		sViewsWithIds.put(R.id.tvHotNumber2, 11);
	}

	public ItemViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// 12 is the slot count, the root plus the eleven ids above; adding a view to the table
		// also means raising this number.
		final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
		// Each cast must agree with the view type at that slot in the layout, or the constructor
		// throws ClassCastException.
		this.rootLayout = (LinearLayout) bindings[0];
		// The root's tag is cleared once its views are mapped.
		this.rootLayout.setTag(null);
		this.ivEye = (ImageView) bindings[9];
		this.ivHeart = (ImageView) bindings[6];
		this.ivHot = (ImageView) bindings[8];
		this.ivNew = (ImageView) bindings[3];
		this.ivRecommend = (ImageView) bindings[1];
		this.llTitle = (LinearLayout) bindings[2];
		this.tvHotNumber = (TextView) bindings[10];
		this.tvHotNumber2 = (TextView) bindings[11];
		this.tvLoveNum = (TextView) bindings[7];
		this.tvTeacher = (TextView) bindings[5];
		this.tvTitle = (TextView) bindings[4];
		setRootTag(root);
		// Marks the binding dirty and asks for a rebind, so a new instance reports pending
		// bindings until executeBindings() runs.
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized(this) {
			// The single flag bit 0x1 replaces any earlier value.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	/**
	 * The flags are cleared under the same lock invalidateAll() takes. A call made after this
	 * point leaves the flag set and hasPendingBindings() true.
	 */
	@Override protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}

	@NonNull
	public static ItemViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		Object tag = view.getTag();
		// Only the tag for this layout passes; a null or different tag throws a RuntimeException
		// that includes the tag found.
		if (!"layout/item_view_0".equals(tag)) {
			throw new RuntimeException("view tag isn't correct on view:" + tag);
		}
		return new ItemViewBinding(bindingComponent, view);
	}

	

    /**
     * Returns false for any variableId, so setting a variable never has an effect on this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observed field is registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
