/*
 * A typed holder for the activity_agreement_browser views: a back control and a close control,
 * both TextViews, a title, and the WebView. Its factories inflate
 * R.layout.activity_agreement_browser or attach to an already inflated view. They all end in
 * ViewDataBinding, which returns the subclass that maps the views. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Holds the activity_agreement_browser views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class ActivityAgreementBrowserBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webContainer;

  /**
   * Takes the four views already cast by the subclass. ivBack is a TextView in this layout, not an
   * ImageView. The fields are final for the binding's life.
   */
  protected ActivityAgreementBrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivBack, TextView tvClose, TextView tvTitle,
      WebView webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.webContainer = webContainer;
  }

  @NonNull
  public static ActivityAgreementBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<ActivityAgreementBrowserBinding>inflateInternal(inflater, R.layout.activity_agreement_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root.
    return ViewDataBinding
        .<ActivityAgreementBrowserBinding>inflateInternal(inflater, R.layout.activity_agreement_browser, null, false, component);
  }

  public static ActivityAgreementBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_agreement_browser, because the
    // lookup uses that layout id.
    return (ActivityAgreementBrowserBinding) bind(component, view, R.layout.activity_agreement_browser);
  }
}
