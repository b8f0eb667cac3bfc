package com.solridex.axbapp.ui.activity.buscode.fragment

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * 打开数字人民币APP下载页（未安装数字人民币APP时的提示确认）
 */
fun installAppAction(fragment: Fragment) {
    val uri = Uri.parse("https://pilot.app.ecny.pbcdci.cn/download/index.html")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Only opened when some app can show the page.
    if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
        fragment.startActivity(intent)
    }
}
