/*
 * Draws its text in the paint's link color and without an underline.
 */
package com.solridex.axbapp.extensions

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderLineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {

        ds.color = ds.linkColor
        // 这个不设置为false，还是会有下划线
        ds.isUnderlineText = false
    }
}
