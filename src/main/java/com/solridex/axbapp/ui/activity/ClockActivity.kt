/*
 * Shows the bus reminder by hosting RemindBusDialog as an ordinary fragment in R.id.container,
 * forwarding the launching intent's extras as its arguments.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.solridex.axbapp.R
import com.solridex.axbapp.ui.dialogs.RemindBusDialog

/**
 * 显示提醒的提醒弹窗
 */
class ClockActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_clock)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            val remindDialog = RemindBusDialog.newInstance()
            remindDialog.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, remindDialog)
                .commitNow()
        }
    }
}
