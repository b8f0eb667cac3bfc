/*
 * Lets the user pick one of two QR code types through two checkboxes that are kept mutually
 * exclusive, then records the choice in the activity-scoped BusCodeViewModel and moves on. All
 * navigation is done by posting numbers to the view model's pageState. The whiteAuth check can
 * reveal the second option, which happens only when it reports 1. On Next, choiceQRTypeFlag is set
 * first. Then either page state 7 is posted, when no payment account is open, or openEleCard is
 * called with that flag.
 */
package com.solridex.axbapp.ui.activity.buscode.fragment

import android.util.Log
import android.view.View
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.databinding.FragmentChooseQRCodeTypeBinding
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ChooseQRCodeTypeFragment : BaseFragment<BusCodeViewModel, FragmentChooseQRCodeTypeBinding>() {

    /**
     * activityViewModel scopes the instance to the host activity, so this fragment shares
     * pageState, ecardInfo and choiceQRTypeFlag with the other fragments there.
     */
    val mViewModel: BusCodeViewModel by activityViewModel()

    override fun loadDate() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarView(mViewBinding.vStatusBar)
            .init()
        mViewBinding.ivBack.setOnClickListener {
            mViewModel.pageState.postValue(0)
        }
        // The checkbox and its surrounding row both force the same exclusive state. Setting
        // isChecked to true again stops a second tap on a checked box from clearing it.
        mViewBinding.cbSccm.setOnClickListener {
            mViewBinding.cbSccm.isChecked = true
            mViewBinding.cbJtymt.isChecked = false
        }
        mViewBinding.rlSccm.setOnClickListener {
            mViewBinding.cbSccm.isChecked = true
            mViewBinding.cbJtymt.isChecked = false
        }
        mViewBinding.cbJtymt.setOnClickListener {
            mViewBinding.cbSccm.isChecked = false
            mViewBinding.cbJtymt.isChecked = true
        }
        mViewBinding.rlJtymt.setOnClickListener {
            mViewBinding.cbSccm.isChecked = false
            mViewBinding.cbJtymt.isChecked = true
        }
        // The check is started before observing. LiveData still hands the observer its latest
        // value once the fragment is active.
        mViewModel.CheckWhiteAuth()
        mViewModel.whiteAuth.observe(this){
            Log.d("mars","white: $it")
            // This only ever shows the checkbox. Any value other than 1 leaves its visibility as
            // the layout set it.
            if (it == 1) mViewBinding.cbJtymt.visibility = View.VISIBLE
        }
        mViewBinding.btnNext.setOnClickListener {
            // This can be hit only while both boxes are still unchecked, for example if the layout
            // starts that way.
            if (!mViewBinding.cbJtymt.isChecked && ! mViewBinding.cbSccm.isChecked){
                showToast("请选择开通乘车码类型")
                return@setOnClickListener
            }
            // The flag is set before the request below, which reads it as qrType.
            if (mViewBinding.cbSccm.isChecked)
                // The sccm box maps to 1. Every other case maps to 2, which means the jtymt box,
                // since the check above rules out neither.
                mViewModel.choiceQRTypeFlag = 1
            else
                mViewModel.choiceQRTypeFlag = 2
            Log.d("mars","支付方式状态：电子账户${mViewModel.ecardInfo.value?.ecityTag}建行账户${mViewModel.ecardInfo.value?.ccbTag}数币账户${mViewModel.ecardInfo.value?.ccbSbTag}")
            // none of the payment accounts is open
            if (mViewModel.ecardInfo.value?.ecityTag != "1" && mViewModel.ecardInfo.value?.ccbTag != "1" && mViewModel.ecardInfo.value?.ccbSbTag != "1")
                mViewModel.pageState.postValue(7)
            else{
                // Only qrType carries data, for example "1" for sccm. The identity fields are sent
                // blank or zero.
                mViewModel.openEleCard(BusOpenECardBean(
                    paperNo = "",
                    paperTypeCode = 0,
                    phone = "",
                    userId = "",
                    userName = "",
                    qrType = mViewModel.choiceQRTypeFlag.toString()
                )) {
                    // When this lambda runs is decided inside openEleCard.
                    mViewModel.pageState.postValue(6)
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_choose_q_r_code_type


}
