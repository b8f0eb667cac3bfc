/*
 * Inflates or attaches the binding for a layout that exposes no views of its own, leaving callers
 * with the inherited binding methods and root. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_myroutes_line, and each bind overload ends
 * in the inherited bind with that id. DataBindingUtil.getDefaultComponent() fills in the component
 * when none is passed; the variants accepting one are deprecated.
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
 * Binding for R.layout.layout_myroutes_line. The layout has no views of its own to expose.
 */
public abstract class LayoutMyroutesLineBinding extends ViewDataBinding {
  /**
   * Only the parent's arguments are taken, as there are no view fields to set.
   */
  protected LayoutMyroutesLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a parent and attachToRoot false, the root gets the parent's layout params but is not
   * added to it.
   */
  @NonNull
  public static LayoutMyroutesLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyroutesLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyroutesLineBinding>inflateInternal(inflater, R.layout.layout_myroutes_line, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the inflater drops the root's layout_* attributes.
   */
  @NonNull
  public static LayoutMyroutesLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyroutesLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMyroutesLineBinding>inflateInternal(inflater, R.layout.layout_myroutes_line, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout; its root is available through the inherited
   * getRoot().
   */
  @NonNull
  public static LayoutMyroutesLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyroutesLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyroutesLineBinding)bind(component, view, R.layout.layout_myroutes_line);
  }
}
