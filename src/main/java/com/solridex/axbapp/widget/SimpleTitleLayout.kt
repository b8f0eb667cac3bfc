/*
 * Lays out a full-width title bar of AppBarHeight inside a Compose ConstraintLayout, filled by
 * TitleBarConstraintContent with the given title and back action.
 */
package com.solridex.axbapp.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.solridex.axbapp.theme.AppBarHeight

/**
 * 标题栏：左侧返回按钮，居中标题，右侧等宽占位；内容见 TitleBarConstraintContent
 */
@Composable
fun SimpleTitleLayout(title: String, finishEvent: () -> Unit) {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .height(AppBarHeight)) {
        // TitleBarConstraintContent returns a composable built against this ConstraintLayout's
        // scope, and the trailing () runs it here.
        TitleBarConstraintContent(this, 0, {}, finishEvent, 0, title)()
    }
}
