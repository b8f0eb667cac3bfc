/*
 * Abstract binding for the activity_login_phone layout that holds ten view references and a
 * PhoneLoginViewModel variable. A subclass supplies setLayout, which stores the model into mLayout
 * for getLayout to return. The static inflate and bind methods all lead to ViewDataBinding with
 * this layout's resource id, using the default component when the caller gives none.
 */
package com.solridex.axbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;
import com.solridex.axbapp.ui.viewmodel.PhoneLoginViewModel;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CheckBox cbPrivacy;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPicVerification;
    @NonNull
    public final EditText etVerification;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClearPhone;
    @NonNull
    public final ImageView ivPicVerification;
    @NonNull
    public final TextView tvGetVerification;
    @NonNull
    public final TextView tvPrivacy;
    /**
     * Written by the subclass's setLayout; it stays null until a view model is set.
     */
    @Bindable
    protected PhoneLoginViewModel mLayout;
    protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit, CheckBox cbPrivacy, EditText etPhone, EditText etPicVerification
        , EditText etVerification, ImageView ivBack, ImageView ivClearPhone, ImageView ivPicVerification
        , TextView tvGetVerification, TextView tvPrivacy) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbPrivacy = cbPrivacy;
        this.etPhone = etPhone;
        this.etPicVerification = etPicVerification;
        this.etVerification = etVerification;
        this.ivBack = ivBack;
        this.ivClearPhone = ivClearPhone;
        this.ivPicVerification = ivPicVerification;
        this.tvGetVerification = tvGetVerification;
        this.tvPrivacy = tvPrivacy;
    }
    public abstract void setLayout(@Nullable PhoneLoginViewModel Layout);
    @Nullable
    public PhoneLoginViewModel getLayout() {
        return mLayout;
    }
    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_login_phone under root and returns the binding created
        // for it.
        return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the view is inflated detached, as with root null and attachToRoot
        // false.
        return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
    }
    public static ActivityLoginPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that must come from activity_login_phone; the result is cast to
        // this type.
        return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
    }
}
