/*
 * Five-second timeout with an empty tick that calls jumpWhenCanClick when it runs out, unless it
 * is cancelled first.
 */
package com.solridex.axbapp.ui.activity

import android.os.CountDownTimer

/**
 * 开屏广告请求超时：广告在时限内既未关闭也未失败时，直接跳过
 */
class RequestSplashCountDownTimer(private val activity: LoadingActivity) :
    CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.jumpWhenCanClick()
    }
}
