/*
 * Binds a LoginViewModel's observable fields to the login screen's views in both directions.
 * setLayout, setVariable and the five onChange handlers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-registers observers
 * on the view model's fields, and pushes only the changed values into the views. The three inverse
 * listeners copy user edits of the privacy checkbox and the phone and password fields back into
 * the view model. A click on the clear-phone icon reaches _internalCallbackOnClick, which calls
 * clearPhone.
 */
package com.solridex.axbapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solridex.axbapp.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.solridex.axbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to their slots in the bindings array built by
        // mapBindings; slots 6 to 13 are listed here, while slots 0 to 5 hold the views the
        // constructor also sets up and binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_change, 6);
        sViewsWithIds.put(R.id.tv_agreement, 7);
        sViewsWithIds.put(R.id.tv_register, 8);
        sViewsWithIds.put(R.id.tv_forgotPwd, 9);
        sViewsWithIds.put(R.id.iv_qq, 10);
        sViewsWithIds.put(R.id.iv_wechat, 11);
        sViewsWithIds.put(R.id.iv_alipay, 12);
        sViewsWithIds.put(R.id.iv_phone, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Wraps this binding with source id 1, so clicks on the clear-phone icon end up in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbPrivacyCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Called when the checked state changes; the value is dropped without error if no view
        // model is set or its cb_privacy field is null.
        @Override
        public void onChange() {
            // Writes the checkbox state back into the view model
            final boolean userLayoutCb_privacyGet = cbPrivacy.isChecked();
            com.solridex.axbapp.ui.viewmodel.LoginViewModel userLayout = mLayout;
            if ((userLayout != null ? 1 : 0)  != 0) {
                final androidx.databinding.ObservableField<java.lang.Boolean> userLayoutCb_privacy = userLayout.getCb_privacy();
                if ((userLayoutCb_privacy != null ? 1 : 0)  != 0) {
                    userLayoutCb_privacy.set((java.lang.Boolean) ((java.lang.Boolean) userLayoutCb_privacyGet));
                }
            }
        }
    };
    /**
     * Installed on etPhone only on the first binding pass; it reads mLayout at event time, so it
     * keeps working after the view model is swapped.
     */
    private androidx.databinding.InverseBindingListener etPhoneTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited phone text back into the view model
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.solridex.axbapp.ui.viewmodel.LoginViewModel userLayout = mLayout;
            boolean userLayoutJavaLangObjectNull = (userLayout) != (null);
            if (userLayoutJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> userLayoutEt_phone = userLayout.getEt_phone();
                boolean userLayoutEt_phoneJavaLangObjectNull = (userLayoutEt_phone) != (null);
                if (userLayoutEt_phoneJavaLangObjectNull) {
                    userLayoutEt_phone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener, but the edited text goes into the view model's et_pwd
     * field.
     */
    private androidx.databinding.InverseBindingListener etPwdTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited password text back into the view model
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            com.solridex.axbapp.ui.viewmodel.LoginViewModel userLayout = mLayout;
            boolean userLayoutJavaLangObjectNull = (userLayout) != (null);
            if (userLayoutJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> userLayoutEt_pwd = userLayout.getEt_pwd();
                boolean userLayoutEt_pwdJavaLangObjectNull = (userLayoutEt_pwd) != (null);
                if (userLayoutEt_pwdJavaLangObjectNull) {
                    userLayoutEt_pwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Fields
    private long mDirtyFlags = -1L;
    /**
     * The initial mDirtyFlags of -1 has every bit set, so hasPendingBindings is already true
     * before the first pass.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13 from the tagged views and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observable slots, matching ids 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The views are now held in fields, so the tags that mapBindings used to find them are
        // cleared.
        this.btnLogin.setTag(null);
        this.cbPrivacy.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.ivClearPhone.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40, which makes the first executeBindings install the listeners and compute
        // every bound value.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this is safe because 0x40 is in every mask in
                // executeBindings, so all values are rebound anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "layout" variable; any other id returns false, so the caller knows
        // this binding did not take it.
        if (2 == variableId) {
            setLayout((com.solridex.axbapp.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.solridex.axbapp.ui.viewmodel.LoginViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // 0x20 is in all five per-field masks, so a new view model re-reads all of its fields
            // and moves the observers to them; the listener block (0x40 only) is not rerun.
            mDirtyFlags |= 0x20L;
        }
        // id of the "layout" binding variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave the field in updateRegistration; each
        // handler marks its own bit, from 0x1 for slot 0 up to 0x10 for slot 4.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBtnStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutCbPrivacy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutEtPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutEtPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayoutBtnDelStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeLayoutBtnStatus(androidx.databinding.ObservableField<java.lang.Boolean> LayoutBtnStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller the binding is now dirty and a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCbPrivacy(androidx.databinding.ObservableField<java.lang.Boolean> LayoutCbPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtPhone(androidx.databinding.ObservableField<java.lang.String> LayoutEtPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtPwd(androidx.databinding.ObservableField<java.lang.String> LayoutEtPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBtnDelStatus(androidx.databinding.ObservableField<java.lang.Boolean> LayoutBtnDelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textStringUserLayoutEtPhoneGet = null;
        int layoutBtnDelStatusViewVISIBLEViewGONE = 0;
        java.lang.Boolean layoutBtnDelStatusGet = null;
        java.lang.String layoutEtPwdGet = null;
        boolean layoutBtnDelStatusGetAndroidDatabindingViewDataBindingSafeUnboxLayoutBtnDelStatusGet = false;
        java.lang.Boolean layoutCbPrivacyGet = null;
        boolean layoutBtnStatusGetAndroidDatabindingViewDataBindingSafeUnboxLayoutBtnStatusGet = false;
        boolean layoutCbPrivacyGetAndroidDatabindingViewDataBindingSafeUnboxLayoutCbPrivacyGet = false;
        java.lang.Boolean layoutBtnStatusGet = null;

        // 0x7f covers bits 0x1 to 0x40; when none is set, no value is read from the view model.
        if ((dirtyFlags & 0x7fL) != 0) {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnStatus = null;
                com.solridex.axbapp.ui.viewmodel.LoginViewModel viewModel = mLayout;
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelCbPrivacy = null;
                androidx.databinding.ObservableField<java.lang.String> viewModelEtPwd = null;
                androidx.databinding.ObservableField<java.lang.String> viewModelEtPhone = null;
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnDelStatus = null;

                // 0x61 is btn_status (0x1) plus a new view model (0x20) plus invalidateAll (0x40).
                // For example, if only the password changed, dirtyFlags is 0x8, only the 0x68
                // block runs, and the other views are not touched.
                if (((dirtyFlags & 0x61L) != 0)) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelBtnStatus = viewModel.getBtn_status();
                }
                // Points observer slot 0 at the current field, or at none when it is null, so the
                // field of a replaced view model is no longer observed.
                updateRegistration(0, viewModelBtnStatus);
                layoutBtnStatusGet = (java.lang.Boolean) ((viewModelBtnStatus != null) ? (viewModelBtnStatus.get()) : (null));
                // safeUnbox turns a null Boolean into false, so the login button is disabled when
                // the view model, the field or its value is null.
                layoutBtnStatusGetAndroidDatabindingViewDataBindingSafeUnboxLayoutBtnStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(layoutBtnStatusGet);
            }
                if (((dirtyFlags & 0x62L) != 0)) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCbPrivacy = viewModel.getCb_privacy();
                }
                updateRegistration(1, viewModelCbPrivacy);
                layoutCbPrivacyGet = (java.lang.Boolean) ((viewModelCbPrivacy != null) ? (viewModelCbPrivacy.get()) : (null));
                layoutCbPrivacyGetAndroidDatabindingViewDataBindingSafeUnboxLayoutCbPrivacyGet = androidx.databinding.ViewDataBinding.safeUnbox(layoutCbPrivacyGet);
            }
                if (((dirtyFlags & 0x64L) != 0)) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelEtPhone = viewModel.getEt_phone();
                }
                updateRegistration(2, viewModelEtPhone);

                // If the field is missing, the text stays null and etPhone is given null text
                // below.
                if ((viewModelEtPhone) != (null)) {
                    textStringUserLayoutEtPhoneGet = viewModelEtPhone.get();
                }
            }
                if (((dirtyFlags & 0x68L) != 0)) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelEtPwd = viewModel.getEt_pwd();
                }
                updateRegistration(3, viewModelEtPwd);

                if ((viewModelEtPwd) != (null)) {
                    layoutEtPwdGet = viewModelEtPwd.get();
                }
            }
                if (((dirtyFlags & 0x70L) != 0)) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelBtnDelStatus = viewModel.getBtnDel_status();
                }
                updateRegistration(4, viewModelBtnDelStatus);
                layoutBtnDelStatusGet = (java.lang.Boolean) ((viewModelBtnDelStatus != null) ? (viewModelBtnDelStatus.get()) : (null));
                layoutBtnDelStatusGetAndroidDatabindingViewDataBindingSafeUnboxLayoutBtnDelStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(layoutBtnDelStatusGet);

                // 0x100 marks the visible branch and 0x80 the gone branch, but only in this local
                // copy of the flags.
                if((dirtyFlags & 0x70L) != 0) {
                    if(layoutBtnDelStatusGetAndroidDatabindingViewDataBindingSafeUnboxLayoutBtnDelStatusGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // layoutBtnDelStatusGet ? View.VISIBLE : View.GONE
                layoutBtnDelStatusViewVISIBLEViewGONE = ((layoutBtnDelStatusGetAndroidDatabindingViewDataBindingSafeUnboxLayoutBtnDelStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update uses the same mask as the block that computed its value, so a view
        // changes only when its input was recomputed.
        if ((dirtyFlags & 0x61L) != 0) {
            this.btnLogin.setEnabled(layoutBtnStatusGetAndroidDatabindingViewDataBindingSafeUnboxLayoutBtnStatusGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPrivacy, layoutCbPrivacyGetAndroidDatabindingViewDataBindingSafeUnboxLayoutCbPrivacyGet);
        }
        // Only the invalidateAll bit reaches this block, so the listeners are installed on the
        // first pass and not on later view model swaps.
        if ((dirtyFlags & 0x40L) != 0) {
            // No plain check listener is passed, only the inverse listener that feeds cb_privacy.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPrivacy, (android.widget.CompoundButton.OnCheckedChangeListener) null, cbPrivacyCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPhoneTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPwdTextListener);
            this.ivClearPhone.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, textStringUserLayoutEtPhoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, layoutEtPwdGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.ivClearPhone.setVisibility(layoutBtnDelStatusViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because 1 is the only callback id created here; the click does
        // nothing when no view model is set.
        com.solridex.axbapp.ui.viewmodel.LoginViewModel userLayout = mLayout;
        boolean userLayoutJavaLangObjectNull = false;
        userLayoutJavaLangObjectNull = (userLayout) != (null);
        if (userLayoutJavaLangObjectNull) {
            userLayout.clearPhone();
        }
    }
}
