/*
 * Declares the typed view handles for the "me" screen layout and the static entry points that
 * inflate that layout or attach to an already inflated view. The constructor only stores the
 * nineteen views it receives; a subclass that maps the view tree supplies them, and the local
 * field count passes straight to ViewDataBinding. Each inflate and bind overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component. Those twins
 * call into ViewDataBinding with R.layout.fragment_me.
 */
package com.solridex.axbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solridex.axbapp.R;
import com.flyco.tablayout.CommonTabLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentMeBinding extends ViewDataBinding {

	/**
	 * Each field is assigned once, in the constructor, and holds whatever view the subclass passes
	 * at that position.
	 */
	public final BannerViewPager bvpBanner;
	public final ConstraintLayout clAd;
	public final CommonTabLayout ctlMeSubList;
	public final CardView cvHealthy;
	public final CardView cvTravel;
	public final ImageView ivHead;
	public final ImageView ivMessage;
	public final RelativeLayout rlABoutUs;
	public final RelativeLayout rlJumpPhone;
	public final RelativeLayout rlSetting;
	public final RelativeLayout rlSharePage;
	public final RecyclerView rvHealthy;
	public final RecyclerView rvTravel;
	public final TextView tvMobile;
	public final TextView tvNickName;
	public final TextView tvNumber;
	public final TextView tvPhone;
	public final TextView tvTitle;
	public final View vTitleBar;

	/**
	 * Order matters, because each positional view goes to the field of the same name. Swapping two
	 * views of the same type, such as two of the four RelativeLayouts, would still compile but
	 * point the handles at the wrong views.
	 */
	protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
			, com.zhpan.bannerview.BannerViewPager bvpBanner
			, androidx.constraintlayout.widget.ConstraintLayout clAd
			, com.flyco.tablayout.CommonTabLayout ctlMeSubList
			, androidx.cardview.widget.CardView cvHealthy
			, androidx.cardview.widget.CardView cvTravel
			, android.widget.ImageView ivHead
			, android.widget.ImageView ivMessage
			, android.widget.RelativeLayout rlABoutUs
			, android.widget.RelativeLayout rlJumpPhone
			, android.widget.RelativeLayout rlSetting
			, android.widget.RelativeLayout rlSharePage
			, androidx.recyclerview.widget.RecyclerView rvHealthy
			, androidx.recyclerview.widget.RecyclerView rvTravel
			, android.widget.TextView tvMobile
			, android.widget.TextView tvNickName
			, android.widget.TextView tvNumber
			, android.widget.TextView tvPhone
			, android.widget.TextView tvTitle
			, android.view.View vTitleBar
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bvpBanner = bvpBanner;
		this.clAd = clAd;
		this.ctlMeSubList = ctlMeSubList;
		this.cvHealthy = cvHealthy;
		this.cvTravel = cvTravel;
		this.ivHead = ivHead;
		this.ivMessage = ivMessage;
		this.rlABoutUs = rlABoutUs;
		this.rlJumpPhone = rlJumpPhone;
		this.rlSetting = rlSetting;
		this.rlSharePage = rlSharePage;
		this.rvHealthy = rvHealthy;
		this.rvTravel = rvTravel;
		this.tvMobile = tvMobile;
		this.tvNickName = tvNickName;
		this.tvNumber = tvNumber;
		this.tvPhone = tvPhone;
		this.tvTitle = tvTitle;
		this.vTitleBar = vTitleBar;
	}

	/**
	 * With attachToRoot true the inflated tree is added to root. With false, root only supplies
	 * layout params for the top view, following LayoutInflater's rules.
	 */
	public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates fragment_me and returns its binding, cast to this type.
		return androidx.databinding.ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
	}

	/**
	 * No parent is given, so the top view's layout_ attributes have nothing to be resolved
	 * against, and the view is not attached.
	 */
	public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		return androidx.databinding.ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
	}

	/**
	 * Binds to a view that was already inflated from fragment_me, using the default component.
	 */
	public static FragmentMeBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// The layout id tells the library which binding to build. The cast assumes view is the
		// root of fragment_me.
		return (FragmentMeBinding) bind(component, view, R.layout.fragment_me);
	}
}
