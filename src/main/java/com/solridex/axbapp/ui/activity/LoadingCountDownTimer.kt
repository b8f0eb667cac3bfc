/*
 * Counts down five seconds in one-second ticks, showing the seconds left on the splash skip label,
 * then opens the home screen.
 */
package com.solridex.axbapp.ui.activity

import android.os.CountDownTimer
import com.solridex.axbapp.extensions.startToHomeActivity

/**
 * 开屏广告倒计时：跳过按钮上显示剩余秒数，倒计时结束进入首页
 */
class LoadingCountDownTimer(private val activity: LoadingActivity) : CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Adding 999 rounds up: 4990 ms left shows 5s, and 999 ms shows 1s.
        activity.mViewBinding.loadJump.text = "跳过 ${(millisUntilFinished + 999) / 1000}s"
    }

    override fun onFinish() {
        activity.startToHomeActivity()
    }
}
