package com.solridex.axbapp.ui.highlight

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import zhy.com.highlight.HighLight
import zhy.com.highlight.shape.BaseLightShape

/**
 * description : 矩形高亮区域
 */
class FirstLightShape : BaseLightShape() {
    /**
     * 在这个方法里,resize viewPosInfo的矩形区域,新的矩形区域就是高亮区域
     */
    override fun resetRectF4Shape(viewPosInfo: RectF?, dx: Float, dy: Float) {
        // A null rect is skipped, leaving the highlight unresized.
        viewPosInfo?.inset(dx, dy)
    }

    override fun drawShape(bitmap: Bitmap?, viewPosInfo: HighLight.ViewPosInfo) {
        // 创建画布
        val canvas = Canvas(bitmap!!)
        // 抗锯齿
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isAntiAlias = true
        // 将矩形区域左右各扩大40、上下各扩大20后绘制圆角矩形
        // Widens a copy of the rect, 40 per side horizontally and 20 vertically: a 200×50 view
        // gives a 280×90 rect with 60px corners.
        val rect = RectF(viewPosInfo.rectF)
        rect.left -= 40f
        rect.top -= 20f
        rect.right += 40f
        rect.bottom += 20f
        canvas.drawRoundRect(rect, 60f, 60f, paint)
    }
}
