/*
 * Parses a page-change payload into the activity's vuePageBean and uses it to toggle the rlAd ad
 * container. The container is shown only when the target path contains "/realTimeBus" and the view
 * model's third-party ad result has state 1. It is hidden in every other case, including a failed
 * parse.
 */
package com.solridex.axbapp.ui.activity

import android.util.Log
import com.solridex.axbapp.bean.VuePageBean
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.ui.viewmodel.BrowserViewModel
import com.google.gson.Gson

internal class BeforeEachAction(
    private val data: String,
    private val activity: BrowserActivity
) : () -> Unit {

    override fun invoke() {
        Log.e("beforeEach", data)
        try {
            activity.vuePageBean =
                Gson().fromJson(
                    data,
                    VuePageBean::class.java
                )
            // A null bean or null "to" field throws here, so the catch below hides the ad just as
            // it does for a failed parse.
            val index = activity.vuePageBean?.to?.indexOf("/realTimeBus")
                ?: throw NullPointerException()
            if (index > -1) {
                if (
                    (activity.mViewModel as BrowserViewModel).AdvThirdShowResult.value?.state == 1
                ) {
                    activity.mViewBinding.rlAd.VISIBLE()
                } else {
                    activity.mViewBinding.rlAd.GONE()
                }
            } else {
                activity.mViewBinding.rlAd.GONE()
            }
        } catch (ex: Exception) {
            activity.mViewBinding.rlAd.GONE()
        }
    }

}
