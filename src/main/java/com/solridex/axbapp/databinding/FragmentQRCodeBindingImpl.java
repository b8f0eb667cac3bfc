/*
 * Concrete binding for the QR code layout. A static table assigns each of thirty-nine views with
 * ids a slot from 1 to 39. The public constructor walks the root to fill a forty-slot array, and
 * the private one casts each slot into the field of the matching type. With no variables or
 * observable fields, the only state is a dirty flag. invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it, all under the instance lock.
 */
package com.solridex.axbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

public class FragmentQRCodeBindingImpl extends FragmentQRCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts with their own bindings.
        sIncludes = null;
        // Slot numbers index the bindings array. For example, tv_warn_tips maps to 33, so
        // bindings[33] becomes tvWarnTips, and btn_recharge maps to 31, so bindings[31] becomes
        // btnRecharge.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_iv1, 1);
        sViewsWithIds.put(R.id.v_statusBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.cv_qrbody, 8);
        sViewsWithIds.put(R.id.tv_qrTitle, 9);
        sViewsWithIds.put(R.id.tv_citizen, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.ll_qrCode, 12);
        sViewsWithIds.put(R.id.iv_cityQR, 13);
        sViewsWithIds.put(R.id.tv_refresh, 14);
        sViewsWithIds.put(R.id.cl_ydjBody, 15);
        sViewsWithIds.put(R.id.iv_ydj, 16);
        sViewsWithIds.put(R.id.iv_ydjTip, 17);
        sViewsWithIds.put(R.id.cl_notUseBody, 18);
        sViewsWithIds.put(R.id.iv_wqy, 19);
        sViewsWithIds.put(R.id.tv_wqy, 20);
        sViewsWithIds.put(R.id.iv_openQR, 21);
        sViewsWithIds.put(R.id.rl_subInfo, 22);
        sViewsWithIds.put(R.id.ll_infoTel, 23);
        sViewsWithIds.put(R.id.tv_tel, 24);
        sViewsWithIds.put(R.id.ll_infoNormal, 25);
        sViewsWithIds.put(R.id.cv_yue, 26);
        sViewsWithIds.put(R.id.iv_icon, 27);
        sViewsWithIds.put(R.id.tv_firstAccount, 28);
        sViewsWithIds.put(R.id.tv_subMoney, 29);
        sViewsWithIds.put(R.id.btn_goNoPayOrder, 30);
        sViewsWithIds.put(R.id.btn_recharge, 31);
        sViewsWithIds.put(R.id.tv_agreement, 32);
        sViewsWithIds.put(R.id.tv_warn_tips, 33);
        sViewsWithIds.put(R.id.rl_ad, 34);
        sViewsWithIds.put(R.id.cl_banner, 35);
        // The two banners get separate slots, 36 and 39, each right after its container at 35 and
        // 38.
        sViewsWithIds.put(R.id.bvp_busBanner, 36);
        sViewsWithIds.put(R.id.rl_adPanda, 37);
        sViewsWithIds.put(R.id.cl_bannerPanda, 38);
        sViewsWithIds.put(R.id.bvp_busBannerPanda, 39);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentQRCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty slots: slot 0 for the root RelativeLayout plus the thirty-nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentQRCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of the parent constructor, so slot indices
        // look unordered. For example, the first argument, btnGoNoPayOrder, comes from
        // bindings[30] because btn_goNoPayOrder maps to 30.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31]
            , (com.zhpan.bannerview.BannerViewPager) bindings[36]
            , (com.zhpan.bannerview.BannerViewPager) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // The root is not in the id table and always occupies slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root. setRootTag then stores this binding on the
        // root view so later lookups return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag value with bit 1 and schedules the first pass
        // through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit flag consistent between threads, since plain long writes are
        // not atomic in Java.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set. There are no child bindings to check,
        // because sIncludes is null.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps neither argument.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because zero local fields were registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass pushes nothing into the views and only resets the flag, which ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
