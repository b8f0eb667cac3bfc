package com.solridex.axbapp.ui.activity

import com.solridex.axbapp.ui.dialogs.ShareDialog

internal class AppShareAction(
    private val activity: BrowserActivity
) : () -> Unit {

    override fun invoke() {
        // Each call adds a new dialog; the "show" tag does not prevent duplicates.
        ShareDialog.newInstance()
            .show(activity.supportFragmentManager, "show")
    }

}
