/*
 * Greys out or desaturates everything a View draws by giving the View a hardware layer whose Paint
 * carries a ColorMatrix saturation filter.
 */
package com.solridex.axbapp.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

object GrayManager {

    /**
     * One Paint and one matrix serve every call, and each call replaces their settings.
     */
    private var mGrayPaint = Paint()
    private var mGrayMatrix = ColorMatrix()

    /**
     * 设置View下所有控件的颜色饱和度
     * 0:最大强度灰色(黑白色)
     * 1：正常色彩
     * @param view  设置的View
     * @param saturation     饱和度
     */
    fun setLayerSaturationInView(view: View, saturation: Float) {
        //设置View中子View的饱和度
        mGrayMatrix.setSaturation(saturation)
        mGrayPaint.colorFilter = ColorMatrixColorFilter(mGrayMatrix)
        //让View中子View都使用该画笔
        view.setLayerType(View.LAYER_TYPE_HARDWARE, mGrayPaint)
    }
}
