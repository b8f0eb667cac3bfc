/*
 * Creates the binding for the feedback image item either by inflating R.layout.item_feedback_img
 * through ViewDataBinding.inflateInternal or by wrapping a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which are the only overloads that call into the library. The concrete subclass
 * does the view mapping.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Binding for R.layout.item_feedback_img. The layout has no views of its own to expose.
 */
public abstract class ItemFeedbackImgBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because no child view is exposed; the subclass passes a local field
   * count of zero.
   */
  protected ItemFeedbackImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when a container such as a list adapter adds the view itself, since
    // an attached view returns with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackImgBinding>inflateInternal(inflater, R.layout.item_feedback_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and false mean the root has no parent until the caller adds
    // it.
    return ViewDataBinding.<ItemFeedbackImgBinding>inflateInternal(inflater, R.layout.item_feedback_img, null, false, component);
  }

  @NonNull
  public static ItemFeedbackImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_feedback_img, because that layout id
    // chooses the binding.
    return (ItemFeedbackImgBinding)bind(component, view, R.layout.item_feedback_img);
  }
}
