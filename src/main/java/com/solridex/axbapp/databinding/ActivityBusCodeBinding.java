/*
 * Typed binding for the activity_bus_code layout, exposing its single FrameLayout, containerBus.
 * It has the same static inflate and bind factories as the other bindings: overloads without a
 * component pass DataBindingUtil's default component on to overloads that call ViewDataBinding
 * with R.layout.activity_bus_code.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

public abstract class ActivityBusCodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerBus;

  /**
   * Stores the one view; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityBusCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerBus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBus = containerBus;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityBusCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<ActivityBusCodeBinding>inflateInternal(inflater, R.layout.activity_bus_code, root,
            attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityBusCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<ActivityBusCodeBinding>inflateInternal(inflater, R.layout.activity_bus_code, null, false,
            component);
  }

  /**
   * The view must come from activity_bus_code, because the binding found for that layout id is
   * cast to this type.
   */
  public static ActivityBusCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusCodeBinding) bind(component, view, R.layout.activity_bus_code);
  }
}
