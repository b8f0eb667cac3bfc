/*
 * Gives typed access to five views of the open-account page and offers static factories that
 * create the binding. Each inflate overload inflates the layout resource through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated; both paths
 * end in the concrete subclass, which fills these final fields once in its constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, so only those reach the library.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Binding for R.layout.fragment_open_c_c_bank, the page that opens the CCB wallet once its agreement is read.
 */
public abstract class FragmentOpenCCBankBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbAgreement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Called by the subclass with the views already pulled out of the inflated tree;
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * shown passes zero.
   */
  protected FragmentOpenCCBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpen, ImageView ivBack, RadioButton rbAgreement, TextView tvTitle,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivBack = ivBack;
    this.rbAgreement = rbAgreement;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static FragmentOpenCCBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root before returning; with false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenCCBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenCCBankBinding>inflateInternal(inflater, R.layout.fragment_open_c_c_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenCCBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenCCBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new root gets no layout params from any
    // container.
    return ViewDataBinding.<FragmentOpenCCBankBinding>inflateInternal(inflater, R.layout.fragment_open_c_c_bank, null, false, component);
  }

  @NonNull
  public static FragmentOpenCCBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenCCBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id passed here, so the cast holds only when
    // view was inflated from fragment_open_c_c_bank.
    return (FragmentOpenCCBankBinding)bind(component, view, R.layout.fragment_open_c_c_bank);
  }
}
