/*
 * Invisible entry point for incoming URIs. When the path contains openWalletResultStatus, the
 * whole URI is posted to DataStoreUtil.ERMB_SchemeResultLiveData for observers elsewhere, and the
 * activity then finishes at once.
 */
package com.solridex.axbapp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solridex.axbapp.utils.DataStoreUtil

//数字人民币
class SchemeBusinessActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        val uri = intent.data
        if (uri != null) {
            uri.scheme
            if (uri.path?.indexOf("openWalletResultStatus") !!  > -1) {
                // postValue hands the value to the main thread later, so observers may receive it
                // after this activity has finished.
                DataStoreUtil.ERMB_SchemeResultLiveData.postValue(uri)
            }
        }
        //处理完成一定要关闭，否则会影响其他的场景使用
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }
}
