/*
 * Creates the binding for the floating care-mode layout, either by inflating
 * R.layout.layout_home_float_care_model through ViewDataBinding.inflateInternal or by wrapping an
 * already inflated view with bind. No child views are exposed, so callers work with the root.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Binding for R.layout.layout_home_float_care_model, the floating care-mode button. The root is the whole button.
 */
public abstract class LayoutHomeFloatCareModelBinding extends ViewDataBinding {
  /**
   * No view arguments; the subclass passes zero local fields.
   */
  protected LayoutHomeFloatCareModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeFloatCareModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the root is added to root before it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeFloatCareModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeFloatCareModelBinding>inflateInternal(inflater, R.layout.layout_home_float_care_model, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeFloatCareModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeFloatCareModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller is responsible for adding it.
    return ViewDataBinding.<LayoutHomeFloatCareModelBinding>inflateInternal(inflater, R.layout.layout_home_float_care_model, null, false, component);
  }

  @NonNull
  public static LayoutHomeFloatCareModelBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeFloatCareModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from layout_home_float_care_model.
    return (LayoutHomeFloatCareModelBinding)bind(component, view, R.layout.layout_home_float_care_model);
  }
}
