/*
 * Runs as a no-argument function that shows the share-channel dialog on the activity's fragment
 * manager under the tag "show".
 */
package com.solridex.axbapp.ui.activity

import com.solridex.axbapp.ui.activity.me.dialog.ShareAppChannelDialog

internal class AppShareAction(
    private val activity: BrowserActivity
) : () -> Unit {

    override fun invoke() {
        ShareAppChannelDialog.newInstance()
            .show(activity.supportFragmentManager, "show")
    }

}
