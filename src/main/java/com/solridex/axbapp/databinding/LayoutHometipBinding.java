/*
 * Gives typed access to the two id-bearing views of the notice row, a text view and a view
 * flipper, and creates or attaches the binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_hometip, and both bind overloads end in the
 * inherited bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers get a concrete subclass
 * back from these factory calls instead of constructing one.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Binding for R.layout.layout_hometip, the notice row included in fragment_home as includeNotice.
 */
public abstract class LayoutHometipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoticeMore;

  @NonNull
  public final ViewFlipper vfNotice;

  /**
   * The subclass passes in the views it located in the inflated tree; the fields are final, so
   * these references never change for the life of the binding.
   */
  protected LayoutHometipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoticeMore, ViewFlipper vfNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoticeMore = tvNoticeMore;
    this.vfNotice = vfNotice;
  }

  /**
   * A non-null root with attachToRoot false lets the parent's layout params apply to the row's
   * root without adding the view to that parent.
   */
  @NonNull
  public static LayoutHometipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHometipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHometipBinding>inflateInternal(inflater, R.layout.layout_hometip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the inflater ignores the root view's layout_*
   * attributes until the view is added somewhere.
   */
  @NonNull
  public static LayoutHometipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHometipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHometipBinding>inflateInternal(inflater, R.layout.layout_hometip, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.layout_hometip instead of creating new views.
   */
  @NonNull
  public static LayoutHometipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHometipBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHometipBinding)bind(component, view, R.layout.layout_hometip);
  }
}
