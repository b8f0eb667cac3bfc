/*
 * Exposes the eleven id-carrying views of activity_editloginpwd, a bindable EditLoginPwdViewModel
 * variable, and static factories that inflate the layout or wrap an existing view.
 * ActivityEditloginpwdBindingImpl supplies setLayout, which stores the model, raises dirty bit
 * 0x8, notifies property 2 and requests a rebind. getLayout only reads the stored reference.
 * Factories route through ViewDataBinding, keyed by R.layout.activity_editloginpwd.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;
import com.solridex.axbapp.ui.viewmodel.EditLoginPwdViewModel;

/**
 * Holds the activity_editloginpwd views that have ids and the EditLoginPwdViewModel variable; the Impl subclass
 * does the view mapping and the bindings.
 */
public abstract class ActivityEditloginpwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etPwdOld;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlFirstPwd;

  @NonNull
  public final TextView tvError1;

  @NonNull
  public final TextView tvError2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  @Bindable
  protected EditLoginPwdViewModel mLayout;

  /**
   * The subclass fixes the argument order. Three EditTexts, two ImageViews and three TextViews
   * share types, so a reordering would compile yet swap fields such as etPwdOld and etPwd1.
   */
  protected ActivityEditloginpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etPwd1, EditText etPwd2, EditText etPwdOld, ImageView ivBack,
      ImageView ivTitle, RelativeLayout rlFirstPwd, TextView tvError1, TextView tvError2,
      TextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwdOld = etPwdOld;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.rlFirstPwd = rlFirstPwd;
    this.tvError1 = tvError1;
    this.tvError2 = tvError2;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  public abstract void setLayout(@Nullable EditLoginPwdViewModel layout);

  @Nullable
  public EditLoginPwdViewModel getLayout() {
    return mLayout;
  }

  /**
   * attachToRoot true adds the tree to root; false borrows only root's layout parameters.
   */
  @NonNull
  public static ActivityEditloginpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditloginpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<ActivityEditloginpwdBinding>inflateInternal(inflater, R.layout.activity_editloginpwd, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static ActivityEditloginpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditloginpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<ActivityEditloginpwdBinding>inflateInternal(inflater, R.layout.activity_editloginpwd, null, false, component);
  }

  /**
   * The view must be inflated from activity_editloginpwd, because the lookup is keyed by that
   * layout id.
   */
  public static ActivityEditloginpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditloginpwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditloginpwdBinding) bind(component, view, R.layout.activity_editloginpwd);
  }
}
