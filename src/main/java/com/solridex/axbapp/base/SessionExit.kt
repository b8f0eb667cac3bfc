package com.solridex.axbapp.base

import android.content.Intent
import com.solridex.axbapp.ui.activity.MainActivity
import com.solridex.axbapp.utils.DataStoreUtil

/**
 * Leaves the current session (HTTP 401) and returns to the main screen, which asks to log in
 * again.
 */
fun gotoMainActivity2() {
    DataStoreUtil.realLogOut()
    val intent = Intent(DataStoreUtil.context, MainActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.putExtra("toMain", "exit")
    DataStoreUtil.context.startActivity(intent)
}
