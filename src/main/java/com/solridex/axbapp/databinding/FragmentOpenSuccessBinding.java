/*
 * Holds typed references to the views of the fragment_open_success layout: the recharge button,
 * back image, toolbar, right-hand text and status-bar spacer. Callers get an instance from an
 * inflate overload, which inflates the layout, or from bind, which wraps a view already inflated
 * from it. The overloads without a component forward DataBindingUtil's default component to the
 * overloads that take one.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

public abstract class FragmentOpenSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vStatusBar;

  /**
   * FragmentOpenSuccessBindingImpl passes the views it located and a local field count of 0. Each
   * reference is final and never reassigned.
   */
  protected FragmentOpenSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRecharge, ImageView ivBack, Toolbar toolbar,
      TextView tvRight, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static FragmentOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one build the
    // same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentOpenSuccessBinding>inflateInternal(inflater, R.layout.fragment_open_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and no parent layout parameters, so the caller must
    // attach getRoot() before it can be shown.
    return ViewDataBinding.<FragmentOpenSuccessBinding>inflateInternal(inflater, R.layout.fragment_open_success, null, false, component);
  }

  public static FragmentOpenSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOpenSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for a view inflated from
    // fragment_open_success.
    return (FragmentOpenSuccessBinding)bind(component, view, R.layout.fragment_open_success);
  }
}
