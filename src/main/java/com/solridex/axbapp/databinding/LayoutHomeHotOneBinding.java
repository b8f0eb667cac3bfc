/*
 * Gives callers typed ways to create or attach the binding for the layout_home_hot_one resource.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in the base bind with the same id. The shorter forms fill in DataBindingUtil's
 * default component. The class exposes no view fields, so callers reach the layout through
 * getRoot.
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
 * Binding for R.layout.layout_home_hot_one. The layout has no views of its own to expose.
 */
public abstract class LayoutHomeHotOneBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 here, so no observable fields are registered for this binding.
   */
  protected LayoutHomeHotOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeHotOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeHotOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeHotOneBinding>inflateInternal(inflater, R.layout.layout_home_hot_one, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeHotOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeHotOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeHotOneBinding>inflateInternal(inflater, R.layout.layout_home_hot_one, null, false, component);
  }

  @NonNull
  public static LayoutHomeHotOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeHotOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeHotOneBinding)bind(component, view, R.layout.layout_home_hot_one);
  }
}
