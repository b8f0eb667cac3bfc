/*
 * A typed holder for the activity_aboutus views, with static factories that either inflate the
 * layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_aboutus, and these return the
 * subclass instance that fills the final view fields. Callers that give no component get
 * DataBindingUtil.getDefaultComponent().
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Holds the activity_aboutus views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class ActivityAboutusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserPolicy;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The views arrive already looked up and cast by the subclass. Because the fields are final,
   * they stay fixed for the life of the binding. _localFieldCount is the number of observed fields
   * and is passed on to ViewDataBinding.
   */
  protected ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvBeian, TextView tvPrivacyPolicy, TextView tvUserPolicy,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvBeian = tvBeian;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserPolicy = tvUserPolicy;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not placed in
    // any parent.
    return ViewDataBinding
        .<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
  }

  public static ActivityAboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_aboutus, because bind picks the
    // binding class by this layout id.
    return (ActivityAboutusBinding) bind(component, view, R.layout.activity_aboutus);
  }
}
