/*
 * Gives every grid item the same offsets, space pixels to its right and below, whatever its
 * position. Left and top stay zero.
 */
package com.solridex.axbapp.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格列表条目间距：每个条目右侧和下方留出 space 像素
 */
class RecycleGridDivider(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = space
        outRect.bottom = space
    }
}
