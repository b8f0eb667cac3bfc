/*
 * Keeps a NickNameViewModel's et_nickName string and an EditText in step in both directions and
 * forwards two clicks to the model. Typing goes through a text watcher into the field; a field
 * change comes back through onFieldChange, sets a dirty bit and schedules executeBindings, which
 * rereads the field and sets the text. The two click listeners are OnClickListener wrappers that
 * call back into _internalCallbackOnClick with source ids 1 and 2, and that method reads mLayout
 * only when a click happens.
 */
package com.solridex.axbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solridex.axbapp.R;

/**
 * Binds a NickNameViewModel (variable id 2) to activity_nickname: the name field writes back
 * into et_nickName, the clear icon calls clearPhone() and the save button onSubmit().
 */
public class ActivityNicknameBindingImpl extends ActivityNicknameBinding implements com.solridex.axbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_back is found by id, at slot 4; slots 0 to 3 are the root, the EditText, the
        // ImageView and the Button, found without entries here, so mapBindings gets size 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both are created once in the constructor and each carries its source id back into
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text into mLayout.et_nickName; dropped while the model or the field is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Read when the watcher fires, so after setLayout typing reaches the new model without
            // a new watcher.
            com.solridex.axbapp.ui.viewmodel.NickNameViewModel mLayout = ActivityNicknameBindingImpl.this.mLayout;
            if ((mLayout) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> mLayoutEtNickName = mLayout.getEt_nickName();
                if ((mLayoutEtNickName) != (null)) {
                    mLayoutEtNickName.set(callbackArg_0);
                }
            }
        }
    };
    // General
    // flags 0x1 et_nickName; 0x2 layout; 0x4 everything (initial binding)
    private long mDirtyFlags = -1;

    public ActivityNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, slot 0, for et_nickName.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.solridex.axbapp.generated.callback.OnClickListener(this, 2);
        // Sets 0x4 and schedules the first pass, which runs every block, including attaching the
        // watcher and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x4 already selects every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including the initial 0x4, means a change has not yet reached the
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
            setLayout((com.solridex.axbapp.ui.viewmodel.NickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.solridex.axbapp.ui.viewmodel.NickNameViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // 0x2 lies inside 0x7, so the next pass rereads et_nickName from the new model.
            mDirtyFlags |= 0x2L;
        }
        // 2 is the same id setVariable accepts for layout.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEtNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEtNickName(androidx.databinding.ObservableField<java.lang.String> LayoutEtNickName, int fieldId) {
        // An ObservableField reports its own set with id 0; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change arriving during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> layoutEtNickName = null;
        java.lang.String layoutEtNickNameGet = null;
        com.solridex.axbapp.ui.viewmodel.NickNameViewModel layout = mLayout;

        if ((dirtyFlags & 0x7L) != 0) {

                // With one field every dirty bit needs the reread, so this mask repeats the outer
                // 0x7.
                if ((dirtyFlags & 0x7L) != 0) {
                        if (layout != null) {
                            // read mLayout.et_nickName
                            layoutEtNickName = layout.getEt_nickName();
                        }
                        // Moves slot 0's listener to the current field; with a null model or
                        // field, null is passed and the previous field is no longer watched.
                        updateRegistration(0, layoutEtNickName);

                        if (layoutEtNickName != null) {
                            layoutEtNickNameGet = layoutEtNickName.get();
                        }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners go on in the first pass only; they read mLayout when they fire.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // The listeners hold this binding, not a model, so they stay valid across setLayout
            // and are not re-added.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass; layoutEtNickNameGet stays null if the model or its field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, layoutEtNickNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.solridex.axbapp.ui.viewmodel.NickNameViewModel mLayout = this.mLayout;
        boolean mLayoutJavaLangObjectNull = false;

        // Checked once before the switch, so a click while no model is set does nothing.
        mLayoutJavaLangObjectNull = (mLayout) != (null);
        // A sourceId other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // mLayout.clearPhone()
                if (mLayoutJavaLangObjectNull) {
                    mLayout.clearPhone();
                }
                break;
            }
            case 2: {
                // mLayout.onSubmit()
                if (mLayoutJavaLangObjectNull) {
                    mLayout.onSubmit();
                }
                break;
            }
        }
    }
}
