package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Base type for R.layout.dialog_config, exposing its seven views as non-null fields. Instances
 * come from bind or inflate; the constructor receives views that are already located.
 */
public abstract class DialogConfigBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout cvBody;

  @NonNull
  public final EditText etUseToken;

  @NonNull
  public final RadioButton rbRelease;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final RadioGroup rgConfig;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is the number of observables the subclass tracks; DialogConfigBindingImpl
   * passes 0.
   */
  protected DialogConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LinearLayout cvBody, EditText etUseToken, RadioButton rbRelease,
      RadioButton rbTest, RadioGroup rgConfig, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cvBody = cvBody;
    this.etUseToken = etUseToken;
    this.rbRelease = rbRelease;
    this.rbTest = rbTest;
    this.rgConfig = rgConfig;
    this.tvTip = tvTip;
  }

  /**
   * Binds a DialogConfigBinding to the given View, using the default binding component.
   * @param root a View inflated from R.layout.dialog_config.
   */
  @NonNull
  public static DialogConfigBinding bind(@NonNull View root) {
    // Uses the default component. Only the deprecated overload below accepts an explicit one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a DialogConfigBinding to the given View.
   * @param root a View inflated from R.layout.dialog_config.
   * @param bindingComponent the binding component handed to the binding.
   */
  @Deprecated
  @NonNull
  public static DialogConfigBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // root must come from dialog_config, because the result is cast to DialogConfigBinding.
    return (DialogConfigBinding)bind(bindingComponent, root, R.layout.dialog_config);
  }

  /**
   * Inflates R.layout.dialog_config without a parent and binds a DialogConfigBinding to it,
   * using the default binding component.
   * @param inflater The inflater to use when inflating the View.
   * @return a new instance of DialogConfigBinding.
   */
  @NonNull
  public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_config without a parent and binds a DialogConfigBinding to it.
   * @param inflater The inflater to use when inflating the View.
   * @param bindingComponent the binding component handed to the binding.
   * @return a new instance of DialogConfigBinding.
   */
  @Deprecated
  @NonNull
  public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and false, the root's layout_ attributes have no parent to apply to, and the
    // view comes back unattached.
    return (DialogConfigBinding)inflateInternal(inflater, R.layout.dialog_config, null, false, bindingComponent);
  }

  /**
   * Inflates R.layout.dialog_config into the given parent and binds a DialogConfigBinding to it,
   * using the default binding component.
   * @param inflater The inflater to use when inflating the View.
   * @param parent the parent View.
   * @param attachToParent whether the inflated View is attached to {@code parent}.
   * @return a new instance of DialogConfigBinding.
   */
  @NonNull
  public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, with parent and attachToParent passed through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_config into the given parent and binds a DialogConfigBinding to it.
   * @param inflater The inflater to use when inflating the View.
   * @param parent the parent View.
   * @param attachToParent whether the inflated View is attached to {@code parent}.
   * @param bindingComponent the binding component handed to the binding.
   * @return a new instance of DialogConfigBinding.
   */
  @Deprecated
  @NonNull
  public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The returned binding wraps the dialog_config root even when it is attached to parent.
    return (DialogConfigBinding)inflateInternal(inflater, R.layout.dialog_config, parent, attachToParent, bindingComponent);
  }
}
