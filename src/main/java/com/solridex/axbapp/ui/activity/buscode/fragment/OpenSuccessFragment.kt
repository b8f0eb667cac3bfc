/*
 * Shows the screen after a successful opening and decides how to leave it. The back arrow depends
 * on how the screen was entered: from the tab bar it posts shared page state 6, and from the purse
 * it finishes the activity. The recharge button always finishes the activity.
 */
package com.solridex.axbapp.ui.activity.buscode.fragment

import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.databinding.FragmentOpenSuccessBinding
import com.solridex.axbapp.ui.activity.buscode.BusCodeActivity
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OpenSuccessFragment : BaseFragment<BusCodeViewModel, FragmentOpenSuccessBinding>() {
    /**
     * The same activity-scoped instance the other bus code fragments use, so posting pageState
     * here switches the host's page.
     */
    val mViewModel: BusCodeViewModel by activityViewModel()

    override fun loadDate() {
        ImmersionBar.with(this, false).statusBarDarkFont(true).statusBarView(mViewBinding.vStatusBar)
            .init()
        mViewBinding.ivBack.setOnClickListener {
            when(mViewModel.enterType) {
                is BusCodeActivity.BusCodeEnterType.tabbar -> {
                    mViewModel.pageState.postValue(6)
                }
                is BusCodeActivity.BusCodeEnterType.myPurse -> {
                    requireActivity().finish()
                }
            }

        }


        mViewBinding.btnRecharge.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_open_success
}
