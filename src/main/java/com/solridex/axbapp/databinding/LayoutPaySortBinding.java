/*
 * Offers typed access to the icon and label of layout_pay_sort, obtained either by inflating that
 * layout resource or by binding a view already inflated from it. Every inflate and bind overload
 * ends in the ViewDataBinding base, which builds the concrete subclass and supplies both views
 * through the protected constructor.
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
 * Typed handle for R.layout.layout_pay_sort. ivIcon and tvName are exposed; the root RelativeLayout
 * has no public field.
 */
public abstract class LayoutPaySortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The Impl passes bindings[2], the slot given to iv_icon, and bindings[1], the slot given to
   * tv_name.
   */
  protected LayoutPaySortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutPaySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot true the inflated row
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaySortBinding>inflateInternal(inflater, R.layout.layout_pay_sort, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaySortBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the top view's XML layout_ attributes have no
    // parent to build params against.
    return ViewDataBinding.<LayoutPaySortBinding>inflateInternal(inflater, R.layout.layout_pay_sort, null, false, component);
  }

  @NonNull
  public static LayoutPaySortBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaySortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_pay_sort, because the base chooses the
    // binding class by that layout id.
    return (LayoutPaySortBinding)bind(component, view, R.layout.layout_pay_sort);
  }
}
