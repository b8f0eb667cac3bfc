/*
 * Exposes the single image view of a banner page layout and creates or attaches the binding for
 * it. The four inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.layout_hometopbanner, and the two bind overloads reach the inherited bind with the same
 * layout id. Overloads lacking a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(); the component-taking forms are deprecated.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Binding for R.layout.layout_hometopbanner, one banner page, bound to the view the banner has inflated.
 */
public abstract class LayoutHometopbannerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass located; being final, it cannot be
   * replaced afterwards.
   */
  @NonNull
  public final ImageView ivBanner;

  protected LayoutHometopbannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  /**
   * Passing a parent with attachToRoot false lets that parent's layout params apply to the banner
   * root without adding it to the parent.
   */
  @NonNull
  public static LayoutHometopbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHometopbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHometopbannerBinding>inflateInternal(inflater, R.layout.layout_hometopbanner, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflater drops the root's layout_* attributes and the result is
   * attached nowhere.
   */
  @NonNull
  public static LayoutHometopbannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHometopbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHometopbannerBinding>inflateInternal(inflater, R.layout.layout_hometopbanner, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated banner view instead of inflating new views.
   */
  @NonNull
  public static LayoutHometopbannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHometopbannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHometopbannerBinding)bind(component, view, R.layout.layout_hometopbanner);
  }
}
