/*
 * Gives typed access to the single TextView in the feedback suggestion layout and offers factories
 * that build the binding. Inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.layout_feedback_suggest; bind wraps a view that already exists. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward, and the concrete subclass
 * assigns tvTxt once in its constructor.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

/**
 * Binding for R.layout.layout_feedback_suggest, one feedback type in FeedBackSuggestAdapter.
 */
public abstract class LayoutFeedbackSuggestBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it keeps pointing at the same TextView for the
   * binding's life.
   */
  @NonNull
  public final TextView tvTxt;

  /**
   * The subclass passes the TextView it found by id and a field count of zero.
   */
  protected LayoutFeedbackSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static LayoutFeedbackSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true returns a view already added to root; false only borrows root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedbackSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedbackSuggestBinding>inflateInternal(inflater, R.layout.layout_feedback_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedbackSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedbackSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is free for a container to add.
    return ViewDataBinding.<LayoutFeedbackSuggestBinding>inflateInternal(inflater, R.layout.layout_feedback_suggest, null, false, component);
  }

  @NonNull
  public static LayoutFeedbackSuggestBinding bind(@NonNull View view) {
    // Delegates using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedbackSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_feedback_suggest, whose id selects the binding.
    return (LayoutFeedbackSuggestBinding)bind(component, view, R.layout.layout_feedback_suggest);
  }
}
