/*
 * Exposes the single id'd view of the dialog_log_out layout, plus static factories that inflate
 * the layout or bind to a view already inflated from it. The component-free inflate and bind
 * overloads use DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * pass R.layout.dialog_log_out to the library.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Holds the dialog_log_out views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class DialogLogOutBinding extends ViewDataBinding {
  /**
   * Filled by DialogLogOutBindingImpl from slot 1, the view with id btn_submit.
   */
  @NonNull
  public final Button btnSubmit;

  protected DialogLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<DialogLogOutBinding>inflateInternal(inflater, R.layout.dialog_log_out, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<DialogLogOutBinding>inflateInternal(inflater, R.layout.dialog_log_out, null, false, component);
  }

  public static DialogLogOutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_log_out instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLogOutBinding) bind(component, view, R.layout.dialog_log_out);
  }
}
