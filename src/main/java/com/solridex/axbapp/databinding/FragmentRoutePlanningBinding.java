/*
 * Holds typed references to the views of the fragment_route_planning layout. These are the toolbar
 * with back image and title, a status-bar spacer, a body LinearLayout, a ProgressBar, a
 * SmartRefreshLayout and a FrameLayout named webContainer. An instance comes from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * The overloads without a component forward DataBindingUtil's default component to the overloads
 * that accept one. Each field is final and assigned once in the constructor, so the references
 * stay fixed for the binding's lifetime.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRoutePlanningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * A subclass passes the views it found in the inflated hierarchy, and _localFieldCount goes
   * unchanged to ViewDataBinding. Each view argument is stored as it is, with no checks.
   */
  protected FragmentRoutePlanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llBody, ProgressBar pbProgressBar,
      SmartRefreshLayout srlRefresh, Toolbar toolbar, TextView tvTitle, View vStatusBar,
      FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBody = llBody;
    this.pbProgressBar = pbProgressBar;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
    this.webContainer = webContainer;
  }

  @NonNull
  public static FragmentRoutePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRoutePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_route_planning under root and builds its binding. When
    // attachToRoot is false, root only supplies layout parameters and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<FragmentRoutePlanningBinding>inflateInternal(inflater, R.layout.fragment_route_planning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoutePlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRoutePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view has no parent layout parameters until the
    // caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentRoutePlanningBinding>inflateInternal(inflater, R.layout.fragment_route_planning, null, false, component);
  }

  public static FragmentRoutePlanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRoutePlanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only if view was
    // inflated from fragment_route_planning.
    return (FragmentRoutePlanningBinding)bind(component, view, R.layout.fragment_route_planning);
  }
}
