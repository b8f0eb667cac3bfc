/*
 * Positions the guide bubble below the highlighted view and 20px right of its left edge.
 */
package com.solridex.axbapp.ui.highlight

import android.graphics.RectF
import zhy.com.highlight.HighLight
import zhy.com.highlight.position.OnBaseCallback

/**
 * description : 定位气泡屏幕定位,根据实际需求定位
 */
class FirstOnBottomPosCallBack : OnBaseCallback(100f) {
    override fun getPosition(
        rightMargin: Float,
        bottomMargin: Float,
        rectF: RectF?,
        marginInfo: HighLight.MarginInfo?
    ) {
        // top + height is the view's bottom edge, so a top of 300 and a height of 80 give 380,
        // plus offset.
        marginInfo!!.topMargin = rectF!!.top + rectF.height() + offset
        marginInfo.leftMargin = rectF.left + 20
    }
}
