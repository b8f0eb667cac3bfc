/*
 * Holds typed handles for the routes screen layout and the static inflate and bind entries for
 * R.layout.fragment_myroutes. The handles cover a LinearLayout, the Button inside it and a
 * RecyclerView. Overloads without a component forward to their deprecated twins with
 * DataBindingUtil's default component.
 */
package com.solridex.axbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solridex.axbapp.R;

public abstract class FragmentMyroutesBinding extends ViewDataBinding {

	public final Button btnGoLogin;
	public final LinearLayout llUnLogin;
	public final RecyclerView rvMyRoutes;

	/**
	 * A subclass supplies the three views after mapping the view tree. Each positional argument is
	 * stored in the field of the same name.
	 */
	protected FragmentMyroutesBinding(Object _bindingComponent, View _root, int _localFieldCount
			, android.widget.Button btnGoLogin
			, android.widget.LinearLayout llUnLogin
			, androidx.recyclerview.widget.RecyclerView rvMyRoutes
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnGoLogin = btnGoLogin;
		this.llUnLogin = llUnLogin;
		this.rvMyRoutes = rvMyRoutes;
	}

	public static FragmentMyroutesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMyroutesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return androidx.databinding.ViewDataBinding.<FragmentMyroutesBinding>inflateInternal(inflater, R.layout.fragment_myroutes, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching, so the top view's layout_ attributes are not
	 * resolved against a parent.
	 */
	public static FragmentMyroutesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMyroutesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		return androidx.databinding.ViewDataBinding.<FragmentMyroutesBinding>inflateInternal(inflater, R.layout.fragment_myroutes, null, false, component);
	}

	public static FragmentMyroutesBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMyroutesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// The layout id tells the library which binding to build for view. The cast assumes view
		// is the root of fragment_myroutes.
		return (FragmentMyroutesBinding) bind(component, view, R.layout.fragment_myroutes);
	}
}
