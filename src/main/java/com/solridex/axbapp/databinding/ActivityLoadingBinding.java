/*
 * Exposes six activity_loading views that carry ids as public final fields, typed as a
 * ConstraintLayout, a TextView, three ImageViews and a ViewPager. Instances come from the static
 * inflate overloads, which inflate R.layout.activity_loading through ViewDataBinding, or from bind
 * on a view already inflated from that layout. The layout declares no model variable, so there is
 * no setter or getter and nothing is kept besides the views.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solridex.axbapp.R;

/**
 * Holds the activity_loading views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class ActivityLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final TextView loadJump;

  @NonNull
  public final ImageView loadLogo;

  @NonNull
  public final ImageView loadingWelcomeImg;

  @NonNull
  public final ImageView startHomeIv;

  @NonNull
  public final ViewPager welGuideViewpager;

  /**
   * The views arrive already looked up; the subclass passes 0 for _localFieldCount because it
   * observes nothing.
   */
  protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAd, TextView loadJump, ImageView loadLogo, ImageView loadingWelcomeImg,
      ImageView startHomeIv, ViewPager welGuideViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAd = clAd;
    this.loadJump = loadJump;
    this.loadLogo = loadLogo;
    this.loadingWelcomeImg = loadingWelcomeImg;
    this.startHomeIv = startHomeIv;
    this.welGuideViewpager = welGuideViewpager;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding
        .<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding
        .<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, null, false, component);
  }

  public static ActivityLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_loading layout; the result of the base bind is cast
    // to this type.
    return (ActivityLoadingBinding) bind(component, view, R.layout.activity_loading);
  }
}
