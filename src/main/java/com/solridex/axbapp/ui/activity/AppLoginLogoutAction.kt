/*
 * Logs the user out through the data store, closes this browser screen, then starts MainActivity
 * in a new task with the extra "toMain" set to "exit".
 */
package com.solridex.axbapp.ui.activity

import android.content.Intent

internal class AppLoginLogoutAction(
    private val activity: BrowserActivity
) : () -> Unit {

    override fun invoke() {
        activity.mDataStoreUtil.realLogOut()
        activity.finish()
        val noticeintent =
            Intent(activity, MainActivity::class.java)
        noticeintent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        noticeintent.putExtra("toMain", "exit")
        activity.startActivity(noticeintent)
    }

}
