/*
 * Declares typed view references and a view-model slot for the activity_verificationphone layout,
 * plus static entry points that inflate it or attach to an inflated view. It holds the same eight
 * views as the Th3WithPhone binding but takes a VerificationPhoneViewModel. A concrete subclass
 * implements setLayout and the change tracking, and every factory resolves
 * R.layout.activity_verificationphone.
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
import com.solridex.axbapp.ui.viewmodel.VerificationPhoneViewModel;

public abstract class ActivityVerificationphoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPicVerification;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivPicVerification;

  @NonNull
  public final TextView tvGetVerification;

  @Bindable
  protected VerificationPhoneViewModel mLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already resolved from the inflated hierarchy.
   */
  protected ActivityVerificationphoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, EditText etPhone, EditText etPicVerification,
      EditText etVerification, ImageView ivBack, ImageView ivClearPhone,
      ImageView ivPicVerification, TextView tvGetVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.etPicVerification = etPicVerification;
    this.etVerification = etVerification;
    this.ivBack = ivBack;
    this.ivClearPhone = ivClearPhone;
    this.ivPicVerification = ivPicVerification;
    this.tvGetVerification = tvGetVerification;
  }

  public abstract void setLayout(@Nullable VerificationPhoneViewModel Layout);

  @Nullable
  public VerificationPhoneViewModel getLayout() {
    return mLayout;
  }

  @NonNull
  public static ActivityVerificationphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityVerificationphoneBinding>inflateInternal(inflater, R.layout.activity_verificationphone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityVerificationphoneBinding>inflateInternal(inflater, R.layout.activity_verificationphone, null, false, component);
  }

  public static ActivityVerificationphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationphoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_verificationphone hierarchy for this cast to hold.
    return (ActivityVerificationphoneBinding)bind(component, view, R.layout.activity_verificationphone);
  }
}
