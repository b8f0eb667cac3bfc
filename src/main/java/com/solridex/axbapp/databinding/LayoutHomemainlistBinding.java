/*
 * Gives typed access to the layout_homemainlist resource, exposing an ImageView and a TextView. A
 * subclass passes both views to the protected constructor, which stores them in public final
 * fields. The static factories either inflate the layout by id or wrap an already inflated view.
 * The overloads without a component fall back to DataBindingUtil's default one.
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
 * Binding for R.layout.layout_homemainlist, one entry in HomeMainListAdapter.
 */
public abstract class LayoutHomemainlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters come in the order ivImg then tvTitle. The subclass passes bindings[1] and
   * bindings[2] in that same order.
   */
  protected LayoutHomemainlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutHomemainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomemainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose ivImg and tvTitle already point at views inside the new tree.
    return ViewDataBinding.<LayoutHomemainlistBinding>inflateInternal(inflater, R.layout.layout_homemainlist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomemainlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomemainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomemainlistBinding>inflateInternal(inflater, R.layout.layout_homemainlist, null, false, component);
  }

  @NonNull
  public static LayoutHomemainlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomemainlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomemainlistBinding)bind(component, view, R.layout.layout_homemainlist);
  }
}
