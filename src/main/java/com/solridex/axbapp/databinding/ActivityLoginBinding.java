/*
 * Exposes thirteen activity_login views that carry ids as public final fields and holds the
 * LoginViewModel bound under the name layout. Instances come from the static inflate overloads,
 * which inflate R.layout.activity_login through ViewDataBinding, or from bind on a view already
 * inflated from that layout, with the result cast to this type. Storing a model and scheduling a
 * rebind are left to a subclass through the abstract setLayout, while getLayout only reads
 * mLayout.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;
import com.solridex.axbapp.ui.viewmodel.LoginViewModel;

/**
 * Holds the activity_login views that have ids and the LoginViewModel variable; the Impl subclass
 * does the view mapping and the bindings.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbChange;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected LoginViewModel mLayout;

  /**
   * The views arrive already looked up, in the order of the parameter list, and each field is set
   * once; _localFieldCount tells ViewDataBinding how many observable fields the subclass may
   * register.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox cbChange, CheckBox cbPrivacy, EditText etPhone, EditText etPwd,
      ImageView ivAlipay, ImageView ivClearPhone, ImageView ivPhone, ImageView ivQq,
      ImageView ivWechat, TextView tvAgreement, TextView tvForgotPwd, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbChange = cbChange;
    this.cbPrivacy = cbPrivacy;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivAlipay = ivAlipay;
    this.ivClearPhone = ivClearPhone;
    this.ivPhone = ivPhone;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.tvAgreement = tvAgreement;
    this.tvForgotPwd = tvForgotPwd;
    this.tvRegister = tvRegister;
  }

  /**
   * Abstract so the subclass can mark its bindings dirty as well as store the model; null is
   * accepted by the signature.
   */
  public abstract void setLayout(@Nullable LoginViewModel layout);

  @Nullable
  public LoginViewModel getLayout() {
    return mLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding
        .<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding
        .<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login layout; the result of the base bind is cast
    // to this type.
    return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
  }
}
