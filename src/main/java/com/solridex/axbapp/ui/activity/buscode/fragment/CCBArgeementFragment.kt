/*
 * Shows an agreement page in a web view and holds back its confirm button behind a countdown. The
 * back arrow and the confirm button both return by setting pageState in the activity-scoped
 * BusCodeViewModel to 1; only confirm also sets isReadTenSec to true.
 */
package com.solridex.axbapp.ui.activity.buscode.fragment

import androidx.lifecycle.lifecycleScope
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.databinding.FragmentAgreementBinding
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.solridex.axbapp.utils.WebViewHelper2
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CCBArgeementFragment : BaseFragment<BusCodeViewModel, FragmentAgreementBinding>() {
    private lateinit var webViewHelper: WebViewHelper2
    /**
     * Scoped to the host activity, so pageState and isReadTenSec writes reach observers outside
     * this fragment.
     */
    val mViewModel: BusCodeViewModel by activityViewModel()
    override fun loadDate() {
        //设置高度
        val  ImmersionBar =  ImmersionBar.with(this, false)
        ImmersionBar.statusBarDarkFont(true)
        ImmersionBar.statusBarView(mViewBinding.vStatusBar)
        ImmersionBar .init()
        mViewBinding.ivBack.setOnClickListener {
            mViewModel.pageState.value = 1
        }
        // 10 second countdown before the read button is enabled
        lifecycleScope.launchWhenStarted {
            // Each pass waits one second before updating, so the label reads 10s at one second and
            // 1s at ten seconds, and the button is enabled at eleven seconds.
            for (i in 10 downTo 0) {
                delay(1000)
                if (i == 0) {
                    mViewBinding.btnReaded.text = "已阅读10s"
                    mViewBinding.btnReaded.isEnabled = true
                } else {
                    mViewBinding.btnReaded.isEnabled = false
                    mViewBinding.btnReaded.text = "已阅读 ${i}s"
                }
            }
        }
        mViewBinding.btnReaded.setOnClickListener {
            mViewModel.isReadTenSec.value = true
            mViewModel.pageState.value = 1
        }
        webViewHelper = WebViewHelper2.with(mViewBinding.webContainer)
        webViewHelper.loadUrl("$URL_H5/userAgreementCCB")
    }

    override fun getLayoutResId(): Int {
        return  R.layout.fragment_agreement
    }
}
