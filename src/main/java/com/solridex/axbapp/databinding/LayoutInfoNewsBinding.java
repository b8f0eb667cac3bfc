/*
 * Exposes the four views of a news entry, an image and three text views, and creates or attaches
 * the binding for that layout. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.layout_info_news, and the bind overloads reach the inherited bind with the same id.
 * Calls without a component use DataBindingUtil.getDefaultComponent(); the overloads accepting one
 * are deprecated. Instances come from these factories, since the class is abstract.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Binding for R.layout.layout_info_news, one news entry in HomeNewsListAdapter.
 */
public abstract class LayoutInfoNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in field-name order, not in the order the views appear in the layout; the
   * subclass maps its slots onto this order.
   */
  protected LayoutInfoNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvCount, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * A parent with attachToRoot false gives the entry's root the parent's layout params without
   * adding it, which suits views handed to a list that attaches them itself.
   */
  @NonNull
  public static LayoutInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoNewsBinding>inflateInternal(inflater, R.layout.layout_info_news, root, attachToRoot, component);
  }

  /**
   * With no parent the root's layout_* attributes are dropped by the inflater.
   */
  @NonNull
  public static LayoutInfoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoNewsBinding>inflateInternal(inflater, R.layout.layout_info_news, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.layout_info_news instead of inflating again.
   */
  @NonNull
  public static LayoutInfoNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInfoNewsBinding)bind(component, view, R.layout.layout_info_news);
  }
}
