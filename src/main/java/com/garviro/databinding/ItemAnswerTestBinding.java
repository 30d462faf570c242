/*
 * Binds the item_answer_test layout by collecting its root RelativeLayout, title TextView and
 * nested RecyclerView into final fields through mapBindings, using the id-to-slot table built in
 * the static block. It accepts no variables: setVariable and onFieldChange always return false,
 * and executeBindings only reads and clears the dirty flags. The static bind method checks the
 * root's layout tag before constructing the object.
 */
package com.garviro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.R;

public class ItemAnswerTestBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final RecyclerView recyQuestion;
	
	@NonNull
	public final TextView tvTitleItem;
	@NonNull
	private final RelativeLayout rootLayout;

	/**
	 * This starts non-zero, so hasPendingBindings() reports pending work until executeBindings() first runs.
	 */
	private long dirtyFlags = -1;

	static {
		sViewsWithIds = new SparseIntArray();
		// Each id maps to its slot in the array that mapBindings fills; slot 0 is taken by the
		// root, so the title uses 1 and the list uses 2.
		sViewsWithIds.put(R.id.tvTitleItem, 1);
		sViewsWithIds.put(R.id.recyQuestion, 2);
	}

	public ItemAnswerTestBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// 3 is the array size: the root plus the two ids in sViewsWithIds, so slot numbers must
		// stay within 0 to 2.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.recyQuestion = (RecyclerView) bindings[2];
		this.tvTitleItem = (TextView) bindings[1];
		setRootTag(root);
		// Setting the flag and requesting a rebind here means hasPendingBindings() is true right
		// after construction.
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized(this) {
			// Only bit 0x1 is used, and it is assigned rather than OR-ed into the existing flags.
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
	 * The flags are read and cleared under the same lock as invalidateAll(). hasPendingBindings() then returns
	 * false until invalidateAll() runs again.
	 */
	@Override protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}

	@NonNull
	public static ItemAnswerTestBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		Object tag = view.getTag();
		// The tag must equal this exact layout string; a null tag or another layout's tag throws a
		// RuntimeException that names the tag found.
		if (!"layout/item_answer_test_0".equals(tag)) {
			throw new RuntimeException("view tag isn't correct on view:" + tag);
		}
		return new ItemAnswerTestBinding(bindingComponent, view);
	}

	

    /**
     * Every variableId is refused, so callers learn that this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observed field is tracked, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
