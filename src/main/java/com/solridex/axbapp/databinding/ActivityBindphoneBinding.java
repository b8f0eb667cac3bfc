/*
 * Exposes the ten id-carrying views of activity_bindphone, one bindable variable typed as
 * BindPhoneViewModel, and static factories that inflate the layout or wrap an existing view.
 * getLayout simply returns whatever has been stored in mLayout. setLayout has no body here, so how
 * a new model is stored and what it triggers is left to the concrete subclass. All factories route
 * through ViewDataBinding, keyed by R.layout.activity_bindphone.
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
import com.solridex.axbapp.ui.viewmodel.BindPhoneViewModel;

/**
 * Holds the activity_bindphone views that have ids and the BindPhoneViewModel variable; the Impl subclass
 * does the view mapping and the bindings.
 */
public abstract class ActivityBindphoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbChange;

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
   * This field is a TextView, not an ImageView, so image methods are not available on it without a
   * cast.
   */
  @NonNull
  public final TextView ivGetVerification;

  @NonNull
  public final ImageView ivPicVerification;

  @Bindable
  protected BindPhoneViewModel mLayout;

  /**
   * The subclass fixes this order. Four EditTexts and three ImageViews share types, so a reordered
   * argument list would still compile and swap fields.
   */
  protected ActivityBindphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CheckBox cbChange, EditText etPhone, EditText etPicVerification,
      EditText etPwd, EditText etVerification, ImageView ivBack, ImageView ivClearPhone,
      TextView ivGetVerification, ImageView ivPicVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbChange = cbChange;
    this.etPhone = etPhone;
    this.etPicVerification = etPicVerification;
    this.etPwd = etPwd;
    this.etVerification = etVerification;
    this.ivBack = ivBack;
    this.ivClearPhone = ivClearPhone;
    this.ivGetVerification = ivGetVerification;
    this.ivPicVerification = ivPicVerification;
  }

  /**
   * Null is accepted; what follows from setting it is up to the implementing class.
   */
  public abstract void setLayout(@Nullable BindPhoneViewModel layout);

  @Nullable
  public BindPhoneViewModel getLayout() {
    return mLayout;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<ActivityBindphoneBinding>inflateInternal(inflater, R.layout.activity_bindphone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<ActivityBindphoneBinding>inflateInternal(inflater, R.layout.activity_bindphone, null, false, component);
  }

  /**
   * The view must come from activity_bindphone, since the lookup is keyed by that layout id.
   */
  public static ActivityBindphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindphoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindphoneBinding) bind(component, view, R.layout.activity_bindphone);
  }
}
