package com.solridex.axbapp.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.solridex.axbapp.extensions.jumpToBrowserNoParameter

/**
 * Navigation to a point (GCJ-02, as AMap uses) in the AMap app, or on AMap's web map when the app
 * is not installed.
 */
object GDNaviUtil {

    private const val AMAP_PACKAGE = "com.autonavi.minimap"

    fun naviGDPoint(activity: Activity, lat: Double, lng: Double, name: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("androidamap://navi?sourceApplication=${activity.packageName}&poiname=${Uri.encode(name)}&lat=$lat&lon=$lng&dev=0")
        ).setPackage(AMAP_PACKAGE)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            jumpToBrowserNoParameter("https://uri.amap.com/navigation?to=$lng,$lat,${Uri.encode(name)}&mode=car&callnative=0")
        }
    }
}
