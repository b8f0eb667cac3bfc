/*
 * Connects activity_feedback to a FeedbackViewModel in both directions: the model's et_content and
 * et_phone observable strings fill two EditTexts, and text watchers push typed text back into the
 * same fields. Each change source sets a bit in mDirtyFlags under the object's lock and then
 * schedules a rebind; executeBindings takes and clears the bits and refreshes only the views those
 * bits cover. Field changes arrive through onFieldChange, model swaps through setLayout, and the
 * constructor's invalidateAll forces the first full pass, which is also the only one that installs
 * the watchers.
 */
package com.solridex.axbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solridex.axbapp.R;

/**
 * Binds a FeedbackViewModel (variable id 2) to activity_feedback: the description and the
 * contact phone write back into et_content/et_phone, which submit() sends.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 are absent because the root
        // and the two bound EditTexts are found by mapBindings without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rv_suggestTypeList, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.ll_first, 6);
        sViewsWithIds.put(R.id.iv_first, 7);
        sViewsWithIds.put(R.id.rv_imgList, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2, bound to et_phone; it stays private because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text into mLayout.et_content; dropped while the model or the field is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // Read when the watcher fires rather than captured, so a model set later through
            // setLayout receives typing without the watcher being added again.
            com.solridex.axbapp.ui.viewmodel.FeedbackViewModel mLayout = ActivityFeedbackBindingImpl.this.mLayout;
            if ((mLayout) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> mLayoutEtContent = mLayout.getEt_content();
                if ((mLayoutEtContent) != (null)) {
                    mLayoutEtContent.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text into mLayout.et_phone; dropped while the model or the field is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Read when the watcher fires, so typing after a model swap goes to the new model's
            // et_phone.
            com.solridex.axbapp.ui.viewmodel.FeedbackViewModel mLayout = ActivityFeedbackBindingImpl.this.mLayout;
            if ((mLayout) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> mLayoutEtPhone = mLayout.getEt_phone();
                if ((mLayoutEtPhone) != (null)) {
                    mLayoutEtPhone.set(callbackArg_0);
                }
            }
        }
    };
    // General
    // flags 0x1 et_content, 0x2 et_phone; 0x4 layout; 0x8 everything (initial binding)
    private long mDirtyFlags = -1;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observed-field slots: 0 for et_content and 1 for et_phone, the same ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings read on this view; the root and the phone field get the
        // same treatment below.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind or DataBindingUtil.getBinding on that
        // view can find it.
        setRootTag(root);
        // Replaces the -1 start value with 0x8 alone and schedules the first pass; 0x8 is inside
        // every mask executeBindings tests, so both texts are set and both watchers added.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x8 already selects every block that the other
                // bits select.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including the initial 0x8, means a change has not yet reached the
            // views.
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
            setLayout((com.solridex.axbapp.ui.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.solridex.axbapp.ui.viewmodel.FeedbackViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new model refreshes both texts but does not
            // re-add the watchers.
            mDirtyFlags |= 0x4L;
        }
        // 2 is the same id setVariable accepts for layout.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEtContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutEtPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEtContent(androidx.databinding.ObservableField<java.lang.String> LayoutEtContent, int fieldId) {
        // An ObservableField reports its own set with id 0; any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEtPhone(androidx.databinding.ObservableField<java.lang.String> LayoutEtPhone, int fieldId) {
        // Same rule as for et_content, but sets 0x2 so only the phone text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving while views are being
        // updated sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> layoutEtContent = null;
        java.lang.String layoutEtContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> layoutEtPhone = null;
        java.lang.String layoutEtPhoneGet = null;
        com.solridex.axbapp.ui.viewmodel.FeedbackViewModel layout = mLayout;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x8, 0x4 and 0x1. Example: after only et_phone.set, dirtyFlags is 0x2 and
                // 0x2 & 0xd is 0, so the content field is neither reread nor written back to its
                // view.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (layout != null) {
                            // read mLayout.et_content
                            layoutEtContent = layout.getEt_content();
                        }
                        // Moves slot 0's listener to the current field; with a null model or
                        // field, null is passed and the slot stops watching the previous field.
                        updateRegistration(0, layoutEtContent);

                        if (layoutEtContent != null) {
                            layoutEtContentGet = layoutEtContent.get();
                        }
                }
                // 0xe is 0x8, 0x4 and 0x2: the phone text is reread on the first pass, on a model
                // swap or after et_phone changes.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (layout != null) {
                            // read mLayout.et_phone
                            layoutEtPhone = layout.getEt_phone();
                        }
                        // Same re-registration for slot 1; a swapped model's old et_phone field is
                        // no longer watched after this.
                        updateRegistration(1, layoutEtPhone);

                        if (layoutEtPhone != null) {
                            layoutEtPhoneGet = layoutEtPhone.get();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners go on in the first pass only; they read mLayout when they fire.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only when the content bits matched; layoutEtContentGet stays null if the model
            // or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, layoutEtContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, layoutEtPhoneGet);
        }
    }
}
