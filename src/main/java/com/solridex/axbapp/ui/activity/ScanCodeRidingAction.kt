/*
 * Navigates to the native bus-code route when the activity's stored token value is non-null,
 * otherwise to the login route.
 */
package com.solridex.axbapp.ui.activity

import com.solridex.axbapp.extensions.jumpToNative

internal class ScanCodeRidingAction(private val activity: BrowserActivity) :
    () -> Unit {
    override fun invoke()= run {
        if(activity.mDataStoreUtil.tokenResBean.value != null) {
            "/czx/busCode".jumpToNative()
        }else{
            "/czx/login".jumpToNative()
        }
    }
}
