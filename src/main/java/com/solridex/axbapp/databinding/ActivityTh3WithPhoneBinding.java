/*
 * Declares typed view references and a view-model slot for the phone entry and verification
 * layout. It also provides static entry points that inflate that layout or attach to a view that
 * is already inflated. Each factory resolves R.layout.activity_th3_with_phone and returns the
 * binding the data binding library creates for it. A concrete subclass implements setLayout and
 * the change tracking.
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
import com.solridex.axbapp.ui.viewmodel.Th3WithPhoneViewModel;

public abstract class ActivityTh3WithPhoneBinding extends ViewDataBinding {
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
  protected Th3WithPhoneViewModel mLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for. The view arguments arrive already resolved from the inflated hierarchy.
   */
  protected ActivityTh3WithPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText etPhone, EditText etPicVerification, EditText etVerification,
      ImageView ivBack, ImageView ivClearPhone, ImageView ivPicVerification,
      TextView tvGetVerification) {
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

  public abstract void setLayout(@Nullable Th3WithPhoneViewModel Layout);

  @Nullable
  public Th3WithPhoneViewModel getLayout() {
    return mLayout;
  }

  @NonNull
  public static ActivityTh3WithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTh3WithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityTh3WithPhoneBinding>inflateInternal(inflater, R.layout.activity_th3_with_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTh3WithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTh3WithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityTh3WithPhoneBinding>inflateInternal(inflater, R.layout.activity_th3_with_phone, null, false, component);
  }

  public static ActivityTh3WithPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTh3WithPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_th3_with_phone hierarchy for this cast to hold.
    return (ActivityTh3WithPhoneBinding)bind(component, view, R.layout.activity_th3_with_phone);
  }
}
