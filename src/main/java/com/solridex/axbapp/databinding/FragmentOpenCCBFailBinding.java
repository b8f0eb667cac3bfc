/*
 * Exposes three views of the fragment_open_c_c_b_fail layout, a Button, an ImageView and a plain
 * View, as public final fields set once by the constructor. Callers obtain an instance through
 * inflate, which builds a fresh tree via inflateInternal, or through bind, which wraps a tree
 * already inflated. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Binding for R.layout.fragment_open_c_c_b_fail, the page shown when opening the CCB account failed.
 */
public abstract class FragmentOpenCCBFailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoFirst;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View vStatusBar;

  /**
   * Each argument is stored unchanged in the field of the same name; the subclass supplies them
   * from its mapped array.
   */
  protected FragmentOpenCCBFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoFirst, ImageView ivBack, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoFirst = btnGoFirst;
    this.ivBack = ivBack;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static FragmentOpenCCBFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenCCBFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentOpenCCBFailBinding>inflateInternal(inflater, R.layout.fragment_open_c_c_b_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenCCBFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenCCBFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the returned root.
    return ViewDataBinding.<FragmentOpenCCBFailBinding>inflateInternal(inflater, R.layout.fragment_open_c_c_b_fail, null, false, component);
  }

  @NonNull
  public static FragmentOpenCCBFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenCCBFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_open_c_c_b_fail layout.
    return (FragmentOpenCCBFailBinding)bind(component, view, R.layout.fragment_open_c_c_b_fail);
  }
}
