/*
 * Gives typed access to five views of activity_scan: three ImageViews, the rim FrameLayout and a
 * plain View named viewStatusBar. Instances come from inflating the layout or from binding a tree
 * already inflated from it. Every overload without a component forwards with DataBindingUtil's
 * default component, and the component-taking overloads pass R.layout.activity_scan to
 * ViewDataBinding to obtain the concrete binding.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Holds the activity_scan views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final FrameLayout rim;

  /**
   * Typed only as View, so callers get just the View API on it.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Parameters are in alphabetical order of field name. Three of them are ImageViews, so a
   * positional mix-up among backImg, flushBtn and imgBtn would still compile.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageView flushBtn, ImageView imgBtn, FrameLayout rim,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.flushBtn = flushBtn;
    this.imgBtn = imgBtn;
    this.rim = rim;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot true adds the tree to root; false only takes root's layout
    // params.
    return ViewDataBinding
        .<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view must be placed by the caller.
    return ViewDataBinding
        .<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_scan tree for this cast to hold.
    return (ActivityScanBinding) bind(component, view, R.layout.activity_scan);
  }
}
