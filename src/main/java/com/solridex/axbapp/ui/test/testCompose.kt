/*
 * Defines two colour constants and a composable that shows an empty white Surface with green
 * content colour and builds a zero-saturation ColorMatrix.
 */
package com.solridex.axbapp.ui.test

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix

val Coral = Color(0xFFFBFBFB)
val LightYellow = Color(0xFFF8EE94)

@Composable
fun ShaderBrushExample() {
    Surface(color = Color.White, contentColor = Color.Green) {
    }
    ColorMatrix()
        .setToSaturation(0f)
}
