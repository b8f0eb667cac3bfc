/*
 * Abstract data-binding type for the nearby-stations row: it exposes the six id'd views of the
 * layout as non-null public fields and offers static factories to obtain an instance. The inflate
 * overloads build a new view tree from R.layout.layout_nearbystations through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that is already inflated.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. A generated subclass fills the fields by passing the
 * looked-up views to the protected constructor.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Binding for R.layout.layout_nearbystations, one line at the nearest station in NearbyStationsAdapter.
 */
public abstract class LayoutNearbystationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivEndStationName;

  @NonNull
  public final ImageView ivNoBus;

  @NonNull
  public final LinearLayout llBus;

  @NonNull
  public final TextView tvBus1State;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNoBus;

  /**
   * The subclass passes the views in this parameter order. Swapping two arguments of the same
   * type, such as tvLine and tvNoBus, would compile but bind the wrong views.
   */
  protected LayoutNearbystationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivEndStationName, ImageView ivNoBus, LinearLayout llBus, TextView tvBus1State,
      TextView tvLine, TextView tvNoBus) {
    // _localFieldCount is how many observable fields the binding watches; the generated subclass
    // passes 0 because the layout has none.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEndStationName = ivEndStationName;
    this.ivNoBus = ivNoBus;
    this.llBus = llBus;
    this.tvBus1State = tvBus1State;
    this.tvLine = tvLine;
    this.tvNoBus = tvNoBus;
  }

  @NonNull
  public static LayoutNearbystationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the row is returned
    // unattached, the usual choice for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNearbystationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding mapper creates
    // for it, cast to this type.
    return ViewDataBinding.<LayoutNearbystationsBinding>inflateInternal(inflater, R.layout.layout_nearbystations, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNearbystationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no parent layout params until something attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNearbystationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNearbystationsBinding>inflateInternal(inflater, R.layout.layout_nearbystations, null, false, component);
  }

  @NonNull
  public static LayoutNearbystationsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_nearbystations. The cast in the two-argument
    // bind depends on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNearbystationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper produced a binding of this type for the given view and
    // layout id.
    return (LayoutNearbystationsBinding)bind(component, view, R.layout.layout_nearbystations);
  }
}
