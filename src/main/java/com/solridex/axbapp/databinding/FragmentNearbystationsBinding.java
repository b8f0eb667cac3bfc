/*
 * Holds typed handles for the nearby-stations layout and the static inflate and bind entries for
 * R.layout.fragment_nearbystations. The handles cover a LinearLayout and a RecyclerView. Overloads
 * without a component forward to their deprecated twins with DataBindingUtil's default component.
 */
package com.solridex.axbapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solridex.axbapp.R;

public abstract class FragmentNearbystationsBinding extends ViewDataBinding {

	public final LinearLayout llNoStation;
	public final RecyclerView rvNearbyStation;

	/**
	 * A subclass passes the two views after mapping the view tree. Each is stored in the field of
	 * the same name, so the argument order must match.
	 */
	protected FragmentNearbystationsBinding(Object _bindingComponent, View _root, int _localFieldCount
			, android.widget.LinearLayout llNoStation
			, androidx.recyclerview.widget.RecyclerView rvNearbyStation
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llNoStation = llNoStation;
		this.rvNearbyStation = rvNearbyStation;
	}

	public static FragmentNearbystationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentNearbystationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return androidx.databinding.ViewDataBinding.<FragmentNearbystationsBinding>inflateInternal(inflater, R.layout.fragment_nearbystations, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and does not attach, so the top view's layout_ attributes are not
	 * resolved against a parent.
	 */
	public static FragmentNearbystationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentNearbystationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		return androidx.databinding.ViewDataBinding.<FragmentNearbystationsBinding>inflateInternal(inflater, R.layout.fragment_nearbystations, null, false, component);
	}

	public static FragmentNearbystationsBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentNearbystationsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// The layout id tells the library which binding to build. The cast assumes view is the
		// root of fragment_nearbystations.
		return (FragmentNearbystationsBinding) bind(component, view, R.layout.fragment_nearbystations);
	}
}
