/*
 * Describes the calls a styling lambda may make to style one text piece.
 */
package com.solridex.axbapp.extensions

import android.view.View

interface DSLSpanBuilder {
    /**
     * 设置颜色
     */
    fun setColor(color: String);

    /**
     * 设置点击事件
     */
    fun onClick(useUnderLine: Boolean = true, onClick: (View) -> Unit);

}
