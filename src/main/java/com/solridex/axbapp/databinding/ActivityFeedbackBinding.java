/*
 * Exposes the activity_feedback views that carry ids as public final fields and holds the
 * FeedbackViewModel bound under the name layout. Instances come from the static inflate overloads,
 * which inflate R.layout.activity_feedback through ViewDataBinding, or from bind on a view already
 * inflated from that layout, with the result cast to this type. Storing a model and scheduling a
 * rebind are left to the subclass through the abstract setLayout, while getLayout only reads
 * mLayout.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solridex.axbapp.R;
import com.solridex.axbapp.ui.viewmodel.FeedbackViewModel;

/**
 * Holds the activity_feedback views that have ids and the FeedbackViewModel variable; the Impl subclass
 * does the view mapping and the bindings.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final RecyclerView rvImgList;

  @NonNull
  public final RecyclerView rvSuggestTypeList;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected FeedbackViewModel mLayout;

  /**
   * The views arrive already looked up, so each field is set once here; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass may register.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etContent, ImageView ivBack, ImageView ivFirst,
      LinearLayout llFirst, RecyclerView rvImgList, RecyclerView rvSuggestTypeList,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivFirst = ivFirst;
    this.llFirst = llFirst;
    this.rvImgList = rvImgList;
    this.rvSuggestTypeList = rvSuggestTypeList;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract so the subclass can mark its bindings dirty as well as store the model; null is
   * accepted and leaves the bound texts null on the next pass.
   */
  public abstract void setLayout(@Nullable FeedbackViewModel layout);

  @Nullable
  public FeedbackViewModel getLayout() {
    return mLayout;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding
        .<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding
        .<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_feedback layout; the result of the base bind is
    // cast to this type.
    return (ActivityFeedbackBinding) bind(component, view, R.layout.activity_feedback);
  }
}
