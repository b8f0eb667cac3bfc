package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.solridex.axbapp.R;

/**
 * Base type for R.layout.dialog_float_adv, exposing cvBody, ivAdv, ivClose and s1 as non-null
 * fields. Instances come from bind or inflate.
 */
public abstract class DialogFloatAdvBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvBody;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space s1;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The views arrive already
   * located.
   */
  protected DialogFloatAdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cvBody, ImageView ivAdv, ImageView ivClose, Space s1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBody = cvBody;
    this.ivAdv = ivAdv;
    this.ivClose = ivClose;
    this.s1 = s1;
  }

  /**
   * Binds a DialogFloatAdvBinding to the given View, using the default binding component.
   * @param root a View inflated from R.layout.dialog_float_adv.
   */
  @NonNull
  public static DialogFloatAdvBinding bind(@NonNull View root) {
    // Uses the default component. Only the deprecated overload below accepts an explicit one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a DialogFloatAdvBinding to the given View.
   * @param root a View inflated from R.layout.dialog_float_adv.
   * @param bindingComponent the binding component handed to the binding.
   */
  @Deprecated
  @NonNull
  public static DialogFloatAdvBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // root must come from dialog_float_adv, because the result is cast to DialogFloatAdvBinding.
    return (DialogFloatAdvBinding)bind(bindingComponent, root, R.layout.dialog_float_adv);
  }

  /**
   * Inflates R.layout.dialog_float_adv without a parent and binds a DialogFloatAdvBinding to it,
   * using the default binding component.
   * @param inflater The inflater to use when inflating the View.
   * @return a new instance of DialogFloatAdvBinding.
   */
  @NonNull
  public static DialogFloatAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_float_adv without a parent and binds a DialogFloatAdvBinding to it.
   * @param inflater The inflater to use when inflating the View.
   * @param bindingComponent the binding component handed to the binding.
   * @return a new instance of DialogFloatAdvBinding.
   */
  @Deprecated
  @NonNull
  public static DialogFloatAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and false, the root's layout_ attributes have no parent to apply to, and the
    // view comes back unattached.
    return (DialogFloatAdvBinding)inflateInternal(inflater, R.layout.dialog_float_adv, null, false, bindingComponent);
  }

  /**
   * Inflates R.layout.dialog_float_adv into the given parent and binds a DialogFloatAdvBinding to
   * it, using the default binding component.
   * @param inflater The inflater to use when inflating the View.
   * @param parent the parent View.
   * @param attachToParent whether the inflated View is attached to {@code parent}.
   * @return a new instance of DialogFloatAdvBinding.
   */
  @NonNull
  public static DialogFloatAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, with parent and attachToParent passed through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_float_adv into the given parent and binds a DialogFloatAdvBinding to
   * it.
   * @param inflater The inflater to use when inflating the View.
   * @param parent the parent View.
   * @param attachToParent whether the inflated View is attached to {@code parent}.
   * @param bindingComponent the binding component handed to the binding.
   * @return a new instance of DialogFloatAdvBinding.
   */
  @Deprecated
  @NonNull
  public static DialogFloatAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The returned binding wraps the dialog_float_adv root even when it is attached to parent.
    return (DialogFloatAdvBinding)inflateInternal(inflater, R.layout.dialog_float_adv, parent, attachToParent, bindingComponent);
  }
}
