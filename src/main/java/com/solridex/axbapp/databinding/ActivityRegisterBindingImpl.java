/*
 * Connects the registration screen's views to a RegisterViewModel through seven observable fields
 * and keeps views and fields in step in both directions. A change to the view model or to any
 * watched field sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose bits are set. Edits in the four text fields
 * and the privacy check box flow back into the view model through InverseBindingListener objects.
 * Three click listeners forward clicks to the view model by numeric source id. The constructor's
 * invalidateAll call must come before the first pass so that these listeners get attached.
 */
package com.solridex.axbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solridex.axbapp.R;

/**
 * Dirty bits are 0x1 btn_status, 0x2 cb_privacy, 0x4 et_phone, 0x8 et_pwd, 0x10 et_verification,
 * 0x20 et_picVerification, 0x40 btnDel_status, 0x80 the layout variable and 0x100 a full
 * invalidation. Each of the low seven bits is 1 shifted left by the index that updateRegistration
 * and onFieldChange use for that field.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.solridex.axbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 10 to 12 of the array that
        // mapBindings fills. The other views take slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.cb_change, 11);
        sViewsWithIds.put(R.id.iv_picVerification, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array, one slot per bound or
        // id-carrying view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can watch, matching local field ids 0
        // to 6 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these views while
        // building the array.
        this.btnRegister.setTag(null);
        this.cbPrivacy.setTag(null);
        this.etPhone.setTag(null);
        this.etPicVerification.setTag(null);
        this.etPwd.setTag(null);
        this.etVerification.setTag(null);
        this.ivClearPhone.setTag(null);
        this.ivGetVerification.setTag(null);
        // Slot 0 is the root ScrollView, kept here because the base constructor takes no parameter
        // for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrivacy.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 calls
        // clearPhone, 2 calls getVerification and 3 calls openPrivacy. The numbers in the field
        // names do not follow these ids.
        mCallback17 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with just 0x100. Every group mask in
        // executeBindings includes 0x100, so the first pass fills every view and also attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x100 alone already
                // selects every block in executeBindings and older bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 or 0x100, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "layout" variable
        if (2 == variableId) {
            setLayout((com.solridex.axbapp.ui.viewmodel.RegisterViewModel) variable);
        }
        else {
            // Any id other than 2 leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.solridex.axbapp.ui.viewmodel.RegisterViewModel Layout) {
        // Assigned outside the lock; executeBindings and the listeners each read mLayout once into
        // a local, so a single pass or event works with one view model.
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x80 is part of every group mask, so a new view model, or null, makes the next
            // pass reread all seven fields and re-register each one.
            mDirtyFlags |= 0x80L;
        }
        // Property id 2 is announced to observers of this binding before the rebind that applies
        // the flag is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration, and each
        // case casts to the field type registered at that index. For example, id 3 is et_pwd and
        // sets 0x8. An unknown id returns false, so no rebind is requested.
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
                return onChangeLayoutEtVerification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLayoutEtPicVerification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLayoutBtnDelStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole field changed
    private boolean onChangeLayoutBtnStatus(androidx.databinding.ObservableField<java.lang.Boolean> LayoutBtnStatus, int fieldId) {
        // A fieldId of 0 means the whole field changed; any other property id is ignored and
        // returns false. Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCbPrivacy(androidx.databinding.ObservableField<java.lang.Boolean> LayoutCbPrivacy, int fieldId) {
        // Same rule as above, marking 0x2 for cb_privacy.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtPhone(androidx.databinding.ObservableField<java.lang.String> LayoutEtPhone, int fieldId) {
        // Marks 0x4 so the phone text is rewritten on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtPwd(androidx.databinding.ObservableField<java.lang.String> LayoutEtPwd, int fieldId) {
        // Marks 0x8 for the password text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtVerification(androidx.databinding.ObservableField<java.lang.String> LayoutEtVerification, int fieldId) {
        // Marks 0x10 for the verification text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtPicVerification(androidx.databinding.ObservableField<java.lang.String> LayoutEtPicVerification, int fieldId) {
        // Marks 0x20 for the picture verification text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBtnDelStatus(androidx.databinding.ObservableField<java.lang.Boolean> LayoutBtnDelStatus, int fieldId) {
        // Marks 0x40, which drives the clear-phone icon's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A field change that arrives
        // during this pass therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxLayoutBtnStatusGet = false;
        java.lang.Boolean LayoutBtnStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> LayoutCbPrivacy = null;
        java.lang.Boolean LayoutCbPrivacyGet = null;
        java.lang.String etPhoneAndroidTextBinding = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLayoutCbPrivacyGet = false;
        androidx.databinding.ObservableField<java.lang.String> LayoutEtPwd = null;
        androidx.databinding.ObservableField<java.lang.String> LayoutEtVerification = null;
        androidx.databinding.ObservableField<java.lang.Boolean> LayoutBtnStatus = null;
        java.lang.String etPicVerificationAndroidTextBinding = null;
        java.lang.String etPwdAndroidTextBinding = null;
        androidx.databinding.ObservableField<java.lang.String> LayoutEtPhone = null;
        int ivClearPhoneVisibility = 0;
        java.lang.String etVerificationAndroidTextBinding = null;
        // mLayout is read once here. If it is null, every observable local stays null, the unboxed
        // booleans stay false and the strings stay null.
        com.solridex.axbapp.ui.viewmodel.RegisterViewModel Layout = mLayout;
        boolean androidxDatabindingViewDataBindingSafeUnboxLayoutBtnDelStatusGet = false;
        java.lang.Boolean LayoutBtnDelStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> LayoutEtPicVerification = null;
        androidx.databinding.ObservableField<java.lang.Boolean> LayoutBtnDelStatus = null;

        // 0x1ff covers bits 0x1 through 0x100; if none is set, nothing is read and nothing below
        // is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = 0x100 | 0x80 | 0x1, meaning a full refresh, a new view model, or a change in
            // btn_status.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (Layout != null) {
                        // read Layout.btn_status
                        LayoutBtnStatus = Layout.getBtn_status();
                    }
                    // Registering at index 0 makes a later change of this field call
                    // onFieldChange(0, ...). Passing null drops any earlier registration, so the
                    // field of a replaced view model is no longer watched.
                    updateRegistration(0, LayoutBtnStatus);


                    // safeUnbox below turns a null Boolean into false, so a missing view model or
                    // field leaves the register button disabled.
                    if (LayoutBtnStatus != null) {
                        // read Layout.btn_status.get()
                        LayoutBtnStatusGet = LayoutBtnStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Layout.btn_status.get())
                    androidxDatabindingViewDataBindingSafeUnboxLayoutBtnStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(LayoutBtnStatusGet);
            }
            // 0x182 covers cb_privacy with the same steps at index 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (Layout != null) {
                        // read Layout.cb_privacy
                        LayoutCbPrivacy = Layout.getCb_privacy();
                    }
                    updateRegistration(1, LayoutCbPrivacy);


                    // A null value unboxes to false, which unchecks the box.
                    if (LayoutCbPrivacy != null) {
                        // read Layout.cb_privacy.get()
                        LayoutCbPrivacyGet = LayoutCbPrivacy.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Layout.cb_privacy.get())
                    androidxDatabindingViewDataBindingSafeUnboxLayoutCbPrivacyGet = androidx.databinding.ViewDataBinding.safeUnbox(LayoutCbPrivacyGet);
            }
            // 0x184 covers et_phone at index 2; its string goes to the view as read, null
            // included.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (Layout != null) {
                        // read Layout.et_phone
                        LayoutEtPhone = Layout.getEt_phone();
                    }
                    updateRegistration(2, LayoutEtPhone);


                    if (LayoutEtPhone != null) {
                        // read Layout.et_phone.get()
                        etPhoneAndroidTextBinding = LayoutEtPhone.get();
                    }
            }
            // 0x188 covers et_pwd at index 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (Layout != null) {
                        // read Layout.et_pwd
                        LayoutEtPwd = Layout.getEt_pwd();
                    }
                    updateRegistration(3, LayoutEtPwd);


                    if (LayoutEtPwd != null) {
                        // read Layout.et_pwd.get()
                        etPwdAndroidTextBinding = LayoutEtPwd.get();
                    }
            }
            // 0x190 covers et_verification at index 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (Layout != null) {
                        // read Layout.et_verification
                        LayoutEtVerification = Layout.getEt_verification();
                    }
                    updateRegistration(4, LayoutEtVerification);


                    if (LayoutEtVerification != null) {
                        // read Layout.et_verification.get()
                        etVerificationAndroidTextBinding = LayoutEtVerification.get();
                    }
            }
            // 0x1a0 covers et_picVerification at index 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (Layout != null) {
                        // read Layout.et_picVerification
                        LayoutEtPicVerification = Layout.getEt_picVerification();
                    }
                    updateRegistration(5, LayoutEtPicVerification);


                    if (LayoutEtPicVerification != null) {
                        // read Layout.et_picVerification.get()
                        etPicVerificationAndroidTextBinding = LayoutEtPicVerification.get();
                    }
            }
            // 0x1c0 = 0x100 | 0x80 | 0x40 covers btnDel_status at index 6. A true value gives
            // visibility 0 (View.VISIBLE); false or null gives 8 (View.GONE).
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (Layout != null) {
                        // read Layout.btnDel_status
                        LayoutBtnDelStatus = Layout.getBtnDel_status();
                    }
                    updateRegistration(6, LayoutBtnDelStatus);


                    if (LayoutBtnDelStatus != null) {
                        // read Layout.btnDel_status.get()
                        LayoutBtnDelStatusGet = LayoutBtnDelStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Layout.btnDel_status.get())
                    androidxDatabindingViewDataBindingSafeUnboxLayoutBtnDelStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(LayoutBtnDelStatusGet);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLayoutBtnDelStatusGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Layout.btnDel_status.get()) ? 0 : 8
                    ivClearPhoneVisibility = ((androidxDatabindingViewDataBindingSafeUnboxLayoutBtnDelStatusGet) ? (0) : (8));
            }
        }
        // The write phase repeats each group mask, so a view is touched only when its own source,
        // the view model or a full refresh is flagged.
        if ((dirtyFlags & 0x181L) != 0) {

            this.btnRegister.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLayoutBtnStatusGet);
        }
        // Sets the check box from the unboxed cb_privacy value.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPrivacy, androidxDatabindingViewDataBindingSafeUnboxLayoutCbPrivacyGet);
        }
        // Listeners are attached only when 0x100 is set, which comes from invalidateAll. A new
        // view model alone does not re-attach them; they read mLayout when each event fires, so
        // they follow the current view model anyway.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPrivacy, null, cbPrivacyandroidCheckedAttrChanged);
            // Only the last watcher slot is filled: the inverse listener that copies typed text
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPicVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPicVerificationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationandroidTextAttrChanged);
            // Click listeners are attached once, together with the watchers above.
            this.ivClearPhone.setOnClickListener(mCallback17);
            this.ivGetVerification.setOnClickListener(mCallback18);
            this.tvPrivacy.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // etPhoneAndroidTextBinding is null when the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, etPhoneAndroidTextBinding);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPicVerification, etPicVerificationAndroidTextBinding);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, etPwdAndroidTextBinding);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerification, etVerificationAndroidTextBinding);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Uses the 0 or 8 chosen above from btnDel_status.
            this.ivClearPhone.setVisibility(ivClearPhoneVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Layout != null
        boolean LayoutJavaLangObjectNull = false;
        // Layout
        com.solridex.axbapp.ui.viewmodel.RegisterViewModel Layout = mLayout;

        // sourceId is the id each OnClickListener received in the constructor. When no view model
        // is set, a click does nothing.
        switch(sourceId) {
            case 3: {
                // Layout != null
                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {



                    // Reached from tvPrivacy, source id 3.
                    Layout.openPrivacy();
                }
                break;
            }
            case 1: {
                // Layout != null
                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {



                    // Reached from ivClearPhone, source id 1.
                    Layout.clearPhone();
                }
                break;
            }
            case 2: {
                // Layout != null
                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {



                    // Reached from ivGetVerification, source id 2; any returned value is not used.
                    Layout.getVerification();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbPrivacyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the check box's checked state changes, through the listener set in
        // executeBindings, and copies isChecked into cb_privacy.
        @Override
        public void onChange() {
            // Inverse of Layout.cb_privacy.get()
            //         is Layout.cb_privacy.set((boolean) callbackArg_0)
            boolean cbPrivacyIsChecked = cbPrivacy.isChecked();
            // Layout.cb_privacy != null
            boolean LayoutCbPrivacyJavaLangObjectNull = false;
            // Layout.cb_privacy
            androidx.databinding.ObservableField<java.lang.Boolean> LayoutCbPrivacy = null;
            // Layout != null
            boolean LayoutJavaLangObjectNull = false;
            // Layout
            com.solridex.axbapp.ui.viewmodel.RegisterViewModel Layout = mLayout;



            // With no view model, or no cb_privacy field, the new state is dropped and the box can
            // differ from the model.
            LayoutJavaLangObjectNull = (Layout) != (null);
            if (LayoutJavaLangObjectNull) {




                LayoutCbPrivacy = Layout.getCb_privacy();

                LayoutCbPrivacyJavaLangObjectNull = (LayoutCbPrivacy) != (null);
                if (LayoutCbPrivacyJavaLangObjectNull) {




                    // Setting the field fires onFieldChange for index 1, which flags 0x2, so the
                    // next pass writes the same value back to the box.
                    LayoutCbPrivacy.set((cbPrivacyIsChecked));
                }
            }
        }
    };
    /**
     * Reads the phone field's text as a String and stores it in et_phone when the view model and
     * the field exist.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Layout.et_phone.get()
            //         is Layout.et_phone.set((java.lang.String) callbackArg_0)
            java.lang.String etPhoneJavaLangObjectNullLayoutEtPhoneGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // Layout.et_phone != null
            boolean LayoutEtPhoneJavaLangObjectNull = false;
            // Layout
            com.solridex.axbapp.ui.viewmodel.RegisterViewModel Layout = mLayout;
            // Layout.et_phone
            androidx.databinding.ObservableField<java.lang.String> LayoutEtPhone = null;
            // Layout != null
            boolean LayoutJavaLangObjectNull = false;



            LayoutJavaLangObjectNull = (Layout) != (null);
            if (LayoutJavaLangObjectNull) {




                LayoutEtPhone = Layout.getEt_phone();

                LayoutEtPhoneJavaLangObjectNull = (LayoutEtPhone) != (null);
                if (LayoutEtPhoneJavaLangObjectNull) {




                    // The set fires onFieldChange(2), marking 0x4 and scheduling a pass that
                    // writes the text back to etPhone.
                    LayoutEtPhone.set(((java.lang.String) (etPhoneJavaLangObjectNullLayoutEtPhoneGet)));
                }
            }
        }
    };
    /**
     * Same round trip for the picture verification field, stored in et_picVerification and flagged
     * as 0x20.
     */
    private androidx.databinding.InverseBindingListener etPicVerificationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Layout.et_picVerification.get()
            //         is Layout.et_picVerification.set((java.lang.String) callbackArg_0)
            java.lang.String etPicVerificationJavaLangObjectNullLayoutEtPicVerificationGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPicVerification);
            // Layout.et_picVerification != null
            boolean LayoutEtPicVerificationJavaLangObjectNull = false;
            // Layout.et_picVerification
            androidx.databinding.ObservableField<java.lang.String> LayoutEtPicVerification = null;
            // Layout
            com.solridex.axbapp.ui.viewmodel.RegisterViewModel Layout = mLayout;
            // Layout != null
            boolean LayoutJavaLangObjectNull = false;



            LayoutJavaLangObjectNull = (Layout) != (null);
            if (LayoutJavaLangObjectNull) {




                LayoutEtPicVerification = Layout.getEt_picVerification();

                LayoutEtPicVerificationJavaLangObjectNull = (LayoutEtPicVerification) != (null);
                if (LayoutEtPicVerificationJavaLangObjectNull) {




                    LayoutEtPicVerification.set(((java.lang.String) (etPicVerificationJavaLangObjectNullLayoutEtPicVerificationGet)));
                }
            }
        }
    };
    /**
     * Same round trip for the password field, stored in et_pwd and flagged as 0x8.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Layout.et_pwd.get()
            //         is Layout.et_pwd.set((java.lang.String) callbackArg_0)
            java.lang.String etPwdJavaLangObjectNullLayoutEtPwdGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // Layout.et_pwd != null
            boolean LayoutEtPwdJavaLangObjectNull = false;
            // Layout.et_pwd
            androidx.databinding.ObservableField<java.lang.String> LayoutEtPwd = null;
            // Layout
            com.solridex.axbapp.ui.viewmodel.RegisterViewModel Layout = mLayout;
            // Layout != null
            boolean LayoutJavaLangObjectNull = false;



            LayoutJavaLangObjectNull = (Layout) != (null);
            if (LayoutJavaLangObjectNull) {




                LayoutEtPwd = Layout.getEt_pwd();

                LayoutEtPwdJavaLangObjectNull = (LayoutEtPwd) != (null);
                if (LayoutEtPwdJavaLangObjectNull) {




                    LayoutEtPwd.set(((java.lang.String) (etPwdJavaLangObjectNullLayoutEtPwdGet)));
                }
            }
        }
    };
    /**
     * Same round trip for the verification field, stored in et_verification and flagged as 0x10.
     */
    private androidx.databinding.InverseBindingListener etVerificationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Layout.et_verification.get()
            //         is Layout.et_verification.set((java.lang.String) callbackArg_0)
            java.lang.String etVerificationJavaLangObjectNullLayoutEtVerificationGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerification);
            // Layout.et_verification != null
            boolean LayoutEtVerificationJavaLangObjectNull = false;
            // Layout.et_verification
            androidx.databinding.ObservableField<java.lang.String> LayoutEtVerification = null;
            // Layout
            com.solridex.axbapp.ui.viewmodel.RegisterViewModel Layout = mLayout;
            // Layout != null
            boolean LayoutJavaLangObjectNull = false;



            LayoutJavaLangObjectNull = (Layout) != (null);
            if (LayoutJavaLangObjectNull) {




                LayoutEtVerification = Layout.getEt_verification();

                LayoutEtVerificationJavaLangObjectNull = (LayoutEtVerification) != (null);
                // With no field the typed text stays only in the view.
                if (LayoutEtVerificationJavaLangObjectNull) {




                    LayoutEtVerification.set(((java.lang.String) (etVerificationJavaLangObjectNullLayoutEtVerificationGet)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
