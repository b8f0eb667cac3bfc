/*
 * Lets the user pick one of three payment options, then records choicePayFlag in the shared view
 * model and posts a page number to pageState. Each option has a checkbox and a surrounding row,
 * and both run the same body. Exclusivity is kept by hand: each handler sets all three checkboxes,
 * so at most one stays checked. Only the digital RMB option shows llSbTip. Back posts 10 to
 * pageState instead of finishing the activity.
 */
package com.solridex.axbapp.ui.activity.buscode.fragment

import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.databinding.FragmentChooseBankBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ChooseBankFragment: BaseFragment<BusCodeViewModel, FragmentChooseBankBinding>() {
    val mViewModel: BusCodeViewModel by activityViewModel()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_choose_bank
    }

    override fun loadDate() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarView(mViewBinding.vStatusBar)
            .init()

        mViewBinding.ivBack.setOnClickListener {
            // Back stays inside the activity by changing the shared page state.
            mViewModel.pageState.postValue(10)
        }

        // The checkbox and its row repeat the same body, so any change to a selection rule must be
        // made in both handlers.
        mViewBinding.cbCcb.setOnClickListener {
            mViewBinding.cbEAccount.isChecked = false
            mViewBinding.cbCcb.isChecked = true
            mViewBinding.cbERmb.isChecked = false
            // The tip is hidden for every option except digital RMB.
            mViewBinding.llSbTip.GONE()
        }

        mViewBinding.rlCcb.setOnClickListener {
            mViewBinding.cbEAccount.isChecked = false
            mViewBinding.cbCcb.isChecked = true
            mViewBinding.cbERmb.isChecked = false
            mViewBinding.llSbTip.GONE()
        }

        mViewBinding.cbERmb.setOnClickListener {
            mViewBinding.cbEAccount.isChecked = false
            mViewBinding.cbCcb.isChecked = false
            mViewBinding.cbERmb.isChecked = true
            // Showing the tip here pairs with hiding it in the four other handlers.
            mViewBinding.llSbTip.VISIBLE()
        }

        mViewBinding.rlERmb.setOnClickListener {
            mViewBinding.cbEAccount.isChecked = false
            mViewBinding.cbCcb.isChecked = false
            mViewBinding.cbERmb.isChecked = true
            mViewBinding.llSbTip.VISIBLE()
        }

        mViewBinding.cbEAccount.setOnClickListener {
            mViewBinding.cbEAccount.isChecked = true
            mViewBinding.cbCcb.isChecked = false
            mViewBinding.cbERmb.isChecked = false
            mViewBinding.llSbTip.GONE()
        }

        mViewBinding.rlEAccount.setOnClickListener {
            mViewBinding.cbEAccount.isChecked = true
            mViewBinding.cbCcb.isChecked = false
            mViewBinding.cbERmb.isChecked = false
            mViewBinding.llSbTip.GONE()
        }

        mViewBinding.btnNext.setOnClickListener {
            // Covers the state where no option has been tapped and none is checked, since nothing
            // here checks one at start.
            if (!mViewBinding.cbCcb.isChecked && !mViewBinding.cbERmb.isChecked && !mViewBinding.cbEAccount.isChecked){
                showToast("请选择支付方式")
                return@setOnClickListener
            }

            // The flag is set before pageState is posted, so observers that run later see the new
            // flag. Account gives flag 1 and page 12, CCB gives 2 and page 1, and digital RMB
            // gives 3 and page 8.
            if (mViewBinding.cbEAccount.isChecked){
                mViewModel.choicePayFlag = 1
                //支付账户
                mViewModel.pageState.postValue(12)
            }
            else if(mViewBinding.cbCcb.isChecked){
                mViewModel.choicePayFlag = 2
                //建设银行
                mViewModel.pageState.postValue(1)
            }
            else if (mViewBinding.cbERmb.isChecked){
                mViewModel.choicePayFlag = 3
                //数字人民币
                mViewModel.pageState.postValue(8)
            }
        }
    }
}
