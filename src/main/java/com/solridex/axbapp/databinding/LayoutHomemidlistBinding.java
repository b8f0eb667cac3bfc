/*
 * Gives typed access to the layout_homemidlist resource, exposing a RecyclerView and a TextView as
 * public final fields. The protected constructor takes the RecyclerView before the TextView, and a
 * subclass must pass its views in that order. The static inflate and bind overloads all end in
 * base-class calls that carry the same layout id. The shorter forms fill in DataBindingUtil's
 * default component.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solridex.axbapp.R;

/**
 * Binding for R.layout.layout_homemidlist, the nearest station included in fragment_home as homeMidList.
 */
public abstract class LayoutHomemidlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNearbyStations;

  @NonNull
  public final TextView tvStationName;

  /**
   * Parameters come RecyclerView first and TextView second. This is the reverse of the slot order
   * the subclass uses for these ids.
   */
  protected LayoutHomemidlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNearbyStations, TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNearbyStations = rvNearbyStations;
    this.tvStationName = tvStationName;
  }

  @NonNull
  public static LayoutHomemidlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomemidlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomemidlistBinding>inflateInternal(inflater, R.layout.layout_homemidlist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomemidlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomemidlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomemidlistBinding>inflateInternal(inflater, R.layout.layout_homemidlist, null, false, component);
  }

  @NonNull
  public static LayoutHomemidlistBinding bind(@NonNull View view) {
    // Looks up the binding for a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomemidlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this type.
    return (LayoutHomemidlistBinding)bind(component, view, R.layout.layout_homemidlist);
  }
}
