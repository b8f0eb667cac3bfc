/*
 * Binds the home fragment layout. The root FrameLayout has a LinearLayout at slot 1 that hosts six
 * included layouts, each with its own child binding, and nine more views are looked up by id. The
 * constructor maps the view tree into a 17-slot array, passes the typed entries to the parent
 * class and makes each child a contained binding. mDirtyFlags holds one bit per child plus 0x40
 * for a full refresh. onFieldChange sets these bits, requestRebind schedules the work, and
 * executeBindings clears the bits and then runs each child's pending bindings in turn.
 */
package com.solridex.axbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solridex.axbapp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slot 1 holds six includes, and their bindings land at slots 2 to 7 in the order of the
		// name list. For example, layout_hometop is slot 2 and layout_travel_far_away is slot 7.
		// The 17 matches the array size passed to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(17);
		sIncludes.setIncludes(1,
				new String[]{"layout_hometop", "layout_hometip", "layout_hot", "layout_homemidlist", "layout_homead",
						"layout_travel_far_away"},
				new int[]{2, 3, 4, 5, 6, 7},
				new int[]{R.layout.layout_hometop, R.layout.layout_hometip,
						R.layout.layout_hot, R.layout.layout_homemidlist,
						R.layout.layout_homead, R.layout.layout_travel_far_away});
		// Views that carry a plain id rather than a binding tag are found through this map from
		// resource id to slot. Slots 8 to 16 follow slots 0 to 7, which the root, the container
		// and the includes use.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_body, 8);
		sViewsWithIds.put(R.id.srl_refresh, 9);
		sViewsWithIds.put(R.id.nsv_body, 10);
		sViewsWithIds.put(R.id.rl_topBar, 11);
		sViewsWithIds.put(R.id.v_statusBar, 12);
		sViewsWithIds.put(R.id.cl_weather, 13);
		sViewsWithIds.put(R.id.bvp_topBanner, 14);
		sViewsWithIds.put(R.id.iv_message, 15);
		sViewsWithIds.put(R.id.tv_number, 16);
	}

	private final FrameLayout mboundView0;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x40
	 * before any binding runs.
	 */
	private long mDirtyFlags = -1L;

	@SuppressWarnings("unchecked")
	public FragmentHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, View root) {
		// mapBindings walks root and fills a 17-element array. Tagged views and included bindings
		// go in by their slots, and id-only views go in through sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17,
				sIncludes, sViewsWithIds));
	}

	private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
									Object[] bindings) {
		// The 6 is the local field count, one per included binding, matching the six cases in
		// onFieldChange. Each cast must fit the view at that slot; for example, slot 14 is the
		// view with id bvp_topBanner, passed as the BannerViewPager.
		super(bindingComponent, root, 6
				, (com.zhpan.bannerview.BannerViewPager) bindings[14]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
				, (com.solridex.axbapp.databinding.LayoutHomemidlistBinding) bindings[5]
				, (com.solridex.axbapp.databinding.LayoutHomeadBinding) bindings[6]
				, (com.solridex.axbapp.databinding.LayoutHotBinding) bindings[4]
				, (com.solridex.axbapp.databinding.LayoutHometipBinding) bindings[3]
				, (com.solridex.axbapp.databinding.LayoutTravelFarAwayBinding) bindings[7]
				, (android.widget.ImageView) bindings[15]
				, (com.solridex.axbapp.databinding.LayoutHometopBinding) bindings[2]
				, (android.widget.LinearLayout) bindings[1]
				, (androidx.core.widget.NestedScrollView) bindings[10]
				, (android.widget.RelativeLayout) bindings[8]
				, (android.widget.LinearLayout) bindings[11]
				, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
				, (android.widget.TextView) bindings[16]
				, (android.view.View) bindings[12]
		);
		// Makes this binding the parent of each included binding, so a child's rebind request goes
		// through this one.
		setContainedBinding(this.homeMidList);
		setContainedBinding(this.includeAd);
		setContainedBinding(this.includeHot);
		setContainedBinding(this.includeNotice);
		setContainedBinding(this.includeTfa);
		setContainedBinding(this.layoutHometop);
		// Clears the binding tags the layout set on the container and on the root, so they don't
		// stay behind as view tags after mapping.
		this.llContent.setTag(null);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Stores this binding on the root view so it can be fetched from that view later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, which drops any per-child bits; the children are
			// invalidated directly below instead.
			mDirtyFlags = 0x40L;
		}
		layoutHometop.invalidateAll();
		includeNotice.invalidateAll();
		includeHot.invalidateAll();
		homeMidList.invalidateAll();
		includeAd.invalidateAll();
		includeTfa.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads its own flags under the lock, then asks the children outside it. It stops at the
		// first child with pending work, checking in the order hometop, notice, hot, midlist, ad,
		// travel.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (layoutHometop.hasPendingBindings()) {
			return true;
		}
		if (includeNotice.hasPendingBindings()) {
			return true;
		}
		if (includeHot.hasPendingBindings()) {
			return true;
		}
		if (homeMidList.hasPendingBindings()) {
			return true;
		}
		if (includeAd.hasPendingBindings()) {
			return true;
		}
		if (includeTfa.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Ignores both arguments and returns true for any id; nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Passes the same owner down to all six included bindings so they share one lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		layoutHometop.setLifecycleOwner(lifecycleOwner);
		includeNotice.setLifecycleOwner(lifecycleOwner);
		includeHot.setLifecycleOwner(lifecycleOwner);
		homeMidList.setLifecycleOwner(lifecycleOwner);
		includeAd.setLifecycleOwner(lifecycleOwner);
		includeTfa.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId picks the included binding that changed. Its numbering differs from the
		// include order in sIncludes; for example, id 1 is the travel layout and id 4 is the
		// notice layout. Any other id returns false and requests no rebind.
		switch (localFieldId) {
			case 0:
				return onChangeLayoutHometop((com.solridex.axbapp.databinding.LayoutHometopBinding) object, fieldId);
			case 1:
				return onChangeIncludeTfa((com.solridex.axbapp.databinding.LayoutTravelFarAwayBinding) object, fieldId);
			case 2:
				return onChangeIncludeHot((com.solridex.axbapp.databinding.LayoutHotBinding) object, fieldId);
			case 3:
				return onChangeHomeMidList((com.solridex.axbapp.databinding.LayoutHomemidlistBinding) object, fieldId);
			case 4:
				return onChangeIncludeNotice((com.solridex.axbapp.databinding.LayoutHometipBinding) object, fieldId);
			case 5:
				return onChangeIncludeAd((com.solridex.axbapp.databinding.LayoutHomeadBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeLayoutHometop(com.solridex.axbapp.databinding.LayoutHometopBinding object, int fieldId) {
		// Only fieldId 0, the whole-object change id, marks the child's bit. Any other field id
		// returns false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIncludeTfa(com.solridex.axbapp.databinding.LayoutTravelFarAwayBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIncludeHot(com.solridex.axbapp.databinding.LayoutHotBinding object, int fieldId) {
		// A whole-object change from the hot layout ORs in 0x4, which gives 0x44 if the
		// full-refresh bit is still set.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeHomeMidList(com.solridex.axbapp.databinding.LayoutHomemidlistBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIncludeNotice(com.solridex.axbapp.databinding.LayoutHometipBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIncludeAd(com.solridex.axbapp.databinding.LayoutHomeadBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// The flags are cleared before the children run. A change reported while they execute
			// then sets a fresh bit instead of being wiped.
			mDirtyFlags = 0;
		}
		// executeBindingsOn runs a child's pending bindings right away, in the same order
		// hasPendingBindings uses to check them.
		executeBindingsOn(layoutHometop);
		executeBindingsOn(includeNotice);
		executeBindingsOn(includeHot);
		executeBindingsOn(homeMidList);
		executeBindingsOn(includeAd);
		executeBindingsOn(includeTfa);
	}
	/* flag mapping
        flag 0 (0x1L): layoutHometop
        flag 1 (0x2L): includeTfa
        flag 2 (0x4L): includeHot
        flag 3 (0x8L): homeMidList
        flag 4 (0x10L): includeNotice
        flag 5 (0x20L): includeAd
        flag 6 (0x40L): null
    flag mapping end*/
}
