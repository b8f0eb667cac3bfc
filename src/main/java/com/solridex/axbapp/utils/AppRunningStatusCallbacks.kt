/*
 * Tracks activity pauses and resumes to decide when MainActivity should show the splash again.
 * onActivityPaused stores the pause time and whether MainActivity was paused. onActivityResumed
 * checks both flags and the elapsed time, then clears the stored time. The singleton holds this
 * state for every activity it receives callbacks for.
 */
package com.solridex.axbapp.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.solridex.axbapp.extensions.printToLog
import com.solridex.axbapp.ui.activity.MainActivity

// 记录应用状态回调
object AppRunningStatusCallbacks :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        printToLog("onActivityResumed1")
        mMainOnResumed = activity is MainActivity
        // Only a MainActivity pause followed by a MainActivity resume qualifies. For example, a
        // pause at 1,000,000 ms and a resume at 1,300,000 ms is 300,000 ms apart, enough to
        // request the splash.
        if (mMainOnPaused && mMainOnResumed) {
            printToLog("onActivityResumed2")
            // 如果是从后台返回前台，且在后台的时间超过5分钟（默认300000）则展示开屏广告页
            if (System.currentTimeMillis() - appInBackgroundTime >= showAdDelayMillis
                && appInBackgroundTime > 0
            ) {
                printToLog("onActivityResumed3")
                (activity as MainActivity).requestSplash()
            }
            // Resetting to 0 makes the > 0 guard fail until the next pause stores a new time.
            appInBackgroundTime = 0
        }
    }

    override fun onActivityPaused(activity: Activity) {
        printToLog("onActivityPaused")
        mMainOnPaused = activity is MainActivity
        appInBackgroundTime = System.currentTimeMillis()
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    private const val showAdDelayMillis = 5 * 60 * 1000
    private var appInBackgroundTime: Long = 0L
    private var mMainOnResumed: Boolean = false
    private var mMainOnPaused: Boolean = false
}
