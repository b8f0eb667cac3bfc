/*
 * Opens a Compose screen whose first page comes from the launching intent's "page" extra. onCreate
 * closes the activity when that string is empty; otherwise it styles the system bars and passes
 * the string to CZXAnimatedNavHost as the start route.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import com.solridex.axbapp.theme.CZXTheme
import com.solridex.axbapp.theme.LocalNavController
import com.solridex.axbapp.ui.activity.login.LoginPage
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController

class MainComposeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        // The !! throws if the intent has no extras at all, while a missing "page" key gives the
        // empty default and is caught by the check below.
        val page = bundle!!.getString("page", "")
        // Returning right after finish() keeps setContent from running with an empty start route.
        if (page.isEmpty()){
            finish()
            return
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

                // This runs after setSystemBarsColor, so the navigation bar ends up black while
                // the status bar stays transparent.
                systemUiController.setNavigationBarColor(color = Color.Black)

                //系统末尾的回调，onDispose是必须的
                onDispose {}
            }

            // The theme is fixed to light, but the bar icon darkness above still follows the
            // system setting.
            CZXTheme (darkTheme=false){
                //导航控制
                CZXAnimatedNavHost(
                    intoPage = page
                )

            }
        }
    }
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun CZXAnimatedNavHost(intoPage: String) {
    // Forward navigation slides toward the left over 700 ms, and popping back slides toward the
    // right.
    AnimatedNavHost(
        navController = LocalNavController.current,
        startDestination = intoPage,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700)) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700)) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700)) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700)) },
    ) {
        // The start route must match one of these strings; for example, page "Login" opens
        // LoginPage first.
        composable(route = "Login") {
            LoginPage()
        }
        composable(route = "LineNotice") {
            LineNoticeBody()
        }
    }
}
