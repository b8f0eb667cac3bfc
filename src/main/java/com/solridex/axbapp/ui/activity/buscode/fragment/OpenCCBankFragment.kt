/*
 * Shows the agreement screen for opening an account, as one step of a flow driven by the shared
 * BusCodeViewModel. The open button and the agreement checkbox both follow the view model's
 * isReadTenSec flag, never their own state. Every tap moves the flow by writing a page state code
 * to the view model instead of navigating.
 */
package com.solridex.axbapp.ui.activity.buscode.fragment

import android.text.Html
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.databinding.FragmentOpenCCBankBinding
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OpenCCBankFragment :
    BaseFragment<BusCodeViewModel, FragmentOpenCCBankBinding>() {
    override fun getLayoutResId() = R.layout.fragment_open_c_c_bank
    /**
     * Scoped to the host activity, so pageState and isReadTenSec writes reach the activity and
     * sibling fragments.
     */
    val mViewModel: BusCodeViewModel by activityViewModel()

    override fun loadDate() {
        ImmersionBar.with(this, false).run {
            statusBarView(mViewBinding.vStatusBar)
            init()
        }
        mViewBinding.ivBack.setOnClickListener {
            // Any openTagFirst other than "-1" closes the whole activity; "-1" stays in the flow
            // and sets page state 7.
            if (mViewModel.openTagFirst != "-1")
                requireActivity().finish()
            else
                mViewModel.pageState.value = 7
        }
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            mViewBinding.tvTitle,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
        val readTenSec = mViewModel.isReadTenSec
        // A true flag enables the button and ticks the checkbox; a false flag disables and unticks
        // both.
        val observer = Observer<Boolean> {
            mViewBinding.btnOpen.isEnabled = it
            mViewBinding.rbAgreement.isChecked = it
        }
        readTenSec.observe(this, observer)
        mViewBinding.rbAgreement.text =
            Html.fromHtml("<font color='#747FA0'>阅读10秒并同意</font><font color='#206AF5'>《金融钱包》</font><font color='#747FA0'>协议 >></font>")
        // A tap on a true flag clears the flag and stays here. A tap on a false or null flag also
        // clears it, then sets page state 2.
        mViewBinding.rbAgreement.setOnClickListener {
            val b = mViewModel.isReadTenSec.value == true
            if (b) {
                mViewBinding.rbAgreement.isChecked = false
                mViewModel.isReadTenSec.value = false
            } else {
                mViewBinding.rbAgreement.isChecked = false
                mViewModel.isReadTenSec.value = false
                mViewModel.pageState.value = 2
            }
        }
        // Reachable only while the flag is true, because the observer disables the button
        // otherwise.
        mViewBinding.btnOpen.setOnClickListener {
            mViewModel.pageState.value = 3
        }

    }
}
