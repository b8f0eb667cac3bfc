/*
 * Exposes the dialog_version views (a submit button, a close image, a ProgressBar and two text
 * views) as final fields fixed at construction. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.dialog_version. Those without a component argument fill in
 * DataBindingUtil's default component. No other state is kept, so callers drive the views directly
 * through these fields.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Holds the dialog_version views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class DialogVersionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLength;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  /**
   * The view arguments arrive in alphabetical field order, and the subclass picks each one's array
   * slot to match.
   */
  protected DialogVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView ivClose, ProgressBar pbLength, TextView tvContent,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.pbLength = pbLength;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params and the view
    // is left unattached.
    return ViewDataBinding
        .<DialogVersionBinding>inflateInternal(inflater, R.layout.dialog_version, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout params until it is added to one.
    return ViewDataBinding
        .<DialogVersionBinding>inflateInternal(inflater, R.layout.dialog_version, null, false, component);
  }

  public static DialogVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the binding class, so view should be the root of a
    // dialog_version inflation.
    return (DialogVersionBinding) bind(component, view, R.layout.dialog_version);
  }
}
