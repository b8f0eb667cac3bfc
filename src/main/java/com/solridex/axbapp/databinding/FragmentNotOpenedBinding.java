/*
 * Exposes five views of the fragment_not_opened layout, a Button, an ImageView, two TextViews and
 * a plain View, as public final fields assigned once by the constructor. inflate creates a new
 * tree through inflateInternal and bind wraps an existing one. Each uses
 * R.layout.fragment_not_opened and, where no component is passed,
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Binding for R.layout.fragment_not_opened, the page shown while the ride code is not opened.
 */
public abstract class FragmentNotOpenedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivBack;

  /**
   * tvAgreement and tvTitle share a type, so swapping them in the constructor call compiles but
   * binds each to the other's view.
   */
  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  protected FragmentNotOpenedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpen, ImageView ivBack, TextView tvAgreement, TextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static FragmentNotOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotOpenedBinding>inflateInternal(inflater, R.layout.fragment_not_opened, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<FragmentNotOpenedBinding>inflateInternal(inflater, R.layout.fragment_not_opened, null, false, component);
  }

  @NonNull
  public static FragmentNotOpenedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotOpenedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_not_opened layout.
    return (FragmentNotOpenedBinding)bind(component, view, R.layout.fragment_not_opened);
  }
}
