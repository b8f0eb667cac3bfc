/*
 * Creates the binding for the four-item home hot layout, either by inflating
 * R.layout.layout_home_hot_four through ViewDataBinding.inflateInternal or by wrapping an already
 * inflated view with bind. No child view is exposed, so callers reach content through the root.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads.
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
 * Binding for R.layout.layout_home_hot_four. The layout has no views of its own to expose.
 */
public abstract class LayoutHomeHotFourBinding extends ViewDataBinding {
  /**
   * Only the root and a field count are passed; no views are exposed.
   */
  protected LayoutHomeHotFourBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeHotFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the returned view is already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeHotFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeHotFourBinding>inflateInternal(inflater, R.layout.layout_home_hot_four, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeHotFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the detached overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeHotFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<LayoutHomeHotFourBinding>inflateInternal(inflater, R.layout.layout_home_hot_four, null, false, component);
  }

  @NonNull
  public static LayoutHomeHotFourBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeHotFourBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view from layout_home_hot_four, whose id picks the binding.
    return (LayoutHomeHotFourBinding)bind(component, view, R.layout.layout_home_hot_four);
  }
}
