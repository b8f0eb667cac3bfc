/*
 * Exposes the fragment_choose_bank views as final fields: three RelativeLayouts, three CheckBoxes,
 * a back image, a tip LinearLayout, a next button and a status bar View. Each layout and check box
 * is a separate field, so any link between tapping one and changing another is up to the caller.
 * All inflate and bind overloads route to ViewDataBinding with R.layout.fragment_choose_bank, and
 * the short ones supply DataBindingUtil's default component.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Holds the fragment_choose_bank views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class FragmentChooseBankBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbCcb;

  @NonNull
  public final CheckBox cbEAccount;

  @NonNull
  public final CheckBox cbERmb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSbTip;

  @NonNull
  public final RelativeLayout rlCcb;

  @NonNull
  public final RelativeLayout rlEAccount;

  @NonNull
  public final RelativeLayout rlERmb;

  @NonNull
  public final View vStatusBar;

  /**
   * The ten view arguments follow alphabetical field order, and the subclass passes its array
   * slots in that order, so a new field must be added at the matching position in both.
   */
  protected FragmentChooseBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CheckBox cbCcb, CheckBox cbEAccount, CheckBox cbERmb, ImageView ivBack,
      LinearLayout llSbTip, RelativeLayout rlCcb, RelativeLayout rlEAccount, RelativeLayout rlERmb,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbCcb = cbCcb;
    this.cbEAccount = cbEAccount;
    this.cbERmb = cbERmb;
    this.ivBack = ivBack;
    this.llSbTip = llSbTip;
    this.rlCcb = rlCcb;
    this.rlEAccount = rlEAccount;
    this.rlERmb = rlERmb;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static FragmentChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false returns it unattached, using root only for
    // layout params.
    return ViewDataBinding
        .<FragmentChooseBankBinding>inflateInternal(inflater, R.layout.fragment_choose_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params wait until the caller adds the view
    // somewhere.
    return ViewDataBinding
        .<FragmentChooseBankBinding>inflateInternal(inflater, R.layout.fragment_choose_bank, null, false, component);
  }

  public static FragmentChooseBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id to pick the binding class; view should come from
    // fragment_choose_bank.
    return (FragmentChooseBankBinding) bind(component, view, R.layout.fragment_choose_bank);
  }
}
