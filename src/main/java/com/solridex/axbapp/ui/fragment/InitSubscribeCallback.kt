/*
 * Reacts to a permission request that gates the new-version dialog: only a full grant shows the
 * dialog with the version bean, while partial grants and denials end in a toast, and a permanent
 * denial also opens the permission settings page.
 */
package com.solridex.axbapp.ui.fragment

import android.os.Bundle
import com.solridex.axbapp.bean.VersionResBean
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.dialogs.NewVersionDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.Serializable

internal class InitSubscribeCallback(
    val bean:VersionResBean,
    val fragment:HomeFragment
): OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            NewVersionDialog.newInstance().apply {
                arguments = Bundle().apply {
                    // The bean is cast to Serializable here, so a bean that is not Serializable
                    // throws ClassCastException.
                    putSerializable("versionResBean", bean as Serializable)
                }
            }.show(fragment.childFragmentManager, "show")
        } else {
            fragment.showToast("获取部分权限成功，但部分权限未正常授予")
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            fragment.showToast("被永久拒绝授权，请手动授予权限")
            //如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(fragment.requireActivity(), permissions)
        } else {
            fragment.showToast("获取权限失败")
        }
    }

}
