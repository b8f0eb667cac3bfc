/*
 * Shows a failure screen whose two buttons navigate by writing a page code into the shared view
 * model's pageState: back writes 0, the main button writes 3.
 */
package com.solridex.axbapp.ui.activity.buscode.fragment

import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.databinding.FragmentOpenCCBFailBinding
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * 建行卡开卡失败
 */

class OpenCCBFailFragment : BaseFragment<BusCodeViewModel, FragmentOpenCCBFailBinding>() {

    /**
     * Scoped to the host activity, so these pageState writes reach the activity and any fragments
     * sharing it.
     */
    val mViewModel: BusCodeViewModel by activityViewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_open_c_c_b_fail

    override fun loadDate() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            // Sizes this placeholder view to the status bar height, keeping content below it.
            statusBarView(mViewBinding.vStatusBar)
            init()
        }

        mViewBinding.ivBack.setOnClickListener {
            mViewModel.pageState.value = 0
        }
        mViewBinding.btnGoFirst.setOnClickListener {
            mViewModel.pageState.value = 3
        }


    }
}
