/*
 * Maps the routes screen's view tree into four slots, with the root at 0 and three id-bearing
 * views at 1 to 3, and passes those three to FragmentMyroutesBinding. There are no variables,
 * includes or observed fields. The single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which binds nothing.
 */
package com.solridex.axbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

public class FragmentMyroutesBindingImpl extends FragmentMyroutesBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These slot numbers must match the casts in the private constructor; for example,
		// btn_goLogin is slot 2, passed as the Button.
		sViewsWithIds.put(R.id.ll_unLogin, 1);
		sViewsWithIds.put(R.id.btn_goLogin, 2);
		sViewsWithIds.put(R.id.rv_myRoutes, 3);
	}

	private final LinearLayout mboundView0;
	private long mDirtyFlags = -1L;

	@SuppressWarnings("unchecked")
	public FragmentMyroutesBindingImpl(@NonNull DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
				sIncludes, sViewsWithIds));
	}

	private FragmentMyroutesBindingImpl(DataBindingComponent bindingComponent, View root,
										Object[] bindings) {
		// Zero local fields, so onFieldChange never has a case to handle.
		super(bindingComponent, root, 0
				, (android.widget.Button) bindings[2]
				, (android.widget.LinearLayout) bindings[1]
				, (androidx.recyclerview.widget.RecyclerView) bindings[3]
		);
		// Slot 0 is the root LinearLayout. Its layout tag is cleared, and the binding is stored on
		// it.
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any id; the value is not kept.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
