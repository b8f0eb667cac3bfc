package com.solridex.axbapp.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import com.solridex.axbapp.bean.BusOpenECardBean

internal class CcbAccountQueryCallback(
    private val fragment: NewsFragment,
) : (BusOpenECardBean) -> Unit {
    /**
     * Opens the CCB SDK for the queried account and reloads the page when the SDK's web view
     * closes.
     */
    override fun invoke(bean: BusOpenECardBean) {
        fragment.mDataStoreUtil.openCCBSDK(fragment.requireActivity() as AppCompatActivity, bean) {
            fragment.webViewHelper.reload()
        }
    }
}
