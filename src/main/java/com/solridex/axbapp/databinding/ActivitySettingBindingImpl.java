/*
 * Binds the settings screen layout to this binding. It resolves the root RelativeLayout and
 * nineteen id-bearing views into the parent binding's fields, and it accepts a SettingViewModel
 * through setVariable or setLayout. No expression reads that view model, so no observable fields
 * are tracked. executeBindings only clears the dirty flags, so a rebind never changes a view.
 */
package com.solridex.axbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to a slot in the bindings array that mapBindings fills. Slots 1 to
        // 19 are these ids, and slot 0 is the root, which is why the public constructor asks for
        // 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_statusBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rl_rePwd, 6);
        sViewsWithIds.put(R.id.tv_pwdTip, 7);
        sViewsWithIds.put(R.id.rl_feadBack, 8);
        sViewsWithIds.put(R.id.rl_checkVersion, 9);
        sViewsWithIds.put(R.id.iv_right1, 10);
        sViewsWithIds.put(R.id.tv_version, 11);
        sViewsWithIds.put(R.id.rl_clearCache, 12);
        sViewsWithIds.put(R.id.iv_right2, 13);
        sViewsWithIds.put(R.id.tv_cache, 14);
        sViewsWithIds.put(R.id.rl_thridLogin, 15);
        sViewsWithIds.put(R.id.rl_destory, 16);
        sViewsWithIds.put(R.id.switch_notification, 17);
        sViewsWithIds.put(R.id.switch_recommend, 18);
        sViewsWithIds.put(R.id.btn_logout, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to. The casts are ordered
        // by the parent constructor's parameters, not by slot number.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass is scheduled, though here that
        // pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the layout variable. Any other id is refused with false, so the caller can tell
        // the value was not applied.
        if (2 == variableId) {
            setLayout((com.solridex.axbapp.ui.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayout(@Nullable com.solridex.axbapp.ui.viewmodel.SettingViewModel Layout) {
        // Stores the view model without setting a dirty bit or requesting a rebind, since nothing
        // in this layout reads it.
        this.mLayout = Layout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
