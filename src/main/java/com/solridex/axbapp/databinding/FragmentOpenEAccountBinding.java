/*
 * Gives typed access to the eleven views of the fragment_open_e_account layout, together with
 * static methods that inflate that layout or bind a root view already inflated from it. Every
 * route ends in the base class, which creates the concrete subclass. That subclass looks up each
 * view that has an id and passes it to the protected constructor in alphabetical field order. The
 * fields are final and assigned exactly once, so a caller can hold the binding for as long as the
 * view tree lives.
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

public abstract class FragmentOpenEAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpen;

  /**
   * A CheckBox, so its checked state can be read directly from this field.
   */
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCzmpd;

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

  /**
   * Typed as AppCompatTextView, not as the plain TextView used for tvAgreement and tvRight, so
   * AppCompat-specific methods are available without a cast.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters follow the field order, not the order of the views in the layout. A mismatch
   * between argument order and field types would fail at the subclass's casts.
   */
  protected FragmentOpenEAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpen, CheckBox cbPrivacy, ImageView ivBack, ImageView ivCzmpd, ImageView ivIv1,
      ImageView ivXchf, Toolbar toolbar, TextView tvAgreement, TextView tvRight,
      AppCompatTextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.cbPrivacy = cbPrivacy;
    this.ivBack = ivBack;
    this.ivCzmpd = ivCzmpd;
    this.ivIv1 = ivIv1;
    this.ivXchf = ivXchf;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Takes the default component, which is null unless one was registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentOpenEAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the root to the parent, and false only
   * uses the parent to resolve layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentOpenEAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenEAccountBinding>inflateInternal(inflater, R.layout.fragment_open_e_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenEAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenEAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenEAccountBinding>inflateInternal(inflater, R.layout.fragment_open_e_account, null, false, component);
  }

  public static FragmentOpenEAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenEAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenEAccountBinding)bind(component, view, R.layout.fragment_open_e_account);
  }
}
