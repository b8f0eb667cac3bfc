/*
 * Exposes the list view of the hot-functions block and creates or attaches its binding. Each
 * inflate overload leads to ViewDataBinding.inflateInternal with R.layout.layout_hot, and each
 * bind overload leads to the inherited bind with that id. Where no component is supplied,
 * DataBindingUtil.getDefaultComponent() is used; the variants taking one are deprecated.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solridex.axbapp.R;

/**
 * Binding for R.layout.layout_hot, the hot functions included in fragment_home as includeHot.
 */
public abstract class LayoutHotBinding extends ViewDataBinding {
  /**
   * The RecyclerView from the inflated layout; final, so it stays the same instance for the
   * binding's lifetime.
   */
  @NonNull
  public final RecyclerView rvHot;

  protected LayoutHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHot = rvHot;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout params for the root; the
   * view is not added.
   */
  @NonNull
  public static LayoutHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotBinding>inflateInternal(inflater, R.layout.layout_hot, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are ignored by the inflater.
   */
  @NonNull
  public static LayoutHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHotBinding>inflateInternal(inflater, R.layout.layout_hot, null, false, component);
  }

  /**
   * Binds an existing view inflated from R.layout.layout_hot instead of creating one.
   */
  @NonNull
  public static LayoutHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHotBinding)bind(component, view, R.layout.layout_hot);
  }
}
