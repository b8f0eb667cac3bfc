/*
 * Gives typed access to the views of the dialog_lifeauthorization layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. Overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overload
 * that takes one, which calls the library with R.layout.dialog_lifeauthorization.
 * DialogLifeauthorizationBindingImpl supplies the five view fields through the protected
 * constructor.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Holds the dialog_lifeauthorization views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class DialogLifeauthorizationBinding extends ViewDataBinding {
  /**
   * Filled from the view with id btn_submit, which is slot 5 in the Impl's mapping; it is final,
   * so it never changes after construction.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacyUser;

  /**
   * The Impl passes 0 for _localFieldCount because nothing in the layout is observed.
   */
  protected DialogLifeauthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CheckBox cbPrivacy, ImageView ivClose,
      TextView tvPrivacy, TextView tvPrivacyUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbPrivacy = cbPrivacy;
    this.ivClose = ivClose;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyUser = tvPrivacyUser;
  }

  @NonNull
  public static DialogLifeauthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLifeauthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<DialogLifeauthorizationBinding>inflateInternal(inflater, R.layout.dialog_lifeauthorization, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLifeauthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLifeauthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<DialogLifeauthorizationBinding>inflateInternal(inflater, R.layout.dialog_lifeauthorization, null, false, component);
  }

  public static DialogLifeauthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLifeauthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLifeauthorizationBinding) bind(component, view, R.layout.dialog_lifeauthorization);
  }
}
