package com.solridex.axbapp.ui.activity

import android.os.Message
import com.alipay.sdk.app.PayTask
import com.solridex.axbapp.bean.PayJsonBean
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BrowserActivity.payWithAlipay(data: String) {
    // payV2 blocks until Alipay returns, so it runs on IO. The result goes back through the
    // handler as SDK_PAY_FLAG.
    withContext(Dispatchers.IO) {
        val bean = Gson().fromJson<PayJsonBean>(data, PayJsonBean::class.java)
        // Only payType 2 is handled; any other value does nothing.
        if (bean.payType == 2) {
            val alipay = PayTask(this@payWithAlipay)
            val result = alipay.payV2(bean.payOrderStr.notifyBody, true)
            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            mHandlerAlipayBySDK.sendMessage(msg)
        }
    }
}
