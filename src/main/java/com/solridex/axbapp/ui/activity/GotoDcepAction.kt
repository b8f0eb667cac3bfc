/*
 * Fetches a digital-yuan scheme URL from the bus-code view model and opens it with ACTION_VIEW. If
 * no installed app can handle that URL, it shows a tip dialog. The dialog's first callback opens a
 * download page when something can view it, and its second callback is empty.
 */
package com.solridex.axbapp.ui.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.solridex.axbapp.ui.dialogs.TipDialogFragment

internal class GotoDcepAction(
    private val activity: BrowserActivity
) : () -> Unit {

    override fun invoke() {
        activity.mBusCodeViewModel.getERMBScheme { url ->
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val uri = Uri.parse(url)
            intent.data = uri
            // resolveActivity returns null when no app matches the intent, so checking first
            // avoids the ActivityNotFoundException that startActivity would throw.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                Log.d("ccbTran", "未安装 数币 app或手机银行当前版本不支持")
                TipDialogFragment.newInstance("提示", "未安装数字人民币APP，请下载数字人民币APP", {
                    val uri =
                        Uri.parse("https://pilot.app.ecny.pbcdci.cn/download/index.html")
                    val intentx = Intent(Intent.ACTION_VIEW, uri)
                    //注意此处的判断intent.resolveActivity()可以返回显示该Intent的Activity对应的组件名
                    //官方解释 : Name of the component implementing an activity that can display the intent
                    if(intentx.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intentx)
                    }
                }, {}).show(activity.supportFragmentManager, "tip")
            }
        }
    }

}
