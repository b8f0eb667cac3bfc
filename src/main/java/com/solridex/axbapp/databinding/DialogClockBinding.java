package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Base type for R.layout.dialog_clock, exposing its four views as non-null fields. Instances come
 * from bind or inflate, and the constructor receives views that have already been located.
 */
public abstract class DialogClockBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observables the subclass tracks; DialogClockBindingImpl
   * passes 0.
   */
  protected DialogClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, CardView cvBody, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.cvBody = cvBody;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a DialogClockBinding to the given View, using the default binding component.
   * @param root a View inflated from R.layout.dialog_clock.
   */
  @NonNull
  public static DialogClockBinding bind(@NonNull View root) {
    // Uses the default component. Only the deprecated overload below accepts an explicit one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a DialogClockBinding to the given View.
   * @param root a View inflated from R.layout.dialog_clock.
   * @param bindingComponent the binding component handed to the binding.
   */
  @Deprecated
  @NonNull
  public static DialogClockBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // root must come from dialog_clock, because the result is cast to DialogClockBinding.
    return (DialogClockBinding)bind(bindingComponent, root, R.layout.dialog_clock);
  }

  /**
   * Inflates R.layout.dialog_clock without a parent and binds a DialogClockBinding to it,
   * using the default binding component.
   * @param inflater The inflater to use when inflating the View.
   * @return a new instance of DialogClockBinding.
   */
  @NonNull
  public static DialogClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_clock without a parent and binds a DialogClockBinding to it.
   * @param inflater The inflater to use when inflating the View.
   * @param bindingComponent the binding component handed to the binding.
   * @return a new instance of DialogClockBinding.
   */
  @Deprecated
  @NonNull
  public static DialogClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and false, the root's layout_ attributes have no parent to apply to, and the
    // view comes back unattached.
    return (DialogClockBinding)inflateInternal(inflater, R.layout.dialog_clock, null, false, bindingComponent);
  }

  /**
   * Inflates R.layout.dialog_clock into the given parent and binds a DialogClockBinding to it,
   * using the default binding component.
   * @param inflater The inflater to use when inflating the View.
   * @param parent the parent View.
   * @param attachToParent whether the inflated View is attached to {@code parent}.
   * @return a new instance of DialogClockBinding.
   */
  @NonNull
  public static DialogClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_clock into the given parent and binds a DialogClockBinding to it.
   * @param inflater The inflater to use when inflating the View.
   * @param parent the parent View.
   * @param attachToParent whether the inflated View is attached to {@code parent}.
   * @param bindingComponent the binding component handed to the binding.
   * @return a new instance of DialogClockBinding.
   */
  @Deprecated
  @NonNull
  public static DialogClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The returned binding wraps the dialog_clock root even when it is attached to parent.
    return (DialogClockBinding)inflateInternal(inflater, R.layout.dialog_clock, parent, attachToParent, bindingComponent);
  }
}
