/*
 * Handles splash ad events from the ad SDK. A loaded ad makes the ad container visible. Close and
 * failure both cancel the timeout timer passed in and call jumpWhenCanClick to move on.
 */
package com.solridex.axbapp.ui.activity

import android.os.CountDownTimer
import android.util.Log
import com.solridex.axbapp.extensions.VISIBLE
import com.lanmevik.media.listener.PandaSplashListener

/**
 * 开屏广告回调：广告关闭或失败时取消超时计时并跳过
 */
class RequestSplashListener(
    private val countDownTimer: CountDownTimer,
    private val activity: LoadingActivity
) : PandaSplashListener {

    override fun onSplashLoaded() {
        activity.mViewBinding.clAd.VISIBLE()
        Log.e("Splash_Ad", "获取成功")
    }

    override fun onSplashClick() {}

    override fun onSplashDisplay() {
        Log.e("Splash_Ad", "展示")
    }

    override fun onSplashClose() {
        // Cancelling before jumping keeps the timer's onFinish from calling jumpWhenCanClick a
        // second time.
        countDownTimer.cancel()
        activity.jumpWhenCanClick()
    }

    override fun onSplashFailed(message: String) {
        Log.e("Splash_Ad", message)
        countDownTimer.cancel()
        activity.jumpWhenCanClick()
    }
}
