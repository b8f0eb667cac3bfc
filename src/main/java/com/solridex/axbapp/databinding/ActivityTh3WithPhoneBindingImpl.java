/*
 * Keeps the phone entry and verification screen in two-way sync with a Th3WithPhoneViewModel. Five
 * observable fields of the view model, registered as local fields 0 to 4, and the view model
 * itself each own a dirty bit. A change sets its bit, requestRebind schedules executeBindings, and
 * that pass rereads only the fields whose masks match and pushes them to the views. In the other
 * direction, text watchers installed on the first pass copy typed text back into the view model,
 * and two click listeners forward taps to its methods. Every read and write of mDirtyFlags happens
 * under the binding's own lock.
 */
package com.solridex.axbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

public class ActivityTh3WithPhoneBindingImpl extends ActivityTh3WithPhoneBinding implements com.solridex.axbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views with ids but no binding expression are mapped by id, to slots 7 and
        // 8. Slots 0 to 6 are found by the binding tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_picVerification, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when etPhone's text changes and copies that text into layout.et_phone, dropping it
        // when the view model or the field is null. Setting the field runs onChangeLayoutEtPhone,
        // which schedules a rebind that writes the same text back. TextViewBindingAdapter.setText
        // leaves the view alone when the text is unchanged, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of layout.et_phone.getText()
            //         is layout.et_phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // layout != null
            boolean layoutJavaLangObjectNull = false;
            // layout
            com.solridex.axbapp.ui.viewmodel.Th3WithPhoneViewModel layout = mLayout;
            // layout.et_phone
            androidx.databinding.ObservableField<java.lang.String> layoutEtPhone = null;
            // layout.et_phone != null
            boolean layoutEtPhoneJavaLangObjectNull = false;

            layoutJavaLangObjectNull = (layout) != (null);
            if (layoutJavaLangObjectNull) {

                layoutEtPhone = layout.getEt_phone();

                layoutEtPhoneJavaLangObjectNull = (layoutEtPhone) != (null);
                if (layoutEtPhoneJavaLangObjectNull) {




                    layoutEtPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same inverse path for etPicVerification: typed text goes into
     * layout.et_picVerification and is dropped when either is null.
     */
    private androidx.databinding.InverseBindingListener etPicVerificationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of layout.et_picVerification.getText()
            //         is layout.et_picVerification.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPicVerification);
            // localize variables for thread safety
            // layout.et_picVerification
            androidx.databinding.ObservableField<java.lang.String> layoutEtPicVerification = null;
            // layout != null
            boolean layoutJavaLangObjectNull = false;
            // layout
            com.solridex.axbapp.ui.viewmodel.Th3WithPhoneViewModel layout = mLayout;
            // layout.et_picVerification != null
            boolean layoutEtPicVerificationJavaLangObjectNull = false;



            layoutJavaLangObjectNull = (layout) != (null);
            if (layoutJavaLangObjectNull) {


                layoutEtPicVerification = layout.getEt_picVerification();

                layoutEtPicVerificationJavaLangObjectNull = (layoutEtPicVerification) != (null);
                if (layoutEtPicVerificationJavaLangObjectNull) {




                    layoutEtPicVerification.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same inverse path for etVerification, writing into layout.et_verification.
     */
    private androidx.databinding.InverseBindingListener etVerificationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of layout.et_verification.getText()
            //         is layout.et_verification.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerification);
            // localize variables for thread safety
            // layout.et_verification
            androidx.databinding.ObservableField<java.lang.String> layoutEtVerification = null;
            // layout != null
            boolean layoutJavaLangObjectNull = false;
            // layout
            com.solridex.axbapp.ui.viewmodel.Th3WithPhoneViewModel layout = mLayout;
            // layout.et_verification != null
            boolean layoutEtVerificationJavaLangObjectNull = false;



            layoutJavaLangObjectNull = (layout) != (null);
            if (layoutJavaLangObjectNull) {


                layoutEtVerification = layout.getEt_verification();

                layoutEtVerificationJavaLangObjectNull = (layoutEtVerification) != (null);
                if (layoutEtVerificationJavaLangObjectNull) {




                    layoutEtVerification.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multiple Listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 carries source id 1 and mCallback2 carries source id 2. Both are built in the
     * constructor, and the id picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ActivityTh3WithPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the ScrollView root at 0, the tagged views at 1 to 6, and the id-only views
        // at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTh3WithPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves local field ids 0 to 4 for the observables watched in onFieldChange. The
        // casts follow the parent constructor's parameter order, not slot order.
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
        // Views found by their binding tag have that tag cleared once mapped. ivBack and
        // ivPicVerification were found by id and keep their tags.
        this.btnNext.setTag(null);
        this.etPhone.setTag(null);
        this.etPicVerification.setTag(null);
        this.etVerification.setTag(null);
        this.ivClearPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerification.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x40. Every field mask includes 0x40, so the first executeBindings reads
        // all five fields and also installs the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones start value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the layout variable, the same id setLayout passes to notifyPropertyChanged.
        if (2 == variableId) {
            setLayout((com.solridex.axbapp.ui.viewmodel.Th3WithPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.solridex.axbapp.ui.viewmodel.Th3WithPhoneViewModel Layout) {
        this.mLayout = Layout;
        // Bit 0x20 is in all five field masks, so swapping the view model rereads and re-registers
        // every field on the next pass. The text watchers and click callbacks read mLayout when
        // they fire, so they need no reinstall.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the layout variable changed; the view refresh
        // itself comes from requestRebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 btn_status,
        // 1 et_picVerification, 2 et_phone, 3 btnDel_status, 4 et_verification. Returning true
        // asks the base class for a rebind.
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
    /**
     * fieldId 0 is the whole-object change id that ObservableField raises on set. Only that id
     * sets the field's bit, and any other id is ignored with false. The four handlers below follow
     * the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeLayoutBtnStatus(androidx.databinding.ObservableField<java.lang.Boolean> LayoutBtnStatus, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock. A change that lands during
        // this pass then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean layoutBtnStatusGet = null;
        java.lang.String layoutEtPicVerificationGet = null;
        java.lang.String layoutEtPhoneGet = null;
        int layoutBtnDelStatusViewVISIBLEViewGONE = 0;
        com.solridex.axbapp.ui.viewmodel.Th3WithPhoneViewModel layout = mLayout;
        androidx.databinding.ObservableField<java.lang.Boolean> layoutBtnStatus = null;
        java.lang.String layoutEtVerificationGet = null;
        androidx.databinding.ObservableField<java.lang.String> layoutEtPicVerification = null;
        java.lang.Boolean layoutBtnDelStatusGet = null;
        java.lang.Boolean layoutBtnDelStatusViewVISIBLE = null;
        androidx.databinding.ObservableField<java.lang.Boolean> layoutBtnDelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> layoutEtPhone = null;
        androidx.databinding.ObservableField<java.lang.String> layoutEtVerification = null;

        // 0x7f covers bits 0x1 through 0x40, so with none set there is nothing to read. For
        // example, typing a phone number sets only 0x4 via onChangeLayoutEtPhone. Then only the
        // 0x64 branch runs, reading et_phone and later setting etPhone's text.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1 combined, meaning a full invalidation, a new view model,
            // or a btn_status change. The other branches repeat this pattern with their own field
            // bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (layout != null) {
                        // read layout.btn_status
                        layoutBtnStatus = layout.getBtn_status();
                    }
                    // Points local field 0 at the current btn_status observable, or at null when
                    // layout is null, so later sets on it reach onFieldChange. Passing null stops
                    // listening to the previous observable.
                    updateRegistration(0, layoutBtnStatus);


                    if (layoutBtnStatus != null) {
                        // read layout.btn_status.get()
                        layoutBtnStatusGet = layoutBtnStatus.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (layout != null) {
                        // read layout.et_picVerification
                        layoutEtPicVerification = layout.getEt_picVerification();
                    }
                    updateRegistration(1, layoutEtPicVerification);


                    if (layoutEtPicVerification != null) {
                        // read layout.et_picVerification.get()
                        layoutEtPicVerificationGet = layoutEtPicVerification.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (layout != null) {
                        // read layout.et_phone
                        layoutEtPhone = layout.getEt_phone();
                    }
                    updateRegistration(2, layoutEtPhone);


                    if (layoutEtPhone != null) {
                        // read layout.et_phone.get()
                        layoutEtPhoneGet = layoutEtPhone.get();
                    }
            }
            // On full invalidation, a new view model, or a btnDel_status change, the value becomes
            // VISIBLE when true. It becomes GONE when false or null, since safeUnbox maps null to
            // false.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (layout != null) {
                        // read layout.btnDel_status
                        layoutBtnDelStatus = layout.getBtnDel_status();
                    }
                    updateRegistration(3, layoutBtnDelStatus);


                    if (layoutBtnDelStatus != null) {
                        // read layout.btnDel_status.get()
                        layoutBtnDelStatusGet = layoutBtnDelStatus.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(layoutBtnDelStatusGet)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(layout.btnDel_status.get())
                    layoutBtnDelStatusViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(layoutBtnDelStatusGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(layout.btnDel_status.get()) ? View.VISIBLE : View.GONE
                    layoutBtnDelStatusViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(layoutBtnDelStatusViewVISIBLE)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (layout != null) {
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
        // btnNext is enabled only when btn_status holds true; a null value or a missing view model
        // disables it.
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnNext.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(layoutBtnStatusGet));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, layoutEtPhoneGet);
        }
        // Bit 0x40 is set only by invalidateAll or the all-ones start value. This block therefore
        // attaches the three inverse text watchers and the two click callbacks on that pass, and
        // later passes leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPicVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPicVerificationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationandroidTextAttrChanged);
            this.ivClearPhone.setOnClickListener(mCallback1);
            this.tvGetVerification.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPicVerification, layoutEtPicVerificationGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerification, layoutEtVerificationGet);
        }
        // Applies the VISIBLE or GONE value computed in the 0x68 branch above.
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivClearPhone.setVisibility(layoutBtnDelStatusViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // layout != null
        boolean layoutJavaLangObjectNull = false;
        // layout
        com.solridex.axbapp.ui.viewmodel.Th3WithPhoneViewModel layout = mLayout;



        // Source id 2 comes from mCallback2 on tvGetVerification and calls getVerification. Id 1
        // comes from mCallback1 on ivClearPhone and calls clearPhone. A tap while no view model is
        // set does nothing.
        switch(sourceId) {
            case 2: {
                layoutJavaLangObjectNull = (layout) != (null);
                if (layoutJavaLangObjectNull) {

                    layout.getVerification();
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout.btn_status
        flag 1 (0x2L): layout.et_picVerification
        flag 2 (0x4L): layout.et_phone
        flag 3 (0x8L): layout.btnDel_status
        flag 4 (0x10L): layout.et_verification
        flag 5 (0x20L): layout
        flag 6 (0x40L): null
        flag 7 (0x80L): layout.btnDel_status_View.GONE
        flag 8 (0x100L): layout.btnDel_status_View.VISIBLE
    flag mapping end*/
}
