/*
 * A typed holder for the activity_accountsetting views: the back and head images, three clickable
 * rows for nickname, gender and phone, their value texts, and the status bar spacer. Its static
 * factories inflate R.layout.activity_accountsetting or bind an existing view through
 * ViewDataBinding. The object returned is the subclass that looked the views up. When no component
 * is given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Holds the activity_accountsetting views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class ActivityAccountsettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlBindPhone;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final TextView tvGenderStr;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final View vStatusBar;

  /**
   * Receives nine views in name order, already looked up and cast by the subclass. The fields are
   * final, so they cannot be swapped later. _localFieldCount goes to ViewDataBinding as is.
   */
  protected ActivityAccountsettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivHead, RelativeLayout rlBindPhone,
      RelativeLayout rlGender, RelativeLayout rlNickName, TextView tvGenderStr, TextView tvMobile,
      TextView tvNickName, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.rlBindPhone = rlBindPhone;
    this.rlGender = rlGender;
    this.rlNickName = rlNickName;
    this.tvGenderStr = tvGenderStr;
    this.tvMobile = tvMobile;
    this.tvNickName = tvNickName;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static ActivityAccountsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on to inflateInternal together with the layout id. The generic
    // type fixes the return type, but the actual cast happens inside ViewDataBinding.
    return ViewDataBinding
        .<ActivityAccountsettingBinding>inflateInternal(inflater, R.layout.activity_accountsetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root carries no parent layout
    // params.
    return ViewDataBinding
        .<ActivityAccountsettingBinding>inflateInternal(inflater, R.layout.activity_accountsetting, null, false, component);
  }

  public static ActivityAccountsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_accountsetting, because the binding class is found by this
    // layout id.
    return (ActivityAccountsettingBinding) bind(component, view, R.layout.activity_accountsetting);
  }
}
