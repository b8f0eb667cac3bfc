/*
 * Gives typed access to the nineteen id-bearing views of activity_setting, including the AppCompat
 * Toolbar and SwitchCompat widgets, and to the SettingViewModel bound under the property name
 * layout. Callers create it by inflating the layout or by binding an existing tree inflated from
 * it. Overloads without a component argument forward with DataBindingUtil's default component. The
 * component-taking overloads pass R.layout.activity_setting to ViewDataBinding, which returns the
 * concrete binding. The model is kept in mLayout and read with getLayout, and setLayout, which
 * stores it, is declared abstract here.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;
import com.solridex.axbapp.ui.viewmodel.SettingViewModel;

/**
 * Holds the activity_setting views that have ids and the SettingViewModel variable; the Impl subclass
 * does the view mapping and the bindings.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final RelativeLayout rlCheckVersion;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlDestory;

  @NonNull
  public final RelativeLayout rlFeadBack;

  @NonNull
  public final RelativeLayout rlRePwd;

  @NonNull
  public final RelativeLayout rlThridLogin;

  /**
   * A SwitchCompat from AppCompat, not the platform Switch; code that casts it to
   * android.widget.Switch would fail.
   */
  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final SwitchCompat switchRecommend;

  /**
   * The AppCompat Toolbar, so it is the type AppCompatActivity.setSupportActionBar accepts, not
   * android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed only as View, so only the View API is available on it.
   */
  @NonNull
  public final View vStatusBar;

  @Bindable
  protected SettingViewModel mLayout;

  /**
   * The nineteen views are taken in alphabetical order of field name. Six are RelativeLayouts and
   * five are TextViews, so a swap within either group still compiles, and each must match the
   * position the subclass passes.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, ImageView ivBack, ImageView ivRight1, ImageView ivRight2,
      RelativeLayout rlCheckVersion, RelativeLayout rlClearCache, RelativeLayout rlDestory,
      RelativeLayout rlFeadBack, RelativeLayout rlRePwd, RelativeLayout rlThridLogin,
      SwitchCompat switchNotification, SwitchCompat switchRecommend, Toolbar toolbar,
      TextView tvCache, TextView tvPwdTip, TextView tvRight, TextView tvTitle, TextView tvVersion,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.ivBack = ivBack;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.rlCheckVersion = rlCheckVersion;
    this.rlClearCache = rlClearCache;
    this.rlDestory = rlDestory;
    this.rlFeadBack = rlFeadBack;
    this.rlRePwd = rlRePwd;
    this.rlThridLogin = rlThridLogin;
    this.switchNotification = switchNotification;
    this.switchRecommend = switchRecommend;
    this.toolbar = toolbar;
    this.tvCache = tvCache;
    this.tvPwdTip = tvPwdTip;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Declared here, implemented by the subclass; getLayout only returns what that implementation
   * stores in mLayout.
   */
  public abstract void setLayout(@Nullable SettingViewModel layout);

  /**
   * Null before any model is stored.
   */
  @Nullable
  public SettingViewModel getLayout() {
    return mLayout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot true adds the inflated tree to root; false only uses root for
    // layout params.
    return ViewDataBinding
        .<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding
        .<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_setting tree.
    return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
  }
}
