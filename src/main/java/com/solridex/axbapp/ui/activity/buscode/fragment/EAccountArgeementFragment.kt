/*
 * Shows an agreement page from the H5 base URL in an embedded web view. Both the back arrow and
 * the read button set page state 12 on the shared BusCodeViewModel.
 */
package com.solridex.axbapp.ui.activity.buscode.fragment

import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.databinding.FragmentEAgreementBinding
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.solridex.axbapp.utils.WebViewHelper2
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EAccountArgeementFragment : BaseFragment<BusCodeViewModel,FragmentEAgreementBinding>(){

    private lateinit var webViewHelper: WebViewHelper2

    val mViewModel: BusCodeViewModel by activityViewModel()

    override fun loadDate() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarView(mViewBinding.vStatusBar)
            .init()
        mViewBinding.ivBack.setOnClickListener {
            // This uses value rather than postValue, so the change is applied at once on the main
            // thread that runs click listeners.
            mViewModel.pageState.value = 12
        }
        // The read button is enabled at load time. It is not gated on the page loading or being
        // scrolled.
        mViewBinding.btnReaded.isEnabled = true
        mViewBinding.btnReaded.text = "已阅读"
        mViewBinding.btnReaded.setOnClickListener {
            mViewModel.pageState.value = 12
        }


        val url_h5 = "$URL_H5/userAgreementCCB"
        // The lateinit field is assigned only here, so reading it before loadDate runs would
        // throw.
        webViewHelper = WebViewHelper2.with(mViewBinding.webContainer)
        webViewHelper.loadUrl(url_h5)

    }
    override fun getLayoutResId(): Int = R.layout.fragment_e_agreement
}
