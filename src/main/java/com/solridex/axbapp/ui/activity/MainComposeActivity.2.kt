package com.solridex.axbapp.ui.activity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import com.solridex.axbapp.theme.localNavController
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable

@Composable
fun CZXAnimatedNavHost(intoPage: String) {
    // Forward navigation slides left and back navigation slides right, each over 700 ms.
    AnimatedNavHost(
        navController = localNavController.current,
        startDestination = intoPage,
        enterTransition = { slideIntoContainer(AnimatedContentScope.SlideDirection.Left, tween(700)) },
        exitTransition = { slideOutOfContainer(AnimatedContentScope.SlideDirection.Left, tween(700)) },
        popEnterTransition = { slideIntoContainer(AnimatedContentScope.SlideDirection.Right, tween(700)) },
        popExitTransition = { slideOutOfContainer(AnimatedContentScope.SlideDirection.Right, tween(700)) },
    ) {
        composable(route = "Login") {
            LoginScreen()
        }
        composable(route = "LineNotice") {
            LineNoticeScreen()
        }
    }
}
