/*
 * Supplies one fixed LayoutDataBean to Compose previews that take it as a preview parameter. Each
 * preview then renders the same filled-in instance.
 */
package com.solridex.axbapp.previewprovider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.solridex.axbapp.bean.LayoutDataBean

class LayoutDataBeanProvider : PreviewParameterProvider<LayoutDataBean> {
    /**
     * The getter builds a new one-element list on every read. The arguments are positional, so
     * their order must match the LayoutDataBean constructor exactly. The two time strings use
     * different formats: one is ISO-8601 with an offset, the other is date and time separated by a
     * space.
     */
    override val values: Sequence<LayoutDataBean>
        get() = listOf(
            LayoutDataBean(
                "",
                "",
                233,
                "",
                233,
                "",
                "",
                "",
                "",
                233,
                233,
                "",
                "",
                "",
                "",
                "这里是title",
                233,
                "",
                "",
                "",
                "",
                233,
                "这里是content",
                "",
                "",
                233,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                233,
                "",
                233,
                233,
                "",
                "2022-06-07T09:08:00.000+00:00",
                "",
                "",
                "2022-06-06 15:55:41",
                ""
            )
        ).asSequence()
}
