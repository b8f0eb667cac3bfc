/*
 * Gives typed handles to the five id-carrying views of activity_area, plus static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding, which picks the concrete binding class for R.layout.activity_area, so callers
 * get instances here rather than constructing one. The constructor only stores views that the
 * subclass has already located.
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
 * Holds the activity_area views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class ActivityAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvJt;

  @NonNull
  public final TextView tvLocationNow;

  @NonNull
  public final View vStatusBar;

  /**
   * Views arrive in an order the subclass fixes. Three of them are TextViews, so swapping two
   * arguments would still compile and silently attach the wrong view to a field.
   */
  protected ActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvCz, TextView tvJt, TextView tvLocationNow, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCz = tvCz;
    this.tvJt = tvJt;
    this.tvLocationNow = tvLocationNow;
    this.vStatusBar = vStatusBar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, null, false, component);
  }

  /**
   * The view must have been inflated from activity_area, because the lookup is keyed by that
   * layout id.
   */
  public static ActivityAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAreaBinding) bind(component, view, R.layout.activity_area);
  }
}
