/*
 * Handles the result of a permission request for the home fragment: a full grant is announced on
 * the event bus, otherwise the user is sent to the app's permission settings page or shown a
 * failure toast.
 */
package com.solridex.axbapp.ui.fragment

import com.solridex.axbapp.extensions.showToast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus

internal class InitPermissionsCallback(
    val fragment:HomeFragment
): OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            // 如果所有的权限都授予了
            LiveEventBus.get("isLocationPermissions", Boolean::class.java).post(true)
        } else {
            // A partial grant posts nothing on the bus and opens the settings page for the listed
            // permissions.
            XXPermissions.startPermissionActivity(fragment.requireActivity(), permissions)
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(fragment.requireActivity(), permissions)
        } else {
            fragment.showToast("获取权限失败")
        }
    }
}
