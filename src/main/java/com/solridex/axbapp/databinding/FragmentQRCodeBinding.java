/*
 * Gives typed access to the thirty-nine views of the fragment_q_r_code layout, plus static methods
 * that inflate that layout or bind an already inflated root. Inflating or binding hands control to
 * the base class, which creates the concrete subclass. The subclass resolves every view that has
 * an id and passes it to the protected constructor in alphabetical field order. Besides framework
 * and AndroidX widgets, the fields include two BannerViewPager instances from the bannerview
 * library and a MagicIndicator, next to a plain androidx ViewPager. All fields are final and
 * assigned once, so their declared types must match the layout's view classes exactly.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solridex.axbapp.R;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentQRCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoNoPayOrder;

  @NonNull
  public final Button btnRecharge;

  /**
   * bvpBusBanner and bvpBusBannerPanda are separate BannerViewPager instances, each inside its own
   * container field: clBanner and clBannerPanda, which are themselves held by rlAd and rlAdPanda.
   */
  @NonNull
  public final BannerViewPager bvpBusBanner;

  @NonNull
  public final BannerViewPager bvpBusBannerPanda;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clBannerPanda;

  /**
   * Despite the cl prefix, this field is typed as a LinearLayout, unlike clYdjBody, clBanner and
   * clBannerPanda.
   */
  @NonNull
  public final LinearLayout clNotUseBody;

  @NonNull
  public final ConstraintLayout clYdjBody;

  @NonNull
  public final CardView cvQrbody;

  @NonNull
  public final CardView cvYue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCityQR;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as a ConstraintLayout, so the iv prefix does not mean an ImageView here.
   */
  @NonNull
  public final ConstraintLayout ivIv1;

  /**
   * Typed as a TextView, not an ImageView; code that sets an image drawable on it would need a
   * TextView compound drawable instead.
   */
  @NonNull
  public final TextView ivOpenQR;

  @NonNull
  public final ImageView ivWqy;

  @NonNull
  public final ImageView ivYdj;

  @NonNull
  public final ImageView ivYdjTip;

  @NonNull
  public final LinearLayout llInfoNormal;

  @NonNull
  public final LinearLayout llInfoTel;

  @NonNull
  public final LinearLayout llQrCode;

  /**
   * The MagicIndicator and the ViewPager are both exposed here, and any pairing between them is
   * left to the caller.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * rlAd and rlAdPanda are CardViews despite the rl prefix.
   */
  @NonNull
  public final CardView rlAd;

  @NonNull
  public final CardView rlAdPanda;

  @NonNull
  public final LinearLayout rlSubInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCitizen;

  @NonNull
  public final TextView tvFirstAccount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvQrTitle;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubMoney;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWarnTips;

  @NonNull
  public final TextView tvWqy;

  /**
   * Typed as a plain View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Thirty-nine view parameters in alphabetical field order. The subclass passes its binding slots
   * in this same order, so adding or renaming a field shifts every later argument.
   */
  protected FragmentQRCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoNoPayOrder, Button btnRecharge, BannerViewPager bvpBusBanner,
      BannerViewPager bvpBusBannerPanda, ConstraintLayout clBanner,
      ConstraintLayout clBannerPanda, LinearLayout clNotUseBody, ConstraintLayout clYdjBody,
      CardView cvQrbody, CardView cvYue, ImageView ivBack, ImageView ivCityQR, ImageView ivIcon,
      ConstraintLayout ivIv1, TextView ivOpenQR, ImageView ivWqy, ImageView ivYdj,
      ImageView ivYdjTip, LinearLayout llInfoNormal, LinearLayout llInfoTel, LinearLayout llQrCode,
      MagicIndicator magicIndicator, CardView rlAd, CardView rlAdPanda, LinearLayout rlSubInfo,
      Toolbar toolbar, TextView tvAgreement, TextView tvCitizen, TextView tvFirstAccount,
      TextView tvMoney, TextView tvQrTitle, TextView tvRefresh, TextView tvRight,
      TextView tvSubMoney, TextView tvTel, TextView tvWarnTips, TextView tvWqy, View vStatusBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoNoPayOrder = btnGoNoPayOrder;
    this.btnRecharge = btnRecharge;
    this.bvpBusBanner = bvpBusBanner;
    this.bvpBusBannerPanda = bvpBusBannerPanda;
    this.clBanner = clBanner;
    this.clBannerPanda = clBannerPanda;
    this.clNotUseBody = clNotUseBody;
    this.clYdjBody = clYdjBody;
    this.cvQrbody = cvQrbody;
    this.cvYue = cvYue;
    this.ivBack = ivBack;
    this.ivCityQR = ivCityQR;
    this.ivIcon = ivIcon;
    this.ivIv1 = ivIv1;
    this.ivOpenQR = ivOpenQR;
    this.ivWqy = ivWqy;
    this.ivYdj = ivYdj;
    this.ivYdjTip = ivYdjTip;
    this.llInfoNormal = llInfoNormal;
    this.llInfoTel = llInfoTel;
    this.llQrCode = llQrCode;
    this.magicIndicator = magicIndicator;
    this.rlAd = rlAd;
    this.rlAdPanda = rlAdPanda;
    this.rlSubInfo = rlSubInfo;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvCitizen = tvCitizen;
    this.tvFirstAccount = tvFirstAccount;
    this.tvMoney = tvMoney;
    this.tvQrTitle = tvQrTitle;
    this.tvRefresh = tvRefresh;
    this.tvRight = tvRight;
    this.tvSubMoney = tvSubMoney;
    this.tvTel = tvTel;
    this.tvWarnTips = tvWarnTips;
    this.tvWqy = tvWqy;
    this.vStatusBar = vStatusBar;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component, which is null unless one was registered through DataBindingUtil.
   */
  @NonNull
  public static FragmentQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The untyped component is passed unchanged to the base class, which requires a
   * DataBindingComponent or null.
   */
  @NonNull
  @Deprecated
  public static FragmentQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQRCodeBinding>inflateInternal(inflater, R.layout.fragment_q_r_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQRCodeBinding>inflateInternal(inflater, R.layout.fragment_q_r_code, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_q_r_code layout for the cast in the overload
   * below to hold.
   */
  public static FragmentQRCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQRCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQRCodeBinding)bind(component, view, R.layout.fragment_q_r_code);
  }
}
