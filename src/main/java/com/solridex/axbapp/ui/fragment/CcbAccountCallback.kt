/*
 * Receives a result code string: "1" or "3" queries the ccb e-city user info with a follow-up
 * callback, and any other code opens BusCodeActivity at its wallet entry.
 */
package com.solridex.axbapp.ui.fragment

import android.content.Intent
import com.solridex.axbapp.ui.activity.buscode.BusCodeActivity

internal class CcbAccountCallback(
    private val fragment: NewsFragment,
) : (String) -> Unit {
    override fun invoke(result: String) {
        if (result == "1" || result == "3") {
            //获取建行公民账号信息
            fragment.mViewModel.queryEcityUserInfo(CcbAccountQueryCallback(fragment))
        } else {
            // 打开乘车码页面的钱包入口
            val intent = Intent(fragment.requireActivity(), BusCodeActivity::class.java).apply {
                putExtra("enterType", BusCodeActivity.BusCodeEnterType.myPurse)
            }
            // Launches through the fragment's result launcher, so the fragment receives the
            // activity's result.
            fragment.registerForActivityResult.launch(intent)
        }
    }
}
