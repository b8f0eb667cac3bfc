/*
 * Exposes the fragment_agreement views as final fields: a back image, a plain status bar View, a
 * FrameLayout container and a button. Callers get an instance from one of the static inflate or
 * bind methods, each of which resolves to ViewDataBinding with R.layout.fragment_agreement. The
 * short overloads pass DataBindingUtil's default component. The fields are final and set once in
 * the constructor, so they keep the same views for the binding's life.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Holds the fragment_agreement views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class FragmentAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReaded;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * View arguments come in field-name order; the subclass maps each one to its array slot.
   */
  protected FragmentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReaded, ImageView ivBack, View vStatusBar, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReaded = btnReaded;
    this.ivBack = ivBack;
    this.vStatusBar = vStatusBar;
    this.webContainer = webContainer;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false returns it unattached, with root used
    // only for layout params.
    return ViewDataBinding
        .<FragmentAgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout params stay unresolved until the view is placed in
    // a container.
    return ViewDataBinding
        .<FragmentAgreementBinding>inflateInternal(inflater, R.layout.fragment_agreement, null, false, component);
  }

  public static FragmentAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds for view.
    return (FragmentAgreementBinding) bind(component, view, R.layout.fragment_agreement);
  }
}
