/*
 * Maps the "me" screen's view tree into twenty slots and passes the nineteen id-bearing views to
 * FragmentMeBinding. There are no included layouts, variables or observed fields. The dirty flag
 * therefore has a single bit, which invalidateAll sets and executeBindings clears, with nothing
 * bound in between.
 */
package com.solridex.axbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// With no includes, mapBindings finds every view except the root through this id map. The
		// ids take slots 1 to 19, and slot 0 is the root.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.v_titleBar, 1);
		sViewsWithIds.put(R.id.iv_head, 2);
		sViewsWithIds.put(R.id.tv_nickName, 3);
		sViewsWithIds.put(R.id.tv_mobile, 4);
		sViewsWithIds.put(R.id.iv_message, 5);
		sViewsWithIds.put(R.id.tv_number, 6);
		sViewsWithIds.put(R.id.ctl_meSubList, 7);
		sViewsWithIds.put(R.id.cv_healthy, 8);
		sViewsWithIds.put(R.id.tv_title, 9);
		sViewsWithIds.put(R.id.rv_healthy, 10);
		sViewsWithIds.put(R.id.cv_travel, 11);
		sViewsWithIds.put(R.id.rv_travel, 12);
		sViewsWithIds.put(R.id.cl_ad, 13);
		sViewsWithIds.put(R.id.bvp_banner, 14);
		sViewsWithIds.put(R.id.rl_setting, 15);
		sViewsWithIds.put(R.id.rl_jumpPhone, 16);
		sViewsWithIds.put(R.id.tv_phone, 17);
		sViewsWithIds.put(R.id.rl_aBoutUs, 18);
		sViewsWithIds.put(R.id.rl_sharePage, 19);
	}

	private final NestedScrollView mboundView0;
	/**
	 * Set to all ones at construction, then replaced by 0x1 in the constructor's invalidateAll
	 * call.
	 */
	private long mDirtyFlags = -1L;

	@SuppressWarnings("unchecked")
	public FragmentMeBindingImpl(@NonNull DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20,
				sIncludes, sViewsWithIds));
	}

	private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root,
								  Object[] bindings) {
		// Zero local fields means nothing is observed, which matches the empty switch in
		// onFieldChange. Slot numbers follow sViewsWithIds; for example, rl_aBoutUs is slot 18 and
		// becomes rlABoutUs.
		super(bindingComponent, root, 0
				, (com.zhpan.bannerview.BannerViewPager) bindings[14]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
				, (com.flyco.tablayout.CommonTabLayout) bindings[7]
				, (androidx.cardview.widget.CardView) bindings[8]
				, (androidx.cardview.widget.CardView) bindings[11]
				, (android.widget.ImageView) bindings[2]
				, (android.widget.ImageView) bindings[5]
				, (android.widget.RelativeLayout) bindings[18]
				, (android.widget.RelativeLayout) bindings[16]
				, (android.widget.RelativeLayout) bindings[15]
				, (android.widget.RelativeLayout) bindings[19]
				, (androidx.recyclerview.widget.RecyclerView) bindings[10]
				, (androidx.recyclerview.widget.RecyclerView) bindings[12]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[17]
				, (android.widget.TextView) bindings[9]
				, (android.view.View) bindings[1]
		);
		// Slot 0 is the root NestedScrollView. Its layout tag is cleared, and this binding is
		// stored on the root view.
		this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		// The scheduled rebind only clears the flag, after which hasPendingBindings returns false.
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
		// Accepts any id and returns true without storing the value.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No local fields are registered, so every call returns false and requests no rebind.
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
