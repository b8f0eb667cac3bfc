package com.solridex.axbapp.ui.highlight

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import zhy.com.highlight.HighLight
import zhy.com.highlight.shape.BaseLightShape

/**
 * description : A区高亮区域配置
 */
class SecondLightShape : BaseLightShape() {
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
        // 将矩形区域向四周各扩大20后绘制椭圆
        val rect = RectF(viewPosInfo.rectF)

        // Pads 20 on every side of a copy of viewPosInfo.rectF: a 100×60 view gives a 140×100
        // oval.
        rect.left -= 20f
        rect.top -= 20f
        rect.right += 20f
        rect.bottom += 20f

        canvas.drawOval(rect, paint)
    }
}
