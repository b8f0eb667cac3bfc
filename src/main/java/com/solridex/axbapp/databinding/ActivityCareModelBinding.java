/*
 * Gives typed handles to the eight id-carrying views of activity_care_model, including a
 * BannerViewPager and four ConstraintLayout sections. It also provides static factories that
 * inflate the layout or wrap an already inflated view. Beyond the view references it holds no
 * state. All factories hand off to ViewDataBinding, keyed by R.layout.activity_care_model.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the activity_care_model views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class ActivityCareModelBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bvBanner;

  @NonNull
  public final ConstraintLayout clCardService;

  @NonNull
  public final ConstraintLayout clNowBus;

  @NonNull
  public final ConstraintLayout clRoutePlan;

  @NonNull
  public final ConstraintLayout clScanBus;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llGoNormal;

  @NonNull
  public final TextView tvNumber;

  /**
   * The subclass fixes this argument order. Four ConstraintLayouts share one type, so swapping two
   * of them would compile and mix up the sections.
   */
  protected ActivityCareModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bvBanner, ConstraintLayout clCardService, ConstraintLayout clNowBus,
      ConstraintLayout clRoutePlan, ConstraintLayout clScanBus, ImageView ivMessage,
      LinearLayout llGoNormal, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvBanner = bvBanner;
    this.clCardService = clCardService;
    this.clNowBus = clNowBus;
    this.clRoutePlan = clRoutePlan;
    this.clScanBus = clScanBus;
    this.ivMessage = ivMessage;
    this.llGoNormal = llGoNormal;
    this.tvNumber = tvNumber;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only borrows root's layout parameters,
   * and root may then be null.
   */
  @NonNull
  public static ActivityCareModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCareModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<ActivityCareModelBinding>inflateInternal(inflater, R.layout.activity_care_model, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityCareModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCareModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<ActivityCareModelBinding>inflateInternal(inflater, R.layout.activity_care_model, null, false, component);
  }

  /**
   * The view has to be inflated from activity_care_model, because the lookup uses that layout id.
   */
  public static ActivityCareModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for the view belongs to this layout.
   */
  @Deprecated
  public static ActivityCareModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCareModelBinding) bind(component, view, R.layout.activity_care_model);
  }
}
