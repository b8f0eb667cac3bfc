/*
 * Creates one animated navigation controller and exposes it to all theme content through a
 * composition local, so screens can navigate without passing it down.
 */
package com.solridex.axbapp.theme

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.rememberAnimatedNavController

val AppBarHeight = 56.dp

// CompositionLocal
var LocalNavController = compositionLocalOf<NavHostController> {
    // A read of LocalNavController with no provided value, such as from outside CZXTheme content,
    // falls back here and throws.
    throw IllegalStateException("全局导航")
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun CZXTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Remembered, so recomposition keeps the same controller and its back stack.
    val navController = rememberAnimatedNavController()
    CompositionLocalProvider(
        LocalNavController provides navController,
    ) {
        content()
    }
}
