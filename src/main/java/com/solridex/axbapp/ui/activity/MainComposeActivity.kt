package com.solridex.axbapp.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import com.solridex.axbapp.theme.CZXTheme
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Compose host whose navigation starts at the destination named by the "page" extra.
 */
class MainComposeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        // Throws if the intent has no extras at all; a missing "page" key yields an empty string.
        val page = bundle!!.getString("page", "")
        if (page.isEmpty()){
            finish()
        }
        setContent {
            val systemUiController = rememberSystemUiController()
            val useDarkIcons = !isSystemInDarkTheme()

            //更新系统状态栏页面跟随样式
            DisposableEffect(systemUiController, useDarkIcons) {
                // Update all of the system bar colors to be transparent, and use
                // dark icons if we're in light theme
                systemUiController.setSystemBarsColor(
                    color = Color.Transparent,
                    darkIcons = useDarkIcons
                )

                // Runs after setSystemBarsColor, so the navigation bar ends up black rather than
                // transparent.
                systemUiController.setNavigationBarColor(color = Color.Black)

                //系统末尾的回调，onDispose是必须的
                onDispose {}
            }

            CZXTheme (statusStyle=false){
                //导航控制
                CZXAnimatedNavHost(
                    startDestination = page
                )

            }
        }
    }
}
