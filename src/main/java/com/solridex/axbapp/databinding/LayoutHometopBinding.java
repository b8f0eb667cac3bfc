/*
 * Gives typed access to the ten views of layout_hometop: a top banner pager with its drawable
 * indicator and containers, a card holding two recycler lists, and a second indicator layout. The
 * static inflate overloads either inflate that layout resource or, through bind, wrap a view
 * already inflated from it. Each path ends in the ViewDataBinding base, which builds the concrete
 * subclass; that subclass fills these final fields through the protected constructor. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solridex.axbapp.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;

public abstract class LayoutHometopBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bvTopBanner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final CardView cvTopList;

  @NonNull
  public final DrawableIndicator indicatorView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RelativeLayout mIndicatorLayout;

  @NonNull
  public final View mIndicatorView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvMainList;

  @NonNull
  public final RecyclerView rvSubList;

  /**
   * Each field is assigned once from a view the subclass has already located; _localFieldCount,
   * the number of observed fields, goes straight to the base.
   */
  protected LayoutHometopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bvTopBanner, ConstraintLayout clBanner, CardView cvTopList,
      DrawableIndicator indicatorView, LinearLayout llIndicator, RelativeLayout mIndicatorLayout,
      View mIndicatorView, RelativeLayout rlTop, RecyclerView rvMainList,
      RecyclerView rvSubList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvTopBanner = bvTopBanner;
    this.clBanner = clBanner;
    this.cvTopList = cvTopList;
    this.indicatorView = indicatorView;
    this.llIndicator = llIndicator;
    this.mIndicatorLayout = mIndicatorLayout;
    this.mIndicatorView = mIndicatorView;
    this.rlTop = rlTop;
    this.rvMainList = rvMainList;
    this.rvSubList = rvSubList;
  }

  @NonNull
  public static LayoutHometopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; either way root supplies the
    // layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHometopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHometopBinding>inflateInternal(inflater, R.layout.layout_hometop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHometopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHometopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so the top view's XML
    // layout_ attributes have no parent to build params against.
    return ViewDataBinding.<LayoutHometopBinding>inflateInternal(inflater, R.layout.layout_hometop, null, false, component);
  }

  @NonNull
  public static LayoutHometopBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHometopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_hometop, since the base looks the
    // binding class up by that layout id.
    return (LayoutHometopBinding)bind(component, view, R.layout.layout_hometop);
  }
}
