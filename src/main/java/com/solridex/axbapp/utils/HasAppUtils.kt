/*
 * Checks whether an app is installed by asking the PackageManager for its package info. Both
 * public checks go through isInstalled, each with a fixed package name.
 */
package com.solridex.axbapp.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether a third-party app is installed, by its package name.
 */
object HasAppUtils {

    fun isWeixinAvilible(context: Context): Boolean = isInstalled(context, "com.tencent.mm")

    fun isQQClientAvailable(context: Context): Boolean = isInstalled(context, "com.tencent.mobileqq")

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that becomes false.
     * Flags 0 asks for no extra details.
     */
    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
