package com.solridex.axbapp.ui.highlight

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import zhy.com.highlight.HighLight
import zhy.com.highlight.shape.BaseLightShape

class FourthLightShape : BaseLightShape() {
    /**
     * 在这个方法里,resize viewPosInfo的矩形区域,新的矩形区域就是高亮区域
     */
    override fun resetRectF4Shape(viewPosInfo: RectF?, dx: Float, dy: Float) {
        viewPosInfo?.inset(dx, dy)
    }

    override fun drawShape(bitmap: Bitmap?, viewPosInfo: HighLight.ViewPosInfo) {
        // 创建画布
        val canvas = Canvas(bitmap!!)
        // 抗锯齿
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isAntiAlias = true
        // 将矩形区域向右、向下各扩大120后绘制椭圆
        val rect = RectF(viewPosInfo.rectF)

        // Grows only right and down, so the oval keeps the view's top-left corner: an 80×80 view
        // becomes 200×200. The change is made on a copy.
        rect.right += 120f
        rect.bottom += 120f
        canvas.drawOval(rect, paint)
    }
}
