/*
 * Holds the three id'd text views of the dialog_share_app_channel layout, plus static factories
 * that inflate it or bind to a view already inflated from it. Each factory without a component
 * uses DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that passes
 * R.layout.dialog_share_app_channel to the library. DialogShareAppChannelBindingImpl fills the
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

import com.solridex.axbapp.R;

/**
 * Holds the dialog_share_app_channel views by id. The layout has no variables or observed fields; the Impl
 * subclass does the view mapping.
 */
public abstract class DialogShareAppChannelBinding extends ViewDataBinding {
  /**
   * Set from slot 3, the view with id tv_cancel.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Set from slot 1, the view with id tv_weChat.
   */
  @NonNull
  public final TextView tvWeChat;

  /**
   * Set from slot 2, the view with id tv_weChatFriend.
   */
  @NonNull
  public final TextView tvWeChatFriend;

  /**
   * The Impl passes 0 for _localFieldCount because nothing is observed.
   */
  protected DialogShareAppChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvWeChat, TextView tvWeChatFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvWeChat = tvWeChat;
    this.tvWeChatFriend = tvWeChatFriend;
  }

  @NonNull
  public static DialogShareAppChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareAppChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<DialogShareAppChannelBinding>inflateInternal(inflater, R.layout.dialog_share_app_channel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareAppChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareAppChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<DialogShareAppChannelBinding>inflateInternal(inflater, R.layout.dialog_share_app_channel, null, false, component);
  }

  public static DialogShareAppChannelBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareAppChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareAppChannelBinding) bind(component, view, R.layout.dialog_share_app_channel);
  }
}
