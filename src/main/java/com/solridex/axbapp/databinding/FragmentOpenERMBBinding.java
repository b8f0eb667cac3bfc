/*
 * Holds typed references to the views of the fragment_open_e_r_m_b layout, so callers can reach
 * the open button, privacy checkbox, toolbar, images and text views without looking them up by id.
 * An instance comes from an inflate overload, which inflates the layout, or from bind, which wraps
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Each field is final and set once in the
 * constructor, so the references stay fixed for the life of the binding.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

public abstract class FragmentOpenERMBBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIv1;

  @NonNull
  public final ImageView ivXchf;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * FragmentOpenERMBBindingImpl passes the views it found in the inflated hierarchy.
   * _localFieldCount goes to ViewDataBinding unchanged, and that subclass passes 0 because it
   * observes no fields.
   */
  protected FragmentOpenERMBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpen, CheckBox cbPrivacy, ImageView ivBack, ImageView ivIv1, ImageView ivXchf,
      Toolbar toolbar, TextView tvAgreement, TextView tvRight, AppCompatTextView tvTitle,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.cbPrivacy = cbPrivacy;
    this.ivBack = ivBack;
    this.ivIv1 = ivIv1;
    this.ivXchf = ivXchf;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static FragmentOpenERMBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads build
    // the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOpenERMBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and builds its binding. When attachToRoot is
    // false, root only supplies layout parameters and the caller must add getRoot() itself.
    return ViewDataBinding.<FragmentOpenERMBBinding>inflateInternal(inflater, R.layout.fragment_open_e_r_m_b, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenERMBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOpenERMBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view has no parent and no parent layout
    // parameters, so the caller must attach getRoot() before it can be shown.
    return ViewDataBinding.<FragmentOpenERMBBinding>inflateInternal(inflater, R.layout.fragment_open_e_r_m_b, null, false, component);
  }

  public static FragmentOpenERMBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOpenERMBBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so the cast holds only if view was
    // inflated from fragment_open_e_r_m_b.
    return (FragmentOpenERMBBinding)bind(component, view, R.layout.fragment_open_e_r_m_b);
  }
}
