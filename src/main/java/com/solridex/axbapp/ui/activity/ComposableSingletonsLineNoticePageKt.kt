/*
 * Holds one composable lambda that renders a line notice row through itemLayout; a null item
 * throws.
 */
package com.solridex.axbapp.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.solridex.axbapp.bean.ListLayoutDataBean

/**
 * 线路公告列表的条目内容
 */
@Suppress("unused")
object ComposableSingletonsLineNoticePageKt {
  internal val lambda1: @Composable LazyItemScope.(Int, ListLayoutDataBean?) -> Unit =
      { index, item ->
    itemLayout(index, item!!)
  }
}
