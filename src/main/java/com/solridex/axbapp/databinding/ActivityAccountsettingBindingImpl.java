/*
 * Builds the activity_accountsetting binding by walking the inflated tree once. mapBindings
 * returns a ten-slot array, with slot 0 holding the root LinearLayout and slots 1 to 9 holding the
 * views listed in sViewsWithIds. The private constructor casts those slots into the base fields.
 * The layout has no expressions, so the single dirty flag is the only state: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.solridex.axbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solridex.axbapp.R;

/**
 * Maps the activity_accountsetting views. With no expressions, binding only clears the dirty flag.
 */
public class ActivityAccountsettingBindingImpl extends ActivityAccountsettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the bindings array, numbered down the layout. Nine ids plus the
        // root slot give the 10 passed to mapBindings.
        sViewsWithIds.put(R.id.v_statusBar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.rl_nickName, 4);
        sViewsWithIds.put(R.id.tv_nickName, 5);
        sViewsWithIds.put(R.id.rl_gender, 6);
        sViewsWithIds.put(R.id.tv_genderStr, 7);
        sViewsWithIds.put(R.id.rl_bindPhone, 8);
        sViewsWithIds.put(R.id.tv_mobile, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAccountsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAccountsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to the base parameters: ivBack 2, ivHead 3, rlBindPhone 8, rlGender
        // 6, rlNickName 4, tvGenderStr 7, tvMobile 9, tvNickName 5, vStatusBar 1. For example,
        // rl_gender is slot 6 above and becomes the fourth view argument here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's layout tag. setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag bit. The -1L start value keeps every bit set until this
                // runs.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
