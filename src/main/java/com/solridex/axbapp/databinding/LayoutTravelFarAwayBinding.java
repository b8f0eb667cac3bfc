/*
 * Abstract data-binding type for the travel/news block: it exposes the tab bar, the news list and
 * the "more" label as non-null public fields. The inflate overloads create a new view tree from
 * R.layout.layout_travel_far_away with ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view tree that is already inflated. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. A generated subclass fills the three
 * fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.solridex.axbapp.R;

/**
 * Binding for R.layout.layout_travel_far_away, the news tabs and list included in fragment_home as includeTfa.
 */
public abstract class LayoutTravelFarAwayBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout ctlNews;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvNewsMore;

  /**
   * The subclass passes the views in this order: tab layout, RecyclerView, then TextView.
   */
  protected LayoutTravelFarAwayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout ctlNews, RecyclerView rvNews, TextView tvNewsMore) {
    // _localFieldCount counts observable fields; the generated subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlNews = ctlNews;
    this.rvNews = rvNews;
    this.tvNewsMore = tvNewsMore;
  }

  @NonNull
  public static LayoutTravelFarAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTravelFarAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTravelFarAwayBinding>inflateInternal(inflater, R.layout.layout_travel_far_away, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTravelFarAwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTravelFarAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout params.
    return ViewDataBinding.<LayoutTravelFarAwayBinding>inflateInternal(inflater, R.layout.layout_travel_far_away, null, false, component);
  }

  @NonNull
  public static LayoutTravelFarAwayBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_travel_far_away for the cast in the
    // two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTravelFarAwayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTravelFarAwayBinding)bind(component, view, R.layout.layout_travel_far_away);
  }
}
