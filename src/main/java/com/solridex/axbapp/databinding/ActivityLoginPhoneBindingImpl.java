/*
 * Keeps the phone-login screen's views and a PhoneLoginViewModel in step in both directions. When
 * a model observable changes, onFieldChange sets a bit in mDirtyFlags, and executeBindings later
 * clears those bits and copies only the affected values into the button, checkbox and three text
 * fields. Edits the user makes flow back through four InverseBindingListener objects, which write
 * the new checkbox state or text into the matching ObservableField. Four click listeners carry
 * source ids 1 to 4 and all funnel into _internalCallbackOnClick, which calls the matching model
 * method. Listeners and watchers are attached on the first binding pass, which the constructor
 * forces by calling invalidateAll.
 */
package com.solridex.axbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solridex.axbapp.R;

/**
 * Implements the callback Listener so the four OnClickListener instances built in the constructor
 * can route clicks back here with their source id.
 */
public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding implements com.solridex.axbapp.generated.callback.OnClickListener.Listener {

    /**
     * Set to null in the static block, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills; the static block puts iv_back at
     * slot 9 and iv_picVerification at slot 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * With mCallback11 above, these listeners carry source ids 3 (mCallback11), 4 (mCallback12), 2
     * (mCallback10) and 1 (mCallback9). executeBindings attaches them to tvPrivacy, btnSubmit,
     * tvGetVerification and ivClearPhone respectively.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener cbPrivacyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the checkbox's checked state changes, once
        // CompoundButtonBindingAdapter.setListeners has installed it, and copies the new state
        // into the model's cb_privacy field. If the model or that field is null, the change is
        // dropped and the checkbox keeps its own state.
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbPrivacy.isChecked();
            // localize variables for thread safety
            // mLayout.cb_privacy
            androidx.databinding.ObservableField<java.lang.Boolean> mLayoutCbPrivacy = null;
            // mLayout.cb_privacy != null
            boolean mLayoutCbPrivacyJavaLangObjectNull = false;
            // mLayout != null
            boolean mLayoutJavaLangObjectNull = false;
            // mLayout
            com.solridex.axbapp.ui.viewmodel.PhoneLoginViewModel mLayout = ActivityLoginPhoneBindingImpl.this.mLayout;



            mLayoutJavaLangObjectNull = (mLayout) != (null);
            if (mLayoutJavaLangObjectNull) {


                mLayoutCbPrivacy = mLayout.getCb_privacy();

                mLayoutCbPrivacyJavaLangObjectNull = (mLayoutCbPrivacy) != (null);
                if (mLayoutCbPrivacyJavaLangObjectNull) {




                    // The binding is registered on this field as local field 2, so the set comes
                    // back through onFieldChange as bit 0x4, and the next pass passes the value to
                    // setChecked again.
                    mLayoutCbPrivacy.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Text watcher callback for etPhone: it reads the current text as a String and stores it in
     * the model's et_phone field, or drops it when the model or field is null. Example: typing "1"
     * then "3" runs this twice and leaves et_phone at "13". Each set reaches onFieldChange as
     * local field 3 and marks bit 0x8, so executeBindings rereads et_phone and passes it to
     * setText for etPhone.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // mLayout.et_phone
            androidx.databinding.ObservableField<java.lang.String> mLayoutEtPhone = null;
            // mLayout.et_phone != null
            boolean mLayoutEtPhoneJavaLangObjectNull = false;
            // mLayout
            com.solridex.axbapp.ui.viewmodel.PhoneLoginViewModel mLayout = ActivityLoginPhoneBindingImpl.this.mLayout;
            // mLayout != null
            boolean mLayoutJavaLangObjectNull = false;



            mLayoutJavaLangObjectNull = (mLayout) != (null);
            if (mLayoutJavaLangObjectNull) {


                mLayoutEtPhone = mLayout.getEt_phone();

                mLayoutEtPhoneJavaLangObjectNull = (mLayoutEtPhone) != (null);
                if (mLayoutEtPhoneJavaLangObjectNull) {




                    mLayoutEtPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for etPicVerification into et_picVerification; the change returns as bit
     * 0x2.
     */
    private androidx.databinding.InverseBindingListener etPicVerificationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPicVerification);
            // localize variables for thread safety
            // mLayout.et_picVerification != null
            boolean mLayoutEtPicVerificationJavaLangObjectNull = false;
            // mLayout.et_picVerification
            androidx.databinding.ObservableField<java.lang.String> mLayoutEtPicVerification = null;
            // mLayout != null
            boolean mLayoutJavaLangObjectNull = false;
            // mLayout
            com.solridex.axbapp.ui.viewmodel.PhoneLoginViewModel mLayout = ActivityLoginPhoneBindingImpl.this.mLayout;



            mLayoutJavaLangObjectNull = (mLayout) != (null);
            if (mLayoutJavaLangObjectNull) {


                mLayoutEtPicVerification = mLayout.getEt_picVerification();

                mLayoutEtPicVerificationJavaLangObjectNull = (mLayoutEtPicVerification) != (null);
                if (mLayoutEtPicVerificationJavaLangObjectNull) {




                    mLayoutEtPicVerification.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for etVerification into et_verification; the change returns as bit 0x10.
     */
    private androidx.databinding.InverseBindingListener etVerificationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerification);
            // localize variables for thread safety
            // mLayout
            com.solridex.axbapp.ui.viewmodel.PhoneLoginViewModel mLayout = ActivityLoginPhoneBindingImpl.this.mLayout;
            // mLayout.et_verification != null
            boolean mLayoutEtVerificationJavaLangObjectNull = false;
            // mLayout != null
            boolean mLayoutJavaLangObjectNull = false;
            // mLayout.et_verification
            androidx.databinding.ObservableField<java.lang.String> mLayoutEtVerification = null;



            mLayoutJavaLangObjectNull = (mLayout) != (null);
            if (mLayoutJavaLangObjectNull) {


                mLayoutEtVerification = mLayout.getEt_verification();

                mLayoutEtVerificationJavaLangObjectNull = (mLayoutEtVerification) != (null);
                if (mLayoutEtVerificationJavaLangObjectNull) {




                    mLayoutEtVerification.set(callbackArg_0);
                }
            }
        }
    };
    // General
    // flags 0x1-0x10: layout fields btn_status, et_picVerification, cb_privacy, et_phone, et_verification;
    // flag 0x20: layout; flag 0x40: everything (initial binding)
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // Only two ids are listed here. Slot 0 is the root, and slots 1 to 8 are not in this
        // table, yet the constructor reads all eleven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.iv_picVerification, 10);
    }

    /**
     * Public entry: mapBindings walks the inflated view tree and returns an 11-slot array, which
     * the private constructor unpacks.
     */
    public ActivityLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the count of observable local fields, matching ids 0 to 4 used by
     * updateRegistration and onFieldChange. Each cast fixes which array slot a view comes from, so
     * these slot numbers must agree with the layout and with sViewsWithIds.
     */
    private ActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is cleared once it has been mapped; setRootTag then attaches this
        // binding to the root view so it can be looked up from that view.
        this.btnSubmit.setTag(null);
        this.cbPrivacy.setTag(null);
        this.etPhone.setTag(null);
        this.etPicVerification.setTag(null);
        this.etVerification.setTag(null);
        this.ivClearPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerification.setTag(null);
        this.tvPrivacy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 2);
        // The source id given to each OnClickListener is the case number that
        // _internalCallbackOnClick switches on.
        mCallback9 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 1);
        // Called last, after the views and listeners are in place, to force a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40 alone. That is enough, because every mask
                // tested in executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70, 0x40) includes
                // 0x40, so all values are read and all listeners are attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted, and it is routed to setLayout. Any other id
        // leaves the binding unchanged and returns false, so the caller knows nothing was applied.
        // The cast throws ClassCastException for an object that is not a PhoneLoginViewModel.
        if (2 == variableId) {
            setLayout((com.solridex.axbapp.ui.viewmodel.PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.solridex.axbapp.ui.viewmodel.PhoneLoginViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x20 is part of every per-field mask, so the next pass rereads all five
            // observable fields from the new model and moves the registrations onto them. A null
            // model is accepted: the pass then drops the old registrations, binds false to the
            // button and checkbox, and binds null text.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable id 2 changed, before requestRebind
        // schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 btn_status, 1 et_picVerification,
        // 2 cb_privacy, 3 et_phone, 4 et_verification. Returning true tells the base class that a
        // rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBtnStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutEtPicVerification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutCbPrivacy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutEtPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayoutEtVerification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBtnStatus(androidx.databinding.ObservableField<java.lang.Boolean> LayoutBtnStatus, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id is
        // ignored and returns false. The four handlers below follow the same rule with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtPicVerification(androidx.databinding.ObservableField<java.lang.String> LayoutEtPicVerification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCbPrivacy(androidx.databinding.ObservableField<java.lang.Boolean> LayoutCbPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtPhone(androidx.databinding.ObservableField<java.lang.String> LayoutEtPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtVerification(androidx.databinding.ObservableField<java.lang.String> LayoutEtVerification, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> layoutBtnStatus = null;
        java.lang.Boolean layoutBtnStatusGet = null;
        boolean layoutBtnStatusSafeUnbox = false;
        java.lang.Boolean layoutCbPrivacyGet = null;
        boolean layoutCbPrivacySafeUnbox = false;
        java.lang.String layoutEtVerificationGet = null;
        java.lang.String layoutEtPicVerificationGet = null;
        java.lang.String layoutEtPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> layoutEtPhone = null;
        androidx.databinding.ObservableField<java.lang.String> layoutEtPicVerification = null;
        androidx.databinding.ObservableField<java.lang.Boolean> layoutCbPrivacy = null;
        androidx.databinding.ObservableField<java.lang.String> layoutEtVerification = null;
        com.solridex.axbapp.ui.viewmodel.PhoneLoginViewModel layout = mLayout;

        // 0x7f covers all seven bits, so this block runs for any pending change. Inside it, a
        // field is read when its own bit, the layout bit 0x20 or the full bit 0x40 is set.
        // Example: after an edit in etPhone, dirtyFlags is 0x8, so only the 0x68 branch reads
        // et_phone, and only etPhone gets setText below.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (layout != null) {
                            // read mLayout.btn_status
                            layoutBtnStatus = layout.getBtn_status();
                        }
                        // Registering here keeps the binding listening to whichever
                        // ObservableField the current model holds; with a null model or field, the
                        // old registration is dropped. safeUnbox then turns a null Boolean into
                        // false, so an unset btn_status leaves btnSubmit disabled.
                        updateRegistration(0, layoutBtnStatus);


                        if (layoutBtnStatus != null) {
                            // read mLayout.btn_status.get()
                            layoutBtnStatusGet = layoutBtnStatus.get();
                        }


                        // read safeUnbox(mLayout.btn_status.get())
                        layoutBtnStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(layoutBtnStatusGet);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (layout != null) {
                            // read mLayout.et_picVerification
                            layoutEtPicVerification = layout.getEt_picVerification();
                        }
                        // Text values are not unboxed; a null String from the field is passed
                        // straight to setText.
                        updateRegistration(1, layoutEtPicVerification);


                        if (layoutEtPicVerification != null) {
                            // read mLayout.et_picVerification.get()
                            layoutEtPicVerificationGet = layoutEtPicVerification.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (layout != null) {
                            // read mLayout.cb_privacy
                            layoutCbPrivacy = layout.getCb_privacy();
                        }
                        updateRegistration(2, layoutCbPrivacy);


                        if (layoutCbPrivacy != null) {
                            // read mLayout.cb_privacy.get()
                            layoutCbPrivacyGet = layoutCbPrivacy.get();
                        }


                        // read safeUnbox(mLayout.cb_privacy.get())
                        layoutCbPrivacySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(layoutCbPrivacyGet);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (layout != null) {
                            // read mLayout.et_phone
                            layoutEtPhone = layout.getEt_phone();
                        }
                        updateRegistration(3, layoutEtPhone);


                        if (layoutEtPhone != null) {
                            // read mLayout.et_phone.get()
                            layoutEtPhoneGet = layoutEtPhone.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (layout != null) {
                            // read mLayout.et_verification
                            layoutEtVerification = layout.getEt_verification();
                        }
                        updateRegistration(4, layoutEtVerification);


                        if (layoutEtVerification != null) {
                            // read mLayout.et_verification.get()
                            layoutEtVerificationGet = layoutEtVerification.get();
                        }
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // btnSubmit's enabled state follows btn_status and nothing else in this binding.
            this.btnSubmit.setEnabled(layoutBtnStatusSafeUnbox);
        }
        // Listeners and text watchers are attached only on the 0x40 pass, and setLayout does not
        // reattach them. The inverse listeners and the click dispatcher read the current mLayout
        // when they fire, so they follow a model swap without any rewiring.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback12);
            // The null before-, on- and after-change arguments mean the inverse listener is the
            // only callback installed on these views.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPrivacy, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPrivacyandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPicVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPicVerificationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationandroidTextAttrChanged);
            this.ivClearPhone.setOnClickListener(mCallback9);
            this.tvGetVerification.setOnClickListener(mCallback10);
            this.tvPrivacy.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPrivacy, layoutCbPrivacySafeUnbox);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, layoutEtPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPicVerification, layoutEtPicVerificationGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerification, layoutEtVerificationGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mLayout
        com.solridex.axbapp.ui.viewmodel.PhoneLoginViewModel mLayout = this.mLayout;
        // mLayout != null
        boolean mLayoutJavaLangObjectNull = false;

        // The null check runs once on a local copy of mLayout, so a click made while no model is
        // set does nothing.
        mLayoutJavaLangObjectNull = (mLayout) != (null);

        // 1 calls clearPhone from ivClearPhone, 2 calls getVerification from tvGetVerification, 3
        // calls openPrivacy from tvPrivacy, and 4 calls onLogin from btnSubmit. Any other id falls
        // through the switch with no effect.
        switch(sourceId) {
            case 3: {
                // mLayout.openPrivacy()
                if (mLayoutJavaLangObjectNull) {
                    mLayout.openPrivacy();
                }
                break;
            }
            case 4: {
                // mLayout.onLogin()
                if (mLayoutJavaLangObjectNull) {
                    mLayout.onLogin();
                }
                break;
            }
            case 2: {
                // mLayout.getVerification()
                if (mLayoutJavaLangObjectNull) {
                    mLayout.getVerification();
                }
                break;
            }
            case 1: {
                // mLayout.clearPhone()
                if (mLayoutJavaLangObjectNull) {
                    mLayout.clearPhone();
                }
                break;
            }
        }
    }
}
