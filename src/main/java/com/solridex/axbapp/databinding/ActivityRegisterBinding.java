/*
 * Gives typed access to the twelve views of activity_register that have ids, and to the
 * RegisterViewModel bound under the property name layout. Callers create it through inflate, which
 * inflates the layout, or through bind, which wraps an existing view tree. Every overload without
 * a component argument forwards with DataBindingUtil's default component. The model sits in
 * mLayout and is read back with getLayout; storing a new one goes through setLayout, which is
 * declared abstract here.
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
import com.solridex.axbapp.ui.viewmodel.RegisterViewModel;

/**
 * Holds the activity_register views that have ids and the RegisterViewModel variable; the Impl subclass
 * does the view mapping and the bindings.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbChange;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPicVerification;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearPhone;

  /**
   * Declared as a TextView, not an ImageView, so only TextView members are available on it without
   * a cast.
   */
  @NonNull
  public final TextView ivGetVerification;

  @NonNull
  public final ImageView ivPicVerification;

  @NonNull
  public final TextView tvPrivacy;

  @Bindable
  protected RegisterViewModel mLayout;

  /**
   * Views are taken in alphabetical order of field name. A caller passing them by position must
   * keep that order, because swapping two views of the same type, such as two of the EditTexts,
   * still compiles.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, CheckBox cbChange, CheckBox cbPrivacy, EditText etPhone,
      EditText etPicVerification, EditText etPwd, EditText etVerification, ImageView ivBack,
      ImageView ivClearPhone, TextView ivGetVerification, ImageView ivPicVerification,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbChange = cbChange;
    this.cbPrivacy = cbPrivacy;
    this.etPhone = etPhone;
    this.etPicVerification = etPicVerification;
    this.etPwd = etPwd;
    this.etVerification = etVerification;
    this.ivBack = ivBack;
    this.ivClearPhone = ivClearPhone;
    this.ivGetVerification = ivGetVerification;
    this.ivPicVerification = ivPicVerification;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * Declared here and implemented by the subclass; getLayout only reads back what that
   * implementation stores in mLayout.
   */
  public abstract void setLayout(@Nullable RegisterViewModel layout);

  /**
   * Null before any model has been stored.
   */
  @Nullable
  public RegisterViewModel getLayout() {
    return mLayout;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null nothing is attached. Otherwise attachToRoot decides whether the tree joins
    // root or only takes root's layout params.
    return ViewDataBinding
        .<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding
        .<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Produces this type only if view is the root of an activity_register tree.
    return (ActivityRegisterBinding) bind(component, view, R.layout.activity_register);
  }
}
