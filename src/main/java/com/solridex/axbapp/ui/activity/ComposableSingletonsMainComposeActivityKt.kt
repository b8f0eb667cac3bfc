package com.solridex.axbapp.ui.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.solridex.axbapp.ui.activity.login.LoginPage

/**
 * 导航目的地的页面内容
 */
@Suppress("unused")
object ComposableSingletonsMainComposeActivityKt {
  // 登录页面
  internal val lambda1: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
      {
    LoginPage()
  }

  // 线路公告页面
  internal val lambda2: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
      {
    LineNoticeBody()
  }
}
