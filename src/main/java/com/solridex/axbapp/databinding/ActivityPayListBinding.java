/*
 * Gives typed access to the ivBack image and the rvBody RecyclerView of the activity_pay_list
 * layout. Callers get it either by inflating the layout or by attaching to a view tree that was
 * already inflated from it. Each overload without a component argument forwards to its
 * component-taking twin with DataBindingUtil's default component. Those twins pass the layout id
 * to ViewDataBinding, which picks the concrete binding registered for that id.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solridex.axbapp.R;

/**
 * Holds the activity_pay_list views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class ActivityPayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBody;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding; the two views arrive already cast.
   */
  protected ActivityPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvBody = rvBody;
  }

  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. If attachToRoot is true the new tree is added to root; if false, root only
    // supplies layout params.
    return ViewDataBinding
        .<ActivityPayListBinding>inflateInternal(inflater, R.layout.activity_pay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding
        .<ActivityPayListBinding>inflateInternal(inflater, R.layout.activity_pay_list, null, false, component);
  }

  public static ActivityPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_pay_list, or no binding of this type
    // results.
    return (ActivityPayListBinding) bind(component, view, R.layout.activity_pay_list);
  }
}
