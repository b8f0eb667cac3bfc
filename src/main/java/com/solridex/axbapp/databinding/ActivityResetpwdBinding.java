/*
 * Declares the binding base for the activity_resetpwd layout: it holds five views passed in at
 * construction and a ReSetPwdViewModel variable readable through getLayout. setLayout is left to a
 * subclass to implement. The static inflate and bind methods create instances through
 * ViewDataBinding, all with R.layout.activity_resetpwd. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;
import com.solridex.axbapp.ui.viewmodel.ReSetPwdViewModel;

public abstract class ActivityResetpwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvError;

  /**
   * Returns mLayout, which stays null until a subclass stores a view model in it.
   */
  @Nullable
  public ReSetPwdViewModel getLayout() {
    return mLayout;
  }

  public abstract void setLayout(@Nullable ReSetPwdViewModel layout);

  @Bindable
  protected ReSetPwdViewModel mLayout;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may watch.
   */
  protected ActivityResetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    @NonNull Button btnSubmit, @NonNull EditText etPwd1,
                                    @NonNull EditText etPwd2, @NonNull ImageView ivBack,
                                    @NonNull TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.ivBack = ivBack;
    this.tvError = tvError;
  }

  @NonNull
  public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
    return ViewDataBinding.<ActivityResetpwdBinding>inflateInternal(inflater, R.layout.activity_resetpwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached.
    return ViewDataBinding.<ActivityResetpwdBinding>inflateInternal(inflater, R.layout.activity_resetpwd, null, false, component);
  }

  public static ActivityResetpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view hierarchy by layout id and casts the result to this type.
    return (ActivityResetpwdBinding)bind(component, view, R.layout.activity_resetpwd);
  }
}
