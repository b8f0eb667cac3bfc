/*
 * Gives typed fields for the five id'd views of the dialog_privacy_policy layout, plus static
 * factories that inflate it or bind an existing view from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that hand
 * R.layout.dialog_privacy_policy to the library. DialogPrivacyPolicyBindingImpl supplies the views
 * to the protected constructor.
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
 * Holds the dialog_privacy_policy views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class DialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final CheckBox cbPrivacy;

  /**
   * Set from slot 1, the view with id privacy_contentText, which is the first id in the Impl's
   * mapping.
   */
  @NonNull
  public final TextView privacyContentText;

  /**
   * Set from slot 3, the view with id tv_agreement.
   */
  @NonNull
  public final TextView tvAgreement;

  /**
   * Arguments arrive in the same order the fields are declared; the Impl passes 0 because no
   * fields are observed.
   */
  protected DialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnDisagree, CheckBox cbPrivacy, TextView privacyContentText,
      TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cbPrivacy = cbPrivacy;
    this.privacyContentText = privacyContentText;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, null, false, component);
  }

  public static DialogPrivacyPolicyBinding bind(@NonNull View view) {
    // Used for a view already inflated from dialog_privacy_policy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivacyPolicyBinding) bind(component, view, R.layout.dialog_privacy_policy);
  }
}
