/*
 * Shows an agreement page in a web view with a timed confirm button, and returns to page state 8
 * on back or on confirm. State lives in the activity-shared BusCodeViewModel.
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

class E_RMBArgeementFragment : BaseFragment<BusCodeViewModel, FragmentAgreementBinding>(){
    private var webViewHelper: WebViewHelper2? = null
    /**
     * Koin's activityViewModel scopes this to the host activity, so pageState and isERMBTenSec
     * writes reach the activity and sibling fragments.
     */
    val mViewModel by activityViewModel<BusCodeViewModel>()
    override fun getLayoutResId(): Int = R.layout.fragment_agreement

    override fun loadDate() {

        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarView(mViewBinding.vStatusBar)
        immersionBar.init()
        mViewBinding.ivBack.setOnClickListener {
            // Leaving by back sets the same page state but does not mark the reading as done.
            mViewModel.pageState.value = 8
        }

        // Ten-second reading countdown before the confirm button is enabled
        lifecycleScope.launchWhenStarted {
                // Each pass waits one second before updating, so the label reads 10s after one
                // second and the button enables on the eleventh pass.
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
            // Records the completed reading in the shared view model before switching pages.
            mViewModel.isERMBTenSec.value = true
            mViewModel.pageState.value = 8
        }

        webViewHelper = WebViewHelper2.with(mViewBinding.webContainer)
        webViewHelper?.loadUrl("$URL_H5/userAgreementCCB")
    }


}
