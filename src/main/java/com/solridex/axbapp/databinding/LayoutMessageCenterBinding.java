/*
 * Exposes the seven views of a message entry, a constraint container, three images and three text
 * views, and creates or attaches the binding for that layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.layout_message_center, and the bind overloads in
 * the inherited bind with the same id. DataBindingUtil.getDefaultComponent() is supplied when no
 * component is given; the overloads taking a component are deprecated. Being abstract, the class
 * is obtained only through these factories or a subclass.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Binding for R.layout.layout_message_center, one message in MessageCetnerAdapter.
 */
public abstract class LayoutMessageCenterBinding extends ViewDataBinding {
  /**
   * clBody is a ConstraintLayout inside the entry, separate from the root view, which this class
   * does not expose.
   */
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed in field-name order; the subclass is responsible for matching each slot it
   * found to the right parameter.
   */
  protected LayoutMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBody, ImageView ivDel, ImageView ivDot, ImageView ivLogo,
      TextView tvSubTitle, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.ivDel = ivDel;
    this.ivDot = ivDot;
    this.ivLogo = ivLogo;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * A parent with attachToRoot false applies the parent's layout params to the root but leaves
   * adding the view to the caller.
   */
  @NonNull
  public static LayoutMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageCenterBinding>inflateInternal(inflater, R.layout.layout_message_center, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the inflater ignores the root's layout_* attributes.
   */
  @NonNull
  public static LayoutMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageCenterBinding>inflateInternal(inflater, R.layout.layout_message_center, null, false, component);
  }

  /**
   * Binds an existing view from R.layout.layout_message_center instead of inflating a fresh one.
   */
  @NonNull
  public static LayoutMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMessageCenterBinding)bind(component, view, R.layout.layout_message_center);
  }
}
