/*
 * Sets the bubble's left margin to half the view's left edge, so a left of 200 gives 100, and adds
 * the view's height plus offset to the bottom margin.
 */
package com.solridex.axbapp.ui.highlight

import android.graphics.RectF
import zhy.com.highlight.HighLight
import zhy.com.highlight.position.OnBaseCallback

class FifthOnBottomPosCallBack : OnBaseCallback(100f) {
    override fun getPosition(
        rightMargin: Float,
        bottomMargin: Float,
        rectF: RectF?,
        marginInfo: HighLight.MarginInfo?
    ) {
        marginInfo!!.leftMargin = rectF!!.left / 2
        marginInfo.bottomMargin = bottomMargin + rectF.height() + offset
    }
}
