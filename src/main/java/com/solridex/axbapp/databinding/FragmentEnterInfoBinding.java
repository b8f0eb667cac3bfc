/*
 * Exposes the six views of the fragment_enter_info layout as public final fields, set once by the
 * constructor from views a subclass has already found. Callers get an instance through inflate,
 * which creates a new tree with inflateInternal, or through bind, which wraps an existing one.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solridex.axbapp.R;

/**
 * Binding for R.layout.fragment_enter_info, the name and ID number page shared by AppendInfoFragment and EnterInfoFragment.
 */
public abstract class FragmentEnterInfoBinding extends ViewDataBinding {
  /**
   * These fields are assigned only in the constructor, from the parameters of the same name, so
   * they keep pointing at the views found when the binding was built.
   */
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout keyboardParent;

  @NonNull
  public final TextInputEditText tietIdNumber;

  @NonNull
  public final TextInputEditText tietName;

  @NonNull
  public final View vStatusBar;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * FragmentEnterInfoBindingImpl passes 0. tietIdNumber and tietName share a type, so swapping
   * them still compiles but binds each to the other's view.
   */
  protected FragmentEnterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, ImageView ivBack, FrameLayout keyboardParent,
      TextInputEditText tietIdNumber, TextInputEditText tietName, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.ivBack = ivBack;
    this.keyboardParent = keyboardParent;
    this.tietIdNumber = tietIdNumber;
    this.tietName = tietName;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static FragmentEnterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentEnterInfoBinding>inflateInternal(inflater, R.layout.fragment_enter_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterInfoBinding>inflateInternal(inflater, R.layout.fragment_enter_info, null, false, component);
  }

  @NonNull
  public static FragmentEnterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_enter_info layout.
    return (FragmentEnterInfoBinding)bind(component, view, R.layout.fragment_enter_info);
  }
}
