package com.solridex.axbapp.ui.highlight

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import zhy.com.highlight.HighLight
import zhy.com.highlight.shape.BaseLightShape

class FifthLightShape : BaseLightShape() {
    /**
     * 在这个方法里,resize viewPosInfo的矩形区域,新的矩形区域就是高亮区域
     */
    override fun resetRectF4Shape(viewPosInfo: RectF?, dx: Float, dy: Float) {
        // A null rect throws here rather than being skipped.
        viewPosInfo!!.inset(dx, dy)
    }

    override fun drawShape(bitmap: Bitmap?, viewPosInfo: HighLight.ViewPosInfo?) {
        // 创建画布
        val canvas = Canvas(bitmap!!)
        // 抗锯齿
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isDither = true
        paint.isAntiAlias = true
        if (blurRadius > 0) {
            // SOLID keeps the oval filled and adds a blurred halo outside it.
            paint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID)
        }
        // 将矩形区域向四周各扩大50后绘制椭圆
        // A copy of viewPosInfo.rectF: a 100×40 view gives a 200×140 oval, and the shared rect keeps
        // the view's bounds for later draws.
        val rect = RectF(viewPosInfo!!.rectF)
        rect.top -= 50f
        rect.bottom += 50f
        rect.left -= 50f
        rect.right += 50f
        canvas.drawOval(rect, paint)
    }
}
