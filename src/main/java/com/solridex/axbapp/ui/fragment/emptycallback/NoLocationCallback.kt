/*
 * Shows layout_nolocation as a LoadSir placeholder and makes its whole root view clickable. When
 * both location permissions are already granted, a tap opens the system location settings.
 * Otherwise it starts the XXPermissions permission screen for them.
 */
package com.solridex.axbapp.ui.fragment.emptycallback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.solridex.axbapp.R
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kingja.loadsir.callback.Callback

/**
 *<pre>
 * description : view 为占位布局见 layout_nolocation
 *</pre>
 */
class NoLocationCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_nolocation

    override fun onViewCreate(context: Context?, view: View?) {
        super.onViewCreate(context, view)
        view?.apply {
            rootView?.setOnClickListener {

                val permissionList =
                    listOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                // Throws IllegalStateException if LoadSir passed a null context.
                checkNotNull(context)
                if (XXPermissions.isGranted(context, permissionList)) {

                    // The cast below throws if the context is not an Activity, and 1025 is the
                    // request code that Activity's onActivityResult receives.
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    (context as Activity).startActivityForResult(
                        intent,
                        1025
                    )

                } else {
                    XXPermissions.startPermissionActivity(context, permissionList)
                }
            }
        }

    }

}
