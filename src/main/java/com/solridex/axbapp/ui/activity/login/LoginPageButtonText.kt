/*
 * Holds the white 16 sp login button label, fixed at 20 dp tall, as reusable composable content.
 */
package com.solridex.axbapp.ui.activity.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Typed as a RowScope extension lambda so it fits Material Button content slots directly.
 */
val loginPageButtonText: @Composable RowScope.() -> Unit = {
    Text(
        modifier = Modifier.height(20.dp),
        text = "登录",
        color = Color.White,
        fontSize = 16.sp
    )
}
