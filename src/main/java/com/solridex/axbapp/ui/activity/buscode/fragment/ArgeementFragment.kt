/*
 * Agreement page in the bus-code flow, sharing BusCodeViewModel with its host activity. Back sets
 * pageState to 1. The confirm button is disabled during a countdown, and once it is pressed it
 * sets isReadTenSec to true and pageState to 1. The agreement text is loaded into a WebView
 * container from URL_H5.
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

class ArgeementFragment : BaseFragment<BusCodeViewModel, FragmentAgreementBinding>() {
    /**
     * activityViewModel scopes this to the host activity, so the pageState and isReadTenSec writes
     * reach the activity and its other fragments.
     */
    val mViewModel: BusCodeViewModel by activityViewModel()
    private lateinit var webViewHelper: WebViewHelper2
    override fun getLayoutResId(): Int = R.layout.fragment_agreement

    override fun loadDate() {
        ImmersionBar.with(this, false).statusBarDarkFont(true).statusBarView(mViewBinding.vStatusBar).init()
        mViewBinding.ivBack.setOnClickListener {
            mViewModel.pageState.value = 1
        }

        // 10 秒阅读倒计时，结束后才允许点击
        lifecycleScope.launchWhenStarted {
            // There are eleven passes, each after a one-second delay: i = 10 to 1 show "已阅读 10s"
            // to "1s" with the button disabled, and i = 0, at about 11 s, enables it with fixed
            // text.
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
        webViewHelper.loadUrl("${URL_H5}/userAgreementCCB")
    }
}
