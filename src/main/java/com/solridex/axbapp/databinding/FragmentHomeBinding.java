/*
 * Holds typed references to the views of the fragment_home layout. Six included layouts are
 * exposed as their own binding objects rather than as plain views, so their children are reached
 * through those bindings. The constructor stores each argument in the public final field of the
 * same name. The static inflate methods create a new tree through inflateInternal, and bind wraps
 * a tree that already exists; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solridex.axbapp.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for R.layout.fragment_home. The six included layouts are held as their own bindings.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bvpTopBanner;

  @NonNull
  public final ConstraintLayout clWeather;

  /**
   * Held as a binding object rather than a View, as are includeAd, includeHot, includeNotice,
   * includeTfa and layoutHometop, so the included layout's views are read from its own fields.
   */
  @NonNull
  public final LayoutHomemidlistBinding homeMidList;

  @NonNull
  public final LayoutHomeadBinding includeAd;

  @NonNull
  public final LayoutHotBinding includeHot;

  @NonNull
  public final LayoutHometipBinding includeNotice;

  @NonNull
  public final LayoutTravelFarAwayBinding includeTfa;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LayoutHometopBinding layoutHometop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvBody;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final LinearLayout rlTopBar;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View vStatusBar;

  /**
   * Each parameter is stored unchanged in the field of the same name. Passing them in another
   * order goes unnoticed by the compiler when two share a type, such as llContent and rlTopBar,
   * which are both LinearLayout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bvpTopBanner, ConstraintLayout clWeather,
      LayoutHomemidlistBinding homeMidList, LayoutHomeadBinding includeAd,
      LayoutHotBinding includeHot, LayoutHometipBinding includeNotice,
      LayoutTravelFarAwayBinding includeTfa, ImageView ivMessage,
      LayoutHometopBinding layoutHometop, LinearLayout llContent, NestedScrollView nsvBody,
      RelativeLayout rlBody, LinearLayout rlTopBar, SmartRefreshLayout srlRefresh,
      TextView tvNumber, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvpTopBanner = bvpTopBanner;
    this.clWeather = clWeather;
    this.homeMidList = homeMidList;
    this.includeAd = includeAd;
    this.includeHot = includeHot;
    this.includeNotice = includeNotice;
    this.includeTfa = includeTfa;
    this.ivMessage = ivMessage;
    this.layoutHometop = layoutHometop;
    this.llContent = llContent;
    this.nsvBody = nsvBody;
    this.rlBody = rlBody;
    this.rlTopBar = rlTopBar;
    this.srlRefresh = srlRefresh;
    this.tvNumber = tvNumber;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root and this binding is still
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are dropped and the caller must attach the view itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
