/*
 * Holds references to the four id'd views of the dialog_open_c_c_b layout and offers static
 * factories to inflate it or bind a view already inflated from it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.dialog_open_c_c_b to the library. DialogOpenCCBBindingImpl calls the protected
 * constructor with the mapped views.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Holds the dialog_open_c_c_b views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class DialogOpenCCBBinding extends ViewDataBinding {
  /**
   * Set from slot 4 of the Impl's mapping, the view with id btn_agree.
   */
  @NonNull
  public final Button btnAgree;

  /**
   * Set from slot 3, the view with id btn_disagree.
   */
  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Only stores the views; the Impl passes 0 for _localFieldCount because no fields are observed.
   */
  protected DialogOpenCCBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnDisagree, CheckBox cbPrivacy, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cbPrivacy = cbPrivacy;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static DialogOpenCCBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenCCBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<DialogOpenCCBBinding>inflateInternal(inflater, R.layout.dialog_open_c_c_b, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenCCBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenCCBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<DialogOpenCCBBinding>inflateInternal(inflater, R.layout.dialog_open_c_c_b, null, false, component);
  }

  public static DialogOpenCCBBinding bind(@NonNull View view) {
    // Binds to an existing view from dialog_open_c_c_b rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenCCBBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenCCBBinding) bind(component, view, R.layout.dialog_open_c_c_b);
  }
}
