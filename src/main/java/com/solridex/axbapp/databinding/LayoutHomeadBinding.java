/*
 * Gives typed access to the layout_homead resource, whose one exposed child is a RecyclerView. The
 * protected constructor receives that view from a subclass and keeps it in a public final field.
 * The static inflate and bind overloads route to the base class with the layout id, and use
 * DataBindingUtil's default component when none is given.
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
 * Binding for R.layout.layout_homead, the home cards included in fragment_home as includeAd.
 */
public abstract class LayoutHomeadBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's bindings[1] and never replaced.
   */
  @NonNull
  public final RecyclerView rvHomeAd;

  protected LayoutHomeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeAd = rvHomeAd;
  }

  @NonNull
  public static LayoutHomeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The type
    // argument gives this class as the result type.
    return ViewDataBinding.<LayoutHomeadBinding>inflateInternal(inflater, R.layout.layout_homead, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeadBinding>inflateInternal(inflater, R.layout.layout_homead, null, false, component);
  }

  @NonNull
  public static LayoutHomeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeadBinding)bind(component, view, R.layout.layout_homead);
  }
}
