/*
 * Gives typed access to the ivBack image and the webContent WebView of activity_richtext_browser.
 * Callers get it by inflating the layout or by binding a view tree already inflated from it.
 * Overloads without a component argument forward with DataBindingUtil's default component, and the
 * component-taking ones hand R.layout.activity_richtext_browser to ViewDataBinding, which supplies
 * the concrete instance.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Holds the activity_richtext_browser views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class ActivityRichtextBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView webContent;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the two views arrive already cast from the
   * mapped array.
   */
  protected ActivityRichtextBrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.webContent = webContent;
  }

  @NonNull
  public static ActivityRichtextBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRichtextBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. If attachToRoot is true the tree is added to root; if false, root only
    // lends its layout params.
    return ViewDataBinding
        .<ActivityRichtextBrowserBinding>inflateInternal(inflater, R.layout.activity_richtext_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRichtextBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRichtextBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding
        .<ActivityRichtextBrowserBinding>inflateInternal(inflater, R.layout.activity_richtext_browser, null, false, component);
  }

  public static ActivityRichtextBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRichtextBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_richtext_browser tree.
    return (ActivityRichtextBrowserBinding) bind(component, view, R.layout.activity_richtext_browser);
  }
}
