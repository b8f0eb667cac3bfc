/*
 * Exposes the fragment_choose_q_r_code_type views as final fields: two RelativeLayouts, two
 * CheckBoxes, a back image, a next button and a status bar View. The static inflate and bind
 * methods all end in ViewDataBinding with R.layout.fragment_choose_q_r_code_type. Those without a
 * component argument pass DataBindingUtil's default one. The fields are set once by the
 * constructor, so they hold the same views for the binding's whole life.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Holds the fragment_choose_q_r_code_type views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class FragmentChooseQRCodeTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbJtymt;

  @NonNull
  public final CheckBox cbSccm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlJtymt;

  @NonNull
  public final RelativeLayout rlSccm;

  @NonNull
  public final View vStatusBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields it tracks;
   * the views follow alphabetical field order.
   */
  protected FragmentChooseQRCodeTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, CheckBox cbJtymt, CheckBox cbSccm, ImageView ivBack,
      RelativeLayout rlJtymt, RelativeLayout rlSccm, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbJtymt = cbJtymt;
    this.cbSccm = cbSccm;
    this.ivBack = ivBack;
    this.rlJtymt = rlJtymt;
    this.rlSccm = rlSccm;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static FragmentChooseQRCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseQRCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root at most
    // supplies layout params.
    return ViewDataBinding
        .<FragmentChooseQRCodeTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_q_r_code_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseQRCodeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseQRCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding
        .<FragmentChooseQRCodeTypeBinding>inflateInternal(inflater, R.layout.fragment_choose_q_r_code_type, null, false, component);
  }

  public static FragmentChooseQRCodeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseQRCodeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding class the library picks from the layout id is this type.
    return (FragmentChooseQRCodeTypeBinding) bind(component, view, R.layout.fragment_choose_q_r_code_type);
  }
}
