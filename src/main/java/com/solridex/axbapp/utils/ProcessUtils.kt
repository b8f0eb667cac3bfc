/*
 * Tells whether the current process is the app's main process. It finds the process name by pid in
 * ActivityManager's list of running processes and compares that name with the package name.
 */
package com.solridex.axbapp.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils

fun isAppMainProcess(context: Context): Boolean {
    var ret = true
    try {
        val pid = Process.myPid()
        val processName = getAppNameByPID(context, pid)
        // If no name is found or an exception occurs, the result stays true.
        ret = if (!TextUtils.isEmpty(processName)) {
            context.getPackageName().equals(processName, ignoreCase = true)
        } else {
            true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ret
}

fun getAppNameByPID(context: Context, pid: Int): String {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (process in am.runningAppProcesses) {
        if (process.pid == pid) {
            return process.processName
        }
    }
    return ""
}
