/*
 * Two-way binds a phone-verification screen to a VerificationPhoneViewModel held in mLayout. Three
 * EditTexts show and write back observable strings, the next button's enabled state and the clear
 * icon's visibility follow observable booleans, and three clicks call into the view model.
 * setLayout, invalidateAll and observed field changes set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the object lock and refreshes only the views whose bits are
 * set. Text typed by the user flows back through the inverse listeners into the view model's
 * fields, and that change then marks the same field dirty again.
 */
package com.solridex.axbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solridex.axbapp.R;

public class ActivityVerificationphoneBindingImpl extends ActivityVerificationphoneBinding implements com.solridex.axbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and placed at indices 7 and 8 of the
        // bindings array. Index 0 is the root, and the views with expressions fill indices 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_picVerification, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged  = new androidx.databinding.InverseBindingListener() {
        // Runs when etPhone's text changes, once setTextWatcher in executeBindings has installed
        // it. It copies the text into et_phone and does nothing when the view model or that field
        // is null, so text typed before setLayout is not stored anywhere.
        @Override
        public void onChange() {
            // Writes the edited text back into mLayout.et_phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // mLayout != null
            boolean layoutJavaLangObjectNull = false;
            // mLayout.et_phone != null
            boolean layoutEtPhoneJavaLangObjectNull = false;
            // mLayout
            com.solridex.axbapp.ui.viewmodel.VerificationPhoneViewModel mLayout = ActivityVerificationphoneBindingImpl.this.mLayout;
            // mLayout.et_phone
            androidx.databinding.ObservableField<java.lang.String> layoutEtPhone = null;



            layoutJavaLangObjectNull = (mLayout) != (null);
            if (layoutJavaLangObjectNull) {


                layoutEtPhone = mLayout.getEt_phone();

                layoutEtPhoneJavaLangObjectNull = (layoutEtPhone) != (null);
                if (layoutEtPhoneJavaLangObjectNull) {
                    // Setting the field notifies its observers, including this binding's slot 2.
                    // That sets dirty bit 0x4 and schedules a pass that writes the same text back
                    // to etPhone.
                    layoutEtPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPicVerificationandroidTextAttrChanged  = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the phone listener, for etPicVerification into et_picVerification.
        // The resulting change sets dirty bit 0x2.
        @Override
        public void onChange() {
            // Writes the edited text back into mLayout.et_picVerification
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPicVerification);
            // localize variables for thread safety
            // mLayout
            com.solridex.axbapp.ui.viewmodel.VerificationPhoneViewModel mLayout = ActivityVerificationphoneBindingImpl.this.mLayout;
            // mLayout.et_picVerification
            androidx.databinding.ObservableField<java.lang.String> layoutEtPicVerification = null;
            // mLayout.et_picVerification != null
            boolean layoutEtPicVerificationJavaLangObjectNull = false;
            // mLayout != null
            boolean layoutJavaLangObjectNull = false;



            layoutJavaLangObjectNull = (mLayout) != (null);
            if (layoutJavaLangObjectNull) {


                layoutEtPicVerification = mLayout.getEt_picVerification();

                layoutEtPicVerificationJavaLangObjectNull = (layoutEtPicVerification) != (null);
                if (layoutEtPicVerificationJavaLangObjectNull) {
                    layoutEtPicVerification.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etVerificationandroidTextAttrChanged  = new androidx.databinding.InverseBindingListener() {
        // Same write-back, for etVerification into et_verification. The resulting change sets
        // dirty bit 0x10.
        @Override
        public void onChange() {
            // Writes the edited text back into mLayout.et_verification
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerification);
            // localize variables for thread safety
            // mLayout
            com.solridex.axbapp.ui.viewmodel.VerificationPhoneViewModel mLayout = ActivityVerificationphoneBindingImpl.this.mLayout;
            // mLayout.et_verification != null
            boolean layoutEtVerificationJavaLangObjectNull = false;
            // mLayout.et_verification
            androidx.databinding.ObservableField<java.lang.String> layoutEtVerification = null;
            // mLayout != null
            boolean layoutJavaLangObjectNull = false;



            layoutJavaLangObjectNull = (mLayout) != (null);
            if (layoutJavaLangObjectNull) {


                layoutEtVerification = mLayout.getEt_verification();

                layoutEtVerificationJavaLangObjectNull = (layoutEtVerification) != (null);
                if (layoutEtVerificationJavaLangObjectNull) {
                    layoutEtVerification.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // Callbacks
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each callback pairs this binding with a source id that _internalCallbackOnClick switches on:
     * 1 calls clearPhone, 2 calls getVerification and 3 calls onNext.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and collects 9 views into the array that the private
     * constructor unpacks.
     */
    public ActivityVerificationphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable-field slots, matching local field ids 0 to 4 in
        // onFieldChange. Array indices map to views as follows: ivClearPhone 1, etPhone 2,
        // etPicVerification 3, tvGetVerification 4, etVerification 5, btnNext 6.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no tag
        // once bound.
        this.btnNext.setTag(null);
        this.etPhone.setTag(null);
        this.etPicVerification.setTag(null);
        this.etVerification.setTag(null);
        this.ivClearPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerification.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. Every read mask below (0x61, 0x62, 0x64, 0x68,
                // 0x70) includes it, so one pass reads all five fields, sets every view and
                // installs the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set until executeBindings clears them, so this reports true from any
            // change until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the layout variable. Any other id returns false to show this binding
        // holds no such variable. A value of another type fails the cast with ClassCastException.
        if (2 == variableId) {
            setLayout((com.solridex.axbapp.ui.viewmodel.VerificationPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.solridex.axbapp.ui.viewmodel.VerificationPhoneViewModel Layout) {
        // The model is stored before bit 0x20 is set, so the pass that follows reads the new one.
        // 0x20 is in every field mask, so all five fields are read again and re-registered against
        // the new model.
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings: 0
        // btn_status, 1 et_picVerification, 2 et_phone, 3 btnDel_status, 4 et_verification. Each
        // slot owns one dirty bit, from 0x1 up to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBtnStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutEtPicVerification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutEtPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutBtnDelStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLayoutEtVerification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBtnStatus(androidx.databinding.ObservableField<java.lang.Boolean> LayoutBtnStatus, int fieldId) {
        // ObservableField.set reports a whole-value change as fieldId 0, and only that marks the
        // bit. Returning true lets the base class schedule a rebind, while other ids return false
        // and are ignored.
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
    private boolean onChangeLayoutEtPhone(androidx.databinding.ObservableField<java.lang.String> LayoutEtPhone, int fieldId) {
        // Example: typing in etPhone sets et_phone through the inverse listener, which sets 0x4
        // here. In the next pass only mask 0x64 matches, so only etPhone's text is set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBtnDelStatus(androidx.databinding.ObservableField<java.lang.Boolean> LayoutBtnDelStatus, int fieldId) {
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
        // Flags are copied and zeroed together under the lock. A change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int layoutBtnDelStatusGetInt2VISIBLEInt0GONE = 0;
        androidx.databinding.ObservableField<java.lang.String> layoutEtPhone = null;
        boolean layoutBtnDelStatusGet = false;
        androidx.databinding.ObservableField<java.lang.String> layoutEtVerification = null;
        androidx.databinding.ObservableField<java.lang.Boolean> layoutBtnDelStatus = null;
        java.lang.String layoutEtPicVerificationGet = null;
        java.lang.String layoutEtPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> layoutEtPicVerification = null;
        java.lang.String layoutEtVerificationGet = null;
        boolean layoutBtnStatusGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> layoutBtnStatus = null;

        com.solridex.axbapp.ui.viewmodel.VerificationPhoneViewModel layout = mLayout;

        // 0x7f covers all seven input bits, 0x1 through 0x40. When none is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1, so btn_status is read on a full rebind, on a new model
            // or on its own change.
            if((dirtyFlags & 0x61L) != 0) {
                if (layout != null) {
                    // read layout.btn_status
                    layoutBtnStatus = layout.getBtn_status();
                }
                // Points slot 0 at the current field and drops the previous one. With no model the
                // field is null and the slot watches nothing.
                updateRegistration(0, layoutBtnStatus);


                // safeUnbox turns a null Boolean into false, so btnNext stays disabled while
                // btn_status holds no value.
                if (layoutBtnStatus != null) {
                    // read layout.btn_status.get()
                    layoutBtnStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(layoutBtnStatus.get());
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(layout != null) {
                    // read layout.et_picVerification
                    layoutEtPicVerification = layout.getEt_picVerification();
                }
                updateRegistration(1, layoutEtPicVerification);


                if (layoutEtPicVerification != null) {
                    // read layout.et_picVerification.get()
                    layoutEtPicVerificationGet = layoutEtPicVerification.get();
                }
            }
            // 0x64 selects et_phone, whose text is applied to etPhone further down.
            if((dirtyFlags & 0x64L) != 0) {
                if(layout != null) {
                    // read layout.et_phone
                    layoutEtPhone = layout.getEt_phone();
                }
                updateRegistration(2, layoutEtPhone);


                if (layoutEtPhone != null) {
                    // read layout.et_phone.get()
                    layoutEtPhoneGet = layoutEtPhone.get();
                }
            }
            // safeUnbox maps a null or false btnDel_status to false, which hides ivClearPhone with
            // GONE; true shows it with VISIBLE.
            if((dirtyFlags & 0x68L) != 0) {

                    if (layout != null) {
                        // read layout.btnDel_status
                        layoutBtnDelStatus = layout.getBtnDel_status();
                    }
                    updateRegistration(3, layoutBtnDelStatus);


                    if (layoutBtnDelStatus != null) {
                        // read layout.btnDel_status.get()
                        layoutBtnDelStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(layoutBtnDelStatus.get());
                    }


                    if ((dirtyFlags & 0x68L) != 0) {
                        if (layoutBtnDelStatusGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                // read layout.btnDel_status.get() ? View.VISIBLE : View.GONE
                layoutBtnDelStatusGetInt2VISIBLEInt0GONE = ((layoutBtnDelStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 selects et_verification, whose text is applied to etVerification further down.
            if((dirtyFlags & 0x70L) != 0) {
                if(layout != null) {
                    // read layout.et_verification
                    layoutEtVerification = layout.getEt_verification();
                }
                updateRegistration(4, layoutEtVerification);


                if (layoutEtVerification != null) {
                    // read layout.et_verification.get()
                    layoutEtVerificationGet = layoutEtVerification.get();
                }
            }
        }
        // Shares mask 0x61 with the read above, so layoutBtnStatusGet is always freshly read
        // whenever this block runs.
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnNext.setEnabled(layoutBtnStatusGet);
        }
        // Runs only on a full rebind. A new model does not need the listeners installed again,
        // because they read mLayout at event time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnNext.setOnClickListener(mCallback8);
            // Installs only the inverse listener; the before, on and after text-change handlers
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPicVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPicVerificationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationandroidTextAttrChanged);
            this.ivClearPhone.setOnClickListener(mCallback6);
            this.tvGetVerification.setOnClickListener(mCallback7);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is already equal.
        // This stops a write-back from the inverse listener from resetting the field the user is
        // editing.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, layoutEtPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPicVerification, layoutEtPicVerificationGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerification, layoutEtVerificationGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivClearPhone.setVisibility(layoutBtnDelStatusGetInt2VISIBLEInt0GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mLayout
        com.solridex.axbapp.ui.viewmodel.VerificationPhoneViewModel mLayout = this.mLayout;
        // mLayout != null
        boolean mLayoutJavaLangObjectNull = false;



        // A null model makes every click a no-op. mLayout is copied once above, so a setLayout
        // running at the same time cannot change it between the check and the call.
        switch(sourceId) {
            case 3: {
                // mLayout != null
                mLayoutJavaLangObjectNull = (mLayout) != (null);
                if (mLayoutJavaLangObjectNull) {




                    mLayout.onNext();
                }
                break;
            }
            case 1: {
                // mLayout != null
                mLayoutJavaLangObjectNull = (mLayout) != (null);
                if (mLayoutJavaLangObjectNull) {




                    mLayout.clearPhone();
                }
                break;
            }
            case 2: {
                // mLayout != null
                mLayoutJavaLangObjectNull = (mLayout) != (null);
                if (mLayoutJavaLangObjectNull) {




                    mLayout.getVerification();
                }
                break;
            }
        }
    }
}
