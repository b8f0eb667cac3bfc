/*
 * Gives typed access to the views of the fragment_e_agreement layout, and provides the static
 * entry points that produce such a binding. Callers either inflate the layout or bind a root view
 * that is already inflated. Both routes go through the base class, which builds the concrete
 * binding and passes each view that has an id into the protected constructor. The six public
 * fields are final and set only at construction, so they refer to the same views for the life of
 * the binding.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

public abstract class FragmentEAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReaded;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Receives views the subclass has already looked up. The local field count goes straight to the
   * base class, which sizes its observer tracking from it.
   */
  protected FragmentEAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReaded, ImageView ivBack, Toolbar toolbar, TextView tvRight, View vStatusBar,
      FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReaded = btnReaded;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.vStatusBar = vStatusBar;
    this.webContainer = webContainer;
  }

  /**
   * Uses the process-wide default component, which stays null unless one was registered through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentEAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an untyped Object here and is passed unchanged to the base class, which
   * expects a DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static FragmentEAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEAgreementBinding>inflateInternal(inflater, R.layout.fragment_e_agreement, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params are not resolved against any container, and the root
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentEAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEAgreementBinding>inflateInternal(inflater, R.layout.fragment_e_agreement, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_e_agreement layout for the cast in the
   * overload below to hold.
   */
  public static FragmentEAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEAgreementBinding)bind(component, view, R.layout.fragment_e_agreement);
  }
}
