/*
 * Keeps the phone-binding screen's four text inputs in sync in both directions with a
 * BindPhoneViewModel, and sends three clicks to that view model. Edits flow out through the
 * InverseBindingListener fields into the model's ObservableField values. Model changes flow back
 * in two steps: onFieldChange sets bits in mDirtyFlags, then executeBindings reads those bits,
 * re-registers the watched fields and writes text into the EditTexts. Clicks reach
 * _internalCallbackOnClick through numbered OnClickListener callbacks. After its initializer,
 * every read and write of mDirtyFlags happens inside a synchronized block.
 */
package com.solridex.axbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solridex.axbapp.R;
import com.solridex.axbapp.generated.callback.OnClickListener;
import com.solridex.axbapp.ui.viewmodel.BindPhoneViewModel;

public class ActivityBindphoneBindingImpl extends ActivityBindphoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are given slots 8 to 10 of the bindings
        // array, so mapBindings can find them. sIncludes is null because the layout includes no
        // other layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.cb_change, 9);
        sViewsWithIds.put(R.id.iv_picVerification, 10);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Runs on each edit of etPhone once executeBindings attaches it as a text watcher. It copies
     * the current text into layout.getEt_phone(). If no view model is set yet, or the field is
     * null, the edit stays in the view only and the model is not changed.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // layout
            BindPhoneViewModel layout = mLayout;
            // layout.getEt_phone()
            ObservableField<String> layoutEtPhone = null;
            // layout != null
            boolean layoutJavaLangObjectNull = false;

            layoutJavaLangObjectNull = (layout) != (null);
            if (layoutJavaLangObjectNull) {
                layoutEtPhone = layout.getEt_phone();
                if (layoutEtPhone != null) {
                    layoutEtPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener: it copies etPicVerification's text into
     * getEt_picVerification() when both the model and the field are non-null.
     */
    private InverseBindingListener etPicVerificationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPicVerification);
            // localize variables for thread safety
            // layout.getEt_picVerification()
            ObservableField<String> layoutEtPicVerification = null;
            // layout
            BindPhoneViewModel layout = mLayout;
            // layout != null
            boolean layoutJavaLangObjectNull = false;

            layoutJavaLangObjectNull = (layout) != (null);
            if (layoutJavaLangObjectNull) {
                layoutEtPicVerification = layout.getEt_picVerification();
                if (layoutEtPicVerification != null) {
                    layoutEtPicVerification.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies etPwd's text into getEt_pwd(), guarded the same way against a missing model or field.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // layout
            BindPhoneViewModel layout = mLayout;
            // layout.getEt_pwd()
            ObservableField<String> layoutEtPwd = null;
            // layout != null
            boolean layoutJavaLangObjectNull = false;

            layoutJavaLangObjectNull = (layout) != (null);
            if (layoutJavaLangObjectNull) {
                layoutEtPwd = layout.getEt_pwd();
                if (layoutEtPwd != null) {
                    layoutEtPwd.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies etVerification's text into getEt_verification(), guarded the same way against a
     * missing model or field.
     */
    private InverseBindingListener etVerificationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerification);
            // localize variables for thread safety
            // layout.getEt_verification()
            ObservableField<String> layoutEtVerification = null;
            // layout
            BindPhoneViewModel layout = mLayout;
            // layout != null
            boolean layoutJavaLangObjectNull = false;

            layoutJavaLangObjectNull = (layout) != (null);
            if (layoutJavaLangObjectNull) {
                layoutEtVerification = layout.getEt_verification();
                if (layoutEtVerification != null) {
                    layoutEtVerification.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 = et_picVerification changed, 0x2 = et_phone, 0x4 = et_pwd, 0x8 =
     * et_verification, 0x10 = the layout variable was replaced, 0x20 = full rebind. The field
     * starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindphoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array. Slot 0 is the root ScrollView, slots 1 to 7 are
        // the tagged views with expressions, and slots 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBindphoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching registration
        // slots 0 to 3 in executeBindings and onFieldChange. The casts are positional, so each
        // bindings index must stay in step with the base constructor's parameter order.
        super(bindingComponent, root, 4
            , (Button) bindings[7]
            , (CheckBox) bindings[9]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[10]
            );
        // Clears the layout tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.btnSubmit.setTag(null);
        this.etPhone.setTag(null);
        this.etPicVerification.setTag(null);
        this.etPwd.setTag(null);
        this.etVerification.setTag(null);
        this.ivClearPhone.setTag(null);
        this.ivGetVerification.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough to refresh everything, because every mask in
                // executeBindings includes 0x20. Assigning the value also drops the initial
                // all-ones state.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including straight after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the layout variable, the same id that setLayout passes to notifyPropertyChanged.
        // Any other id returns false, telling the caller the variable was not taken.
        if (2 == variableId) {
            setLayout((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable BindPhoneViewModel Layout) {
        // The old model's fields are not unregistered here. The updateRegistration calls in the
        // next executeBindings move each watch slot to the new model's fields.
        this.mLayout = Layout;
        synchronized(this) {
            // 0x10 is part of all four field masks, so a new model makes the next pass re-read and
            // re-register all four fields. Click listeners are not re-attached; they read mLayout
            // at click time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 = pic verification, 1 = phone, 2
        // = password, 3 = verification. Any other slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEtPicVerification((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLayoutEtPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLayoutEtPwd((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeLayoutEtVerification((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEtPicVerification(ObservableField<String> LayoutEtPicVerification, int fieldId) {
        // fieldId 0 is the whole-object id an ObservableField reports when set is called.
        // Returning true tells the base class to schedule a rebind, which will see bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtPhone(ObservableField<String> LayoutEtPhone, int fieldId) {
        // Same rule for slot 1, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtPwd(ObservableField<String> LayoutEtPwd, int fieldId) {
        // Same rule for slot 2, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtVerification(ObservableField<String> LayoutEtVerification, int fieldId) {
        // Same rule for slot 3, marking bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while this
        // pass runs then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> layoutEtPicVerification = null;
        ObservableField<String> layoutEtPhone = null;
        // localize variables for thread safety
        // layout.getEt_picVerification()
        java.lang.String layoutEtPicVerificationGet = null;
        ObservableField<String> layoutEtPwd = null;
        // layout.getEt_pwd()
        java.lang.String layoutEtPwdGet = null;
        ObservableField<String> layoutEtVerification = null;
        // layout.getEt_verification()
        java.lang.String layoutEtVerificationGet = null;
        // layout.getEt_phone()
        java.lang.String layoutEtPhoneGet = null;
        // layout
        BindPhoneViewModel layout = mLayout;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 = 0x20 | 0x10 | 0x1, meaning a full rebind, a new model, or a change to the pic
            // field. For example, typing in etPhone sets only 0x2, so this block and the password
            // and verification blocks are skipped; only the 0x32 block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (layout != null) {
                            // read layout.getEt_picVerification()
                            layoutEtPicVerification = layout.getEt_picVerification();
                        }
                    // Points watch slot 0 at the current field. When there is no model, null is
                    // passed, which drops any watch on an old field.
                    updateRegistration(0, layoutEtPicVerification);


                    if (layoutEtPicVerification != null) {
                        // read layout.getEt_picVerification().get()
                        layoutEtPicVerificationGet = layoutEtPicVerification.get();
                    }
            }
            // 0x32 = full rebind, new model, or a phone change (0x2).
            if ((dirtyFlags & 0x32L) != 0) {

                        if (layout != null) {
                            // read layout.getEt_phone()
                            layoutEtPhone = layout.getEt_phone();
                        }
                    updateRegistration(1, layoutEtPhone);


                    if (layoutEtPhone != null) {
                        // read layout.getEt_phone().get()
                        layoutEtPhoneGet = layoutEtPhone.get();
                    }
            }
            // 0x34 = full rebind, new model, or a password change (0x4).
            if ((dirtyFlags & 0x34L) != 0) {

                        if (layout != null) {
                            // read layout.getEt_pwd()
                            layoutEtPwd = layout.getEt_pwd();
                        }
                    updateRegistration(2, layoutEtPwd);


                    if (layoutEtPwd != null) {
                        // read layout.getEt_pwd().get()
                        layoutEtPwdGet = layoutEtPwd.get();
                    }
            }
            // 0x38 = full rebind, new model, or a verification-code change (0x8).
            if ((dirtyFlags & 0x38L) != 0) {

                        if (layout != null) {
                            // read layout.getEt_verification()
                            layoutEtVerification = layout.getEt_verification();
                        }
                    updateRegistration(3, layoutEtVerification);


                    if (layoutEtVerification != null) {
                        // read layout.getEt_verification().get()
                        layoutEtVerificationGet = layoutEtVerification.get();
                    }
            }
        }
        // Runs only on a full rebind (the first pass and any later invalidateAll). The listeners
        // attached here look up mLayout each time they fire, so they keep working after setLayout.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback5);
            // Attaches the inverse listener as the after-change hook, so every edit is pushed into
            // the model.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPicVerification, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPicVerificationandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVerification, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etVerificationandroidTextAttrChanged);
            this.ivClearPhone.setOnClickListener(mCallback3);
            this.ivGetVerification.setOnClickListener(mCallback4);
        }
        // Round trip example: the user types "138", etPhoneandroidTextAttrChanged sets et_phone to
        // "138", onFieldChange(1, …, 0) sets 0x2, and this block writes "138" back.
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches, so
        // the echo does not repeat.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, layoutEtPhoneGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etPicVerification, layoutEtPicVerificationGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.etPwd, layoutEtPwdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.etVerification, layoutEtVerificationGet);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback4;
    /**
     * Assigned once in the constructor and attached in the 0x20 branch of executeBindings.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // layout
        BindPhoneViewModel layout = mLayout;
        // layout != null
        boolean layoutJavaLangObjectNull = false;


        // sourceId matches the numbers given in the constructor: 1 = ivClearPhone, 2 =
        // ivGetVerification, 3 = btnSubmit. Each case does nothing while no view model is set.
        switch(sourceId) {
            case 2: {
                layoutJavaLangObjectNull = (layout) != (null);
                if (layoutJavaLangObjectNull) {

                    layout.getVerification();
                }
                    break;
            }
            case 3: {
                layoutJavaLangObjectNull = (layout) != (null);
                if (layoutJavaLangObjectNull) {

                    layout.onSubmit();
                }
                    break;
            }
            case 1: {
                layoutJavaLangObjectNull = (layout) != (null);
                if (layoutJavaLangObjectNull) {

                    layout.clearPhone();
                }
                    break;
            }
        }
    }

}
