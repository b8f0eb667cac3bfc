/*
 * Feeds one fixed date string to Compose previews that take a String parameter.
 */
package com.solridex.axbapp.previewprovider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class StringProvider : PreviewParameterProvider<String> {
    override val values: Sequence<String>
        get() = listOf(
            "2022-11-12"
        ).asSequence()
}
