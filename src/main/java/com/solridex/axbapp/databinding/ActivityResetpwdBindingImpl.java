/*
 * Connects a ReSetPwdViewModel to the reset-password views in both directions. From model to view,
 * executeBindings snapshots and clears the dirty bits and re-reads only the observable fields
 * whose bits are set. It then re-registers change listeners on those fields with
 * updateRegistration and pushes their values into the submit button's enabled state and the two
 * password EditTexts. From view to model, two InverseBindingListeners copy typed text back into
 * the same fields, and the click callback forwards to the model. setLayout and onFieldChange never
 * touch views; they only set bits so the next pass picks up the change.
 */
package com.solridex.axbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solridex.axbapp.R;

/**
 * Binds a ReSetPwdViewModel (variable id 2) to activity_resetpwd: both password fields write
 * back into et_pwd1/et_pwd2, btn_status enables the button, and its click calls onSubmit().
 */
public class ActivityResetpwdBindingImpl extends ActivityResetpwdBinding implements com.solridex.axbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 hold id-only views. Slots 1 to 3, for the views with expressions, are not
        // in this table; mapBindings finds those by their tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPwd1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text into mLayout.et_pwd1; dropped while the model or the field is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd1);
            com.solridex.axbapp.ui.viewmodel.ReSetPwdViewModel mLayout = ActivityResetpwdBindingImpl.this.mLayout;
            if ((mLayout) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> mLayoutEtPwd1 = mLayout.getEt_pwd1();
                if ((mLayoutEtPwd1) != (null)) {
                    // Setting the field fires its change callback, which sets bit 0x2, and the
                    // next pass writes the same text back through setText. That adapter skips the
                    // write when the text is unchanged, which stops the round trip from looping.
                    mLayoutEtPwd1.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Installed on etPwd2 in the first pass; it follows the same round trip as etPwd1, through bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener etPwd2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text into mLayout.et_pwd2; dropped while the model or the field is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd2);
            com.solridex.axbapp.ui.viewmodel.ReSetPwdViewModel mLayout = ActivityResetpwdBindingImpl.this.mLayout;
            if ((mLayout) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> mLayoutEtPwd2 = mLayout.getEt_pwd2();
                if ((mLayoutEtPwd2) != (null)) {
                    mLayoutEtPwd2.set(callbackArg_0);
                }
            }
        }
    };
    // General
    // flags 0x1 btn_status, 0x2 et_pwd1, 0x4 et_pwd2; 0x8 layout; 0x10 everything (initial binding)
    private long mDirtyFlags = -1;

    public ActivityResetpwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the three views with expressions and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityResetpwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are tracked, matching localFieldId 0 to 2 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // These tags held markers used to locate the views during mapping; they are cleared once
        // the views are found.
        this.btnSubmit.setTag(null);
        this.etPwd1.setTag(null);
        this.etPwd2.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 1);
        // Sets the everything bit 0x10, so the first pass installs the listeners and writes all
        // three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This loses no work, because 0x10 is part of every mask
                // executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 also counts, so the binding reports pending work before its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 ("layout") belongs to this layout; other ids return false.
        if (2 == variableId) {
            // The cast throws ClassCastException if another type is passed under id 2; null is
            // accepted and clears the model.
            setLayout((com.solridex.axbapp.ui.viewmodel.ReSetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.solridex.axbapp.ui.viewmodel.ReSetPwdViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new model makes the next pass
            // re-read all three fields and move the listeners onto the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        // 2 is the layout property id, the same id setVariable checks.
        notifyPropertyChanged(2);
        // A rebind is requested even when the same model is set again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is btn_status, 1 is et_pwd1, 2
        // is et_pwd2; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBtnStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutEtPwd1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutEtPwd2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBtnStatus(androidx.databinding.ObservableField<java.lang.Boolean> LayoutBtnStatus, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
        // Returning true tells the base class to schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtPwd1(androidx.databinding.ObservableField<java.lang.String> LayoutEtPwd1, int fieldId) {
        // Same rule as btn_status, but marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtPwd2(androidx.databinding.ObservableField<java.lang.String> LayoutEtPwd2, int fieldId) {
        // Same rule as btn_status, but marks bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> layoutBtnStatus = null;
        java.lang.Boolean layoutBtnStatusGet = null;
        boolean layoutBtnStatusSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> layoutEtPwd1 = null;
        java.lang.String layoutEtPwd1Get = null;
        androidx.databinding.ObservableField<java.lang.String> layoutEtPwd2 = null;
        java.lang.String layoutEtPwd2Get = null;
        // The model is read once, so every branch below sees the same model even if setLayout runs
        // meanwhile.
        com.solridex.axbapp.ui.viewmodel.ReSetPwdViewModel layout = mLayout;

        // 0x1f is the union of all five bits, so any set bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is btn_status 0x1 plus layout 0x8 plus all 0x10. For example, after
                // setLayout the bits are 0x8, and 0x8 & 0x19 = 0x8 is nonzero, so btn_status is
                // re-read.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (layout != null) {
                            // read mLayout.btn_status
                            layoutBtnStatus = layout.getBtn_status();
                        }
                        // Called even with null, so a listener on the previous model's observable
                        // is removed when the model or its field is gone.
                        updateRegistration(0, layoutBtnStatus);

                        if (layoutBtnStatus != null) {
                            layoutBtnStatusGet = layoutBtnStatus.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing model or an
                        // unset btn_status leaves the button disabled.
                        layoutBtnStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(layoutBtnStatusGet);
                }
                // 0x1a is et_pwd1 0x2 plus layout plus all.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (layout != null) {
                            // read mLayout.et_pwd1
                            layoutEtPwd1 = layout.getEt_pwd1();
                        }
                        updateRegistration(1, layoutEtPwd1);

                        if (layoutEtPwd1 != null) {
                            layoutEtPwd1Get = layoutEtPwd1.get();
                        }
                }
                // 0x1c is et_pwd2 0x4 plus layout plus all.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (layout != null) {
                            // read mLayout.et_pwd2
                            layoutEtPwd2 = layout.getEt_pwd2();
                        }
                        updateRegistration(2, layoutEtPwd2);

                        if (layoutEtPwd2 != null) {
                            layoutEtPwd2Get = layoutEtPwd2.get();
                        }
                }
        }
        // Uses the same mask as the read, so the unboxed value has always been computed before it
        // is applied here.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnSubmit.setEnabled(layoutBtnStatusSafeUnbox);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners go on in the first pass only; they read mLayout when they fire.
            this.btnSubmit.setOnClickListener(mCallback1);
            // The last argument makes the adapter call the inverse listener on each text change,
            // which is how typed text reaches the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwd1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwd2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null value, meaning no model or no field, clears the EditText's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd1, layoutEtPwd1Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd2, layoutEtPwd2Get);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click before setLayout or after setLayout(null)
        // does nothing. sourceId is ignored because mCallback1, created with id 1, is the only
        // callback.
        com.solridex.axbapp.ui.viewmodel.ReSetPwdViewModel mLayout = this.mLayout;
        boolean mLayoutJavaLangObjectNull = false;

        mLayoutJavaLangObjectNull = (mLayout) != (null);
        if (mLayoutJavaLangObjectNull) {

            // mLayout.onSubmit()
            mLayout.onSubmit();
        }
    }
}
