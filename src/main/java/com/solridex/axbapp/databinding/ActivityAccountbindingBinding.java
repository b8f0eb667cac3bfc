/*
 * A typed holder for the activity_accountbinding views: the back icon, the three account status
 * texts and the status bar spacer. Its static factories inflate R.layout.activity_accountbinding
 * through inflateInternal, or attach to an already inflated view through bind. The concrete
 * instance returned is the subclass that maps the views. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Holds the activity_accountbinding views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class ActivityAccountbindingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAliStatus;

  @NonNull
  public final TextView tvQqStatus;

  @NonNull
  public final TextView tvWechatStatus;

  @NonNull
  public final View vStatusBar;

  /**
   * Takes the views in name order, already cast by the subclass. The final fields keep them for
   * the binding's lifetime, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityAccountbindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvAliStatus, TextView tvQqStatus,
      TextView tvWechatStatus, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAliStatus = tvAliStatus;
    this.tvQqStatus = tvQqStatus;
    this.tvWechatStatus = tvWechatStatus;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static ActivityAccountbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and passed through to inflateInternal without a check.
    return ViewDataBinding
        .<ActivityAccountbindingBinding>inflateInternal(inflater, R.layout.activity_accountbinding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountbindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountbindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding
        .<ActivityAccountbindingBinding>inflateInternal(inflater, R.layout.activity_accountbinding, null, false, component);
  }

  public static ActivityAccountbindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountbindingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_accountbinding, because the lookup is keyed by
    // that layout id.
    return (ActivityAccountbindingBinding) bind(component, view, R.layout.activity_accountbinding);
  }
}
